/*
 * Shows one feedback thread. It reads an id from the launching intent, fetches that thread's
 * entries through Retrofit on an IO thread, and fills the views on the main thread. The first
 * entry fills the header text, time and image row. Every entry after the first goes to the list
 * adapter, and the last entry decides whether a reply banner or the input button is shown. Tapping
 * the input button opens a further page for the same id when the network is up, and a
 * commit-success event from the event bus closes the screen.
 */
package com.module.suggestions.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.base.response.BaseResponse
import com.comm.widget.title.CommonTitleLayout
import com.zalrilor.libary.utils.TsNetworkUtils
import com.module.suggestions.R
import com.module.suggestions.mvp.entity.QjFeedbackDetailBean
import com.module.suggestions.mvp.entity.QjImageBean
import com.module.suggestions.ui.adapter.QjFeedbackDetailAdapter
import com.module.suggestions.ui.adapter.QjFeedbackDetailImageAdapter
import com.service.main.event.QjFeedbackCommitSuccessEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.AppComponent2
import unnamed.BasePresenter2
import unnamed.ClickDebounce
import unnamed.DateUtils4
import unnamed.ErrorHandlerFactory
import unnamed.Logger2
import unnamed.QjFeedbackService
import unnamed.RetrofitHolder
import unnamed.StatusBarUtil
import unnamed.StringDecoder
import unnamed.ToastUtils3
import unnamed.ViewBindingUtil
import unnamed.WeatherServiceLocator

class QjFeedbackDetailActivity : BaseBusinessPresenterActivity<BasePresenter2>() {

    private var TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var adapterXt: QjFeedbackDetailAdapter? = null
    var imageAdapterXt: QjFeedbackDetailImageAdapter? = null
    /**
     * Id of the thread to load. It stays 0 when the intent carries no id or carries 0, and the
     * request is then still sent with 0.
     */
    var parentId: Int = 0;
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_feedback_detail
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
        // Registered here so that onCommitSuccess can close this screen when a commit event is
        // posted later.
        EventBus.getDefault().register(this)
        findViewById<CommonTitleLayout>(R.id.qj_activity_feedback_detail_title_layout)!!.setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setBgColor(R.color.background_color).setTitleColor(R.color.color_ffffff).backImageView?.setImageResource(R.mipmap.icon_back_black)
        adapterXt = QjFeedbackDetailAdapter(this, lifecycle);
        findViewById<RecyclerView>(R.id.qj_activity_feedback_detail_rv)!!.adapter = adapterXt;
        findViewById<RecyclerView>(R.id.qj_activity_feedback_detail_rv)!!.layoutManager = LinearLayoutManager(this);

