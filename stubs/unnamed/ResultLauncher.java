// Stands in for the ActivityResultLauncher that androidx's ActivityResultRegistry hands out: launch() starts the activity or permission request through the host activity, whose result comes back to the callback.
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;

public final class ResultLauncher<I> extends ActivityResultLauncher<I> {
    private final Object owner;
    private final ActivityResultContract<I, ?> contract;
    private final ActivityResultCallback callback;
    private boolean unregistered;

    /** owner is the ComponentActivity or the Fragment that registered the launcher. */
    public ResultLauncher(Object owner, ActivityResultContract<I, ?> contract, ActivityResultCallback<?> callback) {
        this.owner = owner;
        this.contract = contract;
        this.callback = callback;
    }

    @Override
    public void launch(I input, Bundle options) {
        if (unregistered) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher");
        }
        ComponentActivity host = owner instanceof Fragment ? ((Fragment) owner).requireActivity() : (ComponentActivity) owner;
        host.launchForResult(this, input, options);
    }

    @Override
    public void unregister() {
        // Only sets a flag here, while androidx's unregister also removes the key and callback
        // from the ActivityResultRegistry.
        unregistered = true;
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return contract;
    }

    /** Hands a result to the callback (nothing once unregistered). */
    @SuppressWarnings("unchecked")
    public void dispatchResult(Object result) {
        if (!unregistered) {
            callback.onActivityResult(result);
        }
    }

    public void dispatchResult(int resultCode, Intent data) {
        dispatchResult(contract.parseResult(resultCode, data));
    }
}
