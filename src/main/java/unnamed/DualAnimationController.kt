/*
 * Drives one of two Lottie animation views through play, pause, resume, stop and clear, with a
 * boolean on each call choosing the view. Every method finds its view through resolveView, so true
 * targets secondView and false targets firstView, and either slot may be null. Animations load
 * either from a JSON file on disk, whose images AssetBitmapFetcher reads from a given directory,
 * or from an app asset name. In both cases the composition arrives later in a listener that resets
 * the view to the start, plays it and makes it visible.
 */
package unnamed

import android.content.Context
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition as fs
import com.airbnb.lottie.OnCompositionLoadedListener as jy
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

class DualAnimationController(
    @JvmField var firstView: LottieAnimationView?,
    @JvmField var secondView: LottieAnimationView?,
) {
    /**
     * Acts only when the chosen view exists and is animating. Afterwards the view stays hidden
     * until resumeAnimation or a new load makes it visible again.
     */
    fun stopAnimation(useSecondView: Boolean) {
        if (isAnimating(useSecondView)) {
            resolveView(useSecondView)!!.cancelAnimation()
            resolveView(useSecondView)!!.visibility = View.INVISIBLE
        }
    }

    fun clearAnimation(useSecondView: Boolean) {
        if (resolveView(useSecondView) != null) {
            resolveView(useSecondView)!!.clearAnimation()
        }
    }

    /**
     * True selects secondView and false selects firstView; the result is null when that slot is
     * empty.
     */
    fun resolveView(useSecondView: Boolean): LottieAnimationView? {
        return if (useSecondView) secondView else firstView
    }

    /**
     * Returns false for a null view, so callers also use it as a null check before the !! calls.
     */
    fun isAnimating(useSecondView: Boolean): Boolean {
        if (resolveView(useSecondView) != null && resolveView(useSecondView)!!.isAnimating) {
            return true
        }
        return false
    }

    fun pauseAnimation(useSecondView: Boolean) {
        if (isAnimating(useSecondView)) {
            resolveView(useSecondView)!!.pauseAnimation()
        }
    }

    fun resumeAnimation(useSecondView: Boolean) {
        // A view that is already animating is left alone, so repeated calls do not restart it.
        // Setting VISIBLE undoes the INVISIBLE that stopAnimation leaves behind.
        if (resolveView(useSecondView) != null && !resolveView(useSecondView)!!.isAnimating) {
            resolveView(useSecondView)!!.resumeAnimation()
            resolveView(useSecondView)!!.visibility = View.VISIBLE
        }
    }

    // loads the animation json from a file, its images from imagesDir
    fun loadFileAnimation(jsonFile: String?, imagesDir: String, useSecondView: Boolean) {
        try {
            // readLine drops line terminators, so lines are joined with nothing between them; this
            // is harmless for JSON whitespace between tokens.
            val reader = BufferedReader(FileReader(jsonFile))
            val builder = StringBuilder()
            while (true) {
                val line = reader.readLine() ?: break
                builder.append(line)
            }
            // Parsing and then calling toString checks that the text is valid JSON, so malformed
            // content throws JSONException here, before any view is changed.
            val json = JSONObject(builder.toString())
            // The image delegate is set before the composition is built, so images named in the
            // JSON are read from imagesDir.
            resolveView(useSecondView)!!.setImageAssetDelegate(AssetBitmapFetcher(imagesDir))
            fs.Factory.fromJsonString(
                json.toString(),
                object : jy {
                    // Runs after loading finishes, and the view is looked up again at that moment,
                    // so a slot that was replaced or cleared in the meantime is respected.
                    override fun onCompositionLoaded(composition: fs?) {
                        composition?.let {
                            val view = resolveView(useSecondView)
                            view?.let {
                                try {
                                    it.clearAnimation()
                                    it.setComposition(composition)
                                    // Resetting the progress to 0 starts playback from the first
                                    // frame even if a previous composition stopped partway
                                    // through.
                                    it.setProgress(0f)
                                    it.playAnimation()
                                    it.visibility = View.VISIBLE
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                },
            )
            return
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun loadAssetAnimation(context: Context?, marginPixs: IntArray?, assetName: String?, useSecondView: Boolean) {
        // With no view in the chosen slot, no asset load is started.
        if (resolveView(useSecondView) == null) return
        try {
            fs.Factory.fromAssetFileName(
                context, assetName,
                object : jy {
                    override fun onCompositionLoaded(composition: fs?) {
                        composition?.let {
                            val view = resolveView(useSecondView)
                            view?.let {
                                try {
                                    it.clearAnimation()
                                    it.setComposition(composition)
                                    it.setProgress(0f)
                                    it.playAnimation()
                                    it.visibility = View.VISIBLE
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                },
            )
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }
}
