/*
 * Shows one fishing-site entry from a presenter response, followed by an ad item, in a nested
 * recycler list, with a title-bar back button and a retryable loading/error/empty status view.
 * initData requests the data through the injected presenter, sets up the title, and binds the
 * status view; the presenter then calls setAnglingSiteData. On success, setData puts the entry
 * selected by dataIndex plus an ad item into mDataInfoList and attaches a new adapter. Both back
 * paths go through dealFinish, and onResume/onPause bracket page-view statistics.
 */
package com.module.fishing.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.widget.empty.StatusView
import com.comm.widget.recyclerview.ParentRecyclerView
import com.comm.widget.title.CommonTitleLayout
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.module.fishing.R
import com.module.fishing.bean.QjAnglingSiteBean
import com.module.fishing.bean.QjAnglingSiteNewsBean
import com.module.fishing.mvp.adpater.QjAnglingSiteAdapter
import com.module.fortyfivedays.mvp.presenter.QjAnglingSitePresenter

import unnamed.AnglingSitePresenter
import unnamed.AnglingSiteView
import unnamed.AppComponent2
import unnamed.ChildRecyclerViewManager
import unnamed.DaggerAnglingSiteComponent
import unnamed.DebugUtils
import unnamed.HeaderProvider
import unnamed.StatusBarUtil
import unnamed.StatusViewListener
import unnamed.StatusViewManager
import unnamed.StringDecoder
import unnamed.ToastUtils2
import unnamed.ViewBindingUtil

/**
 * 钓协钓点页面
 */
class QjAnglingSiteActivity : BaseBusinessPresenterActivity<QjAnglingSitePresenter>(), AnglingSiteView {

    /**
     * Index into fish_farm of the entry setData shows; it starts at 0 and is force-unwrapped with
     * !! when used.
     */
    private var dataIndex: Int? = 0

    /**
     * While true, back presses scroll the list to the top instead of closing, and the title back
     * button skips its statistic call.
     */
    private var isNewsTitle = false

    private var middleTitle: String? = null


    /**
     * Resolved on first access only and cached for later reads.
     */
    private val adLibServiceLazy by lazy {
        AdLibServiceUtils.getAdLibService()
    }

    /**
     * Nullable, so initTitleAd silently skips loading when no service is returned.
     */
    private val adLibService: OsAdLibService?
            get() = adLibServiceLazy


    private var mXtAnglingSiteAdapter: QjAnglingSiteAdapter? = null

    /**
     * Assigned only in setAnglingSiteData just before setData; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAnglingSiteBean: QjAnglingSiteBean

    /**
     * When non-null, removed from mDataInfoList after a successful single-news request.
     */
    private var newsHolderBeanXt: QjAnglingSiteNewsBean? = null

    /**
     * Backing list handed to the adapter; setData clears and refills it on every successful
     * response.
     */
    private var mDataInfoList = mutableListOf<CommItemBean>()

    /**
     * 处理返回事件
     */
    private fun dealFinish() {
        // Shared by the title back button and the system back key, so both behave the same.
        if (isNewsTitle) {
            findViewById<ParentRecyclerView>(R.id.mRecyclerView)!!.scrollToPosition(0)
        } else {
            finish()
        }
    }

