/*
 * Drives two gyroscope-aware Lottie views chosen by the isUser2 flag: secondView when true,
 * firstView otherwise. It loads compositions from a JSON file or an app asset, then plays, pauses,
 * resumes or hides them. Loading is asynchronous: a listener applies the composition, starts
 * playback and turns on the view's gyroscope effect. The isAddGyroscope flag, set through
 * setAddGyroscope, is passed to both views and gates registerGyro and unregisterGyro. Those two
 * hand an activity to the GyroscopeSensorManager singleton.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.view.View
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieImageAsset as AssetInfo
import com.airbnb.lottie.LottieListener as ResultListener
import com.airbnb.lottie.OnCompositionLoadedListener as CompositionListener
import com.jalriria.weatheranim.view.XtGyroscopeLottieView
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

class GyroscopeHelper(
    @JvmField var firstView: XtGyroscopeLottieView?,
    @JvmField var secondView: XtGyroscopeLottieView?
) {
    private val TAG = "GyrosCopeLottieHelper"

    /**
     * 从文件加载动画
     * jsonFile：json文件
     * imagesDir：图片资源文件夹
     */
    fun loadAnimationFromFile(jsonFile: String?, imagesDir: String, isUser2: Boolean) {
        // Reads the whole file line by line into one string; the line breaks are dropped, which
        // JSON parsing tolerates. The image delegate is set on the view before parsing, so bitmaps
        // resolve from imagesDir. A missing file, read errors and invalid JSON are caught and
        // printed.
        try {
            val stringBuilder = StringBuilder()
            val bufferedReader = BufferedReader(FileReader(jsonFile))
            var temp: String?
            while (bufferedReader.readLine().also { temp = it } != null) {
                stringBuilder.append(temp)
            }
            val jsonObject = JSONObject(stringBuilder.toString())
            val assetDelegate: ImageAssetDelegate = FileImageAssetDelegate(imagesDir)
            getViewFor(this, isUser2)!!.setImageAssetDelegate(assetDelegate)
            parseComposition(jsonObject, isUser2)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun parseComposition(jsonObject: JSONObject, isUser2: Boolean) {
        // The composition is parsed from the JSONObject's text and delivered later to the
        // listener. For that reason the view is looked up again inside the callback, and a null
        // composition is ignored.
        LottieComposition.Factory.fromJsonString(
            jsonObject.toString(),
            object : CompositionListener {
                override fun onCompositionLoaded(lottieComposition: LottieComposition?) {
                    if (lottieComposition == null) return
                    Log.e("dongGy", "")
                    getViewFor(this@GyroscopeHelper, isUser2)!!.clearAnimation()
                    getViewFor(this@GyroscopeHelper, isUser2)!!.setComposition(lottieComposition)
                    // Playback starts at 10% of the animation rather than from the first frame.
                    getViewFor(this@GyroscopeHelper, isUser2)!!.progress = 0.1f
                    getViewFor(this@GyroscopeHelper, isUser2)!!.playAnimation()
                    getViewFor(this@GyroscopeHelper, isUser2)!!.visibility = View.VISIBLE
                    getViewFor(this@GyroscopeHelper, isUser2)!!.addGyRoscope()
                }
            })
    }

    /**
     * Asset 文件加载动画
     */
    fun loadAssetAnimation(
        context: Context?,
        marginPixs: IntArray?,
        assetName: String?,
        isUser2: Boolean
    ) {
        // Returns at once when the target view is null. The listener checks again because the
        // public view fields may change before the result arrives.
        if (getView(isUser2) == null) {
            return
        }
        try {
            val result = LottieCompositionFactory.fromAsset(context, assetName)
            result.addListener(object : ResultListener<LottieComposition?> {
                override fun onResult(lottieComposition: LottieComposition?) {
                    if (lottieComposition == null || getViewFor(this@GyroscopeHelper,isUser2) == null) {
                        return
                    }
                    try {
                        // Stops any current playback before swapping compositions, then resets
                        // progress to 0 so the new animation starts from its first frame.
                        getViewFor(this@GyroscopeHelper,isUser2)!!.cancelAnimation()
                        getViewFor(this@GyroscopeHelper,isUser2)!!.clearAnimation()
                        getViewFor(this@GyroscopeHelper,isUser2)!!.setComposition(lottieComposition)
                        getViewFor(this@GyroscopeHelper,isUser2)!!.setProgress(0f)
                        getViewFor(this@GyroscopeHelper,isUser2)!!.playAnimation()
                        getViewFor(this@GyroscopeHelper,isUser2)!!.visibility = View.VISIBLE
                        getViewFor(this@GyroscopeHelper,isUser2)!!.addGyRoscope()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogUtil2.error("", "LottieHelper error " + e.message)
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (er: OutOfMemoryError) {
            er.printStackTrace()
        }
    }

    fun pauseGyroAnimation(isUser2: Boolean) {
        // isAnimating also returns false for a null view, so this guard covers a missing view too.
        if (!isAnimating(isUser2)) {
            return
        }
        LogUtil2.debug("", "---------------  真的 暂停动画")
        getViewFor(this,isUser2)!!.pauseAnimation()
        // The gyroscope effect is removed together with the pause; resumeAnimation adds it back.
        getViewFor(this,isUser2)!!.removeGyRoscope()
    }

    /**
     * 重置
     */
    fun clearView(isUser2: Boolean) {
        if (getView(isUser2) != null) {
            getViewFor(this,isUser2)!!.clearAnimation()
        }
    }

    fun hideAnimation(isUser2: Boolean) {
        // Only a running animation is hidden; an idle view keeps its current visibility.
        if (!isAnimating(isUser2)) {
            return
        }
        getViewFor(this,isUser2)!!.cancelAnimation()
        getViewFor(this,isUser2)!!.visibility = View.INVISIBLE
    }

    /**
     * Read by registerGyro and unregisterGyro. Assigning the field directly does not forward the
     * value to the views, while setAddGyroscope updates both.
     */
    @JvmField
    var isAddGyroscope = false
    fun setAddGyroscope(isAddGyroscope: Boolean) {
        this.isAddGyroscope = isAddGyroscope
        if (firstView != null) {
            firstView!!.setIsAddGyroscope(isAddGyroscope)
        }
        if (secondView != null) {
            secondView!!.setIsAddGyroscope(isAddGyroscope)
        }
    }

    fun getView(isUser2: Boolean): XtGyroscopeLottieView? {
        return if (isUser2) {
            secondView
        } else {
            firstView
        }
    }

    /**
     * 获取当前动画状态
     *
     * @return 如果正在播放动画则返回true, 反之返回false
     */
    fun isAnimating(isUser: Boolean): Boolean {
        return if (getView(isUser) != null) {
            getViewFor(this,isUser)!!.isAnimating
        } else false
    }

    fun resumeAnimation(isUser2: Boolean) {
        if (getView(isUser2) == null) {
            return
        }
        // Resumes only when not already playing, then reattaches the gyroscope effect and makes
        // the view visible.
        if (!getViewFor(this,isUser2)!!.isAnimating) {
            LogUtil2.debug("", "")
            getViewFor(this,isUser2)!!.resumeAnimation()
            getViewFor(this,isUser2)!!.addGyRoscope()
            getViewFor(this,isUser2)!!.visibility = View.VISIBLE
        }
    }

    internal class FileImageAssetDelegate(private val imagesDir: String) : ImageAssetDelegate {
        override fun fetchBitmap(asset: AssetInfo): Bitmap? {
            // The path is plain concatenation, so imagesDir must end with a path separator.
            val fileName = imagesDir + asset.fileName
            var bitmap: Bitmap? = null
            var inputStream: FileInputStream? = null
            try {
                inputStream = FileInputStream(fileName)
                bitmap = BitmapFactory.decodeStream(inputStream)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                // A missing file yields a 1x1 ALPHA_8 placeholder instead of null.
                val flagBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
                bitmap = flagBitmap
            } finally {
                // decodeStream returns null for undecodable data, so this also covers that case;
                // the method therefore never returns null.
                if (null == bitmap) {
                    bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
                }
                try {
                    inputStream?.close()
                } catch (e: IOException) {
                }
            }
            return bitmap
        }
    }


    /**
     * 判断是否已注册
     */
    fun isRegistered(activity: Activity?): Boolean {
        // Registration state lives in the GyroscopeSensorManager singleton, not in this helper.
        return GyroscopeSensorManager.getInstance().containsActivityClass(activity)
    }

    /**
     * 注册陀螺仪
     */
    fun registerGyro(activity: Activity?) {
        // Skips an activity that is already registered, skips when the gyroscope is disabled, and
        // skips while WeatherSkycon reports the app is in the background.
        if (isRegistered(activity) || !isAddGyroscope) {
            return
        }
        if (WeatherSkycon.isInBackground()) {
            LogUtil2.error("", "应用在后台，不进行陀螺仪注册")
            return
        }
        try {
            // A null activity throws NullPointerException here; as a RuntimeException it is caught
            // and logged by the first branch.
            GyroscopeSensorManager.getInstance().startTracking(activity!!)
        } catch (e: RuntimeException) {
            LogUtil2.error(TAG, "$TAG->registerGyrTop():" + e.message)
            e.printStackTrace()
        } catch (e: Exception) {
            LogUtil2.error(TAG, "$TAG->registerGyrTop():" + e.message)
            e.printStackTrace()
        }
    }

    /**
     * 取消注册陀螺仪
     */
    fun unregisterGyro(activity: Activity?) {
        // Unlike registerGyro, this checks neither registration nor background state before
        // unregistering.
        if (!isAddGyroscope) {
            return
        }
        try {
            GyroscopeSensorManager.getInstance().unregisterActivity(activity!!)
        } catch (e: RuntimeException) {
            LogUtil2.error(TAG, "$TAG->unregisterGyrTop():" + e.message)
            e.printStackTrace()
        } catch (e: Exception) {
            LogUtil2.error(TAG, "$TAG->unregisterGyrTop():" + e.message)
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun getViewFor(helper: GyroscopeHelper, flag: Boolean): XtGyroscopeLottieView? {
            return helper.getView(flag)
        }
    }
}
