// Stands in for OkHttp's CipherSuite and its registry (library internal, unreached).
package unnamed;

public class CipherSuiteInfo {
    public static final Registry registry = new Registry();

    public static class Registry {
        public CipherSuiteInfo forJavaName(String javaName) {
            return null;
        }
    }
}
