/*
 * Cross-fades between two views. The current view fades from alpha 1 to 0 and the target view
 * fades from 0 to 1, each over 1500 ms. The target becomes visible when its fade starts, and the
 * current view is set to GONE when its fade ends, which also calls GyroscopeHelper.clearView with
 * the given flag. The two animation sets are kept so that cancelAnimations can stop them.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet

class ViewCrossFader {
    private var fadeOutAnimator: ObjectAnimator? = null
    private var fadeInAnimator: ObjectAnimator? = null
    private var fadeOutSet: AnimationSet? = null
    private var fadeInSet: AnimationSet? = null

    class HideAfterAnimationListener(
        private val view: View,
        private val helper: GyroscopeHelper,
        private val flag: Boolean
    ) : Animation.AnimationListener {
        /**
         * Runs once the fade-out finishes: hides the view and passes the flag on to the helper.
         */
        override fun onAnimationEnd(animation: Animation) {
            view.visibility = View.GONE
            helper.clearView(flag)
        }

        override fun onAnimationRepeat(animation: Animation) {}

        override fun onAnimationStart(animation: Animation) {}
    }

    class ShowAtStartListener(private val view: View) : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation) {}

        override fun onAnimationRepeat(animation: Animation) {}

        override fun onAnimationStart(animation: Animation) {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Listeners are removed before cancelling, so a cancelled fade-out does not reach
     * onAnimationEnd and does not hide the view or call clearView.
     */
    fun cancelAnimations() {
        fadeOutAnimator?.cancel()
        fadeInAnimator?.cancel()
        fadeOutSet?.setAnimationListener(null)
        fadeOutSet?.cancel()
        fadeInSet?.setAnimationListener(null)
        fadeInSet?.cancel()
    }

    /**
     * fillAfter keeps each view at its final alpha after the fade ends. Starting both sets back to
     * back makes the two fades run over the same 1500 ms.
     */
    fun crossFade(currentView: View, targetView: View, lottie: GyroscopeHelper, isUserTarget: Boolean) {
        val animationSet = AnimationSet(true)
        fadeOutSet = animationSet
        animationSet.fillAfter = true
        ((AlphaAnimation(1.0f, 0.0f).also { it.duration = 1500 }).let { animationSet.addAnimation(it) })
        animationSet.setAnimationListener(HideAfterAnimationListener(currentView, lottie, isUserTarget))
        currentView.startAnimation(animationSet)
        fadeInSet = AnimationSet(true)
        val fadeInAnimation = AlphaAnimation(0.0f, 1.0f).also { it.duration = 1500 }
        fadeInSet?.fillAfter = true
        fadeInSet?.addAnimation(fadeInAnimation)
        fadeInSet?.setAnimationListener(ShowAtStartListener(targetView))
        targetView.startAnimation(fadeInSet)
    }
}
