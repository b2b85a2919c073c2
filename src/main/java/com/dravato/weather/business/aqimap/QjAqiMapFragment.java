/*
 * Shows an air-quality map: the arguments carry a list of monitoring positions and a city latitude
 * and longitude, which onCreate copies into fields before onViewCreated builds the map. initMap
 * configures the map once, centres it on the city and installs marker-click and info-window
 * handling. setData then clears the map and draws a city marker followed by one marker per
 * position. Enabling my-location makes the map call activate, which builds the location client on
 * first use and starts locating; a successful fix moves the camera. refreshData swaps in new data
 * only when the coordinates change at one-decimal precision.
 */
package com.dravato.weather.business.aqimap;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjStatisticHelper;
import com.dravato.weather.R;
import com.dravato.main.app.QjMainApp;
import com.dravato.weather.business.airquality.bean.QjAqiPositionBean;
import com.dravato.weather.business.aqimap.mvp.ui.activity.QjAqiMapActivity;

import java.util.ArrayList;

import unnamed.AqiInfoWindowAdapter;
import unnamed.AqiMarkerDrawer;
import unnamed.DensityUtils3;
import unnamed.LoadingDialog;
import unnamed.NetworkUtils4;
import unnamed.NumberUtils;
import unnamed.PermissionChecker2;
import unnamed.StringDecoder;
import unnamed.ToastUtils3;

public class QjAqiMapFragment extends Fragment implements LocationSource,AMapLocationListener {
    public static final int MSG_UPDATE = 456;
    public Unbinder unbinder;
    @BindView(R.id.map_view)
    public TextureMapView mapView;
    @BindView(R.id.iv_aqi_map_location)
    public ImageView ivAqiMapLocation;
    @BindView(R.id.iv_aqi_map_refresh)
    public ImageView ivAqiMapRefresh;
    @BindView(R.id.img_map_signs)
    public ImageView mImageMapSigns;

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Bundle keys written by newInstance and read back by onCreate; both sides must use these same
     * constants.
     */
    public static final String aqiPositionBeansKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String aqiCityLatitudeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String aqiCityLongitudeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String isBigIconKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private LocationSource.OnLocationChangedListener mListener;
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private String aqiCityLatitude;
    private String aqiCityLongitude;
    private AMap aMap;
    private UiSettings mUiSettings;
    private MarkerOptions markerOption;
    private ArrayList<QjAqiPositionBean> mAqiPositionBeans;
    private boolean isBigIcon;
    private Context mContext;
    /**
     * Static, so the value set by the most recently attached instance applies to every instance.
     * onAttach sets 11 inside QjAqiMapActivity and 14 elsewhere, and every camera zoom in this
     * class reads it.
     */
    private static float cameraZoomValue = 5F;
    /**
     * Stroke and fill share the same semi-transparent blue and are read only by
     * setupLocationStyle.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(180, 3, 145, 255);
    private AqiInfoWindowAdapter aqiInfoWinAdapter;
    private final Handler mChildHandler = null;
    private final HandlerThread mHandlerThread = null;

    /**
     * Set by onPause and cleared at the end of onResume; onResume forwards to mapView.onResume
     * only when no pause came before it.
     */
    private boolean isPause = false;

