// Stands in for the obfuscated Google Mobile Ads SDK's banner ad frame (dq2.z; unreached).
package dramerex;

public class vw2 {
}
