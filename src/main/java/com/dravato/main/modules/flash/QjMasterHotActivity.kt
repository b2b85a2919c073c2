/*
 * Runs a hot-start splash screen that shows a background, the time, the weather and calendar text,
 * counts down, then opens the main screen. initMaster starts a 10000 ms timer, preloads a popup ad
 * and shows a location dialog; the dialog's result starts the timer again with a visible countdown
 * and starts the weather requests. The main screen opens when the timer completes, the skip button
 * is clicked, or the ad reports jump. mTimerHelper, mHandler with mainRunnable, and adHelper are
 * shared by these paths and are released in destroy.
 */
package com.dravato.main.modules.flash

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import androidx.annotation.NonNull
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CalendarBean
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.dravato.main.app.QjMainApp
import com.dravato.main.databinding.QjActivityMasterBinding
import com.dravato.main.modules.flash.vm.MasterModel
import java.util.Calendar
import java.util.Date
import java.util.Random
import unnamed.AdCallback
import unnamed.AdPopupManager
import unnamed.AdSdkManager
import unnamed.CityInfoCallback
import unnamed.CoroutineLauncher
import unnamed.DateUtils4
import unnamed.FeedbackItem
import unnamed.GlobalConfig
import unnamed.ImageLoader
import unnamed.InteractionAdLoader
import unnamed.LocationCallback
import unnamed.LocationCallback2
import unnamed.LocationDialogManager
import unnamed.Logger2
import unnamed.LunarUtils
import unnamed.MainDispatchers
import unnamed.MmkvStore
import unnamed.MmkvStore2
import unnamed.ResultCallback2
import unnamed.ScopeProvider
import unnamed.StringDecoder
import unnamed.TimeFormatter2
import unnamed.TimerHelper
import unnamed.WeatherDataCallback
import unnamed.WeatherManager

/**
 * The activity is registered under this route path, so it can be opened by path instead of by
 * class.
 */
@Route(path = "/main/MasterHotActivity")
class QjMasterHotActivity : QjAbsBaseActivity<QjActivityMasterBinding?>() {
    val mTime = 5000
    /**
     * Created by initTimerAndStart and replaced each time that runs; cancelled by the skip button
     * and released in destroy.
     */
    private var mTimerHelper: TimerHelper? = null
    /**
     * Set only in requestFestivalsAndYiJi, and each call replaces it with a new MasterModel.
     */
    private var model: MasterModel? = null
    /**
     * Holds the latest result of the interaction-ad request made in loadAd; it is written from
     * inside the coroutine.
     */
    var loadZyyAdPojo: InteractionAdLoader.AdResult? = null

    /**
     * This flag and the next two tell QjAbsBaseActivity that this is a master screen on a hot
     * start that does not request partial config; the base class decides what they change.
     */
    override fun isMaster(): Boolean {
        return true
    }

    override fun isFlashHot(): Boolean = true

    override fun isRequestPartConfig(): Boolean = false

    /**
     * Left empty, so the base class's request to start a further master activity does nothing
     * here; leaving this screen goes through startMainActivity or startMainActivityByAd.
     */
    override fun startNextMasterActivity() {}
    /**
     * super runs first so the base setup is done before the binding is used. initWeather also
     * wires the skip button, so a user can leave before the timer or the ad finishes.
     * initPermissions comes last because its callback starts the timer again.
     */
    override fun initMaster() {
        super.initMaster()
        initMasterBg()
        initWeather()
        initTimerAndStart(false)
        initNext()
        initPreLoadAd()
        initPermissions()
    }

