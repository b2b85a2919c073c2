/*
 * Shows a scrolling list of long-range weather for the current city, built from data the presenter
 * delivers through the MainView callbacks. initData sets up the back button, the title, the
 * status-view retry actions and the RecyclerView, then asks the presenter for data. onResume asks
 * again once an ad-config request finishes either way, and an ad-update event asks again while the
 * page is resumed. setWeatherData turns each result into an ordered row list for the adapter, or
 * switches the status view to its empty state when there is no 45-day data. The activity registers
 * with the default EventBus in initData and unregisters in onDestroy.
 */
package com.module.fortyfivedays.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.event.UpdateAdEvent
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.module.fortyfivedays.databinding.QjFortyfiveActivityMainBinding
import com.module.fortyfivedays.mvp.adapter.QjWeather45DaysAdapter
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.module.fortyfivedays.mvp.entity.QjD45AllWeather
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderBottomBean
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderCalendarBean
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderRainBean
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderTemperatureBean
import com.module.fortyfivedays.mvp.presenter.QjMainPresenter

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.AdConfigCallback
import unnamed.AdConfigManager
import unnamed.AppComponent2
import unnamed.ColorUtils
import unnamed.ConfigManager2
import unnamed.DaggerMainComponent
import unnamed.DensityUtils3
import unnamed.ImmersiveHelper
import unnamed.MainModule
import unnamed.MainView
import unnamed.StatusBarUtil
import unnamed.StatusViewListener
import unnamed.StatusViewManager
import unnamed.StringDecoder
import unnamed.ToastUtils2
import unnamed.WeatherListUtils
import unnamed.WeatherManager
import unnamed.setDebouncedClickListener

class QjFortyFiveDaysActivity : BaseBusinessPresenterActivity<QjMainPresenter>(), MainView {
    /**
     * Set true in onResume and false in onPause; updateAd reads it so ad-update events trigger a
     * refetch only while the page is in the foreground.
     */
    var isResume = false

    private var overallXScroll = 0
    private var source: String? = null
    /**
     * Replaced in initData by 530dp converted to pixels, so 640 holds only until initData runs.
     */
    private var height = 640
    /**
     * Replaced with a new list on every setWeatherData call and then handed to the adapter whole.
     */
    private var dataList = ArrayList<CommItemBean>()
    private var binding: QjFortyfiveActivityMainBinding? = null
    /**
     * Created on first access and built with the activity's Lifecycle; initAdapter and
     * setWeatherData share this one instance.
     */
    private val adapter by lazy {
        QjWeather45DaysAdapter(lifecycle)
    }

    override fun setupActivityComponent(appComponent: AppComponent2) {
        // Builds the component with this activity passed to MainModule as its view, then injects
        // into this activity; mPresenter is always called with ?. so calls are skipped while it is
        // null.
        DaggerMainComponent.builder().appComponent(appComponent).mainModule(MainModule(this)).build().inject(this)
    }

    /**
     * Returns 0 rather than a layout id; the content comes from the binding inflated in
     * getBindingView.
     */
    override fun initView(savedInstanceState: Bundle?): Int = 0


    private fun initAdapter() {
        binding?.weatherRecyclerview?.apply {
            initLayoutManager(this@QjFortyFiveDaysActivity)
            // Keeps up to five off-screen rows bound, so scrolling back to them does not rebind.
            setItemViewCacheSize(5)
            adapter = this@QjFortyFiveDaysActivity.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Every scroll-state change (idle, dragging, settling) is posted as a
                    // CommItemAdEvent on the default EventBus for whatever subscribes to it.
                    EventBus.getDefault().post(CommItemAdEvent(newState))
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }
    }

    private fun setTitleLayoutAlpha(dy: Int) {

    }

    private fun initListener() {
        // Both the empty and the error retry on the status view rerun the same getWeather45Days
        // request.
        StatusViewManager.getInstance().setupStatusView(this, binding?.jkStatusView, object : StatusViewListener {
            override fun clickEmptyRetry() {
                mPresenter?.getWeather45Days()
            }

            override fun clickErrorRetry() {
                mPresenter?.getWeather45Days()
            }
        })
    }

    private fun setShowWeatherData() {
        // Passing false hides the empty view so the list shows; setNoWeatherData passes true for
        // the opposite case.
        StatusViewManager.getInstance().showEmptyView(false, binding?.jkStatusView)
    }

