// Stands in for androidx.fragment.app.BackStackRecord (the FragmentTransaction a FragmentManager hands out).
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentTransactionRecord extends FragmentTransaction {
    public FragmentTransactionRecord(FragmentManagerBase manager) {
        super((FragmentManager) manager);
    }
}
