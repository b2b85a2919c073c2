/*
 * Plays animated forecast image frames as ground overlays on an AMap map, with a seek bar for
 * position, four weather layers to pick from, and a tap or device-location point whose
 * minute-level precipitation description is shown as a marker. The presenter delivers data through
 * setGraphicData, setMinutelyShowerImagesData and setMinWaterData, which fill the image containers
 * that entity points at. Playback is a self-reposting main-thread runnable that sends frame
 * indexes to a background HandlerThread. That thread loads the frame bitmap and builds overlay
 * options, then posts back to the main thread to swap overlays. Map taps and location fixes update
 * the current coordinates, then request precipitation data and a reverse-geocoded address for the
 * title.
 */
package com.module.meteorogram.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.bumptech.glide.Glide
import com.comm.common_res.entity.MinutelyShowerImages
import com.comm.common_res.entity.TsGraphicBean
import com.comm.common_res.entity.weather.WaterEntity
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.widget.marqueeview.MarqueeView
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.module.meteorogram.R
import com.module.meteorogram.mvp.entity.QjMapImageEntity
import com.module.meteorogram.mvp.presenter.QjWeatherGraphicPresenter
import com.module.meteorogram.widget.QjMinWaterSeekView

import unnamed.ClickDebounce
import unnamed.AppComponent2
import unnamed.DecimalUtils
import unnamed.FontScaleSetting
import unnamed.AdConfigManager
import unnamed.StatusBarUtils
import unnamed.AddressHelper
import unnamed.NamedHandlerThread
import unnamed.DateUtil
import unnamed.ThreadUtil
import unnamed.ViewBindingUtil
import unnamed.WeatherDetailView
import unnamed.LoadingDialog
import unnamed.ImmersiveHelper
import unnamed.Logger2
import unnamed.ImageLoader3
import unnamed.ConfigManager2
import unnamed.PermissionDialogHelper2
import unnamed.StringDecoder
import unnamed.PermissionListener
import unnamed.CityLocation
import unnamed.ToastUtils3
import unnamed.WeatherManager
import unnamed.AppComponentHolder
import unnamed.OnConfigListener
import unnamed.ConfigBean
import unnamed.OnAdConfigListener

/**
 * Serves as the presenter's view, the map's location source, the location client's listener and
 * the click handler for its own views, so the AMap SDK and the views call back into this one
 * object.
 */
