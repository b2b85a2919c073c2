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

    /** Sets the view's height (px). */
    public static void setViewHeight(Context context, View view, int height) {
        setViewSize(context, view, -3, height);
    }

    /** Sets the view's width and height (px); -3 keeps the width it has. */
    public static void setViewSize(Context context, View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width == -3 ? ViewGroup.LayoutParams.WRAP_CONTENT : width, height);
        } else {
            if (width != -3) {
                params.width = width;
            }
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /** Makes the view a square of the size given (px). */
    public static void setViewSize(Context context, View view, int size) {
        setViewSize(context, view, size, size);
    }

    /** Makes the view a square of the size given (px). */
    public static void resizeView(Context context, View view, int size) {
        setViewSize(context, view, size, size);
    }
}
