package unnamed;

import android.content.Context;

/** Turns dp into pixels for the screen's density. */
public final class DimenUtils {
    private DimenUtils() {
    }

    public static int getDimension(Context context, int dimenRes) {
        return ColorUtils.getDimension(context, dimenRes);
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dpToPx(context, dp);
    }
}
