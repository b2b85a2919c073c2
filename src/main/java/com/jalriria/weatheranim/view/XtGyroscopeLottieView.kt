package com.jalriria.weatheranim.view

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import unnamed.GyroscopeSensorManager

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

    /** Whether the view may follow the gyroscope, and whether the gyroscope manager holds it now. */
    private var gyroscopeAllowed = false
    private var gyroscopeAdded = false

    fun setIsAddGyroscope(allowed: Boolean) {
        gyroscopeAllowed = allowed
        if (!allowed) removeGyRoscope()
    }

    fun addGyRoscope() {
        if (gyroscopeAllowed && !gyroscopeAdded) {
            gyroscopeAdded = true
            GyroscopeSensorManager.instance.addView(this)
        }
    }

    fun removeGyRoscope() {
        if (gyroscopeAdded) {
            gyroscopeAdded = false
            GyroscopeSensorManager.instance.removeView(this)
        }
    }
}
