// Stands in for the ads SDK's network client interface that dramerex.LazyAdsNetworkClient implements (obfuscated internal, unreached).
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public interface AdsNetworkClient {
    Object a(int index, long offset, dramerex.l5 adapter);

    Object a(dramerex.ef1 request);

    Object a(dramerex.y11 response, RequestParams params, dramerex.x22 results);

    Object a(dramerex.y11 response, RequestParams params, Map headers, boolean flag, boolean otherFlag, ResumeFrame continuation);

    Object a(String data, Map sections, ResumeCallback continuation);

    Object a(URL url, dramerex.bn0 body, ResumeCallback continuation) throws MalformedURLException;

    Object a(URL url, Map headers, boolean flag, ResumeFrame continuation) throws MalformedURLException;

    Object a(URL url, ResumeCallback continuation);

    void a(dramerex.hs callback);

    void a(dramerex.InspectorHost config);
}
