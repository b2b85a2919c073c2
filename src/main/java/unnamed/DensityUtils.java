package unnamed;

import android.content.Context;

/** dp to pixel conversion and the screen width, under the names the pages call them by. */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dpToPxRounded(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dpToPxRounded(Context context, int dp) {
        return dpToPxRounded(context, (float) dp);
    }

    public static int dpToPxSecondary(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dpToPxSecondary(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static int ScreenUtils(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    /** A text size in sp that keeps its size when the system font scale changes. */
    public static float adjustTextSize(Context context, float sp) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        return fontScale > 0 ? sp / fontScale : sp;
    }

    /** The same conversions for callers that reach them through this name. */
    public static final class ScreenUtils {
        private ScreenUtils() {
        }

        public static int dip2px(Context context, float dp) {
            return dpToPx(context, dp);
        }

        public static int dp2px(Context context, float dp) {
            return dpToPx(context, dp);
        }
    }
}
