// Stands in for the Google Mobile Ads OMID session finisher (obfuscated R8-merged lambda) AdCoroutine and SuspendedAdCoroutine.kt call (unreached).
package dramerex;

public final class m52 {
    public final OmidSession session;
    public final byte tag;

    public m52(OmidSession session, byte tag) {
        this.session = session;
        this.tag = tag;
    }

    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
