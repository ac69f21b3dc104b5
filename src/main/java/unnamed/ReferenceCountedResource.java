/*
 * Holds an atomic counter, starting at zero, that each call to a() lowers by one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ReferenceCountedResource extends i54 {
    public static final m44 FACTORY = new m44((byte) 3);
    public static final y6 CODEC = new y6((byte) 12);
    public final AtomicInteger refCount = new AtomicInteger();

    @Override
    public final void a() {
        this.refCount.decrementAndGet();
    }
}
