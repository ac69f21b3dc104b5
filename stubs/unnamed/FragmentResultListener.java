// Stands in for androidx.fragment.app.FragmentResultListener in its obfuscated form, with the parameters in (result, requestKey) order.
package unnamed;

import android.os.Bundle;

public interface FragmentResultListener extends androidx.fragment.app.FragmentResultListener {
    void onFragmentResult(Bundle result, String requestKey);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        onFragmentResult(result, requestKey);
    }
}
