// Stands in for androidx.appcompat.app.AppCompatActivity under an obfuscated name (used by the dialog-sized ActivityChoice).
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public class BaseCompatActivity extends AppCompatActivity {
}
