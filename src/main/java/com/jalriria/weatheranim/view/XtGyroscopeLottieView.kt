package com.jalriria.weatheranim.view

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/** A Lottie view whose picture leans with the phone: the gyroscope's tilt shifts it by up to a tenth of its size. */
open class XtGyroscopeLottieView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LottieAnimationView(context, attrs) {
    /** The tilt so far, in radians, about the phone's x and y axes. */
    @JvmField
    var mAngleX = 0.0

    @JvmField
    var mAngleY = 0.0

    /** Shifts the picture by the tilt's share (-1..1) of its largest offset, across and down. */
    fun update(x: Double, y: Double) {
        translationX = (x * width * 0.1).toFloat()
        translationY = (y * height * 0.1).toFloat()
    }
}
