/*
 * A single dp-to-pixel helper that passes on to DensityUtils.dpToPx, so it rounds the same way.
 */
package unnamed;

import android.content.Context;

/** dp to px. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dpToPx(context, dp);
    }
}
