/*
 * Shows the life-index detail for the current area. The code, name and source come from the
 * launching intent, and the injected presenter fetches the detail. Each successful result is
 * rebuilt into weather, remind and ad holder beans that replace the adapter's contents. Fetches
 * start from initData, pull-to-refresh, the status view's retry buttons, the ad-config callback
 * begun in onResume, and UpdateAdEvent while resumed. Scrolling posts scroll-state events and
 * switches a news mode when the first visible item has view type 3; in that mode back scrolls to
 * the top instead of finishing. The EventBus registration made in initData is undone in onDestroy.
 */
package com.module.livinindex.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.event.UpdateAdEvent
import com.comm.widget.empty.StatusView
import com.comm.widget.recyclerview.ParentRecyclerView
import com.comm.widget.title.CommonTitleLayout
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.jess.arms.base.BaseActivity
import com.module.livinindex.R
import com.module.livinindex.adapter.QjLifeDetailAdapter
import com.module.livinindex.bean.LifeIndexDetailBean
import com.module.livinindex.bean.QjLifeDetailNewsBean
import com.module.livinindex.bean.QjLifeDetailRemindHolderBean
import com.module.livinindex.bean.QjLifeDetailWeatherHolderBean
import com.module.livinindex.presenter.QjLifeindexDetailPresenter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.ActivityComponent
import unnamed.AdConfigCallback
import unnamed.AdConfigManager
import unnamed.AppComponent2
import unnamed.ChildRecyclerManager
import unnamed.ConfigManager2
import unnamed.DensityUtils3
import unnamed.FontScaleSetting
import unnamed.LifeIndexPresenter3
import unnamed.LifeIndexView
import unnamed.Logger2
import unnamed.OnRefreshListener2
import unnamed.RefreshLayout
import unnamed.StatusBarUtil
import unnamed.StatusViewListener
import unnamed.StatusViewManager
import unnamed.StringDecoder
import unnamed.ToastUtils2
import unnamed.ViewBindingUtil
import unnamed.WeatherManager
import unnamed.CityLocation

