// Stands in for androidx.core.app.NotificationCompat: its Builder (fields as the callers set them), Action and BigTextStyle.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;

public final class NotificationCompat {
    private NotificationCompat() {
    }

    public static final class Builder {
        static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

        public final Context mContext;
        public final Notification mNotification = new Notification();
        public final ArrayList<Action> mActions = new ArrayList<>();
        public String mChannelId;
        public int mColor;
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public PendingIntent mContentIntent;
        public boolean mShowWhen = true;
        public boolean mSilent;
        public BigTextStyle mStyle;

        public Builder(Context context, String channelId) {
            this.mContext = context;
            this.mChannelId = channelId;
            mNotification.when = System.currentTimeMillis();
        }

        public static CharSequence limitCharSequenceLength(CharSequence text) {
            if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
            return text;
        }

        public void setFlag(int mask, boolean value) {
            if (value) mNotification.flags |= mask;
            else mNotification.flags &= ~mask;
        }

        /**
         * androidx's setStyle takes any Style, not only BigTextStyle.
         */
        public Builder setStyle(BigTextStyle style) {
            this.mStyle = style;
            return this;
        }

        /**
         * Copies only the fields shown into a platform Notification.Builder; androidx's build also
         * carries the rest of mNotification, such as its sound, vibration and lights.
         */
        public Notification build() {
            Notification.Builder b = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new Notification.Builder(mContext, mChannelId) : new Notification.Builder(mContext);
            b.setSmallIcon(mNotification.icon)
                    .setColor(mColor)
                    .setContentTitle(mContentTitle)
                    .setContentText(mContentText)
                    .setContentIntent(mContentIntent)
                    .setDeleteIntent(mNotification.deleteIntent)
                    .setWhen(mNotification.when)
                    .setShowWhen(mShowWhen)
                    .setOngoing((mNotification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                    .setAutoCancel((mNotification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                    .setOnlyAlertOnce((mNotification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
            if (mSilent && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) b.setSilent(true);
            for (Action action : mActions) {
                // Action icons and remote inputs are dropped here, while androidx builds the
                // platform action with both.
                b.addAction(new Notification.Action.Builder(null, action.title, action.actionIntent).addExtras(action.mExtras).build());
            }
            if (mStyle != null) b.setStyle(new Notification.BigTextStyle().bigText(mStyle.mBigText));
            return b.build();
        }
    }

    public static final class Action {
        public final Object icon;
        public final CharSequence title;
        public final PendingIntent actionIntent;
        public final Bundle mExtras;
        public final RemoteInput[] mRemoteInputs;

        public Action(Object icon, CharSequence title, PendingIntent actionIntent, Bundle extras, RemoteInput[] remoteInputs) {
            this.icon = icon;
            this.title = title;
            this.actionIntent = actionIntent;
            this.mExtras = extras != null ? extras : new Bundle();
            this.mRemoteInputs = remoteInputs;
        }
    }

    public static final class BigTextStyle {
        public CharSequence mBigText;
    }
}
