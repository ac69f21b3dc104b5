// Stands in for a GMA SDK internal (obfuscated, unreached): a suspend block AdCoroutine case 24 launches.
package dramerex;

public final class np2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public np2(BannerSession session, Object completion, byte tag) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
