// Stands in for a GMA SDK internal (obfuscated, unreached): a trace span: b = failure seen, a = failure reported.
package dramerex;

import java.io.Closeable;

public class TraceSpan implements Closeable {
    public void a(Throwable failure) {
    }

    public void b(Throwable failure) {
    }

    @Override
    public void close() {
    }
}
