package unnamed;

import android.app.Activity;

/**
 * The app's moves between the screen and the background, told with the page that caused them. The
 * app's handlers are named from the page's side: {@link #onEnterForeground} runs when the app has
 * left the screen (its last visible page stopped, the launcher came to the front), and
 * {@link #onEnterBackground} when the app comes back onto the screen.
 */
public interface ActivityLifecycleListener {
    /** The app left the screen (its last visible page stopped). */
    void onEnterForeground(Activity activity);

    /** The app came back onto the screen (its first page started again). */
    void onEnterBackground(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivityDestroyed(Activity activity);
}
