/*
 * Shows one weather video as a home-screen card and lets the user pick among up to three dated
 * videos through a popup. setData flattens the bean's content batches into mVideoData and
 * mDateChooseList, whose first three indices line up. refreshViews renders the entry at
 * mCheckedIndex, and the companion-object click handlers open the video page through
 * QjVideoService and post a HomeVideoGuideEvent. The bean constructor calls inflateBinding,
 * bindWeather and bindClickListeners in that order. refreshViews needs setData to have built
 * mVideoData first, and mCheckedIndex is shared by the popup choice, refreshViews and playCurrent.
 */
package com.module.video.widget

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.event.HomeVideoGuideEvent
import com.component.statistic.helper.QjStatisticHelper
import com.module.video.R
import com.module.video.core.bean.QjChooseBean
import com.module.video.databinding.QjVideoViewHomeBinding
import com.service.video.QjVideoService
import com.service.video.bean.QjVideoBean
import com.service.video.bean.QjVideoWeatherBean
import org.simple.eventbus.EventBus
import unnamed.ChooseListener
import unnamed.ClickDebounce
import unnamed.DateChoosePopup
import unnamed.ImageLoader
import unnamed.Logger
import unnamed.NetworkUtils
import unnamed.PopupDismissListener
import unnamed.PopupShowListener
import unnamed.RoundedCornersTransform
import unnamed.ScreenUtils
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.ToastUtils3

class QjVideoView : LinearLayout {

    lateinit var mContext: Context

    var binding: QjVideoViewHomeBinding? = null

    var mCheckedIndex = 0  //当前选择的视频下标
    var mTitle: String? = null
    var mVideoData: java.util.ArrayList<VideoEntry>? = null
    var mDateChooseList: java.util.ArrayList<QjChooseBean>? = null
    /**
     * Counts the videos taken by setData and is reset to zero on each call; it also supplies each
     * choice's position.
     */
    var count: Int = 0
    var down: Boolean = true
    /**
     * Every call goes through ?., so if no service is registered the open-page actions silently do
     * nothing.
     */
    private val videoService: QjVideoService? =
        ServiceLocator.getInstance().getService(QjVideoService::class.java)

    /**
     * Does not inflate anything, so binding stays null and every binding?. update is a no-op until
     * inflateBinding runs.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        mContext = context
    }

    /**
     * Delegates with null attrs, so the attrs argument given here is ignored.
     */
    constructor(context: Context, attrs: AttributeSet?, videoWeatherBean: QjVideoWeatherBean?) : this(
        context,
        null
    ) {
        this.mContext = context
        if (mContext == null) {
            return
        }
        // With a null bean the view stays empty and binding stays null.
        if (videoWeatherBean != null) {
            inflateBinding()
            bindWeather(videoWeatherBean)
            bindClickListeners()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Pairs a video with the publish-batch date of the content group it came from. equals and
     * hashCode compare both fields null-safely, with the usual 31 multiplier.
     */
    class VideoEntry(val publishDate: String?, val videoBean: QjVideoBean?) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VideoEntry) return false

            if (publishDate != other.publishDate) return false
            if (videoBean != other.videoBean) return false

            return true
        }

        override fun hashCode(): Int {
            var result = publishDate?.hashCode() ?: 0
            result = 31 * result + (videoBean?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + publishDate +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + videoBean + ")"
        }


    }

