/*
 * Receives text shared through a SEND intent, takes a URL and an optional title from it, and
 * forwards both to ActivitySetting under the bookmark action. It shows no screen of its own:
 * onCreate does its work and then finishes, whether or not a URL was found.
 */
package net.zaldatec.shortcut_plus.ui;

import android.content.Intent;
import android.os.Bundle;

import kotlin.text.StringsKt;

import unnamed.BaseActivity;

public final class ActivityBookmark extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        int httpIndex;

        super.onCreate(bundle);
        if ("android.intent.action.SEND".equals(getIntent().getAction())) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                CharSequence sharedText = extras.getCharSequence("android.intent.extra.TEXT");
                if (!(sharedText == null || StringsKt.isBlank(sharedText)) && (httpIndex = StringsKt.indexOf(sharedText.toString(), "http", 0, false)) > -1) {
                    // Shared text is split at the first "http": the URL from there on, the title before it
                    String url = sharedText.toString().substring(httpIndex);
                    String title = "";
                    if (httpIndex > 0) {
                        String text = sharedText.toString();
                        int titleEnd = httpIndex - 1;
                        title = text.substring(0, titleEnd);
                    }
                    Intent intent = new Intent(this, ActivitySetting.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setAction("net.zaldatec.shortcut_plus.ACTION_BOOKMARK");
                    intent.putExtra("url", url);
                    intent.putExtra("title", title);
                    startActivity(intent);
                }
            }
        }
        // Reached on every path, including a non-SEND action.
        finish();
    }
}
