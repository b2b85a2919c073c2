/*
 * Shows active typhoon tracks on an AMap map and tracks the user's own position against them. The
 * presenter delivers typhoons to getTyphoonInfo, which draws solid history lines with markers
 * coloured by power, dashed forecast lines, and one SmoothMoveMarker per track; mHandler moves the
 * seek bar 10 steps a second while playback runs. The user position comes from stored area
 * coordinates or from a one-shot AMapLocationClient fix. It is drawn as a marker, reverse-geocoded
 * into the title, and used for the km distance to the typhoon. Map taps and marker taps rewrite
 * the shared state (mTyphoonSingleList, mCur* coordinates, mCount/isPlay/isRestart) and redraw.
 * initListener dereferences aMap, so initMap must already have run when onCreate reaches it.
 */
package com.dravato.weather.business.typhoon.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.RotateAnimation;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.widget.ShadowLayout;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.event.QjStatisticItem;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.dravato.weather.R;
import com.dravato.weather.business.typhoon.mvp.entitynew.QjForecastBean;
import com.dravato.weather.business.typhoon.mvp.entitynew.QjHistoryBean;
import com.dravato.weather.business.typhoon.mvp.entitynew.QjLandInfoBean;
import com.dravato.weather.business.typhoon.mvp.entitynew.QjPointBean;
import com.dravato.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew;
import com.dravato.weather.business.typhoon.mvp.presenter.QjTyphoonDetailPresenter;
import com.dravato.weather.main.view.QjMarqueeTextView;
import com.dravato.weather.main.view.QjNewsFlipperChildView;
import com.dravato.weather.widget.QjFixViewFlipper;
import com.dravato.weather.widget.QjMinWaterSeekView1;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.AppComponent2;
import unnamed.AreaStore;
import unnamed.CityLocation;
import unnamed.ClickGuard;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.FontScaleSetting;
import unnamed.GeocodeHelper;
import unnamed.ImmersiveHelper;
import unnamed.LoadingDialog;
import unnamed.NumberUtils;
import unnamed.PermissionDialogHelper2;
import unnamed.PermissionListener;
import unnamed.SpanTextHelper;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;
import unnamed.ToastUtils3;
import unnamed.TyphoonDetailInjector;
import unnamed.TyphoonModule;
import unnamed.ViewBindingUtil;
import unnamed.WeatherInfoBean;
import unnamed.WeatherManager;

/**
 * View side of the typhoon screen. As LocationSource the map hands it a listener in activate, and
 * as AMapLocationListener it receives the location client's fixes in onLocationChanged.
 */
public class QjTyphoonDetailActivity extends QjBaseWaterActivity<QjTyphoonDetailPresenter> implements TyphoonModule, LocationSource, AMapLocationListener {

    @BindView(R.id.ivAlertWarnDetailBack)
    public ImageView ivAlertWarnDetailBack;

    @BindView(R.id.tvTitle)
    public QjMarqueeTextView tvTitle;

    @BindView(R.id.map)
    public MapView mapView;

    @BindView(R.id.rl_play)
    public RelativeLayout rlPlay;

    @BindView(R.id.seekbar)
    public QjMinWaterSeekView1 seekBar;

    @BindView(R.id.iv_seekbar_status)
    public ImageView ivSeekbarStatus;

    @BindView(R.id.bottom_view)
    public RelativeLayout bottom_view;

    @BindView(R.id.mLocationAddressTv)
    public TextView mLocationAddressTv;

    @BindView(R.id.mFixViewFlipper)
    public QjFixViewFlipper mFixViewFlipper;

    @BindView(R.id.mNewsTipsRl)
    public ShadowLayout mNewsTipsRl;

    @BindView(R.id.no_permission_view)
    public LinearLayout no_permission_view;

    @BindView(R.id.landscape_line)
    public View landscape_line;

    @BindView(R.id.info_view)
    public View info_view;

    @BindView(R.id.expand)
    public ImageView expandImageView;

    @BindView(R.id.mSaleWeatherLL)
    public LinearLayout mSaleWeatherLL;

    @BindView(R.id.location)
    public ImageView location;

    @BindView(R.id.mTyphoonStrong)
    public TextView mTyphoonStrong;

    @BindView(R.id.mWindDirection)
    public TextView mWindDirection;

    @BindView(R.id.mMostTyphoonLevel)
    public TextView mMostTyphoonLevel;

    @BindView(R.id.mTyphoonPublishTv)
    public TextView mTyphoonPublishTv;

    @BindView(R.id.mPlusIV)
    public ImageView mPlusIV;
    @BindView(R.id.mMinusIV)
    public ImageView mMinusIV;
    @BindView(R.id.mTyphoonLocation)
    public TextView mTyphoonLocation;
    @BindView(R.id.mMineLocation)
    public TextView mMineLocation;
    @BindView(R.id.mTyphoonShare)
    public TextView mTyphoonShare;


    /**
     * True while bottom_view is shown; the expand button flips it and picks the arrow icon and
     * button height from it.
     */
    private boolean expand = true;

    /**
     * Set by activate; onLocationChanged ignores every fix while this is null, which includes
     * after onDestroy.
     */
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Coordinates are kept as strings, and an empty string means unknown. getLocationAddress and
     * the distance code skip or fall back on empty values.
     */
    private String mCurLongitude = ""; // 记录当前经度
    private String mCurLatitude = ""; // 记录当前纬度
    /**
     * Zoom applied at map setup and again after each successful location fix.
     */
    private static final float originalZoom = 3.0f;


    private AMap aMap;
    /**
     * Stroke and fill colour of the accuracy circle in setupLocationStyle; both are the same
     * translucent blue.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(180, 3, 145, 255);

    /**
     * Reused for the user-location marker; its icon is decoded only on the first drawMarker call,
     * and only the position changes afterwards.
     */
    private MarkerOptions MarkerOption;
    /**
     * Stays null until the first map tap, which creates it and sets its position.
     */
    private MarkerOptions mClickMarkerOption;

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Posts the delayed startLocation call; onDestroy nulls it, which turns later startLocation
     * calls into no-ops.
     */
    private Handler mChildHandler = new Handler();
    /**
     * Numeric user position used for the location marker and for recognising that marker in the
     * marker-click listener.
     */
    private double mLocationLat;
    private double mLocationLon;

    private LatLng mMineLatng;
    /**
     * Distance target after a marker tap; while null, distance is measured to the first typhoon's
     * latest history point.
     */
    private LatLng mTyphoonLatng;

    /**
     * True while playback should advance; mHandler keeps rescheduling itself only while this
     * holds.
     */
    private boolean isPlay = true;

    /**
     * Set by a map tap, which stops playback; the next play press then refetches data instead of
     * resuming.
     */
    private boolean isRestart = false;

