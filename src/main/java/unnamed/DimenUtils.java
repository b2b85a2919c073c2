package unnamed;

import android.content.Context;

/** Turns dp into pixels for the screen's density. */
public final class DimenUtils {
    private DimenUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dpToPx(context, dp);
    }
}
