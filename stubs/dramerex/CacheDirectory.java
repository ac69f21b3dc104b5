// Stands in for a GMA SDK internal (obfuscated, unreached): AdCoroutine case 25: the persistent cache directory.
package dramerex;

import java.io.File;

public class CacheDirectory {
    public File a;
    /** Whether the directory was found to exist. */
    public boolean b;

    public File b(String filename) {
        return null;
    }
}