    /**
     * Trace with mCheckedIndex 0 and four videos: the first gets position 0 and count becomes 1,
     * and the second gets position 1 and count becomes 2. The third gets position 2, then the
     * extra choice at position 3 is added and the method returns, so the fourth video is never
     * read. With only two videos, no extra choice is added.
     */
    private fun setData(videoWeatherBean: QjVideoWeatherBean) {
        count = 0 //每次刷新把计数归零
        mTitle = videoWeatherBean.title
        // Returns before the lists are rebuilt, so they keep whatever an earlier call stored, or
        // null on the first call.
        if (videoWeatherBean.content == null) {
            return
        }
        mVideoData = java.util.ArrayList()
        mDateChooseList = java.util.ArrayList()
        var publishBatchDate: String?
        val content = videoWeatherBean.content!!
        for (contentEntity in content) {
            publishBatchDate = contentEntity.publishBatchDate
            if (contentEntity.list != null) {
                val length: Int = contentEntity.list!!.size
                for (i in 0 until length) {
                    val videoBean = contentEntity.list!![i]
                    // Null videos are skipped without using up a count, so positions stay
                    // contiguous.
                    if (null == videoBean) {
                        continue
                    }
                    mVideoData!!.add(
                        VideoEntry(
                            publishBatchDate,
                            videoBean
                        )
                    )

                    // The popup label is the batch date and the video's property joined by a
                    // slash.
                    val dateChooseBean: QjChooseBean = QjChooseBean(
                        publishBatchDate + "/" + videoBean.property
                    )
                    // Only the choice whose position equals the current selection is marked
                    // checked.
                    dateChooseBean.setChecked(count == mCheckedIndex)
                    dateChooseBean.setPosition(count)
                    mDateChooseList!!.add(dateChooseBean)
                    if (count < 2) {
                        count++
                    } else {
                        //已取满三个视频，追加一个额外选项后结束
                        val dateChooseBeanLest = QjChooseBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        dateChooseBeanLest.setChecked(false)
                        // Gets position 3, one past the last video, so picking it sets
                        // mCheckedIndex to 3 and sends playCurrent down its else branch.
                        dateChooseBeanLest.setPosition(count+1)
                        mDateChooseList!!.add(dateChooseBeanLest)
                        return
                    }
                }
            }
        }
    }

