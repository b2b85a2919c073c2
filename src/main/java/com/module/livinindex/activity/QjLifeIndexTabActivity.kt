/*
 * Shows the life-index entries for the current area as one scrolling list with a matching tab
 * strip above it. initData builds the list and, if the area has a code, asks the presenter for
 * data, which comes back in getLifeIndexDataSuccess. That callback fills indicatorList and
 * holderList in the same order and builds the tab navigator from them. A tab click scrolls the
 * list to that position. Scrolling moves the highlighted tab to the last visible entry.
 * lastSelectedIndex is shared between the scroll listener and changeTab.
 */
package com.module.livinindex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CommItemBean
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.widget.recyclerview.ParentRecyclerView
import com.comm.widget.title.CommonTitleLayout
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.jess.arms.base.BaseActivity
import com.module.livinindex.R
import com.module.livinindex.adapter.QjLifeIndexAdapter
import com.module.livinindex.bean.LifeIndexRootBean
import com.module.livinindex.bean.Living
import com.module.livinindex.bean.QjLifeTabViewHolderBean
import com.module.livinindex.holder.QjLifeIndexTabHolder
import com.module.livinindex.presenter.QjLifeIndexTabPresenter
import com.module.livinindex.wight.QjLifeIndexIndicatorTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import unnamed.AppComponent2
import unnamed.DensityUtils
import unnamed.IPagerIndicator
import unnamed.IPagerTitleView
import unnamed.IndicatorAdapter
import unnamed.LifeIndexComponent
import unnamed.LifeIndexPresenter
import unnamed.LifeIndexView
import unnamed.NavigatorHelper
import unnamed.StatusBarUtil
import unnamed.StatusViewListener
import unnamed.StatusViewManager
import unnamed.ToastUtils2
import unnamed.ViewBindingUtil
import unnamed.WeatherManager
import unnamed.rx1

class QjLifeIndexTabActivity : BaseBusinessPresenterActivity<QjLifeIndexTabPresenter>(), LifeIndexView {
    /**
     * Tab titles, one per Living entry; position i here and in holderList always come from the
     * same entry.
     */
    var indicatorList: MutableList<String> = mutableListOf()
    /**
     * List rows handed to the adapter, in the same order as indicatorList.
     */
    var holderList: MutableList<CommItemBean> = mutableListOf()
    var mAdapterXt: QjLifeIndexAdapter? = null
    /**
     * Tab index last sent to the indicator by scrolling; changeTab compares against it so an
     * unchanged tab is not re-selected on every scroll event.
     */
    var lastSelectedIndex = 0

    // 状态重试监听器（内部静态类）
    class StatusRetryListener(
        private val activity: QjLifeIndexTabActivity
    ) : StatusViewListener {
        override fun clickEmptyRetry() {
            activity.getLifeIndexData()
        }

        override fun clickErrorRetry() {
            activity.getLifeIndexData()
        }
    }

    // Tab导航器适配器（内部类）
    inner class TabAdapter(
        private val navigatorHelper: NavigatorHelper
    ) : IndicatorAdapter() {
        override fun getCount(): Int {
            return indicatorList.size
        }

        /**
         * MODE_EXACTLY makes the underline exactly lineWidth (13dp) wide instead of matching the
         * title width; 3dp rounds its ends.
         */
        override fun createIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineWidth = DensityUtils.dpToPx(this@QjLifeIndexTabActivity, 13f).toFloat()
            indicator.setColors(ContextCompat.getColor(context, R.color.color_0057FF))
            indicator.roundRadius = DensityUtils.dpToPx(this@QjLifeIndexTabActivity, 3f).toFloat()
            return indicator
        }

