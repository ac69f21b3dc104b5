/*
 * Turns each incoming cloud message that carries both a notification title and a body into a local
 * notification on the news_developer channel. The message data map is built from the raw bundle
 * when absent, copied into a HashMap and passed to NewsIntents to make the activity intent opened
 * on tap. Every notification uses ID 999, so a newer message replaces the one still shown.
 */
package net.zaldatec.shortcut_plus.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;

import net.zaldatec.shortcut_plus.R;

import np.NPFog;

import unnamed.NewsIntents;
import unnamed.UiUtils;

public final class ServiceFirebaseMessaging extends FirebaseMessagingService {
	@Override
	public final void onMessageReceived(RemoteMessage message) {
		Bundle data = message.bundle;
		// The notification part is built from the bundle only when the bundle holds notification
		// keys. A message without it, or without a title, is ignored.
		if (message.notification == null && NotificationParams.isNotification(data)) message.notification = new RemoteMessage.Notification(new NotificationParams(data));
		final RemoteMessage.Notification notification = message.notification;
		if (notification == null || null == notification.title) return;
		// By this point the field is already set whenever a title was found, so the same object is
		// read again for the body. A missing body also ends processing.
		if (message.notification == null && NotificationParams.isNotification(data)) message.notification = new RemoteMessage.Notification(new NotificationParams(data));
		final RemoteMessage.Notification bodyNotification = message.notification;
		if (bodyNotification == null || null == bodyNotification.body) return;
		final String title = notification.title;
		final String body = bodyNotification.body;
		final Context context = this.getApplicationContext();
		// Keeps only string values and skips keys starting with google. or gcm. as well as from,
		// message_type and collapse_key, leaving just the custom payload for the news intent.
		if (message.data == null) {
			ArrayMap<String, String> map = new ArrayMap<>(0);
			for (String key : data.keySet()) {
				Object value = data.get(key);
				if (value instanceof String) {
					if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key"))
						map.put(key, (String)value);
				}
			}
			message.data = map;
		}
		HashMap params = new HashMap<>(message.data);
		NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
		final String channelId = "news_developer";
		// The channel is created with default importance only when the system does not already
		// have it.
		if (null == notificationManager.getNotificationChannel(channelId)) notificationManager.createNotificationChannel(new NotificationChannel(channelId, context.getString(NPFog.d(2127656738)), NotificationManager.IMPORTANCE_DEFAULT));
		final PendingIntent pendingIntent = UiUtils.getActivityPendingIntent(context, 999, NewsIntents.createNewsIntent(context, params));
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
		builder.mChannelId = channelId;
		builder.mNotification.icon = R.drawable.ic_news_developer;
		builder.mColor = context.getColor(NPFog.d(2126870380));
		builder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength(title);
		builder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(body);
		NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
		style.mBigText = NotificationCompat.Builder.limitCharSequenceLength(body);
		builder.setStyle(style);
		builder.mContentIntent = pendingIntent;
		builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
		notificationManager.notify(999, builder.build());
	}
}