    override fun getBindingView(savedInstanceState: Bundle?): View {
        // Stored in the field because every later binding?. access depends on it; the View(this)
        // fallback is only used if binding were null.
        binding = QjFortyfiveActivityMainBinding.inflate(layoutInflater)
        return binding?.root ?: View(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must run before any event is posted for getSelectEvent and updateAd to receive it;
        // paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        setStatusBar()
        height = DensityUtils3.dp2px(this, 530F)
        binding?.imageBack?.setDebouncedClickListener { view ->
            Tracker.onClick(view)
            //返回
            QjStatisticHelper.backClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            finish()
        }

        // The extra is read once here, with a fallback when it is absent; onPause passes it to
        // onViewPageEnd.
        source = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val currentWeatherBean = WeatherManager.factory.getInstance().getCurrentCity()
        // Runs only when a current city exists: the title shows the city name, with a location
        // icon on the left for the located city and no left drawable otherwise.
        currentWeatherBean?.run {
            binding?.tvTitle?.text = "${cityName}"

            binding?.tvTitle?.setCompoundDrawablesWithIntrinsicBounds(
                if (currentWeatherBean.isLocationCity) ColorUtils.getDrawable(
                    this@QjFortyFiveDaysActivity,
                    com.comm.res.weather.R.drawable.weather_ic_location_blue
                ) else null, null, null, null
            )
        }
        // The status view and adapter are set up before the first request, so setWeatherData and
        // setNoWeatherData have them ready.
        initListener()
        initAdapter()
        mPresenter?.getWeather45Days()

    }

    override fun getActivity(): Activity = this

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        ToastUtils2.showMessage(message)
    }


    override fun launchActivity(intent: Intent) {
        ToastUtils2.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        isResume = false
        // Ends the page-view statistic with the source read in initData, pairing with
        // onViewPageStart in onResume.
        QjStatistic.onViewPageEnd(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            source
        )


    }

    override fun onResume() {
        super.onResume()
        isResume = true
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance()
            .setPageId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // The ConfigListener passed here does nothing on either outcome.
        ConfigManager2.getInstance().requestConfig(this, ConfigListener())

        // Success and failure both call getWeather45Days, so each resume fetches again regardless
        // of how the ad config request ends.
        AdConfigManager.getInstance().requestAdConfig(this, "", object : AdConfigCallback {
            override fun onSuccess() {
                mPresenter?.getWeather45Days()
            }

            override fun onFailed(i: Int, s: String?) {
                mPresenter?.getWeather45Days()
            }
        })


    }

    override fun setNoWeatherData() {
        StatusViewManager.getInstance().showEmptyView(true, binding?.jkStatusView)
    }

    override fun setStatusBar() {
        // Sets the status bar to color B03 with alpha 0, then switches the window to immersive
        // mode.
        StatusBarUtil.setStatusBarColorAlpha(
            this, ColorUtils.getColor(
                this,
                com.comm.res.weather.R.color.B03
            ), 0
        )
        ImmersiveHelper.setImmersive(this, true, false)
    }

    override fun setWeatherData(data: QjD45AllWeather) {
        // Starting from a new list means rows from the previous result are never carried over.
        dataList = ArrayList()

        // With no 45-day data the empty view is shown and the method returns before the adapter is
        // touched, so the adapter keeps its earlier rows.
        if (data.getD45Weather() == null) {
            setNoWeatherData()
            return
        } else {
            setShowWeatherData()
        }

        //日历数据
        WeatherListUtils.filterFutureWeather(data.getD45Weather()).run {
            // The calendar row is added only when filtering leaves at least one day.
            if (isNotEmpty()) {
                dataList.add(TsWeatherHolderCalendarBean(this))
            }
        }
        //第一条广告数据
        dataList.add(
            CommItemADBean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                CommItemADBean.TYPE_AD_FIRST
            )
        )
        //降雨数据
        data.getRainDataList()?.run {
            // Added whenever the rain list is non-null, even if it is empty; the same holds for
            // the temperature row below.
            dataList.add(TsWeatherHolderRainBean(this))
        }
        //第二条广告数据
        dataList.add(
            CommItemADBean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                CommItemADBean.TYPE_AD_SECOND
            )
        )
        //气温变化
        data.getTempTrendList()?.run {
            dataList.add(TsWeatherHolderTemperatureBean(this))
        }

        //兜底
        dataList.add(TsWeatherHolderBottomBean())

        // With full data the order is calendar, first ad, rain, second ad, temperature, bottom,
        // which is six rows; with no future days, rain or temperature data it shrinks to first ad,
        // second ad, bottom, which is three rows.
        adapter.replace(dataList)

    }

    @Subscriber
    fun getSelectEvent(event: QjCalendarSelectEvent) {

    }

    @Subscriber(mode = ThreadMode.MAIN) //定义为观察者，并指定在主线程执行
    fun updateAd(event: UpdateAdEvent?) {  //增强程序的健壮性，万一传了个null进来呢
        // Events arriving while paused are dropped; nothing queues them for the next resume.
        if (isResume) {
            mPresenter?.getWeather45Days()

        }
    }

}
