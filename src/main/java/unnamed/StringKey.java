/*
 * Wraps a String as a key whose equality and hash code come straight from that string.
 */
package unnamed;

public final class StringKey {

    public final String value;

    public StringKey(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof StringKey) {
            // A null value makes equals and hashCode throw NullPointerException.
            return this.value.equals(((StringKey) o).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
