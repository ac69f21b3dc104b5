// Stands in for the ads SDK's one-time initialisation flag (obfuscated internal).
package unnamed;

public final class InitFlag {
    public boolean initialized;
}
