package unnamed;

import androidx.activity.ComponentActivity;

/** What a web page's host (a page with a web view) answers to the page's bridge. */
public interface WebAppCallback {
    /** The page asks to close its host page. */
    void onActivityBack(int fromWho);

    /** The page asks to go back in its own history. */
    void onWebviewBack();

    ComponentActivity getCurActivity();

    String getPageSource();
}
