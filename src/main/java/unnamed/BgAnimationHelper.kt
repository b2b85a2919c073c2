package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.zalrilor.weatheranim.bean.UpdateBgEntity

/**
 * The weather background of the voice page: one view whose gradient follows the weather it is
 * given (night or day), which can breathe slowly while the page is shown and animation is on.
 */
class BgAnimationHelper private constructor() {
    private var view: View? = null
    private var animationEnabled = true
    private var animator: ValueAnimator? = null

    companion object {
        @JvmStatic
        val instance: BgAnimationHelper by lazy { BgAnimationHelper() }
    }

    /** Forgets the last page's view. */
    fun reset() {
        release()
        view = null
    }

    fun createView(context: Context): View? {
        val bg = View(context)
        view = bg
        return bg
    }

    fun setAnimationEnabled(enabled: Boolean) {
        animationEnabled = enabled
        if (!enabled) animator?.cancel()
    }

    fun updateBg(entity: UpdateBgEntity) {
        val colors = if (entity.isNight) intArrayOf(0xFF1B2A49.toInt(), 0xFF3A4D75.toInt())
        else intArrayOf(0xFF3A8BFF.toInt(), 0xFF8CC4FF.toInt())
        view?.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
    }

    fun resume() {
        val target = view ?: return
        if (!animationEnabled || animator?.isRunning == true) return
        animator = ValueAnimator.ofFloat(1f, 0.85f).apply {
            duration = 3000
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { target.alpha = it.animatedValue as Float }
            start()
        }
    }

    fun pause() {
        animator?.cancel()
    }

    fun release() {
        animator?.cancel()
        animator = null
    }
}
