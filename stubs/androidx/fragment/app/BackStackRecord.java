// Stands in for androidx.fragment.app.BackStackRecord (the FragmentTransaction a FragmentManager hands out).
package androidx.fragment.app;

public final class BackStackRecord extends FragmentTransaction {
    public BackStackRecord(FragmentManager manager) {
        super(manager);
    }
}
