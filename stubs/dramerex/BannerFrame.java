// Stands in for the obfuscated Google Mobile Ads SDK's banner ad frame (BannerSession.z; unreached).
package dramerex;

public class BannerFrame {
}
