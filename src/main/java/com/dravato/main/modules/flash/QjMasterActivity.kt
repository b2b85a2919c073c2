/*
 * Runs the splash screen. initMaster sets a random background, a clock driven by TimerHelper and
 * CountdownListener, a blinking next hint and a popup ad helper, then asks for location.
 * initMasterRequest fills the date, almanac and weather views from asynchronous callbacks. The
 * page is left through startMainActivity, either when the countdown completes or the next button
 * is tapped, or through startMainActivityByAd when an ad reports that the user may go on. Ad
 * timeouts post mainRunnable on mHandler, and adCallback removes it once the ad answers; destroy
 * clears the handler, the timer and the popup together.
 */
package com.dravato.main.modules.flash

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CalendarBean
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.dravato.main.R
import com.dravato.main.app.QjMainApp
import com.dravato.main.databinding.QjActivityMasterBinding
import com.dravato.main.modules.flash.vm.MasterModel
import java.util.Calendar
import java.util.Date
import java.util.Random
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AdCallback
import unnamed.AdPopupManager
import unnamed.AdSdkManager
import unnamed.CityInfoCallback
import unnamed.DateUtils4
import unnamed.FeedbackItem
import unnamed.GlobalConfig
import unnamed.ImageLoader
import unnamed.InteractionAdLoader
import unnamed.LocationCallback
import unnamed.LocationCallback2
import unnamed.LocationDialogManager
import unnamed.LunarUtils
import unnamed.Logger2
import unnamed.MmkvStore
import unnamed.MmkvStore2
import unnamed.ResultCallback2
import unnamed.StringDecoder
import unnamed.TimeFormatter2
import unnamed.TimerHelper
import unnamed.WeatherDataCallback
import unnamed.WeatherManager

@Route(path = "/main/MasterActivity")
class QjMasterActivity : QjAbsBaseActivity<QjActivityMasterBinding>() {

    /**
     * initTimerAndStart replaces this on each call, and destroy releases whichever helper it holds
     * last.
     */
    private var mTimerHelper: TimerHelper? = null
    /**
     * Created in initPreLoadAd; loadRichAd and destroy reach it through safe calls, so they do
     * nothing while it is still null.
     */
    var adHelper: AdPopupManager? = null
    private var model: MasterModel? = null
    /**
     * Holds the last result of loadAd so its dialog and success flag stay reachable after the
     * coroutine ends.
     */
    var loadZyyAdPojo: InteractionAdLoader.AdResult? = null

    /**
     * Assigned in initPreLoadAd just before adHelper is built with it; reading it earlier throws.
     */
    private lateinit var adCallback: AdCallback
    val mTime = 5000

    /**
     * MasterActivity背景图片
     */
    private fun initMasterBg() {
        try {

            // nextInt(7) yields 0 to 6, and this number is appended to a decoded resource name, so
            // the suffix picks which drawable is looked up.
            val number = Random().nextInt(7)
            var starBg = this.resources.getIdentifier(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + number, StringDecoder.decode(byteArrayOf(), byteArrayOf()), this.packageName)
            // getIdentifier returns 0 when no resource matches, and the first bundled background
            // is used instead.
            if(starBg <= 0) {
                starBg = R.drawable.qj_master_bg_1
            }
            ImageLoader.loadResourceImage(this, binding.masterImage, starBg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initNext() {
        // Clearing first keeps a repeated call from stacking a second animation on the view.
        binding.masterNextImg1.clearAnimation()
        val fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.qj_animation_bottom_tips)
        fadeAnimation.duration = 500
        fadeAnimation.interpolator = AccelerateDecelerateInterpolator()
        fadeAnimation.repeatMode = Animation.RESTART
        // Each cycle lasts 500 ms and restarts endlessly until the view's animation is cleared.
        fadeAnimation.repeatCount = Animation.INFINITE
        binding.masterNextImg1.startAnimation(fadeAnimation)
    }

    private fun initPermissions() {
        LocationDialogManager.showDialog(this, object : LocationCallback2 {
            override fun onLocation(hasLocation: Boolean, locationCityInfo: OsLocationCityInfo?) {
                Logger2.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + hasLocation)
                if (hasLocation) {
                    requestAreaCode(locationCityInfo)
                }
                // Runs whether or not location was granted, replacing the helper from initMaster
                // with one that shows the countdown.
                initTimerAndStart(true)
            }
        })

    }

    private fun initPreLoadAd() {
        adCallback = object : AdCallback {
            override fun onAdResult(goToMain: Boolean) {
                // Both fallback tasks are dropped as soon as the ad answers, so the timeout posted
                // in loadRichAd cannot also open the main page.
                mHandler.removeCallbacks(mainRunnable)
                QjMainApp.removeTask(mAdCloseRunnable)
                if (goToMain) {
                    canJump = true
                    startMainActivityByAd()
                }
            }

            override fun onAdShown() {
            }
        }
        // 初始化弹窗广告助手
        adHelper = AdPopupManager(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), adCallback)

        // Preloading happens when the placement is unavailable or isAstenDisabled is false; it is
        // skipped only when the placement is available and the flag is true.
        if (!AdSdkManager.getInstance().isAdAvailable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || !GlobalConfig.isAstenDisabled()) {
            adHelper?.preloadAd()
        }
    }

