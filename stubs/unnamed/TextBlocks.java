// Stands in for kotlin.text.prependIndent (library call, unreached here).
package unnamed;

public final class TextBlocks {
    public static String indentBlock(String text) {
        return text;
    }
}
