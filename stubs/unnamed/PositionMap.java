// Stands in for the R8 when-mapping of AdPosition (1 top-left, 2 bottom-left, 3 bottom-right, 4 top-right).
package unnamed;

public final class PositionMap {
    public static final int[] $EnumSwitchMapping$0 = {1, 2, 3, 4};
}
