// Stands in for an ads SDK internal: the ad renderer set (obfuscated, no job reaches it).
package dramerex;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public class Renderers {
    public ArrayList g = new ArrayList();

    public static Object a(Renderers target, Continuation<?> continuation) {
        return null;
    }
}
