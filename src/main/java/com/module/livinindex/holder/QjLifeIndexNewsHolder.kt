/*
 * Hosts a single ad view inside a life-index list item and reports whether that ad is shown. The
 * first bindData call asks AdLoader for a view tied to this holder's lifecycle and places it in
 * the news container. It also registers a listener that passes each show result to whatever
 * ResultListener setSingleNewsRequestListener stored. If the ad is closed, the whole item root is
 * hidden. setShowNewsTitle switches between the titled, rounded look and a plain white block.
 */
package com.module.livinindex.holder

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.R
import com.module.livinindex.bean.QjLifeDetailNewsBean
import unnamed.AdCloseCallback
import unnamed.AdLoader
import unnamed.ResultListener
import unnamed.StringDecoder

/**
 * 天气模块生活版 - 生活指数 - 新闻
 */
class QjLifeIndexNewsHolder(itemView: View, fragmentManager: FragmentManager) : CommItemHolder<QjLifeDetailNewsBean>(itemView) {

    var fragmentManager: FragmentManager

    // 精选信息的父布局（用于控制展示/隐藏）
    var rootLl: LinearLayout
    /**
     * Kept nullable because the lookup may find no container; in that case the loaded view is
     * simply not inserted.
     */
    var frameLayout: FrameLayout?
    var tv_news_title: TextView

    init {

        this.fragmentManager = fragmentManager
        frameLayout = itemView.findViewById(R.id.news_container_fl)
        rootLl = itemView.findViewById(R.id.living_index_news_container_ll)!!
        tv_news_title = itemView.findViewById(R.id.tv_news_title)!!
    }

    /**
     * 是否展示新闻标题
     */
    fun setShowNewsTitle(isShow: Boolean) {
        // With a title the root gets the rounded drawable; without one it falls back to a flat
        // white background.
        if (isShow) {
            tv_news_title.visibility = View.VISIBLE
            rootLl.setBackgroundResource(R.drawable.qj_bg_weather_index_oval_shape)
        } else {
            rootLl.setBackgroundColor(mContext.resources.getColor(R.color.white))
            tv_news_title.visibility = View.GONE
        }
    }

    /**
     * Read each time a result arrives, not at registration, so a listener set after the first bind
     * still receives later results.
     */
    var requestListener: ResultListener? = null

    fun setSingleNewsRequestListener(requestListener: ResultListener?) {
        this.requestListener = requestListener
    }

    /**
     * Makes the ad load and listener registration run only on the first bind; rebinding a recycled
     * holder keeps the existing ad view.
     */
    private var isAdded = false

    override fun bindData(data: QjLifeDetailNewsBean?, payloads: List<*>?) {
        super.bindData(data, payloads)

        if (!isAdded) {
            isAdded = true

            var newsFrameLayout = AdLoader.instance()?.loadAd(
                mContext,
                "",
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                lifecycle,
                object : AdCloseCallback {
                    override fun onClose() {
                        // Closing hides the entire root layout, title included, not just the ad
                        // container.
                        setViewGone(rootLl)
                    }
                }
            )

            if (frameLayout != null) {
                // Clears earlier children so the container holds only the newly loaded view.
                frameLayout!!.removeAllViews()
                frameLayout!!.addView(newsFrameLayout)
            }
            // 判断是否展示
            AdLoader.instance()?.addListener(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                object : ResultListener {
                    override fun onResult(show: Boolean) {
                        requestListener?.onResult(show)
                    }
                }
            )
        }
    }

    fun addFragment() {
    }

}
