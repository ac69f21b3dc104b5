// Stands in for the ads SDK's ad inspector host (obfuscated internal, unreached): i = flag reader, d = its scope.
package dramerex;

public class w81 {
    public jr0 i;
    public kotlinx.coroutines.CoroutineScope d;
}
