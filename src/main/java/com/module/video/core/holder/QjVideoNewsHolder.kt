/*
 * An adapter item holder that embeds a news feed view, keyed by newsFlag, inside its container.
 * The view comes from a news delegate looked up through ServiceLocator. bindData resolves that
 * delegate, adds the feed view only while the container is empty, routes the feed's tab-click and
 * scroll events to the stored listener, and passes the activity to a feedback service.
 * recyclerView and setNewsBackground use the delegate set in bindData, so before the first bind
 * one returns null and the other only changes the container background.
 */
package com.module.video.core.holder

import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.comm.common_res.holder.CommItemHolder
import com.comm.widget.recyclerview.ChildRecyclerView
import com.module.video.R
import com.module.video.core.bean.QjNewsItemBean
import com.module.video.databinding.QjVideoItemNewsBinding
import com.service.news.QjNewsServerDelegate
import com.service.video.QjFeedbackService

import unnamed.ServiceLocator
import unnamed.NewsScrollCallback
import unnamed.StringDecoder
import unnamed.VideoFragmentListener

class QjVideoNewsHolder(var binding: QjVideoItemNewsBinding, var newsFlag: String, var mActivity: FragmentActivity?) :
    CommItemHolder<QjNewsItemBean?>(binding.root) {
    private var newsServerDelegate: QjNewsServerDelegate? = null
    val recyclerView: ChildRecyclerView?
        get() = if (newsServerDelegate == null) null else newsServerDelegate!!.getNewsRecyclerView(newsFlag) as ChildRecyclerView?

    private var mCallback: VideoFragmentListener? = null

    /**
     * The listener is read from this field each time an event fires, so setting it after bindData
     * still takes effect.
     */
    fun setCallback(callback: VideoFragmentListener?) {
        this.mCallback = callback
    }

    fun setNewsBackground(isNews: Boolean) {
        newsServerDelegate?.setNewsBackground(newsFlag, isNews)
        if (isNews) binding?.layoutContainer?.setBackgroundResource(R.drawable.qj_video_news_item_bg)
        else binding?.layoutContainer?.setBackgroundResource(R.drawable.qj_video_bg_white)
    }

    override fun bindData(bean: QjNewsItemBean?, payloads: List<Any>?) {
        super.bindData(bean, payloads)
        // The delegate is fetched again on every bind, so later calls use the latest instance the
        // locator returns.
        newsServerDelegate = ServiceLocator.getInstance().getService(QjNewsServerDelegate::class.java)

        // The news view is created only once and kept in the container
        if (mActivity != null && null != binding?.layoutContainer && binding?.layoutContainer?.childCount == 0) {
            // The earlier check ensures mActivity is non-null, so the double-bang cannot throw
            // here.
            val view: FrameLayout? = newsServerDelegate?.createNewsView(mActivity!!, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 999, newsFlag, true)
            binding?.layoutContainer?.addView(view)
        }

        // Forward the news view's events to the registered callback
        newsServerDelegate?.setNewsCallback(newsFlag, object : NewsScrollCallback {
            override fun onClickTabForMore() {
                mCallback?.onClickTabForMore()
            }

            override fun onScrollStateChanged(newState: Int) {
                mCallback?.onScrollStateChanged(newState)
            }
        })

        val feedbackService = ServiceLocator.getInstance().getService(QjFeedbackService::class.java)
        if (feedbackService != null) {
            feedbackService.attachActivity(mActivity)
        }
    }
}
