/*
 * Renders one agricultural video card in a list: a title, a picker over publish batches, a
 * horizontal row of video buttons and an embedded player. bindData and updateItem both run
 * installData to pick a batch and its first video, then formatLoop, initVideo and initRecyclerView
 * in that order. curPosition, mContent and mVideoBean are the shared state that the previous/next,
 * play/pause and reset overrides read and move. A button click may show an ad first and finish
 * through AdCompleteCallback. Player clicks are forwarded to mCallback, and VideoPlayListener
 * reports status back through it.
 */
package com.module.video.core.holder

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.annotation.NonNull
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean
import com.component.statistic.helper.QjStatisticHelper
import com.component.videoplayer.QSVideo
import com.component.videoplayer.QjQSVideoView
import com.component.videoplayer.media.QjAndroidMedia
import com.module.video.QjSpaceItemDecoration
import com.module.video.R
import com.module.video.adapter.QjAgBtnItemAdapter
import com.module.video.core.bean.QjChooseBean
import com.module.video.core.bean.QjVideoAgItemBean
import com.module.video.databinding.QjLayoutItemVideoAgBinding
import com.service.video.bean.QjContentEntity
import com.service.video.bean.QjVideoAgBean
import com.service.video.bean.QjVideoBean
import unnamed.AppUtils
import unnamed.AdManager
import unnamed.ChooseListener
import unnamed.DismissListener
import unnamed.PickerHelper
import unnamed.StringDecoder
import unnamed.VideoCallback
import unnamed.VideoFragmentListener

 /**
  * autoPlay works once: initVideo clears it the first time it starts playback, so later switches
  * within the card are started explicitly by updateItemVideo.
  */
 class QjVideoAgricultureItemHolder(binding: QjLayoutItemVideoAgBinding, var mCallback: VideoFragmentListener?, private var mPublishDate: String? = "", private var mProperty: String? = "", private var autoPlay: Boolean = false)
    : QjVideoBaseItemHolder<QjVideoAgItemBean>(binding.root), View.OnClickListener {
    private var mBinding: QjLayoutItemVideoAgBinding? = binding
    var btnAdapter: QjAgBtnItemAdapter? = null
    /**
     * Rebuilt by installData with one entry per publish batch; the same list object is handed to
     * PickerHelper in onClick.
     */
    var mDateList: MutableList<QjChooseBean>? = ArrayList()
    private var mData: QjVideoAgBean? = null
    private var mContent: QjContentEntity? = null
    /**
     * Index into mContent.list of the current video. -1 means before the first item (set by
     * onResetNextVideo), and list size means past the last one (set by onResetPreVideo), so the
     * next onNextVideo or onPreVideo lands on the first or last item.
     */
    private  var curPosition : Int = -1
    private  var mVideoBean: QjVideoBean? = null
    /**
     * Captured in onPause so onResume only restarts a video that was actually playing.
     */
    var playStatus: Boolean = false

    /**
     * 格式化可上下滑块
     */
    private fun formatLoop() {
        // Marks each video with whether a previous or next one exists. For the card at layout
        // position 2 with 3 videos, every item gets hasPreview true and only the last gets hasNext
        // false; for the card at position 0, the first item gets hasPreview false and every item
        // gets hasNext true.
        mContent?.apply {
            list?.let { videoList ->
                videoList.forEach {
                    val index = videoList.indexOf(it)
                    it.hasPreview = hasPreview(index)
                    it.hasNext = hasNext(index == videoList.size - 1)
                }
            }
        }
    }

    /**
     * 下一个视频
     */
    private fun hasNext(index: Boolean): Boolean {
        // The argument is true for the last item in the list; only cards other than position 0
        // stop at that item.
        return layoutPosition == 0  || !index
    }

    /**
     * 上一个视频
     */
    private fun hasPreview(index: Int): Boolean {
        // Only the first video of the card at layout position 0 has nothing before it.
        return  !(layoutPosition == 0 && index == 0)
    }

    /**
     * Runs on every bindData, so each bind replaces the previous listeners rather than adding to
     * them.
     */
    private fun initListener() {
        mBinding?.videoCommonItemSelectrlyt?.setOnClickListener(this)
        mBinding?.videoCommonItemVideoview?.apply {
            setOnVideoViewClickListener(object : QjQSVideoView.OnVideoViewClickListener{
                override fun onFeedbackClick(v: View?) {
                    mCallback?.onFeedback()
                }

                override fun onOrderClick(v: View?, tips: View?) {
                    mCallback?.onOrderClick(v, tips)
                }

                override fun onQuitFullClick(v: View?) {
                    mCallback?.onQuitFullClick(v)
                }

                override fun onDefinitionClick(v: View?) {
                    mCallback?.onDefinitionClick(v)
                }

                override fun onEnterFullClick(v: View?) {
                    mCallback?.onEnterFullClick(v)
                }

                override fun onFullFrameClick(v: View?) {
                    mCallback?.onFullFrameClick(v)
                }

                override fun onFullBackClick(v: View?) {
                    mCallback?.onFullBackClick(v)
                }

                override fun onFullPlayOrPauseClick(v: View?) {
                    mCallback?.onFullPlayOrPauseClick(v)
                }

                override fun onFullBackPressed() {
                    mCallback?.onFullBackPressed()
                }

                override fun onFullVideoSeekChanged(progress: Int) {
                    mCallback?.onFullVideoSeekChanged(progress)
                }

                override fun onFrameClick(v: View?) {
                    // Marks this card as the active item before the frame click itself is
                    // reported.
                    mCallback?.onClickActiveItem(layoutPosition)
                    mCallback?.onFrameClick(v)
                }

                override fun onPlayOrPauseClick(v: View?) {
                    mCallback?.onPlayOrPauseClick(v)
                }

                override fun onVideoSeekChanged(progress: Int) {
                    mCallback?.onVideoSeekChanged(progress)
                }

                override fun onSeekChanged(process: Int) {
                    mCallback?.onVoiceSeek(process)
                }
            })
        }

        mBinding?.videoCommonItemVideoview?.apply {
            setOnStateChangeListener(object : QjQSVideoView.OnStateChangeListener {
                override fun onEnterFull() {
                    mCallback?.onEnterFull()
                }

                override fun onQuitFull() {
                    mCallback?.onQuitFull()
                }
            })
        }
    }

    private fun initRecyclerView(contentEntity: QjContentEntity?) {
        mBinding?.videoCommonItemRecyclerview?.apply {
            // The first call builds the layout manager, spacing decoration and adapter; later
            // calls only swap the data, so the decoration is not added twice.
            if (btnAdapter == null) {
                var linearLayoutManager = LinearLayoutManager(mContext)
                linearLayoutManager.orientation = RecyclerView.HORIZONTAL
                layoutManager = linearLayoutManager
                addItemDecoration(QjSpaceItemDecoration(AppUtils.dpToPx(mContext, 8)))
                btnAdapter = QjAgBtnItemAdapter(contentEntity?.list)
                btnAdapter?.setVideoCallback(object : VideoCallback {
                    override fun onItemClick(video: QjVideoBean?) {

                        
                        // With an ad available, the statistic and video switch run later from
                        // AdCompleteCallback; this requires mContext to be an Activity. Without an
                        // ad, the same two steps run at once.
                        if(AdManager.getInstance()?.isAnyAdAvailable() == true){
                            AdManager.getInstance()?.showAdByPriority(
                                mContext as Activity, video?.adDesc, AdCompleteCallback(video,this@QjVideoAgricultureItemHolder))
                        }else {
                            QjStatisticHelper.farmingPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), video?.title + video?.subTitle)
                            updateItemVideo(video)
                        }

                    }
                })
                adapter = btnAdapter
            } else {
                btnAdapter?.replace(contentEntity?.list)
            }
        }


        // 更新时间
        mBinding?.videoCommonItemSelectDate?.text = contentEntity?.publishBatchDate
    }

    /**
     * A null video leaves the player untouched.
     */
    private fun initVideo(video: QjVideoBean?) {
        if (video == null) return
        val smoothUrl = video.videoUrl?.smooth
        mBinding?.videoCommonItemVideoview?.apply {
            // A video still awaiting release shows its cover in a separate image and hides the
            // player with INVISIBLE, so the layout keeps its space. Returning here skips setUp, so
            // no media is loaded.
            if (video.isAwait) {
                Glide.with(mContext).load(video.videoCoverId).into(mBinding?.videoCommonItemAwait!!)
                release()
                setDecodeMedia(QjAndroidMedia::class.java)
                enterFullMode = 0
                visibility = View.INVISIBLE
                mBinding?.videoCommonItemAwait?.visibility = View.VISIBLE
                return
            }
            mBinding?.videoCommonItemAwait?.visibility = View.GONE
            visibility = View.VISIBLE
            // 渲染视频时显示封面图
            val isDestroy = this@QjVideoAgricultureItemHolder.context?.run {
                if (this is Activity) {
                    this.isDestroyed || this.isFinishing
                 } else {
                     false
                 }
            } ?: false
            try {
                this@QjVideoAgricultureItemHolder.context?.run {
                    if (!isDestroy) {
                        Glide.with(this).load(video.videoCover).into(coverImageView)
                    }
                }
            } catch (e : Exception) {
                e.printStackTrace()
            }
             // 重置
            release()
            setDecodeMedia(QjAndroidMedia::class.java)
            // Without a smooth URL nothing is set up, so the url check below fails and autoPlay is
            // not consumed.
            if (!smoothUrl.isNullOrEmpty()) {
                setUp(QSVideo.Build(smoothUrl).title(video.title + video.subTitle).playCount(video.playCount).build())
            }
            enterFullMode = 0
            setPlayListener(VideoPlayListener(this, this@QjVideoAgricultureItemHolder, video))
            if (!TextUtils.isEmpty(url) && autoPlay) {
                autoPlay = false
                play()
            } else {
                Log.w(StringDecoder.decode(byteArrayOf(),byteArrayOf()), StringDecoder.decode(byteArrayOf(),byteArrayOf()))
            }
        }
    }

    /**
     * Builds mDateList and picks the batch at index time. For 3 batches and time = 1, entries get
     * positions 0 to 2, only entry 1 is checked, and content[1] is returned with its first video.
     * If time matches no batch, the pair is (null, null).
     */
    private fun installData(data: QjVideoAgBean?, time: Int, isSelected: Boolean = false): Pair<QjContentEntity?,  QjVideoBean?> {
        mDateList?.clear()
        val content = data?.content
        var contentBean: QjContentEntity? = null
        if (data != null && content != null) {
            content?.forEach { bean ->
                val index = content.indexOf(bean)
                QjChooseBean(bean.publishBatchDate).apply {
                    position = index
                    if (index == time) {
                        isChecked = true
                        contentBean = bean
                    } else {
                        isChecked = false
                    }
                    mDateList?.add(this)
                }
            }
        }
        // Reset even when no batch was found, so navigation always starts at the first video of
        // the new batch.
        curPosition = 0
        contentBean?.list?.forEach { it.selected = false }
        val  videoBean = contentBean?.list?.get(curPosition)
        // Only the card at layout position 0 highlights its first video by default; a batch chosen
        // in the picker passes isSelected to highlight it anywhere.
        if (layoutPosition == 0 || isSelected) {
            videoBean?.selected = true
        }
        return Pair(contentBean, videoBean)
    }

    /**
     * Reached from the date picker; repeats the bindData sequence for the chosen batch without
     * touching the title or listeners.
     */
    fun updateItem(time: Int, isSelected: Boolean) {
        val pair = installData(mData, time, isSelected)
        mContent = pair.first
        mVideoBean = pair.second
        formatLoop()
        initVideo(mVideoBean)
        initRecyclerView(mContent)
    }
    /**
     * initVideo alone only plays while autoPlay is set, so playback is started here explicitly.
     * Awaiting videos are shown but not played, and an empty URL only logs.
     */
    fun updateItemVideo(updateBean : QjVideoBean?){
        updateItemVideoStatus(updateBean)
        if (updateBean == null) return
        if (!updateBean.isAwait) {
            mBinding?.videoCommonItemVideoview?.apply {
                if (!TextUtils.isEmpty(url)) {
                    play()
                } else {
                    Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }
    /**
     * Matches by id. A null bean or null id matches nothing: every item is deselected and
     * curPosition keeps its old value. The player is set up from the argument, not from the
     * matched list item.
     */
    private fun updateItemVideoStatus(bean: QjVideoBean?){
        mContent?.list?.apply {
            forEach {
            val matched = bean?.id?.let { id -> id == it.id } ?: false
             if (matched){
                 curPosition = indexOf(it)
                 mVideoBean = it
                 it.selected = true
            } else {
                it.selected = false
            }
        }
        }
        initVideo(bean)
        // Scrolls the button row to the current video and redraws it so the selection change
        // shows.
        mBinding?.videoCommonItemRecyclerview?.smoothScrollToPosition(curPosition)
        mBinding?.videoCommonItemRecyclerview?.adapter?.notifyDataSetChanged()
      
    }

    /**
     * Binding always starts at batch 0 without forcing a highlight, so only the card at position 0
     * preselects a video.
     */
    override fun bindData(data: QjVideoAgItemBean?, @NonNull  payloads: MutableList<Any>) {
        super.bindData(data, payloads)
        if (data == null) return
        mData = data.data
        mBinding?.videoCommonItemTitle?.text = mData?.title
        mBinding?.videoCommonItemTips?.setImageResource(R.drawable.as_video_list_press_down)
        var pair = installData(mData, 0)
        mContent = pair.first
        mVideoBean = pair.second
        formatLoop()
        initVideo(mVideoBean)
        initRecyclerView(mContent)
        initListener()
    }

    /**
     * Reports false when the binding is gone.
     */
    override fun isPlaying(): Boolean {
        return mBinding?.videoCommonItemVideoview?.isPlaying ?: false
    }

    override fun playVideo() {
    }

    override fun updatePlaytypeUI(isMobilePlay: Boolean) {
        mBinding?.videoCommonItemVideoview?.updatePlaytypeUI(isMobilePlay)
    }

    /**
     * Returns the item before curPosition, or null when there is none. With curPosition 0 or -1
     * the index is negative and null is returned; after onResetPreVideo (curPosition = size) it
     * returns the last item.
     */
    override fun hasPreview(): QjVideoBean? {
        var bean: QjVideoBean? = null
        val preCurrentIndex = curPosition - 1
        if (preCurrentIndex < 0) return null
        val size = mContent?.list?.size ?: 0
        if (preCurrentIndex < size) bean = mContent?.list?.get(preCurrentIndex)
        return bean
    }


    /**
     * With curPosition -1 (after onResetNextVideo) this yields the first item; with size 3 and
     * curPosition 2 the index 3 is out of range, so null is returned.
     */
    override fun hasNext(): QjVideoBean? {
        val size = mContent?.list?.size ?: 0
        val nextCurrentIndex = curPosition + 1
        if (nextCurrentIndex >= size) return null
        return mContent?.list?.get(nextCurrentIndex)
    }

    override fun onPlayOrPause() {
        // Returns when there is no content, and leaves awaiting videos alone instead of toggling
        // the hidden player.
        if ((mContent?.list?.get(curPosition) ?: return).isAwait) return
        (mBinding?.videoCommonItemVideoview?.isPlaying ?: false).let {
            if (it) mBinding?.videoCommonItemVideoview?.pauseAuto()
            else mBinding?.videoCommonItemVideoview?.play()
        }
    }

    override fun onPlayVideo() {
        mBinding?.videoCommonItemVideoview?.play()
    }

    override fun onPauseVideo() {
        mBinding?.videoCommonItemVideoview?.pauseAuto()
    }

    override fun onUpdateVoiceSeekbar() {
        mBinding?.videoCommonItemVideoview?.setSeekBarProgress(mContext)
    }

    /**
     * Releases the media before destroying the view.
     */
    override fun onDestory() {
        mBinding?.videoCommonItemVideoview?.apply {
            release()
            destroy()
        }
    }

    /**
     * Re-applies the current video only if it lost its highlight. It does nothing while
     * curPosition is -1 or equal to the size after a reset, and it does not start playback.
     */
    override fun onUpdateVideo() {
        val size = mContent?.list?.size ?:0
        if (curPosition != -1 && curPosition < size) {
            val video = mContent?.list?.get(curPosition)
            video?.let {
                if (it.selected) return
                updateItemVideoStatus(it)
            }
        }
    }

    /**
     * Clears highlights but keeps curPosition, so onUpdateVideo can restore the same video later.
     */
    override fun onResetVideo() {
        mContent?.list?.forEach {
            it.selected = false
        }
        // 刷新
        mBinding?.videoCommonItemRecyclerview?.adapter?.notifyDataSetChanged()
    }

    /**
     * Parks curPosition one past the end. For 3 videos it becomes 3, so the next onPreVideo moves
     * to index 2 and plays the last video.
     */
    override fun onResetPreVideo() {
        curPosition = -1
        mContent?.list?.let {
            curPosition = it.size
             it.forEach {bean ->
                bean.selected = false
            }
        }
        // 刷新
        mBinding?.videoCommonItemRecyclerview?.adapter?.notifyDataSetChanged()
    }

    /**
     * Parks curPosition before the start, so the next onNextVideo moves to index 0.
     */
    override fun onResetNextVideo() {
        curPosition = -1
        mContent?.list?.forEach {
            it.selected = false
        }
        // 刷新
        mBinding?.videoCommonItemRecyclerview?.adapter?.notifyDataSetChanged()
    }
    override fun onResume() {
        if (playStatus) {
            mBinding?.videoCommonItemVideoview?.play()
        }
    }

    /**
     * Remembers whether the player was playing before pausing it, for onResume.
     */
    override fun onPause() {
        mBinding?.videoCommonItemVideoview?.apply {
            playStatus = isPlaying
            pauseAuto()
        }
    }

    /**
     * From curPosition 0 the index drops to -1, is clamped back to 0, and false reports that the
     * card has no earlier video. With no content the step is taken but nothing plays, and true is
     * still returned.
     */
    override fun onPreVideo(): Boolean {
        curPosition -= 1
        if (curPosition < 0) {
            curPosition = 0
            return false
        }
        val size = mContent?.list?.size?: 0
        if (curPosition < size) {
            val video = mContent?.list?.get(curPosition)
            updateItemVideo(video)
        }
        return true
    }

    /**
     * With 3 videos and curPosition 2 the index rises to 3, is clamped to 2, and false is
     * returned; with an empty list curPosition ends at -1.
     */
    override fun onNextVideo(): Boolean {
        val size = mContent?.list?.size?: 0
        curPosition += 1
        // 最后一条
        if (curPosition >= size) {
            curPosition = size - 1
            return false
        }
        val video = mContent?.list?.get(curPosition)
        updateItemVideo(video)
        return true
    }

    fun onBackPressed() {
        mBinding?.videoCommonItemVideoview?.onBackPressed()
    }
    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
    }

    /**
     * Reports a click-type statistic each time the card is attached to the window, not just once.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
         QjStatistic.onClick(QjEventBean().apply {
            eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        })
    }

    /**
     * Only the date-select row is handled. PickerHelper is a shared instance, so it is given this
     * card's mDateList before each show.
     */
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val id = v?.id
        if (id == mBinding?.videoCommonItemSelectrlyt?.id){
            PickerHelper.getInstance().setData(mDateList)
            PickerHelper.getInstance().show(mContext, mBinding?.videoCommonItemPickflyt, object : ChooseListener {
                override fun onSelected(posotion: Int) {
                    QjStatisticHelper.farmingPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // isSelected true highlights the first video of the chosen batch even on cards
                    // below position 0.
                    updateItem(posotion, true)
                    PickerHelper.getInstance().dismiss()
                }
            }, object : DismissListener {
                override fun onDismiss() {
                    mBinding?.videoCommonItemSelectTips?.isSelected = false
                }

            })
            // The tips icon stays selected while the picker is open; the dismiss listener clears
            // it.
            mBinding?.videoCommonItemSelectTips?.isSelected = true
            PickerHelper.getInstance().refresh()
        }
    }
}
