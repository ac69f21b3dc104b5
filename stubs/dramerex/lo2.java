// Stands in for a GMA SDK internal (obfuscated, unreached): a suspend block AdCoroutine case 24 launches.
package dramerex;

public final class lo2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public lo2(ii loader, Object completion, byte tag) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
