/*
 * Renders a home-screen list item with today's and tomorrow's forecast cards, a horizontal strip
 * of hourly forecasts and either a red-packet entry or an operations ad banner. bindData checks
 * its input, sizes the two banner containers, then picks red packet or ad, and then builds the
 * RecyclerView, button, day cards, hour data and click handlers in that order. The strip shows the
 * short partList until AdCountdownManager.shouldShowAd() returns true, and then shows allList.
 * Otherwise toLoadAd plays an ad and, on close or error, either scrolls right or opens the detail
 * page, depending on isNeedScrollRight. EventBus subscribers set isUnmock after the video finishes
 * and reset isColdOrHot on a hot start.
 */
package com.dravato.weather.main.holder.item

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.event.TsHotStartEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.createGridLayoutManager
import com.component.statistic.helper.QjRedPacketStatisticHelper
import com.component.statistic.helper.QjStatisticHelper
import com.dravato.weather.R
import com.dravato.main.app.QjMainApp
import com.dravato.weather.databinding.QjLayoutItemHome24Binding
import com.dravato.weather.main.adapter.QJJHome24HourAdapter
import com.dravato.weather.main.adapter.QjHomeRedpacketAdapter
import com.dravato.weather.main.bean.QjHourBean
import com.dravato.weather.main.bean.item.QjHours72ItemBean
import com.dravato.weather.main.event.QjHour24VideoFinishEvent
import com.dravato.weather.main.event.QjShow24HourEvent
import com.service.redpacket.QjRedPacketService
import com.service.redpacket.bean.PacketEntity
import com.service.redpacket.bean.RedPacketPojo
import com.service.user.QjUserService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdCountdownManager
import unnamed.AdListener2
import unnamed.ClickGuard
import unnamed.ClickThrottle
import unnamed.CodecUtils
import unnamed.DateFormatter
import unnamed.DensityUtils
import unnamed.GlobalConfig
import unnamed.HourSelectListener
import unnamed.LocationCache
import unnamed.Logger
import unnamed.NavigationHelper
import unnamed.RedPacketApi
import unnamed.ServiceManager
import unnamed.StringDecoder
import unnamed.TimeUtil
import unnamed.WeatherUtils
import unnamed.WeatherVideoListener

/**
 * The holder is also a LifecycleObserver, so once bindData adds it to the fragment's lifecycle,
 * onResume runs on every fragment resume.
 */
