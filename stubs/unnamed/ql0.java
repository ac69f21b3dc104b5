// Stands in for kotlin.jvm.functions.Function2 (obfuscated).
package unnamed;

public interface ql0 {
    Object invoke(Object first, Object second);
}