        /**
         * A blank title still gets a view, but it has no colours, text or click handler, so that
         * tab cannot be selected by tapping.
         */
        override fun createTitleView(context: Context, index: Int): IPagerTitleView {
            Log.d(TAG, rx1.a(byteArrayOf(), byteArrayOf()) + index)
            val simplePagerTitleView = QjLifeIndexIndicatorTitleView(context, indicatorList)
            if (!TextUtils.isEmpty(indicatorList[index])) {
                // 设置未选中和选中的颜色
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_333333))
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_3375FF))

                // 设置标签文本
                simplePagerTitleView.text = indicatorList[index]

                // 设置点击事件
                simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        Tracker.onClick(v)
                        // Tab index equals list position because both lists are filled in one
                        // loop; an offset of 0 puts that row at the top.
                        navigatorHelper.selectItem(index)
                        val layoutManager =
                            findViewById<ParentRecyclerView>(R.id.recyclerView)!!.getLayoutManager()
                        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
                    }
                })
            }
            return simplePagerTitleView
        }

        override fun getTitleWeight(context: Context, index: Int): Float {
            return super.getTitleWeight(context, index)
        }
    }

    /**
     * Returns the layout resource for the base class to inflate.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_lh_lifeindex
    }

    override fun initData(savedInstanceState: Bundle?) {
        val commTitle = findViewById<CommonTitleLayout>(R.id.title_layout)!!
        commTitle.setMiddleTitle(rx1.a(byteArrayOf(), byteArrayOf())).setDefaultStyle()
            .setTitleBackgroundColor(R.color.white)
            .setSpecialLeftFinish {
                QjStatisticHelper.backClick(rx1.a(byteArrayOf(), byteArrayOf()))
                finish()
            }
        StatusBarUtil.setStatusBarTranslucentPadding(this, 0, commTitle)
        StatusBarUtil.setLightStatusBar(this)
        // The adapter is attached before any request is sent, so the success callback only has to
        // replace its items.
        mAdapterXt = QjLifeIndexAdapter(lifecycle)
        findViewById<ParentRecyclerView>(R.id.recyclerView)!!.initLayoutManager(this)
        findViewById<ParentRecyclerView>(R.id.recyclerView)!!.setAdapter(mAdapterXt)

        // Missing coordinates become empty strings. A missing area code sends no request at all,
        // so the list stays as it is until a retry.
        val areaInfo = WeatherManager.getInstance().getAreaInfo()
        val cityAreaCode = areaInfo?.areaCode
        val lat = areaInfo?.latitude ?: ""
        val lon = areaInfo?.longitude ?: ""

        if (cityAreaCode != null) {
            mPresenter?.getLifeIndexData(rx1.a(byteArrayOf(), byteArrayOf()), cityAreaCode, lat, lon)
        }
        // Registers the status view's retry listener and the scroll-to-tab sync once, whatever the
        // request outcome.
        initListener()
        initScrollListener()
    }

    /**
     * 生活指数接口回调
     */
    override fun getLifeIndexDataSuccess(rootIndexData: LifeIndexRootBean) {
        // A null or empty list is still passed to the status view, but then no tabs are built and
        // the adapter is left untouched.
        var living: List<Living>? = rootIndexData.living
        StatusViewManager.getInstance().showData(living, findViewById(R.id.statusView))
        if (!living.isNullOrEmpty()) {
            for (living: Living in living) {
                indicatorList.add(living.livingType) // 使用add方法添加元素
                holderList.add(QjLifeTabViewHolderBean(living)) // 使用add方法添加元素
            }

            // A new helper and navigator are made per callback; the helper is attached to the
            // indicator after setNavigator so a click selects the right tab.
            val mNavigatorHelper = NavigatorHelper()
            val tabNavigator = CommonNavigator(this@QjLifeIndexTabActivity) // 创建CommonNavigator
            tabNavigator.adapter = TabAdapter(mNavigatorHelper) // 设置适配器
            // With fewer than 5 entries (e.g. 4) titles share the full width; with 5 or more the
            // strip scrolls.
            tabNavigator.isAdjustMode = holderList.size < 5 // 是否调整模式
            findViewById<MagicIndicator>(R.id.magicIndicator)!!.setNavigator(tabNavigator)
            mNavigatorHelper.attach(findViewById<MagicIndicator>(R.id.magicIndicator)!!)
            mAdapterXt?.replace(holderList)
        }
    }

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
     * Builds the injection component with this activity as the presenter's view, then injects this
     * activity's fields.
     */
    override fun setupActivityComponent(appComponent: AppComponent2) {
        LifeIndexComponent.builder()
            .appComponent(appComponent)
            .presenterModule(LifeIndexPresenter(this))
            .build()
            .inject(this)
    }

    override fun getBindingView(container: Bundle?): View? {
        return ViewBindingUtil.inflate(this, container)
    }

    /**
     * Page-view start here pairs with the page-view end in onPause, so each visible period is
     * reported once.
     */
    override fun onResume() {
        super.onResume()
        QjStatistic.onViewPageStart(rx1.a(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance().setPageId(rx1.a(byteArrayOf(), byteArrayOf()))
    }

    override fun onPause() {
        super.onPause()
        QjStatistic.onViewPageEnd(rx1.a(byteArrayOf(), byteArrayOf()), rx1.a(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Same request as in initData, used by the status view's retry buttons.
     */
    private fun getLifeIndexData() {
        val areaInfo = WeatherManager.getInstance().getAreaInfo()
        val cityAreaCode = areaInfo?.areaCode
        val lat = areaInfo?.latitude ?: ""
        val lon = areaInfo?.longitude ?: ""

        if (cityAreaCode != null) {
            mPresenter?.getLifeIndexData(rx1.a(byteArrayOf(), byteArrayOf()), cityAreaCode, lat, lon)
        }
    }

    /**
     * Loading is turned on before the retry listener is set on the same status view.
     */
    private fun initListener() {
        StatusViewManager.getInstance().setLoadingEnabled(true, findViewById(R.id.statusView))
        StatusViewManager.getInstance().setRetryListener(
            this,
            findViewById(R.id.statusView),
            StatusRetryListener(this)
        )
    }

    private fun initScrollListener() {
        findViewById<ParentRecyclerView>(R.id.recyclerView)!!.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast is nullable, so a missing layout manager just ends the callback.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return

                // 取最后一个可见条目对应的 holder
                val viewHolder = recyclerView.findViewHolderForAdapterPosition(
                    layoutManager.findLastVisibleItemPosition()
                )

                // Only acts when the last visible row is a tab holder; other row types leave the
                // tab unchanged.
                if (viewHolder is QjLifeIndexTabHolder) {
                    // canScrollVertically(-1) is false only at the very top of the list, so
                    // scrolling back up always resets to the first tab.
                    val scrollY = findViewById<ParentRecyclerView>(R.id.recyclerView)!!.canScrollVertically(
                        -1
                    )
                    if (scrollY) {
                        changeTab(viewHolder.currentTabName())
                    } else {
                        findViewById<MagicIndicator>(R.id.magicIndicator)!!.c(0)
                        // Resetting to 0 here keeps changeTab's comparison in step with what the
                        // indicator was last given.
                        lastSelectedIndex = 0
                    }
                }
            }
        })
    }

    /**
     * Maps a holder's tab name back to its index. For example, with tabs [A, B, C], name C gives
     * 2; it is applied only if 2 differs from lastSelectedIndex. An unknown name gives -1 and is
     * ignored. For duplicate names indexOf picks the first.
     */
    private fun changeTab(tabName: String) {
        val index = indicatorList.indexOf(tabName)
        if (index >= 0 && index < indicatorList.size) {
            if (index != lastSelectedIndex) {
                Log.d(TAG, rx1.a(byteArrayOf(), byteArrayOf()))
                lastSelectedIndex = index
                findViewById<MagicIndicator>(R.id.magicIndicator)!!.c(index)
            }
        }
    }

    /**
     * Rebuilds the navigator and adapter from the current lists without a new request; titles fill
     * the width below 5 entries, as in the success callback.
     */
    private fun loadRefreshData() {
        // 切换Tab索引列表
        val mNavigatorHelper = NavigatorHelper()
        val tabNavigator = CommonNavigator(this@QjLifeIndexTabActivity)
        tabNavigator.setAdapter(TabAdapter(mNavigatorHelper))
        // 调整模式，5个以下，铺满屏幕
        tabNavigator.isAdjustMode = holderList.size < 5
        findViewById<MagicIndicator>(R.id.magicIndicator)!!.setNavigator(tabNavigator)
        mNavigatorHelper.attach(findViewById<MagicIndicator>(R.id.magicIndicator)!!)
        mAdapterXt?.replace(holderList)
    }

}
