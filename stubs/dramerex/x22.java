// Stands in for a GMA SDK internal (obfuscated, unreached): a type l11 passes on.
package dramerex;

public class x22 {
}
