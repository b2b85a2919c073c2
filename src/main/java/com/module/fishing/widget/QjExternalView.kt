/*
 * Holds the state for the outer ring of the fishing index, namely the index, wind level, date
 * alpha, a private list of ints and today, with no drawing or other logic.
 */
package com.module.fishing.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import java.util.ArrayList

/**
 * 钓鱼指数外环
 *
 */
class QjExternalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var index = 0 // 钓鱼指数
    var windLevel = 0f // 风力等级
    var dateAlpha = 0f
    private val dataList: MutableList<Int> = ArrayList()
    var today = 0

}
