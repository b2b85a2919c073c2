/*
 * Inflates a two-line tip layout into itself and keeps its binding, so callers can set each line's
 * text separately.
 */
package com.module.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.module.video.databinding.QjVideoViewItemAdTipBeforeBinding

/** The tips above an ad shown before a video: two lines of text. */
class QjVideoAdTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val binding = QjVideoViewItemAdTipBeforeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null text leaves the first line empty; setContentSecond does the same for the second line.
     */
    fun setContentFirst(text: String?) {
        binding.textFirst.text = text
    }

    fun setContentSecond(text: String?) {
        binding.textSecond.text = text
    }
}
