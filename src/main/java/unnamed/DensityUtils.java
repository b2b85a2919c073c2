package unnamed;

import android.content.Context;

/** Screen sizes and dp to pixels. */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
