// Stands in for kotlin's Function1 as the R8-merged WorkManager DAO lambdas implement it (obfuscated name).
package unnamed;

public interface cl0 {
    Object invoke(Object argument);
}
