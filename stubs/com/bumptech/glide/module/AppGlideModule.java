// Stands in for com.bumptech.glide.module.AppGlideModule: the app's Glide module registers its components with the Glide instance's Registry.
package com.bumptech.glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class AppGlideModule {
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
