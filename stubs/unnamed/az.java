// Stands in for Glide's DataFetcher (obfuscated name).
package unnamed;

public interface az {
    Class a();

    int f();

    void b();

    void cancel();

    void c(sj1 priority, zy callback);
}
