package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** Builds the settings store of its owner on first use (variant 11: ServiceTileApp, 12: ServiceTts). */
public final class SettingsInitializer implements Function0<Object> {
    public final Object owner;

    public SettingsInitializer(Object owner, byte variant) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return new WidgetPrefsStore((Context) owner);
    }
}
