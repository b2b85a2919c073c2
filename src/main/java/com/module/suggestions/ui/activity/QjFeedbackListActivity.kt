/*
 * Shows the user's list of submitted feedback. initData sets up the title and RecyclerView and
 * loads the list once, and each later onResume loads it again. The request runs on an IO thread
 * through Retrofit and its result is applied on the main thread. The result either goes into the
 * adapter or, when the list is null or empty, reveals an empty-state layout. onResume and onPause
 * also start and end a page-view statistic and record the current page id.
 */
package com.module.suggestions.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.base.response.BaseResponse
import com.comm.widget.title.CommonTitleLayout
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.module.suggestions.R
import com.module.suggestions.mvp.entity.QjFeedbackListBean
import com.module.suggestions.ui.adapter.QjFeedbackListAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import unnamed.AppComponent2
import unnamed.BasePresenter2
import unnamed.ErrorHandlerFactory
import unnamed.Logger2
import unnamed.QjFeedbackService
import unnamed.RetrofitHolder
import unnamed.StatusBarUtil
import unnamed.StringDecoder
import unnamed.ViewBindingUtil

class QjFeedbackListActivity : BaseBusinessPresenterActivity<BasePresenter2>() {

    private var TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var adapterXt: QjFeedbackListAdapter? = null
    /**
     * True until the first onResume has run, so the resume right after initData does not send a
     * second request.
     */
    var isFirst = true;

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_feedback_list
    }

    override fun getBindingView(savedInstanceState: Bundle?): View? {
        return ViewBindingUtil.bind(this, savedInstanceState);
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentStatusBar(this)
        StatusBarUtil.clearLightStatusBar(this)
    }

    override fun setupActivityComponent(appComponent: AppComponent2) {
        Logger2.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()));
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<CommonTitleLayout>(R.id.fragment_feedback_list_root_cl)!!.setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setBgColor(R.color.background_color).setTitleColor(R.color.color_ffffff).backImageView?.setImageResource(R.mipmap.icon_back_black)
        adapterXt = QjFeedbackListAdapter(this, lifecycle);
        findViewById<RecyclerView>(R.id.qj_activity_feedback_rv)!!.adapter = adapterXt;
        findViewById<RecyclerView>(R.id.qj_activity_feedback_rv)!!.layoutManager = LinearLayoutManager(this);
        requestFeedbackList();
    }

    override fun onPause() {
        super.onPause()
        // Ends the view statistic started in onResume, passing the page id held in QjPageId as
        // lastPageId.
        QjStatistic.onViewPageEnd(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            QjPageId.instance.lastPageId
        )
    }

    override fun onResume() {
        super.onResume()
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Records this page as the current one in QjPageId.
        QjPageId.instance.pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Reload when returning to the page, but not on the first show
        if (!isFirst) {
            requestFeedbackList()
        }
        isFirst = false;
    }

    /**
     * A null Retrofit instance, service or observable skips the request with no change to the
     * views. Errors go to the handler built by ErrorHandlerFactory, so onNext only sees delivered
     * responses.
     */
    private fun requestFeedbackList() {
        val retrofitInstance = RetrofitHolder.Holder.instance.retrofit;
        if (retrofitInstance != null) {
            val apkManagerService = retrofitInstance.create(
                QjFeedbackService::class.java
            )
            if (apkManagerService != null) {
                val loginObservable = apkManagerService.getFeedbackList()
                if (loginObservable != null) {
                    loginObservable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object :
                            ErrorHandleSubscriber<BaseResponse<List<QjFeedbackListBean>>>(
                                ErrorHandlerFactory(this).create()
                            ) {
                            override fun onNext(t: BaseResponse<List<QjFeedbackListBean>>) {
                                t.apply {
                                    // A failed response changes nothing. A successful one with at
                                    // least one entry replaces the adapter data.
                                    if (isSuccess()) {
                                        if (t.data != null && t.data.isNotEmpty()) {
                                            adapterXt?.setData(t.data)
                                        } else {
                                            // Null or empty data reveals the empty-state layout,
                                            // and the adapter keeps whatever it held before.
                                            findViewById<LinearLayout>(R.id.qj_activity_feedback_state_rl)!!.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }
                        })
                }
            }
        }

    }
}
