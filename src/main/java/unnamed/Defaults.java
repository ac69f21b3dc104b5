/*
 * Holds one shared default TaggedValue, constructed from the byte 9.
 */
package unnamed;

public abstract class Defaults {

    public static final TaggedValue DEFAULT_INSTANCE = new TaggedValue((byte) 9);
}
