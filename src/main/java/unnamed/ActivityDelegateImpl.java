package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * The delegate the activity callbacks make for a page that keeps a cache. The pages set up their own
 * components in their base class, so the delegate only holds the page while it lives.
 */
public class ActivityDelegateImpl implements ActivityDelegate {
    private Activity activity;

    public ActivityDelegateImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onDestroy() {
        activity = null;
    }
}
