/*
 * Shows up to five time labels, each with a tick view, and reports the pixel positions of the
 * first and last ticks so QjMinWaterSeekView can align its bar with them.
 */
package com.module.meteorogram.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.module.meteorogram.R

class QjMinWaterTimeLayout : FrameLayout {
    /**
     * Filled by position in initViews, so index i of timeTexts pairs with index i of tickViews.
     */
    private val timeTexts: Array<TextView?> = arrayOfNulls<TextView>(5)
    private val tickViews: Array<View?> = arrayOfNulls(5)
    private var firstTimeView: View? = null
    private var lastTimeView: View? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.initViews()
    }

    private fun initViews() {
        val root = FrameLayout.inflate(context, R.layout.qj_mini_water_time_layout, this)
        timeTexts[0] = root.findViewById(R.id.textView)
        timeTexts[1] = root.findViewById(R.id.textView2)
        timeTexts[2] = root.findViewById(R.id.textView3)
        timeTexts[3] = root.findViewById(R.id.textView4)
        timeTexts[4] = root.findViewById(R.id.textView5)
        tickViews[0]  = root.findViewById(R.id.view)
        tickViews[1] = root.findViewById(R.id.view2)
        tickViews[2] = root.findViewById(R.id.view3)
        tickViews[3]  = root.findViewById(R.id.view4)
        tickViews[4]  = root.findViewById(R.id.view5)

        firstTimeView =  root.findViewById(R.id.view)
        lastTimeView = root.findViewById(R.id.view5)


    }

    /**
     * Center of the first tick; both x and the measured width come from layout, so this should be
     * read after a layout pass.
     */
    val firstTimePosX: Int
        get() = firstTimeView!!.x.toInt() + firstTimeView!!.measuredWidth / 2

    /**
     * Right edge of the last tick, not its center.
     */
    val lastTimePosX: Int
        get() = lastTimeView!!.x.toInt() + lastTimeView!!.measuredWidth

    fun setTimeStrings(timeStrings: Array<String?>?) {
        // Null or empty input leaves every label and tick unchanged.
        if (timeStrings == null || timeStrings.size == 0) {
            return
        }


        var index = 0
        while (index < timeStrings.size) {
            // Strings past the fifth are ignored, and returning here also skips the hiding loop
            // below.
            if (timeTexts.size <= index) {
                return
            }
            tickViews!![index]!!.visibility = View.VISIBLE
            timeTexts[index]!!.setText(timeStrings[index])
            index++
        }
        // Hides the remaining ticks, e.g. three strings show ticks 0 to 2 and hide 3 and 4, while
        // their text views keep any earlier text.
        while (index < tickViews.size) {
            tickViews!![index]!!.visibility = View.GONE
            index++
        }
    }
}
