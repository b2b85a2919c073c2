/*
 * Turns an ad position's local config into an OsAdCommModel and passes it to AdLoader, either to
 * load and show (requestAd) or to preload (preloadAd). Both paths get OsAdConfigService from
 * ServiceManager, require a config and a zero checkAdPosition result, copy the config fields, then
 * copy the fields of the model's adInfo. When the params support a next ad, the companion helper
 * fills nextAdId from adPosition2. requestAd reports each failed step through reportError, while
 * preloadAd just returns. The callback from createCallback forwards most events to the AdListener2
 * and re-enters requestAd on onAdNext, so a chain of requests shares one listener.
 */
package unnamed

import android.text.TextUtils
import android.util.Log
import com.comm.ads.callback.OsCallbackAppService
import com.comm.ads.config.OsAdConfigService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.google.gson.reflect.TypeToken
import com.rich.adcore.impl.RcIPreloadResult
import io.reactivex.Emitter
import io.reactivex.ObservableEmitter

class AdManager6 {

    /**
     * Holds the lookup of the first usable ad id of another position, used for nextAdId by both
     * requestAd and preloadAd.
     */
    companion object NextAdHelper {
        /**
         * 获取广告位中第一个有效的广告id
         * @param curPosition 广告位
         * @return 广告id，没有时为空字符串
         */
        private fun findNextAdPosition(curPosition: String?): String {
            // An empty position, a missing service or a missing config each give "" instead of
            // failing.
            if (TextUtils.isEmpty(curPosition)) return ""
            val configService =
                ServiceManager.getInstance().getService(OsAdConfigService::class.java)
                    ?: return ""
            val configBean = configService.getAdPositionConfig(curPosition) ?: return ""
            val adInfoList = configBean.adList
            // A config with a null or empty adList has nothing to offer, so the result is "".
            if (adInfoList.isNullOrEmpty()) return ""
            // Any nonzero code from checkAdPosition makes the position unusable here, and the code
            // itself is dropped.
            val errorCode = configService.checkAdPosition(curPosition)
            if (errorCode != 0) return ""
            // Skips null entries and entries with an empty adId; for entries [null, adId "", adId
            // "a1"] the result is "a1", and with no match orEmpty turns null into "".
            return configBean.adList?.firstOrNull { it != null && !TextUtils.isEmpty(it.adId) }?.adId.orEmpty()
        }
    }

    /**
     * 广告请求
     * @param adRequestParams 广告请求参数
     * @param adListener 广告监听
     */
    fun requestAd(adRequestParams: OsAdRequestParams?, adListener: AdListener2?) {
        // A callback is built even for a null listener; reportError sends failures to this proxy
        // rather than to the callback directly.
        val adCallback = createCallback(adListener)
        val adResultProxy = AdResultProxy(adCallback)
        val configService =
            ServiceManager.getInstance().getService(OsAdConfigService::class.java)
        if (configService == null) {
            // No model exists yet, so the error carries a null model and the position.
            reportError(adResultProxy, null, ErrorCode.CODE_SERVICE_NULL.code, adRequestParams?.adPosition)
            return
        }
        val configBean = configService.getAdPositionConfig(adRequestParams?.adPosition)
        if (configBean == null) {
            reportError(adResultProxy, null, ErrorCode.CODE_LOCAL_CONFIG_EMPTY.code, adRequestParams?.adPosition)
            return
        }
        // Checked only after a config was found; any nonzero code goes to the listener unchanged.
        val errorCode = configService.checkAdPosition(adRequestParams?.adPosition)
        if (errorCode != 0) {
            reportError(adResultProxy, null, errorCode, adRequestParams?.adPosition)
            return
        }
        // A new model is built for each request, including repeated requests from onAdNext.
        val adInfoModel = OsAdCommModel<Any>()
        adInfoModel.adRequestParams = adRequestParams
        adInfoModel.adPosition = configBean.adPosition
        adInfoModel.adStyle = configBean.adStyle
        adInfoModel.adType = configBean.adType
        adInfoModel.adStrategy = configBean.adStrategy
        adInfoModel.adExtra = configBean.adExtra
        // The config's list and set are assigned through casts, so at runtime they must be a
        // MutableList and a HashSet or a ClassCastException is thrown.
        adInfoModel.adList = configBean.adList as MutableList<OsAdInfo>
        adInfoModel.yywIdList = configBean.yywIdList as HashSet<String>
        // When the model yields no adInfo, the error carries the model already filled with the
        // config fields.
        val adInfo = adInfoModel.adInfo ?: run {
            reportError(
                adResultProxy,
                adInfoModel,
                ErrorCode.CODE_ADINFO_NULL.code,
                adRequestParams?.adPosition
            )
            return
        }
        adInfoModel.requestOrder = adInfo.requestOrder
        adInfoModel.adSource = adInfo.adSource
        adInfoModel.adId = adInfo.adId
        // nextAdId is set only when the params allow a next ad; it stays unset otherwise and is ""
        // when adPosition2 has no usable ad.
        if (adRequestParams!!.isSupportNextAd()) {
            adInfoModel.nextAdId = findNextAdPosition(adRequestParams.adPosition2!!)
        }
        adInfoModel.adAppId = adInfo.adAppId
        adInfoModel.yywId = adInfo.yywId
        adInfoModel.adTimeout = adInfo.adTimeout
        // Loading goes through dispatchAd, which passes the model and callback straight to
        // AdLoader.loadAd.
        dispatchAd(adInfoModel, adCallback)
    }

