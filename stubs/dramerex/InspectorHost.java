// Stands in for the ads SDK's ad inspector host (obfuscated internal, unreached): i = flag reader, d = its scope.
package dramerex;

public class InspectorHost {
    public FlagValues i;
    public kotlinx.coroutines.CoroutineScope d;
}
