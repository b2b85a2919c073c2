/*
 * Loads an ad view for a position into a bound container and repeats that request when the host
 * lifecycle resumes or when an item event arrives after the container was detached and
 * re-attached. bindContainer must run before any fetch, because fetchAd and its callbacks use the
 * lateinit adContainer. fetchAd stores the last position and context, so the later refresh paths
 * can repeat the request. The refresh paths share the flags shouldRefresh, skipFirstResume and
 * detached, which the attach and detach callbacks set. Any request within 1000 ms of the last
 * accepted one is dropped.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_sdk.widget.AdRelativeLayoutContainer

/**
 * 用于管理广告视图的生命周期控制类，负责广告内容的拉取、容器显示隐藏以及基于 Lifecycle 的刷新。
 */
class AdLifecycleController {
    private lateinit var adContainer: AdRelativeLayoutContainer
    /**
     * Set true on attach and false on detach; it gates both the resume refresh and the item-event
     * refresh.
     */
    private var shouldRefresh = true
    /**
     * Absorbs the first ON_RESUME after the observer is (re)added, which includes the catch-up
     * resume a lifecycle replays to a new observer when already resumed.
     */
    private var skipFirstResume = true

    /**
     * Time in ms of the last request that passed the throttle; starting at 0 lets the first
     * request through.
     */
    private var lastRequestTime = 0L
    private var detached = false
    /**
     * Null until the first fetchAd, so the resume and event refreshes do nothing before then.
     */
    private var pendingPosition: String? = null
    private var resumed = false

    private lateinit var context: Context

    /**
     * Throws when the view has no layout params; reassigning layoutParams makes the view apply the
     * new size.
     */
    fun fitContainer(adBox: ViewGroup) {
        val params = adBox.layoutParams ?: throw NullPointerException(rx1.a(byteArrayOf(), byteArrayOf()))
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        adBox.layoutParams = params
    }

    private var observer: LifecycleEventObserver? = null
    private var viewStatusListener: ViewStatusListener? = null

    /**
     * The observer is built once per controller and reused, while the listener is replaced on each
     * call; the observer is only registered from onAttachToWindow.
     */
    fun bindContainer(viewGroup: AdRelativeLayoutContainer, lifecycle: Lifecycle) {
        adContainer = viewGroup
        if (observer == null) {
            observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        if (skipFirstResume) {
                            skipFirstResume = false
                            return@LifecycleEventObserver
                        }
                        // Re-requests the stored position with the context saved by the last
                        // fetchAd.
                        if (shouldRefresh) pendingPosition?.let { fetchAd(context, it) }
                        resumed = true
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        Logger2.logger.log(rx1.a(byteArrayOf(), byteArrayOf()), rx1.a(byteArrayOf(), byteArrayOf()))
                        resumed = false
                    }
                    else -> {}
                }
            }
        }
        viewStatusListener = object : ViewStatusListener {
            override fun onAttachToWindow() {
                // Removing before adding registers the observer afresh, so its catch-up events
                // arrive again and skipFirstResume absorbs the replayed resume.
                shouldRefresh = true
                skipFirstResume = true
                observer?.let {
                    lifecycle.removeObserver(it)
                    lifecycle.addObserver(it)
                }
            }

            override fun onDetachFromWindow() {
                // With shouldRefresh false, resume refreshes stop until the next attach; detached
                // stays true for onItemAdEvent.
                detached = true
                shouldRefresh = false
                observer?.let { lifecycle.removeObserver(it) }
            }

            override fun onWindowFocusChanged(hasFocus: Boolean) {}
            override fun onWindowVisibilityChanged(visibility: Int) {}
        }
        viewGroup.setViewStatusListener(viewStatusListener)
    }

    fun onItemAdEvent(adItemEvent: CommItemAdEvent) {
        if (adItemEvent.state == 0) {
            // Fires only after a detach followed by a re-attach, since detach clears shouldRefresh
            // and only attach sets it back.
            if (detached && shouldRefresh) {
                detached = false
                Log.w(rx1.a(byteArrayOf(), byteArrayOf()), rx1.a(byteArrayOf(), byteArrayOf()))
                pendingPosition?.let { fetchAd(context, it) }
            }
        }
    }

    fun fetchAd(context: Context, adPosition: String, visible: Boolean = true) {
        pendingPosition = adPosition
        this.context = context
        val currentTime = System.currentTimeMillis()
        // Example: last accepted at 10000, call at 10800 gives 800, so it is dropped, though
        // position and context were already stored.
        if (currentTime - lastRequestTime <= 1000) {
            Log.w(rx1.a(byteArrayOf(), byteArrayOf()), rx1.a(byteArrayOf(), byteArrayOf()))
            return
        }
        // The timestamp moves before the visibility check, so a skip for an off-screen container
        // still uses up the 1 s window.
        lastRequestTime = currentTime

        val vRect = Rect()
        val isGlobalVisible = adContainer.getGlobalVisibleRect(vRect)
        // Passing visible = false bypasses the on-screen check.
        if (visible && !isGlobalVisible) return

        Log.i(rx1.a(byteArrayOf(), byteArrayOf()), rx1.a(byteArrayOf(), byteArrayOf()) + adContainer.visibility)
        Log.w(rx1.a(byteArrayOf(), byteArrayOf()), rx1.a(byteArrayOf(), byteArrayOf()) + adPosition)

        // A context that is not an Activity throws ClassCastException here.
        val adParam = OsAdRequestParams()
            .setActivity(context as Activity)
            .setAdPosition(adPosition)

        val adLibService = ServiceLocator.getInstance().get(OsAdLibService::class.java)
        if (adLibService == null) return

        adLibService.requestAd(adParam, object : AdListener2 {
            override fun onAdSuccess(adWrapBean: OsAdCommModel<*>?) {
                // A successful ad replaces whatever the container held before.
                if (adWrapBean != null && adWrapBean.adView != null) {
                    fitContainer(adContainer)
                    adContainer.removeAllViews()
                    adContainer.visibility = View.VISIBLE
                    adContainer.addView(adWrapBean.adView)
                }
            }

            override fun onAdError(adWrapBean: OsAdCommModel<*>?, code: Int, msg: String?) {
                // An error or a close hides the container.
                adContainer.visibility = View.GONE
            }

            override fun onAdExposed(adWrapBean: OsAdCommModel<*>?) {}
            override fun onAdClicked(adWrapBean: OsAdCommModel<*>?) {}
            override fun onAdClose(adWrapBean: OsAdCommModel<*>?) {
                adContainer.visibility = View.GONE
            }
        })
    }

    @JvmOverloads
    fun requestAdCheckVisible(context: Context, adPosition: String, visible: Boolean = true) {
        // Clearing detached stops a later item event from re-fetching.
        detached = false
        fetchAd(context, adPosition, visible)
    }

    fun loadAd(context: Context, adPosition: String) {
        requestAdCheckVisible(context, adPosition)
    }
}
