/*
 * Shows a search-weather screen as a RecyclerView whose entries are rebuilt in a fixed order of ad
 * slots and content entries, then handed to QjSearchWeatherAdapter. initData registers on
 * EventBus, sizes the status-bar placeholder, attaches the list and fills it once. onResume,
 * either ad-config result, and UpdateAdEvent while resumed each fill it again. The my-city holder
 * the adapter creates is kept, so attention-city, today-weather and location updates from outside
 * are forwarded to it. Nearby weather arrives both synchronously during each rebuild and
 * asynchronously through initCurrentData, and both paths write into the single nearbyBean.
 */
package com.component.modifycity.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.common_sdk.event.UpdateAdEvent
import com.component.modifycity.R
import com.component.modifycity.adapters.QjSearchWeatherAdapter
import com.component.modifycity.bean.QjNearByItemBean
import com.component.modifycity.bean.QjWeatherListItemBean
import com.component.modifycity.databinding.QjFragmentSearchWeatherBinding
import com.component.modifycity.holders.QjSearchWeatherMyCityHolder
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.setting.SettingTabDelegate
import com.service.surrounding.QjSurroundingService
import com.service.surrounding.bean.QjSurroundingEntity

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.AdConfigCallback
import unnamed.AdConfigManager
import unnamed.AppContextHolder
import unnamed.BaseAppComponent
import unnamed.BasePresenter2
import unnamed.ColorUtils
import unnamed.ConfigCallback
import unnamed.ConfigManager
import unnamed.DrawerListener
import unnamed.ServiceLocator
import unnamed.StatusBarUtil
import unnamed.StringDecoder
import unnamed.WeatherDisplayHelper
import unnamed.WeatherManager
import unnamed.setDebouncedClickListener

class QjSearchWeatherFragment : AppBaseFragment<BasePresenter2>(), View.OnClickListener {

    private lateinit var binding: QjFragmentSearchWeatherBinding

    /**
     * Created on first use. Its callback stores the holder the adapter builds and hands it the
     * current leftDrawerListener, so the listener only reaches the holder if it is set before the
     * holder is created.
     */
    private val adapter: QjSearchWeatherAdapter by lazy {
        QjSearchWeatherAdapter(requireActivity(), lifecycle, { qjYyWeatherMyCityHolder: QjSearchWeatherMyCityHolder ->
            myCityHolder = qjYyWeatherMyCityHolder
            qjYyWeatherMyCityHolder.leftDrawerListener = leftDrawerListener
        }, false, this)
    }

    /**
     * True between onResume and onPause; updateAd checks it to skip rebuilds while the fragment is
     * not resumed.
     */
    var isResume = false

    /**
     * Null until the adapter creates the my-city holder; the forwarding methods below do nothing
     * while it is null.
     */
    var myCityHolder: QjSearchWeatherMyCityHolder? = null

    /**
     * 可编辑接口实例
     */
    val settingTabDelegateImpl: SettingTabDelegate? by lazy {
        SettingTabDelegateImpl.getInstance()
    }

    /**
     * Cleared and refilled by each setListData call, then passed to adapter.replace; onClick scans
     * it for the index to scroll to.
     */
    val dataList = ArrayList<CommItemBean>()

    var leftDrawerListener: DrawerListener? = null

    /**
     * One object reused by every rebuild: setListData overwrites its data from getNearbyListData,
     * and initNearByData overwrites it from the asynchronous callback.
     */
    var nearbyBean: QjNearByItemBean = QjNearByItemBean()

    /**
     * A null or empty result is ignored, so the earlier nearby data stays. Otherwise the list
     * replaces nearbyBean's data and the whole adapter is redrawn.
     */
    private fun initNearByData(data: List<QjSurroundingEntity>?) {
        if (data != null && data.isNotEmpty()) {
        } else {
            return
        }

        adapter ?: return

        nearbyBean.data = data
        adapter.notifyDataSetChanged()
    }


    override fun getLayoutId(): Int {
        return 0
    }

    override fun setupFragmentComponent(appComponent: BaseAppComponent) {
    }

