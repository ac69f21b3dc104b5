// Stands in for kotlinx.coroutines' main dispatcher as the ads SDK names it (obfuscated internal).
package unnamed;

public final class MainDispatcher {
    public static final MainDispatcher INSTANCE = new MainDispatcher();
}
