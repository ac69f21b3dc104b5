// Stands in for play-services-base's DialogRedirect base (unreached).
package com.google.android.gms.common.internal;

public abstract class DialogRedirect {
    protected abstract void redirect();
}