    override fun getBindView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = QjFragmentSearchWeatherBinding.inflate(inflater)
        return binding.root
    }

    override fun setupView(view: View?) {
    }

    override fun lazyFetchData() {
    }

    override fun getCurrentPageId(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Nearby weather is requested for the stored latitude only if the surrounding service is
     * found, and its callback goes through initNearByData. The background is set at once from the
     * current weather.
     */
    override fun initCurrentData(jumpType: Int) {
        ServiceLocator.getInstance().getService(QjSurroundingService::class.java)?.apply {
            getNearbyWeatherList(AppContextHolder.getInstance().latitude) { data ->
                initNearByData(data)
            }
        }
        binding.vRoot.setBackgroundColor(getBackgroundResource())
    }

    /**
     * With cached weather info, returns getWeatherIconRes for its skycon and night flag. Without
     * it, returns a fixed resource color, or 0 when mContext is null.
     */
    private fun getBackgroundResource(): Int {
        val bean = WeatherManager.getInstance().getWeatherInfo()
        return if (bean != null) {
            WeatherDisplayHelper.getWeatherIconRes(
                context,
                bean.skycon, bean.isNight
            )
        } else {
            if (mContext == null) {
                0
            } else {
                ColorUtils.getColor(mContext, 2131099861)
            }
        }
    }

    override fun setData(data: Any?) {
    }

    /**
     * Registering here is paired with the unregister in onDestroy. The list is attached to the
     * RecyclerView before it is first filled.
     */
    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        setStatusBar()
        settingTabDelegateImpl?.setCurrentSearchWeatherFragment(this)
        setRecyclerView()
        setListData()
        binding.weatherMainMine.setDebouncedClickListener { view ->
            Tracker.onClick(view)
            ServiceLocator.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
        }

        binding.vSearch.setDebouncedClickListener { view ->
            Tracker.onClick(view)
            QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ServiceLocator.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
        }
    }

    /**
     * The left placeholder takes the status bar's height, so the content below it starts under the
     * status bar.
     */
    private fun setStatusBar() {
        val layoutParams = binding.weatherPlaceholderLeft.layoutParams
        layoutParams.height = StatusBarUtil.getStatusBarHeight(context)
        binding.weatherPlaceholderLeft.layoutParams = layoutParams
    }

    private fun setRecyclerView() {
        binding.recyclerView.initLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Only scroll-state changes are passed on, and only to mMainCallback when it is set;
        // onScrolled adds nothing beyond the base call.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                mMainCallback?.scrollStateChanged(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    /**
     * Delivered on the main thread. An event that arrives after onPause is dropped; the next
     * onResume rebuilds the list anyway.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateAd(event: UpdateAdEvent?) {
        if (isResume) {
            setListData()
        }
    }

    /**
     * This and the next two methods forward to the my-city holder; each does nothing before the
     * holder exists.
     */
    fun updateAttentionCityUI(list: MutableList<AttentionCityEntity>) {
        myCityHolder?.updateAttentionCityUI(list)
    }

    fun refreshTodayWeather(areaCode: String?, data: EditUpDateEntity?) {
        myCityHolder?.refreshTodayWeather(areaCode, data)
    }

    fun locationSuccessUpdate() {
        myCityHolder?.locationSuccessUpdate()
    }

    /**
     * Only the title id is handled. The first entry with viewType 2 is logged and scrolled to, and
     * the labelled return stops the scan, so later matches are ignored. If no entry matches,
     * nothing happens.
     */
    override fun onClick(v: View) {
        Tracker.onClick(v)
        when (v.id) {
            R.id.title -> {
                // scroll to the first item with view type 2
                run forEach@{
                    dataList.forEachIndexed { index, commItemBean ->
                        if (commItemBean.viewType == 2) {
                            QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            binding.recyclerView.smoothScrollToPosition(index)
                            return@forEach
                        }
                    }
                }
            }
        }
    }

    /**
     * pageId and elementContent are written into the shared SEARCH_WEATHER_TAB item before it is
     * reported, so those values stay on that object afterwards.
     */
    override fun onStatisticResume(pageId: String?, elementContent: String?) {
        val item = QjMainTabItem.SEARCH_WEATHER_TAB
        item.pageId = pageId
        item.elementContent = elementContent
        QjStatisticHelper.tabClick(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Marks the fragment resumed and flags every current entry for refresh. It then requests
     * general config, whose results are not used, and ad config; both ad-config outcomes rebuild
     * the list, so the list is rebuilt after resume whether or not the ad config loads.
     */
    override fun onResume() {
        super.onResume()
        isResume = true
        QjPageId.getInstance().setPageId(currentPageId)
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        dataList.forEach {
            it.refresh = true
        }
        ConfigManager.getInstance().requestConfig(mContext, object : ConfigCallback {
            override fun onConfigSuccess() {

            }

            override fun onConfigFailed(errorCode: Int) {
            }

        })
        AdConfigManager.getInstance().requestAdConfig(mContext, "", object : AdConfigCallback {
            override fun onSuccess() {
                setListData()
            }

            override fun onFailed(
                errorCode: Int,
                errorMsg: String?
            ) {
                setListData()
            }
        })
    }

    /**
     * Produces nine entries each time: CommItemADBean slots at indexes 0, 2, 4, 6 and 8, and
     * content at 1, 3, 5 and 7, with nearbyBean at 5. Entries from SetListData1, SetListData2 and
     * QjWeatherListItemBean are new instances on every call.
     */
    private fun setListData() {
        dataList.clear()
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_YYW_SEVEN))

        dataList.add(SetListData1())
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_TEN))
        dataList.add(SetListData2())
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_ELEVEN))

        // The nearby data is read synchronously for the stored latitude; if the service is
        // missing, null is passed.
        nearbyBean.setData(ServiceLocator.getInstance().getService(QjSurroundingService::class.java)?.getNearbyListData(
            AppContextHolder.getInstance().latitude))
        dataList.add(nearbyBean)
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_TWELVE))
        dataList.add(QjWeatherListItemBean())
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_THIRTEEN))
        adapter.replace(dataList)
    }

    /**
     * Clears isResume so ad events are ignored until the next onResume.
     */
    override fun onPause() {
        super.onPause()
        isResume = false
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }
}
