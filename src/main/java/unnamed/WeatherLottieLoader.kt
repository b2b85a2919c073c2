/*
 * Wraps one LottieAnimationView and ties its visibility to playback. startAnimation shows the view
 * and plays the named asset. An empty name or a failed load applies the hide visibility instead.
 * The two visibilities can be changed before starting.
 */
package unnamed

import android.content.Context
import android.view.View
import com.airbnb.lottie.LottieAnimationView

/** Plays a weather Lottie animation from the assets in a view, showing the view while it plays. */
class WeatherLottieLoader(private val view: LottieAnimationView) {
    private var showVisibility = View.VISIBLE
    private var hideVisibility = View.GONE

    fun setShowVisibility(visibility: Int) {
        showVisibility = visibility
    }

    fun setHideVisibility(visibility: Int) {
        hideVisibility = visibility
    }

    fun setImageAssetsFolder(folder: String?) {
        // A null or empty folder leaves the view's current images folder as it was.
        if (!folder.isNullOrEmpty()) view.imageAssetsFolder = folder
    }

    fun startAnimation(context: Context, cacheDir: java.io.File?, assetName: String?, loop: Boolean) {
        if (assetName.isNullOrEmpty()) {
            view.visibility = hideVisibility
            return
        }
        try {
            view.setAnimation(assetName)
            // A repeat count of -1 makes Lottie loop forever; 0 plays the animation once.
            view.repeatCount = if (loop) -1 else 0
            view.visibility = showVisibility
            view.playAnimation()
        } catch (e: Exception) {
            view.visibility = hideVisibility
        }
    }
}
