// Stands in for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult (Intent in, ActivityResultData out).
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public final class StartActivityContract extends ActivityResultContract<Intent, ActivityResultData> {
    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public ActivityResultData parseResult(int resultCode, Intent intent) {
        return new ActivityResultData(resultCode, intent);
    }
}
