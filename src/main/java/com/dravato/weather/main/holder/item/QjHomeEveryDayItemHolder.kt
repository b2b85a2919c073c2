/*
 * Shows a home-feed card with the multi-day forecast, as either a short list or a chart, plus an
 * optional video-ad slot. Each refresh goes through bindData, which trims the day list to start at
 * today, builds the views in initView, and then attaches click handlers in initListener. The
 * holder registers itself with EventBus when it is created, so ad-close events can redraw the card
 * outside that path. The isListChecked field is shared by the switch, the event handler and
 * initView, so the list-or-chart choice is kept across rebinds. Chart and ad handling depend on
 * HomeAdManager's shouldShowAd result each time it is read.
 */
package com.dravato.weather.main.holder.item

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.HomeDay45AdClickEvent
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_res.event.HomeVideoGuideEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.dravato.weather.R
import com.dravato.weather.databinding.QjItemHome45dayWeatherBinding
import com.dravato.weather.main.adapter.QjVideo45DayAdapter
import com.dravato.weather.main.bean.QjDayBean
import com.dravato.weather.main.bean.item.QjDays45ItemBean
import com.service.fortyfive.FortyFiveDaysService
import com.service.video.QjVideoService
import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.AdItemInfo
import unnamed.AdListener2
import unnamed.AdManager3
import unnamed.ClickDebounce
import unnamed.DateFormatter
import unnamed.DensityUtil
import unnamed.GlobalConfig
import unnamed.GsonUtil
import unnamed.HomeAdManager
import unnamed.Logger2
import unnamed.NavigationHelper2
import unnamed.NetworkUtils
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.ToastUtils
import unnamed.setTopMargin
import java.util.Date

