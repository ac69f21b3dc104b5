// Stands in for Glide's Priority (obfuscated name).
package unnamed;

public enum sj1 {
}
