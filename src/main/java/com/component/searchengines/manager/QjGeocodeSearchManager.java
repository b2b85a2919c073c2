/*
 * Singleton that wraps one AMap GeocodeSearch to turn coordinates into a short place name. init
 * must run first to create the geocoder. setSearchListener then installs a listener, and
 * setLocationAddress starts an async query whose answer reaches that listener. Both methods only
 * log an error while init has not run. The name prefers the first AOI, then the first POI title,
 * then street plus number, and finally the township.
 */
package com.component.searchengines.manager;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.StreetNumber;

import java.util.List;

import unnamed.AddressCallback;
import unnamed.Logger2;
import unnamed.StringDecoder;

//高德地图逆向地理编码服务提供类
public class QjGeocodeSearchManager {


    private static final QjGeocodeSearchManager instance = new QjGeocodeSearchManager();

    /**
     * Shared by all callers. Calling init again replaces it with a new geocoder that has no
     * listener, so setSearchListener must be called again afterwards.
     */
    private GeocodeSearch mGeocodeSearch;
    public String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private QjGeocodeSearchManager() {
    }

    public static QjGeocodeSearchManager getInstance() {
        return instance;
    }


    public void init(Context context) {
        //1.初始化GeocodeSearch
        mGeocodeSearch = new GeocodeSearch(context);
    }

    /**
     * 异步获取地址信息
     *
     * @param longitude
     * @param latitude
     */
    public void setLocationAddress(double longitude, double latitude) {
        if (mGeocodeSearch == null) {
            Logger2.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        try {
            // LatLonPoint takes latitude first, the reverse of this method's parameter order.
            LatLonPoint point = new LatLonPoint(latitude, longitude);
            // Builds the query with a search radius of 100 and a fixed coordinate-type string.
            RegeocodeQuery query = new RegeocodeQuery(point, 100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            mGeocodeSearch.getFromLocationAsyn(query);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void setSearchListener(AddressCallback searchListener) {
        if (searchListener != null && mGeocodeSearch != null) {
            //2.设置监听器GeocodeSearch.OnGeocodeSearchListener()
            mGeocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                    // Only code 1000 is decoded; any other code sends a fixed fallback text to the
                    // listener.
                    if (rCode == 1000) {
                        // 解析result获取地址描述信息
                        if (result != null && result.getRegeocodeAddress() != null
                                && result.getRegeocodeAddress().getFormatAddress() != null) {

                            RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
                            List<AoiItem> aoiItems = regeocodeAddress.getAois();
                            List<PoiItem> poiItems = regeocodeAddress.getPois();
                            StreetNumber sets = regeocodeAddress.getStreetNumber();
                            String aoiName;
                            // Picks the first name that is present. For example, with no AOIs and
                            // a first POI titled "X", the name becomes "X".
                            if (aoiItems != null && !aoiItems.isEmpty()
                                    && aoiItems.get(0) != null
                                    && !TextUtils.isEmpty(aoiItems.get(0).getAoiName())) {
                                aoiName = aoiItems.get(0).getAoiName();

                            } else if (poiItems != null && !poiItems.isEmpty()
                                    && poiItems.get(0) != null
                                    && !TextUtils.isEmpty(poiItems.get(0).getTitle())) {
                                aoiName = poiItems.get(0).getTitle();

                            } else if (sets != null
                                    && !TextUtils.isEmpty(sets.getStreet())) {
                                // The street name and the number are joined directly, with no
                                // separator between them.
                                aoiName = sets.getStreet() + sets.getNumber();

                            } else {

                                // The township is the last choice and may be empty, which the
                                // check below handles.
                                aoiName = regeocodeAddress.getTownship();
                            }
                            // An empty name is replaced with a fixed fallback text, so the
                            // listener never receives an empty string.
                            if (!TextUtils.isEmpty(aoiName)) {
                                searchListener.onAddress(aoiName);
                            } else {
                                searchListener.onAddress(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    } else {
                        searchListener.onAddress(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult result, int rCode) {

                }
            });

        } else {
            // This runs when the listener is null or init has not run; any listener already set
            // stays in place.
            Logger2.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
