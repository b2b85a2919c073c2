package com.dravato.weather.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.dravato.weather.R

/**
 * Frame that inflates the view_45c_v_p_ad layout and watches its single ad text. A tap is reported
 * to Tracker and then runs the stored callback, if one is set.
 */
class QjVp45AdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var adTextView: TextView
    var mCallback: (() -> Unit)? = null

    init {
        View.inflate(context, R.layout.view_45c_v_p_ad, this)
        // The !! throws during construction if this layout has no tv_ad view.
        adTextView = findViewById<TextView>(R.id.tv_ad)!!
        adTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            mCallback?.invoke()
        }
    }

    /**
     * Overwrites the earlier callback, because only one callback is stored.
     */
    fun setCallback(noCanSelectListener: () -> Unit) {
        mCallback = noCanSelectListener
    }
}