    /**
     * 计时器初始化
     */
    private fun initTimerAndStart(showCountDown: Boolean) {
        // The config value is in seconds, so a value of 3 gives 3000 ms.
        val duration = GlobalConfig.getAssc() * 1000L
        mTimerHelper = TimerHelper("")
        // With showCountDown false the first argument is fixed at 10000 ms; with true, both
        // arguments are the configured duration.
        mTimerHelper?.start(if (showCountDown) duration else 10000L, duration, CountdownListener(showCountDown, this@QjMasterActivity))
    }

    private fun initWeather() {
        // 按天累计计数，超过29后归零
        var count = MmkvStore.readInt(MmkvStore.keyNinth)
        // Defaults to now, so on the first run the stored time counts as today and the counter is
        // not bumped.
        val time = MmkvStore.readLong(MmkvStore.keyTenth, System.currentTimeMillis())
        val isToday = DateUtils4.isSameDay(time, System.currentTimeMillis())
        if (!isToday) {
            // The counter bumps at most once per day change; 29 becomes 30 and wraps to 0, so a
            // value starting in 0 to 29 stays in that range.
            count++
            if (count > 29) {
                count = 0
            }
            MmkvStore.writeInt(MmkvStore.keyNinth, count)
            // A new day also wipes the second store.
            MmkvStore2.clearAll2()
        }
        // Written on every launch, so the next launch compares against this visit rather than the
        // last day change.
        MmkvStore.writeLong(MmkvStore.keyTenth, System.currentTimeMillis())
        binding.masterNextClyt.setOnClickListener {
            Tracker.onClick(it)
            QjStatisticHelper.nextClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The timer is cancelled before leaving, so the countdown does not keep ticking into
            // the activity behind the jump.
            mTimerHelper?.let {
                mTimerHelper?.cancel()
            }
            startMainActivity()
        }
    }

    private fun loadRichAd() {
        Logger2.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // 获取广告超时时间
        val timeout = AdSdkManager.getInstance().getTimeout(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Logger2.warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + timeout)
        // Schedules mainRunnable with the ad timeout as a fallback exit; adCallback removes it
        // once the ad responds.
        mHandler.postDelayedIfPositive(mainRunnable, timeout)
        adHelper?.showCachedOrLoad()
    }

    /**
     * 请求城市定位信息
     * @param locationCityInfo
     */
    private fun requestAreaCode(locationCityInfo: OsLocationCityInfo?) {
        WeatherManager.getInstance().fetchAreaCode(this, locationCityInfo,
            object : CityInfoCallback {
                override fun onFinish(success: Boolean) {
                    // Hour focus is fetched only when the area code was resolved; realtime data is
                    // requested either way.
                    if (success) {
                        requestRealtimeData()
                        requestHourFocus()
                    } else {
                        requestRealtimeData()
                    }
                }
            })
    }

