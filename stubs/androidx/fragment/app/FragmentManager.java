// Stands in for androidx.fragment.app.FragmentManager: runs transactions, puts fragment views into their containers, shows dialog fragments, keeps fragment results, saves and restores its fragments.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FragmentManager {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    final FragmentActivity mHost;
    final ArrayList<Fragment> mAdded = new ArrayList<>();
    private final ArrayList<Runnable> mPending = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mExecCommit = this::executePendingTransactions;
    private final Map<String, Bundle> mResults = new HashMap<>();
    private final Map<String, ResultListener> mResultListeners = new HashMap<>();
    int mCurState = INITIALIZING;
    boolean mStateSaved;
    boolean mStopped;
    boolean mDestroyed;
    private boolean mExecuting;

    FragmentManager(FragmentActivity host) {
        mHost = host;
    }

    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag != null) {
            for (int i = mAdded.size() - 1; i >= 0; i--) {
                Fragment f = mAdded.get(i);
                if (tag.equals(f.mTag)) {
                    return f;
                }
            }
        }
        return null;
    }

    /** True once the host saved its state or stopped: a commit would then be lost. */
    public boolean isStateSaved() {
        return mStateSaved || mStopped;
    }

    /** Runs every committed transaction now. Returns whether there was any. */
    public boolean executePendingTransactions() {
        // A nested call returns false here; FragmentManager throws IllegalStateException when it
        // is already executing transactions.
        if (mExecuting) {
            return false;
        }
        boolean did = false;
        mExecuting = true;
        try {
            while (!mPending.isEmpty() && !mDestroyed) {
                mPending.remove(0).run();
                did = true;
            }
        } finally {
            mExecuting = false;
        }
        return did;
    }

    // ---- fragment results ----

    private static final class ResultListener {
        final Lifecycle lifecycle;
        final FragmentResultListener listener;
        final LifecycleEventObserver observer;

        ResultListener(Lifecycle lifecycle, FragmentResultListener listener, LifecycleEventObserver observer) {
            this.lifecycle = lifecycle;
            this.listener = listener;
            this.observer = observer;
        }
    }

    /** Delivers the result at once when the key's listener is at least started, else keeps it until it is. */
    public final void setFragmentResult(String requestKey, Bundle result) {
        ResultListener entry = mResultListeners.get(requestKey);
        if (entry != null && entry.lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            entry.listener.onFragmentResult(requestKey, result);
        } else {
            mResults.put(requestKey, result);
        }
    }

    /** One listener per key, active while owner is started and dropped when owner is destroyed. */
    public final void setFragmentResultListener(String requestKey, LifecycleOwner owner, FragmentResultListener listener) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                Bundle stored = mResults.remove(requestKey);
                if (stored != null) {
                    listener.onFragmentResult(requestKey, stored);
                }
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                ResultListener current = mResultListeners.get(requestKey);
                if (current != null && current.listener == listener) {
                    mResultListeners.remove(requestKey);
                }
            }
        };
        ResultListener previous = mResultListeners.put(requestKey, new ResultListener(lifecycle, listener, observer));
        if (previous != null) {
            previous.lifecycle.removeObserver(previous.observer);
        }
        lifecycle.addObserver(observer);
    }

    // ---- transactions ----

    void enqueue(Runnable action, boolean now) {
        // Here commitNow on a destroyed manager returns quietly and commitAllowingStateLoss
        // throws; FragmentManager does the opposite, dropping the latter quietly and throwing on
        // the former.
        if (mDestroyed) {
            if (now) {
                return;
            }
            throw new IllegalStateException("FragmentManager has been destroyed");
        }
        mPending.add(action);
        if (now) {
            // Earlier commits that are still pending run first here; FragmentManager's commitNow
            // runs only its own transaction.
            executePendingTransactions();
        } else {
            mHandler.removeCallbacks(mExecCommit);
            mHandler.post(mExecCommit);
        }
    }

    void addFragment(Fragment f) {
        if (mAdded.contains(f)) {
            throw new IllegalStateException("Fragment already added: " + f);
        }
        mAdded.add(f);
        moveToState(f, mCurState);
    }

    void removeFragment(Fragment f) {
        if (!mAdded.remove(f)) {
            return;
        }
        moveToState(f, INITIALIZING);
    }

    ViewGroup findContainer(int id) {
        View view = mHost.findViewById(id);
        return view instanceof ViewGroup ? (ViewGroup) view : null;
    }

    /** Moves every fragment to the host's new state, running the committed transactions first. */
    void dispatchState(int state) {
        if (state > mCurState && state >= STARTED) {
            mStopped = false;
            mStateSaved = false;
        } else if (state < mCurState && state == VIEW_CREATED) {
            mStopped = true;
        }
        mCurState = state;
        if (state > INITIALIZING) {
            executePendingTransactions();
        }
        for (Fragment f : new ArrayList<>(mAdded)) {
            moveToState(f, state);
        }
    }

    void dispatchDestroy() {
        dispatchState(INITIALIZING);
        mDestroyed = true;
        mPending.clear();
        mHandler.removeCallbacks(mExecCommit);
    }

    void moveToState(Fragment f, int target) {
        while (f.mState < target) {
            switch (f.mState) {
                case INITIALIZING:
                    f.performAttach(this);
                    f.performCreate();
                    break;
                case CREATED:
                    f.performCreateView();
                    break;
                case VIEW_CREATED:
                    f.performStart();
                    break;
                default:
                    f.performResume();
                    break;
            }
        }
        while (f.mState > target) {
            switch (f.mState) {
                case RESUMED:
                    f.performPause();
                    break;
                case STARTED:
                    f.performStop();
                    break;
                case VIEW_CREATED:
                    f.performDestroyView();
                    break;
                default:
                    f.performDestroy();
                    f.performDetach();
                    break;
            }
        }
    }

    // ---- saved state ----

    ArrayList<Bundle> saveAll() {
        // Pending transactions are not run first here, so a fragment that is committed but not yet
        // executed is left out of the saved list; FragmentManager executes them before saving and
        // also keeps stored fragment results.
        mStateSaved = true;
        ArrayList<Bundle> list = new ArrayList<>();
        for (Fragment f : mAdded) {
            Bundle b = new Bundle();
            b.putString("class", f.getClass().getName());
            b.putString("tag", f.mTag);
            b.putInt("id", f.mContainerId);
            b.putBundle("args", f.mArguments);
            b.putBundle("state", f.performSaveInstanceState());
            list.add(b);
        }
        return list;
    }

    /** Re-creates the saved fragments (public no-argument constructors, as the real manager needs). */
    void restoreAll(ArrayList<Bundle> list) {
        for (Bundle b : list) {
            Fragment f;
            try {
                f = (Fragment) Class.forName(b.getString("class"), true, Fragment.class.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + b.getString("class"), e);
            }
            f.mTag = b.getString("tag");
            f.mContainerId = b.getInt("id");
            f.mArguments = b.getBundle("args");
            f.mSavedState = b.getBundle("state");
            mAdded.add(f);
            moveToState(f, mCurState);
        }
    }
}
