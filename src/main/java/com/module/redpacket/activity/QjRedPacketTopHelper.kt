/*
 * Fills the top area of the red-packet screen with one of three layouts: a paid image banner, a
 * "shopping free" goods carousel or a shopping goods carousel. bindRedPacket picks the branch from
 * the packet's paidFlag and, for the carousel branches, from the user's shopping-VIP status
 * reported by a pay callback. Each carousel loads goods through ListCallbackHelper, then wires a
 * RecyclerView, an OverFlyingLayoutManager, an adapter and its own auto-scroll Handler, which the
 * fields keep for later handler ticks and item clicks. A lifecycle observer stops both handlers
 * and releases the countdown timer when the activity is destroyed.
 */
package com.module.redpacket.activity

import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager
import com.comm.common_sdk.utils.createOverFlyingLayoutManager
import com.component.statistic.helper.QjRedPacketStatisticHelper
import com.module.redpacket.R
import com.module.redpacket.adapter.QjShoppingAdapter
import com.module.redpacket.adapter.QjShoppingFreeAdapter
import com.module.redpacket.databinding.QjActivityRedpacketBinding
import com.service.redpacket.bean.RedPacketPojo
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.isShoppingVip
import com.service.weather.service.QjWeatherServerDelegate
import java.util.Date
import unnamed.AppConfig
import unnamed.CountDownTimer2
import unnamed.ImageLoader
import unnamed.ListCallbackHelper
import unnamed.ScreenUtil
import unnamed.StringDecoder
import unnamed.TimeUtil
import unnamed.dimenPx
import unnamed.setHeight

