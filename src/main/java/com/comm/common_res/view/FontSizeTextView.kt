/*
 * A text view that, while the shared font-scale setting reports large fonts, takes its text size
 * from its own XML attribute. All constructors reach the three-argument one, so this is decided
 * once, at construction.
 */
package com.comm.common_res.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dravato.weather.app.R
import unnamed.FontScaleSetting

class FontSizeTextView: AppCompatTextView {

    val helper:FontScaleSetting by lazy {
         FontScaleSetting.getInstance()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle)

    constructor(context: Context) : this(context,null) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FontSizeTextView)
        // Index 0 is the first styleable attribute; if it is unset the result is 0, which skips
        // both the override and the setting lookup.
        val textSize = ta.getDimension(0, 0.0f)
        ta.recycle()
        // The styled size is a raw pixel value, applied only when large fonts are enabled
        if (textSize > 0.0f && helper.isBigFont() ) {
            this.setTextSize(0, textSize)
        }

    }
}
