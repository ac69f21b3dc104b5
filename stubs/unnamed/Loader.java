// Stands in for a DataStore-backed loader read by SuspendCallTask tag 6 (obfuscated library internal that no job reaches).
package unnamed;

public class Loader {
    public Store store;

    public static class Store {
        public Object data;
    }
}
