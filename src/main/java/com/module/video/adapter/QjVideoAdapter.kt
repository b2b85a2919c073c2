/*
 * Adapts a list of CommItemBean entries into a RecyclerView feed of video, weather, agriculture,
 * news and ad rows. getItemViewType reads each entry's viewType, onCreateViewHolder maps that
 * number to a holder, and onBindViewHolder with payloads does all binding. The callback, publish
 * date, video id and auto-play flag are stored on the adapter and handed to holders, so setters
 * should run before rows are created or rebound. Only the most recently created news holder is
 * kept, and the news-specific methods act on it alone.
 */
package com.module.video.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemAdHolder
import com.comm.common_res.holder.CommItemHolder
import com.comm.widget.recyclerview.ChildRecyclerView
import com.module.video.R
import com.module.video.core.holder.QjVideoAgricultureItemHolder
import com.module.video.core.holder.QjVideoBaseItemHolder
import com.module.video.core.holder.QjVideoNewsHolder
import com.module.video.core.holder.QjVideoWeatherItemHolder
import com.module.video.databinding.QjLayoutItemVideoAgBinding
import com.module.video.databinding.QjLayoutItemVideoWeatherBinding
import com.module.video.databinding.QjVideoItemNewsBinding
import unnamed.StringDecoder
import unnamed.VideoFragmentListener

class QjVideoAdapter(context: FragmentActivity, data: List<CommItemBean?>) : RecyclerView.Adapter<CommItemHolder<Any>>() {

    private var mList: List<CommItemBean?> = mutableListOf()
    /**
     * Assigned in init, because the primary constructor has no property for it.
     */
    private var mContext: FragmentActivity?
    private var mCallback: VideoFragmentListener? = null
    /**
     * Set only by the secondary constructor and never read in this class.
     */
    private var mFragment: Fragment? = null

    var mPublishDate: String? = null
    var mVideoId: String? = null

    /**
     * Replaced each time a type-3 row is created, so it refers to the latest news holder only.
     */
    private var mNewsHolder: QjVideoNewsHolder? = null
    var mAutoPlay = false

    constructor(context: FragmentActivity, data: List<CommItemBean?>, fragment: Fragment) : this(context, data) {
        mFragment = fragment
    }

    /**
     * Returns null until a news row has been created.
     */
    fun getCurrentChildRecyclerView(): ChildRecyclerView? {
        return mNewsHolder?.recyclerView
    }

    override fun getItemCount(): Int {
        return if (mList.isNotEmpty()) mList.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        // A negative position maps to type 0, which onCreateViewHolder turns into an empty
        // placeholder view.
        if (position < 0) {
            return 0
        }
        if (mList.size > 0) {
            // A null entry uses its own position as its type, so a null at index 2 is created as a
            // weather holder.
            val item = mList[position] ?: return position
            return item.viewType
        } else {
            return position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<Any> {
        // 1: agriculture, 2: weather, 3: news
        return when (viewType) {
            1 -> {
                val binding = QjLayoutItemVideoAgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                QjVideoAgricultureItemHolder(binding, mCallback)
            }
            2 -> {
                val binding = QjLayoutItemVideoWeatherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The date, id and auto-play values are copied at creation; later changes reach
                // the holder only through update in onBindViewHolder.
                QjVideoWeatherItemHolder(binding, mCallback,mPublishDate,mVideoId,mAutoPlay)
            }
            3 -> {
                val binding = QjVideoItemNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                mNewsHolder = QjVideoNewsHolder(binding, StringDecoder.decode(byteArrayOf(), byteArrayOf()), mContext).apply {
                    setCallback(mCallback)
                }
                mNewsHolder!!
            }
            CommItemADBean.TYPE_AD_FIRST, CommItemADBean.TYPE_AD_SECOND, CommItemADBean.TYPE_AD_THIRD -> {
                    val inflate = LayoutInflater.from(mContext)
                        .inflate(R.layout.qj_layout_video_item_ad, null, false)
                    // Inflated without a parent, and the ad holder gets the activity's lifecycle,
                    // which is null if mContext is null.
                    CommItemAdHolder(inflate,mContext?.lifecycle)
            }
            else -> CommItemHolder(View(parent.context))
        } as CommItemHolder<Any>
    }

    fun replace(data: List<CommItemBean?>) {
        // Swaps the list reference and redraws every row, with no item-level diff.
        this.mList = data
        notifyDataSetChanged()
    }

    /**
     * Holders created earlier keep the callback they were built with.
     */
    fun setVideoCallback(callback: VideoFragmentListener?) {
        this.mCallback = callback
    }

    fun setNewsBackground(isNews: Boolean) {
        mNewsHolder?.setNewsBackground(isNews)
    }

    fun setPublishDate(publishDate: String?) {
        this.mPublishDate = publishDate
    }
    fun setVideoId(videoId: String?) {
        this.mVideoId = videoId
    }
    fun setAutoPlay(autoPlay: Boolean) {
        this.mAutoPlay = autoPlay
    }
    override fun onViewAttachedToWindow(holder: CommItemHolder<Any>) {
        super.onViewAttachedToWindow(holder)
        holder.onAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: CommItemHolder<Any>) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetachFromWindow()
    }

    /**
     * Left empty, because RecyclerView calls the payload overload, which handles all binding.
     */
    override fun onBindViewHolder(holder: CommItemHolder<Any>, position: Int) {}

    override fun onBindViewHolder(holder: CommItemHolder<Any>, position: Int, payloads: MutableList<Any>) {
        // The base implementation forwards to the empty two-argument overload, so this call adds
        // nothing.
        super.onBindViewHolder(holder, position, payloads)
        if (mList.isEmpty()) {
            return
        }
        val item = mList[position]
       if(holder is QjVideoBaseItemHolder){
           // Pushes the current adapter values into base video holders before binding, so values
           // set after creation still apply.
           holder.update(mPublishDate,mVideoId,mAutoPlay)
        }
        holder.bindData(item, payloads)
    }

    /**
     * Runs after the property initializers, so it overwrites the empty default list with the given
     * data.
     */
    init {
        mContext = context
        mList = data
    }
}
