/*
 * Extends NestedScrollView so that one registered listener hears about every scroll offset change
 * and about whether a finger is on the view. Scroll offsets are passed on after the base class
 * handles them. Touch phases are reported as a boolean before the base class takes the event, so
 * scrolling itself is unchanged. The listener lives in one nullable field: setting a new one
 * replaces the old one, and null turns reporting off.
 */
package com.module.redpacket.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * 自定义ScrollView
 */
class QjMyScrollView : NestedScrollView {

    private var mOnScrollChanged: OnScrollChangedListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * This runs on every offset change, including flings and programmatic scrolls, not only on
     * drags.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        mOnScrollChanged?.onScroll(l, t, oldl, oldt)
    }

    // MotionEvent类用于封装手势的触摸事件，不管是手指按下、滑动、抬起都是由这个类进行描述。
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // This compares the raw action, so events that carry a pointer index, such as a second
        // finger going down, match no branch.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mOnScrollChanged?.onTouch(true)
            }

            MotionEvent.ACTION_MOVE -> {
                mOnScrollChanged?.onTouch(true)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mOnScrollChanged?.onTouch(false)
            }
        }
        return super.onTouchEvent(ev)
    }

    fun setOnScrollChanged(onScrollChanged: OnScrollChangedListener?) {
        mOnScrollChanged = onScrollChanged
    }

    /**
     * 监听器继承：自定义监听器，当手指在ScrollView上面拖动的时候，回调一个布尔值，
     * true代表拖拽中，false代表未拖拽。当前ScrollView滑动时，返回水平和垂直的方向
     */
    interface OnScrollChangedListener {
        /**
         * onScroll 滑动时调用
         */
        fun onScroll(l: Int, t: Int, oldl: Int, oldt: Int)

        /**
         * onTouch 判断当前手指在ScrollView拖动时为true,手指松开时为false
         */
        fun onTouch(isDown: Boolean)
    }
}
