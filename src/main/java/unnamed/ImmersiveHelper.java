/*
 * Every public entry point passes the same three arguments to setImmersive, which does all the
 * work on the activity's window. Full-screen mode only adds FLAG_FULLSCREEN and returns, leaving
 * the icon and bar colours as they were. Otherwise it clears that flag, makes the status bar
 * transparent and lays the content out beneath it.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Lets a page draw under a transparent status bar, with dark or light status-bar icons, or full screen. */
public final class ImmersiveHelper {
    private ImmersiveHelper() {
    }

    /**
     * @param darkIcons  the status bar icons are dark (for light pages)
     * @param fullScreen the page hides the status bar
     */
    public static void setImmersiveMode(Activity activity, boolean darkIcons, boolean fullScreen) {
        setImmersive(activity, darkIcons, fullScreen);
    }

    public static void apply(Activity activity, boolean darkIcons, boolean fullScreen) {
        setImmersive(activity, darkIcons, fullScreen);
    }

    public static void applyImmersive(Activity activity, boolean darkIcons, boolean fullScreen) {
        setImmersive(activity, darkIcons, fullScreen);
    }

    public static void setImmersive(Activity activity, boolean darkIcons, boolean fullScreen) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The window must draw the system bar backgrounds for setStatusBarColor to take effect;
        // without this flag the transparent colour is not applied.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps the
        // insets steady. LIGHT_STATUS_BAR, added for darkIcons, turns the icons dark. The flags
        // are set as a whole, so a call with darkIcons false clears it.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static void setStatusBar(Activity activity, boolean darkIcons, boolean fullScreen) {
        setImmersive(activity, darkIcons, fullScreen);
    }

    public static void setStatusBarMode(Activity activity, boolean darkIcons, boolean fullScreen) {
        setImmersive(activity, darkIcons, fullScreen);
    }
}
