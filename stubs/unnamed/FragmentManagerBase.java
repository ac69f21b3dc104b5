// Stands in for androidx.fragment.app.FragmentManager under an obfuscated name (the supertype of every FragmentManager).
package unnamed;

public abstract class FragmentManagerBase {
}