class QjHome24HourHolder(binding: QjLayoutItemHome24Binding,
                         val fragment: Fragment,
                         private val mFragmentCallback: WeatherVideoListener): CommItemHolder<QjHours72ItemBean>(binding.root,fragment),
    LifecycleObserver {

    /**
     * Window of up to five hours right after the start hour, shown while the strip is locked.
     */
    var partList: List<QjHourBean>? = null
    /**
     * Every hour after the start hour. onScrolled uses its size for the right arrow, and toLoadAd
     * swaps it into the adapter with !!, so initHours must have set it first.
     */
    var allList: List<QjHourBean>? = null
    private var adapter: QJJHome24HourAdapter? = null
    var linearLayoutManager: LinearLayoutManager? = null
    private val itemBinding = binding
    /**
     * Visible range from the last onScrolled call. The arrow buttons jump three items beyond it.
     */
    var firstPosition = 0
    var lastPosition = 0
    /**
     * Copied from AdCountdownManager.shouldShowAd() in initButton and set to true by
     * onVideoFinish. It decides whether More opens the detail page at once or plays an ad first.
     */
    var isUnmock = false
    /**
     * Set to true when the right arrow or a drag starts the ad. The ad callbacks then scroll the
     * strip instead of opening the detail page.
     */
    private var isNeedScrollRight = false
    /**
     * Index in allList of the first hour dated tomorrow, or -1 if there is none. onScrolled uses
     * it to pick the header background.
     */
    var indexOfTomorrowFirstHour = -1

    init {
        // Registered in init so that onVideoFinish and onTsHotStartEvent get events for as long as
        // the holder exists.
        EventBus.getDefault().register(this)
    }

    override fun bindData(dataBean: QjHours72ItemBean?, payloads: List<Any>?) {
        super.bindData(dataBean, payloads)
        // Nothing is drawn unless both day2List and hour72Data have entries, so an empty bean
        // leaves the views as they were.
        if (dataBean == null || dataBean.day2List == null || dataBean.day2List.isEmpty()) {
            return
        }
        if (dataBean.hour72Data == null || dataBean.hour72Data.isEmpty()) {
            return
        }
        // Height is (screen width - 29dp) * 98 / 346, which keeps a 346:98 ratio. Example: 1080px
        // screen, 29dp = 87px at density 3, so 993 * 98 / 346 = 281 with integer division.
        itemBinding.home24hourAdContainer.layoutParams.height =
            (DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext,
                29f)) * 98 / 346
        itemBinding.homeRedPacket.layoutParams.height =
            (DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext,
                29f)) * 98 / 346

        // When enabled, observing the fragment lifecycle makes onResume fetch the red packet.
        // Otherwise the red-packet area is hidden and an operations ad fills the banner container.
        val openHheEnabled = GlobalConfig.isOpenHheEnabled()
        if (openHheEnabled) {
            fragment.lifecycle.addObserver(this)
            QjRedPacketStatisticHelper.redPacketIconShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            itemBinding.homeRedPacket.visibility = View.GONE
            loadYyw()
        }
        // initRecyclerView must run before initHours, because initHours calls adapter?.setData and
        // would silently do nothing on a null adapter.
        initRecyclerView()
        initButton()
        initTwoDays(dataBean)
        initHours(dataBean)
        initListener()
    }

    private fun initListener() {
        // When unlocked, this opens the detail page directly. When locked, it plays an ad, and
        // with isNeedScrollRight still false, the ad's close or error path opens the detail page.
        itemBinding.homeHourMoreLayout.setOnClickListener { view ->
            Tracker.onClick(view)
            if (ClickGuard.isRapidClick()) {
                return@setOnClickListener
            }
            if (isUnmock) {
                QjStatisticHelper.hour24Click(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                gotoDetail24Hour()
            }else{
                QjStatisticHelper.hour24Click(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                toLoadAd()
            }
        }

        itemBinding.homeHourVoiceLayout.setOnClickListener { view ->
            Tracker.onClick(view)
            if (ClickGuard.isRapidClick()) {
                return@setOnClickListener
            }
            // Reports a tab change through the fragment callback, passing the cached city code and
            // a decoded label.
            mFragmentCallback?.onTabChanged(LocationCache.getInstance().cityCode, StringDecoder.decode(byteArrayOf(), byteArrayOf()));
            QjStatisticHelper.hour24Click(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        itemBinding.homeHourGotoLeft.setOnClickListener { view ->
            Tracker.onClick(view)
            // Scrolls so that the item three before the first visible one comes into view.
            itemBinding.homeHourRecyclerview.smoothScrollToPosition(firstPosition - 3)
        }

        itemBinding.homeHourGotoRight.setOnClickListener { view ->
            Tracker.onClick(view)
            // When unlocked, it scrolls three past the last visible item. When locked, it starts
            // the ad and sets the flag, so the ad's callbacks perform the scroll.
            if (AdCountdownManager.shouldShowAd()) {
                itemBinding.homeHourRecyclerview.smoothScrollToPosition(lastPosition + 3)
            } else {
                toLoadAd()
                isNeedScrollRight = true
            }
        }


        itemBinding.homeHourTodayLayout.setOnClickListener { view ->
            Tracker.onClick(view)
            // The today and tomorrow cards open the same detail page and differ only in the key
            // from CodecUtils: getDefaultKey here, getAltKey below.
            NavigationHelper.openEverydayDetail(context, LocationCache.getInstance().cityCode, LocationCache.getInstance().getCityName(), CodecUtils.getDefaultKey())
            QjStatisticHelper.homeClick("", StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        itemBinding.homeHourTomorrowLayout.setOnClickListener { view ->
            Tracker.onClick(view)
            NavigationHelper.openEverydayDetail(context, LocationCache.getInstance().cityCode, LocationCache.getInstance().getCityName(), CodecUtils.getAltKey())
            QjStatisticHelper.homeClick("", StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Loads an operations ad through OsAdLibService for a decoded ad position. Success puts the ad
     * view into home24hourAdContainer, while close or error makes the container invisible. Type 3
     * ads also report the 3D entry statistics.
     */
    private fun loadYyw() {
        val temp =
            ServiceManager.getInstance().getService(OsAdLibService::class.java)
        val params = OsAdRequestParams()
        params.activity = mFragment.requireActivity()
        params.adPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        temp.loadAd(params, object : AdListener2 {
            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                Logger.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (adCommModel!=null){
                    if (adCommModel.isYywType(3) ){
                        QjStatisticHelper.threeDBannerEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    QjStatisticHelper.homeOperationClick(adCommModel.yywType.toString(),StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                }
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                Logger.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // INVISIBLE rather than GONE keeps the height reserved in bindData, so the layout
                // below does not shift.
                itemBinding.home24hourAdContainer.visibility = View.INVISIBLE
                if (adCommModel!=null){
                    if (adCommModel.isYywType(3) ){
                        QjStatisticHelper.threeDBannerEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    QjStatisticHelper.homeOperationClick(adCommModel.yywType.toString(),StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                }
            }

            override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
                Logger.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (adCommModel != null) {
                    val adView = adCommModel.adView
                    if (adView != null) {

                        if (adCommModel.isYywType(3) ){
                            QjStatisticHelper.threeDEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        QjStatisticHelper.homeOperationShow(adCommModel.yywType.toString())
                        // Clearing first means a second successful load replaces the old ad view
                        // instead of stacking next to it.
                        itemBinding.home24hourAdContainer.removeAllViews()
                        itemBinding.home24hourAdContainer.addView(adView)
                        itemBinding.home24hourAdContainer.visibility = View.VISIBLE
                    }
                }
            }

            override fun onAdError(
                adCommModel: OsAdCommModel<*>?,
                i: Int,
                s: String?
            ) {
                Logger.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + i + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + s)
                itemBinding.home24hourAdContainer.visibility = View.INVISIBLE
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                Logger.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        })
    }

    private fun initButton() {
        // The lock state is read once per bind. Afterwards only onVideoFinish changes isUnmock.
        isUnmock = AdCountdownManager.shouldShowAd()
        setButtonView(isUnmock)
    }

    private fun gotoDetail24Hour() {
        NavigationHelper.openEverydayDetail(context, LocationCache.getInstance().cityCode, LocationCache.getInstance().getCityName(), CodecUtils.getDefaultKey())
    }

    /**
     * Builds today's and tomorrow's hours and finds the start hour: the first entry whose time
     * equals the decoded value. That entry is marked selected. Both lists start one past it, so
     * the start hour itself is not shown.
     */
    private fun initHours(dataBean: QjHours72ItemBean) {
        try {
            val allList = getTwoDayHourData(dataBean)
            if (allList.isEmpty()) {
                itemBinding.hoursLayout.visibility = View.GONE
                itemBinding.bottomLayout.visibility = View.VISIBLE
            } else {
                itemBinding.hoursLayout.visibility = View.VISIBLE
                itemBinding.bottomLayout.visibility = View.GONE
                var startPosition = -1
                run {
                    var i = 0
                    val size = allList.size-1
                    while (i <= size) {
                        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == allList[i].hoursEntity.time) {
                            allList[i].isSelect = true
                            startPosition = i
                            break
                        }
                        i++
                    }
                }
                // If no hour matched, startPosition stays at -1 and is reset to 0, so the lists
                // then start at index 1.
                if (startPosition >= allList.size || startPosition < 0) {
                    startPosition = 0
                }
                // Example: 30 hours with start 4 gives partList = indices 5..9 (five hours) and
                // allList = indices 5..29. With 8 hours and start 4, 10 > 8, so partList = indices
                // 5..7.
                partList = if (startPosition+6 <= allList.size) {
                    allList.subList(startPosition + 1, startPosition + 6)
                } else {
                    allList.subList(startPosition + 1, allList.size )
                }
                this.allList = allList.subList(startPosition + 1, allList.size)
                // The adapter gets the full list when unlocked and the five-hour window otherwise.
                if (AdCountdownManager.shouldShowAd()) {
                    adapter?.setData(this.allList!!)
                } else {
                    adapter?.setData(partList!!)
                }
                //找到明天数据的第一个小时的下标
                for (i in 0 until  this.allList!!.size) {
                    // The index is counted in allList, which is the same index space the
                    // RecyclerView positions use in onScrolled.
                    if (TimeUtil.isTomorrow(DateFormatter.parse( this.allList!![i].hoursEntity.date ?: ""))) {
                        indexOfTomorrowFirstHour = i
                        break
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception here is only printed, so the lists and adapter may stay partly set.
            e.printStackTrace()
        }
    }

    /**
     * Needs at least two day entries: index 0 fills the today card and index 1 the tomorrow card.
     * The last argument to getWeatherBgDrawable is false for day icons and true for night icons.
     */
    private fun initTwoDays(dataBean: QjHours72ItemBean) {
        try {
            if (dataBean.day2List.size < 2) {
                return
            }
            var day = dataBean.day2List[0]
            if (day != null) {
                itemBinding.homeHourTodayTemp.text = day.tempScopeValue
                itemBinding.homeHourTodayDayDesc.text = WeatherUtils.getWeatherLabel(day.skycon?.day)
                itemBinding.homeHourTodayNightDesc.text = WeatherUtils.getWeatherLabel(day.skycon?.night)
                itemBinding.homeHourTodayDayIcon.setImageDrawable(WeatherUtils.getWeatherBgDrawable(mContext, day.skycon?.day,false))
                itemBinding.homeHourTodayNightIcon.setImageDrawable(WeatherUtils.getWeatherBgDrawable(mContext,day.skycon?.night,true))
            }

            day = dataBean.day2List[1]
            if (day != null) {
                itemBinding.homeHourTomorrowTemp.text = day.tempScopeValue
                itemBinding.homeHourTomorrowDayDesc.text = WeatherUtils.getWeatherLabel(day.skycon?.day)
                itemBinding.homeHourTomorrowNightDesc.text = WeatherUtils.getWeatherLabel(day.skycon?.night)
                itemBinding.homeHourTomorrowDayIcon.setImageDrawable(WeatherUtils.getWeatherBgDrawable(mContext, day.skycon?.day,false))
                itemBinding.homeHourTomorrowNightIcon.setImageDrawable(WeatherUtils.getWeatherBgDrawable(mContext, day.skycon?.night,true))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Walks hour72Data in order and stops at the first hour that is neither today nor tomorrow. If
     * the first entry is from an earlier day, the result is empty, and initHours shows
     * bottomLayout instead.
     */
    private fun getTwoDayHourData(dataBean: QjHours72ItemBean): MutableList<QjHourBean> {
        val list: MutableList<QjHourBean> = mutableListOf<QjHourBean>()
        for (item in dataBean.hour72Data) {
            // A null date is passed to the parser as an empty string.
            val date = DateFormatter.parse(item.date ?: "")
            if (TimeUtil.isToday(date) || TimeUtil.isTomorrow(date)) {
                val bean = QjHourBean()
                bean.hoursEntity = (item)
                list.add(bean)
            } else {
                break
            }
        }
        return list
    }


    private fun initRecyclerView() {
        // A new adapter is created on each bind, tied to this holder's lifecycle, and replaces the
        // previous one on the RecyclerView.
        adapter = QJJHome24HourAdapter(lifecycle)
        adapter!!.setCallback(object : HourSelectListener {
            // Sets isSelect only on the tapped position and clears it on every other QjHourBean.
            // Entries of other types are skipped. Then the whole list is redrawn.
            override fun onHourSelected(position: Int) {
                //处理点击点亮逻辑，先找到旧的，置灰，在选中的高亮
                val oldList = adapter!!.getData()
                for (i in 0 .. oldList.size-1) {
                    val entity: CommItemBean = oldList[i]
                    if (i == position) {
                        if (entity is QjHourBean) {
                            entity.isSelect = true
                        }
                    } else {
                        if (entity is QjHourBean) {
                            entity.isSelect = false
                        }
                    }
                }
                adapter?.notifyDataSetChanged()
            }
        })
        linearLayoutManager =
            LinearLayoutManager(mContext).apply { orientation = LinearLayoutManager.HORIZONTAL }
        itemBinding.homeHourRecyclerview.adapter = adapter
        itemBinding.homeHourRecyclerview.layoutManager = linearLayoutManager
        itemBinding.homeHourRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When locked, the ad starts as soon as a drag begins. ClickGuard stops repeated
                // drags from starting it again, and the flag makes the ad callbacks scroll right.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //拖动时未解锁则加载广告
                    if (!AdCountdownManager.shouldShowAd()) {
                        if (ClickGuard.isRapidClick()){
                            return
                        }
                        toLoadAd()
                        isNeedScrollRight = true
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (linearLayoutManager == null) {
                    return
                }
                firstPosition = linearLayoutManager!!.findFirstVisibleItemPosition()
                lastPosition = linearLayoutManager!!.findLastVisibleItemPosition()
                // Example: firstPosition 2 hides the left arrow, and 3 shows it.
                if (firstPosition <3) {
                    itemBinding.homeHourGotoLeft.visibility = View.GONE
                } else {
                    itemBinding.homeHourGotoLeft.visibility = View.VISIBLE
                }
                if (allList != null) {
                    // Example: allList size 25 with lastPosition 21 gives 24 < 25, so the right
                    // arrow shows. lastPosition 22 gives 25, which is not less than 25, so it
                    // hides. The check uses allList even while the adapter holds partList.
                    if ((lastPosition+3) < allList!!.size) {
                        itemBinding.homeHourGotoRight.visibility = View.VISIBLE
                    } else {
                        itemBinding.homeHourGotoRight.visibility = View.GONE
                    }
                }
                // Example: indexOfTomorrowFirstHour 10 uses the start background while
                // firstPosition is below 8, and the end background from 8 on. With -1 the end
                // background is always used.
                if (firstPosition < (indexOfTomorrowFirstHour-2)) {
                    itemBinding.homeHourTwoTop.setBackgroundResource(R.mipmap.qj_bg_zzj_gradient_scroll_star)
                } else {
                    itemBinding.homeHourTwoTop.setBackgroundResource(R.mipmap.qj_bg_zzj_gradient_scroll_end)
                }

            }
        })
        if (AdCountdownManager.shouldShowAd()) {
        } else {
        }
    }

    /**
     * Picks the More button icon and label from the unlock state: the regular more icon when
     * unlocked, the play icon when locked.
     */
    private fun setButtonView(unlock: Boolean) {
        if (unlock) {
            itemBinding.tv24hoursMoreTips.setImageResource(com.comm.common_res.R.mipmap.com_ic_more_24)
            itemBinding.tv24hoursMore.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.qj_ic_play_more_24hour)
            itemBinding.tv24hoursMore.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Plays the ad through AdCountdownManager. Only close and error do anything. Both read allList
     * with !!, so initHours must have filled it.
     */
    private fun toLoadAd() {
        AdCountdownManager.getInstance()
            .start2(mFragment.activity, object : AdListener2 {
                override fun onAdClicked(osAdCommModel: OsAdCommModel<*>?) {}
                override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
                    // After the ad closes, the full list replaces partList. The posted event makes
                    // onVideoFinish set isUnmock and update the button.
                    adapter?.setData(allList!!)
                    EventBus.getDefault().post(QjHour24VideoFinishEvent())
                    //判断是滑动加载广告成功打开24小时还是点击解锁更多打开24小时
                    if (isNeedScrollRight) {
                        itemBinding.homeHourRecyclerview.smoothScrollToPosition(lastPosition + 3)
                    } else {
                        gotoDetail24Hour()
                    }
                }

                override fun onAdSuccess(osAdCommModel: OsAdCommModel<*>?) {}
                override fun onAdError(
                    osAdCommModel: OsAdCommModel<*>?,
                    errorCode: Int,
                    errorMsg: String?
                ) {
                    // On an ad error with the scroll intent set, the full list is still shown and
                    // scrolled. Without it, the detail page opens, and QjShow24HourEvent is posted
                    // after 1000 ms.
                    if (isNeedScrollRight) {
                        if (adapter != null) {
                            adapter!!.setData(allList!!)
                        }
                        itemBinding.homeHourRecyclerview.smoothScrollToPosition(lastPosition + 3)
                    } else {
                        gotoDetail24Hour()
                        //如果点击解锁更多，网络或者广告没有，就直接加载加载更多数据
                        QjMainApp.postDelayed({ EventBus.getDefault().post(QjShow24HourEvent()) }, 1000)
                    }
                }

                override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {}
            })
    }

    //后台切后台后，重置下标识
    var isColdOrHot = true
    // region 红包
    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Runs on every fragment resume once the observer is added. The result either shows the
        // red-packet area or hides it when null.
        RedPacketApi.requestRedPacket {
            showRedPacket(it)
        }
    }
    @Subscriber(mode = ThreadMode.MAIN)
    fun onTsHotStartEvent(event: TsHotStartEvent) {
        // Set back to true on a hot start, so the next red-packet tap goes through the check on
        // isColdOrHot and hasPaid again.
        isColdOrHot = true
    }
    /**
     * Each call creates a fresh grid layout manager and adapter for pojo.receiveInfo, and replaces
     * the click handler on vHomeRedPacket.
     */
    private fun showRedPacket(pojo: RedPacketPojo?) {
        if (pojo != null) {
            createGridLayoutManager(itemBinding.recyclerView, 5, 1)
            val baseQuickAdapter: BaseQuickAdapter<PacketEntity, BaseViewHolder> = QjHomeRedpacketAdapter()
            itemBinding.recyclerView.adapter = baseQuickAdapter
            baseQuickAdapter.setNewData(pojo.receiveInfo)
            itemBinding.vHomeRedPacket.setOnClickListener { view ->
                Tracker.onClick(view)
                if (ClickThrottle.isFastClick()) {
                    return@setOnClickListener
                }
                // The red packet opens when isColdOrHot is already false or pojo.hasPaid() is
                // true. Otherwise the tap calls setLoginStatusVisible(context, false) on
                // QjUserService.
                if (!isColdOrHot || pojo.hasPaid()) {
                    val service =
                        ServiceManager.getInstance().getService(QjRedPacketService::class.java)
                    service?.openRedPacket(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    val service =
                        ServiceManager.getInstance().getService(QjUserService::class.java);
                    service?.setLoginStatusVisible(this.context, false)
                }
                // Cleared after any tap that gets past ClickThrottle, so a later tap opens the red
                // packet until the next hot start.
                isColdOrHot = false
                QjRedPacketStatisticHelper.redPacketIconClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            itemBinding.homeRedPacket.visibility = View.VISIBLE
        } else {
            itemBinding.homeRedPacket.visibility = View.GONE
        }
    }

    /**
     * Receives the event posted from toLoadAd's onAdClose. Later taps on More then skip the ad and
     * open the detail page directly.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onVideoFinish(hour24VideoFinishEvent: QjHour24VideoFinishEvent) {
        isUnmock = true
        setButtonView(true)
    }
}
