// Stands in for androidx.fragment.app.FragmentActivity under an obfuscated name (the supertype of FragmentActivity, the type requireActivity() is read as).
package unnamed;

import androidx.activity.ComponentActivity;

public abstract class HostActivity extends ComponentActivity {
}
