// Stands in for Room's R8-merged suspend lambda that waits for a ResultHolder (unreached).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class WaitForCompletion implements Function2<Object, Object, Object> {
    public WaitForCompletion(ResultHolder holder, Object completion, byte tag) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}
