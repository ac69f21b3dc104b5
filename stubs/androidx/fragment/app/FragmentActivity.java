// Stands in for androidx.fragment.app.FragmentActivity: owns the FragmentManager and moves its fragments with the activity's lifecycle.
package androidx.fragment.app;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public class FragmentActivity extends ComponentActivity {
    private final FragmentManager mFragments = new FragmentManager(this);

    public FragmentActivity() {
        // Here lifecycle events drive fragment states; the library calls the FragmentManager from
        // the activity's own callbacks.
        getLifecycle().addObserver((androidx.lifecycle.LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_CREATE || event == Lifecycle.Event.ON_STOP) {
                mFragments.dispatchState(event == Lifecycle.Event.ON_CREATE ? FragmentManager.CREATED : FragmentManager.VIEW_CREATED);
            } else if (event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_PAUSE) {
                mFragments.dispatchState(FragmentManager.STARTED);
            } else if (event == Lifecycle.Event.ON_RESUME) {
                mFragments.dispatchState(FragmentManager.RESUMED);
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                mFragments.dispatchDestroy();
            }
        });
    }

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            ArrayList<Bundle> saved = savedInstanceState.getParcelableArrayList(Fragment.CHILDREN_KEY);
            if (saved != null) {
                mFragments.restoreAll(saved);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The library saves fragments through the SavedStateRegistry, not this bundle key.
        outState.putParcelableArrayList(Fragment.CHILDREN_KEY, mFragments.saveAll());
    }
}
