/*
 * Shows the hot-start splash screen, which sizes and loads a splash image and runs two ad steps
 * before opening QjMasterHotActivity. loadAd runs in a coroutine: it loads an interstitial result,
 * stores it in loadZyyAdPojo, and then either jumps straight on or continues to loadRichAd.
 * loadRichAd posts mainRunnable on mHandler as a timeout fallback and requests a splash ad. Its
 * listener callbacks cancel that fallback and mAdCloseRunnable and finish with
 * startMainActivityByAd. Those three, mHandler and canJump come from QjAbsBaseActivity, so their
 * callbacks decide when the page is left.
 */
package com.dravato.main.modules.flash

import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.component.statistic.base.QjStatistic
import com.dravato.main.R
import com.dravato.main.app.QjMainApp
import com.dravato.main.databinding.QjActivityFlashBinding
import com.dravato.main.modules.flash.entitys.QjSplashEntity
import unnamed.AdListener2
import unnamed.AdSdkManager
import unnamed.ConfigManager
import unnamed.CoroutineLauncher
import unnamed.DensityUtils3
import unnamed.GlobalConfig
import unnamed.InteractionAdLoader
import unnamed.Logger2
import unnamed.MainDispatchers
import unnamed.ScopeProvider
import unnamed.SplashCallback
import unnamed.StringDecoder

/**
 * 描述： 热启动闪屏页面
 */
@Route(path = "/main/FlashHotActivity")
class QjFlashHotActivity : QjAbsBaseActivity<QjActivityFlashBinding>() {

    override fun isFlashHot(): Boolean = true

    override fun isRequestPartConfig(): Boolean = true

    override fun isMaster(): Boolean = false

