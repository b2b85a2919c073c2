package unnamed;

import android.content.Context;
import android.os.Bundle;

/** Opens a page by its route path with the given extras. */
public final class ActivityNavigator {
    private ActivityNavigator() {
    }

    public static void navigate(Context context, String path, Bundle bundle) {
        ServiceLocator.getInstance().build(path).with(bundle).navigation(context);
    }
}
