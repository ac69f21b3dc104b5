/*
 * Turns a push message's data map into an intent to start: a view intent for a non-blank url,
 * otherwise the app's launch intent with every data entry added as a string extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;

import kotlin.text.StringsKt;

/** Where a tap on a developer-news push leads: its "url" if the data has one, else this app. */
public final class NewsIntents {
    private NewsIntents() {}

    public static Intent createNewsIntent(Context context, Map<String, String> data) {
        String url = data.get("url");
        Intent intent;
        if (url != null && !StringsKt.isBlank(url)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // With no launcher activity, a bare intent limited to this package is used instead.
            if (intent == null) intent = new Intent().setPackage(context.getPackageName());
            for (Map.Entry<String, String> entry : data.entrySet()) intent.putExtra(entry.getKey(), entry.getValue());
        }
        // NEW_TASK allows starting from a non-Activity context.
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
