// Stands in for a DataStore-backed loader read by SuspendCallTask tag 6 (obfuscated library internal that no job reaches).
package unnamed;

import androidx.datastore.core.DataStore;

public class Loader {
    public DataStore store;
}
