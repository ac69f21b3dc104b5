// Stands in for a GMA SDK internal (obfuscated, unreached): an initializer AdCoroutine case 16 runs.
package dramerex;

public class pk3 extends et0 {
}
