// Stands in for the ads SDK's ad inspector host (obfuscated internal, unreached): i = flag reader, d = its scope.
package dramerex;

public class w81 {
    public FlagValues i;
    public kotlinx.coroutines.CoroutineScope d;
}
