// Stands in for an ads SDK internal (obfuscated library internal that no job reaches).
package dramerex;

import kotlin.coroutines.Continuation;

public abstract class w20 {
    public Object l;
    public Object n;

    public abstract Object a(Object l, Object n, Object extra, Continuation<?> continuation);
}
