// Stands in for a GMA SDK internal (obfuscated, unreached): a failed outcome with message and code.
package dramerex;

public class tu0 implements pu0 {
    public final String a;
    public final int b;

    public tu0(String message, int code) {
        this.a = message;
        this.b = code;
    }
}
