/*
 * Shows an ad inside an item of the living list and keeps it refreshed while the item is on
 * screen. bindData points the holder at its container, installs window and lifecycle listeners
 * through addListener, and requests the first ad; every later load goes through requestAd, which
 * first calls initTimer. Refreshes come from three sources: the periodic TimerHelper, an ON_RESUME
 * of mLifecycle while attached, and a CommItemAdEvent with state 0 on the EventBus. The flags
 * isExpose, hasRefresh, isResetTimer and isFirstIn are shared by these paths and decide which of
 * them may load.
 */
package com.dravato.weather.main.holder.living

import android.app.Activity
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.widget.AdRelativeLayoutContainer
import com.dravato.weather.databinding.QjItemLivingHolderAdBinding
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdListener2
import unnamed.DensityUtils
import unnamed.GlobalConfig
import unnamed.Logger
import unnamed.ServiceLocator
import unnamed.StringDecryptor
import unnamed.TimerHelper
import unnamed.ViewLayoutUtils
import unnamed.ViewStatusListener

/**
 * mLifecycle is the host lifecycle; the holder's observer is added to it on attach and removed on
 * detach.
 */
class QjLivingInnerItemAdHolder(private val bindView: QjItemLivingHolderAdBinding, val mLifecycle: Lifecycle) : CommItemHolder<CommItemBean>(bindView.root) {

    /**
     * Stays empty until bindData receives a non-empty position; the resume, event and timer paths
     * all load this position.
     */
    private var mAdPosition = ""
    /**
     * Allows one event-driven load per attach: receiveItemEvent clears it and onDetachFromWindow
     * sets it again.
     */
    private var hasRefresh = true
    private var mState = 0
    private var mViewGroup: AdRelativeLayoutContainer? = null
    /**
     * True while the container is attached to a window; resume and event loads happen only while
     * it is true.
     */
    private var isExpose = true
    private var isFirst = true
    /**
     * Adding an observer to a lifecycle that is already resumed replays ON_RESUME to it at once,
     * so this flag lets that replayed event be ignored.
     */
    private var isFirstIn = true
    private var isOnResume = false
    private var onAdLoadErrorListener: (() -> Unit)? = null
    /**
     * Only the first bind loads directly; later binds rely on the timer, resume and events.
     */
    private var isFirstLoadAd = true
    var isNeedBackRefresh = true
    /**
     * Set by an event-driven load and cleared when the timer fires; initTimer uses it to restart a
     * running timer instead of skipping an invisible request.
     */
    private var isResetTimer = false
    var mTimerHelper: TimerHelper? = null
    /**
     * Last window visibility reported by the container; it starts as GONE, so gaining focus before
     * any report cancels the timer rather than starting it.
     */
    var visibility = View.GONE
    private var mViewStatusListener: ViewStatusListener? = null
    private var mLifecycleEventObserver: LifecycleEventObserver? = null


    init {
        // Registration lets receiveItemEvent get CommItemAdEvent posts on the main thread.
        EventBus.getDefault().register(this)
    }

