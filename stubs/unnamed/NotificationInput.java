// Stands in for androidx.core.app.RemoteInput (only named as an array type; never built).
package unnamed;

public final class NotificationInput {
}
