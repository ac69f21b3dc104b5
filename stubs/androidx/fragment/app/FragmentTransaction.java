// Stands in for androidx.fragment.app.FragmentTransaction: add / replace / remove, committed on the main looper or at once.
package androidx.fragment.app;

import java.util.ArrayList;

public abstract class FragmentTransaction {
    private static final int ADD = 1;
    private static final int REPLACE = 2;
    private static final int REMOVE = 3;

    private final FragmentManager mManager;
    private final ArrayList<Object[]> mOps = new ArrayList<>();
    private boolean mCommitted;

    protected FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return op(ADD, 0, fragment, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return op(ADD, containerViewId, fragment, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        return op(ADD, containerViewId, fragment, tag);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return op(REPLACE, containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        return op(REPLACE, containerViewId, fragment, tag);
    }

    public FragmentTransaction remove(Fragment fragment) {
        mOps.add(new Object[] {REMOVE, fragment});
        return this;
    }

    public int commit() {
        return commit(false, false);
    }

    public int commitAllowingStateLoss() {
        return commit(true, false);
    }

    public void commitNow() {
        commit(false, true);
    }

    private FragmentTransaction op(int cmd, int containerViewId, Fragment fragment, String tag) {
        if (tag != null) {
            if (fragment.mTag != null && !tag.equals(fragment.mTag)) {
                throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was " + fragment.mTag + " now " + tag);
            }
            fragment.mTag = tag;
        }
        // A new container id silently replaces the old one here; FragmentTransaction throws on a
        // changed container id, and replace with id 0 throws IllegalArgumentException.
        if (containerViewId != 0) {
            fragment.mContainerId = containerViewId;
        }
        mOps.add(new Object[] {cmd, fragment});
        return this;
    }

    private int commit(boolean allowStateLoss, boolean now) {
        if (mCommitted) {
            throw new IllegalStateException("commit already called");
        }
        mCommitted = true;
        if (!allowStateLoss && mManager.isStateSaved()) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        mManager.enqueue(this::execute, now);
        return -1;
    }

    private void execute() {
        for (Object[] op : mOps) {
            int cmd = (Integer) op[0];
            Fragment f = (Fragment) op[1];
            if (cmd == REMOVE) {
                mManager.removeFragment(f);
                continue;
            }
            if (cmd == REPLACE) {
                for (Fragment old : new ArrayList<>(mManager.mAdded)) {
                    if (old != f && old.mContainerId == f.mContainerId) {
                        mManager.removeFragment(old);
                    }
                }
            }
            // Adding an already added fragment is skipped here; FragmentTransaction throws
            // IllegalStateException for it.
            if (!mManager.mAdded.contains(f)) {
                mManager.addFragment(f);
            }
        }
    }
}
