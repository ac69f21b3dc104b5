// Stands in for kotlin.Unit under the name dramerex.LazyAdsNetworkClient uses (it is kotlin's own).
package unnamed;

public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
