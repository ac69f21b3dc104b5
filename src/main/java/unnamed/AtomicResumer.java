/*
 * Resumes a wrapped coroutine continuation once, coordinated through an int decision field updated
 * with Unsafe compare-and-swap. A decision of 0 is moved to 2, a decision of 1 dispatches the
 * result to the intercepted continuation, and any other value logs a duplicate resume.
 */
package unnamed;

import sun.misc.Unsafe;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class AtomicResumer extends BaseContinuation {
	public static final long decisionOffset;

	static {
		try {
			// The string must match the declared field name below; a mismatch throws
			// NoSuchFieldException, which rethrow passes out so class initialization fails.
			decisionOffset = UnsafeHolder.unsafe.objectFieldOffset(AtomicResumer.class.getDeclaredField("_decision$volatile"));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	private volatile int _decision$volatile;

	public AtomicResumer(CoroutineContext context, Continuation continuation) {
		super(context, continuation);
	}

	@Override
	public final void resume(Object value) {
		this.resumeWith(value);
	}

	@Override
	public final void resumeWith(Object value) {
		Unsafe unsafe;
		long offset;
		// If the CAS from 0 to 2 loses because another thread changed the decision, the loop
		// rereads it and takes the 1 or other-value branch instead.
		do {
			unsafe = UnsafeHolder.unsafe;
			offset = decisionOffset;
			int decision = unsafe.getIntVolatile(this, offset);
			if (decision != 0) {
				if (decision == 1) {
					DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(this.continuation), KeyValueBase.toResult(value));
					return;
				}
				Logger2.error("Already resumed");
				return;
			}
		} while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
	}

	// Rethrows any throwable without having to declare it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