class QjWeatherGraphicActivity : BaseBusinessPresenterActivity<QjWeatherGraphicPresenter?>(),
    WeatherDetailView, LocationSource, AMapLocationListener, View.OnClickListener {
    /**
     * Read once in initData. Its coordinates seed mCurLongitude/mCurLatitude, and its
     * isLocationCity flag decides whether the first precipitation request sends an area code or
     * coordinates. setMinWaterData dereferences it with !! when a tap marker is shown.
     */
    var currentSelectCityInfo: CityLocation? = null
    private val TAG = QjWeatherGraphicActivity::class.java.simpleName
    private val WRITE_COARSE_LOCATION_REQUEST_CODE = 5

    //是否首次刷新
    private var firstRefreshFlag = true


    /**分钟级降水数据*/
    private var waterEntity: MinutelyShowerImages = MinutelyShowerImages()
    /**
     * These three containers live as long as the activity. setGraphicData only replaces their
     * images lists, so an entity reference to one of them stays valid across refreshes.
     * waterEntity, by contrast, is replaced as a whole object in setMinutelyShowerImagesData.
     */
    private val tempEntity = MinutelyShowerImages()
    private val windEntity = MinutelyShowerImages()
    private val humidityEntity = MinutelyShowerImages()

    /*播放总时长*/
    private val totalTime = 6000L //毫秒
    /**
     * Delay between frames. It stays 0 until onCreate sets it to totalTime / mIndexSize, which is
     * 6000 / 25 = 240 ms.
     */
    private var intervalTime = 0L
    private var radioGroup: RadioGroup? = null
    private var tempRadio: RadioButton? = null
    private var humidityRadio: RadioButton? = null
    private var waterRadio: RadioButton? = null
    private var windRadio: RadioButton? = null
    /**
     * Overlay currently on the map. Each new frame's overlay is added before this one is removed,
     * so the map never shows a gap between frames.
     */
    var lastGroundOverlay: GroundOverlay? = null
    /**
     * Set by showWaterDescription and cleared by closeWaterDescriptionDialog. It lets frame 0
     * re-add the description marker after aMap.clear() has wiped it.
     */
    private var canShowWaterMarker = false
    private var mWaterMarker: Marker? = null
    private var mWaterMarkerOption: MarkerOptions? = null
    private var ivSeekbarStatus: ImageView? = null
    private var tvDetailAddress: MarqueeView? = null
    private var mIsFromNotification = false
    private var mapView: MapView? = null
    private var markerOption: MarkerOptions? = null
    private var backView: ImageView? = null
    private var location: ImageView? = null
    /**
     * Frame index of the playback. It is written by the timer tick, the seek listener, sendUpdate
     * (reset to 0 when out of range), resumeWaterAnim and layer switches.
     */
    private var mCurIndex = 0
    /**
     * A fixed frame count used for the timing and the seek view's initial interval, not the real
     * number of images. sendUpdate bounds indexes by the actual images size instead.
     */
    private val mIndexSize = 25
    /**
     * While isPlay is true the timer drives frames and the seek listener ignores progress changes.
     * isPause marks a user pause, so the play button continues from mCurIndex instead of
     * restarting at 0.
     */
    private var isPlay = true
    private var isPause = false
    private var minWaterSeekView: QjMinWaterSeekView? = null
    private var seekBar: SeekBar? = null
    private var mShowDialog = false
    private var mLocationMarker: Marker? = null
    private var mClickMarker: Marker? = null
    private var mClickMarkerOption: MarkerOptions? = null
    /**
     * Written on the background thread and read in the main-thread post. It keeps the last built
     * options, so a frame whose bitmap comes back null re-adds the previous frame's options.
     */
    private var mGroundOverlayOptions: GroundOverlayOptions? = null
    var mLocationOption: AMapLocationClientOption? = null

    var mLocationClient: AMapLocationClient? = null
    private var mListener: LocationSource.OnLocationChangedListener? = null
    private var aMap: AMap? = null

    /**
     * Remembers whether the user last chose play (true) or pause (false) with the status button.
     * Releasing the seek bar resumes playback only when this is true.
     */
    private var preStatus = true

    /*坐标区间*/
    private val lat1 = 17.0
    private val lat2 = 53.95
    private val lng1 = 73.0
    private val lng2 = 135.95

    /*当前选中类型*/
    private var checked: String? = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private var mCurLongitude: String? = ""  //当前经度
    private var mCurLatitude: String? = ""  //当前纬度
    /**
     * Position of the device-location marker only. This differs from mCurLatitude/mCurLongitude,
     * which follow map taps.
     */
    private var mLocationLat = 0.0 //当前纬度
    private var mLocationLon = 0.0 //当前经度

    private var detailAddress: String? = null
    //是否正在绘制标记物
    private var mHandleMarker = false

    //是否正在请求
    private var mIsRequest = false

    //是否处于前台
    private var isResume = false

    /**
     * Bound in onCreate to mHandlerThread's looper. MSG_UPDATE messages run optionData there,
     * which keeps the synchronous bitmap load off the main thread.
     */
    private var mChildHandler: Handler? = null
    private var mHandlerThread: HandlerThread? = null

    //倒计时对象
    private var countDownTimer: Runnable? = object : Runnable {
        override fun run() {
            Companion.postDelayed(this, intervalTime)
            if (!isEmpty() && !mHandleMarker) {
                sendUpdate(mCurIndex)
                ++mCurIndex
            }
        }
    }
    /**
     * Decides whether frame 0 redraws the tap marker. A location fix clears it so that only the
     * device marker is shown, and a map tap sets it again.
     */
    var showClickMarker = true
    /**
     * One-shot flag shared by both data callbacks. Only the callback that matches the initial
     * layer starts playback and clears it.
     */
    var first = true
    /**
     * Date pattern passed to DateUtil.dateTransfer for every frame built in assembleBean.
     */
    var pattern: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    //是否为大字体
    private val isFontSize: Boolean = FontScaleSetting.getInstance().isBigFont()

    override fun getBindingView(savedInstanceState: Bundle?): View? {
        return ViewBindingUtil.getBindingView(this, savedInstanceState)
    }

    /**
     * The request methods cast mPresenter and dereference it with !!, so they depend on this
     * injection having run first.
     */
    override fun setupActivityComponent(appComponent: AppComponent2) {
        AppComponentHolder.builder().appComponent(appComponent)
            ?.view(this)
            ?.build()
            ?.inject(this)
    }

    fun hideLoading() {

    }

    fun showMessage(message: String) {
        ToastUtils3.show(message)
    }

    fun showLoading() {

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_weather_graphic
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun setStatusBar() {
        StatusBarUtils.setColor(this, resources.getColor(2131099714), 0)
        ImmersiveHelper.setImmersiveMode(
            this,
            true,
            isUseFullScreenMode()
        )
    }

    /**
     * onCreate dereferences several of these views with !! after super.onCreate, so they must be
     * bound by then. initMap has to precede setClickListener because the listener setup uses
     * aMap!!. initChecked runs before requestMinuteWater so the precipitation request sees the
     * layer key from the intent.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mapView = findViewById(R.id.map_view)
        location = findViewById(R.id.iv_graphic_location)
        backView = findViewById(R.id.iv_back)
        ivSeekbarStatus = findViewById(R.id.iv_seekbar_status)
        minWaterSeekView = findViewById(R.id.minWaterSeekView)
        tvDetailAddress = findViewById(R.id.tv_detailAddress)
        radioGroup = findViewById(R.id.rg_type)
        waterRadio = findViewById(R.id.rb_water)
        tempRadio = findViewById(R.id.rb_temp)
        windRadio = findViewById(R.id.rb_wind)
        humidityRadio = findViewById(R.id.rb_humidity)
        currentSelectCityInfo = WeatherManager.getInstance().getAreaInfo()
        // Without city info the coordinates stay empty, initMap skips the camera move and no
        // address is requested.
        if (currentSelectCityInfo != null) {
            mCurLongitude = currentSelectCityInfo!!.longitude
            mCurLatitude = currentSelectCityInfo!!.latitude
            setTitle(currentSelectCityInfo!!.cityName, false)
        }
        val helper = AddressHelper.getInstance()!!
        helper.init(this)
        initMap()
        setClickListener()

        /*请求趋势图数据*/
        requestRefreshData(true)
        initChecked()
        //请求分钟级降水数据
        requestMinuteWater()
    }

    /**
     * 类型定义
     */
    private fun initChecked() {
        val intent = this.intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                checked = bundle.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    waterRadio!!.isChecked = true
                    entity = waterEntity
                } else if (TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    tempRadio!!.isChecked = true
                    entity = tempEntity
                } else if (TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    windRadio!!.isChecked = true
                    entity = windEntity
                } else if (TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    humidityRadio!!.isChecked = true
                    entity = humidityEntity
                }
            }
        }
    }

    private fun initListener() {
        // seekBar is taken from minWaterSeekView in onCreate just before this call, so the !!
        // relies on that order.
        seekBar!!.setOnSeekBarChangeListener(mSeekBarListener)
        backView!!.setOnClickListener(this)
        ivSeekbarStatus!!.setOnClickListener(this)
        findViewById<View>(R.id.iv_location)?.setOnClickListener(this)
        // Debounced against fast repeat clicks. Location starts only after the permission dialog
        // reports success, and startLocation adds a further 500 ms delay.
        location!!.setOnClickListener {
            if (ClickDebounce.isFastClick()) {
                return@setOnClickListener
            }
            QjStatisticHelper.minuteClick(detailAddress, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            PermissionDialogHelper2.getInstance().showPermissionDialog(this, PermissionDialogHelper2.TYPE_LOCATION, true, object : PermissionListener {
                override fun onPermissionSuccess() {
                    startLocation()
                }
            })
        }
        findViewById<View>(R.id.iv_graphic_jia)?.setOnClickListener(this)
        findViewById<View>(R.id.iv_graphic_jian)?.setOnClickListener(this)
        // Each branch points entity at the chosen container. The precipitation branch resets the
        // seek view and requests data, while the others rebuild time labels and remove the
        // description marker. resumeWaterAnim only posts the tick, so mCurIndex = 0 below takes
        // effect before the tick runs and playback restarts at frame 0. The title is redrawn
        // because its text depends on checked.
        radioGroup!!.setOnCheckedChangeListener { _: RadioGroup?, checkedId: Int ->
            when (checkedId) {
                R.id.rb_water -> {
                    QjStatisticHelper.minuteClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    checked = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    entity = waterEntity
                    setWaterSeekView()
                    requestMinuteWater()
                }
                R.id.rb_temp -> {
                    QjStatisticHelper.minuteClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    checked = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    entity = tempEntity
                    setGraphicSeekView()
                    closeWaterDescriptionDialog()
                }
                R.id.rb_wind -> {
                    QjStatisticHelper.minuteClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    checked = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    entity = windEntity
                    setGraphicSeekView()
                    closeWaterDescriptionDialog()
                }
                R.id.rb_humidity -> {
                    QjStatisticHelper.minuteClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    checked = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    entity = humidityEntity
                    setGraphicSeekView()
                    closeWaterDescriptionDialog()
                }
                else -> {}
            }
            resumeWaterAnim()
            mCurIndex = 0
            setTitle(detailAddress, false)
        }
    }

    var waterRunnable = Runnable {
        mIsRequest = false
        if (preStatus) {
            resumeWaterAnim()
        }
    }

    private val firstRequest = true
    var firstRequestWater = true
    /**
     * Returns early unless checked equals the key compared here. On the first call a non-location
     * city is queried by area code with empty coordinates, and otherwise by the city's own
     * coordinates. Later calls use mCurLongitude/mCurLatitude as updated by taps and fixes. Both
     * first-call paths clear firstRequestWater.
     */
    private fun requestMinuteWater() {
        if (!TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            return
        }
        //首次进入：非定位城市取地区编码、定位城市取经纬度
        if (firstRequestWater) {
            if (currentSelectCityInfo != null && !currentSelectCityInfo!!.isLocationCity) {
                val cityCode = currentSelectCityInfo!!.areaCode
                (mPresenter as QjWeatherGraphicPresenter?)!!.requestWaterForM(cityCode, "", "", 0)
                firstRequestWater = false
                return
            } else {
                //定位城市
                val longitude = currentSelectCityInfo?.longitude
                (mPresenter as QjWeatherGraphicPresenter?)!!.requestWaterForM("", longitude, currentSelectCityInfo?.latitude, 0)
            }
        } else {
            //非首次进入
            (mPresenter as QjWeatherGraphicPresenter?)!!.requestWaterForM("", mCurLongitude, mCurLatitude, 0)
        }
        firstRequestWater = false
    }

    /*请求趋势图数据*/
    private fun requestRefreshData(showDialog: Boolean) {
        if (!QjWeatherGraphicPresenter.isNetworkAvailable(this)) {
            showMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        if (!isFinishing && !isDestroyed) {
            mShowDialog = showDialog
            if (showDialog) {
                LoadingDialog.show(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            mIsRequest = true
            (mPresenter as QjWeatherGraphicPresenter?)!!.requestGraphicShowerImages()
            getLocationAddress(mCurLongitude, mCurLatitude)
        }
    }

    private val mSeekBarListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        // Acts only while paused, so the setProgress calls made during playback do not feed back
        // here. The frame comes from the seek view's progressIndex, not the raw progress value.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (!isEmpty() && !isPlay && !mHandleMarker) {
                val index = minWaterSeekView!!.progressIndex
                if (index != mCurIndex) {
                    mCurIndex = index
                    sendUpdate(index)
                }
            }
        }

        // Dragging pauses playback. On release, resumeWaterAnim picks up from the dragged frame,
        // but only if the user had not paused with the button.
        override fun onStartTrackingTouch(seekBar: SeekBar) {
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            pauseWaterAnim()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (preStatus) {
                resumeWaterAnim()
            }
        }
    }

    /**
     * Normalises the index before sending it. A negative index, or a missing entity or images
     * list, gives 0, and so does an index at or past the end. For example, with 24 images, index
     * 24 becomes 0 and mCurIndex is rewritten to match. The message is dropped if the background
     * handler is null, which is the case before onCreate and after onDestroy.
     */
    private fun sendUpdate(index: Int) {
        var index = index
        if (index < 0 || entity == null || entity!!.images == null) {
            mCurIndex = 0
            index = mCurIndex
        } else if (index >= entity!!.images.size) {
            mCurIndex = 0
            index = mCurIndex
        }
        if (mChildHandler != null) {
            val msg = Message()
            msg.what = MSG_UPDATE
            msg.obj = index
            mChildHandler!!.sendMessage(msg)
        }
    }

    /**
     * Runs on the background thread. mHandleMarker is set first and cleared right away when the
     * activity is not resumed. Otherwise it stays set until the main-thread post in drawAllOverlay
     * clears it. During playback it also moves the seek view to the drawn frame.
     */
    private fun optionData(index: Int) {
        mHandleMarker = true
        if (!isResume) {
            mHandleMarker = false
            return
        }
        try {
            drawAllOverlay(index)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (isPlay && minWaterSeekView != null) {
            minWaterSeekView!!.setProgress(index)
            if (index >= mIndexSize) {
                isPlay = true
                isPause = false
            }
        }
    }

    /**
     * The first half runs on the background thread. It loads the bitmap synchronously, first with
     * a suffix appended to the url and, if that throws, with the plain url. It builds centred,
     * opaque overlay options spanning the frame's two corner coordinates. The posted half runs on
     * the main thread and, for frame 0, clears the whole map, which also removes every marker.
     * That is why frame 0 redraws the tap marker, the location marker and the description marker.
     */
    private fun drawAllOverlay(index: Int) {
        if (entity != null) {
            if (entity!!.images != null && entity!!.images.size > 0 && entity!!.images.size > index) {
                val imagesBean = entity!!.images[index]
                if (imagesBean != null) {
                    var bitmap: Bitmap? = null
                    try {
                        bitmap = ImageLoader3.loadImage(
                            this, imagesBean.url + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    } catch (e: Exception) {
                        //失败时使用原地址
                        bitmap = ImageLoader3.loadImage(
                            this, imagesBean.url)
                    }
                    if (bitmap != null) {
                        val bound = LatLngBounds.Builder()
                            .include(LatLng(imagesBean.lat1, imagesBean.lng1))
                            .include(LatLng(imagesBean.lat2, imagesBean.lng2)).build()

                        mGroundOverlayOptions = GroundOverlayOptions()
                        mGroundOverlayOptions!!.anchor(0.5f, 0.5f)
                            .image(BitmapDescriptorFactory.fromBitmap(bitmap))
                            .transparency(0f)
                            .positionFromBounds(bound)
                    }
                }
            }
        }
        Companion.post(Runnable {
            try {
                if (aMap != null) {
                    if (index == 0) {
                        aMap!!.clear()
                    }
                    var groundOverlay: GroundOverlay? = null
                    if (mGroundOverlayOptions != null) {
                        groundOverlay = aMap!!.addGroundOverlay(mGroundOverlayOptions)
                    }
                    if (lastGroundOverlay != null) {
                        lastGroundOverlay!!.remove()
                        lastGroundOverlay!!.destroy()
                    }
                    if (groundOverlay != null) {
                        lastGroundOverlay = groundOverlay
                    }
                    if (index == 0) {
                        if (showClickMarker) {
                            drawClickMarker()
                        }
                        drawLocationMarker()
                        showWaterDescriptionDialog()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
            }
            mHandleMarker = false
        })
    }

    /*显示定位图标*/
    private fun drawLocationMarker() {
        // With the tap marker disabled (after a location fix), the tap marker is removed here. The
        // previous location marker is always replaced, using options built once and moved to
        // mLocationLat/mLocationLon.
        if (!showClickMarker) {
            mClickMarker?.remove()
        }
        mLocationMarker?.remove()
        if (markerOption == null) {
            markerOption = MarkerOptions()
            markerOption!!.draggable(true)
            markerOption!!.icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources, R.mipmap.qj_icon_location_moving
                    )
                )
            )
        }
        markerOption!!.position(LatLng(mLocationLat, mLocationLon))
        mLocationMarker = aMap!!.addMarker(markerOption)
    }

    /*请求定位坐标地址*/
    private fun getLocationAddress(lon: String?, lat: String?) {
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
            val helper = AddressHelper.getInstance()!!
            helper.requestAddress(this, lon!!.toDouble(), lat!!.toDouble())
        }
    }

    /**
     * Points at one of the four image containers, or is null until the intent or the radio group
     * picks a layer. Playback, seeking and drawing all read frames from it.
     */
    private var entity: MinutelyShowerImages? = null
    /**
     * Sets the seek interval to the image count, then builds the hour labels. With fewer than 6
     * images each image gets its own label, counting up from the start hour: 4 images from hour 9
     * give 9,10,11,12. Otherwise it uses five labels spaced k apart, starting one hour before the
     * first image.
     */
    fun setGraphicSeekView() {
        if (entity == null) {
            return
        }
        //填充趋势图数据
        val imagesBeans = entity!!.images ?: return
        if (imagesBeans.size == 0) {
            return
        }
        minWaterSeekView!!.setInterval(imagesBeans.size)
        //第一个时间
        val startTime = DateUtil.getHour(imagesBeans[0].date)
        //取最后一个时间
        val endTime = DateUtil.getHour(imagesBeans[imagesBeans.size - 1].date)
        //为时钟制作的坐标点（不是返回的list）
        var timeData: Array<String?>
        if (imagesBeans.size < 6) {
            timeData = Array(imagesBeans.size) { "" }
            val size = imagesBeans.size
            //默认为空字符串
            for (i in 0 until size) {
                timeData[i] = ""
            }
            //设置第一个
            timeData[0] = startTime.toString()
            run {
                var i = 1
                while (i < size) {
                    timeData[i] = (startTime + i).toString()
                    i++
                }
            }
            minWaterSeekView!!.setDatas(timeData)
            return
        }
        // Example: start 8, end 20 gives tempTime 7 and k = ceil(13/4) = 4, and 4*4+7 = 23 ≤ 24,
        // so the labels are 7,11,15,19,23. Start 3, end 24 gives tempTime 2 and k = ceil(22/4) =
        // 6, but 6*4+2 = 26 > 24, so k becomes 5 and the labels are 2,7,12,17,22.
        val temp = startTime - 1
        //取endTime
        var k: Int
        val tempTime = if (temp >= 0) temp else 0
        k = Math.ceil(((if (endTime > 24) 24 else endTime) - tempTime).toDouble() / 4)
            .toInt()
        k = if (k * 4 + tempTime > 24) k - 1 else k

        // k is 0 or less when the end hour is not after tempTime, for example when the frames run
        // past midnight. In that case the labels are cleared instead.
        if (k <= 0) {
            minWaterSeekView!!.clearTimeStrings()
        } else {
            timeData =
                arrayOf((tempTime).toString(), (tempTime + k).toString(), (k * 2 + tempTime).toString(), (k * 3 + tempTime).toString(), (tempTime + k * 4).toString())
            minWaterSeekView!!.setDatas(timeData)
        }
    }


    /**
     * The precipitation layer shows no hour labels. The interval follows the water image count,
     * and the previous interval is kept when there are no images.
     */
    private fun setWaterSeekView() {
        minWaterSeekView!!.clearTimeStrings()
        val images = waterEntity.images
        if (images != null && images.size > 0) {
            minWaterSeekView!!.setInterval(waterEntity.images.size)
        }
    }

    /**
     * Presenter callback for a point's precipitation. If there is no description or no location, a
     * fixed text is shown at the current coordinates, but only when they are known. Otherwise the
     * location array is read as [latitude, longitude] into the current coordinates and the camera
     * recentres there. The description appears after 500 ms, positioned at the current coordinates
     * as they stand when that delayed runnable runs.
     */
    override fun setMinWaterData(entity: WaterEntity?, showClickMarker: Boolean) {
        if (entity == null || TextUtils.isEmpty(entity.getDescription()) || entity.getLocation() == null) {
            //获取地址信息
            if (!TextUtils.isEmpty(mCurLatitude) && !TextUtils.isEmpty(mCurLongitude)) {
                val description = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                showWaterDescription(detailAddress, description)
            }
            return
        }
        val location = entity.getLocation() //纬度、经度
        mCurLatitude = "" + location[0]
        mCurLongitude = "" + location[1]
        if (aMap != null) {
            aMap!!.animateCamera(
                CameraUpdateFactory.changeLatLng(getCameraLocation
                    (LatLng(location[0].toDouble(), location[1].toDouble()))))
        }
        if (showClickMarker) {
            this.showClickMarker = true
            setClickMarkerOption(
                LatLng(location[0].toDouble(), location[1].toDouble()))
            drawClickMarker()
            Handler().postDelayed(Runnable { showWaterDescription(currentSelectCityInfo!!.cityName, entity.getDescription()) }, 500)
        } else {
            Handler().postDelayed(Runnable { showWaterDescription(detailAddress, entity.getDescription()) }, 500)
        }
    }

    /**
     * Dismisses the loading dialog even when the data is null. Every frame shares the response's
     * single bounding box. Only the images lists of the fixed containers are replaced, so an
     * entity pointing at one of them sees the new frames at once.
     */
    override fun setGraphicData(data: TsGraphicBean?) {
        LoadingDialog.dismiss()
        if (data == null) {
            return
        }
        val humidityList: MutableList<MinutelyShowerImages.ImagesBean> = ArrayList()
        val tempList: MutableList<MinutelyShowerImages.ImagesBean> = ArrayList()
        val windList: MutableList<MinutelyShowerImages.ImagesBean> = ArrayList()
        for (dto in data.windList) {
            val time = "" + dto.time
            val url = dto.url
            windList.add(assembleBean(data, time, url))
        }
        for (dto in data.t2mList) {
            val time = "" + dto.time
            val url = dto.url
            tempList.add(assembleBean(data, time, url))
        }
        for (dto in data.rh2mList) {
            val time = "" + dto.time
            val url = dto.url
            humidityList.add(assembleBean(data, time, url))
        }
        humidityEntity.images = humidityList
        tempEntity.images = tempList
        windEntity.images = windList
        // Starts playback only on the first load, and only when the initial layer is one served by
        // this callback. The shared first flag is then cleared.
        if (first && !TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            //首次进入且默认不是降水时，请求完数据重置一次播放
            resumeWaterAnim()
            first = false
        }
        if (!TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            setGraphicSeekView()
        }
    }

    /**
     * Copies the response-wide corner coordinates into each frame, because drawAllOverlay reads
     * the bounds per frame. The time is converted with pattern into the date that
     * setGraphicSeekView takes hours from.
     */
    private fun assembleBean(data: TsGraphicBean, time: String, url: String): MinutelyShowerImages.ImagesBean {
        val imagesBean = MinutelyShowerImages.ImagesBean()
        imagesBean.lat1 = data.lat1.toDouble()
        imagesBean.lat2 = data.lat2.toDouble()
        imagesBean.lng1 = data.lng1.toDouble()
        imagesBean.lng2 = data.lng2.toDouble()
        imagesBean.url = url
        imagesBean.date = DateUtil.dateTransfer(time, pattern)
        return imagesBean
    }

    /**
     * Replaces waterEntity with the new object. entity is repointed here only on the first
     * matching load. After a switch to another layer and back, the radio listener repoints it
     * instead.
     */
    override fun setMinutelyShowerImagesData(entity: MinutelyShowerImages?) {
        val resources = resources
        LoadingDialog.dismiss()
        if (entity == null) {
            return
        }
        waterEntity = entity
        // Refreshes after the first one clear the time labels and show a toast. The very first
        // load does neither.
        if (!firstRefreshFlag) {
            if (minWaterSeekView != null) {
                minWaterSeekView!!.clearTimeStrings()
                if (resources != null) {
                    ToastUtils3.show(resources.getString(R.string.qj_weather_radar_minwater_refresh_text))
                }
            }
        }
        firstRefreshFlag = false
        if (first && TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            this.entity = waterEntity
            //首次进入且默认为降水时，请求完数据重置一次播放
            resumeWaterAnim()
            first = false
        }
        if (TextUtils.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), checked)) {
            setWaterSeekView()
        }
    }

    fun setMapShowerImagesData(data: List<QjMapImageEntity>) {}
    /**
     * Called from onResume and the play button. It starts the tick loop only if a layer with an
     * images list is selected and playback is on.
     */
    private fun showImage() {
        if (entity == null) {
            return
        }
        if (entity!!.images != null) {
            if (isPlay) {
                if (countDownTimer != null) {
                    startTimer()
                }
                Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    /**
     * Besides stopping the tick loop, it sets isPause so the play button resumes from mCurIndex
     * instead of frame 0. The status icon switches to the play image.
     */
    private fun pauseWaterAnim() {
        isPlay = false
        isPause = true
        val requestBuilder = Glide.with(getActivity())
            .load(R.mipmap.qj_icon_radar_played)
        requestBuilder.into(ivSeekbarStatus!!)
        if (countDownTimer != null) {
            stopTimer()
        }
    }

    /**
     * A no-op without frames. It syncs mCurIndex to the seek view's position so playback continues
     * where the bar stands. Exceptions, such as from views that are not yet bound, are swallowed.
     */
    private fun resumeWaterAnim() {
        if (isEmpty()) {
            return
        }
        try {
            mCurIndex = minWaterSeekView!!.progressIndex
            isPlay = true
            ivSeekbarStatus!!.setImageResource(R.mipmap.qj_icon_radar_pause)
            if (countDownTimer != null) {
                startTimer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A tap replaces the current point. It removes the old tap marker and the description, draws
     * the new marker, recentres the camera, requests precipitation data (which runs only for the
     * matching layer) and looks up the new address. The address listener at the end keeps the
     * title in step with every lookup.
     */
    private fun setClickListener() {
        aMap!!.setOnMapClickListener { latLng ->
            QjStatisticHelper.minuteClick(
                detailAddress, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (latLng == null) {
                return@setOnMapClickListener
            }
            if (aMap == null) {
                return@setOnMapClickListener
            }
            showClickMarker = true
            closeWaterDescriptionDialog()
            mCurLongitude = "" + latLng.longitude
            mCurLatitude = "" + latLng.latitude
            mClickMarker?.remove()
            setClickMarkerOption(
                latLng)
            drawClickMarker()
            val update = CameraUpdateFactory
                .changeLatLng(getCameraLocation(latLng))
            aMap!!.animateCamera(update)

            //请求分钟级降水
            requestMinuteWater()
            //重新获取地址
            getLocationAddress(mCurLongitude, mCurLatitude)
        }
        val helper = AddressHelper.getInstance()!!
        helper.setAddressListener(this) { data -> if (tvDetailAddress != null) setTitle(data, false) }
    }

    /**
     * The options are created once with the description icon. Later calls only move them.
     * onLocationChanged nulls them, so drawClickMarker draws nothing until the next tap.
     */
    private fun setClickMarkerOption(latLng: LatLng) {
        if (mClickMarkerOption == null) {
            mClickMarkerOption = MarkerOptions()
            mClickMarkerOption!!.draggable(false)
            mClickMarkerOption!!.icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources, R.mipmap.qj_waterdescription_icon
                    )
                )
            )
        }
        mClickMarkerOption!!.position(latLng)
    }

    /**
     * Returns its argument unchanged. Every camera recentre in this class passes through it.
     */
    private fun getCameraLocation(latLng: LatLng): LatLng {
        return latLng
    }

    /**
     * Being a nested (non-inner) class, it can reach only companion state. It records the latest
     * zoom into lastZoom on every camera move and when a move finishes.
     */
    private class CameraChangeListener : AMap.OnCameraChangeListener {
        override fun onCameraChange(cameraPosition: CameraPosition) {
            if (cameraPosition.zoom != lastZoom) {
                lastZoom = cameraPosition.zoom
            }
        }

        override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
            if (cameraPosition.zoom != lastZoom) {
                lastZoom = cameraPosition.zoom
            }
        }
    }

    /**
     * 初始化地图
     */
    private fun initMap() {
        if (aMap == null) {
            aMap = mapView!!.map
            aMap?.setTrafficEnabled(false)
            aMap?.showBuildings(false)
            initMapConfig()
            mLocationLat = DecimalUtils.decimalRoundParseDouble(mCurLatitude!!)
            mLocationLon = DecimalUtils.decimalRoundParseDouble(mCurLongitude!!)

            //移动到当前城市
            if (!TextUtils.isEmpty(mCurLatitude) && !TextUtils.isEmpty(mCurLongitude)) {
                mapView!!.post {
                    if (aMap != null) {
                        aMap!!.animateCamera(
                            CameraUpdateFactory.changeLatLng(getCameraLocation(
                                LatLng(mCurLatitude!!.toDouble(), mCurLongitude!!.toDouble()))))
                        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(originalZoom))
                    }
                }
            }
        }
    }

    /**
     * True when no layer is selected or the selected layer has no images. It gates timer ticks,
     * seek changes and resumeWaterAnim.
     */
    private fun isEmpty(): Boolean {
        if (entity == null) {
            return true
        }
        return if (entity!!.images == null || entity!!.images.size <= 0) {
            true
        } else false
    }

    /**
     * Removing before posting means repeated starts never leave two self-reposting loops running
     * at once. The first tick runs as soon as the main looper gets to it.
     */
    private fun startTimer() {
        Companion.removeCallbacks(countDownTimer)
        Companion.post(countDownTimer)
    }

    private fun stopTimer() {
        Companion.removeCallbacks(countDownTimer)
    }

    /**
     * Creates the location client only on the first activate. The privacy calls come before the
     * constructor because the AMap location SDK requires consent first. The client is set to high
     * accuracy and to return the latest most accurate fix, and startLocation starts it later.
     */
    private fun init() {
        if (mLocationClient == null) {
            try {
                AMapLocationClient.updatePrivacyShow(this, true, true)
                AMapLocationClient.updatePrivacyAgree(this, true)
                mLocationClient = AMapLocationClient(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mLocationOption = AMapLocationClientOption()

            //设置定位回调监听
            mLocationClient!!.setLocationListener(this)

            //设置为高精度定位模式
            mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)

            //获取最近一次精度最高的定位结果
            mLocationOption!!.setOnceLocationLatest(true)

            //设置定位参数
            mLocationClient!!.setLocationOption(mLocationOption)
        }
    }

    /**
     * Registering this activity as location source routes the SDK's activate and deactivate calls
     * here. The built-in location button and zoom controls are hidden in favour of the layout's
     * own buttons.
     */
    private fun initMapConfig() {
        aMap!!.setLocationSource(this)
        aMap!!.uiSettings.isMyLocationButtonEnabled = false
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.setMyLocationEnabled(true)
        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(originalZoom))
        setupLocationStyle()
        aMap!!.setOnCameraChangeListener(CameraChangeListener())
    }

    /**
     * Compares both coordinate pairs at one decimal place. For example, 30.11 against 30.13
     * matches, so it returns false, while 30.1 against 30.5 differs, so it returns true.
     */
    fun isRefreshLocation(firstLat: Double, firstLon: Double, secondLat: Double, secondLon: Double): Boolean {
        return DecimalUtils.decimalOneDecimal(firstLat) != DecimalUtils.decimalOneDecimal(secondLat) ||
                DecimalUtils.decimalOneDecimal(firstLon) != DecimalUtils.decimalOneDecimal(secondLon)
    }

    /**
     * 定位成功后回调函数
     */
    override fun onLocationChanged(aMapLocation: AMapLocation) {
        if (mListener != null && aMap != null) {
            if (aMapLocation.errorCode == 0) {
                closeWaterDescriptionDialog()
                mClickMarkerOption = null
                mLocationClient!!.stopLocation()


                //定位成功回调信息，设置相关消息
                if (isRefreshLocation(aMapLocation.latitude, aMapLocation.longitude, mLocationLat,
                        mLocationLon)
                ) {
                    aMap!!.animateCamera(
                        CameraUpdateFactory.changeLatLng(getCameraLocation
                            (LatLng(aMapLocation.latitude, aMapLocation.longitude))))
                }
                aMap!!.moveCamera(CameraUpdateFactory.zoomTo(originalZoom))

                //经度
                mCurLongitude = "" + aMapLocation.longitude
                //纬度
                mCurLatitude = "" + aMapLocation.latitude

                //更新定位坐标
                mLocationLat = aMapLocation.latitude
                mLocationLon = aMapLocation.longitude
                showClickMarker = false
                requestMinuteWater()
                drawLocationMarker()

                //重新获取地址
                getLocationAddress(mCurLongitude, mCurLatitude)
            } else {
                mLocationClient!!.stopLocation()
                // 输出错误码和错误信息
                val errText = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + aMapLocation.errorCode +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + aMapLocation.errorInfo
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), errText)
                if (resources != null) {
                    ToastUtils3.show(resources.getString(R.string.qj_common_location_error_text))
                }
            }
        }
    }

    /**
     * 激活定位
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener) {
        mListener = listener
        init()
    }

    override fun deactivate() {}
    /**
     * The refresh button re-requests both data sets. Pressing the status button while paused
     * resumes from mCurIndex after a user pause, and otherwise restarts at 0. While playing, it
     * pauses only if the tick loop still exists. preStatus records the user's choice for later
     * seek-bar releases.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.iv_back) {
            //返回
            QjStatisticHelper.backClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            finish()
        } else if (v.id == R.id.iv_location) {
            //刷新
            QjStatisticHelper.minuteClick(detailAddress,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            requestRefreshData(true)
            requestMinuteWater()
        } else if (v.id == R.id.iv_seekbar_status) {
            //seekbar状态按钮
            if (!isPlay) {
                ivSeekbarStatus!!.setImageResource(R.mipmap.qj_icon_radar_pause)
                isPlay = true
                if (!isPause) {
                    mCurIndex = 0
                }
                preStatus = true
                showImage()
            } else {
                if (countDownTimer != null) {
                    isPause = true
                    ivSeekbarStatus!!.setImageResource(R.mipmap.qj_icon_radar_played)
                    isPlay = false
                    preStatus = false
                    stopTimer()
                }
            }
        } else if (v.id == R.id.iv_graphic_jia) {
            QjStatisticHelper.minuteClick(detailAddress, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            aMap!!.animateCamera(CameraUpdateFactory.zoomIn())
        } else if (v.id == R.id.iv_graphic_jian) {
            QjStatisticHelper.minuteClick(detailAddress, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            aMap!!.animateCamera(CameraUpdateFactory.zoomOut())
        }
    }

    /**
     * 点击要显示的point
     */
    private fun showWaterDescription(name: String?, desc: String) {
        canShowWaterMarker = true
        val view = LayoutInflater.from(this).inflate(R.layout.qj_map_description_marker_point, null)
        val tv_address = view.findViewById<TextView>(R.id.tv_address_marker)
        tv_address?.text = name
        if (isFontSize) {
            tv_address?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        }
        val tv_desc = view.findViewById<TextView>(R.id.tv_desc_marker)
        tv_desc?.text = desc
        initWaterMarkerOption(view)
        showWaterDescriptionDialog()
    }

    //仅在canShowWaterMarker为true时展示
    private fun showWaterDescriptionDialog() {
        // Adds a new marker only for the layer key compared here, after options exist and while
        // showing is allowed. Each call adds a fresh marker object.
        if (aMap != null && mWaterMarkerOption != null && TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf())) &&
            canShowWaterMarker) {
            mWaterMarker = aMap!!.addMarker(mWaterMarkerOption)
            mWaterMarker?.setClickable(false)
        }
    }

    //移除降水描述标记并重置展示标识
    private fun closeWaterDescriptionDialog() {
        if (mWaterMarker != null) {
            mWaterMarker!!.remove()
        }
        canShowWaterMarker = false
    }

    private fun initWaterMarkerOption(view: View) {
        if (mWaterMarkerOption == null) {
            mWaterMarkerOption = MarkerOptions().draggable(false)
        }
        mWaterMarkerOption!!.icon(BitmapDescriptorFactory.fromView(view))
        //坐标对象
        val location = LatLng(mCurLatitude!!.toDouble(), mCurLongitude!!.toDouble())
        mWaterMarkerOption!!.position(location)
    }

    /**
     * A no-op before the first tap and after a location fix, because the options are null then.
     */
    private fun drawClickMarker() {
        if (mClickMarkerOption != null) {
            mClickMarker = aMap!!.addMarker(mClickMarkerOption)
        }
    }

    //修改标题内容
    private fun setTitle(data: String?, isLocation: Boolean) {
        detailAddress = data
        if (tvDetailAddress == null) {
            return
        }
        if (TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            tvDetailAddress?.setText2(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isLocation)
        } else {
            tvDetailAddress?.setText2(data, isLocation)
        }
        tvDetailAddress?.setStyle(2131099745, false)
    }

    /**
     * Views bound earlier are dereferenced with !! here, after super.onCreate. The MapView must
     * receive onCreate for its own lifecycle. The thread is started before its looper is read, and
     * HandlerThread.getLooper waits until the looper exists. The handler unpacks the Int index put
     * into msg.obj by sendUpdate.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapView!!.onCreate(savedInstanceState)
        tvDetailAddress!!.setSelectColor(true)
        tvDetailAddress!!.setContentGravity(Gravity.CENTER)
        seekBar = minWaterSeekView!!.seekBar
        initListener()
        intervalTime = totalTime / mIndexSize
        minWaterSeekView!!.setInterval(mIndexSize)
        mHandlerThread = NamedHandlerThread(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ThreadUtil.setThreadName(mHandlerThread!!, StringDecoder.decode(byteArrayOf(), byteArrayOf())).start()
        val looper = mHandlerThread!!.looper
        mChildHandler = object : Handler(looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == MSG_UPDATE) {
                    val index = msg.obj as Int
                    optionData(index)
                }
            }
        }
    }

    /**
     * The background thread is quit and its pending messages cleared, so no frame runs afterwards.
     * countDownTimer is removed from the shared main handler and then nulled, and the companion
     * helpers ignore null runnables, so later stopTimer calls do nothing. Clearing the map and
     * dropping marker options releases the map objects.
     */
    public override fun onDestroy() {
        if (mapView != null) {
            mapView!!.onDestroy()
        }
        super.onDestroy()
        if (Build.VERSION.SDK_INT >= 18) {
            mHandlerThread!!.quitSafely()
        } else {
            mHandlerThread!!.quit()
        }
        mHandlerThread = null
        if (mChildHandler != null) {
            mChildHandler!!.removeCallbacksAndMessages(null)
            mChildHandler = null
        }
        if (countDownTimer != null) {
            stopTimer()
            countDownTimer = null
        }
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
            mLocationClient = null
        }
        Companion.removeCallbacks(waterRunnable)
        markerOption = null
        mListener = null
        mLocationOption = null
        mClickMarkerOption = null
        if (aMap != null) {
            aMap!!.clear()
            aMap = null
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * With isResume false, optionData drops frames, and the tick loop stops. onResume restarts it
     * through showImage only while isPlay is still true.
     */
    override fun onPause() {
        super.onPause()
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), QjPageId.getInstance().lastPageId)
        mapView!!.onPause()
        isResume = false
        stopTimer()
    }

    /**
     * Resumes the map, re-enables drawing and restarts playback if it was playing. The config and
     * ad requests are fired with listeners that do nothing.
     */
    override fun onResume() {
        super.onResume()
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance().setPageId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mapView!!.onResume()
        isResume = true
        showImage()

        //获取配置项
        ConfigManager2.getInstance().requestConfig(this, object : OnConfigListener {
            override fun onSuccess(list: List<ConfigBean>?) {
            }
        })

        //获取广告配置
        AdConfigManager.getInstance().requestAdConfig(this, "", object : OnAdConfigListener {
            override fun onSuccess(obj: Any?) {
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * The start is posted to the background handler after 500 ms. Nothing happens if the map is
     * gone, or if activate has not yet created the client. mChildHandler!! requires onCreate to
     * have run.
     */
    fun startLocation() {
        if (aMap != null) {
            mChildHandler!!.postDelayed({
                if (mLocationClient != null) {
                    mLocationClient!!.startLocation()
                }
            }, 500)
        }
    }

    override fun launchActivity(intent: Intent) {

    }

    /**
     * The map's state is saved into the bundle before the superclass saves its own.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        //保存地图当前的状态
        mapView!!.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * The device-location icon is inflated from a layout. The accuracy circle uses the same
     * translucent blue (alpha 180 of 255) for both its stroke and its fill.
     */
    private fun setupLocationStyle() {
        val myLocationStyle = MyLocationStyle()
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.amap_location_mark_layout, null)
        val markerIcon = BitmapDescriptorFactory.fromView(view)
        myLocationStyle.myLocationIcon(markerIcon)
        myLocationStyle.strokeColor(STROKE_COLOR)
        myLocationStyle.strokeWidth(5f)
        myLocationStyle.radiusFillColor(FILL_COLOR)
        aMap!!.setMyLocationStyle(myLocationStyle)
    }

    /**
     * 主线程handler辅助方法
     */
    companion object {
        /**
         * The only message code the background handler acts on. Other message codes are ignored.
         */
        const val MSG_UPDATE = 0x1C8
        /**
         * Used both for the initial zoom and for the zoom reset after each location fix.
         */
        private const val originalZoom = 4.9f
        var lastZoom = originalZoom
        private val STROKE_COLOR = Color.argb(180, 3, 145, 255)
        private val FILL_COLOR = Color.argb(180, 3, 145, 255)
        private val sHandler = Handler(Looper.getMainLooper())

        fun post(runnable: Runnable?) {
            if (sHandler != null && runnable != null) {
                sHandler.post(runnable)
            }
        }

        fun postDelayed(runnable: Runnable?, delayTime: Long) {
            if (sHandler != null && runnable != null) {
                sHandler.postDelayed(runnable, delayTime)
            }
        }

        fun removeCallbacks(runnable: Runnable?) {
            if (sHandler != null && runnable != null) {
                sHandler.removeCallbacks(runnable)
            }
        }
    }
}
