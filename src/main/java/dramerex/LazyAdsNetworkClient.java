/*
 * Implements AdsNetworkClient by forwarding each call to a second client kept in a Kotlin Lazy, so
 * that client is built by ClientInitializer only when a request method first needs it. Every
 * request method calls delegate.getValue(), which creates the client on the first call and returns
 * that same instance afterwards. Three methods replace the delegate's finished result with
 * Unit.INSTANCE, while the others return it unchanged. The two setters keep their value in a field
 * and pass it on only to a delegate that already exists, so they can be called before or after
 * requests.
 */
package dramerex;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import unnamed.AdsNetworkClient;
import unnamed.ClientInitializer;
import unnamed.RequestParams;
import unnamed.ResumeCallback;
import unnamed.ResumeFrame;
import unnamed.SuspendState;

/* Delegates every call to a lazily created client */
public final class LazyAdsNetworkClient implements AdsNetworkClient {
    /**
     * Null until a(hs) is first called.
     */
    public hs callback;
    public InspectorHost config;
    public final t11 options;
    /**
     * The real client is built on the first getValue call, not in the constructor.
     */
    public final Lazy delegate;

    public LazyAdsNetworkClient(FlagValues sdkProvider, t11 options) {
        this.options = options;
        // The initializer is given this very instance, so this object's fields are within its
        // reach when the Lazy first runs it.
        ClientInitializer initializer = new ClientInitializer(this, (byte) 10);
        // LazyKt.lazy without a mode is synchronized: if several threads make their first call at
        // once, the initializer still runs only once and all of them get the same client.
        this.delegate = LazyKt.lazy(initializer);
    }

    @Override
    public final Object a(int index, long offset, l5 adapter) {
        Object result = ((AdsNetworkClient) this.delegate.getValue()).a(index, offset, adapter);
        // A suspended marker must pass through unchanged so the caller's coroutine resumes later.
        // Any finished result becomes Unit.INSTANCE, so callers never see the delegate's
        // value.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Applies the same suspension-marker rule as the overload above.
     */
    @Override
    public final Object a(ef1 request) {
        Object result = ((AdsNetworkClient) this.delegate.getValue()).a(request);
        return result == SuspendState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * This overload, like the remaining forwarding methods, returns whatever the delegate returns,
     * with no Unit conversion.
     */
    @Override
    public final Object a(y11 response, RequestParams params, x22 resultsWrapper) {
        return ((AdsNetworkClient) this.delegate.getValue()).a(response, params, resultsWrapper);
    }

    @Override
    public final Object a(y11 response, RequestParams params, Map headers, boolean flag, boolean otherFlag, ResumeFrame continuation) {
        return ((AdsNetworkClient) this.delegate.getValue()).a(response, params, headers, flag, otherFlag, continuation);
    }

    @Override
    public final Object a(String data, Map sections, ResumeCallback continuation) {
        Object result = ((AdsNetworkClient) this.delegate.getValue()).a(data, sections, continuation);
        return result == SuspendState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * MalformedURLException is only declared here because nothing in this method builds a URL, so
     * any such exception comes from the delegate.
     */
    @Override
    public final Object a(URL url, bn0 body, ResumeCallback continuation) throws MalformedURLException {
        return ((AdsNetworkClient) this.delegate.getValue()).a(url, body, continuation);
    }

    @Override
    public final Object a(URL url, Map headers, boolean flag, ResumeFrame continuation) throws MalformedURLException {
        return ((AdsNetworkClient) this.delegate.getValue()).a(url, headers, flag, continuation);
    }

    @Override
    public final Object a(URL url, ResumeCallback continuation) {
        return ((AdsNetworkClient) this.delegate.getValue()).a(url, continuation);
    }

    @Override
    public final void a(hs callback) {
        // The callback is kept even before the delegate exists. It is forwarded only to a delegate
        // already created, so setting it never forces creation.
        this.callback = callback;
        if (this.delegate.isInitialized()) {
            ((AdsNetworkClient) this.delegate.getValue()).a(this.callback);
        }
    }

    @Override
    public final void a(InspectorHost config) {
        // Same rule as the callback setter: the config is kept in config and forwarded only to an
        // existing delegate.
        this.config = config;
        if (this.delegate.isInitialized()) {
            ((AdsNetworkClient) this.delegate.getValue()).a(this.config);
        }
    }
}
