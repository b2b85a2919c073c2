package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Reads colours, sizes and drawables from the app's resources. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour a "#RRGGBB" text names; grey when the text names none (a hidden colour reads empty here). */
    public static int parseColor(String text) {
        try {
            return android.graphics.Color.parseColor(text);
        } catch (RuntimeException e) {
            return android.graphics.Color.GRAY;
        }
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    /** A size in whole pixels. */
    public static int getDimen(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    /** A size in pixels, cut to whole pixels. */
    public static int getDimension(Context context, int dimenRes) {
        return (int) context.getResources().getDimension(dimenRes);
    }

    public static int getDimensionPixelSize(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}
