// Stands in for a GMA SDK internal (obfuscated, unreached): an error logger.
package dramerex;

public class ErrorLogger {
    public void a(String name, Throwable e) {
    }
}
