// Stands in for androidx.appcompat.app.AppCompatActivity on a framework NoActionBar theme: the support action bar is the framework action bar set from the Toolbar.
package androidx.appcompat.app;

import android.app.ActionBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Returns android.app.ActionBar, not androidx.appcompat's ActionBar type.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
