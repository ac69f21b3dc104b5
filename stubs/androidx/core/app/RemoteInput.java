// Stands in for androidx.core.app.RemoteInput (only named as an array type; never built).
package androidx.core.app;

/**
 * Empty here, unlike androidx RemoteInput, which holds a result key.
 */
public final class RemoteInput {
}
