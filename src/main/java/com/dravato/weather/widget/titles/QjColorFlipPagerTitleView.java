/*
 * Switches a pager title's text between its normal and selected colour in one step, with no
 * blending, once the scroll fraction reaches the threshold in changePercent. Only the enter and
 * leave callbacks change the colour; selecting or deselecting leaves it as it is.
 */
package com.dravato.weather.widget.titles;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class QjColorFlipPagerTitleView extends SimplePagerTitleView {

    /**
     * This is the threshold fraction. At the default 0, any non-negative percent sets the selected
     * colour on enter and the normal colour on leave.
     */
    public float changePercent;

    protected QjColorFlipPagerTitleView() {
        super(null);
    }

    @Override
    public void onDeselected(int index, int totalCount) {

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (enterPercent >= changePercent) {
            setTextColor(mSelectedColor);
        } else {
            setTextColor(mNormalColor);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (enterPercent >= changePercent) {
            setTextColor(mNormalColor);
        } else {
            setTextColor(mSelectedColor);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {

    }


    public float getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }

}
