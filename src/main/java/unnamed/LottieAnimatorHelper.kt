/*
 * Plays a Lottie asset on a given view: the constructor checks the system animation scale,
 * loadAnimation loads the composition asynchronously and starts playback, and an update listener
 * narrows the frame range to startFrame through the end once playback passes that frame.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.view.View

import com.airbnb.lottie.LottieAnimationView

class LottieAnimatorHelper(var lottieView: LottieAnimationView?) {
    /**
     * Stays 0 unless set; read on every animation update, so a change applies at the next frame.
     */
    private var startFrame = 0f
    var repeatCount: Int = 0 // 播放多少次
    var repeating: Boolean = false // 默认播放一次

    /**
     * The view must be non-null at construction, because applyAnimatorScale dereferences it with
     * !!.
     */
    init {
        applyAnimatorScale(lottieView)
    }

    fun applyAnimatorScale(mLottieAnimationView: LottieAnimationView?) {
        val animatorScale: Float = AnimationUtils2.getAnimatorDurationScale(mLottieAnimationView!!.context)
        // Forces animations on for this view so that playback still runs when the system scale
        // disables them.
        if (animatorScale == 0f) {
            // 0表示关闭动画
            AnimationUtils2.enableSystemAnimations(mLottieAnimationView)
        }
    }

    fun setAssetsFolder(resName: String?) {
        lottieView?.setImageAssetsFolder(resName)
    }

    fun setRepeat(repeat: Boolean) {
        repeating = repeat
    }

    fun setStartFrame(startFrame: Float) {
        this.startFrame = startFrame
    }

    fun loadAnimation(context: Context?, assetName: String?) {
        lottieView?.apply {
            // Each call to loadAnimation adds another listener, and earlier listeners stay
            // attached.
            addAnimatorUpdateListener { animation ->
                if (this@LottieAnimatorHelper.lottieView == null) {
                    return@addAnimatorUpdateListener
                }
                try {
                    val animatorUpdateListener: ValueAnimator = animation as ValueAnimator
                    val animatedValue = animatorUpdateListener.animatedValue
                    var progress = 0.0f
                    if (animatedValue is Float) {
                        progress = animatedValue
                    }
                    val composition = this@LottieAnimatorHelper.lottieView?.composition
                    // Example: with composition start 0, 120 duration frames and progress 0.5,
                    // frame is 60; with startFrame 30, the range becomes 30 to end, so later loops
                    // skip frames 0 to 29.
                    val frame = composition!!.startFrame + progress * composition.durationFrames
                    val end: Float = composition.endFrame
                    if (frame > this@LottieAnimatorHelper.startFrame) {
                        this@LottieAnimatorHelper.lottieView?.setMinAndMaxFrame(
                            this@LottieAnimatorHelper.startFrame.toInt(),
                            end.toInt()
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            try {
                // The listener runs once the asset has loaded; a null composition is ignored.
                com.airbnb.lottie.LottieCompositionFactory.fromAsset(context, assetName).addListener { composition ->
                    composition?.let {
                        this@LottieAnimatorHelper.lottieView?.apply {
                            try {
                                clearAnimation()
                                setComposition(it)
                                // Resetting progress and the minimum frame undoes any range left
                                // over from an earlier load.
                                progress = 0f
                                setMinFrame(0)
                                // Inside apply, the bare repeatCount is the view's; repeating
                                // overrides the helper's count, whose default 0 plays once.
                                if (repeating) {
                                    repeatCount = ValueAnimator.INFINITE
                                } else {
                                    repeatCount = this@LottieAnimatorHelper.repeatCount
                                }
                                playAnimation()
                                visibility = View.VISIBLE
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }
        }
    }

}