        // The header's images are laid out in a single horizontal row, separate from the vertical
        // list of later entries.
        imageAdapterXt = QjFeedbackDetailImageAdapter(this, lifecycle);
        findViewById<RecyclerView>(R.id.qj_activity_feedback_detail_content__rv)!!.adapter = imageAdapterXt;
        findViewById<RecyclerView>(R.id.qj_activity_feedback_detail_content__rv)!!.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        // The request runs only when an intent is present, and it runs even when no id was found
        // in it.
        intent?.let {
            val id = it.getIntExtra(EXTRA_ID, 0);
            if (id != 0) {
                this.parentId = id;
            }
            requestFeedbackDetail();
        }
        findViewById<TextView>(R.id.qj_activity_feedback_detail_input_tv)!!.setOnClickListener { view ->
            Tracker.onClick(view)
            // Ignore repeated taps in quick succession
            if (ClickDebounce.isFastClick()) {
                return@setOnClickListener
            }
            // Without a network a toast is shown instead of opening the page for parentId.
            if (TsNetworkUtils.isNetworkAvailable(this)) {
                WeatherServiceLocator.openWeatherPage(this, parentId)
            } else {
                ToastUtils3.toaster.show(resources.getString(R.string.connect_service_later_text))
            }
        }
    }

    /**
     * A null Retrofit instance, service or observable skips the request with no change to the
     * views. Errors go to the handler built by ErrorHandlerFactory, so onNext only deals with
     * delivered responses.
     */
    private fun requestFeedbackDetail() {
        val retrofitInstance = RetrofitHolder.Holder.instance.retrofit;
        if (retrofitInstance != null) {
            val apkManagerService = retrofitInstance.create(
                QjFeedbackService::class.java
            )
            if (apkManagerService != null) {
                val loginObservable = apkManagerService.getFeedbackDetail(parentId)
                if (loginObservable != null) {
                    loginObservable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object :
                            ErrorHandleSubscriber<BaseResponse<List<QjFeedbackDetailBean>>>(
                                ErrorHandlerFactory(this).create()
                            ) {
                            override fun onNext(t: BaseResponse<List<QjFeedbackDetailBean>>) {
                                t.apply {
                                    // A failed, null or empty response leaves the views as first
                                    // laid out.
                                    if (isSuccess() && t.data != null) {
                                        if (data.isNotEmpty()) {
                                            val beanXts = t.data
                                            // Example: with entries [A, B, C], C decides the
                                            // banner, A fills the header and [B, C] go to the
                                            // adapter. With one entry [A], A does both jobs and
                                            // the adapter gets an empty list.
                                            setTipsAndCommit(beanXts[beanXts.size - 1])
                                            setContent(beanXts[0])
                                            adapterXt?.setData(beanXts.subList(1, beanXts.size))
                                        }
                                    }
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Chooses one of three states from the last entry. Type 0 shows the replied banner and hides
     * the input button. Any other type shows the no-reply banner once 48 hours have passed since
     * its createTime, and otherwise hides the banner and shows the input button. A null entry
     * changes nothing.
     */
    private fun setTipsAndCommit(lastCommit: QjFeedbackDetailBean?) {
        lastCommit?.apply {
            if (type == 0) {
                findViewById<RelativeLayout>(R.id.qj_activity_feedback_detail_reply_rl)!!.visibility = View.VISIBLE
                findViewById<TextView>(R.id.qj_activity_feedback_detail_input_tv)!!.visibility = View.GONE
                findViewById<RelativeLayout>(R.id.qj_activity_feedback_detail_reply_rl)!!.setBackgroundResource(R.drawable.feedback_reply_bg)
                findViewById<ImageView>(R.id.qj_activity_feedback_detail_reply_icon)!!.setImageResource(R.mipmap.icon_tips_reply)
                findViewById<TextView>(R.id.qj_activity_feedback_detail_reply_tv)!!.setText(R.string.feedback_has_reply)

            } else {
                // createTime is parsed into epoch milliseconds for the age check. The limit 48 *
                // 60 * 60 * 1000 is 172,800,000 ms, which fits in an Int. An entry 50 hours old
                // passes the check; one 10 hours old does not.
                val mills = DateUtils4.parseToMillis(createTime, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Show the no-reply tip once 48 hours have passed since the last entry
                if (System.currentTimeMillis() - mills >= 48 * 60 * 60 * 1000) {
                    findViewById<RelativeLayout>(R.id.qj_activity_feedback_detail_reply_rl)!!.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.qj_activity_feedback_detail_input_tv)!!.visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.qj_activity_feedback_detail_reply_rl)!!.setBackgroundResource(R.drawable.feedback_no_reply_bg)
                    findViewById<ImageView>(R.id.qj_activity_feedback_detail_reply_icon)!!.setImageResource(R.mipmap.icon_connect_service_later)
                    findViewById<TextView>(R.id.qj_activity_feedback_detail_reply_tv)!!.setText(R.string.feedback_no_reply_tips)
                } else {
                    findViewById<RelativeLayout>(R.id.qj_activity_feedback_detail_reply_rl)!!.visibility = View.GONE
                    findViewById<TextView>(R.id.qj_activity_feedback_detail_input_tv)!!.visibility = View.VISIBLE
                }
            }
        }
    }


    companion object {
        /**
         * The same key is written by startActivity and read in initData, so both sides use one
         * extra name.
         */
        private var EXTRA_ID = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        fun getExtraId() = EXTRA_ID;

        /**
         * Entry point for other screens: it puts the thread id under the shared key and starts
         * this activity from the given context.
         */
        fun startActivity(context: Context, id: Int) {
            val intent = Intent(context, QjFeedbackDetailActivity::class.java)
            intent.putExtra(
                getExtraId(), id
            )
            context.startActivity(intent);
        }
    }

    /**
     * Invoked by the event bus when a feedback commit succeeds; this screen then finishes.
     */
    @Subscriber
    fun onCommitSuccess(QjFeedbackCommitSuccessEvent: QjFeedbackCommitSuccessEvent?) {
        finish();
    }


    /**
     * Fills the header from one entry. Text and time are always set. The image row and its mask
     * are shown only when imgUrl is non-empty and splitting it yields at least one piece;
     * otherwise both are hidden.
     */
    fun setContent(beanXt: QjFeedbackDetailBean) {
        findViewById<TextView>(R.id.qj_activity_feedback_detail_text_tv)!!.setText(beanXt.content)
        findViewById<TextView>(R.id.qj_activity_feedback_detail_time_tv)!!.setText(beanXt.createTime)
        if (!TextUtils.isEmpty(beanXt.imgUrl)) {
            val splits = beanXt.imgUrl.split(*arrayOf<String>());
            if (splits.isNotEmpty()) {
                findViewById<View>(R.id.qj_activity_feedback_detail_content__rv_mask)!!.visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.qj_activity_feedback_detail_content__rv)!!.visibility = View.VISIBLE
                // Each piece of imgUrl becomes one QjImageBean, kept in order.
                val mutableListOf = mutableListOf<QjImageBean>().apply {
                    for (index in 0..splits.size - 1) {
                        add(QjImageBean(splits[index]))
                    }
                }
                // Show at most three images
                val mutableListOf2 = if (mutableListOf.size > 3) {
                    // Example: five pieces give the first three. subList returns a view backed by
                    // the full list.
                    mutableListOf.subList(0, 3)
                } else {
                    mutableListOf
                }
                imageAdapterXt?.setData(mutableListOf2)
            } else {
                findViewById<View>(R.id.qj_activity_feedback_detail_content__rv_mask)!!.visibility = View.GONE
                findViewById<RecyclerView>(R.id.qj_activity_feedback_detail_content__rv)!!.visibility = View.GONE
            }
        } else {
            findViewById<View>(R.id.qj_activity_feedback_detail_content__rv_mask)!!.visibility = View.GONE
            findViewById<RecyclerView>(R.id.qj_activity_feedback_detail_content__rv)!!.visibility = View.GONE
        }
    }
}