    private fun initMasterBg() {
        try {
            val ir = Random()
            // nextInt(15) gives 0 to 14, and that number is appended to the decoded name prefix;
            // for example, r = 7 looks up the prefix followed by "7" in this package.
            val r = ir.nextInt(15)
            val pkgName = packageName
            val resPicId = resources.getIdentifier(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()) + r,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                pkgName)
            // getIdentifier returns 0 when no resource has that name, so any non-positive id uses
            // the fixed fallback image.
            if (resPicId <= 0) {
                // fall back to the default background
                ImageLoader.loadResourceImage(this@QjMasterHotActivity,
                    binding!!.masterImage,
                    2131624168)
            } else {
                ImageLoader.loadResourceImage(this@QjMasterHotActivity,
                    binding!!.masterImage,
                    resPicId)
            }
        } catch (e: Exception) {
            // Any failure in the lookup or image load is only printed, and masterImage keeps
            // whatever it already showed.
            e.printStackTrace()
        }
    }

    private fun initTimerAndStart(showCountDown: Boolean) {
        // GlobalConfig.getAssc() is multiplied by 1000, so a value of 3 gives 3000 ms.
        val intervalMillis = GlobalConfig.getAssc() * 1000L
        mTimerHelper = TimerHelper("")
        // With showCountDown false, the first argument is a fixed 10000 ms. With it true, the
        // first argument equals intervalMillis, so both arguments are the same; with getAssc() = 3
        // both are 3000.
        mTimerHelper!!.start(if (showCountDown) intervalMillis else 10000L,
                             intervalMillis,
                             TimerCallback(showCountDown, this))
    }

    /**
     * Nested class that keeps the activity as an explicit field and reads its binding on every
     * callback.
     */
    class TimerCallback(private val showCountDown: Boolean, private val activity: QjMasterHotActivity) :
        TimerHelper.Callback {
        /**
         * masterTime is refreshed with the current clock on every tick. masterNextTimer is written
         * only when the countdown is shown, with the tick value placed between two decoded
         * strings.
         */
        override fun onTick(time: Long) {
            if (showCountDown) {
                activity.binding!!.masterNextTimer.text = StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()) + time + StringDecoder.decode(
                    byteArrayOf(), byteArrayOf())
            }
            activity.binding!!.masterTime.text = TimeFormatter2.createFormat(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .format(Date())
        }

        /**
         * This is the timeout path: after logging, it opens the main screen without waiting for an
         * ad.
         */
        override fun onComplete(s: String) {
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                  StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            activity.startMainActivity()
        }
    }

    private fun initNext() {
        // Clearing first stops a second call from starting one animation on top of another.
        binding!!.masterNextImg1.clearAnimation()
        val nextAnimation = AnimationUtils.loadAnimation(this@QjMasterHotActivity,
                                                         2130772057)
        nextAnimation.setInterpolator(AccelerateDecelerateInterpolator())
        binding!!.masterNextImg1.startAnimation(nextAnimation)
    }

    private var adCallback: AdCallback? = null
    var adHelper: AdPopupManager? = null

    private fun initPreLoadAd() {
        adCallback = object : AdCallback {
            override fun onAdShown() {

            }

            // Both pending fallbacks are removed before anything else, so mainRunnable and
            // mAdCloseRunnable cannot fire after the ad has reported. Only jump = true sets
            // canJump and leaves the screen; false just leaves the timer running.
            override fun onAdResult(jump: Boolean) {
                mHandler.removeCallbacks(mainRunnable)
                QjMainApp.removeTask(mAdCloseRunnable)
                if (jump) {
                    canJump = true
                    startMainActivityByAd()
                }
            }
        }
        adHelper = AdPopupManager(this,
                                  StringDecoder.decode(byteArrayOf(),
                                                  byteArrayOf()), adCallback)

        // The preload is skipped only when the decoded slot is available and
        // GlobalConfig.isAstenDisabled() is true; in every other case a non-null adHelper
        // preloads.
        if (!AdSdkManager.getInstance()
                        .isAdAvailable(StringDecoder.decode(byteArrayOf(),
                                                       byteArrayOf())) || !GlobalConfig.isAstenDisabled()) {
            if (adHelper != null) {
                adHelper!!.preloadAd()
            }
        }
    }

    /**
     * Runs in a coroutine from MainDispatchers.scope. A successful interaction ad, together with
     * isAstenDisabled() true, leaves through startMainActivityByAd and returns before the rich ad.
     * Every other case goes on to loadRichAd.
     */
    override fun loadAd() {
        CoroutineLauncher.launch(MainDispatchers.scope, ScopeProvider.defaultScope) {
            val d1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val pojo = InteractionAdLoader.loadAd(this@QjMasterHotActivity,
                                                             d1)
            loadZyyAdPojo = pojo
            if (pojo.isSuccess) {
                if (GlobalConfig.isAstenDisabled()) {
                    startMainActivityByAd()
                    return@launch
                }
            }

            if (!AdSdkManager.getInstance()
                            .isAdAvailable(StringDecoder.decode(byteArrayOf(),
                                                           byteArrayOf()))) {
                // Added only when the slot is not available, and added again on each such call; on
                // pause it dismisses this result's dialog if there is one.
                lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                    fun onPause() {
                        val dialog =
                            pojo.dialog
                        dialog?.dismiss()
                    }
                })
            }
            loadRichAd()
        }
    }

    private fun loadRichAd() {
        Logger2.debug(StringDecoder.decode(byteArrayOf(),
                                  byteArrayOf()),
                  StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The slot's timeout becomes the delay for mainRunnable, which onAdResult cancels if the
        // ad reports first.
        val adShowTime = AdSdkManager.getInstance()
                .getTimeout(StringDecoder.decode(byteArrayOf(),
                                                                          byteArrayOf()))
        Logger2.info(StringDecoder.decode(byteArrayOf(),
                                  byteArrayOf()),
                  StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adShowTime)
        mHandler.postDelayedIfPositive(mainRunnable, adShowTime)
        if (adHelper != null) {
            // Runs after the fallback is posted, so a cached ad that reports at once still finds
            // mainRunnable to remove.
            adHelper!!.showCachedOrLoad()
        }
    }

    private fun initPermissions() {
        LocationDialogManager.showDialog(this@QjMasterHotActivity,
            object : LocationCallback2 {
                // s true passes the city info on to requestAreaCode. The timer is started again
                // with the countdown shown whether or not the location was granted.
                override fun onLocation(s: Boolean, locationCityInfo: OsLocationCityInfo?) {
                    Logger2.verbose(StringDecoder.decode(byteArrayOf(),
                                              byteArrayOf()),
                              StringDecoder.decode(byteArrayOf(), byteArrayOf()) + s)
                    if (s) {
                        requestAreaCode(locationCityInfo)
                    }
                    initTimerAndStart(true)
                }
            })
    }

    private fun requestAreaCode(locationCityInfo: OsLocationCityInfo?) {
        WeatherManager.getInstance()
                .fetchAreaCode(this, locationCityInfo, object : CityInfoCallback {
                    // On success both realtime weather and hourly focus are fetched again; on
                    // failure only the realtime weather is fetched.
                    override fun onFinish(success: Boolean) {
                        if (success) {
                            requestRealtimeData()
                            requestHourFocus()
                        } else {
                            requestRealtimeData()
                        }
                    }
                })
    }

    private fun initWeather() {
        val dayNum = MmkvStore.readInt(
            MmkvStore.keyNinth)
        val lastRealDayNum = MmkvStore.readLong(
            MmkvStore.keyTenth, System.currentTimeMillis())
        // keyTenth defaults to now, so on a first run this counts as the same day and the counter
        // is not advanced.
        if (!DateUtils4.isSameDay(lastRealDayNum, System.currentTimeMillis())) {
            val currentDayNum = dayNum + 1
            var finallyDayNum = currentDayNum
            // The counter runs from 0 to 29: a stored 29 on a new day becomes 30 and then wraps to
            // 0.
            if (finallyDayNum > 29) {
                finallyDayNum = 0
            }
            MmkvStore.writeInt(
                MmkvStore.keyNinth, finallyDayNum)
            // The store behind MmkvStore2 is cleared once per new day, at the same time the
            // counter moves.
            MmkvStore2.clearAll2()
        }

        val currentTime = System.currentTimeMillis()
        // The timestamp is written on every call, so the next launch compares against this visit.
        MmkvStore.writeLong(
            MmkvStore.keyTenth, currentTime)
        val activity =
            this@QjMasterHotActivity
        // The timer is cancelled before leaving so onComplete cannot call startMainActivity a
        // second time.
        binding!!.masterNextClyt.setOnClickListener { view: View? ->
            Tracker.onClick(view)
            QjStatisticHelper.nextClick(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (mTimerHelper != null) {
                mTimerHelper!!.cancel()
            }
            activity.startMainActivity()
        }
    }

    private fun requestFestivalsAndYiJi() {
        val application = application
        model = MasterModel(application)
        model!!.requestCalendarInfo(object : ResultCallback2<CalendarBean> {
            @SuppressLint("SetTextI18n")
            override fun onResult(calendarInfo: CalendarBean?) {
                // A null result leaves all calendar fields as they were.
                if (calendarInfo == null) {
                    return
                }
                try {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = calendarInfo.startTime
                    // Calendar.MONTH starts at 0, so 1 is added: month index 0 prints as 1.
                    val dateText =
                        "" + calendar[Calendar.YEAR] + "." + (calendar[Calendar.MONTH] + 1) +
                                "." +
                                calendar[Calendar.DAY_OF_MONTH]
                    binding!!.masterDate.text = dateText
                    binding!!.masterWeek.text = TimeFormatter2.formatWeek(calendar)

                    // When the day count is 0, the holiday name goes alone into masterHoliday and
                    // the day and count views are hidden. Otherwise the name plus a decoded suffix
                    // goes into masterFestival and the number into masterDay.
                    if (calendarInfo.nextHolidayDay == 0) {
                        binding!!.masterFestival.text = StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf())
                        binding!!.masterDay.visibility = View.GONE
                        binding!!.masterCount.visibility = View.GONE
                        binding!!.masterHoliday.visibility = View.VISIBLE
                        binding!!.masterHoliday.text = "${calendarInfo.nextHoliday}"
                    } else {
                        val festivalText = "" + calendarInfo.nextHoliday +
                                StringDecoder.decode(byteArrayOf(),
                                                byteArrayOf())
                        binding!!.masterFestival.text = festivalText
                        binding!!.masterDay.text = "${calendarInfo.nextHolidayDay}"

                        binding!!.masterCount.visibility = View.VISIBLE
                        binding!!.masterCount.visibility = View.VISIBLE
                        binding!!.masterHoliday.visibility = View.GONE
                    }

                    // Built as the lunar date, then a decoded separator, then the solar term for
                    // the same start time.
                    val lunarText = TimeFormatter2.formatLunar(
                        Date(calendarInfo.startTime)) +
                            StringDecoder.decode(byteArrayOf(),
                                            byteArrayOf()) +
                            LunarUtils.getSolarTerm(calendarInfo.startTime)
                    binding!!.masterLunar.text = lunarText
                    val yiList = calendarInfo.suitList
                    if (yiList.isEmpty()) {
                        binding!!.masterYiTextview.text = StringDecoder.decode(
                            byteArrayOf(), byteArrayOf())
                    } else {
                        // join items while the text stays within 11 characters
                        val yi = StringBuffer()
                        for (sy in calendarInfo.suitList) {
                            // With three 4-character items, the first two make "aaaa bbbb "
                            // (length 10); 10 + 4 > 11 stops the loop. The substring then drops
                            // the trailing space, leaving 9 characters.
                            if (yi.length + sy.length > 11) {
                                break
                            }
                            yi.append(sy)
                            yi.append(" ")
                        }
                        binding!!.masterYiTextview.text = yi.substring(0, yi.length - 1)
                    }
                    val avoidList = calendarInfo.avoid
                    if (avoidList.isEmpty()) {
                        binding!!.masterJiTextview.text = StringDecoder.decode(
                            byteArrayOf(), byteArrayOf())
                    } else {
                        // The avoid list follows the same 11-character join and trailing-space
                        // trim, written to masterJiTextview.
                        val ji = StringBuffer()
                        for (sy in calendarInfo.avoid) {
                            if (ji.length + sy.length > 11) {
                                break
                            }
                            ji.append(sy)
                            ji.append(" ")
                        }
                        binding!!.masterJiTextview.text = ji.substring(0, ji.length - 1)
                    }
                } catch (e: Exception) {
                    // An exception part-way through leaves the fields after that point unchanged.
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * All three requests start here without waiting for the location dialog; requestAreaCode may
     * fetch realtime weather and hourly focus again later.
     */
    override fun initMasterRequest() {
        super.initMasterRequest()
        requestFestivalsAndYiJi()
        requestRealtimeData()
        requestHourFocus()
    }

    private fun requestRealtimeData() {
        WeatherManager.getInstance()
                .fetchRealtime(this, object : LocationCallback {
                    // On success the weather block replaces the welcome view. It then fills
                    // address, icon and description plus hint, and shows the location marker only
                    // when isSelected() is true.
                    override fun onLoaded(@NonNull feedbackItem: FeedbackItem) {
                        try {
                            binding?.masterWeatherClyt?.visibility = View.VISIBLE
                            binding?.masterWelcome?.visibility = View.GONE

                            binding!!.masterWeatherAddress.text = feedbackItem.getValue()
                            binding!!.masterWeatherSkycon.setImageDrawable(
                                feedbackItem.getIcon())
                            val desc = "" + feedbackItem.getDescription()
                            binding!!.masterWeatherDesc.text = desc +
                                    " " + feedbackItem.getHint() + ""

                            if (feedbackItem.isSelected()) {
                                binding!!.masterWeatherLocation.visibility =
                                    View.VISIBLE
                            } else {
                                binding!!.masterWeatherLocation.visibility = View.GONE
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // On failure the visibility is reversed, showing the welcome view instead of
                    // the weather block.
                    override fun onFailed() {
                        binding?.masterWeatherClyt?.visibility = View.GONE
                        binding?.masterWelcome?.visibility = View.VISIBLE
                    }
                })
    }

    private fun requestHourFocus() {
        // Always true, so every call asks for the focus text as a first start.
        val isFirstStartAppCount = true
        WeatherManager.getInstance()
                .fetchHourFocus(this@QjMasterHotActivity,
                                isFirstStartAppCount, object : WeatherDataCallback {
                    // The text is set even when focus is null; onFailed leaves the previous text
                    // in place.
                    override fun onSuccess(focus: String?) {
                        binding!!.masterFocus.text = focus
                    }

                    override fun onFailed() {}
                })
    }

    override fun resume() {
        // Starts page statistics under a decoded page id; pause ends them under the same decoded
        // id.
        QjStatistic.onViewPageStart(
            StringDecoder.decode(byteArrayOf(),
                            byteArrayOf()))
    }

    override fun currentPageId(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun pause() {
        QjStatistic.onViewPageEnd(
            StringDecoder.decode(byteArrayOf(),
                            byteArrayOf()), "")
    }

    /**
     * Removes the container's views, drops every pending handler message including mainRunnable,
     * releases the timer and dismisses any ad dialog.
     */
    override fun destroy() {
        if (binding!!.masterContainer != null) {
            binding!!.masterContainer.removeAllViews()
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null)
        }
        if (mTimerHelper != null) {
            mTimerHelper!!.release()
        }
        if (adHelper != null) {
            adHelper!!.dismissDialog()
        }
    }
}
