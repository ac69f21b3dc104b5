// Stands in for kotlin's COROUTINE_SUSPENDED marker under the name LazyAdsNetworkClient (dramerex) reads it by (it is kotlin's own).
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendState() {
    }
}
