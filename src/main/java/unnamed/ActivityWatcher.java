/*
 * Adds a page to ActivityStackManager and, when the page is a LifecycleOwner, follows its
 * lifecycle to keep the stack's current page and membership up to date. The observer makes the
 * page current on resume, clears the current page on pause only if it is still this page, and
 * removes both the page and itself on destroy.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Keeps a page in the activity stack (ActivityStackManager) for as long as it lives:
 * current while resumed, removed when destroyed.
 */
public final class ActivityWatcher {
    private static final ActivityWatcher INSTANCE = new ActivityWatcher();

    private ActivityWatcher() {
    }

    public static ActivityWatcher getInstance() {
        return INSTANCE;
    }

    public void watch(Activity activity) {
        if (activity == null) {
            return;
        }
        final ActivityStackManager stack = ActivityStackManager.getInstance();
        stack.addActivity(activity);
        // A page that is not a LifecycleOwner is added to the stack but is never made current or
        // removed here.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        stack.setCurrentActivity(activity);
                    } else if (event == Lifecycle.Event.ON_PAUSE) {
                        // If another page has already become current, the pause leaves that page
                        // in place.
                        if (stack.getCurrentActivity() == activity) {
                            stack.setCurrentActivity(null);
                        }
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        stack.removeActivity(activity);
                        // Dropping the observer on destroy means no further events reach it for
                        // this page.
                        owner.getLifecycle().removeObserver(this);
                    }
                }
            });
        }
    }
}