    fun playCurrent() {
        Logger.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The network check comes before the event post and page open, so offline taps only show a
        // toast.
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            ToastUtils3.toaster.show(mContext.getString(R.string.toast_network_error))
            return
        }
        EventBus.getDefault().post(HomeVideoGuideEvent("", false))
        //前三项播放所选视频，其余不指定视频
        if (mCheckedIndex < 3) {
            videoService?.openVideoPage(
                mContext,
                mVideoData?.get(mCheckedIndex)?.publishDate,
                mVideoData?.get(mCheckedIndex)?.videoBean?.id,
                true
            )
        } else {
            videoService?.openVideoPage(mContext, "", "", false)
        }
    }

    fun inflateBinding() {
        binding = QjVideoViewHomeBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    fun bindWeather(videoWeatherBean: QjVideoWeatherBean) {
        setData(videoWeatherBean)
        refreshViews()
    }

    fun bindClickListeners() {
        binding?.videoMore?.setOnClickListener { view: View ->
            onVideoMoreClick(
                this,
                view
            )
        }
        binding?.videoCover?.setOnClickListener { view: View ->
            onVideoCoverClick(
                this,
                view
            )
        }
        binding?.topRlyt?.setOnClickListener { view: View -> onTopLayoutClick(this, view) }
    }

    fun refreshViews() {
        // Resets the arrow to the closed state on every refresh.
        binding?.topImg?.setImageResource(R.drawable.video_ic_down)
        if (!TextUtils.isEmpty(mTitle)) {
            binding?.title?.text = mTitle
        }

        if (mVideoData!!.isEmpty()) {
            return
        }
        // mCheckedIndex indexes both lists, which relies on their first entries being built in
        // step by setData.
        var videoEntry: VideoEntry = mVideoData!![mCheckedIndex]
        if (videoEntry.videoBean != null) {
            binding?.topContent?.text = mDateChooseList!![mCheckedIndex].time
            val videoBean: QjVideoBean? = videoEntry.videoBean
            binding?.playCount?.text =
                videoBean!!.pageView + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            binding?.publishTime?.text =
                videoEntry.publishDate + videoBean!!.subTitle

            val layoutParams: ViewGroup.LayoutParams? =
                binding?.videoCover?.layoutParams
            val converter = ScreenUtils
            // Example: on a 1080 px wide screen at density 3, 54 dp is 162 px, so width is 918 and
            // the height becomes 918 / 1.75 = 524 after truncation.
            val width: Int = converter.getScreenWidth(
                mContext
            ) - converter.dp2px(mContext, 54f)
            if (layoutParams != null) {
                // The layout params are changed in place, so the cover keeps a 1.75:1 ratio at the
                // card's width.
                layoutParams.height = ((width / 1.75).toInt())
            }

            val cornerRadius: Float = converter.dp2px(mContext, 8f).toFloat()
            val transform =
                RoundedCornersTransform(
                    mContext,
                    cornerRadius
                )
            transform.setRoundCorners(true, true, true, true)
            val centerCrop = CenterCrop()
            // Center-crop runs before the rounded-corner transform, so the corners are cut on the
            // already cropped bitmap. The cast lets the array be spread into the vararg.
            val options = RequestOptions().transform(
                *arrayOf(
                    centerCrop,
                    transform
                ) as Array<out Transformation<Bitmap>>
            )
            ImageLoader.loadImageWithOptions(
                mContext,
                binding?.videoCover,
                videoBean!!.videoCover,
                options
            )

            checkVideoDescriptionIsEmpty(videoEntry)
        }
    }

    /**
     * 有 mediaName 时标题显示 mediaName:description，否则只显示 description；
     * description 为空时隐藏标题
     */
    private fun checkVideoDescriptionIsEmpty(videoEntry: VideoEntry) {
        // The !! relies on the caller having checked videoBean for null, as refreshViews does
        // before calling this.
        if (!TextUtils.isEmpty(videoEntry.videoBean!!.description)) {
            binding?.videoTitle?.visibility = VISIBLE
            if (TextUtils.isEmpty(videoEntry.videoBean?.mediaName)) {
                binding?.videoTitle?.text = videoEntry.videoBean!!.description
            } else {
                binding?.videoTitle?.text =
                    videoEntry.videoBean!!.mediaName + ":" + videoEntry.videoBean!!.description
            }
        } else {
            binding?.videoTitle?.visibility = GONE
        }
    }

    companion object {

        /**
         * The handlers live in the companion object and take the view as a parameter, so they
         * reach its fields through that reference.
         */
        private fun onVideoMoreClick(view: QjVideoView, clickedView: View) {

            // Tracker is notified before the debounce check, so even taps that are dropped as too
            // fast are recorded.
            Tracker.onClick(clickedView)
            if (ClickDebounce.helper.isFastClick()) {
                return
            }
            QjStatisticHelper.videoEntryClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )

            // Opens the video page with no date or video id and the flag false, the same call as
            // the extra choice in playCurrent.
            view.videoService?.openVideoPage(view.mContext, "", "", false)
            EventBus.getDefault().post(HomeVideoGuideEvent("", false))
        }

        private fun onVideoCoverClick(
            view: QjVideoView,
            clickedView: View
        ) {

            Tracker.onClick(clickedView)
            if (ClickDebounce.helper.isFastClick()) {
                return
            }
            QjStatisticHelper.videoEntryClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // Always opens the entry at index 0, whatever mCheckedIndex holds.
            view.videoService?.openVideoPage(
                view.mContext,
                view.mVideoData?.get(0)?.publishDate,
                view.mVideoData?.get(0)?.videoBean?.id,
                true
            )
            EventBus.getDefault()
                .post(HomeVideoGuideEvent("", false))
        }

        private fun onTopLayoutClick(
            view: QjVideoView,
            clickedView: View
        ) {

            Tracker.onClick(clickedView)
            if (ClickDebounce.helper.isFastClick()) {
                return
            }
            QjStatisticHelper.videoEntryClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
                // The shared popup instance receives the choice list before create, so it shows
                // the list built by the latest setData.
                DateChoosePopup.getInstance().setChooseList(view.mDateChooseList)
                DateChoosePopup.getInstance().create(
                view.mContext,
                view.binding?.videoTimeChooseFlyt,
                object : ChooseListener {
                    // The index is stored before playCurrent runs, because playCurrent reads
                    // mCheckedIndex to decide which video to open.
                    override fun onChoose(index: Int) {
                        view.mCheckedIndex = index
                        DateChoosePopup.getInstance().dismiss()
                        view.playCurrent()
                    }
                },
                object : PopupDismissListener {
                    // Flips the arrow back down when the popup closes, and onShow flips it up, so
                    // the icon tracks the popup's state.
                    override fun onDismiss() {
                        view.binding?.topImg?.setImageResource(R.drawable.video_ic_down)
                    }
                },
                object : PopupShowListener {
                    override fun onShow() {
                        view.binding?.topImg?.setImageResource(R.drawable.video_ic_up)
                    }
                })
                DateChoosePopup.getInstance().show()
            }
        }
    }
