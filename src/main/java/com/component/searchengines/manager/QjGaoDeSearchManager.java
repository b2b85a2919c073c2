/*
 * Singleton that runs an AMap POI keyword search across the whole country and asks for only the
 * first page of up to ten results. Each search call replaces the shared query and poiSearch
 * fields. The listener reports a result only if its query equals the current query field, so the
 * answer to a search that a newer call has replaced is dropped without calling its callback.
 * Results arrive only through the callback.
 */
package com.component.searchengines.manager;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.component.searchengines.callback.QjGaoDeSearchCallback;

import java.util.List;

import unnamed.AppContextHolder4;

//高德地图搜索具体实现方法类
public class QjGaoDeSearchManager {
    /**
     * Because this field is final, every search asks for page 0.
     */
    private final int currentPage = 0;// 当前页面，从0开始计数
    private PoiSearch poiSearch;// POI搜索
    private PoiResult poiResult; // poi返回的结果
    private PoiSearch.Query query;// Poi查询条件类

    private static final QjGaoDeSearchManager instance = new QjGaoDeSearchManager();

    private QjGaoDeSearchManager() {
    }

    public static QjGaoDeSearchManager getInstance() {
        return instance;
    }


    public List<PoiItem> search(String key, QjGaoDeSearchCallback callback) {

        query = new PoiSearch.Query(key, "", "");
        // 这里搜索城市设置成全国
        query.setPageSize(10);// 设置每页最多返回多少条
        query.setPageNum(currentPage);// 设置当前页面
        poiSearch = new PoiSearch(AppContextHolder4.getContext(), query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rcode) {
                // Any result code other than 1000 is passed on as null.
                if (rcode == 1000) {
                    if (result != null && result.getQuery() != null) {
                        // 搜索poi的结果
                        if (result.getQuery().equals(query)) {
                            // 是否是同一条
                            poiResult = result;
                            // 返回的poi的数据
                            List<PoiItem> poiItems = poiResult.getPois();

                            // An empty POI list is passed on as null, the same way as a failure.
                            if (poiItems != null && poiItems.size() > 0) {
                                callback.onResult(poiItems);
                            } else {
                                callback.onResult(null);
                            }
                        }
                    } else {
                        callback.onResult(null);
                    }

                } else {
                    callback.onResult(null);
                }

            }

            @Override
            public void onPoiItemSearched(PoiItem item, int rcode) {


            }
        });
        poiSearch.searchPOIAsyn();
        // Always returns null, since the real result arrives later through the callback.
        return null;
    }

}
