/*
 * Process-wide holder for a list of Activity objects, reached through a lazily created singleton;
 * getActivities creates its LinkedList on the first call and returns that same list on every later
 * call.
 */
package unnamed;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

public final class ActivityStack {
    public final String tag = ActivityStack.class.getSimpleName();

    public volatile static ActivityStack instance;
    public List<Activity> activities;

    public static ActivityStack getInstance() {
        // The volatile field plus a second null check inside the lock keeps two threads that race
        // past the first check from both constructing an instance.
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) instance = new ActivityStack();
            }
        }
        return instance;
    }

    public List<Activity> getActivities() {
        if (activities == null) activities = new LinkedList<>();
        return activities;
    }

}
