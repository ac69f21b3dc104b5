// Stands in for a GMA SDK internal (obfuscated, unreached): an ad: a_3() = its info, a(..) = a flag value.
package dramerex;

public interface yu {
    Info a_3();

    Object a(String key, String defaultValue, FlagType type);

    interface Info {
        ResponseInfo getResponseInfo();
    }

    interface ResponseInfo {
        /** The ad source's name. */
        String b();
    }
}