    /**
     * Typhoons from the last successful getTyphoonInfo call. Click handlers read index 0 as the
     * main typhoon.
     */
    private final ArrayList<QjTyphoonSingleNew> mTyphoonSingleList = new ArrayList<>();

    /**
     * Null data leaves the news area untouched; otherwise the area is made visible and the flipper
     * is filled.
     */
    @Override
    public void showFlipperNews(WeatherInfoBean wp) {
        if (wp != null) {
            mNewsTipsRl.setVisibility(View.VISIBLE);
            refreshFlipperData(wp);
        }
    }


    /**
     * True when either coordinate pair differs after NumberUtils.roundToOneDecimal, e.g. latitudes
     * 30.12 and 30.14 both give 30.1, so only the longitudes decide.
     */
    public boolean isRefreshLocation(double langititude1, double longtitude1, double langititude2, double longtitude2) {
        if (NumberUtils.roundToOneDecimal(langititude1) != NumberUtils.roundToOneDecimal(langititude2)) {
            return true;
        }
        return NumberUtils.roundToOneDecimal(longtitude1) != NumberUtils.roundToOneDecimal(longtitude2);
    }

    /**
     * Lifecycle order matters here: mapView.onCreate must get the saved state before the map is
     * used, and the presenter is asked for data only when the network check passes.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        int locationPermission = ContextCompat.checkSelfPermission(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Paired with the unregister at the end of onDestroy.
        EventBus.getDefault().register(this);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState);

        initListener();

        // Without a network no request is sent, so the map keeps only what initData drew.
        if (!TsNetworkUtils.d(this)) {
            ToastUtils3.showCentered(getString(R.string.network_error_tips));
            tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        mPresenter.requestTyphoonInfos();

        // Horizontal padding in pixels keeps the thumb inside the seek bar at progress 0 and 100.
        seekBar.getSeekBar().setPadding(30, 0, 30, 0);
    }

    /**
     * Wires the seek bar, location buttons and map listeners; needs aMap to be non-null.
     */
    private void initListener() {
        //禁止滑动台风进度条
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Location needs both the network and the permission dialog; the true flag makes the grant
        // path show a loading dialog, which onLocationChanged dismisses.
        View.OnClickListener locationClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                QjStatisticHelper.clickEvent(QjStatisticItem.TYPHOON_LOCATION);
                if (!TsNetworkUtils.d(QjTyphoonDetailActivity.this)) {
                    ToastUtils3.showCentered(getString(R.string.network_error_tips));
                    return;
                }
                startLocationWithPermission(true);
            }
        };

        location.setOnClickListener(locationClickListener);
        no_permission_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                startLocationWithPermission(true);
            }
        });

        // Returning true marks each marker click as handled by this listener.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                // No typhoon data yet means there is nothing to match the marker against.
                if (mTyphoonSingleList.isEmpty()) {
                    return true;
                }
                LatLng markerLatLng = marker.getPosition();

                // Recognises the user-location marker by substring match of coordinate text, e.g.
                // mLocationLat 30.5 and marker latitude 30.5 give "30.5" containing "30.5". Only
                // one axis has to match. In that case the distance target becomes the first
                // typhoon's latest history point.
                if (String.valueOf(mLocationLat).contains(markerLatLng.latitude + "") || String.valueOf(mLocationLon).contains(markerLatLng.longitude + "")) {
                    QjHistoryBean lastHistoryBean = mTyphoonSingleList.get(0).getLastHistoryBean();
                    mTyphoonLatng = new LatLng(Double.valueOf(lastHistoryBean.getLatitude()), Double.valueOf(lastHistoryBean.getLongitude()));
                } else {
                    // Any other marker becomes the distance target itself.
                    mTyphoonLatng = new LatLng(markerLatLng.latitude, markerLatLng.longitude);
                    String latitudeStr = String.valueOf(markerLatLng.latitude);
                    String longtitudeStr = String.valueOf(markerLatLng.longitude);
                    for (int i = 0; i < mTyphoonSingleList.size(); i++) {
                        QjTyphoonSingleNew typhoonSingle = mTyphoonSingleList.get(i);
                        List<QjHistoryBean> history = typhoonSingle.getHistory();
                        // An empty history stops the scan of all remaining typhoons, not just this
                        // one.
                        if (history.isEmpty()) {
                            break;
                        }
                        int size = history.size();
                        int len = 0;
                        // Only the first history entry, the start of the track, is compared, so
                        // only a tap on a track's start marker rebuilds the seek bar labels.
                        if (size > len) {
                            QjHistoryBean historyBean = history.get(len);
                            String latitude = historyBean.getLatitude();
                            String longitude = historyBean.getLongitude();
                            if (latitude.contains(latitudeStr) && longitude.contains(longtitudeStr)) {
                                List<QjHistoryBean> history1 = typhoonSingle.getHistory();

                                // Collects distinct day-of-month values in history order; two
                                // records on the 3rd give a single "3".
                                List<String> days = new ArrayList<>();
                                for (int a = 0; a < history1.size(); a++) {
                                    long recordTime = history1.get(a).getTime();
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTimeInMillis(recordTime);
                                    String day = calendar.get(Calendar.DATE) + "";
                                    if (!days.contains(day)) {
                                        days.add(day);
                                    }
                                }
                                try {
                                    // At most five labels: seven distinct days give the first
                                    // five, and three days give three.
                                    String[] times = new String[5];
                                    if (!days.isEmpty() && days.size() > 5) {
                                        times = new String[5];
                                    } else {
                                        times = new String[days.size()];
                                    }
                                    for (int a = 0; a < times.length; a++) {
                                        times[a] = days.get(a) + StringDecoder.decode(new byte[]{}, new byte[]{});
                                    }
                                    seekBar.setTimes(times);
                                } catch (Exception e) {

                                }
                            }
                        }
                    }
                }

                // Runs for every marker, including the user-location marker, after mTyphoonLatng
                // has been chosen above.
                updataLocationTyphoonInfo(markerLatLng);

                return true;
            }
        });

        // A map tap moves the click marker, redraws all overlays, measures the distance from the
        // tapped point and stops playback.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (latLng == null) {
                    return;
                }
                // Lets drawMarker add the click marker; a successful location fix turns it off
                // again.
                showClickMarker = true;
                mCurLongitude = latLng.longitude + "";
                mCurLatitude = latLng.latitude + "";

                if (mClickMarkerOption == null) {
                    mClickMarkerOption = new MarkerOptions();
                    mClickMarkerOption.draggable(false);
                }
                mClickMarkerOption.position(latLng);
                CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(getCameraLocation(latLng));
                aMap.animateCamera(cameraUpdate);
                // Clearing removes every overlay, including the moving markers and circles, so the
                // user marker, paths and static typhoon marks are all redrawn below.
                if (aMap != null) {
                    aMap.clear();
                }

                drawMarker();
                getLocationAddress(mCurLongitude, mCurLatitude);

                drawTyphoonPath(mTyphoonSingleList);

                // Draws the spinning current-position markers and wind circles directly, since
                // playback is stopped and no SmoothMoveMarker will reach its end.
                initLocationMark(mTyphoonSingleList);

                // With no marker tapped yet, distance goes to the first typhoon's latest history
                // point; this reads index 0, so typhoon data must be loaded.
                if (mTyphoonLatng == null) {
                    QjHistoryBean lastHistoryBean = mTyphoonSingleList.get(0).getLastHistoryBean();
                    LatLng typhoonLatlng = new LatLng(Double.valueOf(lastHistoryBean.getLatitude()), Double.valueOf(lastHistoryBean.getLongitude()));
                    setDistanceMethod(latLng, typhoonLatlng);
                } else {
                    setDistanceMethod(latLng, mTyphoonLatng);
                }

                // Stops ticks and rewinds to 0. isRestart makes the next play press reset and
                // refetch rather than resume.
                mHandler.removeMessages(1);
                isPlay = false;
                isRestart = true;
                mCount = 0;
                seekBar.getSeekBar().setProgress(mCount);
                Glide.with(QjTyphoonDetailActivity.this).load(R.drawable.path_play).into(ivSeekbarStatus);
            }
        });

        // Consumes every touch on this panel, so touches do not pass through to views behind it.
        mSaleWeatherLL.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Moves without animation; used for the zoom buttons.
     */
    private void changeCamera(CameraUpdate update) {
        aMap.moveCamera(update);
    }

    private LatLng getCameraLocation(LatLng typhoonLatng) {
        if (rlPlay != null && mapView != null) {
            int height = mapView.getHeight();//高度
        }

        return typhoonLatng;
    }

    /**
     * Converts the straight-line metres to whole km with Math.round, e.g. 12,345 m becomes 12.345
     * and then 12, and 12,600 m becomes 13. Without location permission the distance is not shown:
     * the info row is hidden and the no-permission view appears.
     */
    private void setDistanceMethod(LatLng startLatLng, LatLng endLatLng) {
        float distance = AMapUtils.calculateLineDistance(startLatLng, endLatLng);
        int distanceInt = Math.round(distance / 1000f);
        SpannableStringBuilder builder = null;
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), distanceInt + "");
        int granted = PackageManager.PERMISSION_GRANTED;
        int locationPermission = ContextCompat.checkSelfPermission(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (locationPermission != granted) {
            landscape_line.setVisibility(View.GONE);
            info_view.setVisibility(View.GONE);
            tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            no_permission_view.setVisibility(View.VISIBLE);
            builder = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            landscape_line.setVisibility(View.VISIBLE);
            info_view.setVisibility(View.VISIBLE);
            no_permission_view.setVisibility(View.GONE);
            builder = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}) + distanceInt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The helper gets characters 0 to 4 of the text along with mMineLocation.
        SpanTextHelper.highlight(this, builder, 0, 4, mMineLocation);
    }

    /**
     * Either coordinate empty means nothing to look up. Note the argument order, longitude then
     * latitude, used by every caller.
     */
    private void getLocationAddress(String longitude, String latitude) {
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            return;
        }
        GeocodeHelper.getInstance().searchAddress(this, Double.parseDouble(longitude),
                Double.parseDouble(latitude));
    }

    @Override
    public Activity getActivity() {
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    /**
     * Main data callback: resets the map and the lists, rebuilds the seek bar labels from the
     * first typhoon, updates distance and panel text, draws everything and starts playback. The
     * drawing order matters because the initial clear also removes the user marker, which
     * drawMarker re-adds.
     */
    @Override
    public void getTyphoonInfo(ArrayList<QjTyphoonSingleNew> typhoon) {
        if (aMap != null) {
            aMap.clear();
        }
        // Empty data leaves the map already cleared and only shows a toast.
        if (typhoon == null || typhoon.isEmpty()) {
            ToastUtils3.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
            LoadingDialog.dismiss();
            return;
        }

        mTyphoonSingleList.clear();
        // Old moving markers were removed by the clear; dropping them here keeps pause and reset
        // from acting on them.
        smoothMoveMarkersList.clear();
        if (typhoon.size() > 0) {
            QjTyphoonSingleNew typhoonSingle = typhoon.get(0);
            List<QjHistoryBean> history = typhoonSingle.getHistory();
            List<String> days = new ArrayList<>();
            boolean hasHistory = !history.isEmpty();
            if (hasHistory) {
                for (int a = 0; a < history.size(); a++) {
                    long recordTime = history.get(a).getTime();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(recordTime);
                    String day = calendar.get(Calendar.DATE) + "";
                    if (!days.contains(day)) {
                        days.add(day);
                    }
                }
                try {
                    String[] times = new String[5];
                    if (!days.isEmpty() && days.size() > 5) {
                        times = new String[5];
                    } else {
                        times = new String[days.size()];
                    }
                    for (int a = 0; a < times.length; a++) {
                        times[a] = days.get(a) + StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    seekBar.setTimes(times);
                } catch (Exception e) {

                }
            }
        }
        mTyphoonSingleList.addAll(typhoon);
        QjHistoryBean lastHistoryBean = typhoon.get(0).getLastHistoryBean();
        LatLng latLng = new LatLng(Double.valueOf(lastHistoryBean.getLatitude()), Double.valueOf(lastHistoryBean.getLongitude()));

        // With no known user position the start point passed is null.
        if (TextUtils.isEmpty(mCurLatitude) || TextUtils.isEmpty(mCurLongitude)) {
            setDistanceMethod(null, latLng);
        } else {
            LatLng mMineLatng = new LatLng(Double.parseDouble(mCurLatitude), Double.parseDouble(mCurLongitude));
            setDistanceMethod(mMineLatng, latLng);
        }
        // The panel shows the first typhoon, and its first landfall time if there is one.
        writeTyphoonInfo(typhoon.get(0));
        setArriveTime(typhoon.get(0).getLand());

        drawTyphoonPath(typhoon);

        initMove(typhoon);

        drawMarker();

        LoadingDialog.dismiss();

        // The first seek bar tick comes one second after the data arrives, matching the one-second
        // spacing mHandler keeps.
        if (isPlay) {
            mHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    /**
     * Playback progress from 0 to 100 in steps of 10, shared by mHandler, the map-tap reset and
     * startTyphoonPath.
     */
    private int mCount = 0;

    /**
     * Compared in onRequestPermissionsResult.
     */
    private final int WRITE_COARSE_LOCATION_REQUEST_CODE = 5;

    /**
     * First pass draws every history track and its power markers; second pass draws the dashed
     * path and markers of each typhoon's first forecast. Each typhoon must have at least one
     * forecast.
     */
    private void drawTyphoonPath(ArrayList<QjTyphoonSingleNew> typhoonSingleList) {
        for (int i = 0; i < typhoonSingleList.size(); i++) {
            QjTyphoonSingleNew typhoonSingle = typhoonSingleList.get(i);
            drawTyphoonLine(typhoonSingle.getHistory());

            drawMarkCircleMark(typhoonSingle.getHistory());
        }

        for (int i = 0; i < typhoonSingleList.size(); i++) {
            QjForecastBean qjForecastBean = typhoonSingleList.get(i).getForecast().get(0);
            List<QjPointBean> points = qjForecastBean.getPoints();

            drawPhoonMark(points);


            drawMarkCircleDotMark(points);
        }
    }

    /**
     * For each typhoon, draws its spinning marker at getLocation, with [0] as latitude and [1] as
     * longitude. It then looks through every typhoon's history for an entry whose coordinate text
     * contains those values. For a match, the first non-empty of radius7, radius10 and radius12
     * gives a circle from its first value, e.g. radius7 [300, ...] draws 300 km. The break ends
     * only that history's scan, so matches in other typhoons' histories draw their own circles.
     */
    private void initLocationMark(ArrayList<QjTyphoonSingleNew> typhoonSingleList) {
        for (int i = 0; i < typhoonSingleList.size(); i++) {
            QjTyphoonSingleNew typhoonSingle = typhoonSingleList.get(i);
            Double[] location = typhoonSingle.getLocation();
            drawTyphoonLocationMaker(location);

            for (int j = 0; j < typhoonSingleList.size(); j++) {
                List<QjHistoryBean> historyBeanList = typhoonSingleList.get(j).getHistory();
                for (int t = 0; t < historyBeanList.size(); t++) {
                    if (historyBeanList.get(t).getLatitude().contains(location[0].toString()) &&
                            historyBeanList.get(t).getLongitude().contains(location[1].toString())) {
                        int[] radius7 = historyBeanList.get(t).getRadius7();
                        boolean hasRadius7 = radius7.length != 0;
                        if (hasRadius7) {
                            drawMarLocationCircle(location, Double.valueOf(historyBeanList.get(t).getRadius7()[0]));
                            break;
                        }
                        int[] radius10 = historyBeanList.get(t).getRadius10();
                        boolean hasRadius10 = radius10.length != 0;
                        if (hasRadius10) {
                            drawMarLocationCircle(location, Double.valueOf(historyBeanList.get(t).getRadius10()[0]));
                            break;
                        }
                        int[] radius12 = historyBeanList.get(t).getRadius12();
                        boolean hasRadius12 = radius12.length != 0;
                        if (hasRadius12) {
                            drawMarLocationCircle(location, Double.valueOf(historyBeanList.get(t).getRadius12()[0]));
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Each typhoon gets a moving marker over its full history, in history order.
     */
    private void initMove(ArrayList<QjTyphoonSingleNew> typhoonSingleList) {
        for (int i = 0; i < typhoonSingleList.size(); i++) {
            List<LatLng> latLngList = new ArrayList<>();
            List<QjHistoryBean> history = typhoonSingleList.get(i).getHistory();

            for (int j = 0; j < history.size(); j++) {
                LatLng latLng = new LatLng(Double.parseDouble(history.get(j).getLatitude()), Double.parseDouble(history.get(j).getLongitude()));
                latLngList.add(latLng);
            }
            MarkMove(latLngList, typhoonSingleList.get(i), typhoonSingleList);
        }
    }

    /**
     * Value 1, the same message code the literal 1 stands for in sendEmptyMessageDelayed and
     * removeMessages.
     */
    private final int UPDATE_UI = 0x01;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_typhoon_detail;
    }

    /**
     * initMap must come first, because drawMarker and the geocoder setup use aMap. The first
     * drawMarker places the user marker at the stored coordinates before any fix arrives.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        initMap();

        GeocodeHelper.getInstance().register(this);

        drawMarker();

        initGeocoderSearch();

        getLocationAddress(mCurLongitude, mCurLatitude);

        // The share button only records the click.
        mTyphoonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
            }
        });

        // Collapsing hides bottom_view and makes the arrow button 27 dp tall; expanding shows it
        // again at 23 dp. Rapid repeat clicks are dropped before the state changes.
        expandImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                if (ClickGuard.isRapidClick()) return;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) expandImageView.getLayoutParams();
                if (expand) {
                    expand = false;
                    bottom_view.setVisibility(View.GONE);
                    expandImageView.setImageResource(R.drawable.typhoon_info_detail_down);
                    params.height = DensityUtils.dpToPx(QjTyphoonDetailActivity.this, 27);
                    expandImageView.setLayoutParams(params);
                } else {
                    expand = true;
                    bottom_view.setVisibility(View.VISIBLE);
                    expandImageView.setImageResource(R.drawable.typhoon_info_detail_up);
                    params.height = DensityUtils.dpToPx(QjTyphoonDetailActivity.this, 23);
                    expandImageView.setLayoutParams(params);
                }
            }
        });

        // Big-font mode raises the title to 24 dip.
        if (FontScaleSetting.companion.getInstance().isBigFont()) {//大字体模式
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        }
    }

    /**
     * The callback can arrive after the view is gone, hence the null check before writing the city
     * into the title.
     */
    private void initGeocoderSearch() {
        GeocodeHelper.getInstance().setCityListener(this, city -> {
            if (tvTitle != null) {
                tvTitle.setText(city);
            }
        });
    }


    /**
     * 初始化地图
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setTrafficEnabled(false);
            aMap.showBuildings(false);
            initMapConfig();
            mCurLatitude = AreaStore.getAddress();
            mCurLongitude = AreaStore.getLocation();
            if (TextUtils.isEmpty(mCurLatitude) && TextUtils.isEmpty(mCurLongitude)){
                applyCityLocation();
            } else {
                mMineLatng = new LatLng(Double.parseDouble(mCurLatitude), Double.parseDouble(mCurLongitude));
            }

            // parseDoubleRounded turns the strings into the numeric position used for the user
            // marker.
            mLocationLat = NumberUtils.parseDoubleRounded(mCurLatitude);
            mLocationLon = NumberUtils.parseDoubleRounded(mCurLongitude);

            if (!TextUtils.isEmpty(mCurLatitude) && !TextUtils.isEmpty(mCurLongitude)){
                CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(mCurLatitude), Double.parseDouble(mCurLongitude)));
                aMap.animateCamera(cameraUpdate);
                aMap.moveCamera(CameraUpdateFactory.zoomTo(originalZoom));
            }

            startLocationWithoutPermission();
        }
    }

    /**
     * Falls back to the city name held by WeatherManager; a null area leaves the title as it is.
     */
    private void applyCityLocation() {
        WeatherManager instance = WeatherManager.factory.getInstance();
        CityLocation areaInfo = instance.getAreaInfo();
        if (areaInfo != null){
            tvTitle.setText(areaInfo.getCityName());
        }
    }

    /**
     * Last zoom reported by the camera listener; it starts at originalZoom.
     */
    private float mZoom = originalZoom;

    /**
     * 地图配置
     */
    private void initMapConfig() {
        //定位事件监听
        aMap.setLocationSource(this);
        //隐藏定位按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        //是否显示缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // 是否可触发定位并显示定位层
        aMap.setMyLocationEnabled(true);

        aMap.moveCamera(CameraUpdateFactory.zoomTo(originalZoom));

        setupLocationStyle();

        // Only the finished camera change updates mZoom.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                float zoom = cameraPosition.zoom;
                if (mZoom != 0f && !(zoom > mZoom)) {
                    float previousZoom = mZoom;
                }
                mZoom = zoom;
            }

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }
        });
    }

    /**
     * mapView.onPause must be called with the activity; the page-end statistic pairs with the
     * page-start in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause()
        mapView.onPause();
        QjStatistic.Companion.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume()
        mapView.onResume();
        QjPageId.Companion.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.Companion.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Handles kept so drawMarker can remove the previous markers before adding new ones.
     */
    private Marker locationMarker = null;
    private Marker clickMarker = null;

    /**
     * Public flag: a map tap sets it true, and a successful fix sets it false so the tap marker is
     * no longer redrawn.
     */
    public boolean showClickMarker = true;

    /**
     * 添加点击和定位点
     */
    private void drawMarker() {
        if (locationMarker != null) {
            locationMarker.remove();
        }

        if (clickMarker != null) {
            clickMarker.remove();
        }

        if (MarkerOption == null) {
            MarkerOption = new MarkerOptions();
            MarkerOption.draggable(false);
            MarkerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(getResources(), R.drawable.typhoon_local)));
        }

        MarkerOption.position(new LatLng(mLocationLat, mLocationLon));
        locationMarker = aMap.addMarker(MarkerOption);

        // The tap icon is set again on every call, whether or not the marker will be added.
        if (mClickMarkerOption != null) {
            mClickMarkerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(getResources(), R.drawable.gps_point)));
        }

        if (showClickMarker) {
            clickMarker = aMap.addMarker(mClickMarkerOption);
        }
    }

    /**
     * Marks forecast points, choosing the icon by power. Power up to 8 and exactly 12 keep
     * markcircle4, 9 gives markcircle3, 10 and 11 give markcircle2, and 13 or more give
     * markcircle1. A power that does not parse as an integer throws here.
     */
    private void drawMarkCircleDotMark(List<QjPointBean> points) {
        for (int i = 0; i < points.size(); i++) {
            int drawableResId = R.drawable.markcircle4;
            int power = Integer.parseInt(points.get(i).getPower());
            if (power >= 8) {
                if (power > 8 && power < 10) {
                    drawableResId = R.drawable.markcircle3;
                } else if (power >= 10 && power < 12) {
                    drawableResId = R.drawable.markcircle2;
                } else if (power > 12) {
                    drawableResId = R.drawable.markcircle1;
                }
            }
            LatLng point = new LatLng(Double.parseDouble(points.get(i).getLatitude()), Double.parseDouble(points.get(i).getLongitude()));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.draggable(false);
            // Centred, flat icons stay on the track point as the map rotates or tilts.
            markerOptions.anchor(0.5f, 0.5f);
            markerOptions.setFlat(true);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(getResources(), drawableResId)));
            markerOptions.position(point);

            aMap.addMarker(markerOptions);
        }

    }

    /**
     * Same power-to-icon rule as the forecast markers, but for history points, and a power that
     * does not parse keeps markcircle4 instead of throwing.
     */
    private void drawMarkCircleMark(List<QjHistoryBean> history) {

        for (int i = 0; i < history.size(); i++) {
            int drawableResId = R.drawable.markcircle4;
            try {
                int power = Integer.parseInt(history.get(i).getPower());
                if (power >= 8) {
                    if (power > 8 && power < 10) {
                        drawableResId = R.drawable.markcircle3;
                    } else if (power >= 10 && power < 12) {
                        drawableResId = R.drawable.markcircle2;
                    } else if (power > 12) {
                        drawableResId = R.drawable.markcircle1;
                    }
                }
            }catch (Exception e){}

            LatLng point = new LatLng(Double.parseDouble(history.get(i).getLatitude()), Double.parseDouble(history.get(i).getLongitude()));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.draggable(false);
            markerOptions.anchor(0.5f, 0.5f);
            markerOptions.setFlat(true);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(getResources(), drawableResId)));
            markerOptions.position(point);

            aMap.addMarker(markerOptions);
        }
    }

    /**
     * Radius comes in km; e.g. 300 becomes 300,000 m for CircleOptions. Does nothing once aMap is
     * null.
     */
    private void drawMarLocationCircle(Double[] location, double radius) {
        if (aMap == null) return;
        // 在地图上画一个圆形,坐标是location，半径是radius
        LatLng latLng = new LatLng(location[0], location[1]);

        CircleOptions circleOptions = new CircleOptions();
        circleOptions.center(latLng);
        circleOptions.radius(radius * 1000);//半径 km
        circleOptions.fillColor(Color.argb(153, 30, 157, 255));
        circleOptions.strokeColor(Color.argb(153, 30, 157, 255));//边框颜色
        circleOptions.strokeWidth(1);//边框宽
        aMap.addCircle(circleOptions);
    }

    /**
     * One solid 6 px line through every history point, in list order.
     */
    private void drawTyphoonLine(List<QjHistoryBean> history) {
        List<LatLng> latLngList = new ArrayList<>();
        for (int i = 0; i < history.size(); i++) {
            QjHistoryBean historyBean = history.get(i);
            LatLng latLng = new LatLng(Double.parseDouble(historyBean.getLatitude()), Double.parseDouble(historyBean.getLongitude()));
            latLngList.add(latLng);
        }
        aMap.addPolyline(new PolylineOptions().
                addAll(latLngList).width(6).color(Color.argb(255, 35, 153, 254)));

    }

    /**
     * Adds a flat centred marker and spins it once a second; restarting the animation in
     * onAnimationEnd keeps it turning for as long as the marker exists.
     */
    private void drawTyphoonLocationMaker(Double[] location) {
        if (aMap == null) return;
        LatLng latLng = new LatLng(location[0], location[1]);
        MarkerOptions makerOption = new MarkerOptions();
        makerOption.position(latLng);
        makerOption.setInfoWindowOffset(0, 0);
        makerOption.anchor(0.5f, 0.5f);
        makerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.path_playing)));
        makerOption.setFlat(true);
        Marker marker = aMap.addMarker(makerOption);

        Animation rotateAnimation = new RotateAnimation(0, 360, 0, 0, 0);
        rotateAnimation.setDuration(1000);//持续时间1s
        rotateAnimation.setInterpolator(new LinearInterpolator());//保持匀速转动
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {
                marker.startAnimation();
            }
        });

        marker.setAnimation(rotateAnimation);
        marker.startAnimation();
    }

    /**
     * Dashed forecast path. The line is added inside the loop, so 3 points give lines of 1, 2 and
     * 3 points, which overlap into one dashed path.
     */
    private void drawPhoonMark(List<QjPointBean> points) {
        List<LatLng> latLngList = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            QjPointBean pointBean = points.get(i);
            LatLng latLng = new LatLng(Double.parseDouble(pointBean.getLatitude()), Double.parseDouble(pointBean.getLongitude()));
            latLngList.add(latLng);
            aMap.addPolyline(new PolylineOptions().
                    addAll(latLngList).width(6).color(Color.argb(255, 35, 153, 254)).setDottedLine(true));
        }
    }

    /**
     * The location-layer icon is drawn from an inflated layout, with the accuracy circle in
     * STROKE_COLOR and FILL_COLOR.
     */
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        View view = getLayoutInflater().inflate(R.layout.sale_location_maker_layout, null);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(view));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(STROKE_COLOR);
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
    }


    /**
     * Called by the map once the location layer is enabled; the client is built only on the first
     * call.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        if (mLocationClient == null) {
            init();
        }
    }

    @Override
    public void deactivate() {

    }


    /**
     * The privacy calls come before the client constructor; a thrown exception is only printed.
     * The listener and the high-accuracy single-fix options are set on the client afterwards.
     */
    private void init() {
        try {
            AMapLocationClient.updatePrivacyShow(this, true, true);
            AMapLocationClient.updatePrivacyAgree(this, true);
            mLocationClient = new AMapLocationClient(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //单次定位时返回最近的精确结果
        mLocationOption.setOnceLocationLatest(true);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }

    public void killMyself() {
        finish();
    }

    public void launchActivity(Intent intent) {

    }

    /**
     * Status bar in color_1B1B3C with immersive mode applied.
     */
    @Override
    public void setStatusBar() {
        StatusBarUtil.setStatusBarColorAlpha(this, getResources().getColor(R.color.color_1B1B3C), 0);
        ImmersiveHelper.setImmersive(this, true, isUseFullScreenMode());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Builds the injector with the app component and this view, then injects this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        TyphoonDetailInjector.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return ViewBindingUtil.bind(this, savedInstanceState);
    }

    /**
     * 定位结果回调
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (mListener != null) {
            if (amapLocation != null && aMap != null) {
                // Error code 0 is success; anything else goes to the log branch.
                if (amapLocation.getErrorCode() == 0) {
                    showClickMarker = false;
                    //定位成功回调信息，设置相关消息
                    mLocationClient.stopLocation();
                    CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(getCameraLocation(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
                    aMap.animateCamera(cameraUpdate);
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(originalZoom));
                    mCurLongitude = amapLocation.getLongitude() + "";
                    mCurLatitude = amapLocation.getLatitude() + "";

                    mLocationLat = amapLocation.getLatitude();
                    mLocationLon = amapLocation.getLongitude();

                    // 反地理查询
                    getLocationAddress(mCurLongitude, mCurLatitude);

                    // 台风数据可能尚未返回
                    if (!mTyphoonSingleList.isEmpty()) {
                        QjHistoryBean lastHistoryBean = mTyphoonSingleList.get(0).getLastHistoryBean();
                        LatLng typhoonLatlng = new LatLng(Double.valueOf(lastHistoryBean.getLatitude()), Double.valueOf(lastHistoryBean.getLongitude()));
                        setDistanceMethod(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()), typhoonLatlng);
                    }

                    if (LoadingDialog.isShowing()) {
                        LoadingDialog.dismiss();
                    }
                    drawMarker();
                } else {
                    String errText = StringDecoder.decode(new byte[]{}, new byte[]{}) + amapLocation.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + amapLocation.getErrorInfo();
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), errText);
                }
            }
        }
    }

    /**
     * The map view must save its state along with the activity.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)
        mapView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }


    /**
     * Tears down in order: map view, delayed location post, location client, tick handler, then
     * overlays and EventBus. Nulling the handlers makes startLocation and later tick paths skip
     * their work.
     */
    @Override
    public void onDestroy() {
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        if (mapView != null) {
            mapView.onDestroy();
        }

        if (mChildHandler != null) {
            mChildHandler.removeCallbacksAndMessages(null);
            mChildHandler = null;
        }

        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient = null;
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        MarkerOption = null;
        mListener = null;
        mLocationOption = null;

        if (aMap != null) {
            aMap.clear();
            aMap = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Location starts only after the permission dialog reports a grant. With isData a loading
     * dialog is shown, and a successful fix dismisses it.
     */
    private void startLocationWithPermission(boolean isData) {
        PermissionDialogHelper2.getInstance().showFileDialog(QjTyphoonDetailActivity.this, new PermissionListener() {
            @Override
            public void onGranted() {
                if (isData) {
                    LoadingDialog.show(QjTyphoonDetailActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                startLocation();
            }

            @Override
            public void onDialogViewCreated(View view) {

            }
        });
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.iv_seekbar_status, R.id.reset, R.id.ivAlertWarnDetailBack, R.id.mPlusIV, R.id.mMinusIV})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.ivAlertWarnDetailBack) {
            QjStatisticHelper.backClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
        } else if (i == R.id.reset) { //重置
            QjStatisticHelper.clickEvent(QjStatisticItem.TYPHOON_REFRESH);
            if (TsNetworkUtils.d(this)) {
                resetTyphoonPath();
                mPresenter.requestTyphoonInfos();
                getLocationAddress(mCurLongitude, mCurLatitude);
                LoadingDialog.show(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                ToastUtils3.showCentered(getString(R.string.network_error_tips));
            }
        } else if (i == R.id.iv_seekbar_status) {
            if (isPlay) {
                pauseTyphoonPath();
            } else if (isRestart) {
                resetTyphoonPath();
                mPresenter.requestTyphoonInfos();
                isRestart = false;
            } else {
                startTyphoonPath();
            }
        } else if (i == R.id.mPlusIV) {//放大
            QjStatisticHelper.clickEvent(QjStatisticItem.TYPHOON_PLUS);
            changeCamera(CameraUpdateFactory.zoomIn());
        } else if (i == R.id.mMinusIV) {//缩小
            QjStatisticHelper.clickEvent(QjStatisticItem.TYPHOON_MINUS);
            changeCamera(CameraUpdateFactory.zoomOut());
        }
    }


    /**
     * Starts the client half a second later. Nothing happens once the map or handler is gone, or
     * if the client was never built.
     */
    public void startLocation() {
        if (aMap != null && mChildHandler != null) {
            mChildHandler.postDelayed(() -> {
                if (mLocationClient != null) {
                    mLocationClient.startLocation();
                }
            }, 500);
        }
    }

    /**
     * Never prompts; location starts only when the permission is already held.
     */
    public void startLocationWithoutPermission() {
        int granted = PackageManager.PERMISSION_GRANTED;
        int locationPermission = ContextCompat.checkSelfPermission(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (locationPermission == granted) {
            startLocation();
        }
    }

    private void stopFlipping() {
        if (mFixViewFlipper != null && mFixViewFlipper.isFlipping()) {
            mFixViewFlipper.stopFlipping();
        }
    }


    /**
     * The flipper children are rebuilt when their count differs from the item count, and otherwise
     * rebound in place. For example, 3 children with 3 items are rebound, while 2 children with 3
     * items are rebuilt. The interval is applied only with two or more items; a single item stops
     * flipping.
     */
    private void refreshFlipperData(WeatherInfoBean wp) {
        if (mFixViewFlipper == null) {
            return;
        }
        int childCount = mFixViewFlipper.getChildCount();
        if (childCount != wp.items.size()) {
            mFixViewFlipper.removeAllViews();
            for (WeatherInfoBean.Item item : wp.items) {
                QjNewsFlipperChildView newsChild = new QjNewsFlipperChildView(this, 9876, StringDecoder.decode(new byte[]{}, new byte[]{}));
                newsChild.setData(item);
                mFixViewFlipper.addView(newsChild);
            }
        } else {
            for (int i = 0; i < childCount; i++) {
                QjNewsFlipperChildView newsChild = (QjNewsFlipperChildView) mFixViewFlipper.getChildAt(i);
                if (newsChild != null) {
                    newsChild.setData(wp.items.get(i));
                }
            }
        }

        if (wp.items.size() > 1) {//大于一条的情况下，才进行响应的刷新设置
            initFlipper(wp.flipInterval);
        } else {
            stopFlipping();
        }
        startFlipping(wp.items);
    }

    /**
     * Fewer than two items never start the flipper, and a running flipper is not restarted.
     */
    public void startFlipping(List<WeatherInfoBean.Item> birthList) {
        if (CollectionUtils.isEmpty(birthList) || birthList.size() <= 1) {
            return;
        }
        if (mFixViewFlipper != null && !mFixViewFlipper.isFlipping()) {
            mFixViewFlipper.startFlipping();
        }
    }

    /**
     * Interval comes in seconds; 0 or a negative value uses 3, so 3000 ms, while 5 gives 5000 ms.
     */
    private void initFlipper(int flipInterval) {
        int interval = 3;
        if (flipInterval <= 0) {
            interval = 3;
        } else {
            interval = flipInterval;
        }
        mFixViewFlipper.setFlipInterval(interval * 1000);
    }

    /**
     * Moving markers created by MarkMove; pause, resume and reset act on every entry.
     */
    private final List<SmoothMoveMarker> smoothMoveMarkersList = new ArrayList<>();

    /**
     * At progress 0 a fresh request is made, and getTyphoonInfo then redraws and schedules ticks
     * because isPlay is now true. Otherwise ticks resume and each moving marker restarts its move.
     */
    private void startTyphoonPath() {

        isPlay = true;
        Glide.with(this).load(R.drawable.path_stop).into(ivSeekbarStatus);
        if (mCount == 0) {
            mPresenter.requestTyphoonInfos();
        } else {
            mHandler.sendEmptyMessageDelayed(1, 1000);
            for (int i = 0; i < smoothMoveMarkersList.size(); i++) {
                SmoothMoveMarker moveMarker = smoothMoveMarkersList.get(i);
                moveMarker.startSmoothMove();
            }
        }
    }

    /**
     * Stops the moving markers and pending ticks; mCount is kept, so play resumes from the same
     * progress.
     */
    private void pauseTyphoonPath() {
        isPlay = false;
        Glide.with(this).load(R.drawable.path_play).into(ivSeekbarStatus);
        for (int i = 0; i < smoothMoveMarkersList.size(); i++) {
            SmoothMoveMarker moveMarker = smoothMoveMarkersList.get(i);
            moveMarker.stopMove();
        }
        mHandler.removeMessages(1);
    }

    /**
     * 重置台风路径
     */
    private void resetTyphoonPath() {

        Glide.with(this).load(R.drawable.path_stop).into(ivSeekbarStatus);
        for (int i = 0; i < smoothMoveMarkersList.size(); i++) {
            SmoothMoveMarker moveMarker = smoothMoveMarkersList.get(i);
            moveMarker.stopMove();
            Marker marker = moveMarker.getMarker();
            if (marker != null) {
                marker.setAlpha(0f);
            }
        }

        mHandler.removeMessages(1);
        isPlay = true;
        mCount = 0;
    }

    /**
     * Moves one marker along a history track over a total of 10, which matches the ten one-second
     * seek bar ticks from 0 to 100. When progress reaches 0 it draws the end-point marker and wind
     * circle the same way initLocationMark does. It then stops and hides the moving marker.
     */
    private void MarkMove(List<LatLng> latLngList, QjTyphoonSingleNew typhoonSingle, ArrayList<QjTyphoonSingleNew> typhoonSingleList) {
        SmoothMoveMarker smoothMoveMarker = new SmoothMoveMarker(aMap);
        smoothMoveMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.path_playing));
        smoothMoveMarker.setPoints(latLngList);
        smoothMoveMarker.setTotalDuration(10);
        smoothMoveMarker.startSmoothMove();
        smoothMoveMarkersList.add(smoothMoveMarker);
        smoothMoveMarker.setMoveListener(new SmoothMoveMarker.MoveListener() {
            @Override
            public void move(double progress) {
                // The map calls are made on the main thread, whatever thread reports progress.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 剩余距离为0时，在终点绘制台风标记和风圈
                        if (progress == 0) {
                            Double[] location = typhoonSingle.getLocation();
                            drawTyphoonLocationMaker(location);
                            for (int i = 0; i < typhoonSingleList.size(); i++) {
                                List<QjHistoryBean> historyBeanList = typhoonSingleList.get(i).getHistory();
                                for (int j = 0; j < historyBeanList.size(); j++) {
                                    if (historyBeanList.get(j).getLatitude().contains(location[0].toString()) &&
                                            historyBeanList.get(j).getLongitude().contains(location[1].toString())) {
                                        int[] radius7 = historyBeanList.get(j).getRadius7();
                                        boolean hasRadius7 = radius7.length != 0;
                                        if (hasRadius7) {
                                            drawMarLocationCircle(location, Double.valueOf(historyBeanList.get(j).getRadius7()[0]));
                                            break;
                                        }
                                        int[] radius10 = historyBeanList.get(j).getRadius10();
                                        boolean hasRadius10 = radius10.length != 0;
                                        if (hasRadius10) {
                                            drawMarLocationCircle(location, Double.valueOf(historyBeanList.get(j).getRadius10()[0]));
                                            break;
                                        }
                                        int[] radius12 = historyBeanList.get(j).getRadius12();
                                        boolean hasRadius12 = radius12.length != 0;
                                        if (hasRadius12) {
                                            drawMarLocationCircle(location, Double.valueOf(historyBeanList.get(j).getRadius12()[0]));
                                            break;
                                        }
                                    }
                                }
                            }
                            smoothMoveMarker.stopMove();
                            Marker marker = smoothMoveMarker.getMarker();
                            if (marker != null) {
                                marker.setAlpha(0f);
                            }
                        }
                    }
                });
            }
        });
    }


    //mHandler 延迟更新播放进度
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_UI) {
                mCount += 10;
                if (mCount > 100) {
                    mCount = 0;
                    mHandler.removeMessages(UPDATE_UI);
                    isPlay = false;
                    Glide.with(QjTyphoonDetailActivity.this).load(R.drawable.path_play).into(ivSeekbarStatus);
                    seekBar.getSeekBar().setProgress(mCount);
                    return;
                } else {
                    seekBar.getSeekBar().setProgress(mCount);
                    if (isPlay) {
                        mHandler.sendEmptyMessageDelayed(UPDATE_UI, 1000);//延时调用
                    } else {
                        mHandler.removeMessages(UPDATE_UI);
                    }
                }
            }
            super.handleMessage(msg);
        }

    };

    /**
     * Fills the panel for a tapped marker. Each typhoon's first-forecast points are searched, then
     * its history, by substring match of coordinate text. A history match is written after a
     * forecast match, so the history values win. Distance is recomputed from the user's string
     * coordinates to mTyphoonLatng for each forecast point checked.
     */
    private void updataLocationTyphoonInfo(LatLng markerLatLng) {
        String latitudeStr = String.valueOf(markerLatLng.latitude);
        String longtitudeStr = String.valueOf(markerLatLng.longitude);
        for (int i = 0; i < mTyphoonSingleList.size(); i++) {
            QjTyphoonSingleNew typhoonSingle = mTyphoonSingleList.get(i);
            List<QjHistoryBean> history = typhoonSingle.getHistory();
            List<QjPointBean> points1 = typhoonSingle.getForecast().get(0).getPoints();
            for (int j = 0; j < points1.size(); j++) {
                QjPointBean forecastBean = points1.get(j);
                LatLng latLng = new LatLng(Double.parseDouble(mCurLatitude), Double.parseDouble(mCurLongitude));
                setDistanceMethod(latLng, mTyphoonLatng);
                String latitude = forecastBean.getLatitude();
                String longitude = forecastBean.getLongitude();
                // For a match, the typhoon's latest data is written first, then overwritten with
                // this point's power, strength and time.
                if (latitude.contains(latitudeStr) && longitude.contains(longtitudeStr)) {
                    writeTyphoonInfo(typhoonSingle);
                    setArriveTime(forecastBean.getTime());
                    writeSingleTyphoonInfo(forecastBean);
                    break;
                }
            }

            for (int k = 0; k < history.size(); k++) {
                QjHistoryBean historyBean = history.get(k);
                String latitude = historyBean.getLatitude();
                String longitude = historyBean.getLongitude();
                if (latitude.contains(latitudeStr) && longitude.contains(longtitudeStr)) {
                    writeTyphoonInfo(typhoonSingle);
                    LatLng latLng = new LatLng(Double.parseDouble(mCurLatitude), Double.parseDouble(mCurLongitude));
                    setDistanceMethod(latLng, mTyphoonLatng);
                    setArriveTime(historyBean.getTime());
                    writeSingleTyphoonInfo(historyBean);
                    break;
                }
            }


        }
    }

    /**
     * Name plus power, strength and move direction of the latest history record.
     */
    private void writeTyphoonInfo(QjTyphoonSingleNew typhoonSingleNew) {
        mLocationAddressTv.setText(typhoonSingleNew.getName());
        QjHistoryBean lastHistoryBean = typhoonSingleNew.getLastHistoryBean();

        mMostTyphoonLevel.setText(lastHistoryBean.getPower() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        mTyphoonStrong.setText(lastHistoryBean.getStrong());
        mWindDirection.setText(lastHistoryBean.getMoveDirection());
    }

    private void writeSingleTyphoonInfo(QjHistoryBean historyBean) {
        mMostTyphoonLevel.setText(historyBean.getPower() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        mTyphoonStrong.setText(historyBean.getStrong());
        mWindDirection.setText(historyBean.getMoveDirection());
    }

    /**
     * Forecast points carry no move direction, so the direction text from earlier calls remains.
     */
    private void writeSingleTyphoonInfo(QjPointBean pointBean) {
        mMostTyphoonLevel.setText(pointBean.getPower() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        mTyphoonStrong.setText(pointBean.getStrong());
    }


    /**
     * Calendar months start at 0, hence the +1, e.g. MONTH 8 gives 9. Hours and minutes below 10
     * are built by separate branches with their own surrounding text, so 9 and 12 are formatted
     * differently.
     */
    private void setArriveTime(long time) {
        mTyphoonPublishTv.setText("");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int month = calendar.get(Calendar.MONTH) + 1;
        mTyphoonPublishTv.append(month + StringDecoder.decode(new byte[]{}, new byte[]{}));
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        mTyphoonPublishTv.append(day + StringDecoder.decode(new byte[]{}, new byte[]{}));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour < 10) {
            mTyphoonPublishTv.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + hour + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            mTyphoonPublishTv.append(hour + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        int minute = calendar.get(Calendar.MINUTE);
        if (minute < 10) {
            mTyphoonPublishTv.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + minute + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            mTyphoonPublishTv.append(minute + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Without landfall data the field gets fixed text. Otherwise only the first landfall's time is
     * shown, with the same formatting as the single-time overload.
     */
    private void setArriveTime(List<QjLandInfoBean> land) {
        if (land == null || land.isEmpty()) {
            mTyphoonPublishTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        mTyphoonPublishTv.setText("");
        QjLandInfoBean landInfoBean = land.get(0);
        long time = landInfoBean.getTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int month = calendar.get(Calendar.MONTH) + 1;
        mTyphoonPublishTv.append(month + StringDecoder.decode(new byte[]{}, new byte[]{}));
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        mTyphoonPublishTv.append(day + StringDecoder.decode(new byte[]{}, new byte[]{}));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour < 10) {
            mTyphoonPublishTv.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + hour + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            mTyphoonPublishTv.append(hour + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        int minute = calendar.get(Calendar.MINUTE);
        if (minute < 10) {
            mTyphoonPublishTv.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + minute + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            mTyphoonPublishTv.append(minute + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only a denial of request code 5 is handled: the location button is hidden and the title
        // falls back to the city name. Every result is still passed to super.
        if (requestCode == WRITE_COARSE_LOCATION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            location.setVisibility(View.GONE);
            applyCityLocation();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
