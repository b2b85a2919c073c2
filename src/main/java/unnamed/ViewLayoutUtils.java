package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Sizes the views of an ad slot before the ad (or its stand-in picture) arrives. */
public final class ViewLayoutUtils {
    private ViewLayoutUtils() {
    }

    /** Gives the slot's default picture the height given (px). */
    public static void layoutDefaultView(Context context, View view, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /** Keeps the ad container at least the height given (px). */
    public static void layoutAdContainer(Context context, View container, int height) {
        if (container != null) {
            container.setMinimumHeight(height);
        }
    }
}
