// Stands in for androidx.activity.OnBackPressedDispatcher under its obfuscated name b (a = addCallback(owner, cb), b = addCallback(cb), c = onBackPressed).
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public final class b extends OnBackPressedDispatcher {
    public b(Runnable fallbackOnBackPressed) {
        super(fallbackOnBackPressed);
    }

    public void a(LifecycleOwner owner, OnBackPressedCallback callback) {
        addCallback(owner, callback);
    }

    public void b(OnBackPressedCallback callback) {
        addCallback(callback);
    }

    public void c() {
        onBackPressed();
    }
}
