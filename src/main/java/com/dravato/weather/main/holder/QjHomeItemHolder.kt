/*
 * Binds one home-page weather card to a QjHomeItemBean and routes taps on it to detail screens,
 * the fragment callback and click statistics. bindData is the entry point. It first stores the
 * bean's area code and real-time data in fields that the click handlers read later. It then runs a
 * full rebuild (initData) or only the parts named by the payloads. initData fills the temperature,
 * re-attaches listeners, rebuilds the warning flipper and sets typhoon visibility. The constructor
 * registers the holder with EventBus, so the subscriber method can hide the voice tip for as long
 * as the holder exists.
 */
package com.dravato.weather.main.holder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.dravato.main.app.QjMainApp
import com.dravato.weather.business.alertDetail.mvp.ui.activity.QjAlertWarnDetailActivity
import com.dravato.weather.business.typhoon.mvp.ui.activity.QjTyphoonDetailActivity
import com.dravato.weather.databinding.ItemHome24HourWarnBinding
import com.dravato.weather.databinding.QjLayoutItemHomeBinding
import com.dravato.weather.entitys.QjRealTimeWeatherBean
import com.dravato.weather.main.adapter.QjMultiTypeAdapter
import com.dravato.weather.main.bean.item.QjHomeItemBean

import kotlin.math.roundToInt

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.AdDialogManager2
import unnamed.AnimationHelper
import unnamed.AppConfig
import unnamed.BeidouLottieAssets
import unnamed.ClickThrottle2
import unnamed.DelayedTaskUtils
import unnamed.ImageLoader
import unnamed.LottieAnimatorHelper
import unnamed.NavigationHelper2
import unnamed.SkyconManager
import unnamed.StatisticListener
import unnamed.StringDecoder
import unnamed.WeakHandler2
import unnamed.WeatherVideoListener
import unnamed.WindowHeightUtils
import unnamed.setDebouncedClickListener

/**
 * Also acts as the click listener for its own views and as the message listener for mHandler, so
 * every card view shares the one onClick dispatcher.
 */
