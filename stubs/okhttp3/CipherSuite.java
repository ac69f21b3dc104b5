// Stands in for OkHttp's CipherSuite (unreached).
package okhttp3;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CipherSuite {
    /** The suites known by Java name. */
    public static final Map<String, CipherSuite> INSTANCES = new LinkedHashMap<>();
    public static final Companion Companion = new Companion();
    public final String javaName;

    public CipherSuite(String javaName) {
        this.javaName = javaName;
    }

    public static final class Companion {
        /**
         * Gives null here, while OkHttp's forJavaName never returns null and creates and caches a
         * suite for any unknown name.
         */
        public CipherSuite forJavaName(String javaName) {
            return null;
        }
    }
}
