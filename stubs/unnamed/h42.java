// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (obfuscated): the base of SuspendTask's coroutine bodies.
package unnamed;

public abstract class h42 implements rv {
    public h42(int arity, rv completion) {
    }

    public abstract rv create(rv completion, Object value);

    public abstract Object invokeSuspend(Object result);
}
