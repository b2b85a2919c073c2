/*
 * Hosts a vertically paged list of video rows: loads the list through a view model, shows it in a
 * recycler with pull-to-refresh and status views, and drives playback from row to row. On start,
 * initView wires everything up and triggers a refresh, which flows onRefresh → requestData → view
 * model → the observer in initObserver, which replaces the adapter data and resets the
 * play-position calculator. The calculator reports the active row through activeOnScrolled and
 * deactivate, which keep mCurPosition, mVideoView and mCommonHolder as the shared playback state.
 * Completion, next, previous and play/pause all look up the holder at that position, falling back
 * to mCommonHolder when the recycler returns no attached holder. Some of these paths first hand
 * control to AdManager7 with a callback that resumes the holder when the ad flow finishes.
 */
package com.module.video.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemAdHolder
import com.comm.common_sdk.event.UpdateAdEvent
import com.comm.common_sdk.event.UpdateConfigEvent
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.component.videoplayer.QjQSVideoView
import com.module.video.R
import com.module.video.adapter.QjVideoAdapter
import com.module.video.core.holder.QjVideoAgricultureItemHolder
import com.module.video.core.holder.QjVideoBaseItemHolder
import com.module.video.core.holder.QjVideoWeatherItemHolder
import com.module.video.databinding.QjActivityVideoLayoutBinding
import com.module.video.helper.QjVideoControlHelper
import com.module.video.vm.QjVideoViewModel
import com.service.news.QjNewsServerDelegate
import com.service.video.QjFeedbackService
import com.service.video.bean.QjVideoBean
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdCallback7
import unnamed.AdConfigCallback
import unnamed.AdConfigManager
import unnamed.ActiveItemListener
import unnamed.AdManager7
import unnamed.AppUtils
import unnamed.ConfigCallback
import unnamed.ConfigManager2
import unnamed.FlagSetter
import unnamed.ImmersiveHelper
import unnamed.OnRefreshListener2
import unnamed.PlayPositionCalculator
import unnamed.RefreshLayout
import unnamed.RecyclerScrollHelper
import unnamed.ServiceLocator
import unnamed.StatusBarUtil
import unnamed.StatusViewListener
import unnamed.StatusViewManager
import unnamed.StringDecoder
import unnamed.ToastUtils
import unnamed.ToastUtils3
import unnamed.VideoFragmentListener

/**
 * Acts as the refresh listener, active-item listener, video callback and click listener for its
 * own layout, so every callback below is routed back to this one instance.
 */
