/*
 * Builds a help-and-feedback screen that lists up to three common questions from the presenter,
 * offers a call button, and has a right-hand title action that opens the feedback list. initData
 * registers on the default EventBus, attaches the adapter, styles the title bar, asks the
 * presenter for questions and then wires the listeners. The presenter answers through
 * setCommonQuestions. A saved id in SettingsStore controls the title red dot: it is read on each
 * resume and set to 0 when the feedback list is opened. Page statistics start in onResume and end
 * in onPause.
 */
package com.module.suggestions.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.zalrilor.libary.utils.TsNetworkUtils
import com.module.suggestions.R
import com.dravato.main.main.bean.QjHelperQuestionBean
import com.module.suggestions.mvp.presenter.QjFeedbackPresenter
import com.module.suggestions.ui.adapter.QjCommonQuestionAdapter
import com.service.feedback.event.QjFeedbackReplyClearEvent

import kotlinx.android.synthetic.main.qj_activity_helper_feedback.*

import unnamed.ActivityComponent
import unnamed.AppComponent2
import unnamed.ClickGuard
import unnamed.FeedbackPresenter
import unnamed.FeedbackView
import unnamed.WeatherServiceLocator
import unnamed.SettingsStore
import unnamed.StatusBarUtil
import unnamed.StringDecoder
import unnamed.ToastUtils3

import org.simple.eventbus.EventBus

class QjHelperAndFeedbackActivity : BaseBusinessPresenterActivity<QjFeedbackPresenter>(), FeedbackView {

    /**
     * Created in initData; kept nullable, so setCommonQuestions reaches it only through safe
     * calls.
     */
    var adapterXt: QjCommonQuestionAdapter? = null
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_helper_feedback
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentStatusBar(this)
        StatusBarUtil.clearLightStatusBar(this)
    }


    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // The adapter is attached before the question request further down, so a reply always has
        // a list to fill.
        adapterXt = QjCommonQuestionAdapter(this, this.getLifecycle())
        rv_xt.adapter = adapterXt
        rv_xt.layoutManager = LinearLayoutManager(this)
        titleLayout.setTitleText(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setTitleColor(2131099745).setRightText(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setRightTextColor(R.color.qj_f5a623).setRightTextSize(14).setTitleBackgroundColor(R.color.qj_white).getBackImageView()?.run {
            setImageResource(R.mipmap.qj_ic_back_white)
        }
        // If mPresenter is null, no request is made and the question section keeps its layout
        // default.
        mPresenter?.getCommonQuestions()
        initListener()

        // The service view is added only when the locator returns one.
        WeatherServiceLocator.getServiceView(this)?.run {
            qj_service_container.addView(this)
        }

    }

    private fun initListener() {
        tv_call.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                // Rapid taps are dropped before the network check, so repeated taps show no
                // repeated toast.
                if (ClickGuard.isRapidClick()) {
                    return
                }
                // When offline, a toast is shown and no navigation happens.
                if (!TsNetworkUtils.isNetworkAvailable(this@QjHelperAndFeedbackActivity)) {
                    ToastUtils3.toaster.show(resources.getString(R.string.qj_common_network_error_txt))
                    return
                }
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .navigation(this@QjHelperAndFeedbackActivity)
            }
        })
        titleLayout.getRightTv().setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                if (ClickGuard.isRapidClick()) {
                    return
                }
                if (!TsNetworkUtils.isNetworkAvailable(this@QjHelperAndFeedbackActivity)) {
                    ToastUtils3.toaster.show(resources.getString(R.string.qj_common_network_error_txt))
                    return
                }
                //意见反馈列表
                startActivity(Intent(this@QjHelperAndFeedbackActivity, QjFeedbackListActivity::class.java))
                // Setting the id to 0 makes the next onResume hide the red dot after returning
                // from the list; the posted event tells other default-bus subscribers to clear
                // their reply state.
                SettingsStore.saveId(0)
                EventBus.getDefault().post(QjFeedbackReplyClearEvent())
            }
        })
    }





    override fun setupActivityComponent(appComponent: AppComponent2) {
        // Builds the component with a FeedbackPresenter bound to this view, then injects into this
        // activity.
        ActivityComponent.builder().appComponent(appComponent).feedbackPresenter(FeedbackPresenter(this)).build().inject(this)
    }

    override fun showMessage(message: String) {
        TODO(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * A null or empty list hides the whole section; otherwise only the first three entries are
     * shown. For example, five entries give subList(0, 3), which holds entries 0, 1 and 2 as a
     * view over the original list.
     */
    override fun setCommonQuestions(list: List<QjHelperQuestionBean>?) {
        if (list == null || list.isEmpty()) {
            rl_xt.visibility = View.GONE
        } else {
            rl_xt.visibility = View.VISIBLE
            if (list.size > 3) {
                adapterXt?.setData(list.subList(0, 3))
            } else {
                adapterXt?.setData(list)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes are forwarded; the data intent is not passed on.
        WeatherServiceLocator.forwardActivityResult(requestCode, resultCode)
    }

    override fun onPause() {
        super.onPause()
        // The end event is paired with the last page id that QjPageId holds.
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), QjPageId.getInstance().lastPageId)
    }

    override fun onResume() {
        super.onResume()
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance().pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // A positive saved id shows the dot, and zero or a negative id hides it. Because this
        // check runs on every resume, the saveId(0) call above takes effect when the user comes
        // back.
        if(SettingsStore.getSavedId() > 0){
            titleLayout.setRedDotVisible(true)
        }else{
            titleLayout.setRedDotVisible(false)
        }
    }
}
