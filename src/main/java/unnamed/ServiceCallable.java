/*
 * Callable that sends one request to a bound service and returns a Bundle result instead of
 * throwing an Exception. It reads the current service from the client under the client's lock.
 * With no service, it returns what vb3.c builds for jf3.j and 107. Otherwise it forwards the API
 * version, the client context's package name, the action, the calling package and the extras to
 * the service.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
    public final oj client;
    public final int apiVersion;
    public final String action;
    public final String callingPackage;
    public final Bundle extras;

    public ServiceCallable(oj client, int apiVersion, String action, String callingPackage, rj unused, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.action = action;
        this.callingPackage = callingPackage;
        this.extras = extras;
    }

    @Override
    public final Object call() {
        // Fields are copied into locals once, so the whole call works on a single set of values.
        oj client = this.client;
        int apiVersion = this.apiVersion;
        String action = this.action;
        String callingPackage = this.callingPackage;
        Bundle extras = this.extras;
        try {
            g93 service;
            // Reading client.i under client.a agrees with code that sets it under the same lock;
            // the service call itself runs outside the lock.
            synchronized (client.a) {
                service = client.i;
            }
            if (service == null) {
                return vb3.c(jf3.j, 107);
            }
            return ((a93) service).P(apiVersion, client.g.getPackageName(), action, callingPackage, extras);
        } catch (DeadObjectException e) {
            String details = df3.a(e);
            BaseBundle result = vb3.c(jf3.j, 5);
            // Details are added only when df3.a returns text for the exception.
            if (details != null) {
                result.putString("ADDITIONAL_LOG_DETAILS", details);
            }
            return result;
        } catch (Exception e) {
            String details = df3.a(e);
            BaseBundle result = vb3.c(jf3.h, 5);
            if (details != null) {
                result.putString("ADDITIONAL_LOG_DETAILS", details);
            }
            return result;
        }
    }
}
