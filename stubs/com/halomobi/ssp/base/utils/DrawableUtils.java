// Stand-in for the Halomobi SSP ad SDK (com.halomobi.ssp): initialises, never fills.
package com.halomobi.ssp.base.utils;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;

public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** A background of one colour, another while pressed. */
    public static StateListDrawable createSelector(int normalColor, int pressedColor) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressedColor));
        drawable.addState(new int[]{}, new ColorDrawable(normalColor));
        return drawable;
    }
}
