/*
 * Hosts a vertically scrolling list of video items with pull-to-refresh, a loading, error and
 * no-network status view, and a control bar that plays, pauses and steps through clips.
 * lazyFetchData runs initView, which wires the ViewModel, control helper, status view, list,
 * refresh layout and observer, then starts a refresh; onRefresh calls requestData, and the
 * observer pushes the result into the adapter and asks PlayPositionCalculator to recalculate. The
 * calculator reports back through activeOnScrolled and deactivate, which set mCurPosition,
 * mVideoView and mCommonHolder, the shared state that the control listener, the back key and the
 * next and previous logic read. Finished or skipped clips go through playNextWeather and
 * playPreWeather, which step over ad rows and may show an AdManager7 ad before the move.
 */
package com.module.video.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemAdHolder
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.common_sdk.event.UpdateAdEvent
import com.comm.common_sdk.event.UpdateConfigEvent
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.event.QjMainTabItem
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
import com.service.video.bean.QjVideoBean

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.AdCallback7
import unnamed.AdConfigCallback
import unnamed.AdConfigManager
import unnamed.AdManager7
import unnamed.ActiveItemListener
import unnamed.AppComponent2
import unnamed.AppUtils
import unnamed.BasePresenter2
import unnamed.ConfigCallback
import unnamed.ConfigManager2
import unnamed.ControlListener
import unnamed.ExitAdManager
import unnamed.GlobalConfig
import unnamed.Logger2
import unnamed.OnRefreshListener2
import unnamed.PlayPositionCalculator
import unnamed.RecyclerScrollHelper
import unnamed.RefreshLayout
import unnamed.ServiceLocator
import unnamed.StatusBarUtil
import unnamed.StatusViewListener
import unnamed.StatusViewManager
import unnamed.StringDecoder
import unnamed.ToastUtils
import unnamed.ToastUtils3
import unnamed.VideoFragmentListener