    /**
     * Coordinates travel as strings and are parsed with Double.parseDouble only when the map is
     * centred or a marker is drawn.
     */
    public static QjAqiMapFragment newInstance(ArrayList<QjAqiPositionBean> aqiPositionBeans, String aqiCityLatitude, String aqiCityLongitude) {
        QjAqiMapFragment fragment = new QjAqiMapFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(aqiPositionBeansKey, aqiPositionBeans);
        args.putString(aqiCityLatitudeKey, aqiCityLatitude);
        args.putString(aqiCityLongitudeKey, aqiCityLongitude);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments the list and coordinates stay null, so initMap skips centring and
        // setData draws nothing.
        if (arguments != null) {
            mAqiPositionBeans = arguments.getParcelableArrayList(aqiPositionBeansKey);
            aqiCityLatitude = arguments.getString(aqiCityLatitudeKey);
            aqiCityLongitude = arguments.getString(aqiCityLongitudeKey);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.v_aqi_map, container, false);
        // Binding fills mapView and the three image views and wires both button clicks to onClick;
        // onDestroyView releases it through unbinder.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The map view must get onCreate with the saved state before initMap calls getMap on it.
        mapView.onCreate(savedInstanceState);

        // initMap must come first because setData draws only when aMap is non-null.
        initMap();
        setData();
        // mContext is set in onAttach; only inside QjAqiMapActivity is the refresh button shown,
        // the location button resized to 45dp square and the legend image replaced.
        if (mContext != null && mContext instanceof QjAqiMapActivity) {
            ivAqiMapRefresh.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams laParams = (FrameLayout.LayoutParams) ivAqiMapLocation.getLayoutParams();
            laParams.width = DensityUtils3.dp2px(QjMainApp.getContext(), 45.0F);
            laParams.height = DensityUtils3.dp2px(QjMainApp.getContext(), 45.0F);
            mImageMapSigns.setImageResource(R.drawable.qj_aqi_map_signs);
        } else {
            ivAqiMapRefresh.setVisibility(View.GONE);
        }

        // The location button is hidden when PermissionChecker2 reports the permission as not
        // granted.
        if (!PermissionChecker2.getInstance().hasPermission(QjAqiMapFragment.this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ivAqiMapLocation.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext is the host activity taken from getActivity, not the context argument, so the
        // instanceof checks elsewhere test the activity type.
        mContext = getActivity();
        if (mContext != null && mContext instanceof QjAqiMapActivity) {
            cameraZoomValue = 11F;
        } else {
            cameraZoomValue = 14F;
        }
    }

    private void initMap() {
        // Runs once per view; onDestroyView nulls aMap so a recreated view configures its new map
        // again.
        if (aMap == null) {
            aMap = mapView.getMap();
            initMapConfig();
            String latitude = aqiCityLatitude;
            String longitude = aqiCityLongitude;
            // Centring is skipped when either coordinate string is empty; the pan is animated
            // while the zoom applies at once.
            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude))));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(cameraZoomValue));
            }
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Each click toggles the info window; returning false does not consume the
                    // event, so the map's own marker-click handling still runs.
                    if (marker.isInfoWindowShown()) {
                        marker.hideInfoWindow();
                    } else {
                        marker.showInfoWindow();
                    }
                    // The marker title is passed to buryingMapAA, which picks the statistics event
                    // by host activity.
                    buryingMapAA(marker.getTitle(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return false;
                }
            });
            aqiInfoWinAdapter = new AqiInfoWindowAdapter();
            aMap.setInfoWindowAdapter(aqiInfoWinAdapter);
        }
    }

    //初始化地图控制器对象
    private void initMapConfig() {

        // Registering this fragment as the location source means setMyLocationEnabled(true) below
        // makes the map call activate.
        aMap.setLocationSource(this);// 设置定位监听
        mUiSettings = aMap.getUiSettings();
        if (mUiSettings != null) {
            // The built-in buttons are disabled because the layout supplies its own location and
            // refresh buttons.
            mUiSettings.setMyLocationButtonEnabled(false);
            mUiSettings.setZoomControlsEnabled(false);
        }
        aMap.setMyLocationEnabled(true);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(cameraZoomValue));
    }

    /**
     * Builds a my-location style with an icon inflated from a layout, a 5px stroke and a filled
     * accuracy circle in the shared blue.
     */
    private void setupLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(getLayoutInflater().inflate(2131493233, null)));
        myLocationStyle.strokeColor(STROKE_COLOR);
        myLocationStyle.strokeWidth(5.0F);
        myLocationStyle.radiusFillColor(FILL_COLOR);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    private void setData() {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null or empty list returns before clear, so whatever markers are already on the map
        // stay.
        if (mAqiPositionBeans == null || mAqiPositionBeans.isEmpty()) {
            return;
        }
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + mAqiPositionBeans.size());
        if (aMap != null) {
            // clear removes every marker, so each call redraws the city marker from the current
            // aqiCityLatitude and aqiCityLongitude fields, then one marker per position.
            aMap.clear();
            drawMarker();
            for (int i = 0; i < mAqiPositionBeans.size(); i++) {
                AqiMarkerDrawer.addMarker(mContext, aMap, mAqiPositionBeans.get(i));
            }
        }
    }

    public void refreshData(ArrayList<QjAqiPositionBean> mAqiPositionBeans, String latitude, String longitude) {
        // Returns without any change when the map is not ready or either new coordinate is empty.
        if (aMap == null || TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            return;
        }
        //判断经纬度有没有变化，没变化就不移动地图和刷新badge
        boolean isRefresh = isRefreshLocation(Double.parseDouble(latitude), Double.parseDouble(longitude),
                Double.parseDouble(aqiCityLatitude), Double.parseDouble(aqiCityLongitude));
        // When the rounded coordinates match, the new list is dropped as well, not only the camera
        // move.
        if (!isRefresh) {
            return;
        }
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude))));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(cameraZoomValue));

        // The fields are overwritten only after the comparison, because isRefreshLocation needs
        // the old values.
        this.aqiCityLatitude = latitude;
        this.aqiCityLongitude = longitude;
        this.mAqiPositionBeans = mAqiPositionBeans;
        setData();
    }

    /**
     * 判断经纬度有没有变化，没变化就不移动地图和刷新badge
     **/
    public boolean isRefreshLocation(double lat, double lon, double preLat, double preLon) {
        // Each value is reduced to one decimal by NumberUtils.roundToOneDecimal before comparing,
        // and a difference in either axis counts as a change. Example: 39.91 against 39.93 both
        // give 39.9, and with equal longitudes the result is false.
        lat = NumberUtils.roundToOneDecimal(lat);
        lon = NumberUtils.roundToOneDecimal(lon);
        preLat = NumberUtils.roundToOneDecimal(preLat);
        preLon = NumberUtils.roundToOneDecimal(preLon);
        if (lat != preLat) {
            return true;
        }
        if (lon != preLon) {
            return true;
        }
        return false;
    }

    /**
     * Adds a non-draggable city marker with the come_from icon and no info window; an empty or
     * unparsable coordinate is printed and the marker is added without setting a position.
     */
    private void drawMarker() {
        //实例化标记点的选项
        markerOption = new MarkerOptions();
        if (!TextUtils.isEmpty(aqiCityLongitude) && !TextUtils.isEmpty(aqiCityLatitude)) {
            try {
                markerOption.position(new LatLng(Double.parseDouble(aqiCityLatitude), Double.parseDouble(aqiCityLongitude)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        markerOption.draggable(false);
        markerOption.infoWindowEnable(false);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.come_from)));

        aMap.addMarker(markerOption);
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
        if (!isPause) {
            mapView.onResume();
        }
        isPause = false;
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
        isPause = true;
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // The listener is kept only as a gate in onLocationChanged; fixes are not passed to it but
        // move the camera instead.
        mListener = listener;
        // init builds the client on the first activation only; later activations reuse it and
        // start a new request.
        init();
        mLocationClient.startLocation();
    }

    @Override
    public void deactivate() {
    }

    private void init() {
        if (mLocationClient == null) {
            // 初始化定位
            try {
                // The privacy show and agree calls are made before the client is constructed, and
                // the constructor's exception is caught here.
                AMapLocationClient.updatePrivacyShow(mContext, true, true);
                AMapLocationClient.updatePrivacyAgree(mContext, true);
                mLocationClient = new AMapLocationClient(mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            // 设置定位监听
            mLocationClient.setLocationListener(this);
            // 设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Asks for a single latest fix instead of continuous updates, matching the stop after
            // the first success.
            mLocationOption.setOnceLocationLatest(true);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
        if (mapView != null) {
            mapView.onDestroy();
        }
        // Locating is stopped and the client dropped, so the next activate builds a new one
        // through init.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient = null;
        }
        markerOption = null;
        mListener = null;
        mLocationOption = null;
        // aMap is nulled so a recreated view passes the guard in initMap.
        if (aMap != null) {
            aMap.clear();
            aMap = null;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        //保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (mListener != null && aMapLocation != null) {
            // An error code of 0 means success: locating stops and the camera moves to the fix.
            // Any other code is logged with its error info and the camera stays put.
            if (aMapLocation.getErrorCode() == 0) {
                //停止定位
                mLocationClient.stopLocation();
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(),aMapLocation.getLongitude())));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(cameraZoomValue));
            } else {
                String errText = StringDecoder.decode(new byte[]{}, new byte[]{}) + aMapLocation.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + aMapLocation.getErrorInfo();
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), errText);
            }
        }
    }

    @OnClick({R.id.iv_aqi_map_location, R.id.iv_aqi_map_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_aqi_map_location:
                // Recentres on the city coordinates from the arguments or the last refreshData,
                // not on the device fix.
                String latitude = aqiCityLatitude;
                String longitude = aqiCityLongitude;
                if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                    aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude))));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(cameraZoomValue));
                }
                if (mContext != null && mContext instanceof QjAqiMapActivity) {
                    QjStatisticHelper.airmapClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    QjStatisticHelper.siteClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case R.id.iv_aqi_map_refresh:
                try {
                    // Only inside QjAqiMapActivity: with a network a loading dialog shows and,
                    // after 200 ms, is dismissed with a success toast; without one an error toast
                    // appears.
                    if (mContext != null && mContext instanceof QjAqiMapActivity) {
                        if (NetworkUtils4.isNetworkAvailable(mContext)) {
                            LoadingDialog.show(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));

                            QjMainApp.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LoadingDialog.dismiss();
                                    ToastUtils3.showCentered(mContext.getResources().getString(R.string.fine_refresh_success));
                                }
                            }, 200L);
                        } else {
                            ToastUtils3.showCentered(mContext.getResources().getString(R.string.network_requests_error_tips));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This event is sent on every refresh click, whatever the host or network state.
                QjStatisticHelper.airmapClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                break;
        }
    }

    private void buryingMapAA(String siteName, String siteValue) {
        // Routes the event to airmapClick inside QjAqiMapActivity and to siteClick in any other
        // host.
        if (mContext != null && mContext instanceof QjAqiMapActivity) {
            QjStatisticHelper.airmapClick(siteName, siteValue);
        } else {
            QjStatisticHelper.siteClick(siteName, siteValue);
        }
    }
}
