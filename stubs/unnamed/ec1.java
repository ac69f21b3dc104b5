// Stands in for an AndroidX nested-scrolling interface (obfuscated name) BaseViewGroup implements.
package unnamed;

public interface ec1 {
}
