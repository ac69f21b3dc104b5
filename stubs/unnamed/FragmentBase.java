// Stands in for androidx.fragment.app.Fragment under an obfuscated name (the supertype every Fragment has; see androidx.fragment.app.Fragment).
package unnamed;

public abstract class FragmentBase {
}