class QjVideoFragment : AppBaseFragment<BasePresenter2>(), OnRefreshListener2, ActiveItemListener,
    VideoFragmentListener, View.OnClickListener {
    /**
     * Set in getBindView; most uses go through ?. and do nothing while it is null, but the !! uses
     * in getBindView, initSmartRefresh and initView require it to be set.
     */
    private var binding: QjActivityVideoLayoutBinding? = null

    /**
     * Created in initView; until then mVideoViewModel?.requestData in requestData is skipped, so a
     * request made earlier does nothing beyond the offline check.
     */
    var mVideoViewModel: QjVideoViewModel? = null
    /**
     * Built in initRecyclerView around mList; later data arrives through replace in the observer,
     * not by building a new adapter.
     */
    var mVideoAdapter: QjVideoAdapter? = null
    /**
     * Last non-null list the observer received; it starts empty and is the list handed to the
     * adapter's constructor.
     */
    private var mList: List<CommItemBean> = ArrayList()
    /**
     * Built in initRecyclerView from a RecyclerScrollHelper and this fragment as its
     * ActiveItemListener; reset and onClickActiveItem drive it.
     */
    var mCalculator: PlayPositionCalculator? = null
    var mControlHelper: QjVideoControlHelper? = null
    /**
     * Player view found inside the last item activated by activeOnScrolled; onStop releases it,
     * onDestroy releases and destroys it, and deactivate releases it when no view is passed.
     */
    var mVideoView: QjQSVideoView? = null
    /**
     * Adapter position of the active item, changed only in activeOnScrolled and only when that
     * item holds the player view. findViewHolderForAdapterPosition(mCurPosition) returns null when
     * that row is not laid out, which is why so many callers fall back to mCommonHolder.
     */
    var mCurPosition = 0
    /**
     * Holder at the position last passed to activeOnScrolled, stored even when it is not a video
     * holder or is null; it is the fallback whenever a position lookup finds no holder.
     */
    var mCommonHolder: RecyclerView.ViewHolder? = null // 当前活跃的Item
    /**
     * onPlayComplete passes playType == 1 as isLoop, so value 1 replays the same holder through
     * checkAdPlay, while value 2 moves on through checkAdNext.
     */
    var playType: Int = 2 // 1 循环播放，2 顺序播放
    /**
     * Handler() with no argument binds to the Looper of the thread that builds the fragment; it
     * runs the delayed holder lookups that follow a scroll and the delayed reset after new data.
     */
    var mHandler: Handler? = Handler()
    /**
     * True between onResume and onPause; the event-bus handlers refresh only while it is true.
     */
    var isResume: Boolean = false
    /**
     * initCurrentData and the status-view retries set it, onRefresh and the config callbacks in
     * onResume clear it, and the observer shows the dialog ad only if it is true when a response
     * arrives.
     */
    var needLoadAd: Boolean = false


    /**
     * Moves forward from item. If an ad can be shown and hasNext() returns a bean, an ad for its
     * adDesc plays first and then the holder moves to its next clip. Otherwise the list scrolls
     * one row down. Example: currentPosition 3 with hasNext() null smooth-scrolls to 4 and, 50 ms
     * later, runs playNextWeather(4), which resets holder 4 and calls this method again for it.
     */
    private fun checkAdNext(item: QjVideoBaseItemHolder<*>, currentPosition: Int) {
        if (AdManager7.getInstance()?.isAnyAdAvailable() == true) {
            var adDataBean = item.hasNext()
            if (adDataBean != null) {
                AdManager7.getInstance()?.showAdByPriority(requireActivity(), adDataBean.adDesc, object : AdCallback7 {
                    override fun onAdFinished() {
                        item.onNextVideo()
                    }
                })
            } else {
                // Only in the ad branch: an agriculture holder with no next clip stops here, so
                // the list does not move on.
                if (item is QjVideoAgricultureItemHolder) {
                    return
                }
                var nextPosition = currentPosition + 1
                binding?.videoActRecyclerview?.smoothScrollToPosition(nextPosition)
                // The 50 ms delay gives the scroll time to lay out the target row before its
                // holder is looked up; if it is still missing, playNextWeather falls back to
                // mCommonHolder.
                mHandler?.postDelayed({
                    playNextWeather(nextPosition)
                }, 50)
            }
        } else {
            // When no ad is available, hasNext() serves only as a yes or no test, and the holder
            // advances itself with no ad.
            if (item.hasNext() != null) {
                item.onNextVideo()
            } else {
                var nextPosition = currentPosition + 1
                binding?.videoActRecyclerview?.smoothScrollToPosition(nextPosition)
                mHandler?.postDelayed({
                    playNextWeather(nextPosition)
                }, 50)
            }
        }
    }

    /**
     * Mirror of checkAdNext for going backward, with two differences: it jumps with
     * scrollToPosition and posts the lookup with no delay. Without ads, onPreVideo() is called at
     * once and its false result means the holder had no previous clip, so the list moves one row
     * up. Example: at position 4 with no earlier clip, it scrolls to 3 and then runs
     * playPreWeather(3).
     */
    private fun checkAdPreview(item: QjVideoBaseItemHolder<*>, currentPosition: Int) {
        if (AdManager7.getInstance()?.isAnyAdAvailable() == true) {
            var adDataBean = item.hasPreview()
            if (adDataBean != null) {
                AdManager7.getInstance()?.showAdByPriority(requireActivity(), adDataBean.adDesc, object : AdCallback7 {
                    override fun onAdFinished() {
                        item.onPreVideo()
                    }
                })
            } else {
                var nextPosition = currentPosition - 1
                binding?.videoActRecyclerview?.scrollToPosition(nextPosition)
                mHandler?.post {
                    playPreWeather(nextPosition)
                }
            }
        } else {
            if (!item.onPreVideo()) {
                var nextPosition = currentPosition - 1
                binding?.videoActRecyclerview?.scrollToPosition(nextPosition)
                mHandler?.post {
                    playPreWeather(nextPosition)
                }
            }
        }
    }

    /**
     * Replays the given holder for loop mode. If an ad is available it runs first and onPlayVideo
     * follows in onAdFinished; a null holder means nothing plays.
     */
    fun checkAdPlay(holder: QjVideoBaseItemHolder<*>?) {
        if (AdManager7.getInstance()?.isAnyAdAvailable() == true) {
            AdManager7.getInstance()?.showAdByPriority(
                requireActivity(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                object : AdCallback7 {
                    override fun onAdFinished() {
                        holder?.onPlayVideo()
                    }
                })
        } else {
            holder?.onPlayVideo()
        }
    }

    /**
     * Asks ExitAdManager for an exit ad and runs backListener.onBack only from onAdFinished, so
     * the back action waits for that callback.
     */
    private fun back(backListener: AppBaseFragment.BackKeyListener?) {
        ExitAdManager.requestAd(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), object : AdCallback7 {
            override fun onAdFinished() {
                backListener?.onBack()
            }
        })
    }

    /**
     * Given to QjVideoControlHelper in initView. Each action resolves the holder at mCurPosition
     * and, when that row is not laid out, uses mCommonHolder instead.
     */
    private var mControlListener = object : ControlListener {
        // Toggles between loop (1) and sequence (2). Example: playType 2 makes isLoopCurrent
        // false, so it records the click, shows a toast, sets 1 and passes true to both the helper
        // and the holder UI. Both branches pass !isLoopCurrent, so each gets the new mode.
        override fun onPlayTypeChange(btnSequence: View?, btnLoop: View?) {
            var isLoopCurrent = playType == 1
            if (!isLoopCurrent) {
                //循环播放
                QjStatisticHelper.operationClick(
                    if (btnSequence?.id == R.id.video_act_btn_sequence) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                ToastUtils.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                playType = 1
                mControlHelper?.updatePlayType(!isLoopCurrent)
                updatePlayTypeUi(!isLoopCurrent)
            } else { //顺序播放
                QjStatisticHelper.operationClick(
                    if (btnSequence?.id == R.id.video_act_btn_sequence) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                ToastUtils.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                playType = 2
                mControlHelper?.updatePlayType(!isLoopCurrent)
                updatePlayTypeUi(!isLoopCurrent)
            }
        }

        // Callable from onClickActiveItem because mControlListener is private, so Kotlin keeps its
        // anonymous object type and exposes this extra member. It reaches only a laid-out holder
        // at mCurPosition, with no mCommonHolder fallback.
        fun updatePlayTypeUi(isLoop: Boolean) {
            var holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            if (holder != null && holder is QjVideoBaseItemHolder<*>) {
                holder.updatePlaytypeUI(isLoop)
            }
        }

        // Falls back to mCommonHolder only when no holder at all sits at mCurPosition. A holder
        // there that is not a video holder, such as an ad row, gives false.
        override fun isCurrentPlaying(): Boolean? {
            var holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            if (holder != null && holder is QjVideoBaseItemHolder<*>) {
                return holder.isPlaying()
            }
            if (holder == null && mCommonHolder is QjVideoBaseItemHolder<*>) {
                return (mCommonHolder as QjVideoBaseItemHolder<*>).isPlaying()
            }
            return false
        }

        // Refreshes the volume seekbar only on a laid-out video holder at mCurPosition.
        override fun onVoiceUpdate(context: Context) {
            var holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            if (holder != null && holder is QjVideoBaseItemHolder<*>) {
                holder.onUpdateVoiceSeekbar()
            }
        }

        // isFromEmptyPlay decides only whether a click statistic is recorded. Its label is picked
        // from isPlaying() before onPlayOrPause flips the state.
        override fun onPlayPause(isFromEmptyPlay: Boolean) {
            var holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + holder
            )
            if (holder != null && holder is QjVideoBaseItemHolder<*>) {
                if (isFromEmptyPlay) {
                    QjStatisticHelper.operationClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        if (holder.isPlaying()) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                holder.onPlayOrPause()
            }

            // 当前位置找不到Holder时，使用活跃的Holder
            if (holder == null) {
                if (mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
                    if (isFromEmptyPlay) {
                        QjStatisticHelper.operationClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            if ((mCommonHolder as QjVideoBaseItemHolder<*>).isPlaying()) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    (mCommonHolder as QjVideoBaseItemHolder<*>).onPlayOrPause()
                }
            }
        }

        // Steps back from the holder's own layoutPosition, not from mCurPosition. isReset is
        // false, so the current holder is not reset before checkAdPreview runs.
        override fun onPrevClick() {
            QjStatisticHelper.operationClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            var holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + holder
            )
            if (holder != null && holder is QjVideoBaseItemHolder<*>) {
                playPreWeather(holder.layoutPosition, false)
            }

            if (holder == null) {
                if (mCommonHolder != null) {
                    if (mCommonHolder is QjVideoBaseItemHolder<*>) {
                        playPreWeather((mCommonHolder as QjVideoBaseItemHolder<*>).layoutPosition, false)
                    }
                }
            }
        }

        // Forward counterpart of onPrevClick: it uses layoutPosition, skips the reset and goes
        // through playNextWeather into checkAdNext.
        override fun onNextClick() {
            QjStatisticHelper.operationClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            var holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + holder
            )
            if (holder != null && holder is QjVideoBaseItemHolder<*>) {
                playNextWeather(holder.layoutPosition, false)
            }

            if (holder == null) {
                if (mCommonHolder != null) {
                    if (mCommonHolder is QjVideoBaseItemHolder<*>) {
                        playNextWeather((mCommonHolder as QjVideoBaseItemHolder<*>).layoutPosition, false)
                    }
                }
            }
        }
    }

    /**
     * Ends the refresh animation. When offline it always reports failure, whatever isScucess says;
     * when online it first turns refresh back on and then reports the given result.
     */
    private fun complete(isScucess: Boolean) {
        if (!AppUtils.isNetworkAvailable(requireActivity())) {
            ToastUtils3.show(resources.getString(2131820640))
            binding?.videoActRefreshlayout?.finishRefresh(false)
        } else {
            binding?.videoActRefreshlayout?.setEnableRefresh(true)
            binding?.videoActRefreshlayout?.finishRefresh(isScucess)
        }
    }

    /**
     * The first listener watches item view type 3: the news service is told whether the last
     * visible row is of that type, and the adapter background follows whether the first visible
     * row is.
     */
    private fun initListener() {
        binding?.videoActRecyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var newState = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                this.newState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This cast throws if the layout manager set by initLayoutManager is not a
                // LinearLayoutManager.
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val currentItemIndex = linearLayoutManager.findFirstVisibleItemPosition()
                if (currentItemIndex < 0) {
                    return
                }
                if (null == mVideoAdapter) {
                    return
                }
                // findFirstVisibleItemPosition gives -1 when no row is visible, which is why the
                // check above returns early.
                val currentItemType = mVideoAdapter!!.getItemViewType(currentItemIndex)
                val lastIndex = linearLayoutManager.findLastVisibleItemPosition()
                val lastItemType = mVideoAdapter!!.getItemViewType(lastIndex)
                ServiceLocator.getInstance().getService(QjNewsServerDelegate::class.java)
                    .setNewsVisible(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 3 == lastItemType)
                if (currentItemType == 3) {
                    mVideoAdapter!!.setNewsBackground(true)
                } else {
                    mVideoAdapter!!.setNewsBackground(false)
                }
            }
        })
        // Both views route into onClick.
        binding?.videoActRefreshrlyt?.setOnClickListener(this)
        binding?.videoActBack?.setOnClickListener(this)
    }

    /**
     * Bound to the fragment's own lifecycle. A null list means the request failed: the refresh
     * ends as failed, and the error view replaces the loading view only when the adapter is still
     * empty, so existing content stays on screen.
     */
    private fun initObserver() {
        mVideoViewModel?.responseData?.observe(
            this,
            Observer<List<CommItemBean>?> { t ->
                Log.w(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + t?.toString()
                )
                if (t == null){ // 请求失败
                    complete(false)
                    if (mVideoAdapter != null && mVideoAdapter!!.getItemCount() <= 0) {
                        StatusViewManager.getInstance()
                            .showLoading(false, binding?.videoActNetworkErrorview)
                        StatusViewManager.getInstance()
                            .showError(true, binding?.videoActNetworkErrorview)
                    }
                    return@Observer
                }

                // On success the error view is hidden and the content replaced. After 50 ms, reset
                // has the calculator pick the active row again for the new items.
                StatusViewManager.getInstance().showError(false, binding?.videoActNetworkErrorview)
                mList = t
                mVideoAdapter?.replace(mList)
                complete(true)
                if (needLoadAd){
                    loadAd()
                }
                mHandler?.postDelayed({ reset() }, 50)
            }
        )
    }

    /**
     * Shows the dialog ad; when it finishes, playback starts on the video holder at mCurPosition
     * if that row is laid out.
     */
    private fun loadAd() {
        AdManager7.getInstance()?.showDialogAd(
            requireActivity(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            false,
            object : AdCallback7 {
                override fun onAdFinished() {
                    var holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
                    if (holder != null && holder is QjVideoBaseItemHolder<*>) {
                        holder.playVideo()
                    }
                }
            })
    }

    /**
     * Installs the layout manager first, because the LinearLayoutManager cast below needs it. The
     * adapter gets this fragment both as its listener and as its video callback, and the
     * calculator is built on the same layout manager.
     */
    private fun initRecyclerView() {
        binding?.videoActRecyclerview?.initLayoutManager(requireActivity())
        binding?.apply {
            videoActRecyclerview?.setEnableListener {
                mVideoAdapter?.getCurrentChildRecyclerView()
            }
            // Keeps up to 5 off-screen rows in the view cache instead of sending them back to the
            // shared pool.
            videoActRecyclerview?.setItemViewCacheSize(5)
        }
        mVideoAdapter = QjVideoAdapter(requireActivity(), mList, this).also {
            it.setVideoCallback(this)
        }
        binding?.videoActRecyclerview?.setAdapter(mVideoAdapter)
        // The cast throws if the layout manager is null or of another type, so initLayoutManager
        // must run first.
        val linearLayoutManager = binding?.videoActRecyclerview?.layoutManager as LinearLayoutManager
        val scrollHelper = RecyclerScrollHelper(linearLayoutManager, binding?.videoActRecyclerview)
        mCalculator = PlayPositionCalculator(scrollHelper, this)

        binding?.videoActRecyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // mMainCallback is inherited and may be null; when set, it receives every scroll
                // state change.
                mMainCallback?.scrollStateChanged(newState)
            }
        })
    }

    private fun initSmartRefresh() {
        //下拉刷新
        binding?.videoActClassheader?.setTitleColor(2131099750)
        binding?.videoActClassheader?.setDotColor(2131099750)
        binding?.videoActClassheader?.setIsNeedSuccessLogo(false)
        // Turns off content interaction while a refresh runs; onRefresh is reached because this
        // fragment is the refresh listener.
        binding?.videoActRefreshlayout!!.setDisableContentWhenRefresh(true)
        binding?.videoActRefreshlayout!!.setOnRefreshListener(this)
    }

    /**
     * Both retry paths request data and then set needLoadAd, so a retry's response also shows the
     * dialog ad. The loading view is shown until the first response.
     */
    private fun initStatusView() {
        StatusViewManager.getInstance()
            .bindStatusView(requireActivity(), binding?.videoActNetworkErrorview, object : StatusViewListener {
                override fun clickEmptyRetry() {
                    requestData()
                    needLoadAd = true
                }

                override fun clickErrorRetry() {
                    requestData()
                    needLoadAd = true
                }
            })
        StatusViewManager.getInstance()
            .showLoading(true, binding?.videoActNetworkErrorview)
    }

    /**
     * Offline, the call shows a toast, and with an adapter present it shows the no-network view
     * only if the list is empty and ends the refresh as failed. Online, it hides that view and
     * asks the ViewModel, whose result arrives in the observer.
     */
    private fun requestData() {
        if (!AppUtils.isNetworkAvailable(requireActivity())) {
            ToastUtils3.show(resources.getString(2131820640))
            if (null != mVideoAdapter) {
                if (mVideoAdapter?.getItemCount()!! <= 0) {
                    StatusViewManager.getInstance()
                        .showNoNetwork(true, binding?.videoActNetworkErrorview)
                }
                binding?.videoActRefreshlayout?.finishRefresh(false)
            }

        } else {
            StatusViewManager.getInstance()
                .showNoNetwork(false, binding?.videoActNetworkErrorview)
            mVideoViewModel?.requestData(
                requireActivity()
            )
        }
    }

    private fun reset() {
        mCalculator?.recalculate()
    }

    /**
     * Moves forward from position. isReset resets the target holder first, isLoop replays it
     * instead of advancing, and an ad row is stepped over by scrolling to position + 1 and
     * recursing at once. Example: onPlayComplete(5) in sequence mode reaches checkAdNext(holder 5,
     * 5).
     */
    private fun playNextWeather(position: Int, isReset: Boolean = true, isLoop: Boolean = false) {
        var holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(position)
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
            } else {
                if (holder is CommItemAdHolder) {
                    var nextPosition = position + 1
                    binding?.videoActRecyclerview?.smoothScrollToPosition(nextPosition)
                    playNextWeather(nextPosition)
                }
            }
        }
        if (holder == null) {
            if (mCommonHolder != null) {
                if (mCommonHolder is QjVideoBaseItemHolder<*>) {
                    if (isReset) {
                        (mCommonHolder as QjVideoBaseItemHolder<*>).onResetNextVideo()
                    }
                    if (isLoop) {
                        checkAdPlay(mCommonHolder as QjVideoBaseItemHolder<*>)
                    } else {
                        checkAdNext(mCommonHolder as QjVideoBaseItemHolder<*>, position)
                    }
                } else {
                    if (mCommonHolder is CommItemAdHolder) {
                        var nextPosition = position + 1
                        binding?.videoActRecyclerview?.smoothScrollToPosition(nextPosition)
                        if (nextPosition < (binding?.videoActRecyclerview?.adapter?.itemCount ?: 0)) playNextWeather(nextPosition)
                    }
                }
            }
        }
    }

    private fun playPreWeather(position: Int, isReset: Boolean = true, isLoop: Boolean = false) {
        var holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(position)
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
            } else {
                if (holder is CommItemAdHolder) {
                    var nextPosition = position - 1
                    binding?.videoActRecyclerview?.scrollToPosition(nextPosition)
                    mHandler?.postDelayed({
                        playPreWeather(nextPosition)
                    }, 50)
                }
            }
        }
        if (holder == null) {
            if (mCommonHolder != null) {
                if (mCommonHolder is QjVideoBaseItemHolder<*>) {
                    if (isReset) {
                        (mCommonHolder as QjVideoBaseItemHolder<*>).onResetPreVideo()
                    }
                    if (isLoop) {
                        checkAdPlay(mCommonHolder as QjVideoBaseItemHolder<*>)
                    } else {
                        checkAdPreview(mCommonHolder as QjVideoBaseItemHolder<*>, position)
                    }
                } else {
                    if (mCommonHolder is CommItemAdHolder) {
                        var nextPosition = position - 1
                        binding?.videoActRecyclerview?.scrollToPosition(nextPosition)
                        if (nextPosition >= 0) mHandler?.postDelayed({
                            playPreWeather(nextPosition)
                        }, 50)
                    }
                }
            }
        }
    }

    /**
     * Sizes the top placeholder to the status bar height and asks for a light status bar;
     * activity!! throws if the fragment is detached.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun setStatusBar() {
        val marginLayoutParams1 = binding?.weatherPlaceholderLeft?.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams1.height = StatusBarUtil.getStatusBarHeight(requireActivity())
        binding?.weatherPlaceholderLeft?.layoutParams = marginLayoutParams1
        StatusBarUtil.setLightStatusBar(activity!!)
    }

    /**
     * Inflates with the fragment's own layoutInflater and no parent, and keeps the binding for
     * every later view lookup.
     */
    override fun getBindView(inflater: LayoutInflater?, container: ViewGroup?): View {
        binding = QjActivityVideoLayoutBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun setData(data: Any?) {
        Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun setupFragmentComponent(appComponent2: AppComponent2) {
        Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun setupView(rootView: View?) {
        Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Passes date, id and auto-play flag to the adapter and marks the dialog ad as wanted. The
     * list scrolls to the top when it has items; with a null adapter, null != 0 is true, so the
     * scroll still runs. It then requests data.
     */
    override fun initCurrentData(videoPublishDate: String?, videoId: String?, videoAutoPlay: Boolean) {
        StatusBarUtil.setLightStatusBar(requireActivity())
        mVideoAdapter?.setPublishDate(videoPublishDate)
        mVideoAdapter?.setVideoId(videoId)
        mVideoAdapter?.setAutoPlay(videoAutoPlay)
        needLoadAd = true
        if (mVideoAdapter?.getItemCount() != 0) {
            binding?.videoActRecyclerview?.scrollToPosition(0)
        }
        requestData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * The volume and play-type refreshes read mCurPosition, which only activeOnScrolled changes.
     */
    override fun onClickActiveItem(currentPosition: Int) {
        mCalculator?.setActivePosition(currentPosition)
        mControlListener.onVoiceUpdate(requireActivity())
        mControlListener.updatePlayTypeUi(playType == 1)
    }

    override fun onStatisticResume(eventId: String?, title: String?) {
        // apply changes the shared VIDEO_TAB instance itself, so its pageId and elementContent
        // stay set for anyone who reads it later.
        QjStatisticHelper.tabClick(QjMainTabItem.VIDEO_TAB.apply {
            pageId = eventId
            elementContent = title
        })
    }

    /**
     * All view setup happens here through initView, not in setupView or initData.
     */
    override fun lazyFetchData() {
        Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        initView()
    }

    /**
     * The order matters: the ViewModel must exist before initObserver, and the recycler before the
     * calculator-driven reset, while autoRefresh comes last so that onRefresh finds everything
     * wired. Registering here pairs with the unregister in onDestroy.
     */
    private fun initView() {
        EventBus.getDefault().register(this)
        val marginLayoutParams = binding?.weatherPlaceholderLeft?.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.height = StatusBarUtil.getStatusBarHeight(requireActivity())
        binding?.weatherPlaceholderLeft?.layoutParams = marginLayoutParams
        StatusBarUtil.setLightStatusBar(activity!!)
        mVideoViewModel = ViewModelProvider(this).get(QjVideoViewModel::class.java)
        mControlHelper = QjVideoControlHelper(activity, binding!!)
        mControlHelper!!.setListener(mControlListener)
        initStatusView()
        initRecyclerView()
        initSmartRefresh()
        initListener()
        initObserver()
        binding?.videoActRefreshlayout?.autoRefresh()
    }


    override fun onClick(view: View?) {
        Tracker.onClick(view)
        // The refresh button both starts a refresh and smooth-scrolls to the top.
        if (view?.id == binding?.videoActRefreshrlyt?.id) {
            binding?.videoActRefreshlayout?.autoRefresh()
            binding?.videoActRecyclerview?.smoothScrollToPosition(0)
        }
    }

    /**
     * Clears needLoadAd after the request, so a pull-to-refresh does not ask for the dialog ad.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData()
        needLoadAd = false
    }

    /**
     * Frees the last player view and leaves the event bus.
     */
    override fun onDestroy() {
        super.onDestroy()
        mVideoView?.release()
        mVideoView?.destroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * AdManager7 is enabled in onEnterFull and disabled in onQuitFull. While it is enabled, back
     * goes to the weather or agriculture holder at mCurPosition and backListener is not called;
     * otherwise back waits for the exit ad.
     */
    override fun toKeyCodeBack(backListener: AppBaseFragment.BackKeyListener?) {
        if (!requireActivity().isFinishing) {
            if (AdManager7.getInstance()?.getEnabled() == true) {
                var holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
                if (holder != null) {
                    when (holder) {
                        is QjVideoWeatherItemHolder -> {
                            holder.onBackPressed()
                        }
                        is QjVideoAgricultureItemHolder -> {
                            holder.onBackPressed()
                        }
                    }
                }
            } else {
                back(backListener)
            }
        }

    }

    /**
     * Records a statistic chosen by the holder type at mCurPosition; rows of other types record
     * nothing.
     */
    override fun onVideoSeekChanged(progress: Int) {
        var holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
        if (holder != null) {
            when (holder) {
                is QjVideoWeatherItemHolder -> {
                    QjStatisticHelper.videoPlayClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                is QjVideoAgricultureItemHolder -> {
                    QjStatisticHelper.farmingPlayClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
        }
    }

    /**
     * Statuses 0, 4, 5 and 6 pass false to updatePlayControls and every other status passes true;
     * for example, status 3 passes true.
     */
    override fun onPlayStatus(position: Int, status: Int, bean: QjVideoBean?) {
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + status
        )
        if (status == 0 ||
            status == 4 ||
            status == 5 ||
            status == 6
        ) {
            mControlHelper?.updatePlayControls(false, bean)
        } else {
            mControlHelper?.updatePlayControls(true, bean)
        }
    }

    override fun onFrameClick(v: View?) {
        var holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
        if (holder != null) {
            when (holder) {
                is QjVideoWeatherItemHolder -> {
                    QjStatisticHelper.videoPlayClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                is QjVideoAgricultureItemHolder -> {
                    QjStatisticHelper.farmingPlayClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
        }
    }

    /**
     * The three full-screen callbacks below only record a page click.
     */
    override fun onFullBackClick(v: View?) {
        QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onFullBackPressed() {
        QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onFullFrameClick(v: View?) {
        QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Only records the click, labelled by the current playing state; the toggle itself happens
     * elsewhere.
     */
    override fun onFullPlayOrPauseClick(v: View?) {
        var holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
        if (holder != null && holder is QjVideoBaseItemHolder<*>) {
            QjStatisticHelper.operationClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                if (holder.isPlaying()) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    override fun onEnterFullClick(v: View?) {
        var holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
        if (holder != null) {
            when (holder) {
                is QjVideoWeatherItemHolder -> {
                    QjStatisticHelper.videoPlayClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                is QjVideoAgricultureItemHolder -> {
                    QjStatisticHelper.farmingPlayClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
        }
    }

    override fun onQuitFullClick(v: View?) {
        QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Example: position 5 with playType 1 calls playNextWeather(5, false, true), which replays
     * holder 5 through checkAdPlay; with playType 2 it calls checkAdNext instead.
     */
    override fun onPlayComplete(position: Int) {
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position
        )
        playNextWeather(position, false, playType == 1)
    }

    /**
     * mCurPosition and mVideoView change only when the active view holds the player view, but
     * mCommonHolder is always replaced and may become null if the row is not laid out.
     */
    override fun activeOnScrolled(activeView: View?, position: Int) {
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activeView
        )
        var view = activeView?.findViewById<View>(R.id.weather_item_player_huadong_streaming_videoview)
        if (view is QjQSVideoView) {
            mCurPosition = position
            mVideoView = view
        }
        mCommonHolder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(position)
        Logger2.logWithTag(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mCommonHolder
        )
        if (mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
            (mCommonHolder as QjVideoBaseItemHolder<*>).onUpdateVideo()
        }
    }

    override fun activeOnScrolling(activeView: View?, position: Int) {
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activeView
        )
    }

    /**
     * Releases the player of the row that went inactive, or mVideoView when no view is given, and
     * then resets that row's holder. The fallback is whichever holder activeOnScrolled stored
     * last.
     */
    override fun deactivate(currentView: View?, position: Int) {
        if (currentView != null) {
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentView
            )
            var viewTemp = currentView.findViewById<View>(R.id.weather_item_player_huadong_streaming_videoview)
            if (viewTemp is QjQSVideoView) {
                viewTemp.releaseInThread()
            }
        } else {
            mVideoView?.releaseInThread()
        }
        var holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(position)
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
                (mCommonHolder as QjVideoBaseItemHolder<*>).onResetVideo()
            }
        }
    }

    /**
     * Hides the control bar and enables AdManager7, which changes how toKeyCodeBack handles back;
     * onQuitFull reverses both.
     */
    override fun onEnterFull() {
        binding?.includeCtrlLayout?.videoActCtlRootview?.visibility = View.GONE
        AdManager7.getInstance()?.setEnabled(true)
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onQuitFull() {
        binding?.includeCtrlLayout?.videoActCtlRootview?.visibility = View.VISIBLE
        AdManager7.getInstance()?.setEnabled(false)
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    override fun onFullVideoSeekChanged(progress: Int) {
        QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Only forwards the two buttons to the helper's dispatchTips.
     */
    override fun onOrderClick(btnSequence: View?, btnLoop: View?) {
        mControlHelper?.dispatchTips(btnSequence, btnLoop)
    }

    override fun onPlayOrPauseClick(v: View?) {
        var holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
        if (holder != null) {
            when (holder) {
                is QjVideoWeatherItemHolder -> {
                    QjStatisticHelper.videoPlayClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        if (holder.isPlaying()) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                is QjVideoAgricultureItemHolder -> {
                    QjStatisticHelper.farmingPlayClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        if (holder.isPlaying()) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
        }
    }

    override fun getCurrentPageId(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Smooth-scrolls to the last row that is even partly visible, bringing it fully into view.
     */
    override fun onClickTabForMore() {
        var layoutManager = binding?.videoActRecyclerview?.layoutManager
        if (layoutManager != null) {
            var lastVisibleItemPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            binding?.videoActRecyclerview?.smoothScrollToPosition(lastVisibleItemPosition)
        }
    }

    /**
     * Releases the current player whenever the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        mVideoView?.release()
    }

    override fun onFeedback() {
        QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        mControlHelper?.showFeedback()
    }

    override fun onDefinitionClick(v: View?) {
        ToastUtils.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onVoiceSeek(curProcess: Int) {
        QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // The seek progress goes straight to the helper, which turns it into a volume setting.
        mControlHelper?.applyProgressToVolume(curProcess)
    }

    /**
     * Resumes the active holder, then requests both configs. Each config manager's success and
     * failure callbacks call requestData and clear needLoadAd, so one resume can lead to two data
     * requests.
     */
    override fun onResume() {
        super.onResume()
        isResume = true
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance().setPageId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Logger2.logWithTag(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mCommonHolder
        )
        if (mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
            (mCommonHolder as QjVideoBaseItemHolder<*>).onResume()
        }
        ConfigManager2.getInstance().requestConfig(mContext, object : ConfigCallback {
            override fun onConfigFailed(errorCode: Int) {
                requestData()
                needLoadAd = false
            }

            override fun onConfigSuccess() {
                requestData()
                needLoadAd = false
            }
        })
        AdConfigManager.getInstance().requestAdConfig(mContext, "", object : AdConfigCallback {
            override fun onSuccess() {
                requestData()
                needLoadAd = false
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                requestData()
                needLoadAd = false
            }

        })
    }

    /**
     * Clears isResume so that event-bus updates are ignored while paused, and pauses the active
     * holder.
     */
    override fun onPause() {
        super.onPause()
        isResume = false
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        Logger2.logWithTag(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mCommonHolder
        )
        if (mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
            (mCommonHolder as QjVideoBaseItemHolder<*>).onPause()
        }
    }

    /**
     * Runs on the main thread and ignores the event's contents; it reloads only while resumed.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateAd(event: UpdateAdEvent?) {
        if (isResume) {
            requestData()
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateConfig(event: UpdateConfigEvent?) {
        if (isResume) {
            requestData()
        }
    }

    /**
     * Makes tabVg full width with wrap-content height and a bottom margin taken from one of two
     * dimension resources, chosen by GlobalConfig.isOpenVEnabled(). The cast throws if tabVg's
     * layout params are not MarginLayoutParams.
     */
    fun setTabBottomMargin(tabVg: ViewGroup) {
        val marginLayoutParams = tabVg.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.width = ViewGroup.MarginLayoutParams.MATCH_PARENT
        marginLayoutParams.height = ViewGroup.MarginLayoutParams.WRAP_CONTENT
        val marginBottom1 = requireActivity().resources.getDimension(2131165337).toInt()
        val marginBottom2 = requireActivity().resources.getDimension(2131165509).toInt()
        if (GlobalConfig.isOpenVEnabled()) {
            marginLayoutParams.setMargins(0, 0, 0, marginBottom1)
        } else {
            marginLayoutParams.setMargins(0, 0, 0, marginBottom2)
        }
        tabVg.layoutParams = marginLayoutParams
    }
}
