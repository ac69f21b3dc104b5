// Stands in for androidx.activity.EdgeToEdge.enable (enableEdgeToEdge, called before onCreate) under an obfuscated name.
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

public final class ActivitySetup {
    private ActivitySetup() {
    }

    public static void beforeCreate(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
