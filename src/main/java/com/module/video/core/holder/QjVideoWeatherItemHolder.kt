/*
 * Binds one weather-scene video card: a title, a date picker over the card's content groups, a
 * three-column grid of video buttons for the chosen group, and an embedded player. On bind or date
 * change, the chosen group's list is padded with waiting placeholders for missing property names,
 * a current index (curPosition) is picked, and then the player and grid are rebuilt from it. Grid
 * taps end in updateItemVideo, either directly or after an ad, which moves the highlight and
 * reloads the player. The fragment's next, previous and reset calls move curPosition along the
 * list, and the previous-direction calls and hasNext stop at or skip placeholders.
 */
package com.module.video.core.holder

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean
import com.component.statistic.helper.QjStatisticHelper
import com.component.videoplayer.QSVideo
import com.component.videoplayer.QjQSVideoView
import com.component.videoplayer.media.QjAndroidMedia
import com.module.video.QjGridSpaceItemDecoration
import com.module.video.R
import com.module.video.adapter.QjBtnItemAdapter
import com.module.video.core.bean.QjChooseBean
import com.module.video.core.bean.QjVideoWeatherItemBean
import com.module.video.databinding.QjLayoutItemVideoWeatherBinding
import com.service.video.bean.QjContentEntity
import com.service.video.bean.QjVideoBean
import com.service.video.bean.QjVideoWeatherBean

import unnamed.AdManager
import unnamed.AppUtils
import unnamed.ChooseDialogManager
import unnamed.ChooseListener
import unnamed.DismissListener
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.VideoCallback
import unnamed.VideoFragmentListener

/**
 * desc   : 视频模块 天气场景卡片
 */
