package net.zaldatec.shortcut_plus;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.a;

import net.zaldatec.shortcut_plus.model.App;

import unnamed.AppIconLoaderFactory;
import unnamed.ComponentRegistry;
import unnamed.KeyValueBase;

public final class MyAppGlideModule extends KeyValueBase {
	@Override
	public final void registerComponents(Context appContext, a glide, ComponentRegistry registry) {
		// Lets Glide load App models straight into Drawable icons, through a factory built with
		// the app context.
		registry.append( App.class, Drawable.class, new AppIconLoaderFactory(appContext));
	}
}
