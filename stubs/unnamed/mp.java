// Stands in for OkHttp's CipherSuite (obfuscated) that TaggedCodec.kt looks up by name (unreached).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class mp {
    public static final Map<String, mp> d = new LinkedHashMap<>();
    public final String a;

    public mp(String javaName) {
        this.a = javaName;
    }
}
