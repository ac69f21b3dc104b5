// Stands in for a GMA SDK internal (obfuscated, unreached): a view state holder; c.h = shown flag.
package dramerex;

import java.util.concurrent.atomic.AtomicBoolean;

public class x43 {
    public State c;

    public static class State {
        public final AtomicBoolean h = new AtomicBoolean();
    }
}