    /**
     * 请求节假日与宜忌
     */
    private fun requestFestivalsAndYiJi() {
        model = MasterModel(application)
        model?.requestCalendarInfo(object : ResultCallback2<CalendarBean> {
            override fun onResult(result: CalendarBean?) {
                // A null result leaves the date and almanac views as initMasterRequest left them.
                if (result == null) return
                try {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = result.startTime
                    // Calendar.MONTH is zero-based, hence the +1; the text is year.month.day
                    // without zero padding.
                    binding.masterDate.text = calendar[Calendar.YEAR].toString() + "." + (calendar[Calendar.MONTH] + 1) + "." + calendar[Calendar.DAY_OF_MONTH]
                    binding.masterWeek.text = TimeFormatter2.formatWeek(calendar)
                    // A next-holiday count of 0 shows only the holiday name in masterHoliday and
                    // hides the day count views.
                    if (result.nextHolidayDay == 0) {
                        binding.masterFestival.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        binding.masterDay.visibility = View.GONE
                        binding.masterCount.visibility = View.GONE
                        binding.masterHoliday.visibility = View.VISIBLE
                        binding.masterHoliday.text = result.nextHoliday.toString()
                    } else {
                        binding.masterFestival.text = result.nextHoliday.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        binding.masterDay.text = result.nextHolidayDay.toString()
                        binding.masterCount.visibility = View.VISIBLE
                        binding.masterCount.visibility = View.VISIBLE
                        binding.masterHoliday.visibility = View.GONE
                    }
                    binding.masterLunar.text = TimeFormatter2.formatLunar(Date(result.startTime)) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + LunarUtils.getSolarTerm(result.startTime)
                    if (result.suitList.isEmpty() || result.suitList.size == 0) {
                        binding.masterYiTextview.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else {
                        val yi = StringBuilder()
                        for (item in result.suitList) {
                            // Items are added while the text stays within 11 characters: for items
                            // of length 4 the buffer grows to 5, then 10, and the third item would
                            // reach 14, so the loop stops.
                            if (yi.length + item.length > 11) break
                            yi.append(item)
                            yi.append(" ")
                        }
                        // Dropping the last character removes the trailing space the loop leaves
                        // after the final item.
                        binding.masterYiTextview.text = yi.substring(0, yi.length - 1)
                    }
                    if (result.avoid.isEmpty() || result.avoid.size == 0) {
                        binding.masterJiTextview.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else {
                        val ji = StringBuilder()
                        for (item in result.avoid) {
                            if (ji.length + item.length > 11) break
                            ji.append(item)
                            ji.append(" ")
                        }
                        binding.masterJiTextview.text = ji.substring(0, ji.length - 1)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })
    }

    /**
     * 请求天气详细信息
     */
    private fun requestHourFocus() {
        WeatherManager.getInstance().fetchHourFocus(this, true, object : WeatherDataCallback {
            override fun onSuccess(wind: String) {
                binding.masterFocus.text = wind
            }

            // A failure leaves masterFocus unchanged.
            override fun onFailed() {
            }
        })
    }

    /**
     * 请求天气实况信息
     */
    private fun requestRealtimeData() {
        WeatherManager.getInstance().fetchRealtime(this, object : LocationCallback {
            override fun onLoaded(cacheModel: FeedbackItem) {
                try {
                    // On success the weather block takes the welcome view's place; onFailed swaps
                    // them back.
                    binding.masterWeatherClyt?.visibility = View.VISIBLE
                    binding.masterWelcome?.visibility = View.GONE
                    binding.masterWeatherAddress.text = cacheModel.getValue()
                    binding.masterWeatherSkycon.setImageDrawable(cacheModel.getIcon())
                    binding.masterWeatherDesc.text = cacheModel.getDescription() + " " + cacheModel.getHint() + ""
                    // The location marker is shown only when the item reports that it is selected.
                    if (cacheModel.isSelected()) {
                        binding.masterWeatherLocation.visibility = View.VISIBLE
                    } else {
                        binding.masterWeatherLocation.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailed() {
                binding.masterWeatherClyt?.visibility = View.GONE
                binding.masterWelcome?.visibility = View.VISIBLE
            }
        })
    }

    /**
     * These overrides hand fixed answers to the base activity for this page: not hot, master, and
     * no partial config request.
     */
    override fun isFlashHot(): Boolean {
        return false
    }

    override fun isMaster() : Boolean{
        return true
    }

    /**
     * Left empty, so calls to it do nothing on this page.
     */
    override fun startNextMasterActivity() {
    }

    override fun isRequestPartConfig(): Boolean {
        return false
    }

    override fun currentPageId(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun destroy() {
        binding.masterContainer?.removeAllViews()
        // Removing every handler callback also drops mainRunnable if an ad timeout is still
        // pending.
        mHandler?.removeCallbacksAndMessages(null)
        mTimerHelper?.release()
        adHelper?.dismissDialog()
    }

    override fun initMaster() {
        // Order matters: the timer starts without a visible countdown before the location dialog,
        // whose callback restarts it with one, and adCallback is assigned before adHelper is used.
        super.initMaster()
        initMasterBg()
        initWeather()
        initTimerAndStart(false) // 计时器初始化
        initNext()
        initPreLoadAd()
        initPermissions()
    }

    override fun initMasterRequest() {
        super.initMasterRequest()
        // With this flag off, only the local date and weekday are shown and the almanac block is
        // hidden.
        if (GlobalConfig.isOpenYjEnabled()) {
            binding.masterYijiClyt.visibility = View.VISIBLE
            requestFestivalsAndYiJi()
        } else {
            val calendar = Calendar.getInstance()
            binding.masterDate.text = calendar[Calendar.YEAR].toString() + "." + (calendar[Calendar.MONTH] + 1) + "." + calendar[Calendar.DAY_OF_MONTH]
            binding.masterWeek.text = TimeFormatter2.formatWeek(calendar)
            binding.masterYijiClyt.visibility = View.GONE
        }
        // 天气数据
        requestRealtimeData()
        requestHourFocus()
    }

    override fun loadAd() {
        // Runs on the main dispatcher so the suspend load and the view work after it stay on the
        // UI thread.
        GlobalScope.launch(Dispatchers.Main) {
            val pojo = InteractionAdLoader.loadAd(this@QjMasterActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            loadZyyAdPojo = pojo
            // A successful interaction ad, with isAstenDisabled true, jumps straight on and skips
            // the popup ad.
            if (pojo.isSuccess && GlobalConfig.isAstenDisabled()) {
                startMainActivityByAd()
            } else {
                // When the placement is unavailable, the loaded dialog is dismissed each time the
                // activity pauses.
                if (!AdSdkManager.getInstance().isAdAvailable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    // 监听生命周期，暂停时关闭弹窗
                    lifecycle.addObserver(object : LifecycleObserver {
                        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                        fun onPause() {
                            pojo.dialog?.dismiss()
                        }
                    })
                }
                // Every path that does not jump ends with the popup ad and its timeout fallback.
                loadRichAd()
            }
        }
    }

    override fun pause() {
        // 事件上报，页面离开
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    override fun resume() {
        // 事件上报，页面开启
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
