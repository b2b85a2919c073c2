/*
 * Binds a QjHome24HourBean into a home-screen card made of a key-information banner, a list of
 * hourly forecast rows and an area for likes, and it can also fill a view flipper with warning and
 * typhoon icons. When bindData gets no payloads, it records a show event, fills the banner, builds
 * the hourly list and sets the like area's visibility. show24Hour finds today's and tomorrow's
 * daily records and keeps only hours that have not ended. It inserts sunrise and sunset rows
 * between those hours, widens each day's temperature range with the hourly values and passes the
 * result to QjHome24HourAdapter. The holder registers itself with EventBus when it is built, and
 * its list reports slide statistics once scrolling stops.
 */
package com.dravato.weather.main.holder.item

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.createVerticalLinearLayoutManager
import com.component.statistic.helper.QjStatisticHelper
import com.dravato.weather.R
import com.dravato.weather.business.alertDetail.mvp.ui.activity.QjAlertWarnDetailActivity
import com.dravato.weather.business.typhoon.mvp.ui.activity.QjTyphoonDetailActivity
import com.dravato.weather.databinding.ItemHome24HourWarnBinding
import com.dravato.weather.databinding.QjLayoutItemHome24HourBinding
import com.dravato.weather.entitys.QjSunRiseSet
import com.dravato.weather.main.adapter.QjHome24HourAdapter
import com.dravato.weather.main.adapter.QjMultiTypeAdapter
import com.dravato.weather.main.bean.QjHours72Bean
import com.dravato.weather.main.bean.item.QjHome24HourBean
import com.service.graphic.QjWeatherGraphicService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.DateFormatter
import unnamed.DensityUtils3
import unnamed.GlobalConfig
import unnamed.ImageLoader
import unnamed.NumberUtils
import unnamed.ScrollStatisticHelper
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.TimeUtil2
import unnamed.WeatherVideoListener
import unnamed.ZanManager
import unnamed.setDebouncedClickListener

/**
 * The holder takes the view binding, the host fragment (also passed to CommItemHolder) and a
 * WeatherVideoListener kept as callback. mContext, used by every view helper below, is not
 * declared in this class.
 */
