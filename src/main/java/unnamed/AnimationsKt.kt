/*
 * Extension helpers for view and Lottie animations. startAnimation loads an animation resource,
 * replaces its timing, interpolator and fill settings, starts it on the receiver and returns it so
 * the caller can attach listeners or cancel it. playLottieAnimation plays a Lottie asset in an
 * endless loop. Through an update listener, it narrows the play range once playback has passed
 * startFrame.
 */
package unnamed

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.annotation.AnimRes
import com.airbnb.lottie.LottieAnimationView

fun View.startAnimation(
    @AnimRes id: Int = 2130772040,
    duration: Long = 500,
    interpolator: Interpolator = AccelerateDecelerateInterpolator(),
    fillAfter: Boolean = true
): Animation {
    // apply replaces whatever duration, interpolator and fillAfter the resource declares; with
    // fillAfter true the view keeps its end state after the animation finishes.
    val loadAnimation = AnimationUtils.loadAnimation(this.context, id).apply {
        this.duration = duration
        this.interpolator = interpolator
        this.fillAfter = fillAfter
    }
    this.startAnimation(loadAnimation)
    return loadAnimation
}

fun LottieAnimationView.playLottieAnimation(startFrame: Int, imageAssetsFolder: String, assetName: String) {
    // A value of -1 makes the animation repeat without end.
    repeatCount = -1
    setImageAssetsFolder(imageAssetsFolder)
    setAnimation(assetName)
    playAnimation()
    // Runs on every frame. Example: a composition with startFrame 0 and 100 duration frames, at
    // frame 50, gives progress 0.5; with startFrame 30 the threshold is about 0.3, so the range is
    // set to 30..endFrame and the animation loops from there.
    addAnimatorUpdateListener {
        try {
            val currentFrame = frame.toFloat()
            val lottieComposition = composition
            if (lottieComposition != null) {
                val progress = (currentFrame - lottieComposition.startFrame) / lottieComposition.durationFrames
                val maxFrame = lottieComposition.endFrame
                // Once playback passes startFrame, keep looping from startFrame to the end
                if (progress > lottieComposition.getProgressForFrame(startFrame.toFloat())) {
                    setMinAndMaxFrame(startFrame, maxFrame.toInt())
                }
            }
        } catch (e: Exception) {
            // Errors are printed and swallowed so they do not propagate out of the update
            // listener.
            e.printStackTrace()
        }
    }
}
