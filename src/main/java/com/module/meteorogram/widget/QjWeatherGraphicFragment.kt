/*
 * Plays an animated weather radar for four layers (rain, temperature, wind and humidity) on a map,
 * one image frame after another. A main-thread runnable reposts itself every intervalTime and
 * sends the current frame index to a background HandlerThread. That thread decodes the frame's
 * bitmap and builds a ground overlay. It then posts back to the main thread, which swaps the new
 * overlay in for the previous one. The flag mHandleMarker is set while a frame is in flight, so
 * the timer skips ticks instead of queueing more frames. Tab clicks and refreshData switch the
 * active series in entity and restart from frame 0.
 */
package com.module.meteorogram.widget

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.MinutelyShowerImages
import com.component.statistic.helper.QjStatisticHelper
import com.service.graphic.QjWeatherGraphicService
import unnamed.ClickDebounce
import unnamed.ImageLoader3
import unnamed.NamedHandlerThread
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.ThreadUtil

class QjWeatherGraphicFragment : Fragment() {

    /**
     * Next frame to request. Ticks advance it, and sendUpdate resets it to 0 once it passes the
     * last image.
     */
    private var mCurIndex = 0 //当前时刻位置
    private var mHandlerThread: HandlerThread? = null//子线程消息队列
    private var mChildHandler: Handler? = null//子线程
    private var mMapView: TextureMapView? = null
    private var aMap: AMap? = null
    private var waterEntity: MinutelyShowerImages? = null//降雨
    private var tempEntity: MinutelyShowerImages? = null//气温
    private var windEntity: MinutelyShowerImages? = null//风力
    private var humidityEntity: MinutelyShowerImages? = null//湿度
    /**
     * The series being animated, always one of the four fields above or null. It is read on both
     * the main and the background thread.
     */
    private var entity: MinutelyShowerImages? = null//当前数据
    /**
     * Delay between timer ticks, computed in initData as totalTime / mIndexSize.
     */
    private var intervalTime: Long = 0//每一帧的时间
    private var radioGroup: RadioGroup? = null
    /**
     * Self-reposting frame loop. It is created once in initMap and set to null in onDestroyView.
     */
    private var countDownTimer: Runnable? = null//用于循环显示图片(降雨、风力、湿度、气温)
    private var isPause = false
    private var plusImg: ImageView? = null
    private var clickView: View? = null
    private var mDesc: String? = null
    private var mWeatherTextDesc: TextView? = null
    private var mWeatherWaterDescView: View? = null
    /**
     * Overlay currently on the map. It is removed when the next frame's overlay is added.
     */
    var lastGroundOverlay: GroundOverlay? = null
    /**
     * Built on the background thread in drawAllOverlay and read by the main-thread block that
     * drawAllOverlay posts. If a frame's bitmap fails to decode, it still holds the previous
     * frame's options.
     */
    private var mGroundOverlayOptions: GroundOverlayOptions? = null
    /**
     * True between onResume and onPause. optionData drops frames while it is false.
     */
    private var isResume = false
    /**
     * Set by optionData when a frame starts and cleared by the posted main-thread block once the
     * overlay is swapped. While it is set, timer ticks neither send frames nor advance mCurIndex.
     */
    private var mHandleMarker = false
    private var weatherTabView: HomeHealthTabView? = null
    /**
     * Receives an action that opens the detail screen, so the caller decides whether and when to
     * run it.
     */
    private var onItemClick: ((() -> Unit) -> Unit)? = null
    private var isPlay = true

    /**
     * Frame count used to derive intervalTime. With 25 frames over 6000 ms, each frame lasts 240
     * ms.
     */
    private val mIndexSize = 25

    //获取雷达图的总时间
    private val totalTime = 6 * 1000L
    private var checked = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * The fixed camera centre applied in initMap.
     */
    private val lat = 36.03
    private val lng = 103.73

