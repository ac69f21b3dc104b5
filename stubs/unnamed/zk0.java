// Stands in for an ads SDK internal (an error with a code) (obfuscated library internal that no job reaches).
package unnamed;

public class zk0 {
    public final String message;
    public final int code;

    public zk0(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