class QjRedPacketTopHelper(
    val activity: QjRedPacketActivity,
    val binding: QjActivityRedpacketBinding,
) {

    /**
     * These six fields stay null until a carousel's goods callback runs, so every handler and
     * click path returns early before then. The auto-scroll handlers read them crosswise:
     * freeHandler uses shoppingRecyclerView, and shoppingHandler uses freeRecyclerView.
     */
    var shoppingFreeAdapter : QjShoppingFreeAdapter? =null
    var shoppingRecyclerView :RecyclerView? = null
    var freeLayoutManager : OverFlyingLayoutManager? =null
    var shoppingAdapter : QjShoppingAdapter? =null
    var freeRecyclerView :RecyclerView? = null
    var shoppingLayoutManager : OverFlyingLayoutManager? =null

    val userService: QjUserService? by lazy {
        ARouter.getInstance().navigation(QjUserService::class.java)
    }

    val weatherDelegate: QjWeatherServerDelegate? by lazy {
        ARouter.getInstance().navigation(QjWeatherServerDelegate::class.java)
    }


    /**
     * Delay between auto-scroll steps, and the pause after a touch ends before auto-scroll
     * resumes.
     */
    var delayMillis = 3000L
    private val scrollMessageWhat = 1


    // Auto-scrolls the shopping-free banner
    val freeHandler = object : Handler(){
        override fun handleMessage(msg: Message) {
            if(msg.what == scrollMessageWhat){
                val rv = shoppingRecyclerView?:return
                val adapter = shoppingFreeAdapter?:return
                val layoutManager = freeLayoutManager?:return
                // Moves forward two positions from the current page unless the current page is the
                // last item. For example, with 5 items and current page 1 it scrolls toward 3; at
                // page 4 it only reschedules.
                if(layoutManager.currentPosition != adapter.data.size - 1){
                    rv.smoothScrollToPosition(layoutManager.currentPosition + 2)
                }
                // Removing pending messages first keeps at most one scroll message queued, even if
                // a touch handler already posted one.
                removeMessages(scrollMessageWhat)
                sendEmptyMessageDelayed(scrollMessageWhat,delayMillis)
            }
        }
    }

    /**
     * shoppingHandler and timer are declared below this block, but the observer body only runs at
     * ON_DESTROY, after construction has initialised both.
     */
    init {
        activity.lifecycle.addObserver(object : LifecycleObserver{
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy(){
                freeHandler.removeCallbacksAndMessages(null)
                shoppingHandler.removeCallbacksAndMessages(null)
                timer.release()
            }
        })
    }

    /**
     * Lazy, so a timer is only created once the shopping layout starts it or destruction releases
     * it.
     */
    val timer by lazy {
        CountDownTimer2()
    }

    private fun showPaidBanner(pojo: RedPacketPojo){
        // The paid banner uses the taller spacer, the same height as the shopping-free layout; the
        // shopping layout uses a shorter one.
        binding.space.setHeight(activity.dimenPx(R.dimen.qj_d_180))
        binding.clPaid.visibility = View.VISIBLE
        binding.clShoppingFree.visibility = View.GONE
        binding.clShopping.visibility = View.GONE
        ImageLoader.loadImage(activity, binding.ivPaid, pojo.backgroundImage)
        binding.clPaid.setOnClickListener {
            Tracker.onClick(it)
            // Clicking the paid banner asks the user service to show the login UI and then records
            // a page-click statistic.
            userService?.setLoginStatusVisible(activity,true)
            QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    // Auto-scrolls the shopping banner
    val shoppingHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == scrollMessageWhat) {
                val rv = freeRecyclerView ?: return
                val adapter = shoppingAdapter ?: return
                val layoutManager = shoppingLayoutManager ?: return
                if (layoutManager.currentPosition != adapter.data.size - 1) {
                    rv.smoothScrollToPosition(layoutManager.currentPosition + 2)
                }
                removeMessages(scrollMessageWhat)
                sendEmptyMessageDelayed(scrollMessageWhat, delayMillis)
            }
        }
    }

    /**
     * Only the carousel container is shown right away; the list, layout manager, adapter,
     * auto-scroll and countdown are set up later in the goods-list callback.
     */
    fun showShoppingLayout() {
        binding.space.setHeight(activity.dimenPx(R.dimen.qj_d_116))
        binding.clPaid.visibility = View.GONE
        binding.clShoppingFree.visibility = View.GONE
        binding.clShopping.visibility = View.VISIBLE
        ListCallbackHelper.getGoodsList({
            val data = it?.toMutableList()
            val rvShopping = binding.rvShopping
            freeRecyclerView = rvShopping
            // Scale 1f with unlimited visible items, unlike the free carousel, which shrinks items
            // to 0.85f and passes a spacing derived from the screen width relative to 375.
            val layoutManager = rvShopping.createOverFlyingLayoutManager(1f, maxVisibleItemCount = Int.MAX_VALUE)
            shoppingLayoutManager = layoutManager
            // Pause auto-scroll while the user touches the list
            rvShopping.setOnTouchListener { view: View,
                                                  motionEvent: MotionEvent ->
                when(motionEvent.action){
                    MotionEvent.ACTION_DOWN->{
                        shoppingHandler.removeMessages(scrollMessageWhat)
                    }
                    MotionEvent.ACTION_CANCEL,MotionEvent.ACTION_OUTSIDE,MotionEvent.ACTION_UP->{
                        shoppingHandler.removeMessages(scrollMessageWhat)
                        shoppingHandler.sendEmptyMessageDelayed(scrollMessageWhat,delayMillis)
                    }
                }
                // Returning false lets the RecyclerView still handle the touch, so the user can
                // drag while auto-scroll is paused.
                false
            }

            // Starts the auto-scroll loop after the first delay. The remove call keeps repeated
            // loads from queueing duplicate loops.
            shoppingHandler.removeMessages(scrollMessageWhat)
            shoppingHandler.sendEmptyMessageDelayed(scrollMessageWhat,delayMillis)
            val adapter = QjShoppingAdapter {
                Tracker.onClick(it)
                // The adapter's click callback passes the view whose position tag holds the item
                // index. shoppingItemClick checks that index against the current data before using
                // it.
                val position = it.getTag(androidx.constraintlayout.widget.R.id.position) as Int
                shoppingItemClick(position)
            }
            shoppingAdapter = adapter
            rvShopping.adapter = adapter
            adapter.setNewData(data)
            // Each page change marks the new page as selected in the adapter, so the highlight
            // follows both swipes and auto-scroll.
            layoutManager.setOnPageChangeListener(object : OverFlyingLayoutManager.OnPageChangeListener{
                override fun onPageSelected(position: Int) {
                    adapter.clickTag(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            if(!data.isNullOrEmpty()){
                // Starts on index 1 when there are at least two items and on 0 for a single item.
                // For example, size 1 gives 1 % 1 = 0, and size 3 gives 1.
                val selectIndex = (1 % data.size).run { if (this == 0) (1 % data.size) else this }
                rvShopping.scrollToPosition(selectIndex)
                adapter.clickTag(selectIndex)
            }

            // The label is recomputed on each tick from the target time and the wall clock, not
            // from the timer's own remaining count, so it shows time left until the end of today.
            val endTime = getTodayEndTime()
            // Cancelling first stops an earlier countdown from also writing into tvCountDown when
            // the layout is loaded again.
            timer.cancel()
            timer.start(100000L, 1000L,object : CountDownTimer2.OnCountDownListener{
                override fun onTick(adPosition: Long) {
                    val msc = endTime - System.currentTimeMillis()
                    if(msc > 0){
                        // Converts whole seconds left into hour, minute and second parts for the
                        // label. Once the end time has passed, a fixed decoded text replaces the
                        // clock.
                        val timeBean = TimeUtil.secondsToEndTime(msc / 1000)
                        binding.tvCountDown.text = "${timeBean.hour}:${timeBean.minutes}:${timeBean.second}"
                    }else{
                        binding.tvCountDown.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                }

                override fun onComplete(adPosition: String?) {
                }
            })

        }, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }


    fun showShoppingFreeLayout() {
        binding.space.setHeight(activity.dimenPx(R.dimen.qj_d_180))
        binding.clPaid.visibility = View.GONE
        binding.clShoppingFree.visibility = View.VISIBLE
        binding.clShopping.visibility = View.GONE
        ListCallbackHelper.getGoodsList({
            val data = it?.toMutableList()
            shoppingRecyclerView = binding.rvShoppingFree
            // The non-null assertions hold because the field was assigned on the line above, on
            // the same thread.
            val layoutManager = shoppingRecyclerView!!.createOverFlyingLayoutManager(
                    0.85f, ScreenUtil.getScreenWidth(activity) / 375 * 10, maxVisibleItemCount = Int.MAX_VALUE
                )
            freeLayoutManager = layoutManager
            // Pause auto-scroll while the user touches the list
            shoppingRecyclerView!!.setOnTouchListener { view: View,
                                                  motionEvent: MotionEvent ->
                when(motionEvent.action){
                    MotionEvent.ACTION_DOWN->{
                        freeHandler.removeMessages(scrollMessageWhat)
                    }
                    MotionEvent.ACTION_CANCEL,MotionEvent.ACTION_OUTSIDE,MotionEvent.ACTION_UP->{
                        freeHandler.removeMessages(scrollMessageWhat)
                        freeHandler.sendEmptyMessageDelayed(scrollMessageWhat,delayMillis)
                    }
                }
                false
            }

            freeHandler.removeMessages(scrollMessageWhat)
            freeHandler.sendEmptyMessageDelayed(scrollMessageWhat,delayMillis)
            val adapter = QjShoppingFreeAdapter {
                Tracker.onClick(it)
                val position = it.getTag(androidx.constraintlayout.widget.R.id.position) as Int
                shoppingFreeItemClick(position)
            }
            shoppingFreeAdapter = adapter
            shoppingRecyclerView!!.adapter = adapter
            adapter.setNewData(data)
            layoutManager.setOnPageChangeListener(object : OverFlyingLayoutManager.OnPageChangeListener{
                override fun onPageSelected(position: Int) {
                    adapter.clickTag(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            if(!data.isNullOrEmpty()){
                val selectIndex = (1 % data.size).run { if (this == 0) (1 % data.size) else this }
                shoppingRecyclerView!!.scrollToPosition(selectIndex)
                adapter.clickTag(selectIndex)
            }
            // Tapping anywhere in the container opens the item the adapter currently reports as
            // selected, not necessarily a tapped item.
            binding.clShoppingFree.setOnClickListener {view ->
                Tracker.onClick(view)
                shoppingFreeItemClick(adapter.selectIndex)
            }
        }, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Ignores calls made before the adapter exists, when its data is empty, or with an
     * out-of-range index. Otherwise it opens a web page built from the web base URL, the item's
     * uuid and decoded path parts, then records a click.
     */
    private fun shoppingFreeItemClick(selectIndex: Int){
        val shoppingAdapterFree = shoppingFreeAdapter ?: return
        if (shoppingAdapterFree.data.isNullOrEmpty()) {
            return
        }
        if (selectIndex < 0 || selectIndex > shoppingAdapterFree.data.size - 1) {
            return
        }
        val item = shoppingAdapterFree.data[selectIndex] as QjCommodityBean
        weatherDelegate?.let { delegate ->
            delegate.openWebUrl(AppConfig.getWebBaseUrl() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + item.uuid
                    + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Same guards and flow as shoppingFreeItemClick, but the URL has no trailing decoded part
     * after the uuid.
     */
    private fun shoppingItemClick(selectIndex: Int){
        val shoppingAdapterVip = shoppingAdapter ?: return
        if (shoppingAdapterVip.data.isNullOrEmpty()) {
            return
        }
        if (selectIndex < 0 || selectIndex > shoppingAdapterVip.data.size - 1) {
            return
        }
        val item = shoppingAdapterVip.data[selectIndex] as QjCommodityBean
        weatherDelegate?.let { delegate ->
            delegate.openWebUrl(AppConfig.getWebBaseUrl() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + item.uuid)
        }
        QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Zeroes the hour, minute and second fields of the current local time and adds 24 hours, which
     * gives roughly next midnight. Milliseconds are not cleared, so the result can be up to 999 ms
     * past it. For example, called at 15:20:07.450 it returns next midnight plus 450 ms.
     */
    fun getTodayEndTime(): Long {
        val currentDate = Date()
        currentDate.hours = 0
        currentDate.minutes = 0
        currentDate.seconds = 0
        return currentDate.time + 1000L * 60 * 60 * 24
    }

    fun bindRedPacket(mRedPacketInfo: RedPacketPojo) {
        // Any paidFlag other than 1 shows the paid banner right away. With flag 1 the layout
        // choice waits for the pay callback, and nothing here shows a layout until that callback
        // runs.
        if (mRedPacketInfo.paidFlag != 1) {
            showPaidBanner(mRedPacketInfo)
        }else{
            userService?.registerPayCallback{
                // Users who are not shopping VIPs get the shopping-free carousel, and VIPs get the
                // shopping carousel. If the callback fires more than once, each call rebuilds the
                // chosen layout.
                if(!it.isShoppingVip()){
                    showShoppingFreeLayout()
                }else{
                    showShoppingLayout()
                }
            }
        }
    }
}
