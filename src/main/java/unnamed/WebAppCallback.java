package unnamed;

import androidx.activity.ComponentActivity;

/** What a page holding the app's web container is told: the page asked to close, or to go back. */
public interface WebAppCallback {
    /** The page that holds the container. */
    ComponentActivity getCurActivity();

    /** Where the page was opened from, for the statistics. */
    String getPageSource();

    void onActivityBack(int callbackId);

    void onWebviewBack();
}
