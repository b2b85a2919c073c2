package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/** Opens the page a route path names, with the given extras. */
public final class ActivityNavigator {
    private ActivityNavigator() {
    }

    public static void navigate(Context context, String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(context);
    }
}
