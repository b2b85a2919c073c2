/*
 * Tab title view for a MagicIndicator navigator. It keeps the parent's colour transition, and when
 * selected it becomes 18 sp bold; when deselected it goes back to 16 sp regular.
 */
package com.module.livinindex.wight

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import unnamed.DensityUtils3

class QjLifeIndexIndicatorTitleView(context: Context?, tabList: MutableList<String>?) :
    ColorTransitionPagerTitleView(context) {
    /**
     * Delegates unchanged, so the colour blend while leaving comes from
     * ColorTransitionPagerTitleView.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextSize(16f);
        setTypeface(Typeface.DEFAULT);
    }

    init {
        // Only lists with six or more tabs get 20 dp of horizontal padding, converted to px; a
        // null list keeps the default padding, and a null context throws at the !! when padding
        // applies.
        if (tabList != null && tabList.size > 5) {
            var padding = DensityUtils3.dp2px(context!!, 20f)
            setPadding(padding, 0, padding, 0)
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextSize(18f);
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