class QjLifeindexDetailActivity : BaseBusinessPresenterActivity<QjLifeindexDetailPresenter>(), LifeIndexView,
    OnRefreshListener2 {

    /**
     * Created in initData; every use goes through ?. so calls made before then are skipped.
     */
    var mAdapterXt: QjLifeDetailAdapter? = null
    /**
     * Set by the scroll listener while the first visible item has view type 3; dealFinish reads it
     * to choose between scrolling to the top and finishing.
     */
    var isNewsTrue = false
    var newsHolderBeanXt: QjLifeDetailNewsBean? = null
    override fun getBindingView(savedInstanceState: Bundle?): View? {
        return ViewBindingUtil.inflate(this, savedInstanceState)
    }

    /**
     * 生活指数编码
     */
    private var livingCode: String = ""
    private var livingName: String = ""
    private var source: String = ""
    var cityInfo: CityLocation? = null
    /**
     * Handed whole to adapter.replace; it is cleared and rebuilt on each successful fetch, so
     * refreshes don't pile up duplicate rows.
     */
    var mHolderList = mutableListOf<CommItemBean>()
    /**
     * Scroll distance over which setTitleLayoutAlpha fades the title background from alpha 0 to
     * 255.
     */
    private val height = 640
    private var overallXScroll = 0 // 垂直方向滑动的距离

    /**
     * Order matters: the adapter must exist before initListener attaches its single-news listener,
     * and livingCode and cityInfo must be set before getLifeIndexData reads them.
     */
    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)

        StatusBarUtil.setTransparentStatusBar(this)
        StatusBarUtil.setLightStatusBar(this)
        // The title starts blank and is later replaced by the intent's name or, after a fetch, by
        // the first detail item's name.
        findViewById<CommonTitleLayout>(R.id.commonTitleLayout)!!.setTitle("")
            .setRightsTextColor(2131100464)
            .setLeftIcon(2131100002)
            .setTitleBackGround(2131099745)
            .setTitleTextColor(2131100695)
            .setRightTextSize(12)
            .setSpecialLeftFinish {
                QjStatisticHelper.backClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
                dealFinish()
            }
        //设置导航栏
        findViewById<CommonTitleLayout>(R.id.commonTitleLayout)!!.background.mutate().alpha = 0
        if (FontScaleSetting.getInstance().isBigFont()) {
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout)!!.setTitleTextSize(24)
        }
        mAdapterXt = QjLifeDetailAdapter(supportFragmentManager,lifecycle)
        findViewById<ParentRecyclerView>(R.id.mParentRecyclerView)!!.initLayoutManager(this)
        findViewById<ParentRecyclerView>(R.id.mParentRecyclerView)!!.adapter = mAdapterXt
        // Missing extras become empty strings; source instead falls back to a second StringDecoder
        // value.
        livingCode = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
        livingName = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
        source = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (!TextUtils.isEmpty(livingName)) {
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout)!!.setTitle(livingName)
        }
        // May be null, in which case getLifeIndexData sends no request.
        cityInfo = WeatherManager.getInstance().getAreaInfo()
        initListener()
        getLifeIndexData()
    }

    override fun onBackPressed() {
        dealFinish()
    }

    /**
     * In news mode a back press only jumps to the top and resets the scroll total. isNewsTrue is
     * cleared only by the scroll listener, so the page finishes on a later press once the top item
     * is no longer type 3.
     */
    private fun dealFinish() {
        if (isNewsTrue) {
            overallXScroll = 0
            findViewById<ParentRecyclerView>(R.id.mParentRecyclerView)!!.scrollToPosition(0)
        } else {
            finish()
        }
    }

    /**
     * On Lollipop and later the content is laid out behind a transparent status bar; on KitKat the
     * translucent-status window flag is added instead; older versions are left unchanged.
     */
    private fun fullScreen(activity: Activity) {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.KITKAT) {
            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                val window = activity.window
                val decorView = window.decorView
                val option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                decorView.systemUiVisibility = option
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            } else {
                val window = activity.window
                val attributes = window.attributes
                val flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                attributes.flags =
                    attributes.flags or flagTranslucentStatus
                window.attributes = attributes
            }
        }
    }


    /**
     * Builds the activity component from the app component and a module made from this activity,
     * then injects into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent2) {
        ActivityComponent
            .builder()
            .appComponent(appComponent)
            .activityModule(LifeIndexPresenter3(this))
            .build()
            .inject(this)

    }

    /**
     * Both loading hooks do nothing; progress shows only through the refresh layout and the status
     * view.
     */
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


    /**
     * Both retry buttons of the status view simply re-run the fetch.
     */
    private fun initListener() {
        Logger2.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        StatusViewManager.getInstance().setEnabled(true, findViewById<StatusView>(R.id.statusView))
        StatusViewManager.getInstance().bindListener(this, findViewById<StatusView>(R.id.statusView), object : StatusViewListener {
            override fun clickEmptyRetry() {
                getLifeIndexData()
            }

            override fun clickErrorRetry() {
                getLifeIndexData()
            }

        })
        // Nested child scrolling is wired only when the manager already holds a child list; the
        // supplier then looks up the child recycler on demand.
        if (ChildRecyclerManager.getInstance()?.getChildList() != null) {
            findViewById<ParentRecyclerView>(R.id.mParentRecyclerView)!!.setEnableListener(ChildRecyclerSupplier())
        }
        findViewById<ParentRecyclerView>(R.id.mParentRecyclerView)!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Every scroll-state change is posted as a CommItemAdEvent for subscribers
                // elsewhere.
                EventBus.getDefault().post(CommItemAdEvent(newState))
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // findFirstVisibleItemPosition returns a negative value when nothing is laid out,
                // so the news mode is left as it is.
                if (firstVisibleItemPosition<0){
                    return
                }
                val itemViewType = mAdapterXt?.getItemViewType(firstVisibleItemPosition)
                // Runs on every scroll step: type 3 at the top enters news mode, while any other
                // type, or no adapter, leaves it.
                newsIsTitle(itemViewType != null && itemViewType == 3)
            }
        })
        // When the adapter reports true, the stored news holder, if any, is dropped from the rows
        // and the list is republished.
        mAdapterXt?.setSingleNewsRequestListener {
            if (it) {
                newsHolderBeanXt?.let { mHolderList.remove(it) }
                loadPageData()
            }
        }
        // Pull-to-refresh is on and load-more is off; pulls arrive in onRefresh.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.setEnableRefresh(true)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.setOnRefreshListener(this)
    }

    /**
     * Does nothing before the adapter exists.
     */
    private fun loadPageData() {
        mAdapterXt?.let {
            it.replace(mHolderList)
        }
    }

    /**
     * The adapter's own news title and the title bar's right view are kept opposite, so one shows
     * while the other hides.
     */
    private fun newsIsTitle(isTrue: Boolean) {
        isNewsTrue = isTrue
        mAdapterXt?.setShowNewsTitle(!isTrue)
        findViewById<CommonTitleLayout>(R.id.commonTitleLayout)!!.setRightShow(isTrue)
    }

    /**
     * 根据垂直滑动距离设置标题颜色渐变
     */
    private fun setTitleLayoutAlpha(dy: Int): Unit {
        // Worked example: a total of 320 after clamping gives alpha (320 / 640) × 255 = 127.5,
        // truncated to 127; a total of 640 or more pins it at 255.
        overallXScroll = overallXScroll + dy
        // Clamping stops scrolling back past the top from producing a negative total and a
        // negative alpha.
        if (overallXScroll < 0) {
            overallXScroll = 0
        }
        // Past 50 the pin flag becomes false (gray icon) with a light status bar; at 50 or below
        // it becomes true (white icon) and the light status bar is cleared. updateTitleLocaltion
        // ignores repeats of the same flag.
        if (overallXScroll > 50) {
            updateTitleLocaltion(false)
            StatusBarUtil.setLightStatusBar(this)
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout)!!.setTitleBackGround(2131100002)
                .setLeftIcon(2131100002)
                .setTitleTextColor(2131100000)

        } else {
            updateTitleLocaltion(true)
            StatusBarUtil.clearLightStatusBar(this)
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout)!!.setTitleBackGround(2131100464)
                .setLeftIcon(2131100653)
                .setTitleTextColor(2131100695)
        }
        val alpha = ((overallXScroll / (height * (1f))) * 255).toInt()
        if (overallXScroll < height) {
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout)!!.background.mutate().alpha = alpha
        } else {
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout)!!.background.mutate().alpha = 255
        }
    }

    /**
     * 获取数据失败
     */
    override fun getLifeIndexDetailError() {
        // Ends the refresh as failed. The error view appears only if no fetch has yet succeeded,
        // so a failed refresh keeps the earlier content on screen.
        if (findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.finishRefresh(false)
        }
        if (detailData == null) {
            StatusViewManager.getInstance().showError(true, findViewById<StatusView>(R.id.statusView))
        }
    }

    var detailData: LifeIndexDetailBean? = null
    override fun getLifeIndexDetailSuccess(detailBean: LifeIndexDetailBean) {
        // Cleared first so a repeated success replaces the rows rather than appending to them; an
        // empty result leaves no rows and clears the adapter.
        mHolderList.clear()
        if (findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.finishRefresh(true)
        }
        //状态重置
        StatusViewManager.getInstance().showContent(detailBean, findViewById<StatusView>(R.id.statusView))
        // Kept so later errors can tell whether content already exists.
        detailData = detailBean
        if (!detailBean.isEmpty()) {
            // Insertion order sets display order: weather, then remind, then the ad row.
            val weatherStatus = QjLifeDetailWeatherHolderBean(detailBean)
            mHolderList.add(weatherStatus)
            val propertyRemindStatus = QjLifeDetailRemindHolderBean(detailBean)
            mHolderList.add(propertyRemindStatus)
            val commItemAdBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            mHolderList.add(commItemAdBean)
        }
        loadPageData()
        // The bean is read like a list; the title follows the first item's name whenever there is
        // one.
        if (detailBean.size > 0) {
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout)!!.setTitle(detailBean.get(0).name)
        }
    }

    /**
     * 获取全数据
     */
    private fun getLifeIndexData() {
        Logger2.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Without an area code no request is made, and a pending pull-to-refresh is not finished
        // here.
        val areaCode = cityInfo?.areaCode
        if (areaCode != null && livingCode != null) {
            mPresenter?.getLifeIndexDetailData(areaCode, livingCode)
        }
    }

    /**
     * Pull-to-refresh refetches all data.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        Logger2.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        getLifeIndexData()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.life_index_activity
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData so the destroyed activity stops receiving
        // UpdateAdEvent.
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // Cleared so updateAd ignores events while paused; the page-end statistic carries the
        // intent's source.
        isResume = false
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), source)
    }

    var isResume = false
    /**
     * Each resume starts page statistics, sets the page id, requests config whose result
     * ConfigResultListener ignores, and loads ad config; either ad-config outcome triggers a
     * refetch.
     */
    override fun onResume() {
        super.onResume()
        isResume = true
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance().pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ConfigManager2.getInstance().requestConfig(this, ConfigResultListener())
        AdConfigManager.getInstance().loadConfig(this, "", object : AdConfigCallback {
            override fun onSuccess() {
                getLifeIndexData()
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                getLifeIndexData()
            }
        })
    }

    /**
     * Delivered on the main thread, and refetches only while the activity is resumed.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateAd(event: UpdateAdEvent) {
        if (isResume) {
            getLifeIndexData()
        }
    }

    /**
     * The last isWhiteColor value applied; it starts false, so a first call with false changes
     * nothing.
     */
    var lastFlag = false

    /**
     * 更新标题地址定位位置
     */
    fun updateTitleLocaltion(isWhiteColor:Boolean) {
        // Skips repeats so the icon isn't reloaded on every scroll step.
        if (lastFlag == isWhiteColor) {
            return
        }

        lastFlag = isWhiteColor
        // A located city shows a white or gray pin depending on the flag; any other city has the
        // left drawable of the right text cleared.
        if (cityInfo!!.isLocationCity) {
            val drawable: Drawable
            if (isWhiteColor) {
                drawable = resources.getDrawable(R.mipmap.icon_pin_new)
            } else {
                drawable = resources.getDrawable(R.mipmap.icon_pin_new_gray)
            }
            // setCompoundDrawables draws using the drawable's bounds, so they are set to 12 dp
            // square first.
            drawable.setBounds(
                0,
                0,
                DensityUtils3.dpToPx(this, 12f),
                DensityUtils3.dpToPx(this, 12f),
            )
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout)!!.rightTv.setCompoundDrawables(drawable, null, null, null)
        } else {
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout)!!.rightTv.setCompoundDrawables(null, null, null, null)
        }
    }
}
