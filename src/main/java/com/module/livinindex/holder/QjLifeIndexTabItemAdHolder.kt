/*
 * A list item holder that shows an ad inside a container view and reloads it in four cases: on the
 * first bind, on a repeating timer, on return to the foreground, and on an event-bus signal.
 * bindData sizes the views, installs a lifecycle observer and a view-status listener, then calls
 * requestAd. requestAd asks initTimer whether to go ahead and then loads through the ad service.
 * Attach and detach callbacks toggle isExpose, start or cancel the timer, and add or remove the
 * lifecycle observer. Errors and closes pass the bound bean to the callback from
 * setOnAdCloseListener.
 */
package com.module.livinindex.holder

import android.app.Activity
import android.graphics.Rect
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.widget.AdRelativeLayoutContainer
import com.module.livinindex.databinding.QjViewLifeHolderItemAdLayoutBinding

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.AdListener2
import unnamed.AppConfig
import unnamed.DensityUtils
import unnamed.Logger
import unnamed.ServiceManager
import unnamed.StringDecoder
import unnamed.TimerHelper
import unnamed.ViewLayoutUtils
import unnamed.ViewStatusListener

/**
 * 自定义广告
 */
class QjLifeIndexTabItemAdHolder(
    private val bindView: QjViewLifeHolderItemAdLayoutBinding,
    val mLifecycle: Lifecycle
) : CommItemHolder<CommItemBean>(bindView.root) {
    init {
        // Registers once per holder, so receiveItemEvent gets CommItemAdEvent posts on the main
        // thread for as long as the holder stays registered.
        EventBus.getDefault().register(this)
    }

    /**
     * Assigned only in bindData. requestAd dereferences it with !!, so requestAd must not run
     * before the first bindData.
     */
    private var mViewGroup: AdRelativeLayoutContainer? = null

    /**
     * 广告位标识
     */
    private var mAdPosition = ""

    /**
     * 广告位是否第一次出现
     */
    private var isFirst = true
    /**
     * Created by initTimer on the first requestAd. startTimer does nothing while this is null, so
     * timed refresh only begins after a first request.
     */
    var mTimerHelper: TimerHelper? = null
    /**
     * Set true by receiveItemEvent and cleared on each timer tick. While it is true, initTimer
     * restarts a running timer instead of skipping hidden requests.
     */
    private var isResetTimer = false
    private var mViewStatusListener: ViewStatusListener? = null
    /**
     * Holds the last window visibility reported to the listener. Because it starts as GONE, a
     * focus gain before any report cancels the timer instead of starting it.
     */
    var visibility = View.GONE

    private var mLifecycleEventObserver: LifecycleEventObserver? = null

    /**
     * 监听广告位是否已经刷新
     */
    private var hasRefresh = true

    /**
     * 当前页面是否处于resume状态
     */
    private var isOnResume = false

    /**
     * false时；未曝点状态，不处理
     */
    private var isExpose = true
    /**
     * Holds the state of the last bus event; only state 0 triggers a reload.
     */
    private var mState: Int = 0

    /**
     * 是否第一次请求广告
     */
    private var isFirstLoadAd = true

    /**
     * true时，需要从后台切换到前台刷新广告
     */
    var isNeedBackRefresh: Boolean = true

    /**
     * 组件返回时，是否第一次进入
     */
    private var isFirstIn = true
    private var commItemBean: CommItemBean? = null

    /**
     * The lifecycle observer is built only once, but every call (one per bindData) sets a new
     * ViewStatusListener on the container. The observer is not added here but on attach.
     */
    private fun addListener() {
        if (this.mLifecycleEventObserver == null) {
            this.mLifecycleEventObserver = LifecycleEventObserver { lifecycleOwner: LifecycleOwner?, event: Lifecycle.Event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    Logger.info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition
                    )
                    // Re-adding the observer to an already resumed lifecycle replays ON_RESUME at
                    // once. This flag swallows that replay, so only a real return from the
                    // background reloads.
                    if (isFirstIn) {
                        this.isFirstIn = false
                        return@LifecycleEventObserver
                    }

                    // isExpose is false after detach, and isNeedBackRefresh can be cleared from
                    // outside to turn off foreground reloads.
                    if (this.isExpose && this.isNeedBackRefresh) {
                        requestAd(this.mAdPosition)
                        Logger.info(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition
                        )
                    }
                    // The replayed first resume returns early, so it never sets this.
                    isOnResume = true
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    Logger.info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    isOnResume = false
                }
            }
        }
        this.mViewStatusListener = object : ViewStatusListener {
            override fun onAttachToWindow() {
                isExpose = true
                if (mTimerHelper != null) {
                    mTimerHelper.toString()
                }
                // This does nothing until initTimer has created the timer.
                startTimer()
                // Removing and re-adding the observer forces the lifecycle to replay its events.
                // Resetting isFirstIn first makes the replayed ON_RESUME get ignored.
                isFirstIn = true
                mLifecycleEventObserver?.let { observer ->
                    mLifecycle.removeObserver(observer)
                    mLifecycle.addObserver(observer)
                }
            }

            override fun onDetachFromWindow() {
                // Re-arms the bus-driven reload, so the next state-0 event after reattaching can
                // request again.
                hasRefresh = true
                isExpose = false

                if (mTimerHelper != null) {
                    Logger.debug(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition
                    )
                    // Stops ticks while the container is off the window.
                    mTimerHelper?.cancel()
                }

                mLifecycleEventObserver?.let { observer ->
                    mLifecycle.removeObserver(observer)
                }
            }

            // Timer ticks run only while the window has focus and was last reported visible.
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                if (hasFocus && visibility == View.VISIBLE) {
                    startTimer()
                } else {
                    mTimerHelper?.cancel()
                }
            }

            override fun onWindowVisibilityChanged(visibility: Int) {
                this@QjLifeIndexTabItemAdHolder.visibility = visibility
            }
        }

        mViewGroup?.setViewStatusListener(mViewStatusListener)
    }

    /**
     * 初始化时间轴
     * @return true: 终止
     */
    private fun initTimer(adPosition: String, visibility: Boolean): Boolean {
        // Returns true only when a timer exists, no reset is pending, and the container is not on
        // screen. For example, a tick while scrolled away skips the request. The first call
        // creates the timer and returns false, so the first request goes ahead even when hidden. A
        // bus-triggered call restarts a running timer and then also proceeds.
        if (this.mTimerHelper != null) {
            Log.e(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.isResetTimer + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + visibility
            )
            if (this.isResetTimer) {
                if (this.mTimerHelper != null && mTimerHelper?.isRunning() == true) {
                    Logger.info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition
                    )
                    mTimerHelper?.cancel()
                    if (visibility) {
                        startTimer()
                    }
                }
            } else if (!visibility) {
                Logger.debug(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition
                )
                return true
            }
        } else {
            // The timer carries adPosition, which the tick callback in startTimer passes back to
            // requestAd.
            this.mTimerHelper = TimerHelper(adPosition)
        }
        return false
    }

    private fun requestAd(adPosition: String) {
        val localRect = Rect()
        // True when any part of the container is visible on screen.
        val visibility = mViewGroup!!.getGlobalVisibleRect(localRect)
        Log.i(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mViewGroup!!.getVisibility()
        )
        val isShowFinish = initTimer(adPosition, visibility)
        if (isShowFinish) return

        //请求广告位
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition
        )
        // mContext must be an Activity here, or the cast throws.
        val params = OsAdRequestParams()
            .setActivity(mContext as Activity)
            .setAdPosition(adPosition)

        // If no ad service is registered, the ?. call skips loading without a callback.
        ServiceManager.getInstance().getService(
            OsAdLibService::class.java
        )?.loadAd(params, object : AdListener2 {
            override fun onAdError(
                e: OsAdCommModel<*>?,
                errorCode: Int,
                errorMsg: String?
            ) {
                if (e != null) {
                    // Errors from the source matching this constant return early and leave the
                    // container and callback untouched.
                    if (TextUtils.equals(e.getAdSource(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        return
                    }
                }
                bindView.commAdContainer.visibility = View.GONE
                commItemBean?.let {
                    onAdLoadErrorListener?.invoke(it)
                }
            }

            override fun onAdSuccess(e: OsAdCommModel<*>?) {
                if (e != null) {
                    if (e?.getAdView() != null) {
                        // Clearing first makes a refresh replace the previous ad view instead of
                        // stacking it.
                        bindView.commAdContainer.removeAllViews()
                        bindView.commAdContainer.visibility = View.VISIBLE
                        bindView.commAdContainer.addView(e.getAdView())
                    }
                }
            }

            override fun onAdExposed(e: OsAdCommModel<*>?) {
            }

            override fun onAdClicked(e: OsAdCommModel<*>?) {
            }

            override fun onAdClose(e: OsAdCommModel<*>?) {
                if (e != null) {
                    if (TextUtils.equals(e.getAdSource(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        return
                    }

                }
                // A close reports through the same callback as an error, but unlike an error it
                // leaves the container visible.
                commItemBean?.let {
                    if(onAdLoadErrorListener != null){
                        onAdLoadErrorListener?.invoke(it)
                    }
                }
            }
        })
    }

    /**
     * A single slot that serves both errors and closes. A later setOnAdCloseListener call replaces
     * the earlier callback.
     */
    private var onAdLoadErrorListener: ((CommItemBean) -> Unit)? = null
    fun setOnAdCloseListener(close: (CommItemBean) -> Unit) {
        onAdLoadErrorListener = close
    }

    /**
     * 定时刷新广告
     */
    private fun startTimer() {
        if (this.mTimerHelper != null) {
            // A non-positive configured interval falls back to 15. The same value is used as both
            // the first delay and the period, so a config value of 0 gives a tick after 15 units
            // and then every 15.
            var autoRefreshTime = AppConfig.getRefreshInterval()
            if (autoRefreshTime <= 0) {
                autoRefreshTime = 15
            }
            // Cancelling first keeps repeated calls, such as attach followed by a focus gain, from
            // running two schedules.
            mTimerHelper?.cancel()
            mTimerHelper?.start(
                autoRefreshTime.toLong(),
                autoRefreshTime.toLong()
            ) { adPosition ->
                //计时结束回调
                isResetTimer = false
                // The tick clears isResetTimer first, so initTimer drops the request if the
                // container is hidden.
                requestAd(adPosition)
            }
        }
    }

    /**
     * addListener runs before the empty-position check, so listeners are installed even for a bean
     * with no position. Only the first bind with a non-empty position requests an ad. Later
     * rebinds just update mAdPosition, and an empty position keeps the previous one.
     */
    override fun bindData(bean: CommItemBean?, payloads: MutableList<Any>) {
        super.bindData(bean, payloads)
        mContext?.let { con ->
            bean?.let {
                commItemBean = it
                mViewGroup = bindView.commAdContainer

                ViewLayoutUtils.setViewHeight(
                    con,
                    bindView.viewDefault,
                    DensityUtils.ScreenUtils.dp2px(con, 30f)
                )
                // Fixes the ad container at 83 by 30 dp.
                ViewLayoutUtils.setViewSize(
                    con,
                    bindView.commAdContainer,
                    DensityUtils.ScreenUtils.dip2px(con, 83f),
                    DensityUtils.ScreenUtils.dip2px(con, 30f)
                )
                addListener()
                val adPosition = bean.adPosition
                if (TextUtils.isEmpty(adPosition)) return

                this.mAdPosition = adPosition
                Log.w(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + payloads
                )
                //执行广告位
                if (this.isFirstLoadAd) {
                    this.isFirstLoadAd = false
                    requestAd(adPosition)
                }
            }
        }
    }

    /**
     * A state-0 event reloads at most once per attach cycle. This handler clears hasRefresh and
     * only detach sets it again, so a second state-0 event while still attached does nothing.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveItemEvent(adItemEvent: CommItemAdEvent) {
        mState = adItemEvent.state
        if (mState == 0) {
            if (this.hasRefresh && this.isExpose) {
                this.hasRefresh = false
                this.isResetTimer = true
                // Setting isResetTimer first makes initTimer restart a running timer, so the next
                // timed refresh counts from this reload.
                requestAd(this.mAdPosition)
            }
        }
    }
}
