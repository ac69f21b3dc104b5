// Stands in for an ads SDK internal (a suspend lambda) (obfuscated library internal that no job reaches).
package dramerex;

import kotlin.coroutines.Continuation;

public final class eh0 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public eh0(Continuation<?> completion, ih0 owner, String a, String b, byte variant) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
