// Stands in for Glide's DataFetcher.DataCallback (obfuscated name).
package unnamed;

public interface zy {
    void e(Object data);

    void d(Exception e);
}
