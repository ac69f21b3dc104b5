/*
 * Registers a Glide loader that turns an App model into a Drawable, so Glide requests given an App
 * object are resolved by AppIconLoaderFactory using the application context.
 */
package net.zaldatec.shortcut_plus;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

import net.zaldatec.shortcut_plus.model.App;

import unnamed.AppIconLoaderFactory;

public final class MyAppGlideModule extends AppGlideModule {
	@Override
	public final void registerComponents(Context appContext, Glide glide, Registry registry) {
		registry.append( App.class, Drawable.class, new AppIconLoaderFactory(appContext));
	}
}
