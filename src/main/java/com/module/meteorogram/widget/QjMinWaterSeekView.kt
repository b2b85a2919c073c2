/*
 * Places a SeekBar over a row of time ticks and maps its progress to whole steps. Construction
 * inflates the bar and the QjMinWaterTimeLayout, then waits for a global layout pass to read the
 * tick positions, stretch the bar across them and derive stepWidth from interval. setProgress and
 * progressIndex convert between step numbers and raw progress through stepWidth, so both depend on
 * that layout pass having run.
 */
package com.module.meteorogram.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.module.meteorogram.R
import unnamed.StringDecoder

/**
 * Seek bar laid out between the first and last tick of a [QjMinWaterTimeLayout].
 */
class QjMinWaterSeekView : RelativeLayout {
    /**
     * The number of steps the bar is divided into; it must not be zero when setProgress runs,
     * since it is used as a divisor there.
     */
    private var interval: Int = 24
    var seekBar: SeekBar? = null
        private set
    private var timeLayout: QjMinWaterTimeLayout? = null
    private var seekBarWidth: Int = 0
    private var seekBarHeight: Int = 0
    private var progressOffset: Int = 0
    private var trackWidth: Int = 0
    private var stepWidth: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.inflateViews()
        // The order matters: observeLayout dereferences timeLayout, which is only set by
        // inflateViews.
        this.observeLayout()
    }

    val progressIndex: Int
        get() {
            var index = 0
            try {
                if (stepWidth != 0) {
                    val progress = seekBar!!.progress
                    // Integer division rounds down to the step, e.g. trackWidth 600 and interval
                    // 24 give stepWidth 250, so progress 760 maps to index 3.
                    index = (progress - progressOffset) / stepWidth
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return index
        }

    @SuppressLint("NewApi")
    private fun observeLayout() {
        timeLayout!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                seekBarWidth = seekBar!!.measuredWidth
                seekBarHeight = seekBar!!.height
                Log.i(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + seekBarWidth
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + seekBarHeight)
                clearTimeStrings()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                val firstTimePosX = timeLayout!!.firstTimePosX
                val lastTimePosX = timeLayout!!.lastTimePosX

                // Stretch the bar from the first tick to the last tick
                val layoutParams = seekBar!!.layoutParams as RelativeLayout.LayoutParams
                layoutParams.width = lastTimePosX - firstTimePosX
                layoutParams.leftMargin = firstTimePosX
                seekBar!!.layoutParams = layoutParams
                progressOffset = 0
                trackWidth = layoutParams.width
                // With trackWidth 600 and interval 24, this gives stepWidth 250 and max 6000, so
                // step 24 lands exactly on max.
                stepWidth = trackWidth * 10 / interval

                seekBar!!.max = trackWidth * 10

                // Show the bar and reset its progress after a delay
                seekBar!!.postDelayed({
                    seekBar!!.visibility = View.VISIBLE
                    seekBar!!.progress = progressOffset
                }, 500)


            }
        })
    }

    private fun inflateViews() {
        val parent = RelativeLayout.inflate(context, R.layout.qj_mini_water_seek_bar_layout, this)
        seekBar = parent.findViewById(R.id.seekBar)
        // Stays hidden until the delayed post in the layout listener shows it.
        seekBar?.visibility= View.INVISIBLE
        timeLayout = parent.findViewById(R.id.timeLayout)
    }


    /**
     * Clear time name list.
     */
    fun clearTimeStrings() {
        timeLayout!!.setTimeStrings(arrayOfNulls(0))
    }

    fun setDatas(strings: Array<String?>?) {
        timeLayout!!.setTimeStrings(strings)
    }

    fun setInterval(interval: Int) {
        this.interval = interval
    }

    fun setProgress(progress: Int) {
        // Recomputed here so an interval set after layout takes effect; before layout, trackWidth
        // is 0, so progress stays at progressOffset.
        stepWidth = trackWidth * 10 / interval
        seekBar!!.progress = progressOffset + stepWidth * progress
    }

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
