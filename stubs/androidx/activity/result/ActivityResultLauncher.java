// Stands in for androidx.activity.result.ActivityResultLauncher (the options argument is the ActivityOptions bundle).
package androidx.activity.result;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;

public abstract class ActivityResultLauncher<I> {
    public void launch(I input) {
        launch(input, null);
    }

    public abstract void launch(I input, Bundle options);

    public abstract void unregister();

    public abstract ActivityResultContract<I, ?> getContract();
}
