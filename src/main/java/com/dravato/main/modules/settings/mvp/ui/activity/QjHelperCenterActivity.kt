/*
 * Shows the help-center screen: a title and a vertical list of help questions fetched from the
 * server, one row per item through QjHelperItemAdapter. initData depends on mBinding, which
 * getBindingView sets. It then creates an empty list and adapter, attaches them to the
 * RecyclerView and starts the request. A successful reply replaces the list contents in place.
 * onResume and onPause start and end a page-view statistic.
 */
package com.dravato.main.modules.settings.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_sdk.base.activity.BaseSettingActivity
import com.comm.common_sdk.base.response.BaseResponse
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.dravato.main.R
import com.dravato.main.databinding.QjActivityHelperCenterBinding
import com.dravato.main.main.bean.QjHelperQuestionBean
import com.dravato.main.modules.settings.adapter.QjHelperItemAdapter
import com.dravato.main.modules.settings.mvp.presenter.QjPushSwitchPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import unnamed.AppComponent2
import unnamed.ErrorHandlerFactory
import unnamed.ImmersiveStatusBarHelper
import unnamed.RetrofitHolder
import unnamed.StatusBarColorHelper
import unnamed.StringDecoder
import unnamed.WeatherService

/**
 * 帮助中心页
 */
@Route(path = "/main/helperCenter")
class QjHelperCenterActivity : BaseSettingActivity<QjPushSwitchPresenter>() {

    /**
     * Assigned only in getBindingView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: QjActivityHelperCenterBinding

    /**
     * The same list instance the adapter holds, so the rows update when it is refilled and the
     * adapter is notified.
     */
    private var mDataList: MutableList<QjHelperQuestionBean>? = null
    private var mAdapter: QjHelperItemAdapter? = null


    override fun initData(savedInstanceState: Bundle?) {
        StatusBarColorHelper.setColor(this, resources.getColor(R.color.white), 0)
        ImmersiveStatusBarHelper.setImmersiveStatusBar(this, false, false)
        mBinding.commonTitleLayout.setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf())).show()
        mDataList = ArrayList()
        mAdapter = mDataList?.let { QjHelperItemAdapter(this, it) }
        mBinding.containerRl.layoutManager = LinearLayoutManager(this)
        mBinding.containerRl.adapter = mAdapter
        // Starts only after the adapter is attached, so a reply always has rows to update.
        requestHelperCenterData()
    }
    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun setupActivityComponent(appComponent: AppComponent2) {
    }

    override fun onResume() {
        super.onResume()
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Marks this screen as the current page after the page-view start is recorded.
        QjPageId.instance.pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun onPause() {
        super.onPause()
        // Ends the page view and passes the page id recorded before this one.
        QjStatistic.onViewPageEnd(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
             QjPageId.instance.lastPageId
        )
    }

    override fun getBindingView(savedInstanceState: Bundle?): View {
        mBinding = QjActivityHelperCenterBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * 获取帮助中心相关问题列表
     */
    @SuppressLint("CheckResult")
    private fun requestHelperCenterData() {
        // Each step is nullable. If Retrofit or the service call gives null, nothing is subscribed
        // and the list stays empty.
        val requestSubject = RetrofitHolder.getInstance().getRetrofit()?.create(WeatherService::class.java)
            ?.getHelperQuestions()
        // The request runs on the IO scheduler and results arrive on the main thread, so onNext
        // can safely touch the adapter.
        requestSubject?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<List<QjHelperQuestionBean>>>(ErrorHandlerFactory(this).createHandler()) {
                override fun onNext(t: BaseResponse<List<QjHelperQuestionBean>>) {
                    // A failed response or null data leaves the current rows unchanged. Stream
                    // errors go to the handler built from this activity.
                    if (t.isSuccess() && t.data != null) {
                        // Clearing before adding replaces the rows rather than appending, so a
                        // 5-item reply after 3 shown rows leaves 5, not 8.
                        mDataList?.clear()
                        t.data?.let { mDataList?.addAll(it) }
                        mAdapter?.notifyDataSetChanged()
                    }
                }
            })
    }
}