    /**
     * 错误回调
     * @param adResultProxy 广告回调结果代理方法
     * @param adInfoModel 广告信息
     * @param errorCode 错误码
     * @param adPosition 广告位，拼接在错误说明之后
     */
    fun reportError(adResultProxy: AdResultProxy?, adInfoModel: OsAdCommModel<*>?, errorCode: Int, adPosition: String?) {
        // With a null proxy the error is dropped without any notice.
        if (adResultProxy != null) {
            // The message is the code's text followed directly by the position; text "X" and
            // position "p1" give "Xp1", and a null position is appended as "null".
            adResultProxy.onAdError(adInfoModel, errorCode, ErrorCode.getErrorMsg(errorCode) + "" + adPosition)
        }
    }

    /**
     * Builds the same model as requestAd, but every failed step returns silently and the result
     * goes to AdLoader.preloadAd with preloadResult instead of a callback.
     */
    fun preloadAd(adRequestParams: OsAdRequestParams?, preloadResult: RcIPreloadResult?) {
        Log.i("preloadAd", "preLoadAd(params: AdRequestParams?)")
        val configService: OsAdConfigService =
            ServiceManager.getInstance().getService(OsAdConfigService::class.java) ?: return
        val configBean = configService.getAdPositionConfig(adRequestParams?.adPosition)
        if (configBean == null) return
        if (configService.checkAdPosition(adRequestParams?.adPosition) != 0) return
        val adInfoModel = OsAdCommModel<Any>()
        adInfoModel.adRequestParams = adRequestParams
        adInfoModel.adPosition = configBean.adPosition
        adInfoModel.adStyle = configBean.adStyle
        adInfoModel.adType = configBean.adType
        adInfoModel.adStrategy = configBean.adStrategy
        adInfoModel.adExtra = configBean.adExtra
        adInfoModel.adList = configBean.adList as MutableList<OsAdInfo>
        adInfoModel.yywIdList = configBean.yywIdList as HashSet<String>
        val adInfo = adInfoModel.adInfo ?: return
        adInfoModel.requestOrder = adInfo.requestOrder
        adInfoModel.adSource = adInfo.adSource
        adInfoModel.adId = adInfo.adId
        if (adRequestParams!!.isSupportNextAd()) {
            adInfoModel.nextAdId = findNextAdPosition(adRequestParams.adPosition2!!)
        }
        adInfoModel.adAppId = adInfo.adAppId
        adInfoModel.yywId = adInfo.yywId
        adInfoModel.adTimeout = adInfo.adTimeout
        AdLoader.preloadAd(adInfoModel, preloadResult)
    }

    /**
     * 分发广告
     * @param adInfoModel 广告信息
     * @param adCallback 广告回调
     */
    fun dispatchAd(adInfoModel: OsAdCommModel<*>?, adCallback: AdCallback5?) {
        // The only place where requestAd's model reaches AdLoader.
        AdLoader.loadAd(adInfoModel, adCallback)
    }

