// Stands in for protobuf's Utf8.UnpairedSurrogateException (library internal).
package unnamed;

public class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(String message) {
        super(message);
    }
}
