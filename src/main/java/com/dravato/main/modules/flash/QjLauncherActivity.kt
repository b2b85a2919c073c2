/*
 * Runs the launch screen: after privacy consent it plays an animation, waits 2.5 s, then chains a
 * config request, a user login check and ad SDK setup before opening the next screen. Control
 * passes through callbacks in a fixed order: startFlashActivity, then autoLogin, then
 * requestAdConfig, then startActivity. The config and ad steps go on after failure as well as
 * success. Window flags are applied in preInit and the splash image is sized in initView. The
 * activity finishes itself after copying its intent extras to the chosen screen.
 */
package com.dravato.main.modules.flash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import com.component.statistic.applog.QjAppLogUtil
import com.component.statistic.helper.QjAttributionStatisticHelper
import com.component.statistic.utils.QjStatisticCacheUtil
import com.dravato.main.app.QjMainApp
import com.dravato.main.databinding.QjActivityLauncherLayoutBinding
import unnamed.AdConfigCallback
import unnamed.AdInitCallbacks
import unnamed.AdSdkManager
import unnamed.GlobalConfig
import unnamed.ConfigCallback2
import unnamed.ConfigManager
import unnamed.DelayedTaskUtils
import unnamed.DensityUtils3
import unnamed.LaunchState
import unnamed.LogUtil
import unnamed.PrivacyHelper
import unnamed.PrivacyListener
import unnamed.StringDecoder
import unnamed.WeatherFacade

class QjLauncherActivity : BaseBusinessActivity<QjActivityLauncherLayoutBinding>() {
    /**
     * Prefixed to the log lines written in onCreate and startActivity.
     */
    private val TAG = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf(),
    )

    /**
     * Hides the static loading view and starts the Lottie animation that stays visible during the
     * 2.5 s wait set in onCreate.
     */
    private fun initAnim() {
        binding.apply {
            launcherLoading.visibility = View.GONE
            lottieAnim.playAnimation()
        }
    }

    /**
     * Called from preInit. Android requires requestWindowFeature to run before any content is
     * added to the window, or it throws, so this must stay ahead of layout inflation.
     */
    private fun initTheme() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Translucent navigation plus no layout limits lets the splash draw under the system bars;
        // a failure here is only printed, so the launch still continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val w = window
            try {
                w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                w.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 启动页全屏显示--刘海屏适配
            val lp = window.attributes
            // Short-edges mode lets the window extend into the display cutout; the changed
            // attributes take effect only once they are assigned back to window.attributes.
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

    }

    /**
     * Waits for a logged-in user, then calls requestAdConfig. If the user is already logged in it
     * proceeds at once; otherwise it registers a login listener and proceeds when that fires. Both
     * branches do the same work, and the empty-bddid branch only runs it 500 ms later through the
     * app handler.
     */
    fun autoLogin() {
        // bddid 为空时延迟 500ms 再执行
        if (TextUtils.isEmpty(QjAppLogUtil.getBddid())) {
            QjMainApp.postDelayed({
                WeatherFacade.addUserListener { isLogin ->
                    if (!isLogin) {
                        WeatherFacade.registerLoginListener { requestAdConfig() }
                    } else {
                        requestAdConfig()
                    }
                }
            }, 500)
        } else {
            WeatherFacade.addUserListener { isLogin ->
                if (!isLogin) {
                    WeatherFacade.registerLoginListener { requestAdConfig() }
                } else {
                    requestAdConfig()
                }
            }
        }
    }

    override fun initView() {

        // Width matches the screen and height keeps a 375:557 ratio. Multiplying before the
        // integer division keeps precision: 1080 px wide gives 1080 * 557 / 375 = 1604 px high.
        // Reassigning layoutParams makes the view request a new layout.
        binding.launcherDefaultSplash.layoutParams = binding.launcherDefaultSplash.layoutParams.also {
            it.width = DensityUtils3.getScreenWidth(this)
            it.height =
                (it.width * 557) / 375
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val acDecoded = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        val acTransform = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )

        LogUtil.logInfo(acDecoded)
        LogUtil.logInfo("$TAG$acTransform")

        // 隐私政策检查
        if (!PrivacyHelper.isPrivacyAgreed()) {
            // Only onAgreed is handled, so without agreement the animation and the rest of the
            // launch chain never start.
            PrivacyHelper.showPrivacyDialog(this, object : PrivacyListener {
                override fun onAgreed() {
                    initAnim()
                    // The 2500 ms delay keeps the animation on screen before the config request
                    // begins; the already-agreed path uses the same delay.
                    DelayedTaskUtils.runDelayed({
                        startFlashActivity()
                    }, 2500)
                }
            })
        } else {
            initAnim()
            DelayedTaskUtils.runDelayed({
                startFlashActivity()
            }, 2500)
        }
    }

    override fun preInit() {
        enalbeTranslation = false
        initTheme()
    }

    /**
     * Reached from autoLogin only after a login. Both ad callbacks end in startActivity, so an ad
     * SDK failure does not block navigation.
     */
    fun requestAdConfig() {
        QjAttributionStatisticHelper.disposeRequest(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )

        val newAcDecoded = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        val ac = newAcDecoded
        AdSdkManager.getInstance().initAdsWithCallback(this, ac,
            object : AdConfigCallback {
                override fun onSuccess() {
                    // Inside the object expression, this refers to the AdConfigCallback, not the
                    // activity.
                    AdInitCallbacks.notifySuccess(this)
                    startActivity()
                }

                override fun onFailed(errorCode: Int, errorMsg: String?) {
                    AdInitCallbacks.notifyFailed(this, errorCode, errorMsg)
                    startActivity()
                }
            })
    }

    /**
     * Picks the next screen from GlobalConfig.isOpenSccEnabled(): true opens QjFlashActivity and
     * false opens QjMasterActivity. The launch intent's extras are copied so that data passed to
     * the launcher reaches the next screen, and finish removes the launcher from the back stack.
     */
    fun startActivity() {
        var ac = GlobalConfig.isOpenSccEnabled()
        val intent = getIntent()
        if (ac) {
            val flashIntent = Intent(this, QjFlashActivity::class.java)
            if (intent != null) {
                flashIntent.putExtras(intent)
            }
            // This resolves to Activity.startActivity(Intent), not a recursive call to this
            // no-argument method.
            startActivity(flashIntent)
            finish()
        } else {
            val masterIntent = Intent(this, QjMasterActivity::class.java)
            if (intent != null) {
                masterIntent.putExtras(intent)
            }
            startActivity(masterIntent)
            finish()
        }
        // finish only schedules destruction, so this log still runs.
        LogUtil.logDebug(
            TAG + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
    }

    /**
     * Runs after the 2.5 s delay. It records the launch source and start count, then requests
     * remote config. Success, failure and a thrown exception all lead to autoLogin, so the config
     * result never stops the launch.
     */
    fun startFlashActivity() {
        LaunchState.source =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        QjAttributionStatisticHelper.disposeRequest(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        QjStatisticCacheUtil.plusStartTimes()

        LogUtil.logInfo(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        try {
            ConfigManager.getInstance().requestConfig(this, object : ConfigCallback2 {
                override fun onConfigSuccess() {
                    LogUtil.logDebug(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                    // 直接执行自动登录
                    autoLogin()
                }

                override fun onConfigFailed(errorCode: Int) {
                    // 即使配置请求失败，也继续登录流程
                    autoLogin()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            // 即使配置失败，也继续登录流程
            autoLogin()
        }
    }
}
