// Stands in for androidx.activity.result.ActivityResultCallback under an obfuscated name.
package unnamed;

import androidx.activity.result.ActivityResultCallback;

public interface ActivityResultListener extends ActivityResultCallback<Object> {
    @Override
    void onActivityResult(Object result);
}
