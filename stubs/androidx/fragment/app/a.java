// Stands in for androidx.fragment.app.FragmentManager under its obfuscated name a (F = findFragmentByTag, D = executePendingTransactions); every manager is one.
package androidx.fragment.app;

public final class a extends FragmentManager {
    a(FragmentActivity host) {
        super(host);
    }

    public Fragment F(String tag) {
        return findFragmentByTag(tag);
    }

    public boolean D() {
        return executePendingTransactions();
    }
}
