/*
 * Exposes location search as a routed service by handing each request to one of three singletons.
 * Area-code lookups go to QjCityManager. Keyword searches go to QjGaoDeSearchManager, and the POI
 * items it returns are turned into SearchCityResponseEntity objects. Reverse geocoding goes to
 * QjGeocodeSearchManager, where initGeocodeSearch must run before setGeocodeSearchListener and
 * setGeocodeSearchLocationAsyn, because that manager skips both while it has no GeocodeSearch. All
 * results come back through callbacks and never as return values.
 */
package com.component.searchengines;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.PoiItem;
import com.comm.common_res.entity.SearchCityResponseEntity;
import com.component.searchengines.manager.QjCityManager;
import com.component.searchengines.manager.QjGaoDeSearchManager;
import com.component.searchengines.manager.QjGeocodeSearchManager;
import com.service.gaodesearch.QjGaoDeSearchService;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddressCallback;
import unnamed.AreaCodeCallback;
import unnamed.CitySearchCallback;
import unnamed.Logger2;
import unnamed.StringDecoder;

//高德地图搜索目的地服务提供类
@Route(path = "/gaoDeSearch/service")
public class QjGaoDeSearchImpl implements QjGaoDeSearchService {

    /**
     * Does nothing; geocoding is prepared separately through initGeocodeSearch.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void initGeocodeSearch(Context context) {
        QjGeocodeSearchManager.getInstance().init(context);
    }

    @Override
    public void requestAreaCode(String province, String city, AreaCodeCallback callback) {
        // With no callback there is nowhere to deliver a result, so the request is dropped before
        // any work starts.
        if (callback == null) {
            return;
        }

        // Missing province or city answers null at once and sends no network request.
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city)) {
            callback.onResult(null);
            return;
        }

        QjCityManager.getInstance().requestAreaCode(province, city, callback);
    }

    @Override
    public void searchCity(String keyWord, CitySearchCallback callback) {
        if (callback == null) {
            return;
        }

        // The search answers asynchronously, and an empty POI list reaches the caller as null
        // rather than as an empty list.
        QjGaoDeSearchManager.getInstance().search(keyWord, poiSearchList -> {
            if (poiSearchList == null || poiSearchList.size() == 0) {
                callback.onResult(null);
                return;
            }

            List<SearchCityResponseEntity> responseEntities = new ArrayList<>();

            for (PoiItem poiItem : poiSearchList) {
                if (poiItem != null) {
                    SearchCityResponseEntity responseEntity = new SearchCityResponseEntity();
                    responseEntity.setAreaName(poiItem.getTitle());
                    responseEntity.setShowName(poiItem.getTitle());

                    // Logs each item's type code under a fixed tag.
                    Logger2.f(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + poiItem.getTypeCode());

                    // Only items whose type code starts with a fixed prefix get a fixed extra1
                    // marker; for all others extra1 stays unset.
                    if (!TextUtils.isEmpty(poiItem.getTypeCode()) && poiItem.getTypeCode().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        responseEntity.setExtra1(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    // Every converted entity is given city type 5.
                    responseEntity.setCityType(5);
                    // extra2 joins the province, city and district names with a fixed separator
                    // between each pair.
                    responseEntity.setExtra2(new StringBuffer()
                            .append(poiItem.getProvinceName())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(poiItem.getCityName())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(poiItem.getAdName())
                            .toString());

                    // Items without coordinates are left out entirely, so the list can be shorter
                    // than the POI list or even empty.
                    if (poiItem.getLatLonPoint() != null) {
                        responseEntity.setLatitude("" + poiItem.getLatLonPoint().getLatitude());
                        responseEntity.setLongitude("" + poiItem.getLatLonPoint().getLongitude());
                        responseEntities.add(responseEntity);
                    }
                }
            }
            // If every item was skipped, this delivers an empty list, not null.
            callback.onResult(responseEntities);

        });
    }

    @Override
    public void setGeocodeSearchListener(AddressCallback searchListener) {
        // The listener is attached only if initGeocodeSearch has already created the geocoder.
        QjGeocodeSearchManager.getInstance().setSearchListener(searchListener);
    }

    /**
     * 逆向地理编码查询
     * @param longitude
     * @param latitude
     */
    @Override
    public void setGeocodeSearchLocationAsyn(double longitude, double latitude) {
       // The result arrives later through the listener set by setGeocodeSearchListener, not from
       // this call.
       QjGeocodeSearchManager.getInstance().setLocationAddress(longitude, latitude);
    }


}