    override fun currentPageId(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Null until the coroutine in loadAd returns; onAdExposed reads it to dismiss the interstitial
     * dialog once the splash ad is on screen.
     */
    var loadZyyAdPojo: InteractionAdLoader.AdResult? = null
    override fun pause() {
        // 页面统计
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    override fun resume() {
        // 页面统计
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Passing null to removeCallbacksAndMessages drops every pending message, so the timeout
     * fallback cannot fire after the activity is destroyed.
     */
    override fun destroy() {
        if (binding!!.splashContainer != null) {
            binding!!.splashContainer.removeAllViews()
        }
        if (binding!!.flSloganLayout != null) {
            binding!!.flSloganLayout.removeAllViews()
        }
        if (mHandler != null) {
            mHandler!!.removeCallbacksAndMessages(null)
        }
    }

    override fun loadAd() {
        CoroutineLauncher.launch(MainDispatchers.mainScope, ScopeProvider.defaultScope){
            val result = InteractionAdLoader.loadAd(this@QjFlashHotActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            loadZyyAdPojo = result

            // A successful interstitial combined with a true result from this config check skips
            // the splash ad completely.
            if (result.isSuccess && GlobalConfig.isASTANDisabled()) {
                startMainActivityByAd()
                return@launch
            }

            // The observer stays attached for the activity's lifecycle and dismisses the
            // interstitial dialog on each later pause.
            if (!AdSdkManager.getInstance().isAdAvailable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                lifecycle.addObserver(LoadAdPauseObserver(result))
            }

            loadRichAd()
        }
    }

    private fun loadRichAd() {
        Logger2.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Arms mainRunnable after the SDK's timeout for this position. onAdExposed, onAdSuccess
        // and onAdError remove it, so it runs only if none of them arrives in time.
        val time: Long = AdSdkManager.getInstance().getTimeout(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Logger2.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + time)
        mHandler!!.postDelayedIfPositive(mainRunnable, time)

        // Each setter is called through a safe call, so a null from any of them makes params null
        // for requestAd.
        val params = OsAdRequestParams().setActivity(this)
                ?.setDoubleSplash(true)
                ?.setAdContainer(binding!!.flAdsLayout)
                ?.setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ?.setAdPosition2(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        AdSdkManager.getInstance().requestAd(params, object : AdListener2 {
            // Stops both fallbacks and closes the interstitial dialog so it does not cover the
            // splash ad.
            override fun onAdExposed(bean: OsAdCommModel<*>?) {
                Logger2.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                mHandler!!.removeCallbacks(mainRunnable)
                QjMainApp.removeTask(mAdCloseRunnable)
                loadZyyAdPojo?.dialog?.dismiss()
            }

            override fun onAdClose(bean: OsAdCommModel<*>?) {
                Logger2.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // The close itself leads to the jump, so the 5-second fallback is no longer
                // needed.
                QjMainApp.removeTask(mAdCloseRunnable)
                canJump = true
                startMainActivityByAd()
            }

            override fun onAdSuccess(bean: OsAdCommModel<*>?) {
                Logger2.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Success without a bean jumps at once; otherwise the page waits for exposure or
                // close.
                mHandler!!.removeCallbacks(mainRunnable)
                if (bean != null) {
                    if (binding!!.flAdsLayout == null) {
                        // 广告容器不存在，直接启动主页面
                        startMainActivityByAd()
                        return
                    }
                    // Gives the shown ad 5000 ms. If neither onAdExposed, onAdClose nor onAdError
                    // removes mAdCloseRunnable from the app-level queue first, it runs.
                    QjMainApp.postDelayed(mAdCloseRunnable, 5000L)
                } else {
                    startMainActivityByAd()
                }
            }

            override fun onAdError(bean: OsAdCommModel<*>?, code: Int, msg: String?) {
                // A null bean only skips the log line; the timers are still cleared and the jump
                // still happens.
                if (bean != null) {
                    Logger2.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code +
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + msg +
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bean)
                }
                mHandler!!.removeCallbacks(mainRunnable)
                QjMainApp.removeTask(mAdCloseRunnable)
                startMainActivityByAd()
            }

            override fun onAdClicked(bean: OsAdCommModel<*>?) {
                Logger2.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        })
    }

    override fun requestSplashImage() {
        super.requestSplashImage()
        // Keeps a 375:557 ratio from the screen width. For example, a width of 1080 gives 1080 *
        // 557 / 375 = 1604 after integer division.
        val params = binding!!.ivDefaultSplash.layoutParams
        val screenWidth = DensityUtils3.getScreenWidth(this)
        params.width = screenWidth
        params.height = screenWidth * 557 / 375
        binding!!.ivDefaultSplash.layoutParams = params

        ConfigManager.getInstance().requestSplash(this, object : SplashCallback {
            override fun onSplashSuccess(splashEntity: QjSplashEntity) {
                Logger2.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + splashEntity)
                // With no URL the default splash image stays as it is.
                if (TextUtils.isEmpty(splashEntity.imageUrl)) {
                    return
                }
                // Glide.with throws for a destroyed activity, and this callback may arrive after
                // destruction; the catch only prints that failure. A failed load shows
                // qj_flash_bg, and DiskCacheStrategy.ALL caches both the source and the decoded
                // image.
                try {
                    Glide.with(this@QjFlashHotActivity)
                            .load(splashEntity.imageUrl)
                            .listener(SplashImageListener(this@QjFlashHotActivity))
                            .transition(DrawableTransitionOptions().crossFade())
                            .apply(RequestOptions().error(R.drawable.qj_flash_bg))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding!!.ivDefaultSplash)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            // On failure the default splash image is left unchanged.
            override fun onSplashFailed() {
            }
        })
    }

    override fun startNextMasterActivity() {
        // 跳转到 QjMasterHotActivity
        val intent = Intent(this@QjFlashHotActivity, QjMasterHotActivity::class.java)
        startActivity(intent)
        overridePendingTransition(2130772055, 2130772055)
        // Finishing removes the splash page from the back stack, so Back from the next screen does
        // not return here.
        finish()
    }


}
