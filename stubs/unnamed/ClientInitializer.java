// Stands in for the ads SDK's R8-merged Function0 that builds dramerex.LazyAdsNetworkClient's delegate (unreached).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClientInitializer implements Function0<Object> {
    public final Object owner;
    public final byte tag;

    public ClientInitializer(Object owner, byte tag) {
        this.owner = owner;
        this.tag = tag;
    }

    /** The ads stand-in has no network client to build. */
    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("no ads network client");
    }
}
