/*
 * A Function0 whose invoke builds a new WidgetPrefsStore from owner on every call; owner must be a
 * Context or the cast throws.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** Builds the settings store of its owner (ServiceTileApp, ServiceTts) on first use. */
public final class SettingsInitializer implements Function0<Object> {
    public final Object owner;

    public SettingsInitializer(Object owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return new WidgetPrefsStore((Context) owner);
    }
}
