/*
 * Shows a feed of videos with ad slots mixed in, backed by three collections that must stay in
 * step. mVideoList holds every loaded video; updateData rebuilds mList, the displayed sequence of
 * videos and ad placeholders, from it. Ad placeholders are cached in mAdMap by video index, so
 * reloads reuse them. The last holder created is kept in viewHolder, which autoPlayVideo and
 * onDestroy act on. Detached video holders are paused and released from the shared current-player
 * slot.
 */
package com.module.weathernews.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.module.weathernews.R
import com.module.weathernews.bean.QjInfoStreamAd
import com.module.weathernews.bean.QjWeatherVideoBean
import com.module.weathernews.holders.QjNewsEmptyHolder
import com.module.weathernews.holders.video.QjBaseNewsInfoVideoHolder
import com.module.weathernews.holders.video.QjNewsInfoVideoAdHolder
import com.module.weathernews.holders.video.QjNewsInfoVideoPlayHolder

import unnamed.StringDecoder

class QjVideoNewsAdapter(private val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Display order that positions, view types and binding all read; it mixes video beans with ad
     * objects.
     */
    private val mList: MutableList<Any?> = mutableListOf()
    private val mVideoList: MutableList<QjWeatherVideoBean> = mutableListOf()
    /**
     * Keyed by the index of the video the ad follows, so the same ad object comes back when the
     * list is rebuilt.
     */
    private val mAdMap: HashMap<Int, QjInfoStreamAd> = hashMapOf()
    /**
     * Overwritten by every onCreateViewHolder call, so it only ever refers to the most recently
     * created holder.
     */
    var viewHolder: RecyclerView.ViewHolder? = null

    companion object {
        /**
         * 空数据
         */
        const val EMPTY_ITEM_TYPE = 0

        /**
         * 视频类型
         */
        const val TOP_VIDEO_ITEM_TYPE = 1

        /**
         * 广告类型
         */
        const val AD_ITEM_TYPE = 2

        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    }

    val list: List<Any?>
        get() = mList
    val videoDataList: List<QjWeatherVideoBean>
        get() = mVideoList

    /**
     * 刷新列表
     */
    fun replace(list: List<QjWeatherVideoBean>?) {
        mVideoList.clear()
        // Clearing the cache here means the refreshed list gets new ad placeholders instead of the
        // previous ones.
        mAdMap.clear()
        updateData(list)
        notifyDataSetChanged()
    }

    /**
     * 加载更多时，添加内容
     */
    fun addData(list: List<QjWeatherVideoBean>?) {
        val oldSize = mList.size
        updateData(list)
        // Ad slots depend only on video index, so rebuilding leaves the old prefix unchanged. For
        // example, four videos give v0 v1 A1 v2 v3; adding one appends v4 A4, and only the tail
        // needs inserting.
        notifyItemRangeInserted(oldSize, mList.size - oldSize)
    }

    fun updateData(list: List<QjWeatherVideoBean>?) {
        // The list must be non-null, because the !! throws on null. Videos are appended, then the
        // whole display list is rebuilt from all of them.
        mVideoList.addAll(list!!)
        val showList = arrayListOf<Any>()
        val videoListSize = mVideoList.size
        if (videoListSize > 0) {
            var index = 0
            while (index < videoListSize) {
                val weatherVideoBean = mVideoList[index]
                showList.add(weatherVideoBean)
                // 在第 2 个视频后插入广告，之后从第 5 个视频起每隔 3 个插入一次
                if (index == 1 || (index >= 4 && (index - 1) % 3 == 0)) {
                    var streamAd: QjInfoStreamAd? = mAdMap[index]
                    if (streamAd == null) {
                        streamAd = QjInfoStreamAd(index, null)
                        mAdMap[index] = streamAd
                    }
                    showList.add(streamAd)
                }
                index++
            }
        }
        mList.clear()
        mList.addAll(showList)
    }

    /**
     * 在首部插入一个广告信息
     *
     * @param streamAd
     */
    fun insertFirstPositionAd(streamAd: QjInfoStreamAd?) {
        if (streamAd != null) {
            mList.add(0, streamAd)
            notifyDataSetChanged()
        }
    }

    /***
     * 关闭当前的广告
     * @param targetAd
     */
    fun closeAd(targetAd: QjInfoStreamAd) {
        try {
            // itemId is used directly as the position in mList. The ad found there is replaced by
            // targetAd; out-of-range ids skip the swap but still refresh.
            val position = targetAd.itemId
            if (position >= 0 && position < mList.size) {
                mList.removeAt(position)
                mList.add(position, targetAd)
            }
            notifyDataSetChanged()
        } catch (e: Exception) {

            e.printStackTrace()
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TOP_VIDEO_ITEM_TYPE -> {
                val root = LayoutInflater.from(viewGroup.context).inflate(R.layout.qj_news_list_video_play_layout, viewGroup, false)
                viewHolder = QjNewsInfoVideoPlayHolder(context, root)
            }
            AD_ITEM_TYPE -> {
                val adView = LayoutInflater.from(viewGroup.context).inflate(R.layout.qj_news_adapter_video_ad, viewGroup, false)
                viewHolder = QjNewsInfoVideoAdHolder(context, adView, this)
            }
            EMPTY_ITEM_TYPE -> {
                val emptyView = LayoutInflater.from(viewGroup.context).inflate(R.layout.qj_news_adpater_empty, viewGroup, false)
                viewHolder = QjNewsEmptyHolder(emptyView)
            }
        }
        // An unrecognised view type leaves the previous holder in place, which is then returned.
        return viewHolder!!
    }

    override fun getItemViewType(position: Int): Int {
        if (mList == null) {
            return EMPTY_ITEM_TYPE
        }
        return if (position > mList.size) {
            EMPTY_ITEM_TYPE
        } else {
            val item = mList[position]
            if (item is QjInfoStreamAd) {
                val getAdType = item.id
                // An ad whose id equals this decoded marker string is drawn with the empty layout
                // instead of the ad layout.
                if (TextUtils.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), getAdType)) {
                    EMPTY_ITEM_TYPE
                } else {
                    AD_ITEM_TYPE
                }
            } else {
                if (item is QjWeatherVideoBean) TOP_VIDEO_ITEM_TYPE else EMPTY_ITEM_TYPE
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (mList == null) {
            return
        }
        val item = mList[position]
        // The casts depend on getItemViewType having paired each holder type with a matching item
        // class.
        when (viewHolder) {
            is QjNewsInfoVideoPlayHolder -> {
                viewHolder.bindData(item as QjWeatherVideoBean, position)
            }
            is QjNewsInfoVideoAdHolder -> {

                viewHolder.setData(item as QjInfoStreamAd, position)
            }
            else -> {
            }
        }
    }

    override fun getItemCount(): Int {
        return if (mList == null) {
            0
        } else mList.size
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is QjBaseNewsInfoVideoHolder) {
            val baseHolder = holder as QjBaseNewsInfoVideoHolder?
            if (!QjBaseNewsInfoVideoHolder.sIsDisable) {
                baseHolder!!.onPauseAuto()
                // Clearing the shared slot keeps an off-screen holder from staying registered as
                // the current player.
                if (baseHolder === QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder) {
                    QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder = null
                }
            }
        }
    }


    /**
     * 自动播放视频
     */
    fun autoPlayVideo() {
        // This acts only when the last created holder is a play holder. It sets that holder's play
        // state with 3 and then starts playback.
        if (viewHolder != null) {
            if (viewHolder is QjNewsInfoVideoPlayHolder) {
                val playHolder = viewHolder as QjNewsInfoVideoPlayHolder
                playHolder.handSetCurrentPlayState(3)
                playHolder.startPlayVideo()
            }
        }
    }


    /**
     * 退出
     */
    fun onDestroy() {
        if (viewHolder != null) {
            if (viewHolder is QjNewsInfoVideoPlayHolder) {
                val playHolder = viewHolder as QjNewsInfoVideoPlayHolder
                // Only the last created play holder is told it is destroyed; other play holders
                // are not reached from here.
                playHolder.onDestroyed()
            }
        }
    }
}
