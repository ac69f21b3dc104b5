// Stands in for kotlin.Unit under the name SuspendWrapper.kt uses (it is kotlin's own).
package unnamed;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
