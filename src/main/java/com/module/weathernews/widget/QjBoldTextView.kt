/*
 * Text view that switches to a bold typeface when selected and to a normal sans-serif one when
 * not, reapplying the choice on each draw while isBold is true.
 */
package com.module.weathernews.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class QjBoldTextView : AppCompatTextView {
    /**
     * 文字是否需要加粗
     */
    var isBold = true

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    /**
     * 根据是否选中,改变its字体粗细
     */
    private fun initSize() {
        if (isBold) {
            if (isSelected) {
                setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            } else {
                setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Applied after the text is drawn, so this pass uses the previous typeface and a change
        // shows on a later draw.
        initSize()
    }

    /**
     * 外部调用：外部通过该方法通知该类是否需要将文字加粗
     *
     * @param isBold
     */
    fun setDefaultTextBold(isBold: Boolean) {
        // Turning it off leaves whatever typeface was last set; it does not restore the normal
        // one.
        this.isBold = isBold
    }

}
