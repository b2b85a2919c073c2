/*
 * Fronts the ad library through one shared instance: it checks readiness and loads ads through
 * AdManager5, hands back presses to ExitAdManager and dialog ads to AdDialogManager.
 * showAdByPriority reads the readiness of three decoded positions. It then acts on the first ready
 * one in a fixed order, either showing a dialog ad or requesting a load. The enabled flag is
 * passed along as the video-full setting.
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdRequestParams

class AdManager7 {
    /**
     * Both the companion field and getInstance return this single object, so the enabled flag is
     * shared by every caller.
     */
    object Holder {
        val instance = AdManager7();
    }

    //是否开启全屏
    private var enabled = false

    fun getEnabled() = enabled

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    companion object {
        @JvmField
        val instance: AdManager7 = Holder.instance

        @JvmStatic
        fun getInstance(): AdManager7 = instance
    }

    /**
     * True if any of the three decoded positions reports ready; all three are queried on every
     * call before the results are combined.
     */
    fun isAnyAdAvailable(): Boolean {
        val isFirstReady = AdManager5.getInstance().isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val isSecondReady = AdManager5.getInstance().isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val isThirdReady = AdManager5.getInstance().isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        return isFirstReady || isSecondReady || isThirdReady
    }


    fun isAdAvailable(adPosition: String):Boolean {
        return AdManager5.getInstance().isAdReady(adPosition)
    }

    fun handleBack(activity:Activity,adPosition:String?) {
        ExitAdManager.showAd(activity,adPosition)
    }

    fun showDialogAd(
        activity: Activity,
        adPosition: String?,
        title: String,
        content: String?,
        videoIsFull: Boolean,
        callback: AdCallback7?
    ) {
        AdDialogManager.showAd(activity, adPosition, title, content, videoIsFull, callback)
    }

    /**
     * Builds request params from the activity and position, then wraps the nullable callback in
     * AdCallbackAdapter so AdManager5 can report load results to it.
     */
    fun requestAd(
        activity: Activity,
        adPostion: String?,
        callback: AdCallback7?
    ){
        val params = OsAdRequestParams()
            .setActivity(activity)
            .setAdPosition(adPostion)

        val adCallbackAdapter = AdCallbackAdapter(callback)
        AdManager5.getInstance().loadAd(params,adCallbackAdapter)
    }

    fun showAdByPriority(
        activity: Activity,
        content: String?,
        callback: AdCallback7?
    ) {
        // 读取各广告位是否可用
        val isFirstReady = AdManager5.getInstance().isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val isSecondReady = AdManager5.getInstance().isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val isThirdReady = AdManager5.getInstance().isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // 优先级 1
        if (isSecondReady) {
            showDialogAd(
                activity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                content,
                enabled,
                callback
            )
        }

        // 优先级 2
        else if(isThirdReady){
            // The lower priorities only start a load through requestAd; they never show a dialog.
            requestAd(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), callback)
        }
        //优先级 3
        else if(isFirstReady){
            requestAd(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), callback)
        }
    }
}
