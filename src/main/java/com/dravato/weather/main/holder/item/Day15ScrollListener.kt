/*
 * Sends statistics when the 15-day list stops scrolling. Each change to the idle state fires a
 * click event, then a page-tracking call whose callback value is forwarded as a slide event.
 */
package com.dravato.weather.main.holder.item

import androidx.recyclerview.widget.RecyclerView
import com.component.statistic.QjPageId
import com.component.statistic.helper.QjStatisticHelper
import unnamed.PageStatistic
import unnamed.StringDecoder

class Day15ScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        //左右滑动
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Only the change to idle is handled, so events fire once a scroll settles and not
            // while it is dragging or settling.
            QjStatisticHelper.nearbydayClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // The slide event uses the callback's second argument, and a null value reaches
            // nearbydaySlide as the text "null" through toString().
            PageStatistic.track(
                QjPageId.getInstance().getPageId(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) { s: String?, value: String? ->
                QjStatisticHelper.nearbydaySlide(value.toString())
            }
        }
    }
}
