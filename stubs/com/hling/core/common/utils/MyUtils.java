// Stand-in for the hling ad-mediation SDK (com.hling.sdk, com.hling.core): initialises, never fills.
package com.hling.core.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class MyUtils {
    private MyUtils() {
    }

    /** The running application, or null before it exists. */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Screen width and height in pixels; real includes the system bars. */
    public static int[] getScreenSize(Context context, boolean real) {
        DisplayMetrics dm = metrics(context, real);
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static int getScreenWidthDip(Context context) {
        DisplayMetrics dm = metrics(context, true);
        return Math.round(dm.widthPixels / dm.density);
    }

    public static int getScreenHeightDip(Context context) {
        DisplayMetrics dm = metrics(context, true);
        return Math.round(dm.heightPixels / dm.density);
    }

    private static DisplayMetrics metrics(Context context, boolean real) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            dm.setTo(context.getResources().getDisplayMetrics());
        } else if (real) {
            wm.getDefaultDisplay().getRealMetrics(dm);
        } else {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm;
    }
}
