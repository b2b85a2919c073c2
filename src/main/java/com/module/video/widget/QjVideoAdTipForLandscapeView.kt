/*
 * Inflates a fixed tip layout into itself, with no text setters or listeners. The constructor
 * overloads let it be built from code or declared in XML.
 */
package com.module.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.module.video.databinding.QjVideoViewItemAdTipBeforeLandscapeBinding

/** The tips beside an ad shown over a full-screen video. */
class QjVideoAdTipForLandscapeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    /**
     * attachToRoot true adds the inflated views as children of this layout.
     */
    init {
        QjVideoViewItemAdTipBeforeLandscapeBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
