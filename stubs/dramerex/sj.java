// Stands in for the obfuscated Google Mobile Ads SDK's suspend block (R8-merged lambda) launched by AdHelpers, SuspendTask and AdCoroutine (unreached).
package dramerex;

import kotlin.jvm.functions.Function2;

public final class sj implements Function2<Object, Object, Object> {
    public final Object task;
    public final Object completion;

    public sj(Object task, Object completion) {
        this.task = task;
        this.completion = completion;
    }

    public sj(Object completion, Object loader, Object response) {
        this(loader, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
