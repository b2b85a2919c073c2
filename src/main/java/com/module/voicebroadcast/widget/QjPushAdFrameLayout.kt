/*
 * A CardView that watches the touches headed for its children and reports an upward swipe. It
 * records the down position and compares each move against it. When a move is mostly vertical,
 * upward and at least 30 pixels long, it notifies the TouchCallback and takes over the gesture.
 * All other gestures get the default CardView handling.
 */
package com.module.voicebroadcast.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.cardview.widget.CardView
import kotlin.jvm.JvmOverloads
import unnamed.StringDecoder

class QjPushAdFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CardView(context, attrs, defStyleAttr) {
    /**
     * x1 and y1 are set on ACTION_DOWN, and x2 and y2 on every ACTION_MOVE; they are public, so
     * other code can read the last gesture.
     */
    var x1: Float = 0f
    var x2: Float = 0f
    var y1: Float = 0f
    var y2: Float = 0f

    companion object {
        private val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    private var mCallbackTouch: TouchCallback? = null

    // 手指滑动的最小距离
    private val verticalMinDistance = 30
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                x1 = ev.getX()
                y1 = ev.getY()
            }
            MotionEvent.ACTION_MOVE -> {
                x2 = ev.getX()
                y2 = ev.getY()
                val distanceY = y2 - y1
                val distanceX = x2 - x1
                Log.d(
                    TAG,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + distanceX + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + distanceY
                )
                // Example: down at y=200, move to y=160 with an x change of 10 gives distanceY
                // -40; since 10 < 40, y2 < y1 and 40 >= 30, this counts as a swipe up.
                if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                    // 横向
                } else {
                    //竖向
                    if (y2 < y1) {
                        if (Math.abs(distanceY) < verticalMinDistance) {
                            //不算滑动
                        } else {
                            mCallbackTouch?.onSwipeUp(true)
                            // Returning true intercepts the gesture: the children receive
                            // ACTION_CANCEL and later events go to this view, so the callback
                            // fires once per gesture.
                            return true
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    interface TouchCallback {
        fun onSwipeUp(isUp: Boolean)
    }

    /**
     * Passing null removes the callback, and swipes are then no longer intercepted.
     */
    fun setCallbackTouch(callbackTouch: TouchCallback?) {
        this.mCallbackTouch = callbackTouch
    }
}
