// Stands in for DataStore's Preferences.Key (R8-renamed; name = the key's name; unreached).
package unnamed;

public class Item {
    public String name;
}
