// Stands in for androidx.core.app.NotificationCompat.BigTextStyle.
package unnamed;

public final class ExpandedTextStyle {
    public CharSequence bigText;
}