class QjVideoWeatherItemHolder(binding: QjLayoutItemVideoWeatherBinding,
                               var mCallback: VideoFragmentListener?,
                               private var mPublishDate: String?,
                               private var mVideoId: String?,
                               private var autoPlay: Boolean) : QjVideoBaseItemHolder<QjVideoWeatherItemBean>(binding.root), View.OnClickListener {

    /**
     * Public and nullable so PlayerEventListener can reach the video view and leave window
     * fullscreen.
     */
    var mBinding: QjLayoutItemVideoWeatherBinding? = binding
    private var mData: QjVideoWeatherBean? = null
    /**
     * The currently chosen date group; formatData pads its list, and curPosition indexes into it.
     */
    private var mContent: QjContentEntity? = null
    private var mVideoBean: QjVideoBean? = null
    var btnAdapter: QjBtnItemAdapter? = null
    /**
     * Index of the current video in mContent's list, where -1 means none. The reset calls park it
     * one step outside the list so the next pre-increment or pre-decrement lands on the first or
     * last item.
     */
    private var curPosition = -1
    var playStatus = false
    /**
     * One choose entry per date group, rebuilt on every bind or date change and handed to the date
     * dialog.
     */
    var mDateList: MutableList<QjChooseBean>? = ArrayList()

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        // Only the date-select row is handled here; other views are ignored.
        if (v?.id == mBinding?.videoWeatherItemSelectrlyt?.id) {
            // The dialog manager is fetched on each call, so this card's date list is set on it
            // right before show.
            ChooseDialogManager.getInstance().dateList = mDateList
            ChooseDialogManager.getInstance().show(mContext, mBinding?.videoWeatherItemPickflyt, object : ChooseListener {
                // Picking a date records a statistic, rebuilds the card for that group index, then
                // closes the dialog.
                override fun onChoose(position: Int) {
                    QjStatisticHelper.videoPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    updateItem(position)
                    ChooseDialogManager.getInstance().hide()
                }
            }, object : DismissListener {
                override fun onDismiss() {
                    mBinding?.videoWeatherItemSelectTips?.isSelected = false
                }
            })
            // The tips arrow stays selected while the dialog is open; the dismiss listener clears
            // it.
            mBinding?.videoWeatherItemSelectTips?.isSelected = true
            ChooseDialogManager.getInstance().update()
        }
    }

    /**
     * Pads a group's video list in place with waiting placeholders. It starts from three property
     * names, strikes each name already used by an item, and adds a placeholder for each name left,
     * using the last item's publish time and a theme cover. Placeholders carry their property, so
     * another pass over the same list finds nothing missing and adds nothing. A null content or
     * list changes nothing.
     */
    private fun formatData(content: QjContentEntity?) {
        val dates = ArrayList<String>()
        dates.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        dates.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        dates.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val list = content?.list ?: return
        var publishTime: String? = null
        // publishTime ends as the last item's value; for an empty list it stays null.
        list.forEach {
            publishTime = it.publishTime
            dates.remove(it.property)
        }
        dates.forEach {
            val placeholder = QjVideoBean()
            placeholder.title = it + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            placeholder.property = it
            placeholder.publishTime = publishTime
            placeholder.isAwait = true
            placeholder.videoCoverId = AppUtils.getThemeResId(it)
            try {
                // Each name picks slot 0, 1 or 2, and names are handled in list order, so earlier
                // inserts shift real items right. If the list is shorter than the slot, add throws
                // IndexOutOfBoundsException, which is only printed, and that placeholder is left
                // out.
                when (it) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        list.add(0, placeholder)
                    }

                    StringDecoder.decode(byteArrayOf(), byteArrayOf(48, 7, 89, 90, 70, -18, 113, 43)) -> {
                        list.add(1, placeholder)
                    }
                    else -> {
                        list.add(2, placeholder)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Wires the date row to onClick and forwards every player click and fullscreen change to
     * mCallback. Runs on each bindData but not on updateItem.
     */
    private fun initListener() {
        mBinding?.videoWeatherItemSelectrlyt?.setOnClickListener(this)

        mBinding?.videoCommonItemVideoview?.setOnVideoViewClickListener(object : QjQSVideoView.OnVideoViewClickListener {
            override fun onVideoSeekChanged(progress: Int) {
                mCallback?.onVideoSeekChanged(progress)
            }

            override fun onFullVideoSeekChanged(progress: Int) {
                mCallback?.onFullVideoSeekChanged(progress)
            }

            override fun onSeekChanged(progress: Int) {
                mCallback?.onVoiceSeek(progress)
            }

            override fun onDefinitionClick(view: View) {
                mCallback?.onDefinitionClick(view)
            }

            override fun onEnterFullClick(view: View) {
                mCallback?.onEnterFullClick(view)
            }

            override fun onFullPlayOrPauseClick(view: View) {
                mCallback?.onFullPlayOrPauseClick(view)
            }

            override fun onFeedbackClick(view: View) {
                mCallback?.onFeedback()
            }

            override fun onFrameClick(view: View) {
                // A frame tap first marks this card active, then passes the tap on.
                mCallback?.onClickActiveItem(layoutPosition)
                mCallback?.onFrameClick(view)
            }

            override fun onFullFrameClick(view: View) {
                mCallback?.onFullFrameClick(view)
            }

            override fun onFullBackClick(view: View) {
                mCallback?.onFullBackClick(view)
            }

            override fun onFullBackPressed() {
                mCallback?.onFullBackPressed()
            }

            override fun onOrderClick(order: View, tips: View) {
                mCallback?.onOrderClick(order, tips)
            }

            override fun onPlayOrPauseClick(view: View) {
                mCallback?.onPlayOrPauseClick(view)
            }

            override fun onQuitFullClick(view: View) {
                mCallback?.onQuitFullClick(view)
            }
        })

        mBinding?.videoCommonItemVideoview?.setOnStateChangeListener(object : QjQSVideoView.OnStateChangeListener {
            override fun onEnterFull() {
                mCallback?.onEnterFull()
            }

            override fun onQuitFull() {
                mCallback?.onQuitFull()
            }
        })
    }

    /**
     * Layout manager, spacing decoration and adapter are created only while btnAdapter is null, so
     * later calls just replace the adapter's list and never add a second decoration. The date
     * label is set even when the grid view is absent.
     */
    private fun initRecyclerView(content: QjContentEntity?) {
        mBinding?.apply {

            if (videoWeatherItemRecyclerview != null) {
                if (btnAdapter == null) {
                    // Three columns with 8 dp spacing between buttons.
                    videoWeatherItemRecyclerview?.layoutManager = GridLayoutManager(mContext, 3)
                    val pxSpace = AppUtils.dpToPx(mContext, 8)
                    videoWeatherItemRecyclerview?.addItemDecoration(QjGridSpaceItemDecoration(3, 1, pxSpace))

                    btnAdapter = QjBtnItemAdapter(content?.list)
                    btnAdapter?.setVideoCallback(object : VideoCallback {


                        // When any ad is available, a real video goes through an ad first, and
                        // PlayClickCallback logs and plays it once the ad flow confirms.
                        // Placeholders, null beans and the no-ad case log and play at once.
                        override fun onVideoClick(bean: QjVideoBean?) {
                            val service = AdManager.getInstance()
                            val hasAdConfig = service?.isAnyAdAvailable() ?: false
                            if (hasAdConfig && bean != null && !bean.isAwait) {
                                AdManager.getInstance()?.showAdByPriority(
                                    mContext as Activity, bean.adDesc, PlayClickCallback(bean, this@QjVideoWeatherItemHolder)
                                )
                            } else {
                                QjStatisticHelper.videoPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bean?.title)
                                updateItemVideo(bean)
                            }

                        }

                    })
                    videoWeatherItemRecyclerview?.adapter = btnAdapter
                } else {
                    btnAdapter?.replace(content?.list)
                }
            }
        }
        mBinding?.videoWeatherItemSelectDate?.text = content?.publishBatchDate
    }

    /**
     * Both branches release the player and set it up again with the Android media decoder, but
     * only when the smooth url is non-empty.
     */
    private fun initVideo(bean: QjVideoBean?) {
        if (bean == null) return
        val videoUrl = bean.videoUrl?.smooth
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + videoUrl
        )
        mBinding?.videoCommonItemVideoview?.apply {
            // Placeholder branch: the player is made invisible but keeps its layout space, and the
            // theme cover is shown over it. The card then reports itself active and sends status 5
            // through mCallback; no play listener is attached in this branch.
            if (bean.isAwait) {
                Glide.with(mContext).load(bean?.videoCoverId).into(mBinding?.videoCommonItemAwait!!)
                release()
                setDecodeMedia(QjAndroidMedia::class.java)
                if (videoUrl?.isNotEmpty() == true) setUp(QSVideo.Build(videoUrl).title(bean?.title).playCount(bean?.playCount).build())
                enterFullMode = 0
                visibility = View.INVISIBLE
                mBinding?.videoCommonItemAwait?.visibility = View.VISIBLE
                //标记播放位
                mCallback?.onClickActiveItem(layoutPosition)
                mCallback?.onPlayStatus(layoutPosition, 5, bean)
            } else {
                // Real-video branch: a fresh PlayerEventListener bound to this bean is attached,
                // so status callbacks carry the bean now loaded.
                mBinding?.videoCommonItemAwait?.visibility = View.GONE
                visibility = View.VISIBLE
                ImageLoader.loadImage(this@QjVideoWeatherItemHolder.getContext(), coverImageView, bean?.videoCover)
                release()
                setDecodeMedia(QjAndroidMedia::class.java)
                if (videoUrl?.isNotEmpty() == true) setUp(QSVideo.Build(videoUrl).title(bean?.title).playCount(bean?.playCount).build())
                enterFullMode = 0
                setPlayListener(PlayerEventListener(this, this@QjVideoWeatherItemHolder, bean))
                // Autoplay fires at most once per flag: it plays only when the url is set and the
                // ad check returns false, and then it clears autoPlay. If that ad is available, or
                // the ad manager is null, autoPlay stays true for a later playVideo.
                if (!TextUtils.isEmpty(url) && autoPlay) {
                    if (AdManager.getInstance()?.isAdAvailable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == false) {
                        autoPlay = false
                        play()
                    }
                } else {
                    Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }

    /**
     * Checks the group at position in the date list, pads it, and picks its start video. If
     * position matches no group, both results are null.
     */
    private fun installData(data: QjVideoWeatherBean?, position: Int): Pair<QjContentEntity?, QjVideoBean?> {
        mDateList?.clear()
        var content: QjContentEntity? = null
        var videoBean: QjVideoBean? = null
        data?.content?.let { contentList ->
            contentList.forEach {
                val index = contentList.indexOf(it)
                val chooseBean = QjChooseBean(it.publishBatchDate)
                    .apply { this.position = index }
                if (index == position) {
                    chooseBean.checked = true
                    content = it
                } else {
                    chooseBean.checked = false
                }
                mDateList?.add(chooseBean)
            }
        }
        //分组组装
        formatData(content)
        // Without autoplay the card starts at item 0; with it, at the last real video. Example:
        // [real, real, waiting] gives 1; an all-placeholder list gives -1, raised to 0.
        if (!autoPlay) {
            curPosition = 0
        } else {
            content?.list?.let {
                curPosition = it.indexOfLast { video -> video?.isAwait == false }.coerceAtLeast(0)
            }
        }
        // All highlights are cleared, then only the start card highlights its starting video.
        content?.list?.forEach {
            it?.selected = false
        }
        videoBean = content?.list?.get(curPosition)
        if (layoutPosition == startIndex && videoBean != null) {
            videoBean?.selected = true
        }
        return Pair(content, videoBean)
    }

    /**
     * Never reassigned in this class, so the start card is the one at adapter position 0.
     */
    private var startIndex = 0

    /**
     * 是否存在下一个未播放的数据
     */
    private fun hasNext(isLast: Boolean): Boolean {
        // False only for the last item of a card other than the start card.
        return !(layoutPosition != startIndex && isLast)
    }

    /**
     * 是否存在上一个未播放的数据
     */
    private fun hasPreview(position: Int): Boolean {
        // False only for item 0 of the start card. Example: on card 0, item 0 gets false; on card
        // 2, item 0 gets true.
        return !(layoutPosition == startIndex && position == 0)
    }

    /**
     * 下一条可播放的数据，没有则返回null
     */
    override fun hasNext(): QjVideoBean? {
        // Peeks one step ahead without moving curPosition, and returns null past the end or on a
        // placeholder. Example: curPosition 1 in a list of 3 checks index 2.
        val nextPoi = curPosition + 1
        val length = (mContent?.list?.size ?: 0)
        if (nextPoi >= length) {
            return null
        }
        val videoBean = mContent?.list?.get(nextPoi)
        return if (videoBean != null && videoBean.isAwait) {
            null
        } else {
            videoBean
        }
    }

    override fun hasPreview(): QjVideoBean? {
        try {
            // Unlike hasNext, this moves curPosition back over each placeholder and recurses.
            // Example: for [real, waiting, current] with curPosition 2, index 1 is waiting, so
            // curPosition becomes 1 and the recursion returns item 0, leaving curPosition at 1.
            val previewPoi = curPosition - 1
            if (previewPoi < 0) {
                return null
            }
            val length = (mContent?.list?.size ?: 0)
            if (previewPoi < length) {
                val videoBean = mContent?.list?.get(previewPoi)
                return if (videoBean != null && videoBean.isAwait) {
                    --curPosition //上一个占位图
                    if (curPosition < length) {
                        hasPreview()
                    } else {
                        null
                    }
                } else {
                    videoBean
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * With no publish date, the first group and its start video are used. Otherwise the group
     * whose batch date matches is used, with the video whose id matches. Flags are set after
     * padding, so placeholders get them too; then the player, grid and listeners are set up.
     */
    override fun bindData(item: QjVideoWeatherItemBean?, payloads: MutableList<Any>?) {
        super.bindData(item, payloads)
        if (item == null) return
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mData = item?.data
        mBinding?.videoWeatherItemTitle?.text = mData?.title
        mBinding?.videoWeatherItemTips?.setImageResource(R.drawable.as_video_list_press_down)

        if (TextUtils.isEmpty(mPublishDate)) {
            val pair = installData(mData, 0)
            mContent = pair.first
            mVideoBean = pair.second
        } else {
            mDateList?.clear()
            mData?.content?.let { contentList ->
                contentList.forEach {
                    val index = contentList.indexOf(it)
                    val chooseBean = QjChooseBean(it.publishBatchDate)
                        .apply { this.position = index }
                    // If no group matches, mContent keeps what an earlier bind left; mVideoBean
                    // and curPosition do the same when no id matches.
                    if (mPublishDate != null && mPublishDate == it.publishBatchDate) {
                        mContent = it
                        chooseBean.checked = true
                    } else {
                        chooseBean.checked = false
                    }
                    mDateList?.add(chooseBean)
                }
            }
            //分组组装
            formatData(mContent)
            // Every item with a matching id is highlighted, and the last match sets curPosition
            // and mVideoBean.
            mContent?.list?.forEach {
                if (mVideoId != null && mVideoId == it.id) {
                    curPosition = mContent?.list?.indexOf(it)!!
                    mVideoBean = it
                    it?.selected = true
                } else {
                    it?.selected = false
                }
            }
        }
        formatLoop()
        initVideo(mVideoBean)
        initRecyclerView(mContent)
        initListener()
    }

    /**
     * Sets each item's hasPreview and hasNext from its index and from whether this is the start
     * card.
     */
    private fun formatLoop() {
        mContent?.list?.let { list ->
            list.forEach {
                val index = list.indexOf(it)
                it.hasPreview = hasPreview(index)
                val size = list.size
                it.hasNext = hasNext(index == size - 1)
            }
        }
    }

    /**
     * 更改日期
     */
    fun updateItem(position: Int) {
        // Rebuilds the card for this group index; unlike bindData, it ignores the stored publish
        // date and video id and does not rewire listeners.
        val pair = installData(mData, position)
        mContent = pair.first
        mVideoBean = pair.second
        formatLoop()
        initVideo(mVideoBean)
        initRecyclerView(mContent)
    }

    override fun onPause() {
        mBinding?.videoCommonItemVideoview?.apply {
            // Remembers whether playback was running, so onResume restarts only in that case.
            playStatus = isPlaying
            pauseAuto()
        }
    }

    override fun onResume() {
        if (playStatus) {
            mBinding?.videoCommonItemVideoview?.play()
        }
    }

    override fun isPlaying(): Boolean {
        return mBinding?.videoCommonItemVideoview?.isPlaying ?: false
    }

    override fun playVideo() {
        // Uses up the one-shot autoplay flag; later calls do nothing until update sets it again.
        if (autoPlay) {
            autoPlay = false
            mBinding?.videoCommonItemVideoview?.play()
        }
    }

    override fun onPauseVideo() {
        mBinding?.videoCommonItemVideoview?.pauseAuto()
    }

    override fun onPlayVideo() {
        mBinding?.videoCommonItemVideoview?.play()
    }

    override fun onPlayOrPause() {
        val videoBean = mContent?.list?.get(curPosition) ?: return
        // Placeholders are not toggled.
        if (videoBean.isAwait) return
        if (mBinding?.videoCommonItemVideoview?.isPlaying == true) {
            mBinding?.videoCommonItemVideoview?.pauseAuto()
        } else {
            mBinding?.videoCommonItemVideoview?.play()
        }
    }

    override fun onUpdateVideo() {

        var videoBean: QjVideoBean? = null
        val length = (mContent?.list?.size ?: 0)
        // Reloads the current item only when curPosition is in range and that item is not already
        // highlighted, so after a reset to -1 nothing happens.
        if (curPosition != -1 && curPosition < length) {
            videoBean = mContent?.list?.get(curPosition)
            if (videoBean != null) {
                if (videoBean.selected) {
                    return
                }
                updateItemVideoStatus(videoBean)
            }
        }
    }

    fun updateItemVideo(bean: QjVideoBean?) {
        // Playback starts only for a real video whose url was set up.
        updateItemVideoStatus(bean)
        if (bean != null && !bean.isAwait) {
            mBinding?.videoCommonItemVideoview?.let {
                if (TextUtils.isEmpty(it.url)) {
                    Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    it.play()
                }
            }
        }
    }

    private fun updateItemVideoStatus(bean: QjVideoBean?) {
        mContent?.list?.forEach { item ->
            if (bean?.property != null && bean?.property == item.property) {
                curPosition = mContent?.list?.indexOf(item)!!
                mVideoBean = item
                item?.selected = true
            } else {
                item?.selected = false
            }
        }
        // The player loads the passed bean, and then the grid is redrawn with the new highlights.
        initVideo(bean)
        mBinding?.videoWeatherItemRecyclerview?.adapter?.notifyDataSetChanged()
    }

    /**
     * 重置下一次播放
     */
    override fun onResetNextVideo() {
        // With -1, the next onNextVideo pre-increment lands on index 0.
        curPosition = -1
        mContent?.list?.forEach {
            it?.selected = false
        }
        mBinding?.videoWeatherItemRecyclerview?.adapter?.notifyDataSetChanged()
    }

    /**
     * 重置上一次播放
     */
    override fun onResetPreVideo() {
        curPosition = -1
        // The list size, one past the last index, makes the next onPreVideo pre-decrement land on
        // the last item; with no list, curPosition stays -1.
        val length = mContent?.list?.size
        length?.let {
            curPosition = it//设为末尾位置
        }
        mContent?.list?.forEach {
            it?.selected = false
        }
        mBinding?.videoWeatherItemRecyclerview?.adapter?.notifyDataSetChanged()
    }

    override fun onResetVideo() {
        // Clears highlights only and keeps curPosition.
        mContent?.list?.forEach {
            it?.selected = false
        }
        mBinding?.videoWeatherItemRecyclerview?.adapter?.notifyDataSetChanged()
    }

    /**
     * 查找下一条数据
     * return false 全部播放完毕
     */
    override fun onNextVideo(): Boolean {
        val length = mContent?.list?.size ?: 0
        // Past the end, curPosition is clamped to the last index (-1 for an empty list) and false
        // is returned. Example: size 3 with curPosition 2 gives next 3, so curPosition stays 2.
        // Placeholders are not skipped; updateItemVideo shows them without playing.
        val next = ++curPosition//索引自增
        if (next >= length) {
            curPosition = length - 1
            return false
        } else {
            var bean: QjVideoBean? = null
            mContent?.list?.let {
                bean = mContent?.list?.get(next)
            }
            updateItemVideo(bean)
            return true
        }
    }

    /**
     * 查找上一条数据
     * return false 没有上一条
     */
    override fun onPreVideo(): Boolean {
        // Below 0, curPosition is clamped to 0 and false is returned. Placeholders are skipped by
        // recursing one more step back; the recursive result is not used, and this call returns
        // true.
        val previous = --curPosition//索引自减
        if (previous < 0) {
            curPosition = 0
            return false
        } else {
            val length = mContent?.list?.size ?: 0
            if (previous < length) {
                var bean: QjVideoBean? = null
                mContent?.list?.let {
                    bean = mContent?.list?.get(previous)

                }
                if (bean != null && bean!!.isAwait) {
                    onPreVideo()
                } else {
                    updateItemVideo(bean)
                }
            }
            return true
        }
    }

    override fun onUpdateVoiceSeekbar() {
        mBinding?.videoCommonItemVideoview?.setSeekBarProgress(mContext)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach to the window records one statistic event.
        QjStatistic.onClick(QjEventBean().apply {
            eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        })
    }

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
    }

    override fun onDestory() {
        // Playback is released before the view is destroyed.
        mBinding?.videoCommonItemVideoview?.release()
        mBinding?.videoCommonItemVideoview?.destroy()
    }

    fun onBackPressed() {
        mBinding?.videoCommonItemVideoview?.onBackPressed()
    }

    override fun update(videoPublishDate: String?, videoId: String?, videoAutoPlay: Boolean) {
        // Only stores the values; bindData, initVideo and playVideo read them later.
        mPublishDate = videoPublishDate
        mVideoId = videoId
        autoPlay = videoAutoPlay
    }

    override fun updatePlaytypeUI(playType: Boolean) {
        mBinding?.videoCommonItemVideoview?.updatePlaytypeUI(playType)
    }
}
