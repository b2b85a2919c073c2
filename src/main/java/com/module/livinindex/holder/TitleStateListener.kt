/*
 * Relays a tab's selection state to the holder so that the title and date lines of that tab are
 * restyled together. Leave and enter progress is ignored, so the styling switches at once on
 * selection rather than changing gradually during a swipe.
 */
package com.module.livinindex.holder

import android.widget.TextView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TitleStateListener(val holder: QjLifeDetailWeatherHolder, val titleText: TextView, val dateName: TextView):
    CommonPagerTitleView.OnPagerTitleChangeListener {
    override fun onSelected(index: Int, totalCount: Int) {
        holder.setTextSelect(titleText, true)
        holder.setTextSelect(dateName,true)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        holder.setTextSelect(titleText, false)
        holder.setTextSelect(dateName, false)
    }

    override fun onLeave(
        index: Int,
        totalCount: Int,
        leavePercent: Float,
        leftToRight: Boolean
    ) {
    }

    override fun onEnter(
        index: Int,
        totalCount: Int,
        enterPercent: Float,
        leftToRight: Boolean
    ) {
    }

}
