/*
 * On top of its parent's colour transition, this title scales between minScale and full size as it
 * enters or leaves. At percent p, entering gives minScale + (1 − minScale)·p and leaving gives 1 +
 * (minScale − 1)·p. For example, with minScale 0.75 and p 0.4, entering gives 0.85 and leaving
 * gives 0.9.
 */
package com.dravato.weather.widget.titles;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class QjScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    /**
     * This is the scale at the unselected extreme. Left at 0, an entering title starts from zero
     * size.
     */
    public float minScale;

    protected QjScaleTransitionPagerTitleView() {
        super(null);
    }


    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onLeave(index, totalCount, enterPercent, leftToRight);
        setScaleX((minScale - 1.0f) * enterPercent + 1.0f);
        setScaleY((minScale - 1.0f) * enterPercent + 1.0f);
    }


    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
