// Stands in for an obfuscated Google Mobile Ads SDK internal holding pending entries (AdCoroutine waits on its lock; unreached).
package dramerex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ih0 {
    public final List<Object> r = new ArrayList<>();
    public final AtomicBoolean s = new AtomicBoolean();
}
