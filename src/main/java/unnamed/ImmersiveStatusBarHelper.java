package unnamed;

import android.app.Activity;

/** Sets the status bar icons dark or light, and lets a full-screen page draw under a transparent status bar. */
public class ImmersiveStatusBarHelper {
    public static void setImmersive(Activity activity, boolean darkIcons, boolean fullScreen) {
        if (fullScreen) {
            StatusBarUtil.setTransparentStatusBar(activity);
        }
        if (darkIcons) {
            StatusBarUtil.setLightStatusBar(activity);
        } else {
            StatusBarUtil.clearLightStatusBar(activity);
        }
    }

    public static void setImmersiveStatusBar(Activity activity, boolean darkIcons, boolean fullScreen) {
        setImmersive(activity, darkIcons, fullScreen);
    }

    public static void apply(Activity activity, boolean darkIcons, boolean fullScreen) {
        setImmersive(activity, darkIcons, fullScreen);
    }
}
