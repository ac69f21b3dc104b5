/*
 * One background thread per tap. It sleeps through the double-tap window, then sends message 0 to
 * the handler, so the handler's own thread is not blocked.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

/** Waits out the double-tap window of a widget, then wakes its handler once. */
public final class DelayThread extends Thread {
    /** Time in which a second tap on a double-tap widget must follow the first. */
    public static final long DOUBLE_TAP_WINDOW_MS = 500L;

    public final Handler handler;

    public DelayThread(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // Waits out the whole window even when interrupted.
        SystemClock.sleep(DOUBLE_TAP_WINDOW_MS);
        // The message is delivered on the handler's looper thread, not on this one.
        handler.sendEmptyMessage(0);
    }
}
