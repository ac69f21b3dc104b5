// Stand-in for com.bumptech.glide.Glide under its obfuscated name: the Glide instance handed to a module's registerComponents.
package com.bumptech.glide;

import android.content.Context;

public final class a extends Glide {
    a(Context context) {
        super(context);
    }
}