class QjHomeItemHolder : CommItemHolder<QjHomeItemBean>, View.OnClickListener, StatisticListener,
    WeakHandler2.MessageListener {
    /**
     * Nullable, and every access goes through a safe call, so a missing binding turns the view
     * updates into no-ops instead of crashes.
     */
    private var mBinding: QjLayoutItemHomeBinding?
    private var mAreaCode: String = ""
    private var mRealTimeBean: QjRealTimeWeatherBean? = null
    private var mFragmentCallback: WeatherVideoListener?
    private val dayDate: String = ""
    private val mHadler: Handler = Handler()
    /**
     * Created once per holder in the constructor, and its view is kept so the same animation view
     * can be reused across binds.
     */
    private var mSkyconManager: SkyconManager? = null
    private var mSkyconView: View? = null
    /**
     * The first real-time bind sends the rounded temperature through e and every later one through
     * n. The flag is cleared after the first call.
     */
    var isFirst = true
    var beidouLottieHelper: LottieAnimatorHelper? = null
        private set
    var voiceLottieHelper: AnimationHelper? = null
        private set

    /**
     * mContext is cast to Activity here and again in setHeight, so the holder must be built from
     * an Activity context or the cast throws. Setting z to 100 lifts the card above siblings with
     * a lower elevation.
     */
    constructor(
        binding: QjLayoutItemHomeBinding,
        fragment: Fragment?,
        fragmentCallback: WeatherVideoListener?
    ) : super(binding.root, fragment) {
        mBinding = binding
        mFragmentCallback = fragmentCallback
        binding.root.z = 100f
        // The registration is what lets voiceRedRemindTvState receive posted tags on the main
        // thread.
        EventBus.getDefault().register(this)
        mSkyconManager = SkyconManager(mContext as Activity)
        mSkyconView = mSkyconManager?.view
        initVoice()
        setHeight()
    }

    /**
     * Runs on every full refresh and on HOME_DATA payloads. Listeners are re-set each time;
     * setOnClickListener replaces the previous listener rather than adding another.
     */
    private fun initData(homeItemBean: QjHomeItemBean) {
        initBaseInfo(homeItemBean, false)
        initRealTimeData(homeItemBean)
        initListener()
        initWarn(homeItemBean)
        initVoiceTips()
    }

    private fun initListener() {
        mBinding?.apply {
            layoutVoice.setOnClickListener(this@QjHomeItemHolder)
            homeItemRealtimeLlyt.setOnClickListener(this@QjHomeItemHolder)
            imageVoiceTips.setOnClickListener(this@QjHomeItemHolder)
            typhoonImage.setOnClickListener(this@QjHomeItemHolder)
            llWeatherDesc.setDebouncedClickListener(this@QjHomeItemHolder)
        }

    }

    private var mHomeItemBean: QjHomeItemBean? = null
    /**
     * Every tap is reported to Tracker before the shared throttle check, so throttled taps are
     * still tracked but do nothing else. Each branch returns right away, and a view that matches
     * no branch is ignored.
     */
    override fun onClick(v: View) {
        Tracker.onClick(v)
        if (ClickThrottle2.isThrottled()) {
            return
        }
        val viewId = v.id
        // Falls back to an empty string both when no real-time bean is bound yet and when its
        // cityName is null.
        val dayDate = (if (mRealTimeBean != null) mRealTimeBean?.cityName else "").orEmpty()
        val isVoiceClick = mBinding?.layoutVoice?.id == viewId
        val isTipsClick = mBinding?.imageVoiceTips?.id == viewId
        // The voice area and its tip icon behave the same: both forward the area code to the
        // fragment callback and record one click statistic.
        if (isVoiceClick || isTipsClick) {
            mFragmentCallback?.onTabChanged(
                mAreaCode,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            val flag = mBinding?.imageVoiceTips?.visibility == View.VISIBLE
            QjStatisticHelper.homeClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            return
        } else if (mBinding?.homeItemRealtimeLlyt?.id == viewId) {
            QjStatisticHelper.homeClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            NavigationHelper2.openEverydayDetail(context, mAreaCode, dayDate, this.dayDate)
            return
        } else if (mBinding?.llWeatherDesc?.id == viewId) {
            QjStatisticHelper.homeClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            NavigationHelper2.openEverydayDetail(context, mAreaCode, dayDate, this.dayDate)
            return
        } else if (mBinding?.typhoonImage?.id == viewId) {
            mContext.startActivity(
                Intent(
                    mContext,
                    QjTyphoonDetailActivity::class.java
                )
            )
            QjStatisticHelper.homeClick(null, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

    }

    private var isShowVoiceGuide = false

    /**
     * Posts the delayed satellite runnables, and removeCallbacks on it cancels pending ones before
     * new ones are scheduled.
     */
    val mHandler = WeakHandler2(this)

    override fun handleMsg(msg: Message) {}

    override fun slidStatistic() {}
    override fun showStatistic() {}
    override fun clickStatistic(position: Int) {}
    private fun initRealTimeData(homeItemBean: QjHomeItemBean) {
        // Shares lastClickTime with the double-click guard, so a second real-time bind within 799
        // ms of the last accepted one leaves the temperature unchanged.
        if (isFastDoubleClick()) {
            return
        }
        // A bean without real-time data leaves the temperature and description views as they were.
        val bean = homeItemBean.realTime ?: return
        if (isFirst) {
            // roundToInt rounds halves up, so 23.5 shows "24" and -0.5 shows "0"; a NaN
            // temperature would throw IllegalArgumentException.
            mBinding?.homeItemRealtimeTemp?.e(bean.temperature.roundToInt().toString())
            isFirst = false
        } else {
            mBinding?.homeItemRealtimeTemp?.n(bean.temperature.roundToInt().toString())
        }
        mBinding?.homeItemTopRealtimeTempDu?.visibility = View.VISIBLE
        mBinding?.homeItemRealtimeSkycon?.text = bean.weatherDesc
    }

    val changeRunnable: Runnable = Runnable { updateSatellite(2) }
    /**
     * Built on first access, fading homeItemSatelliteRlyt from opaque to transparent in 300 ms.
     * When the animation ends, the listener sets the view to GONE so it no longer takes touches.
     */
    val alphaAnim: ObjectAnimator by lazy {
        val animator = ObjectAnimator.ofFloat(
            mBinding?.homeItemSatelliteRlyt,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            1f,
            0f
        )
        animator.setInterpolator(AccelerateDecelerateInterpolator())
        animator.setDuration(300)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                mBinding?.homeItemSatelliteRlyt?.visibility = View.GONE
            }
        })
        animator
    }

    /**
     * 北斗卫星定位提示及切换动画
     */
    private fun initSatellite() {
        beidouLottieHelper = LottieAnimatorHelper(mBinding?.homeItemSatelliteView)
        val assetsName = BeidouLottieAssets.animationPath()
        val assetsFolder = BeidouLottieAssets.imageFolder()
        beidouLottieHelper?.apply {
            setRepeat(true)
            setStartFrame(36f)
            setAssetsFolder(assetsFolder)
            setAssetsFolder(assetsFolder)

            loadAnimation(QjMainApp.getContext(), assetsName)
        }
        // With location permission granted, a tap only records a statistic. Without it, a
        // different statistic is recorded and the fragment is asked to refresh.
        mBinding?.homeItemSatelliteRlyt?.setOnClickListener { view ->
            Tracker.onClick(view)
            if (openLocationPermission()) {
                QjStatisticHelper.homeClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else {
                QjStatisticHelper.homeClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                mFragmentCallback?.onRefresh()
            }
        }
        // Old callbacks are removed before posting, so running this again restarts the timeline
        // instead of stacking timers. The tip switches to status 2 at 5 s and the fade starts at 8
        // s.
        if (openLocationPermission()) {
            updateSatellite(0)
            mHandler.removeCallbacks(changeRunnable)
            mHandler.removeCallbacks(animRunnable)
            resetSatellite()
            mHandler.postDelayedIfPositive(changeRunnable, 5000)
            mHandler.postDelayedIfPositive(animRunnable, 8000)
        } else {
            updateSatellite(1)
        }
    }

    val animRunnable: Runnable = Runnable { alphaAnim.start() }
    /**
     * The cancel must come first: a cancelled ObjectAnimator still calls onAnimationEnd, which
     * sets GONE. Setting VISIBLE and alpha 1 afterwards makes the reset win.
     */
    fun resetSatellite() {
        alphaAnim.cancel()
        mBinding?.apply {
            homeItemSatelliteRlyt.visibility = View.VISIBLE
            homeItemSatelliteRlyt.alpha = 1f
        }

    }

    /**
     * Status 0, 1 and 2 each select a drawable resource id; any other status leaves resId at 0.
     */
    private fun updateSatellite(status: Int) {
        var resId = 0
        when (status) {
            0 ->
                resId = 2131624643
            1 ->
                resId = 2131624642
            2 ->
                resId = 2131624644
        }
        mBinding?.homeItemSatelliteTips?.setImageResource(resId)
    }

    /**
     * The flipper is emptied before each rebuild, so repeated binds never duplicate warnings. Each
     * row is inflated with attachToRoot true, which adds it straight into the flipper.
     */
    private fun initWarn(homeItemBean: QjHomeItemBean) {
        val list = homeItemBean.warnList
        if (list == null || list.isEmpty()) {
            mBinding?.homeItemWarningClyt?.visibility = View.GONE
        } else {
            mBinding?.homeItemWarningClyt?.visibility = View.VISIBLE
            mBinding?.homeItemViewflipperTmp?.removeAllViews()
            for (j in list.indices) {
                val item = list[j]
                val binding =
                    ItemHome24HourWarnBinding.inflate(
                        LayoutInflater.from(mContext),
                        mBinding?.homeItemViewflipperTmp,
                        true
                    )
                ImageLoader.loadImage(mContext, binding.ivIcon, item.iconSlicesUrlV1)
                binding.ivIcon.setDebouncedClickListener { view ->
                    Tracker.onClick(view)
                    // Opens the alert detail with this row's index and the whole list, so the
                    // detail screen can start at the tapped warning.
                    QjAlertWarnDetailActivity.launch(mContext, j, list, item.areaCode)
                    QjStatisticHelper.homeClick(
                        null,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                // Checked after each row is added, so the final state follows the total count. One
                // warning stops flipping; three warnings start it.
                if (mBinding?.homeItemViewflipperTmp != null && mBinding?.homeItemViewflipperTmp?.childCount!! > 1) {
                    mBinding?.homeItemViewflipperTmp?.startFlipping()
                } else {
                    mBinding?.homeItemViewflipperTmp?.stopFlipping()
                }
            }
        }
        val typhoonSwitch = AppConfig.isOpenTEnabled()
        // The typhoon icon shows only when the bean carries non-empty typhoon JSON and the config
        // switch is on; either missing hides it.
        val shouldShowTyphoon = homeItemBean.typhoonJson.isNullOrEmpty().not() && typhoonSwitch
        if (shouldShowTyphoon) {
            mBinding?.typhoonImage?.visibility = View.VISIBLE
        } else {
            mBinding?.typhoonImage?.visibility = View.GONE
        }
    }

    /**
     * 检测双击操作
     */
    private var lastClickTime: Long = 0
    /**
     * Only accepted calls update lastClickTime. For example, a call at t=1000 is accepted; one at
     * t=1500 gives timeD 500 and is rejected; one at t=1900 gives 900 and is accepted. A gap of 0
     * ms falls outside 1..799 and counts as accepted.
     */
    private fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        return if (1 <= timeD && timeD <= 799) {
            true
        } else {
            lastClickTime = time
            false
        }
    }

    /**
     * 画面高度 设置
     */
    private fun setHeight() {
        val layoutParams = mBinding?.layoutHomeRoot?.layoutParams
        if (layoutParams != null) {
            layoutParams.height = WindowHeightUtils.getAvailableContentHeight(mContext as Activity)
        }
        mBinding?.layoutHomeRoot?.layoutParams = layoutParams
    }

    private fun initWeatherAnim(homeItemBean: QjHomeItemBean) {
        try {
            mBinding?.homeItemSkyconviewFlyt?.removeAllViews()
            mBinding?.homeItemSkyconviewFlyt?.addView(mSkyconView)
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mSkyconView
            )

            DelayedTaskUtils.runDelayed(
                {
                    mSkyconManager?.let {
                        homeItemBean.realTime?.let { it1 ->
                            it.setNight(true)
                            it.setSpeed(24f)
                            it.startAnimation(it1.skycon, it1.isNight)
                        }
                    }
                }, 1000
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    private fun initBaseInfo(homeItemBean: QjHomeItemBean, isPartRefresh: Boolean) {}

    private fun initVoice() {}
    private fun initVoiceTips() {}

    private fun initWeatherDesc(homeItemBean: QjHomeItemBean) {
        val weatherDesc = homeItemBean.weatherDesc
        val binding = mBinding
        if (binding == null) {
            return
        }
        if (weatherDesc == null) {
            binding.llWeatherDesc.visibility = View.GONE
            return
        }
        binding.llWeatherDesc.visibility = View.VISIBLE
        binding.tvDesc.text = weatherDesc.desc
        ImageLoader.loadImage(mContext, binding.ivKeyWord, weatherDesc.keyWordUrl)
    }

    /**
     * Runs on the main thread for every String posted on the default EventBus; only a matching tag
     * hides the tip, and other tags are ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun voiceRedRemindTvState(mTag: String?) {
        if (TextUtils.equals(
                mTag,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        ) {
            mBinding?.imageVoiceTips?.visibility = View.GONE
        }
    }

    /**
     * Returns true when either fine or coarse location is granted. If the fragment or its activity
     * is null, both flags stay false and the result is false.
     */
    private fun openLocationPermission(): Boolean {
        var accessCoarseLocation = false
        var accessFineLocation = false
        mFragment?.activity?.let {
            accessFineLocation = ContextCompat.checkSelfPermission(
                it,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) ==
                    PackageManager.PERMISSION_GRANTED
        }
        mFragment?.activity?.let {
            accessCoarseLocation = ContextCompat.checkSelfPermission(
                it,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) ==
                    PackageManager.PERMISSION_GRANTED
        }
        return accessCoarseLocation || accessFineLocation
    }

    /**
     * Requests two floating ad icons, one for the left slot and one for the right slot.
     */
    private fun requestAd() {
        AdDialogManager2.instance
            .showFloatIcon(
                mContext as Activity,
                mBinding?.adLeft,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        AdDialogManager2.instance
            .showFloatIcon(
                mContext as Activity,
                mBinding?.adRight,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
    }

    /**
     * Area code and real-time data are stored before any early return, so clicks use the newest
     * bean even when no view is rebuilt. A null bean is ignored and keeps the previous state.
     */
    override fun bindData(
        homeItemBean: QjHomeItemBean?,
        payloads: List<Any>
    ) {

        if (homeItemBean == null) {
            return
        }
        mHomeItemBean = homeItemBean
        mAreaCode = homeItemBean.areaCode
        mRealTimeBean = homeItemBean.realTime
        if (payloads.isEmpty()) {// 全部刷新
            // Only a bean marked for refresh rebuilds on a full bind. Clearing the flag afterwards
            // makes later full rebinds of the same bean, such as scrolling back to it, skip the
            // rebuild and the ad request.
            if (homeItemBean.refresh.not()) {
                return
            }
            initData(homeItemBean)
            homeItemBean.refresh = false
            requestAd()
        } else {
            try {
                var i = 0
                val size = payloads.size
                while (i < size) {
                    // A payload that is not a ViewType throws ClassCastException, which the catch
                    // below swallows, so the remaining payloads are skipped. A null payload
                    // returns from bindData entirely. Duplicate payloads each run again.
                    val type = payloads[i] as QjMultiTypeAdapter.ViewType?
                    run { type ?: return }
                    when (type) {
                        // Rebuilds the card regardless of the refresh flag and leaves the flag
                        // unchanged.
                        QjMultiTypeAdapter.ViewType.HOME_DATA -> {
                            initData(homeItemBean)
                        }
                        QjMultiTypeAdapter.ViewType.AD -> {
                            requestAd()
                        }
                        QjMultiTypeAdapter.ViewType.SATELLITE -> {
                            updateSatellite(2)
                        }
                        else -> {
                        }
                    }
                    i++
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

    }
}
