/*
 * Declares the eight lifecycle callbacks an implementer must provide, none taking arguments.
 */
package unnamed;

public interface ActivityLifecycle {
    void onCreate();

    void onDestroy();

    void onPause();

    void onRestart();

    void onResume();

    void onRestoreState();

    void onStart();

    void onStop();
}
