/*
 * Shows a fishing site's forecast in a LinearLayout that inflates angling_site_data_item into
 * itself. bindData fills the text views from a QjAnglingSiteBean.Info, sends most values through
 * emptyToDefault, and picks a low or high background by the index. It also makes the tip text
 * scroll inside a parent that may scroll too. A touch listener decides, for each move, whether the
 * parent may take the gesture, based on horizontal travel.
 */
package com.module.fishing.mvp.ui.item

import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.module.fishing.R
import com.module.fishing.bean.QjAnglingSiteBean
import unnamed.StringDecoder
import unnamed.WeatherUtils

class QjAnglingSiteDataItem(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Only this constructor inflates the layout, and layout inflation from XML calls it with the
     * attrs.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        inflateLayout(context)
    }

    fun inflateLayout(context: Context) {
        // With this as the root and attaching on by default, the inflated views become children of
        // the item, and the returned root is the item itself.
        view = LayoutInflater.from(context).inflate(
            R.layout.angling_site_data_item, this
        )
    }

    /**
     * Returns s unchanged when it is non-empty; otherwise it returns a decoded fallback, so both
     * null and an empty string take the fallback.
     */
    fun emptyToDefault(s: String?): String? {
        return if (!TextUtils.isEmpty(s)) s else StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }


    fun bindData(info: QjAnglingSiteBean.Info) {
        findViewById<TextView>(R.id.angling_tv_degree)!!.text = emptyToDefault(info.desc)
        // index goes through toString first, so the text is never empty and the fallback is not
        // reached here.
        findViewById<TextView>(R.id.angling_score)!!.text = emptyToDefault(info.index.toString())
        // detail is set without emptyToDefault, so an empty detail leaves the tip blank instead of
        // showing the fallback.
        findViewById<TextView>(R.id.tv_angling_tip)!!.text = info.detail

        findViewById<TextView>(R.id.tv_weather)!!.text = emptyToDefault(WeatherUtils.getWeatherLabel(info.skycons))
        // The range string always contains "~", e.g. "12~20", so emptyToDefault always passes it
        // through.
        findViewById<TextView>(R.id.tv_angling_temper)!!.text = emptyToDefault("${info.temperatureMin}~${info.temperatureMax}")
        findViewById<TextView>(R.id.tv_wind_direction)!!.text = emptyToDefault(info.windDirection)
        findViewById<TextView>(R.id.tv_wind_power)!!.text = emptyToDefault(info.windPower)

        findViewById<TextView>(R.id.tv_angling_air_press)!!.text =
            emptyToDefault(info.airPress.toString())
        findViewById<TextView>(R.id.tv_angling_humidity)!!.text =
            emptyToDefault(info.humiditys + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // An index below 50 uses the low drawable and 50 or more uses the high one, e.g. 49 gives
        // low and 50 gives high.
        if (info.index < 50) findViewById<ImageView>(R.id.degree_bg)!!.setImageDrawable(
            resources.getDrawable(R.drawable.qj_svg_angling_site_degree_low))
        else findViewById<ImageView>(R.id.degree_bg)!!.setImageDrawable(
            resources.getDrawable(R.drawable.qj_svg_angling_site_degree_high))

        // 滚动条常显
        findViewById<TextView>(R.id.tv_angling_tip)!!.isScrollbarFadingEnabled = false
        // 建议使用默认的 ScrollingMovementMethod 也可以用于多行滑动
        findViewById<TextView>(R.id.tv_angling_tip)!!.movementMethod = ScrollingMovementMethod.getInstance()
        // These are captured by the listener, so the x of the down event is still available on
        // later move events of the same gesture.
        var xDown = 0f
        var xUp = 0f
        findViewById<TextView>(R.id.tv_angling_tip)!!.setOnTouchListener { v, event ->
            //当控件可以滑动时,通知父控件不要拦截事件
            if (findViewById<TextView>(R.id.tv_angling_tip)!!.canScrollVertically(1) || findViewById<TextView>(R.id.tv_angling_tip)!!.canScrollVertically(-1)) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    xDown = event.x
                }
                if (event.action == MotionEvent.ACTION_MOVE) {
                    xUp = event.x
                    // Example: a down at x=100 and a move to x=160 give 60 > 50, so the parent may
                    // intercept; a move to x=130 gives 30, so interception stays blocked.
                    if (xDown - xUp > 50 || xUp - xDown > 50) {
                        //横向移动超过 50 时，允许父控件拦截事件
                        findViewById<TextView>(R.id.tv_angling_tip)!!.parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        findViewById<TextView>(R.id.tv_angling_tip)!!.parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
            // The listener returns the item's own LinearLayout.onTouchEvent result; when that is
            // true, the event counts as handled and the TextView's onTouchEvent is not called.
            super.onTouchEvent(event)
        }
    }

    /**
     * Assigned by inflateLayout; bindData finds its views through findViewById, not through this
     * field.
     */
    var view: View? = null
}
