// Stands in for Play Billing's response listener type ServiceCallable takes (obfuscated name).
package unnamed;

public interface rj {
}
