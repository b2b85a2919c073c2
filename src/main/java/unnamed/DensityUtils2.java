package unnamed;

import android.content.Context;

/** dp to pixels for the image picker. */
public final class DensityUtils2 {
    private DensityUtils2() {
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dpToPx(context, dp);
    }
}