    companion object {
        const val MSG_UPDATE = 456

        private val WATER_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val TEMP_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val WIND_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val HUMIDITY_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val WEATHER_DESC_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private const val originalZoom = 3f

        /**
         * The entities and description travel through the arguments Bundle and are read back in
         * onCreate. The click listener is stored directly on the instance, so it is not kept in
         * the Bundle.
         */
        fun newInstance(
            waterEntity: MinutelyShowerImages?, tempEntity: MinutelyShowerImages,
            windEntity: MinutelyShowerImages, humidityEntity: MinutelyShowerImages, desc: String?,
            onItemClick: ((() -> Unit) -> Unit)
        ) = QjWeatherGraphicFragment().apply {
            arguments = Bundle().apply {
                putParcelable(WATER_KEY, waterEntity)
                putParcelable(TEMP_KEY, tempEntity)
                putParcelable(WIND_KEY, windEntity)
                putParcelable(HUMIDITY_KEY, humidityEntity)
                putString(WEATHER_DESC_KEY, desc)
            }
            setOnItemListener(onItemClick)
        }

        /**
         * ---------------------------------触发事件-----------------------------------------------------
         */
        private val sHandler: Handler? = Handler(Looper.getMainLooper())

        fun post(runnable: Runnable?) {
            // Null runnables are ignored rather than posted.
            if (sHandler == null || runnable == null) {
                return
            }
            sHandler.post(runnable)
        }

        fun postDelayed(runnable: Runnable?, delayTime: Long) {
            if (sHandler == null || runnable == null) {
                return
            }
            sHandler.postDelayed(runnable, delayTime)
        }

        fun removeCallbacks(runnable: Runnable?) {
            // Removes every pending post of this runnable. stopTimer relies on this to halt the
            // loop.
            if (sHandler == null || runnable == null) {
                return
            }
            sHandler.removeCallbacks(runnable)
        }

    }


