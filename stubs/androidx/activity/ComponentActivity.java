// Stands in for androidx.activity.ComponentActivity: a lifecycle driven by the activity's own callbacks, the back dispatcher, and registerForActivityResult starting activities / permission requests and delivering their results.
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import unnamed.ResultLauncher;

public class ComponentActivity extends Activity implements LifecycleOwner {
    private final LifecycleRegistry mLifecycle = new LifecycleRegistry(this);
    private final OnBackPressedDispatcher mOnBackPressedDispatcher = new OnBackPressedDispatcher(() -> ComponentActivity.super.onBackPressed());
    private final SparseArray<ResultLauncher<?>> mLaunched = new SparseArray<>();
    private int mNextRequestCode = 0x10000;

    public ComponentActivity() {
        // As androidx's ReportFragment does from API 29: events follow the activity's own callbacks.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
                mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPostStarted(Activity activity) {
                mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPostResumed(Activity activity) {
                mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            }

            @Override
            public void onActivityPrePaused(Activity activity) {
                mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityPreStopped(Activity activity) {
                mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityPreDestroyed(Activity activity) {
                mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return mOnBackPressedDispatcher;
    }

    /** System back and the toolbar's Up both go through the dispatcher; without a callback the activity's own back runs. */
    @Override
    public void onBackPressed() {
        mOnBackPressedDispatcher.onBackPressed();
    }

    /**
     * Unlike androidx, which throws when a launcher is registered once the owner is started, this
     * checks no lifecycle state and builds the launcher without a registry key.
     */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return new ResultLauncher<>(this, contract, callback);
    }

    /** Starts what the launcher's contract asks for, under a fresh request code. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void launchForResult(ResultLauncher<?> launcher, Object input, Bundle options) {
        ActivityResultContract contract = launcher.getContract();
        ActivityResultContract.SynchronousResult<?> synchronous = contract.getSynchronousResult(this, input);
        if (synchronous != null) {
            launcher.dispatchResult(synchronous.getValue());
            return;
        }
        Intent intent = contract.createIntent(this, input);
        int requestCode = mNextRequestCode++;
        // Pending launchers live only in this in-memory map, so a result that comes back to a
        // recreated activity finds none and goes to the framework callback, whereas androidx's
        // registry saves pending requests across recreation.
        mLaunched.put(requestCode, launcher);
        if (ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            requestPermissions(intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS), requestCode);
        } else {
            try {
                startActivityForResult(intent, requestCode, options);
            } catch (RuntimeException e) {
                mLaunched.remove(requestCode);
                throw e;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultLauncher<?> launcher = mLaunched.get(requestCode);
        if (launcher == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        mLaunched.remove(requestCode);
        launcher.dispatchResult(resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ResultLauncher<?> launcher = mLaunched.get(requestCode);
        if (launcher == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        mLaunched.remove(requestCode);
        Intent data = new Intent()
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        launcher.dispatchResult(RESULT_OK, data);
    }
}
