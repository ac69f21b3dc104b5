// Stands in for the Google Mobile Ads OMID session type (obfuscated) AdCoroutine and SuspendedAdCoroutine.kt name (unreached).
package dramerex;

public class OmidSession {
}