    /**
     * <!-- 初始化数据和天气Bean-->
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            waterEntity = getParcelable(WATER_KEY)
            tempEntity = getParcelable(TEMP_KEY)
            windEntity = getParcelable(WIND_KEY)
            humidityEntity = getParcelable(HUMIDITY_KEY)
            mDesc = getString(WEATHER_DESC_KEY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.qj_fragment_weather_graphic, container, false)
        mMapView = view.findViewById(R.id.map_view)
        weatherTabView = view.findViewById(R.id.weather_tab_view)
        plusImg = view.findViewById(R.id.plus_img_view)
        clickView = view.findViewById(R.id.click_view)
        mWeatherTextDesc = view.findViewById(R.id.tv_weather_desc)
        mWeatherWaterDescView = view.findViewById(R.id.ll_weather_image_map_desc)
        return view
    }

    /**
     * Stops the frame loop and drops the runnable, so a recreated view gets a fresh one from
     * initMap.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mMapView?.onDestroy()
        //释放
        if (countDownTimer != null) {
            stopTimer()
            countDownTimer = null
        }
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
        // Clearing this makes background frames that are still queued return early in optionData.
        isResume = false
        mMapView?.onPause()
        //释放
        stopTimer()
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
        isResume = true
        mMapView?.onResume()
        // Restarts the loop, but only if entity and its image list exist.
        showImage()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView!!.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map view must receive onCreate before initMap reads its map. initData must run
        // before frames can be delivered, because sendUpdate does nothing while mChildHandler is
        // null.
        mMapView!!.onCreate(savedInstanceState)
        initMap()
        initData()
        setListener()
    }


    /**
     * <!-- （外部调用接口）更新数据接口-->
     */
    fun refreshData(
        waterEntity: MinutelyShowerImages?, tempEntity: MinutelyShowerImages?,
        windEntity: MinutelyShowerImages?, humidityEntity: MinutelyShowerImages?, desc: String?,
    ) {
        // Replaces all four series, then re-selects entity from checked. The four branches pair
        // checked with water, temperature, wind and humidity in the same order as the tab
        // callback. If no branch matches, entity keeps its old object.
        this.waterEntity = waterEntity
        this.tempEntity = tempEntity
        this.windEntity = windEntity
        this.humidityEntity = humidityEntity
        this.mDesc = desc
        when {
            TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf())) -> {
                this.entity = waterEntity
            }
            TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf())) -> {
                this.entity = tempEntity
            }
            TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf())) -> {
                this.entity = windEntity
            }
            TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf())) -> {
                this.entity = humidityEntity
            }
        }
        showDescText()
        // startTimer only queues the runnable. When this is called on the main thread, the reset
        // of mCurIndex below happens before the next tick runs.
        resumeWaterAnim()
        mCurIndex = 0
    }

    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * ---------------------------------------------------与地图显示相关------------------------------------------------------------
     */


    /**
     * <!-- 初始化地图-->
     */
    private fun initMap() {
        if (countDownTimer == null) {
            // Each tick first reposts itself, so the loop keeps running even on ticks that are
            // skipped because a frame is still drawing.
            countDownTimer = object : Runnable {
                override fun run() {
                    postDelayed(this, intervalTime)
                    if (!isEmpty() && !mHandleMarker) {
                        sendUpdate(mCurIndex)
                        // Incremented after sending. When sendUpdate wraps past the end (for
                        // example index 25 with 25 images), mCurIndex becomes 0 and then 1, so the
                        // next request is frame 1.
                        mCurIndex++
                    }
                }
            }
        }

        aMap = mMapView!!.map
        // Deferred to the view's queue. The first frame and the camera setup run once the map view
        // is attached.
        mMapView!!.post {
            if (!mHandleMarker) {
                // Requests the first frame without waiting a full interval. It has an effect only
                // if initData has already created mChildHandler by the time this runs.
                sendUpdate(mCurIndex)
            }
            val lat = LatLng(lat, lng)
            val cameraUpdate = CameraUpdateFactory.changeLatLng(lat)
            aMap?.animateCamera(cameraUpdate)

            //设置地图显示比例尺
            aMap?.moveCamera(CameraUpdateFactory.zoomTo(originalZoom))
            //设置地图是否显示定位按钮
            aMap?.uiSettings?.isMyLocationButtonEnabled = false
            //设置地图是否显示右下角缩放按钮
            aMap?.uiSettings?.isZoomControlsEnabled = false
        }
    }

    //判断地图数据是否Null
    private fun isEmpty(): Boolean {
        // Returns true when there is no series, no image list or an empty list. Both the timer and
        // drawAllOverlay use it to skip work.
        if (entity != null && entity!!.images != null) {
            if (entity!!.images!!.size > 0) {
                return false
            }
        }
        return true
    }


    /**
     * <!-- 收到数据，处理方式-->
     */
    private fun optionData(position: Int) {
        // Marks a frame as in flight. This runs on the background thread.
        mHandleMarker = true
        if (!isResume) {
            mHandleMarker = false
            return
        }
        drawAllOverlay(position)
        //重新开始动画
        if (isPlay && position >= mIndexSize) {
            isPause = false
            isPlay = true

        }
    }


    /**
     * <!-- 截图绘制-->
     */
    private fun drawAllOverlay(position: Int) {
        if (!isEmpty()) {
            var bitmap: Bitmap?
            val imageInfo = entity!!.images!![position]
            if (imageInfo != null) {
                try {
                    // Decodes on the background thread. If the decode with the suffixed URL
                    // throws, it is retried with the plain URL.
                    bitmap =
                        ImageLoader3.instance.decode(context, imageInfo.url + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } catch (e: Exception) {
                    bitmap = ImageLoader3.instance.decode(context, imageInfo.url)
                }
                if (bitmap != null) {
                    val overlay = BitmapDescriptorFactory.fromBitmap(bitmap)
                    // The two corner coordinates of the image define the rectangle it is stretched
                    // over.
                    val latLngBounds = LatLngBounds.Builder()
                        .include(LatLng(imageInfo.lat1, imageInfo.lng1))
                        .include(LatLng(imageInfo.lat2, imageInfo.lng2))
                        .build()
                    mGroundOverlayOptions = GroundOverlayOptions()
                    mGroundOverlayOptions!!.apply {
                        anchor(0.5f, 0.5f).image(overlay).transparency(0f)
                        positionFromBounds(latLngBounds)

                    }
                    bitmap.recycle()
                }
            }
        }
        // Map changes are made on the main thread. mHandleMarker is cleared here even if adding
        // the overlay throws, so the loop can continue.
        post {
            try {
                if (aMap != null) {
                    //第一个清除所有覆盖物
                    if (position == 0) {
                        // Frame 0 begins a new cycle and wipes everything on the map first.
                        aMap!!.clear()
                    }

                    //添加新的图层覆盖物
                    var overlay: GroundOverlay? = null
                    if (mGroundOverlayOptions != null) {
                        overlay = aMap!!.addGroundOverlay(mGroundOverlayOptions)
                    }
                    //清除之前添加的覆盖物
                    if (lastGroundOverlay != null) {
                        // Whenever a previous overlay exists it is removed, even when this frame
                        // added nothing.
                        lastGroundOverlay!!.remove()
                        lastGroundOverlay!!.destroy()
                    }
                    //把新的覆盖物赋值给当前的
                    if (overlay != null) {
                        lastGroundOverlay = overlay
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mHandleMarker = false
        }
    }


    /**
     * ---------------------------------------------------与数据显示相关------------------------------------------------------------
     */


    /**
     * <!-- 初始化数据-->
     */
    private fun initData() {
        // 6000 / 25 gives 240 ms per tick, so one full pass over 25 images takes about 6 s when no
        // ticks are skipped.
        intervalTime = totalTime / mIndexSize//时间间隔
        mHandlerThread = NamedHandlerThread(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        ThreadUtil.create(mHandlerThread!!, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .start()
        // The Handler is bound to the background looper, so optionData and bitmap decoding run off
        // the main thread.
        mChildHandler = object : Handler(mHandlerThread!!.looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    MSG_UPDATE -> {
                        // The frame index arrives boxed in obj from sendUpdate.
                        optionData(msg.obj as Int)
                    }
                }
            }
        }
        // The rain series is shown first. The tab callback and refreshData change it later.
        entity = waterEntity
        showDescText()
        resumeWaterAnim()
    }


    private fun showDescText() {
        // The description is applied only while checked matches this tag. Otherwise the text and
        // its container are left as they are.
        if (checked == StringDecoder.decode(byteArrayOf(), byteArrayOf())){
           mWeatherTextDesc?.apply {
               text = mDesc
               //判断是否为空
               if (!TextUtils.isEmpty(mDesc)) {
                   mWeatherWaterDescView!!.visibility = View.VISIBLE
               } else {
                   mWeatherWaterDescView!!.visibility = View.GONE
               }
           }
        }

    }

    /**
     * <!-- 显示界面-->
     */
    private fun showImage() {
        if (entity == null || entity!!.images == null) {
            return
        }

        // Starts the loop only when the runnable exists, meaning initMap has run and onDestroyView
        // has not.
        if (isPlay && countDownTimer != null) {

            startTimer()
        }
    }


    /**
     * <!-- 恢复动画显示-->
     */
    private fun resumeWaterAnim() {
        // Skips starting the loop when there are no frames. Any loop already running keeps
        // ticking, but it sends nothing while isEmpty is true.
        if (isEmpty()) {
            return
        }
        try {
            if (countDownTimer != null) {
                startTimer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * <!-- 发送当前帧的更新消息-->
     */
    private fun sendUpdate(startIndex: Int) {
        var index = startIndex
        // Any out-of-range or missing-data index wraps to frame 0 and resets mCurIndex. A request
        // for frame 0 makes drawAllOverlay clear the map.
        if (index < 0 || entity == null || entity!!.images == null ||
            index >= entity!!.images!!.size
        ) {
            index = 0
            mCurIndex = 0
        }
        // Messages are dropped until initData has created the background Handler.
        if (mChildHandler != null) {
            val msg = Message()
            msg.what = MSG_UPDATE
            msg.obj = index
            mChildHandler!!.sendMessage(msg)
        }
    }


    /**
     * <!-- 设置监听-->
     */
    private fun setListener() {
        clickView!!.setOnClickListener {
            Tracker.onClick(it)
            goToDetailActivity()
        }

        plusImg!!.setOnClickListener {
            Tracker.onClick(it)
            goToDetailActivity()
        }

        // Each tab sets checked and picks the matching series. The loop is then restarted from
        // frame 0.
        weatherTabView!!.callback = { position: Int ->
            when (position) {
                0 -> {
                    QjStatisticHelper.rainClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    this.checked = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    this.entity = this.waterEntity
                }
                1 -> {
                    QjStatisticHelper.rainClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    this.checked = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    this.entity = this.tempEntity
                }
                2 -> {
                    QjStatisticHelper.rainClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    this.checked = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    this.entity = this.windEntity
                }
                3 -> {
                    QjStatisticHelper.rainClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    this.checked = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    this.entity = this.humidityEntity
                }
            }
            if (position == 0){
                if (!TextUtils.isEmpty(mDesc)){
                    mWeatherWaterDescView!!.visibility = View.VISIBLE
                }
            }else{
                mWeatherWaterDescView!!.visibility = View.GONE
            }
            this.resumeWaterAnim()
            mCurIndex = 0
        }
    }


    /**
     * redirect
     */
    private fun goToDetailActivity() {
        // Repeated taps within the debounce window are ignored.
        if (ClickDebounce.helper.isFastClick()) {
            return
        }
        QjStatisticHelper.rainClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        try {
            // The lambda handed to the listener opens the graphic screen with the current checked
            // value. It does nothing if the fragment has no context when it runs.
            onItemClick?.invoke {
                context?.let {
                    try {
                        ServiceLocator.getInstance().getService(QjWeatherGraphicService::class.java)
                            .openWeatherGraphic(it, this.checked ?: "")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun setOnItemListener(listener: (() -> Unit) -> Unit) {
        this.onItemClick = listener
    }


    /**
     * <!-- 开启循环播放-->
     */
    private fun startTimer() {
        // Removing first keeps a single copy of the runnable queued, so repeated calls do not run
        // overlapping loops.
        stopTimer()
        countDownTimer?.apply {
            post(this)
        }
    }

    private fun stopTimer() {
        countDownTimer?.apply {
            removeCallbacks(this)
        }
    }

}
