// Stands in for an R8 string outline: appends a number and a suffix to a builder.
package unnamed;

public final class v62 {
    public static String l(int value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }
}