class QjHome24HourHolder2(val binding: QjLayoutItemHome24HourBinding,
                          val fragment: Fragment,
                          val callback: WeatherVideoListener) : CommItemHolder<QjHome24HourBean>(binding.root, fragment) {

    /**
     * Registration happens once for each holder instance, so every live holder gets
     * UpdateZanViewEvent on the main thread through updateDianZanView.
     */
    init {
       //注册eventBus
        EventBus.getDefault().register(this)

        binding.rv24Hour.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Statistics fire only when scrolling settles to idle, not on every scroll frame,
                // so one fling yields one report.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    QjStatisticHelper.hour24Slide2(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        "")
                    // ScrollStatisticHelper.scrolled passes two counts to this callback. The
                    // hourly count is turned into text before it goes to hour24Slide.
                    ScrollStatisticHelper.scrolled(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    ){  dailyCount, hourlyCount ->
                        QjStatisticHelper.hour24Slide(
                            dailyCount,
                            hourlyCount.toString(),
                            ""
                        )
                    }
                }
            }
        });
    }

    /**
     * 24小时
     */
    private fun show24Hour(data: QjHome24HourBean) {
        val QjHours72Bean = data.hour24Data
        val day2List = data.day2List
        // If either input is missing, the list is hidden. A non-empty hourly list is hidden too
        // when day2List is null.
        if (QjHours72Bean.isNullOrEmpty() || day2List == null) {
            binding.rv24Hour.visibility = View.GONE
            return
        }
        binding.rv24Hour.visibility = View.VISIBLE
        var todayBean: D45WeatherX? = null
        var tomorrowBean: D45WeatherX? = null
        // A later entry wins, so if day2List holds two records for today, the last one is used.
        for (bean in day2List) {
            if (TimeUtil2.isToday(DateFormatter.parseDate(bean.date.toString()))) {
                todayBean = bean
            } else if (TimeUtil2.isTomorrow(DateFormatter.parseDate(bean.date.toString()))) {
                tomorrowBean = bean
            }
        }

        // Both days are needed because every kept hour takes its astro and sunrise/sunset data
        // from one of them. Returning here leaves the list visible and its current adapter in
        // place.
        if (todayBean == null || tomorrowBean == null) {
            return
        }

        val sunriseTime = todayBean.sunriseLong
        val sunsetTime = todayBean.sunsetLong
        /**
         * 今日的日出日落时间
         */
        val todaySunRiseSet = QjSunRiseSet(sunriseTime, sunsetTime)

        val tomorrowSunriseTime = tomorrowBean.sunriseLong
        val tomorrowSunsetTime = tomorrowBean.sunsetLong
        /**
         * 明日的日出日落时间
         */
        val tomorrowSunRiseSet = QjSunRiseSet(tomorrowSunriseTime, tomorrowSunsetTime)

        // This list collects the adapter's rows: kept hour rows plus sunrise/sunset rows, in the
        // order of the input hours.
        val hours72List = arrayListOf<QjHours72Bean.HoursEntity>()
        QjHours72Bean.forEachIndexed { index, item ->
            val nextIndex = index + 1
            val date = item.date ?: ""

            val day = DateFormatter.parseDate(date)
            val isToday = TimeUtil2.isToday(day)
            // An hour is kept only while its start plus one hour is still in the future, and only
            // if it falls on today or tomorrow. Example: an hour dated 14:00 stays until 15:00
            // that day, and from 15:00:00 on it is dropped.
            if (System.currentTimeMillis() < (day?.time ?: 0L) + 3600 * 1000 && (isToday || TimeUtil2.isTomorrow(day))) {
                // getOrNull returns null for the last entry, so no sunrise or sunset row can
                // follow the final hour.
                val futureData = QjHours72Bean.getOrNull(nextIndex)

                val astroBean = if (isToday) {
                    todayBean.astro
                } else {
                    tomorrowBean.astro
                }

                item.mSunRiseSet = if (isToday) {
                    todaySunRiseSet
                } else {
                    tomorrowSunRiseSet
                }

                // No event row is inserted before the first kept hour, because the list must
                // already hold a row. The window's end is the next raw entry, which may itself be
                // filtered out later.
                if (hours72List.isNotEmpty() && futureData != null && astroBean != null) {
                    val sunRise = DateFormatter.parseDate(astroBean.rise.toString())
                    val sunset = DateFormatter.parseDate(astroBean.sunset.toString())
                    val currentServerDate = DateFormatter.parseDate(item.date ?: "")
                    val nextServerDate = DateFormatter.parseDate(futureData.date ?: "")

                    if (sunRise != null && sunset != null && currentServerDate != null && nextServerDate != null) {

                        // The window runs from this hour up to, but not including, the next hour.
                        // Event rows are appended before this hour's own row. Example: for slots
                        // 06:00 and 07:00, a sunrise at 06:20 is added just ahead of the 06:00
                        // row.
                        if (currentServerDate.time <= sunRise.time && sunRise.time < nextServerDate.time) {
                            // The event row is built from cloneOrNull of the current hour, and
                            // when that returns null no row is added.
                            val sunRiseBean = item.cloneOrNull()
                            sunRiseBean?.apply {
                                setSunRise()
                                time = DateFormatter.formatTime(sunRise) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                hours72List.add(sunRiseBean)
                            }
                        }

                        // This check is separate from the sunrise check, so both events can land
                        // in the same slot, with sunrise added first.
                        if (currentServerDate.time <= sunset.time && sunset.time < nextServerDate.time) {
                            val sunSetBean = item.cloneOrNull()
                            sunSetBean?.apply {
                                setSunSet()
                                time = DateFormatter.formatTime(sunset) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                hours72List.add(sunSetBean)
                            }
                        }
                    }
                }


                // The hour row uses clone() and is labelled by dealTimeArea. dealTimeArea gets the
                // first two characters of formatDate's output and reads them as an hour number.
                val itemBean = item.clone()
                itemBean.time = dealTimeArea(DateFormatter.formatDate(DateFormatter.parseDate(itemBean.date ?: "")).substring(0, 2))
                hours72List.add(itemBean)
            }
        }

        // The range starts from the daily minimum and maximum, then each row dated today or
        // tomorrow can widen its day's range.
        var minTemper = todayBean.minTemp
        var maxTemper = todayBean.maxTemp

        var tomorrowMin = tomorrowBean.minTemp
        var tomorrowMax = tomorrowBean.maxTemp
        // This is the index of the first row dated tomorrow, or -1 when there is none. It is
        // passed to the adapter along with tomorrow's range.
        val tomorrowMinPosition = hours72List.indexOfFirst { item -> TimeUtil2.isTomorrow(DateFormatter.parseDate(item.date ?: "")) }

        hours72List.forEach { item ->
            val day = DateFormatter.parseDate(item.date ?: "")
            if (TimeUtil2.isToday(day)) {
                run {
                    // Because of the else-if, a value that lowers the minimum is not also checked
                    // against the maximum. Example: with minimum 18 and maximum 25, an hourly 27
                    // raises the maximum to 27 and an hourly 16 lowers the minimum to 16.
                    if (minTemper > item.temperValue) {
                        minTemper = item.temperValue
                    } else if (maxTemper < item.temperValue) {
                        maxTemper = item.temperValue
                    }
                }
            } else if (TimeUtil2.isTomorrow(day)) {

                run {
                    if (tomorrowMin > item.temperValue) {
                        tomorrowMin = item.temperValue
                    } else if (tomorrowMax < item.temperValue) {
                        tomorrowMax = item.temperValue
                    }
                }
            }
        }


        // A new layout manager and adapter are set on every full bind, and the adapter holds the
        // freshly built rows.
        binding.rv24Hour.createVerticalLinearLayoutManager()
        binding.rv24Hour.adapter = QjHome24HourAdapter(
            hours72List,
            minTemper,
            maxTemper,
            tomorrowMin,
            tomorrowMax,
            tomorrowMinPosition
        )
    }

    /**
     * 关键信息
     */
    private fun showHourFocus(data: QjHome24HourBean) {
        // A null hourFocus hides the whole top area and skips setting up the click listener.
        val focusBean = data.hourFocus ?: run {
            binding.rlTop.visibility = View.GONE
            return
        }

        binding.rlTop.visibility = View.VISIBLE

        fun setHourFocus() {
            // A haveRainSnow value of 1 moves the icon into ivHourFocus2, so only one of the two
            // image views is ever visible.
            if (focusBean.haveRainSnow == 1) {
                ImageLoader.loadImage(mContext, binding.ivHourFocus2, focusBean.icon)
                binding.ivHourFocus.visibility = View.GONE
                binding.ivHourFocus2.visibility = View.VISIBLE
            } else {
                ImageLoader.loadImage(mContext, binding.ivHourFocus, focusBean.icon)
                binding.ivHourFocus.visibility = View.VISIBLE
                binding.ivHourFocus2.visibility = View.GONE
            }
            binding.tvHourFocus.setText(focusBean.focus)
        }

        setHourFocus()
        // Click statistics are always sent. Opening the weather graphic happens only for a rain or
        // snow focus, and only when the service lookup returns an instance.
        binding.llHourFocus.setDebouncedClickListener {
            QjStatisticHelper.hour24Click(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                null)
            QjStatisticHelper.homeClick(null, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (focusBean.haveRainSnow == 1) {
                val fightingService = ServiceLocator.getInstance().navigation(QjWeatherGraphicService::class.java)
                fightingService?.let {
                    it.launchWeatherGraphic(mContext, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }

    /**
     * 预警
     */
    private fun showWarn(data: QjHome24HourBean) {
        val warnList = data.warnList
        val openTyphoon = GlobalConfig.isOpenTEnabled()
        val typhoonJson = data.typhoonJson
        // The typhoon icon needs both a non-empty JSON string and the feature flag.
        val showTyphoon = !typhoonJson.isNullOrEmpty() && openTyphoon
        // The flipper is hidden only when there are no warnings and no typhoon icon to show.
        if ((warnList.isNullOrEmpty()) && !showTyphoon) {
            binding.homeItemViewFlipper.visibility = View.GONE
            return
        }
        binding.homeItemViewFlipper.visibility = View.VISIBLE
        //删除全部view
        binding.homeItemViewFlipper.removeAllViews()

        // Each warning inflates one child attached straight to the flipper. Its click passes the
        // warning's index, the whole list and that warning's area code.
        warnList?.forEachIndexed { index, entity ->
            run {
                //每个预警显示一个图片
                val itemViewBinding = ItemHome24HourWarnBinding.inflate(LayoutInflater.from(mContext), binding.homeItemViewFlipper, true)
                ImageLoader.loadImage(mContext, itemViewBinding.ivIcon, entity.iconSlicesUrlV2)
                itemViewBinding.ivIcon.setDebouncedClickListener {
                    QjAlertWarnDetailActivity.launch(mContext, index, warnList, entity.areaCode)
                    QjStatisticHelper.homeClick(null, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }


        /**
         * 显示台风数据
         */
        fun showTyphoonView() {
            val typhoonViewBinding = ItemHome24HourWarnBinding.inflate(LayoutInflater.from(mContext), binding.homeItemViewFlipper, true)
            ImageLoader.loadResourceImage(mContext, typhoonViewBinding.ivIcon, R.mipmap.qj_type_home_typhoon_icon)
            typhoonViewBinding.ivIcon.setDebouncedClickListener {
                mContext.startActivity(Intent(mContext, QjTyphoonDetailActivity::class.java))
                QjStatisticHelper.homeClick(null, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        // The typhoon child is appended after all the warnings, so it comes last in flip order.
        if (showTyphoon) {
            showTyphoonView()
        }

        // Flipping starts only with two or more children. For example, one warning alone stays
        // still, while one warning plus a typhoon flips.
        if (binding.homeItemViewFlipper.childCount > 1) {
            binding.homeItemViewFlipper.startFlipping()
        } else {
            binding.homeItemViewFlipper.stopFlipping()
        }
    }

    /**
     * 点赞控制
     */
    private fun showZanView() {
        // The list's bottom margin depends on the like area: 0dp when the area is shown and 10dp
        // when it is hidden.
        val params = binding.rv24Hour.layoutParams as ViewGroup.MarginLayoutParams
        // Both the feature flag and non-null ZanManager data are needed to show the like area.
        if (GlobalConfig.isOpenDkEnabled() && ZanManager.instance?.data != null) {
            binding.zanContainer.visibility = View.VISIBLE
            binding.bottom.visibility = View.VISIBLE

            params.bottomMargin = DensityUtils3.dpToPx(mContext, 0f)
            binding.rv24Hour.layoutParams = params
            setDianZanView()
        } else {
            binding.zanContainer.visibility = View.GONE
            binding.bottom.visibility = View.GONE
            params.bottomMargin = DensityUtils3.dpToPx(mContext, 10f)
            binding.rv24Hour.layoutParams = params
        }
    }

    override fun bindData(t: QjHome24HourBean?, payloads: MutableList<Any>?) {
        t ?: return
        // A null or empty payload list means a full bind, while a partial bind only walks the
        // payloads.
        if (payloads.isNullOrEmpty()) {
            QjStatisticHelper.hour24Show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            showHourFocus(t)
            show24Hour(t)
            showZanView()
        } else {
            try {
                for (i in 0..payloads.size - 1) {
                    // A payload that is not a ViewType throws ClassCastException here. The catch
                    // prints it, and the remaining payloads are skipped.
                    when (payloads[i] as QjMultiTypeAdapter.ViewType) {
                        QjMultiTypeAdapter.ViewType.TEST_DATE_CHANGE_DATA -> {

                        }

                        else -> {}
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //时钟处理
        clock()
    }

    private fun clock() {

    }

    private fun setDianZanView() {

    }

    /**
     * 事件通知更新点赞控件
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: UpdateZanViewEvent) {
        //判断hcode是不是一样
        hashCode().toString().let { hashCode ->
            if (TextUtils.equals(hashCode, event.hashCode) == false) {
                // The holder's own hashCode is compared as text, and only events carrying a
                // different hashCode trigger setDianZanView.
                setDianZanView()
            }
        }
    }

    /**
     * Builds a range label from an hour string, ending at the next hour. The next hour is
     * toIntSafe of the input plus one, and it wraps to 0 past 23.
     */
    fun dealTimeArea(currentTime: String): String {
        val nextTime = run {
            val lastTime = NumberUtils.toIntSafe(currentTime) + 1
            // Example: an input of "23" gives 24, which wraps to 0.
            if (lastTime >= 24) {
                0
            } else {
                lastTime
            }
        }
        // Branch order matters: the prefix test runs first, so an hour that matches the prefix
        // never reaches the midnight case.
        return when {
            currentTime.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) -> {
                val builder = StringBuilder()
                builder.append(currentTime)
                // Inside the prefix branch, only a next hour of 10 is joined with a plain hyphen,
                // and every other value uses the decoded separator.
                if (nextTime == 10) {
                    builder.append("-")
                    builder.append(nextTime)
                } else {
                    builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    builder.append(nextTime)
                }
                builder.append("")
                builder.toString()
            }
            // In the midnight case no number follows the appended suffix, so "23" never produces a
            // label ending in 0.
            nextTime == 0 -> {
                val builder = StringBuilder()
                builder.append(currentTime)
                builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                builder.toString()
            }
            else -> {
                // In this branch the label is the hour, a hyphen and the next hour; for example,
                // an input of "14" gives "14-15".
                val builder = StringBuilder()
                builder.append(currentTime)
                builder.append("-")
                builder.append(nextTime)
                builder.append("")
                builder.toString()
            }

        }
    }

}
