package dramerex;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import unnamed.AdsNetworkClient;
import unnamed.ClientInitializer;
import unnamed.LazyValue;
import unnamed.RequestParams;
import unnamed.ResumeCallback;
import unnamed.ResumeFrame;
import unnamed.SuspendState;
import unnamed.UnitResult;

/* Delegates every call to a lazily created client */
public final class l11 implements AdsNetworkClient {
    public hs b;
    public w81 c;
    public final t11 a;
    /**
     * The real client is built on the first getValue call, not in the constructor.
     */
    public final LazyValue d;

    public l11(jr0 sdkProvider, t11 options) {
        this.a = options;
        ClientInitializer initializer = new ClientInitializer(this, (byte) 10);
        this.d = new LazyValue(initializer);
    }

    @Override
    public final Object a(int index, long offset, l5 adapter) {
        Object result = ((AdsNetworkClient) this.d.getValue()).a(index, offset, adapter);
        // A suspended marker must pass through unchanged so the caller's coroutine resumes later.
        // Any finished result becomes UnitResult.INSTANCE, so callers never see the delegate's
        // value.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitResult.INSTANCE;
    }

    @Override
    public final Object a(ef1 request) {
        Object result = ((AdsNetworkClient) this.d.getValue()).a(request);
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitResult.INSTANCE;
    }

    @Override
    public final Object a(y11 response, RequestParams params, x22 resultsWrapper) {
        return ((AdsNetworkClient) this.d.getValue()).a(response, params, resultsWrapper);
    }

    @Override
    public final Object a(y11 response, RequestParams params, Map headers, boolean flag, boolean otherFlag, ResumeFrame continuation) {
        return ((AdsNetworkClient) this.d.getValue()).a(response, params, headers, flag, otherFlag, continuation);
    }

    @Override
    public final Object a(String data, Map sections, ResumeCallback continuation) {
        Object result = ((AdsNetworkClient) this.d.getValue()).a(data, sections, continuation);
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitResult.INSTANCE;
    }

    @Override
    public final Object a(URL url, bn0 body, ResumeCallback continuation) throws MalformedURLException {
        return ((AdsNetworkClient) this.d.getValue()).a(url, body, continuation);
    }

    @Override
    public final Object a(URL url, Map headers, boolean flag, ResumeFrame continuation) throws MalformedURLException {
        return ((AdsNetworkClient) this.d.getValue()).a(url, headers, flag, continuation);
    }

    @Override
    public final Object a(URL url, ResumeCallback continuation) {
        return ((AdsNetworkClient) this.d.getValue()).a(url, continuation);
    }

    @Override
    public final void a(hs callback) {
        // The callback is kept even before the delegate exists. It is forwarded only to a delegate
        // already created, so setting it never forces creation.
        this.b = callback;
        if (this.d.isInitialized()) {
            ((AdsNetworkClient) this.d.getValue()).a(this.b);
        }
    }

    @Override
    public final void a(w81 config) {
        // Same rule as the callback setter: the config is kept in c and forwarded only to an
        // existing delegate.
        this.c = config;
        if (this.d.isInitialized()) {
            ((AdsNetworkClient) this.d.getValue()).a(this.c);
        }
    }
}
