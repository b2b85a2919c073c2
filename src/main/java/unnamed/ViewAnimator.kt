/*
 * Plays one of two loaded view animations, each set to 500 ms, easing in and out, and held at its
 * end state. playAnimation does nothing for a null view, and clearAndPlayAnimation first stops
 * whatever is already running on the view.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils

class ViewAnimator {
    companion object {
        @JvmStatic
        fun playAnimation(activity: Activity, view: View?) {
            view ?: return

            val animation = AnimationUtils.loadAnimation(activity, 2130772040)
            animation.duration = 500
            animation.interpolator = AccelerateDecelerateInterpolator()
            // fillAfter keeps the final frame visible after the animation ends instead of snapping
            // back.
            animation.fillAfter = true
            view.startAnimation(animation)
        }

        /** A shown ad's view comes in with the popup animation. */
        @JvmStatic
        fun onAdShown(activity: Activity, view: View?) = playAnimation(activity, view)

        fun clearAndPlayAnimation(view: View, context: Context) {
            view.clearAnimation()
            val animation = AnimationUtils.loadAnimation(context, 2130772039)
            animation.duration = 500
            animation.interpolator = AccelerateDecelerateInterpolator()
            animation.fillAfter = true
            view.startAnimation(animation)
        }
    }
}
