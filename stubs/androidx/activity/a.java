// Stands in for an obfuscated androidx.activity activity class (androidx.activity.a; library internal, only finish() is called on it).
package androidx.activity;

public abstract class a extends ComponentActivity {
}
