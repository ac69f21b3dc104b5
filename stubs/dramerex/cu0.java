// Stands in for a GMA SDK internal (obfuscated, unreached): the base MobileAdWrapper forwards.
package dramerex;

public class cu0 {
}
