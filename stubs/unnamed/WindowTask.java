// Stands in for the ads SDK's window-metrics task (obfuscated internal).
package unnamed;

public final class WindowTask implements Runnable {
    public WindowTask(byte kind) {
    }

    @Override
    public void run() {
    }
}