    /**
     * The returned object closes over adListener; with a null listener the forwarding calls do
     * nothing, but navigation, downloads and mini programs still run.
     */
    private fun createCallback(adListener: AdListener2?): AdCallback5? {
        return object : AdCallback5 {
            override fun onStartActivity(
                adInfoModel: OsAdCommModel<*>?,
                routerPath: String?,
                tabName: String?,
                extraData: String?
            ) {
                // The listener is told first, then extraData is parsed as a JSON list of strings
                // for the route.
                adListener?.onStartActivity(adInfoModel, routerPath, tabName, extraData)
                val type = object : TypeToken<List<String?>?>() {}.type
                val list: List<String>? = JsonParser2.fromJson(extraData, type)

                // A non-empty tabName wins over routerPath; only the route navigation gets the
                // parsed list.
                if (!TextUtils.isEmpty(tabName)) {
                    Router.navigateTab(5, tabName, "")
                } else Router.navigate(4, routerPath, "", list)

            }

            override fun startDownload(
                adInfoModel: OsAdCommModel<*>?,
                downloadUrl: String?,
                silent: Boolean,
                install: Boolean
            ) {
                // Downloads go through OsCallbackAppService; a missing service skips the download
                // and a null URL is passed as "".
                val callback: OsCallbackAppService? =
                    ServiceManager.getInstance().getService(OsCallbackAppService::class.java)
                Log.e("OsAdManager", "startDownload: 下载")
                callback?.startDownload(downloadUrl ?: "", silent, install)
            }

            override fun startMiniProgram(
                adInfoModel: OsAdCommModel<*>?,
                appId: String?,
                username: String?,
                path: String?,
                miniType: Int
            ) {
                val callback: OsCallbackAppService? =
                    ServiceManager.getInstance().getService(OsCallbackAppService::class.java)
                if (callback != null) {
                    callback.startMiniProgram(appId, username, path, miniType)
                }
            }

            /**
             * Finishing needs no action here and is not forwarded to the listener.
             */
            override fun onAdFinished(adInfoModel: OsAdCommModel<*>?) {}
            override fun onAdEmitted(adInfoModel: OsAdCommModel<*>?) {
                try {
                    // The model's emitter is cast to ObservableEmitter and gets one value, 1, then
                    // completion; any exception, such as a failed cast, is printed and swallowed.
                    val emitter: Emitter<Any>? = adInfoModel?.emitter as ObservableEmitter<Any>?
                    emitter?.let {
                        it.onNext(1)
                        it.onComplete()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onAdClose(adInfoModel: OsAdCommModel<*>?) {
                notifyAdClose(adInfoModel, adListener)
            }

            override fun onAdAnimShowNext(adInfoModel: OsAdCommModel<*>?) {
                if (adListener != null) {
                    adListener.onAdAnimShowNext(adInfoModel)
                }
            }

            override fun onImageLoadEnd(adInfoModel: OsAdCommModel<*>?) {
                if (adListener != null) {
                    adListener.onImageLoadEnd(adInfoModel)
                }
            }

            /**
             * A null model is ignored; otherwise the listener hears of it first and then requestAd
             * runs again with the same params and listener.
             */
            override fun onAdNext(adInfo: OsAdCommModel<*>?) {
                Log.w("", "==>>>> 请求下一条广告....")
                if (adInfo != null) {
                    adListener?.onAdNext(adInfo)
                    requestAd(adInfo.adRequestParams, adListener)
                }
            }

            override fun onAdVideoComplete(adInfoModel: OsAdCommModel<*>?) {
                if (adListener != null) {
                    adListener.onAdVideoComplete(adInfoModel)
                }
            }

            override fun onAdSuccess(adInfoModel: OsAdCommModel<*>?) {
                if (adListener != null) {
                    adListener.onAdSuccess(adInfoModel)
                }
            }

            override fun onAdError(
                adInfoModel: OsAdCommModel<*>?,
                errorCode: Int,
                errorMsg: String?
            ) {
                // Errors from AdLoader reach the listener through the same notifyAdError used by
                // other callers.
                notifyAdError(adInfoModel, adListener, errorCode, errorMsg)
            }

            override fun onAdClicked(adInfoModel: OsAdCommModel<*>?) {
                if (adListener != null) {
                    adListener.onAdClicked(adInfoModel)
                }
            }

            override fun onAdExposed(adInfoModel: OsAdCommModel<*>?) {
                if (adListener != null) {
                    adListener.onAdExposed(adInfoModel)
                }
            }
        }
    }

    /**
     * 通知广告关闭
     * @param adInfoModel 广告信息
     * @param lpAdListener 广告监听
     */
    private fun notifyAdClose(adInfoModel: OsAdCommModel<*>?, lpAdListener: AdListener2?) {
        lpAdListener?.onAdClose(adInfoModel)
    }

    /**
     * 通知广告失败
     * @param adInfoModel 广告信息
     * @param lpAdListener 广告监听
     * @param errorCode 错误码
     * @param message 错误信息
     */
    fun notifyAdError(
        adInfoModel: OsAdCommModel<*>?,
        lpAdListener: AdListener2?,
        errorCode: Int,
        message: String?
    ) {
        // With a null listener the error is silently dropped.
        lpAdListener?.onAdError(adInfoModel, errorCode, message)
    }
}
