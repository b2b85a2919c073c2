/*
 * Adds scaling on top of the colour transition. Entering tabs grow from minScale to 1 and leaving
 * tabs shrink from 1 back to minScale, following the percent the indicator reports.
 */
package com.dravato.main.modules.desktoptools.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/** A tab title whose colour moves between normal and selected and whose size grows as it is selected. */
public class QjScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float minScale = 0.9f;

    public QjScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // With minScale 0.9 and enterPercent 0.5, the scale is 0.9 + 0.1 × 0.5 = 0.95; at 1 it
        // reaches full size.
        float scale = minScale + (1.0f - minScale) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // This mirrors onEnter: leavePercent 0.5 gives 1 − 0.1 × 0.5 = 0.95, and leavePercent 1
        // gives minScale.
        float scale = 1.0f + (minScale - 1.0f) * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    public void setMinScale(float minScale) {
        // The new value applies from the next onEnter or onLeave; the current scale is not reset.
        this.minScale = minScale;
    }
}
