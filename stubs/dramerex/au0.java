// Stands in for a GMA SDK internal (obfuscated, unreached): base class of MobileAdWrapper.
package dramerex;

public class au0 {
    public au0(cu0 base) {
    }
}
