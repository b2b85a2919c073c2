/*
 * Splash screen that first loads an interstitial ad, then a second splash ad, and then moves on to
 * QjMasterActivity. loadAd starts a coroutine that stores the interstitial result in loadZyyAdPojo
 * and either jumps straight on or calls loadRichAd. loadRichAd posts mainRunnable on mHandler as a
 * timeout fallback and requests the splash ad. Its listener callbacks cancel that fallback and the
 * five-second mAdCloseRunnable app task before jumping, so only one path leads on. The jump itself
 * goes through startMainActivityByAd, with canJump set only when the ad closes.
 */
package com.dravato.main.modules.flash

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.component.statistic.base.QjStatistic
import com.dravato.main.app.QjMainApp
import com.dravato.main.databinding.QjActivityFlashBinding
import unnamed.AdListener2
import unnamed.AdSdkManager
import unnamed.DensityUtils3
import unnamed.GlobalConfig
import unnamed.InteractionAdLoader
import unnamed.Logger2
import unnamed.MainDispatchers
import unnamed.ScopeProvider
import unnamed.StringDecoder
import kotlinx.coroutines.launch

/**
 * 类的用途: 闪屏页
 *
 */
@Route(path = "/main/FlashActivity")
class QjFlashActivity : QjAbsBaseActivity<QjActivityFlashBinding>() {
    /**
     * 插屏广告加载结果
     */
    var loadZyyAdPojo: InteractionAdLoader.AdResult? = null
    override fun currentPageId(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun isMaster(): Boolean {
        return false
    }

    /**
     * 是否为热启动
     */
    override fun isFlashHot(): Boolean {
        return false
    }

    /**
     * 是否需要加载配置文件
     */
    public override fun isRequestPartConfig(): Boolean = true

    /**
     * Clears both view containers and every pending callback on mHandler, including the
     * mainRunnable fallback, so no delayed jump fires after teardown.
     */
    override fun destroy() {
        if (binding.splashContainer != null) {
            binding.splashContainer.removeAllViews()
        }
        if (binding.flSloganLayout != null) {
            binding.flSloganLayout.removeAllViews()
        }
        if (mHandler != null) {
            mHandler!!.removeCallbacksAndMessages(null)
        }
    }

    /**
     * 加载广告
     */
    public override fun loadAd() {
        // The coroutine runs on the application-wide scope rather than one tied to this activity,
        // which is why the finishing/destroyed check below is needed before touching the UI.
        ScopeProvider.appScope.launch(MainDispatchers.main) {
            val pojo: InteractionAdLoader.AdResult = InteractionAdLoader.loadAd(
                this@QjFlashActivity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // Stored before the lifecycle check so the later onAdExposed callback can still reach
            // the interstitial dialog and dismiss it.
            loadZyyAdPojo = pojo
            if (isFinishing || isDestroyed) return@launch

            // The splash ad is skipped only when the interstitial succeeded and the config flag is
            // true. Every other outcome falls through to loadRichAd.
            if (pojo.isSuccess) {
                if (GlobalConfig.isASTANDisabled()) {
                    startMainActivityByAd()
                    return@launch
                }
            }
            // The pause observer is registered only when this availability check returns false. It
            // then dismisses the interstitial dialog on every ON_PAUSE of this activity.
            if (!AdSdkManager.getInstance().isAdAvailable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                // 页面暂停时关闭插屏弹窗
                lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                    fun onPause() {
                        if (pojo.dialog != null) {
                            pojo.dialog!!.dismiss()
                        }
                    }
                })
            }
            loadRichAd()
        }
    }

    private fun loadRichAd() {
        Logger2.e(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        val time = AdSdkManager.getInstance().getTimeout(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Logger2.i(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + time)
        // Fallback timer: if no listener callback removes mainRunnable first, it runs after the
        // SDK timeout. For example, a timeout of 3000 posts it 3000 ms later.
        mHandler!!.postDelayed(mainRunnable, time.toLong())
        // Each setter after setActivity is reached through a safe call, because the builder
        // methods return a nullable request.
        AdSdkManager.getInstance().requestAd(OsAdRequestParams()
            .setActivity(this)
            ?.setDoubleSplash(true)
            ?.setAdContainer(binding.flAdsLayout)
            ?.setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?.setAdPosition2(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            object : AdListener2 {
                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    Logger2.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // A loaded ad cancels the timeout. Without a model or container it jumps at
                    // once; otherwise it schedules mAdCloseRunnable on the app handler as a 5000
                    // ms safeguard in case onAdClose never arrives.
                    mHandler!!.removeCallbacks(mainRunnable)
                    if (model == null) {
                        startMainActivityByAd()
                    } else if (binding.flAdsLayout == null) {
                        startMainActivityByAd()
                    } else {
                        QjMainApp.postDelayed(mAdCloseRunnable, 5000)
                    }
                }

                override fun onAdClose(model: OsAdCommModel<*>?) {
                    Logger2.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    QjMainApp.removeTask(mAdCloseRunnable)
                    // canJump is set only on this close path, before the jump.
                    canJump = true
                    startMainActivityByAd()
                }

                override fun onAdError(model: OsAdCommModel<*>?, code: Int, error: String?) {
                    if (model != null) {
                        Logger2.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + model)
                    }
                    // Both pending tasks are removed before jumping so neither can trigger a
                    // second jump later.
                    mHandler!!.removeCallbacks(mainRunnable)
                    QjMainApp.removeTask(mAdCloseRunnable)
                    startMainActivityByAd()
                }

                override fun onAdClicked(model: OsAdCommModel<*>?) {
                    Logger2.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onAdExposed(model: OsAdCommModel<*>?) {
                    Logger2.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // Exposure cancels both timers but does not jump. Leaving the page then
                    // depends on onAdClose or onAdError, and the interstitial dialog is dismissed
                    // so it does not cover the splash ad.
                    mHandler!!.removeCallbacks(mainRunnable)
                    QjMainApp.removeTask(mAdCloseRunnable)
                    if (loadZyyAdPojo != null
                        && loadZyyAdPojo!!.dialog != null
                    ) {
                        loadZyyAdPojo!!.dialog!!.dismiss()
                    }
                }
            })
    }

    /**
     * 启动下一个主界面
     */
    public override fun startNextMasterActivity() {
        val intent = Intent()
        intent.setClass(this@QjFlashActivity, QjMasterActivity::class.java)
        startActivity(intent)
        overridePendingTransition(2130772055, 2130772055)
        // finish removes the splash from the back stack, so Back from the master page does not
        // return here.
        finish()
    }

    override fun requestSplashImage() {
        super.requestSplashImage()
        val lp = binding.ivDefaultSplash.layoutParams
        lp.width = DensityUtils3.width(this)
        // Keeps a 375:557 aspect ratio with integer math. For example, a width of 1080 gives 1080
        // * 557 / 375 = 1604.
        lp.height = lp.width * 557 / 375
        binding.ivDefaultSplash.layoutParams = lp
    }

    override fun pause() { //打点
        // Pairs with onViewPageStart in resume, so each visible period of this page is reported as
        // one start/end pair.
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    override fun resume() { //打点
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
