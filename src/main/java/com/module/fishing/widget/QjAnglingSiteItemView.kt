/*
 * Declares a LinearLayout that only stores a detail click callback; each call to
 * setOnDetailClickListener replaces the previous one.
 */
package com.module.fishing.widget

import android.content.Context
import android.widget.LinearLayout

class QjAnglingSiteItemView @JvmOverloads protected constructor(
) : LinearLayout(null) {

    private var detailClickListener: (() -> Unit)? = null
    var mContext: Context? = null

    fun setOnDetailClickListener(mListener: () -> Unit) {
        detailClickListener = mListener
    }
}