    /**
     * 设置监听
     */
    private fun initListener() {
        // Checked once when initListener runs; if no child list exists then, the enable listener
        // is never registered.
        if (ChildRecyclerViewManager.getInstance().getCurrentChild() != null) {
            findViewById<ParentRecyclerView>(R.id.mRecyclerView)!!.setEnableListener {
                ChildRecyclerViewManager.getInstance().getChildRecyclerView(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
        // Both retry callbacks repeat the same request as requestApiData with fresh header params.
        StatusViewManager.getInstance().bind(this, findViewById<StatusView>(R.id.statusView), object: StatusViewListener {
            override fun clickEmptyRetry() {
                val params = HeaderProvider.instance.getRequestParams()
                mPresenter?.getAnglingSiteData(StringDecoder.decode(byteArrayOf(), byteArrayOf()), params)
            }

            override fun clickErrorRetry() {
                val params = HeaderProvider.instance.getRequestParams()
                mPresenter?.getAnglingSiteData(StringDecoder.decode(byteArrayOf(), byteArrayOf()), params)
            }
        })
        // Loading stays visible until setAnglingSiteData switches the view to error or content.
        StatusViewManager.getInstance().setLoading(true, findViewById<StatusView>(R.id.statusView))
    }

    /**
     * 头部广告
     */
    private fun initTitleAd(rightAdContainer: FrameLayout?) {
        // Without a container there is nowhere to show the ad, so no request is made.
        rightAdContainer ?: return
        val adRequestParams = OsAdRequestParams()
            .setActivity(this)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        adLibService?.loadAd(adRequestParams, TitleAdCallback(rightAdContainer))
    }

    private fun requestApiData() {
        val params = HeaderProvider.instance.getRequestParams()
        mPresenter?.getAnglingSiteData(StringDecoder.decode(byteArrayOf(), byteArrayOf()), params)
    }

    private fun setData() {
        // Lets the status view show its empty state from the fish_farm list.
        StatusViewManager.getInstance().checkEmpty(mAnglingSiteBean.fish_farm, findViewById<StatusView>(R.id.statusView));
        middleTitle = mAnglingSiteBean.fish_farm[dataIndex!!].name
        findViewById<CommonTitleLayout>(R.id.commonTitle)!!.setMiddleTitle(middleTitle)
        // Clearing keeps repeated responses, such as after a retry, from stacking items, so the
        // list always holds exactly two items: the selected entry, then the ad item.
        if (mDataInfoList.size > 0) {
            mDataInfoList.clear()
        }

        mDataInfoList.add(mAnglingSiteBean.fish_farm[dataIndex!!])
        mDataInfoList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        // A new adapter is built on every call instead of updating the old one.
        mXtAnglingSiteAdapter = QjAnglingSiteAdapter(this, mDataInfoList as MutableList<CommItemBean>,supportFragmentManager,lifecycle)
        val recyclerView = findViewById<ParentRecyclerView>(R.id.mRecyclerView)!!
        recyclerView.initLayoutManager(this)
        recyclerView.setAdapter(mXtAnglingSiteAdapter)
        // Only success triggers a change: the news holder is removed and the whole list is
        // replaced and redrawn; failure leaves the list unchanged.
        mXtAnglingSiteAdapter?.setSingleNewsRequestListener { success ->
            if (success) {
                newsHolderBeanXt?.let { mDataInfoList.remove(it) }
                mXtAnglingSiteAdapter!!.replace(mDataInfoList)
                mXtAnglingSiteAdapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_angling_activity_map
    }

    override fun initData(savedInstanceState: Bundle?) {
        //延伸到状态栏
        StatusBarUtil.setTransparentStatusBar(this)
        //状态栏，字体浅色
        StatusBarUtil.clearLightStatusBar(this)

        // 网络请求
        requestApiData()
        // Starts with an empty middle title, which setData later replaces with the entry name.
        findViewById<CommonTitleLayout>(R.id.commonTitle)!!
            .setMiddleTitle("")
            .setLeftIcon(R.mipmap.common_btn_back_black)
            .setBackIcon(R.mipmap.common_btn_back_black)
            .setTitleBackgroundColor(R.color.white)
            .setSpecialLeftFinish {
                if (!isNewsTitle) {
                    //点击返回按钮
                    QjStatisticHelper.backClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                dealFinish()
            };

        // Outside debug builds, the title is overwritten with a string extra from the launching
        // intent.
        if (!DebugUtils.isApkInDebug(this)) {
            findViewById<CommonTitleLayout>(R.id.commonTitle)!!.setMiddleTitle(intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }

        //初始化监听器
        initListener()
    }

    /**
     * Dagger injection supplies mPresenter, passing this activity as the view to
     * AnglingSitePresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent2) {
        DaggerAnglingSiteComponent
            .builder()
            .appComponent(appComponent)
            .module(AnglingSitePresenter(this))
            .build()
            .inject(this)
    }



    /**
     * Presenter callback: null means the request failed and shows the error state; otherwise the
     * content is shown and the list is rebuilt.
     */
    override fun setAnglingSiteData(anglingSiteBean: QjAnglingSiteBean?) {
        if (anglingSiteBean == null) {
            // 获取网络数据失败
            StatusViewManager.getInstance().setError(true, findViewById<StatusView>(R.id.statusView))
        } else {
            // 加载网络数据成功
            StatusViewManager.getInstance().setError(false, findViewById<StatusView>(R.id.statusView))
            mAnglingSiteBean = anglingSiteBean
            setData()
        }
    }

    /**
     * Left empty because loading is shown through StatusViewManager instead.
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
     * super is not called, so closing happens only through dealFinish.
     */
    override fun onBackPressed() {
        dealFinish()
    }

    override fun onPause() {
        super.onPause()
        // Ends the page view, passing the last page id recorded by QjPageId.
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), QjPageId.getInstance().lastPageId)
    }

    override fun onResume() {
        super.onResume()
        // Starts page-view tracking and records this page as the current page id.
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance().setPageId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The adapter is null until the first successful response, so this is skipped before then.
        mXtAnglingSiteAdapter?.VisibleAdView()
    }


    override fun getBindingView(savedInstanceState: Bundle?): View? {
        return ViewBindingUtil.getBindingView(this, savedInstanceState)
    }
}
