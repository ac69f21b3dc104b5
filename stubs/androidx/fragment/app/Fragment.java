// Stands in for androidx.fragment.app.Fragment: a lifecycle its FragmentManager drives from the host activity.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import unnamed.ResultLauncher;

public class Fragment implements LifecycleOwner {
    static final String CHILDREN_KEY = "android:support:fragments";

    int mState = FragmentManager.INITIALIZING;
    FragmentActivity mHost;
    FragmentManager mFragmentManager;
    Bundle mArguments;
    Bundle mSavedState;
    String mTag;
    int mContainerId;
    ViewGroup mContainer;
    View mView;
    LifecycleRegistry mLifecycle = new LifecycleRegistry(this);

    public Fragment() {
    }

    // ---- lifecycle callbacks (overridden by subclasses) ----

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    // ---- accessors ----

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final FragmentActivity requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost;
    }

    public Context getContext() {
        return mHost;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final CharSequence getText(int resId) {
        return getResources().getText(resId);
    }

    public final LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(requireContext());
    }

    public void setArguments(Bundle args) {
        if (mFragmentManager != null && mFragmentManager.isStateSaved()) {
            throw new IllegalStateException("Fragment already added and state has been saved");
        }
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final Bundle requireArguments() {
        if (mArguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return mArguments;
    }

    public final String getTag() {
        return mTag;
    }

    public final int getId() {
        return mContainerId;
    }

    public View getView() {
        return mView;
    }

    public final FragmentManager getParentFragmentManager() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return mFragmentManager;
    }

    /** Launchers are created at construction; they resolve the host activity when launched. */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // No state check here; Fragment throws IllegalStateException when this is called after the
        // fragment has been created.
        return new ResultLauncher<>(this, contract, callback);
    }

    public void startActivity(android.content.Intent intent) {
        requireContext().startActivity(intent);
    }

    // ---- state machine, driven by the FragmentManager ----

    void performAttach(FragmentManager manager) {
        // No onAttach or onDetach callback here; Fragment calls onAttach(Context) before onCreate
        // and onDetach after onDestroy.
        mFragmentManager = manager;
        mHost = manager.mHost;
    }

    void performCreate() {
        // Overrides that skip the super call go unnoticed here, in every perform step; Fragment
        // throws SuperNotCalledException for them.
        onCreate(mSavedState);
        mState = FragmentManager.CREATED;
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    void performCreateView() {
        ViewGroup container = null;
        if (mContainerId != 0) {
            container = mFragmentManager.findContainer(mContainerId);
            if (container == null) {
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(mContainerId) + " for fragment " + this);
            }
        }
        mContainer = container;
        View view = onCreateView(getLayoutInflater(), container, mSavedState);
        mView = view;
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            onViewCreated(view, mSavedState);
        }
        mState = FragmentManager.VIEW_CREATED;
    }

    void performStart() {
        onStart();
        mState = FragmentManager.STARTED;
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    void performResume() {
        onResume();
        mState = FragmentManager.RESUMED;
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    void performPause() {
        mState = FragmentManager.STARTED;
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        onPause();
    }

    void performStop() {
        mState = FragmentManager.VIEW_CREATED;
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onStop();
    }

    void performDestroyView() {
        mState = FragmentManager.CREATED;
        onDestroyView();
        if (mView != null && mContainer != null) {
            mContainer.removeView(mView);
        }
        mView = null;
        mContainer = null;
    }

    void performDestroy() {
        mState = FragmentManager.INITIALIZING;
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
    }

    void performDetach() {
        mHost = null;
        mFragmentManager = null;
        // A fragment added again starts a fresh lifecycle, as a new instance would.
        mLifecycle = new LifecycleRegistry(this);
    }

    Bundle performSaveInstanceState() {
        // Only what onSaveInstanceState writes is kept here; Fragment also saves and restores its
        // view hierarchy's state, such as EditText contents.
        Bundle state = new Bundle();
        onSaveInstanceState(state);
        return state;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this))
                + (mContainerId != 0 ? " id=0x" + Integer.toHexString(mContainerId) : "")
                + (mTag != null ? " tag=" + mTag : "") + "}";
    }
}
