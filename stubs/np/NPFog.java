// Stand-in for the obfuscator's runtime class np.NPFog. d(int) hands back its argument: the hidden
// ids are not decoded, and no resource carries them, so looking one up throws NotFoundException.
package np;

public final class NPFog {
    private NPFog() {
    }

    public static int d(int id) {
        return id;
    }
}
