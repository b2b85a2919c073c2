package unnamed;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/** Remembers the main screen's second tab page once it is made, for the code that talks to it. */
public final class FragmentTracker {
    private static final FragmentTracker INSTANCE = new FragmentTracker();
    private WeakReference<Fragment> tracked;

    private FragmentTracker() {
    }

    public static FragmentTracker getInstance() {
        return INSTANCE;
    }

    public void trackFragment(Fragment fragment) {
        tracked = fragment == null ? null : new WeakReference<>(fragment);
    }

    public Fragment getTrackedFragment() {
        return tracked == null ? null : tracked.get();
    }
}
