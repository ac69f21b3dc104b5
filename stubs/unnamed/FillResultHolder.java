// Stands in for Room's R8-merged suspend lambda that fills a ResultHolder (unreached).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FillResultHolder implements Function2<Object, Object, Object> {
    public FillResultHolder(ResultHolder holder, Function2 block, Object completion, byte tag) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}
