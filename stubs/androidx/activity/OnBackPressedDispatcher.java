// Stands in for androidx.activity.OnBackPressedDispatcher: the most recently added enabled callback handles back, else the fallback (the activity's or dialog's own back) runs.
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

/**
 * Unlike androidx, this is reached only through onBackPressed calls and registers nothing with the
 * platform's OnBackInvokedDispatcher, which androidx does from API 33.
 */
public class OnBackPressedDispatcher {
    private final Runnable mFallback;
    private final ArrayList<OnBackPressedCallback> mCallbacks = new ArrayList<>();

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        mFallback = fallbackOnBackPressed;
    }

    public void addCallback(OnBackPressedCallback callback) {
        mCallbacks.add(callback);
        callback.mCancellables.add(() -> mCallbacks.remove(callback));
    }

    /** The callback is active only while owner is started, and is removed when owner is destroyed. */
    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LifecycleEventObserver observer = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    if (!mCallbacks.contains(callback)) {
                        mCallbacks.add(callback);
                    }
                } else if (event == Lifecycle.Event.ON_STOP) {
                    mCallbacks.remove(callback);
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    mCallbacks.remove(callback);
                    lifecycle.removeObserver(this);
                }
            }
        };
        callback.mCancellables.add(() -> {
            mCallbacks.remove(callback);
            lifecycle.removeObserver(observer);
        });
        lifecycle.addObserver(observer);
    }

    public boolean hasEnabledCallbacks() {
        for (OnBackPressedCallback callback : mCallbacks) {
            if (callback.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    public void onBackPressed() {
        for (int i = mCallbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = mCallbacks.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (mFallback != null) {
            mFallback.run();
        }
    }
}
