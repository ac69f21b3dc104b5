// Stand-in for com.bumptech.glide.RequestManager: starts loads for one context.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;

public class RequestManager {
    final Glide glide;

    RequestManager(Glide glide) {
        this.glide = glide;
    }

    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<>(this, model);
    }
}