class QjHomeEveryDayItemHolder(
    val itemBinding: QjItemHome45dayWeatherBinding,
    fragment: Fragment
) :
    CommItemHolder<QjDays45ItemBean>(itemBinding.root, fragment) {
    /**
     * Set from the bound item on each full refresh.
     */
    private var areaCode: String? = null

    private var cityName: String? = null

    /**
     * Day entries from the last full bind, already cut by resetData to begin at today; null when
     * the source list was null or empty.
     */
    var nowDays16Entity: List<D45WeatherX>? = null

    /**
     * Remembers which switch side was last chosen (true = list) so a rebind or an ad-close event
     * restores the same layout; starts on the list.
     */
    private var isListChecked = true

    /**
     * Rebuilt from nowDays16Entity on every initRecyclerView call; cleared first so repeated binds
     * do not append duplicates.
     */
    var tsDayBeans = mutableListOf<QjDayBean>()

    private var adapter: QjVideo45DayAdapter? = null

    /**
     * Registration happens once per holder instance, so onAdCloseListener can fire even while the
     * holder is not being bound.
     */
    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Returns a view of the first 15 entries when the list is longer than needCount. Callers pass
     * 15, so a 45-entry list gives entries 0 to 14 and a 10-entry list is returned whole. Null or
     * empty input gives null.
     */
    private fun getDayEntity(needCount: Int, days16Entitys: List<D45WeatherX>?): List<D45WeatherX>? {
        if (days16Entitys.isNullOrEmpty()) {
            return null
        }
        return if (days16Entitys.size > needCount) {
            days16Entitys.subList(0, 15)
        } else {
            days16Entitys
        }
    }

    /**
     * Opens the video page only when a network connection is found, then posts a
     * HomeVideoGuideEvent; offline it shows a centred no-network toast instead.
     */
    private fun gotoDetailPage() {

        Logger2.instance.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (NetworkUtils.isNetworkConnected(mContext)) {
            ServiceLocator.getInstance().getService(QjVideoService::class.java)?.openVideoPage(mContext!!, "", "", true)
            EventBus.getDefault().post(HomeVideoGuideEvent("", false))
        } else {
            ToastUtils.instance.showCentered(R.string.com_no_net_work)
        }
    }

    /**
     * Called at the end of every full bind, so each call replaces the previous click listeners
     * rather than stacking them.
     */
    private fun initListener() {
        itemBinding.tv24hourMoreRlyt.setOnClickListener { view ->
            Tracker.onClick(view)
            // Drops taps that come too soon after the last one, so a double tap cannot open the
            // page twice.
            if (ClickDebounce.helper.isRapidClick()) return@setOnClickListener

            // Without an ad the forty-five-days page opens at once. With an ad, both the success
            // and the failure callback open it, so the user reaches the page either way.
            if (!isShowAd()) {
                QjStatisticHelper.clickEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), "",
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                turnToFortyFiveDaysPage(mContext)
                return@setOnClickListener
            }
            QjStatisticHelper.clickEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), "",
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            HomeAdManager.instance
                .showAd(mContext as Activity, {
                    // On ad success the card is also switched to the list layout before leaving,
                    // but isListChecked is left as it was.
                    itemBinding.layoutWeatherList.visibility = View.VISIBLE
                    itemBinding.layoutChart.visibility = View.GONE

                    turnToFortyFiveDaysPage(mContext)
                }, {
                    turnToFortyFiveDaysPage(mContext)
                })
        }
        // Asks the main screen to switch to the voice tab by posting a TsHomeTabEvent rather than
        // navigating directly.
        itemBinding.tv24hourVoiceRlyt.setOnClickListener { view ->
            Tracker.onClick(view)
            EventBus.getDefault().post(
                TsHomeTabEvent(
                    QjMainTabItem.VOICE_TAB, 81,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            )
            QjStatisticHelper.clickEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), "",
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    /**
     * Builds a fresh adapter on each call. Lists longer than 5 show only their first 5 days, lists
     * of 3 to 5 show all, and shorter lists get no data; initView already hides the card below 3
     * days.
     */
    private fun initRecyclerView() {
        if (nowDays16Entity.isNullOrEmpty()) {
            return
        }
        tsDayBeans.clear()
        nowDays16Entity!!.forEach { weather ->
            tsDayBeans.add(QjDayBean(weather))
        }
        // The adapter is tied to the fragment's lifecycle rather than to this view.
        adapter = QjVideo45DayAdapter(mFragment.lifecycle, true)
        itemBinding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        itemBinding.recyclerView.adapter = adapter
        if (tsDayBeans.size > 5) {
            adapter!!.setData(tsDayBeans.subList(0, 5))
        } else if (tsDayBeans.size >= 3) {
            adapter!!.setData(tsDayBeans)
        }
    }

    /**
     * Fewer than 3 day entries, or none, hides the whole card and skips the rest of the setup,
     * including the video ad.
     */
    private fun initView() {
        val weatherEntity = nowDays16Entity
        if (weatherEntity == null || weatherEntity.size < 3) {
            setViewGone(itemBinding.llHomeFifteenRoot)
        } else {
            // The corner icon follows the current ad state; onAdCloseListener repeats this check
            // when that state may have changed.
            if (isShowAd()) {
                itemBinding.tv24hoursMoreTips.setImageResource(R.drawable.qj_home_chart)
            } else {
                itemBinding.tv24hoursMoreTips.setImageResource(R.drawable.qj_fifteen_corner)
            }
            initRecyclerView()
            setNormalBottomMargin(itemBinding.llHomeFifteenRoot)
            itemBinding.llHomeFifteenRoot.setTopMargin(DensityUtil.dp2px(mContext, 40f))
            // State 0 selects the list; any other value selects the chart, which is refreshed with
            // at most the first 15 days.
            itemBinding.switchView.setOnChangeListener { checkState ->
                if (checkState == 0) {
                    isListChecked = true
                    itemBinding.layoutWeatherList.visibility = View.VISIBLE
                    itemBinding.layoutChart.visibility = View.GONE
                    QjStatisticHelper.nearbydayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                } else {
                    isListChecked = false
                    itemBinding.layoutWeatherList.visibility = View.GONE
                    itemBinding.layoutChart.visibility = View.VISIBLE
                    itemBinding.layoutChart.updateAdState(
                        !isShowAd(), getDayEntity(15, nowDays16Entity)
                    )
                    QjStatisticHelper.nearbydayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                }
            }
            // Restores the layout chosen before this rebind instead of always resetting to the
            // list.
            if (isListChecked) {
                itemBinding.layoutWeatherList.visibility = View.VISIBLE
                itemBinding.layoutChart.visibility = View.GONE
            } else {
                itemBinding.layoutWeatherList.visibility = View.GONE
                itemBinding.layoutChart.visibility = View.VISIBLE
                itemBinding.layoutChart.updateAdState(!isShowAd(), getDayEntity(15, nowDays16Entity))
            }
            // On the chart's watch-ad button, success refreshes the chart with the full day list
            // and the current ad flag, while failure calls updateAdState with true.
            itemBinding.layoutChart.setOnLookAdOsAdListener {
                if (ClickDebounce.helper.isRapidClick()) return@setOnLookAdOsAdListener
                QjStatisticHelper.clickEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), "",
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                HomeAdManager.instance
                    .showAd(mContext as Activity, {
                        itemBinding.layoutWeatherList.visibility = View.GONE
                        itemBinding.layoutChart.visibility = View.VISIBLE
                        itemBinding.layoutChart.updateAdState(!isShowAd(), nowDays16Entity)
                    }, {
                        itemBinding.layoutChart.updateAdState(true, nowDays16Entity)
                    })
            }
            // The video-ad slot is loaded only when the global switch allows it; otherwise its
            // container is hidden.
            if (GlobalConfig.isOpenViEnabled()) {
                loadVideoAd()
            } else {
                itemBinding.videoAdRlyt.visibility = View.GONE
            }
        }
    }

    /**
     * Called by EventBus for each posted HomeDay45AdClickEvent; the chart is only refreshed when
     * the chart side is selected, using the event's isAdClose flag.
     */
    @Subscriber
    fun onAdCloseListener(event: HomeDay45AdClickEvent) {
        val isAdClose = event.isAdClose
        if (isListChecked) {
            itemBinding.layoutWeatherList.visibility = View.VISIBLE
            itemBinding.layoutChart.visibility = View.GONE
        } else {
            itemBinding.layoutWeatherList.visibility = View.GONE
            itemBinding.layoutChart.visibility = View.VISIBLE
            itemBinding.layoutChart.updateAdState(
                isAdClose, getDayEntity(15, nowDays16Entity)
            )
        }
        if (isShowAd()) {
            itemBinding.tv24hoursMoreTips.setImageResource(R.drawable.qj_home_chart)
        } else {
            itemBinding.tv24hoursMoreTips.setImageResource(R.drawable.qj_fifteen_corner)
        }
    }

    /**
     * Asks HomeAdManager each time rather than caching the answer, so every caller sees the
     * current state.
     */
    internal fun isShowAd(): Boolean {
        return HomeAdManager.instance.shouldShowAd()
    }

    /**
     * Loads nothing unless mContext is an Activity, because the request params need an Activity.
     */
    private fun loadVideoAd() {
        if (mContext is Activity) {
            val params = OsAdRequestParams()
            params.setActivity(mContext as Activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdManager3.getInstance().loadAd(params, object : AdListener2 {
                override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                    // A failed load hides the slot so no empty space stays on the card.
                    itemBinding.videoAdRlyt.visibility = View.GONE
                }


                override fun onAdSuccess(ad: OsAdCommModel<*>?) {
                    // The container is emptied before the new ad view is added, so a repeated load
                    // never shows two ads.
                    ad?.adView?.let { view ->
                        QjStatisticHelper.videoEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        itemBinding.videoAdRlyt.visibility = View.VISIBLE
                        itemBinding.videoAdRlyt.removeAllViews()
                        itemBinding.videoAdRlyt.addView(view)
                        // A click handler is added only when the ad view's first child is a
                        // ViewGroup holding at least two children; the second child then routes
                        // taps to onYywItemClick.
                        if (view is ViewGroup) {
                            if ((view as ViewGroup).childCount > 0) {
                                val childAt = (view as ViewGroup).getChildAt(0)
                                if (childAt is ViewGroup) {
                                    val viewGroup: ViewGroup = childAt
                                    if (viewGroup.childCount > 1) {
                                        viewGroup.getChildAt(1).setOnClickListener { v: View ->
                                            onYywItemClick(
                                                ad,
                                                v
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Closing the ad hides the slot and records a video-entry click statistic.
                override fun onAdClose(ad: OsAdCommModel<*>?) {
                    itemBinding.videoAdRlyt.visibility = View.GONE
                    QjStatisticHelper.videoEntryClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {}
                override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {}
            })
        }
    }

    /**
     * Does nothing unless the ad model carries a non-empty yywList; only the first entry is used.
     */
    private fun onYywItemClick(model: OsAdCommModel<*>?, v: View) {
        Tracker.onClick(v)
        if (model?.yywList != null && model.yywList.isNotEmpty()) {
            val s = model.yywList[0] as AdItemInfo
            // The item is turned into JSON with Gson and read back as a JSONObject so fields can
            // be looked up by key.
            val yywData = GsonUtil().toJson(s)
            val jsonObject = JSONObject(yywData)
            val resoursePosid = model.adPosition
            var deeplink = ""
            var fullScreenPageNames = ""
            // The second key is only read when the first one was found
            try {
                deeplink = jsonObject.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                fullScreenPageNames = jsonObject.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // A blank deeplink, including the case where the key lookup threw, falls back to the
            // in-app video page; otherwise the deeplink is opened with the page names and ad
            // position.
            if (deeplink.isBlank()) {
                QjStatisticHelper.videoEntryClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                gotoDetailPage()
            } else {
                NavigationHelper2.openPageWithSubtitle(deeplink, fullScreenPageNames, resoursePosid)
                QjStatisticHelper.operationIconClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }


    /**
     * Finds the first entry whose date falls on today and returns the tail from there. For
     * example, 47 entries with today at index 2 give the 45 entries from index 2 on. If no entry
     * matches today, the list is returned unchanged.
     */
    private fun resetData(days16Entitys: List<D45WeatherX>?): List<D45WeatherX>? {
        if (days16Entitys.isNullOrEmpty()) {
            return null
        }
        var findIndex = -1
        for ((index, score) in days16Entitys.withIndex()) {
            // Each entry's date is taken as epoch milliseconds and compared to now by calendar
            // day.
            if (DateFormatter.instance.isSameDay(Date(score.date), Date())) {
                findIndex = index
                break
            }
        }

        return if (findIndex == -1 || findIndex >= days16Entitys.size) {
            days16Entitys
        } else {
            days16Entitys.subList(findIndex, days16Entitys.size)
        }
    }

    /**
     * Nothing happens if no FortyFiveDaysService is registered, because the lookup result is
     * null-checked.
     */
    private fun turnToFortyFiveDaysPage(context: Context) {
        ServiceLocator.getInstance().getService(FortyFiveDaysService::class.java)
            ?.openDaysPage(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Rebuilds the card only when the item is flagged refresh and the bind carries no payloads, so
     * a partial payload update leaves the current views untouched.
     */
    override fun bindData(mData: QjDays45ItemBean?, payloads: MutableList<Any>?) {
        super.bindData(mData, payloads)
        if (mData?.refresh != true || !payloads.isNullOrEmpty()) {
            return
        }
        areaCode = mData.areaCode
        cityName = mData.cityName
        // Must come before initView, which reads nowDays16Entity to decide whether the card is
        // shown at all.
        nowDays16Entity = resetData(mData.day45List)
        initView()
        val bean = QjEventBean()
        bean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        bean.pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        QjStatistic.onShow(bean)
        // Listeners are attached after the views are set up, so taps always see the current data
        // and ad state.
        initListener()
    }
}