class QjVideoActivity : BaseBusinessActivity<QjActivityVideoLayoutBinding>(), OnRefreshListener2,
    ActiveItemListener, VideoFragmentListener, View.OnClickListener {

    /**
     * Built in initRecyclerView and reset after every successful load; it stays null before then,
     * which is why every use goes through the safe-call operator.
     */
    var mCalculator: PlayPositionCalculator? = null
    /**
     * Holder found at the active position in the latest activeOnScrolled call, which can be null.
     * It is used as a fallback whenever findViewHolderForAdapterPosition returns null, so it may
     * point at a row that is no longer on screen.
     */
    var   mCommonHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder? = null
    /**
     * True only between onResume and onPause; the event-bus handlers at the end read it to decide
     * whether to reload.
     */
    var isResume: Boolean = false
    /**
     * Read from the launching intent (default false) and passed to the adapter once, when the
     * adapter is created.
     */
    var mAutoPlay: Boolean = false
    /**
     * Adapter position of the last active row whose view contained the video view; it starts at 0
     * and is left unchanged when the active row has no such view.
     */
    var mCurPosition = 0

    /**
     * Read from the intent in initIntent and passed to the adapter in initRecyclerView, so
     * initIntent must run first.
     */
    var mVideoId: String? = null
    var mPublishDate: String? = null
    private var mContext: FragmentActivity? = null

    /**
     * Starts empty, is given to the adapter at construction, and is replaced wholesale by each
     * non-null list from the view model.
     */
    private var mList: List<CommItemBean> = mutableListOf()
     var mVideoViewModel: QjVideoViewModel? = null
    var mVideoAdapter: QjVideoAdapter? = null
    var mVideoView: QjQSVideoView? = null
     var mControlHelper: QjVideoControlHelper? = null
    /**
     * Created with the no-argument constructor while the activity is constructed, so it posts to
     * that thread's looper. The delayed posts below give the recycler a moment after a scroll
     * before a holder is looked up.
     */
    var mHandler: Handler? = Handler()

    /**
     * Single listener instance handed to the control helper in initView and also called directly
     * from onClickActiveItem.
     */
    private var mControlListener: ControlListener = ControlListener()
    /**
     * 1 makes a finished clip replay the same row (onPlayComplete passes playType == 1 as isLoop);
     * 2, the default, advances to the next row. ControlListener toggles between the two.
     */
    var playType = 2

    /**
     * Used for the back button and for the back key when not in full screen; the decision itself
     * is left to AdManager7.handleBack.
     */
    private fun back() {
        AdManager7.instance?.handleBack(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Moves forward from the row at position. If ads may be shown and holder.hasNext() returns a
     * config, that config's adDesc goes to AdManager7 and NextAdCallback calls onNextVideo when
     * the ad flow ends. Without ads, a non-null hasNext() advances inside the same holder at once.
     * In every other case except the agriculture one below, it scrolls to the next row. For
     * example, position 3 with no next clip scrolls to 4 and, 50 ms later, calls
     * playNextWeather(4, true, false).
     */
    private fun checkAdNext(holder: QjVideoBaseItemHolder<*>, position: Int) {
        if (AdManager7.instance?.isAnyAdAvailable() == true) {

            val adConfig = holder.hasNext()
            if (adConfig != null) {
                AdManager7.instance?.showAdByPriority(this, adConfig.adDesc,
                    NextAdCallback(holder)
                )
            } else {
                // In the ad branch only, an agriculture row with no next config stops here: no
                // scroll and no further playback.
                if (holder is QjVideoAgricultureItemHolder) {
                    return
                }
                val index = position + 1
                binding.videoActRecyclerview.smoothScrollToPosition(index)
                // The delay lets the smooth scroll begin laying out the next row. If the row is
                // still not attached, playNextWeather falls back to mCommonHolder.
                mHandler?.postDelayed({ playNextWeather(index, true, false) }, 50)
            }
        } else {
            if (holder.hasNext() != null) {
                holder.onNextVideo()
            } else {
                val index = position + 1
                binding.videoActRecyclerview.smoothScrollToPosition(index)
                 mHandler?.postDelayed({ playNextWeather(index, true, false) }, 50)
            }
        }
    }

    /**
     * Mirror of checkAdNext going backwards. With ads possible, it uses hasPreview() to decide
     * whether to show an ad before onPreVideo. Without ads, it moves to the previous row only when
     * onPreVideo() returns false. It jumps with scrollToPosition instead of a smooth scroll and
     * posts the follow-up without a delay.
     */
    private fun checkAdPreview(holder: QjVideoBaseItemHolder<*>, position: Int) {
        if (AdManager7.instance?.isAnyAdAvailable() == true) {
            val adConfig = holder.hasPreview()
            if (adConfig != null) {
                AdManager7.instance?.showAdByPriority(this, adConfig.adDesc,
                    PreviewAdCallback(holder)
                )
            } else {
                val index = position - 1
                binding.videoActRecyclerview.scrollToPosition(index)
                 mHandler?.post { playPreWeather(index, true, false) }
            }
        } else {
            if (!holder.onPreVideo()) {
                val index = position - 1
                binding.videoActRecyclerview.scrollToPosition(index)
                 mHandler?.post { playPreWeather(index, true, false) }
            }
        }
    }

    /**
     * Ends the refresh animation. When the network is down it shows a toast and reports failure
     * whatever isScucess says. Otherwise it re-enables pull-to-refresh and reports isScucess. The
     * observer calls it with false for a null list and true for data.
     */
    private fun complete(isScucess: Boolean) {
        val isNetworkAvailable: Boolean =
            AppUtils.isNetworkAvailable(this)
        if (!isNetworkAvailable) {
            ToastUtils.show(
                resources.getString(R.string.qj_common_net_disconnect)
            )
            binding.videoActRefreshlayout.finishRefresh(false)
        } else {
            binding.videoActRefreshlayout?.setEnableRefresh(true)
            binding.videoActRefreshlayout?.finishRefresh(isScucess)
        }
    }

    /**
     * Reads a publish date, a video id and an auto-play flag from the launching intent; any
     * missing value keeps its default (null or false).
     */
    private fun initIntent() {
        val intent: Intent? = intent
        if (intent != null) {
            mPublishDate = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            mVideoId = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            mAutoPlay =
                intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        }
    }

    /**
     * Registers the scroll listener and the two click targets. On every scroll, item view type 3
     * controls the news visibility flag and the adapter's news background, based on the last and
     * first visible rows respectively.
     */
    private fun initListener() {
        binding.videoActRecyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var newState = androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE.toInt()
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager

                if (manager == null) {
                    throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                // The cast throws ClassCastException if the recycler holds any other kind of
                // layout manager.
                manager as LinearLayoutManager
                val position = manager.findFirstVisibleItemPosition()
                // A negative value means no row is laid out, for example while the list is still
                // empty, so there is nothing to update.
                if (position < 0) {
                    return
                }
                if (mVideoAdapter == null) {
                    return
                }
                val itemViewType: Int =
                    mVideoAdapter!!.getItemViewType(position)

                val lastPosition: Int = manager.findLastVisibleItemPosition()
                val lastItemViewType: Int = mVideoAdapter!!.getItemViewType(lastPosition)
                // The news delegate learns whether the last visible row is type 3. For example, if
                // the first row is type 1 and the last is type 3, this passes true while the
                // branch below clears the news background.
                ServiceLocator.getInstance()
                    .getService<QjNewsServerDelegate>(QjNewsServerDelegate::class.java)
                    .setNewsVisible(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()), 3 == lastItemViewType
                    )
                // Only a type 3 first visible row switches the news background on and notifies the
                // feedback service. If the service is missing, the notification is skipped.
                if (itemViewType == 3) {
                    mVideoAdapter!!.setNewsBackground(true)
                    val service: QjFeedbackService? =
                        ServiceLocator.getInstance()
                            ?.getService<QjFeedbackService>(QjFeedbackService::class.java)
                    service?.onNewsVisible(this@QjVideoActivity)
                } else {
                    mVideoAdapter!!.setNewsBackground(false)
                }
            }

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // Stores the latest scroll state in the listener's own field, which shadows the
                // parameter name.
                this.newState = newState
            }
        })
        // Both views are handled in onClick, which tells them apart by view id.
        binding.videoActRefreshrlyt?.setOnClickListener(this)
        binding.videoActBack?.setOnClickListener(this)
    }

    /**
     * Installs the single consumer of view-model results. It must be registered before the first
     * refresh in initView, or that first result would not reach the adapter.
     */
    private fun initObserver() {
        mVideoViewModel?.responseData?.observe(this, Observer { list: List<CommItemBean>? ->
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + list?.toString()
            )
            // A null list counts as a failed load. Existing rows stay on screen, and the empty
            // view appears only when the adapter holds no rows.
            if (list == null) {
                complete(false)
                //判空处理展示空页面或网络异常页面
                if (mVideoAdapter != null && mVideoAdapter!!.getItemCount() <= 0) {
                    StatusViewManager.getInstance().setEmptyVisible(
                        true,
                        binding.videoActNetworkErrorview
                    )
                }
                return@Observer
            }

            // Any non-null list, even an empty one, hides the empty view and counts as a success.
            StatusViewManager.getInstance().setEmptyVisible(
                false,
                binding.videoActNetworkErrorview
            )
            mList = list
            mVideoAdapter?.replace(mList)
            complete(true)
            // The reset is posted 50 ms later so the adapter has a chance to lay out the replaced
            // rows before the calculator picks the active position again.
            mHandler?.postDelayed({ reset() }, 50)
        })
    }

    /**
     * Creates the adapter and the play-position calculator. The layout manager must already exist
     * after initLayoutManager, otherwise this throws.
     */
    private fun initRecyclerView() {
        binding.videoActRecyclerview.initLayoutManager(this)
        // The recycler asks this lambda for the adapter's current child recycler and gets null
        // when there is no adapter yet.
        binding.videoActRecyclerview.setEnableListener {
            return@setEnableListener mVideoAdapter?.getCurrentChildRecyclerView()
        }
        // Lets the recycler keep up to five off-screen item views before recycling them.
        binding.videoActRecyclerview.setItemViewCacheSize(5)

        mVideoAdapter = QjVideoAdapter(this, mList)
        // Registers this activity as the adapter's video callback, and copies the intent values
        // into the adapter before it is attached.
        mVideoAdapter?.setVideoCallback(this)
        mVideoAdapter?.setPublishDate(mPublishDate)
        mVideoAdapter?.setVideoId(mVideoId)
        mVideoAdapter?.setAutoPlay(mAutoPlay)
        binding.videoActRecyclerview.adapter = mVideoAdapter
        val manager = binding.videoActRecyclerview.layoutManager
        if (manager == null) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        manager as LinearLayoutManager
        val scrollHelper = RecyclerScrollHelper(manager, binding.videoActRecyclerview)
        // The calculator is built over a scroll helper for this recycler, with this activity
        // passed in.
        mCalculator = PlayPositionCalculator(scrollHelper, this)


    }

    /**
     * Styles the refresh header in white and registers this activity, so a pull or an autoRefresh
     * call ends up in onRefresh.
     */
    private fun initSmartRefresh() {
        binding.videoActClassheader?.setTitleColor(R.color.qj_white)
        binding.videoActClassheader?.setDotColor(R.color.qj_white)
        binding.videoActClassheader?.setIsNeedSuccessLogo(false)
        binding.videoActRefreshlayout.setDisableContentWhenRefresh(true)
        binding.videoActRefreshlayout.setOnRefreshListener(this)
    }

    /**
     * Binds the shared status view to this screen. Both the empty and the error retry buttons
     * simply call requestData again.
     */
    private fun initStatusView() {
        StatusViewManager.getInstance().bind(
            this,
            binding.videoActNetworkErrorview,
            object : StatusViewListener {
                override fun clickEmptyRetry() {
                    requestData()
                }

                override fun clickErrorRetry() {
                    requestData()
                }
            })

        // The loading state is shown first; the observer and requestData later switch the empty
        // and error states.
        StatusViewManager.getInstance().setLoadingVisible(
            true,
            binding.videoActNetworkErrorview
        )
    }

    /**
     * Requests a dialog ad when the screen opens. When it finishes, it plays the row at
     * mCurPosition, but only if that row is attached and is a video holder; otherwise nothing
     * starts.
     */
    private fun loadAd() {
        AdManager7.instance?.showDialogAd(
            this,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), false, object : AdCallback7 {
                override fun onAdFinished() {
                    //打开视频播放
                    val manager = binding.videoActRecyclerview
                        .findViewHolderForAdapterPosition(mCurPosition)
                    if (manager is QjVideoBaseItemHolder<*>) {
                        manager.playVideo()
                    }
                }

            })
    }

    /**
     * Resolves the holder at position and dispatches on its type. For a video holder, it
     * optionally resets it, then either replays it (isLoop, through checkAdPlay) or moves forward
     * (checkAdNext). An ad row is skipped straight to position + 1. For example, onPlayComplete(2)
     * with playType 2 calls this with (2, false, false), which reaches checkAdNext(holder, 2).
     */
    private fun playNextWeather(
        position: Int,
        isReset: Boolean = true,
        isLoop: Boolean = false
    ) {
        val holder: RecyclerView.ViewHolder? =
            binding.videoActRecyclerview?.findViewHolderForAdapterPosition(position)
        if (holder != null) {
            if (holder is QjVideoBaseItemHolder<*>) {
                if (isReset) {
                    holder.onResetNextVideo()
                }
                if (isLoop) {
                    checkAdPlay(holder)
                } else {
                    checkAdNext(holder, position)
                }
            } else if (holder is CommItemAdHolder) {
                val index = position + 1
                binding.videoActRecyclerview?.smoothScrollToPosition(index)
                playNextWeather(index, true, false)
            }
        }
        // When the row is not attached, the same dispatch runs on mCommonHolder but keeps the
        // requested position. As a result, checkAdNext scrolls relative to position, not to the
        // holder's own row.
        if (holder == null) {
            val commonHolder: RecyclerView.ViewHolder? = mCommonHolder
            if (commonHolder != null) {
                if (commonHolder is QjVideoBaseItemHolder<*>) {
                    if (isReset) {
                        commonHolder.onResetNextVideo()
                    }
                    if (isLoop) {
                        checkAdPlay(commonHolder)
                    } else {
                        checkAdNext(commonHolder, position)
                    }
                } else if (commonHolder is CommItemAdHolder) {
                    val index = position + 1
                    binding.videoActRecyclerview?.smoothScrollToPosition(index)
                    playNextWeather(index, true, false)
                }
            }
        }
    }

    /**
     * Backward counterpart of playNextWeather: it resets with onResetPreVideo, checks with
     * checkAdPreview and skips ad rows towards position - 1.
     */
    private fun playPreWeather(
        position: Int,
        isReset: Boolean = true,
        isLoop: Boolean = false
    ) {
        val holder: RecyclerView.ViewHolder? =
            binding.videoActRecyclerview?.findViewHolderForAdapterPosition(position)
        if (holder != null) {
            if (holder is QjVideoBaseItemHolder<*>) {
                if (isReset) {
                    holder.onResetPreVideo()
                }
                if (isLoop) {
                    checkAdPlay(holder)
                } else {
                    checkAdPreview(holder, position)
                }
            } else if (holder is CommItemAdHolder) {
                // Unlike the forward case, the ad-row skip jumps without animation and retries
                // after 50 ms instead of recursing at once.
                val index = position - 1
                binding.videoActRecyclerview.scrollToPosition(index)
                mHandler?.postDelayed({ playPreWeather(index, true, false) }, 50)
            }
        }
        if (holder == null) {
            val commonHolder: RecyclerView.ViewHolder? = mCommonHolder
            if (commonHolder != null) {
                if (commonHolder is QjVideoBaseItemHolder<*>) {
                    if (isReset) {
                        commonHolder.onResetPreVideo()
                    }
                    if (isLoop) {
                        checkAdPlay(commonHolder)
                    } else {
                        checkAdPreview(commonHolder, position)
                    }
                } else if (commonHolder is CommItemAdHolder) {
                    val index = position - 1
                    binding.videoActRecyclerview.scrollToPosition(index)
                    mHandler?.postDelayed({ playPreWeather(index, true, false) }, 50)
                }
            }
        }
    }

    /**
     * Single entry point for loading data, called from refresh, the retry buttons, the config
     * callbacks in onResume and the event-bus handlers. Results arrive only through the observer
     * in initObserver.
     */
    private fun requestData() {
        val isNetworkAvailable: Boolean =
            AppUtils.isNetworkAvailable(this)
        if (!isNetworkAvailable) {
            ToastUtils.show(
                resources.getString(R.string.qj_common_net_disconnect)
            )
            // When offline, the error view appears only if there are no rows to show. When the
            // adapter does not exist yet, even the refresh animation is left running.
            if (mVideoAdapter != null) {
                if (mVideoAdapter!!.getItemCount() <= 0) {
                    StatusViewManager.getInstance().setErrorVisible(
                        true,
                        binding.videoActNetworkErrorview
                    )
                }
                binding.videoActRefreshlayout.finishRefresh(false)
            }
        } else {
            // Hides a previous error before asking the view model, so a retry that succeeds does
            // not leave the error view on screen.
            StatusViewManager.getInstance().setErrorVisible(false, binding.videoActNetworkErrorview)
            mVideoViewModel?.requestData(this)
        }
    }

    /**
     * Does nothing before initRecyclerView has created the calculator.
     */
    private fun reset() {
        val calculator = mCalculator
        calculator?.resetPosition()
    }


    /**
     * Applies the same status-bar color and immersive mode that initView sets directly.
     */
    private fun setStatus() {
        StatusBarUtil.setStatusBarColorAlpha(
            this,
            resources.getColor(R.color.qj_common_white), 0
        )
        ImmersiveHelper.setImmersive(this, true, false)
    }

    /**
     * Called by the play-position logic when a row becomes active. mCurPosition and mVideoView
     * change only when the row contains the player view. mCommonHolder is always replaced, even
     * with null when the row is not attached, and a video holder is told to update its clip.
     */
    override fun activeOnScrolled(activeView: View?, position: Int) {
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activeView
        )
        // 保存位置
        val videoView = activeView?.findViewById<View>(R.id.module_video_act_video_qsvideoview)
        if (videoView != null && videoView is QjQSVideoView) {
            mCurPosition = position
            mVideoView = videoView
        }
        mCommonHolder =
            binding.videoActRecyclerview?.findViewHolderForAdapterPosition(position)
        if (mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
            val holder = mCommonHolder as QjVideoBaseItemHolder<*>
            holder.onUpdateVideo()
        }
    }

    /**
     * Only logs; the position and view are not stored while scrolling.
     */
    override fun activeOnScrolling(activeView: View?, position: Int) {
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activeView
        )
    }

     /**
      * Plays the given holder, possibly after a priority ad; PlayAdCallback starts playback once
      * the ad flow ends. A null holder means nothing is played.
      */
     fun checkAdPlay(holder: QjVideoBaseItemHolder<*>?) {
        if (AdManager7.instance?.isAnyAdAvailable() == true) {
            AdManager7.instance?.showAdByPriority(this,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                PlayAdCallback(holder))
        } else {
            holder?.onPlayVideo()
        }
    }

    /**
     * Called when a row stops being active. It releases the player inside the leaving view, or the
     * last remembered mVideoView when no view is given, then resets the holder at position,
     * falling back to mCommonHolder.
     */
    override fun deactivate(currentView: View?, position: Int) {
        if (currentView != null) {
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentView
            )
            //释放视频
            val videoView =
                currentView.findViewById<View>(R.id.module_video_act_video_qsvideoview)
            if (videoView is QjQSVideoView) {
                videoView.releaseInThread()
            }
        } else {
            mVideoView?.releaseInThread()
        }
        val holder =
            binding.videoActRecyclerview?.findViewHolderForAdapterPosition(position)
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + holder
        )
        if (holder != null) {
            if (holder is QjVideoBaseItemHolder<*>) {
                holder.onResetVideo()
            }
        } else {
            if (mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
                val holder1 = mCommonHolder as QjVideoBaseItemHolder<*>
                holder1.onResetVideo()
            }
        }
    }

    /**
     * Setup order matters here. The view model must exist before initObserver, the intent must be
     * read before the adapter is created, and the observer and refresh listener must be in place
     * before autoRefresh starts the first load.
     */
    override fun initView() {
        // Paired with the unregister call in onDestroy; without it, updateAd and updateConfig
        // never receive events.
        EventBus.getDefault().register(this)
        StatusBarUtil.setStatusBarColorAlpha(
            this,
            resources.getColor(R.color.qj_common_white), 0
        )
        ImmersiveHelper.setImmersive(this, true, false)
        mVideoViewModel =
            ViewModelProvider(this).get( QjVideoViewModel::class.java)
        // The control helper gets mControlListener, so its play, pause, next, previous and
        // play-type actions land in ControlListener below.
        mControlHelper = QjVideoControlHelper(this, binding)
        mControlHelper?.setListener(mControlListener)

        mContext = this

        initIntent()

        initStatusView()

        initRecyclerView()

        initSmartRefresh()

        initListener()

        initObserver()

        //自动刷新
        binding.videoActRefreshlayout.autoRefresh()

        // Requested after the first load is started, so the dialog-ad callback can play whatever
        // row sits at mCurPosition by then.
        loadAd()

        // Clears any padding on the root view so the layout reaches the screen edges under the
        // immersive status bar.
        binding.root.setPadding(0, 0, 0, 0)
    }

    /**
     * Reports the click to the analytics tracker first. The refresh button reloads and scrolls
     * back to the first row, and the back button goes through back().
     */
    override fun onClick(view: View?) {
        Tracker.onClick(view)
        when (view?.id) {
            binding.videoActRefreshrlyt?.id -> {
                binding.videoActRefreshlayout?.autoRefresh()
                binding.videoActRecyclerview?.smoothScrollToPosition(0)
            }
            binding.videoActBack?.id -> {
                back()
            }
        }

    }

    /**
     * Lets the calculator handle the tapped row, then refreshes the voice seek bar and play-type
     * UI of the holder at mCurPosition.
     */
    override fun onClickActiveItem(position: Int) {
        mCalculator?.onItemClick(position)
        mControlListener.onVoiceChanged(this)
        mControlListener.updatePlayTypeUi(playType == 1)
    }

    /**
     * Smooth-scrolls to the last visible position, which brings a partly shown row fully into
     * view.
     */
    override fun onClickTabForMore() {
        binding?.let {
            val manager: RecyclerView.LayoutManager? = it.videoActRecyclerview.layoutManager
            if (manager != null) {
                manager as LinearLayoutManager
                val index: Int = manager.findLastVisibleItemPosition()
                binding?.videoActRecyclerview?.smoothScrollToPosition(index)
            }
        }
    }

    /**
     * Only shows a toast and records a statistic; the definition itself is not changed here.
     */
    override fun onDefinitionClick(v: View?) {
        ToastUtils3.showShort(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Releases and destroys the last remembered player, then unregisters from the event bus.
     */
    override fun onDestroy() {
        super.onDestroy()
        mVideoView?.release()
        mVideoView?.destroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Hides the inline control bar. It also sets the AdManager7 enabled flag, which onKeyDown
     * reads as the full-screen state.
     */
    override fun onEnterFull() {
        binding.includeCtrlLayout.videoActCtlRootview.visibility = View.GONE
        AdManager7.instance?.setEnabled(true)
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Records a statistic chosen by the type of the row at mCurPosition; a detached row or any
     * other type records nothing.
     */
    override fun onEnterFullClick(v: View?) {
        //非全屏操作 拉屏事件
        val manager =
            binding.videoActRecyclerview.findViewHolderForAdapterPosition(mCurPosition)
        if (manager != null) {
            if (manager is QjVideoWeatherItemHolder) {
                QjStatisticHelper.videoPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else if (manager is QjVideoAgricultureItemHolder) {
                QjStatisticHelper.farmingPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

    /**
     * Records the tap, then lets the control helper show the feedback UI.
     */
    override fun onFeedback() {
        QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        mControlHelper?.showFeedback()
    }

    /**
     * Same type-based statistic as onEnterFullClick, for a tap on the video frame.
     */
    override fun onFrameClick(v: View?) {
        //非全屏操作 拉屏事件
        val manager =
            binding.videoActRecyclerview.findViewHolderForAdapterPosition(mCurPosition)
        if (manager != null) {
            if (manager is QjVideoWeatherItemHolder) {
                QjStatisticHelper.videoPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else if (manager is QjVideoAgricultureItemHolder) {
                QjStatisticHelper.farmingPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

    /**
     * Full-screen back taps only record a statistic; leaving full screen is reported through
     * onQuitFull.
     */
    override fun onFullBackClick(v: View?) {
        //全屏事件操作 back回退事件
        QjStatisticHelper.fullPageClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onFullBackPressed() {
        QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onFullFrameClick(v: View?) {
        QjStatisticHelper.fullPageClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * The statistic value depends on whether the row at mCurPosition is playing when the click is
     * reported.
     */
    override fun onFullPlayOrPauseClick(v: View?) {
        val manager = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
        if (manager != null && manager is QjVideoBaseItemHolder<*>) {
            QjStatisticHelper.operationClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                if (manager.isPlaying()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    override fun onFullVideoSeekChanged(progress: Int) {
        QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * The menu key is always swallowed. The first back press (repeat count 0) on a live activity
     * is also consumed. In full screen it goes to the current weather or agriculture holder;
     * otherwise it goes through back(). Held-down repeats and presses while finishing fall through
     * to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_MENU) { //进行按键拦截
            return true
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (!isFinishing) {
                if (AdManager7.instance?.getEnabled() == true) {
                    val manager =
                        binding.videoActRecyclerview
                            .findViewHolderForAdapterPosition(mCurPosition)
                    if (manager != null) {
                        if (manager is QjVideoWeatherItemHolder) {
                            manager.onBackPressed()
                        } else if (manager is QjVideoAgricultureItemHolder) {
                            manager.onBackPressed()
                        }
                    }
                } else {
                    back()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Forwards both views to the control helper.
     */
    override fun onOrderClick(view: View?, tips: View?) {
        mControlHelper?.dispatchTips(view, tips)
    }

    /**
     * Clearing isResume stops the event-bus reloads while paused. Only the holder remembered in
     * mCommonHolder is paused.
     */
    override fun onPause() {
        super.onPause()
        isResume = false
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        if (mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
            val holder = mCommonHolder as QjVideoBaseItemHolder<*>
            holder.onPause()
        }

    }

    /**
     * Keeps the finished row (isReset false). With playType 1 it replays the same row through
     * checkAdPlay; otherwise it advances through checkAdNext.
     */
    override fun onPlayComplete(position: Int) {
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position
        )
        playNextWeather(position, false, playType == 1)
    }

    /**
     * The statistic value reflects the playing state of the weather or agriculture row at
     * mCurPosition at the moment of the tap.
     */
    override fun onPlayOrPauseClick(v: View?) {
        val manager =
            binding.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
        if (manager != null) {
            if (manager is QjVideoWeatherItemHolder) {
                QjStatisticHelper.videoPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    if (manager.isPlaying()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    )
                )
            } else if (manager is QjVideoAgricultureItemHolder) {
                QjStatisticHelper.farmingPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    if (manager.isPlaying()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    )
                )
            }
        }
    }

    /**
     * Statuses 0, 4, 5 and 6 update the controls with false and every other status with true. For
     * example, status 3 passes true together with the bean.
     */
    override fun onPlayStatus(
        position: Int,
        status: Int,
        bean: QjVideoBean?
    ) {
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + status
        )
        if (status == 0 || status == 4 || status == 5 || status == 6) {
            mControlHelper?.updatePlayControls(false, bean)
        } else {
            mControlHelper?.updatePlayControls(true, bean)
        }
    }

    /**
     * Reverses onEnterFull: shows the inline control bar again and clears the AdManager7 flag, so
     * the back key goes to back() once more.
     */
    override fun onQuitFull() {
        binding.includeCtrlLayout.videoActCtlRootview.visibility = View.VISIBLE
        AdManager7.instance?.setEnabled(false)
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    override fun onQuitFullClick(v: View?) {
        QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Both pull-to-refresh and autoRefresh end up here.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData()
    }

    /**
     * Resumes the remembered holder, then requests the config and the ad config. Each of the four
     * callbacks calls requestData whether it succeeds or fails, so a single resume can start two
     * loads.
     */
    override fun onResume() {
        super.onResume()
        isResume = true
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance()?.setPageId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
            val holder = mCommonHolder as QjVideoBaseItemHolder<*>
            holder.onResume()
        }
        ConfigManager2.getInstance()
            .requestConfig(mContext, object : ConfigCallback {
                override fun onConfigFailed(errorCode: Int) {
                    requestData()
                }

                override fun onConfigSuccess() {
                    requestData()
                }
            })
        AdConfigManager.getInstance().requestConfig(mContext, "",
            object : AdConfigCallback {
                override fun onFailed(errorCode: Int, errorMsg: String?) {
                    requestData()
                }

                override fun onSuccess() {
                    requestData()
                }
            })

    }

    /**
     * Releases the remembered player without destroying it; destroy happens only in onDestroy.
     */
    override fun onStop() {
        super.onStop()
        mVideoView?.release()
    }

    /**
     * Same type-based statistic as the other inline clicks, recorded for a seek on the row at
     * mCurPosition.
     */
    override fun onVideoSeekChanged(progress: Int) {
        val manager =
            binding.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
        if (manager != null) {
            if (manager is QjVideoWeatherItemHolder) {
                QjStatisticHelper.videoPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else if (manager is QjVideoAgricultureItemHolder) {
                QjStatisticHelper.farmingPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

    /**
     * Records the change, then passes the new value to the control helper.
     */
    override fun onVoiceSeek(curProcess: Int) {
        QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        mControlHelper?.setProgress(curProcess)
    }

    /**
     * Delivered on the main thread. An update that arrives while the screen is not resumed is
     * dropped, not queued.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateAd(event: UpdateAdEvent?) {
        if (isResume) {
            requestData()
        }
    }

    /**
     * Same rule as updateAd: it reloads only while the screen is resumed.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateConfig(event: UpdateConfigEvent?) {
        if (isResume) {
            requestData()
        }
    }

    /**
     * Inner class, so it can read and change the activity's playType, mCurPosition, mCommonHolder
     * and binding while it routes control-bar actions to the current row.
     */
    inner class ControlListener : FlagSetter {
        /**
         * Toggles the play type: any value other than 1 becomes 1, and 1 becomes 2. Each switch
         * records a statistic, shows a toast, and updates both the control helper and the current
         * holder.
         */
        override fun onPlayTypeClick(
            view: View?,
            tips: View?
        ) {
            if (playType != 1) {
                QjStatisticHelper.operationClick(
                    if (view?.id == R.id.comm_item_controller_order) StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    ) else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                ToastUtils3.showShort(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                playType = 1
                mControlHelper?.updatePlayType(playType == 1)
                updatePlayTypeUi(playType == 1)
            } else {
                QjStatisticHelper.operationClick(
                    if (view?.id == R.id.comm_item_controller_order) StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    ) else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                ToastUtils3.showShort(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                playType = 2
                mControlHelper?.updatePlayType(playType == 1)
                updatePlayTypeUi(playType == 1)
            }
        }

        /**
         * Toggles playback on the attached video row at mCurPosition. When that row is not
         * attached, it toggles mCommonHolder instead. An attached row that is not a video holder
         * is left alone. The statistic is recorded before the toggle, so it reflects the state
         * before the tap.
         */
        override fun onPlayOrPause(fromUser: Boolean) {
            val manager = binding.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + manager
            )
            if (manager != null && manager is QjVideoBaseItemHolder<*>) {
                if (fromUser) {
                    QjStatisticHelper.operationClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        if (manager.isPlaying()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(
                            byteArrayOf(), byteArrayOf()
                        )
                    )
                }
                manager.onPlayOrPause()
            }
            if (manager == null && mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
                if (fromUser) {
                    QjStatisticHelper.operationClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        if ((mCommonHolder as QjVideoBaseItemHolder<*>).isPlaying()) StringDecoder.decode(
                            byteArrayOf(), byteArrayOf()
                        ) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                (mCommonHolder as QjVideoBaseItemHolder<*>).onPlayOrPause()
            }
        }

        /**
         * Returns the state of the attached video row. A detached row defers to mCommonHolder, and
         * an attached row of any other type counts as not playing.
         */
        override fun isPlaying(): Boolean {
            val manager =
                binding.videoActRecyclerview.findViewHolderForAdapterPosition(mCurPosition)
            if (manager != null && manager is QjVideoBaseItemHolder<*>) {
                return manager.isPlaying()
            } else if (manager == null) {
                return if (mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
                    (mCommonHolder as QjVideoBaseItemHolder<*>).isPlaying()
                } else false
            }
            return false
        }

        /**
         * Moves back from the current holder's layout position without resetting it. The previous
         * clip may still be in the same holder, since checkAdPreview tries onPreVideo first.
         */
        override fun onPrevious() {
            QjStatisticHelper.operationClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            val manager = binding.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + manager
            )
            if (manager != null && manager is QjVideoBaseItemHolder<*>) {
                playPreWeather(manager.layoutPosition, false, false)
            }
            if (manager == null && mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
                playPreWeather((mCommonHolder as QjVideoBaseItemHolder<*>).layoutPosition, false, false)
            }
        }

        /**
         * Moves forward from the current holder's layout position with isLoop false, so this
         * always advances even when playType is 1.
         */
        override fun onNext() {
            QjStatisticHelper.operationClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            val manager = binding.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + manager
            )
            if (manager != null && manager is QjVideoBaseItemHolder<*>) {
                playNextWeather(manager.layoutPosition, false, false)
            }
            if (manager == null && mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
                playNextWeather((mCommonHolder as QjVideoBaseItemHolder<*>).layoutPosition, false, false)
            }
        }

        /**
         * Only the attached row at mCurPosition is updated; there is no mCommonHolder fallback
         * here.
         */
        override fun onVoiceChanged(context: Context) {
            val manager =
                binding.videoActRecyclerview.findViewHolderForAdapterPosition(mCurPosition)
            if (manager != null && manager is QjVideoBaseItemHolder<*>) {
                manager.onUpdateVoiceSeekbar()
            }
        }

        /**
         * Like onVoiceChanged, this reaches only an attached row; a detached current row keeps its
         * old play-type UI.
         */
        fun updatePlayTypeUi(playTypeBool: Boolean) {
            val manager = binding.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            if (manager != null && manager is QjVideoBaseItemHolder<*>) {
                manager.updatePlaytypeUI(playTypeBool)
            }

        }
    }

    /**
     * Nested, not inner, so the pending ad callback holds just the row holder and not the
     * activity.
     */
    private class PlayAdCallback(private val holder: QjVideoBaseItemHolder<*>?) : AdCallback7 {
        override fun onAdFinished() {
            holder?.onPlayVideo()
        }

    }

    /**
     * Advances inside the same holder once the ad flow ends; it does not scroll to another row.
     */
    private class NextAdCallback(private val holder: QjVideoBaseItemHolder<*>) : AdCallback7 {
        override fun onAdFinished() {
            holder?.onNextVideo()
        }

    }

    /**
     * Steps back inside the same holder once the ad flow ends; the boolean returned by onPreVideo
     * is ignored here.
     */
    private class PreviewAdCallback(private val holder: QjVideoBaseItemHolder<*>) : AdCallback7 {
        override fun onAdFinished() {
            holder?.onPreVideo()
        }

    }
}
