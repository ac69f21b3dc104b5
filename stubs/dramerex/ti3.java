// Stands in for an obfuscated Google Mobile Ads SDK coroutine context key holder (unreached).
package dramerex;

import unnamed.WarmupTask;

public final class ti3 {
    public static final WarmupTask b = new WarmupTask((byte) 0);
}