    private fun addListener() {
        // The observer is built once per holder, so the remove and add calls in onAttachToWindow
        // always refer to the same instance across rebinds.
        if (mLifecycleEventObserver == null) {
            mLifecycleEventObserver = LifecycleEventObserver { _, event: Lifecycle.Event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    Logger.info(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + mAdPosition)
                    // The first resume after attaching is skipped
                    if (isFirstIn) {
                        isFirstIn = false
                        return@LifecycleEventObserver
                    }
                    // isNeedBackRefresh is public, so the owner can turn off loads on return to
                    // the page while the timer keeps working.
                    if (isExpose && isNeedBackRefresh) {
                        requestAd(mAdPosition)
                        Logger.info(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + mAdPosition)
                    }
                    isOnResume = true
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    Logger.info(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                    isOnResume = false
                }
            }
        }

        // A new listener is built on every bind and replaces the previous one on the container.
        mViewStatusListener = object : ViewStatusListener {
            override fun onAttachToWindow() {
                isExpose = true
                Logger.info(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + mAdPosition + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + (mTimerHelper?.toString() ?: ""))
                // Does nothing until the first requestAd has created mTimerHelper through
                // initTimer.
                startTimer()
                isFirstIn = true
                // Removing before adding prevents a double registration, and the add replays the
                // current state; isFirstIn was set just above so that a replayed ON_RESUME is
                // skipped.
                mLifecycleEventObserver?.let {
                    mLifecycle.removeObserver(it)
                    mLifecycle.addObserver(it)
                }
            }

            override fun onDetachFromWindow() {
                // Re-arms the single event-driven load for the next attach.
                hasRefresh = true
                isExpose = false
                Logger.info(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + mAdPosition)
                if (mTimerHelper != null) {
                    Logger.warn(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + mAdPosition)
                    mTimerHelper?.cancel()
                }

                mLifecycleEventObserver?.let { mLifecycle.removeObserver(it) }
            }

            override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
                // The timer runs only while the window has focus and was last reported VISIBLE.
                if (hasWindowFocus && visibility == View.VISIBLE) {
                    startTimer()
                } else {
                    mTimerHelper?.cancel()
                }
            }

            override fun onWindowVisibilityChanged(visibility: Int) {
                this@QjLivingInnerItemAdHolder.visibility = visibility
            }
        }
        mViewGroup?.setViewStatusListener(mViewStatusListener)
    }


    /**
     * Returns true when the request should be skipped because the container is not visible.
     */
    private fun initTimer(adPosition: String, visibility: Boolean): Boolean {
        // Cases: with no timer, one is created and the load goes ahead even when the container is
        // off screen. With isResetTimer set, a running timer is cancelled and restarted only if
        // the container is visible, and the load still goes ahead. Otherwise an invisible
        // container returns true and the load is skipped. For example, an event load while off
        // screen stops the timer and still loads.
        if (mTimerHelper != null) {
            Logger.debug(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + isResetTimer + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + adPosition + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + visibility)
            if (isResetTimer) {
                if (mTimerHelper != null && mTimerHelper?.isRunning() == true) {
                    Logger.info(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + adPosition)
                    mTimerHelper?.cancel()
                    if (visibility) {
                        startTimer()
                    }
                }
            } else {
                if (!visibility) {
                    Logger.warn(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + adPosition)
                    return true
                }
            }
        } else {
            mTimerHelper = TimerHelper(adPosition)
        }
        return false
    }


    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveItemEvent(adItemEvent: CommItemAdEvent) {
        // Only state 0 triggers a load; any other state is just stored.
        mState = adItemEvent.state
        if (mState == 0) {
            if (hasRefresh) {
                if (isExpose) {
                    hasRefresh = false
                    isResetTimer = true
                    Logger.info(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                    requestAd(mAdPosition);
                }
            }
        }
    }

    private fun startTimer() {
        if (mTimerHelper != null) {
            // Non-positive configured intervals fall back to 15, which is used both as the first
            // delay and as the period.
            var rtt = GlobalConfig.getRefreshInterval()
            if (rtt <= 0) {
                rtt = 15
            }
            mTimerHelper?.cancel()
            Logger.info(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + mAdPosition + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + rtt)
            mTimerHelper?.start(rtt.toLong(), rtt.toLong()) { positionId ->
                Logger.info(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + positionId + " " + mTimerHelper)
                // After a timer tick, later requests made while the container is invisible are
                // skipped by initTimer.
                isResetTimer = false
                requestAd(positionId)
            }
        }
    }


    private fun requestAd(adPosition: String) {
        val rect = Rect()
        // True only if some part of the container is on screen. mViewGroup is set in bindData, so
        // requestAd must not run before a successful bind.
        val visibility = mViewGroup!!.getGlobalVisibleRect(rect)
        Logger.verbose(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + mViewGroup!!.visibility)
        if (initTimer(adPosition, visibility)) return
        Logger.info(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + adPosition)
        // The cast requires the item's context to be an Activity; any other context throws
        // ClassCastException.
        val requestParams = OsAdRequestParams()
                .setActivity(mContext as Activity)
                .setAdPosition(adPosition)
        // When no ad service is registered, the load ends silently, but the timer set up by
        // initTimer is kept.
        val moService: OsAdLibService = ServiceLocator.getInstance().getService(OsAdLibService::class.java) ?: return
        moService.loadAd(requestParams, object : AdListener2 {
            override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
                if (adCommModel != null && adCommModel.adView != null) {
                    // A success replaces the previous ad view; a success without an adView leaves
                    // the container as it was.
                    bindView.commAdContainer.removeAllViews()
                    bindView.commAdContainer.visibility = View.VISIBLE
                    bindView.commAdContainer.addView(adCommModel.adView)
                }
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMessage: String?) {
                // Errors from one ad source, matched by comparing adSource with a decrypted
                // string, leave the container unchanged.
                if (adCommModel != null && TextUtils.equals(adCommModel.adSource, StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))) return
                bindView.commAdContainer.visibility = View.GONE
                if (onAdLoadErrorListener != null) {
                    onAdLoadErrorListener?.invoke()
                }
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {}
            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {}
            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                // Closes from the same ad source are ignored in the same way as in onAdError.
                if (adCommModel != null && TextUtils.equals(adCommModel.adSource, StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))) return
                if (onAdLoadErrorListener != null) {
                    onAdLoadErrorListener?.invoke()
                }
            }
        })
    }

    /**
     * The callback given here runs on both load errors and ad closes.
     */
    fun setOnAdCloseListener(close: () -> Unit) {
        onAdLoadErrorListener = close
    }


    override fun bindData(bean: CommItemBean?, payloads: List<Any?>?) {
        super.bindData(bean, payloads)

        val context = mContext
        // Returning here leaves mViewGroup unset, so no load can start for this bind.
        if (context == null || bean == null) return

        mViewGroup = bindView.commAdContainer

        // The default view and the ad container are both laid out from a 60 dp size, converted to
        // pixels and rounded for the container.
        ViewLayoutUtils.layoutDefaultView(context, bindView.viewDefault, DensityUtils.dpToPx(context, 60f))
        ViewLayoutUtils.layoutAdContainer(mContext, bindView.commAdContainer, DensityUtils.dpToPxRounded(mContext, 60f))

        addListener()

        val adPositionId = bean.adPosition
        // An empty position keeps the previous mAdPosition and skips the first load.
        if (TextUtils.isEmpty(adPositionId)) return
        mAdPosition = adPositionId
        Logger.info(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + payloads)
        if (isFirstLoadAd) {
            isFirstLoadAd = false
            requestAd(adPositionId)
        }
    }
}
