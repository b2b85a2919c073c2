// Stand-in for the AMap search SDK (com.amap.api.services), which no registry here serves.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Place search over the places that the back-end stand-in holds (at the address in the system property
 * {@code stub.server}, domain {@code amap}, path {@code /place/text}: {@code {"data": [{"title", "typeCode",
 * "provinceName", "cityName", "adName", "lat", "lon"}]}}): the places whose title or names hold the keyword,
 * reported with code 1000. Without the server or its data, a search reports NO_SERVICE and no result.
 */
public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword == null ? "" : keyword;
        }

        public void setPageSize(int pageSize) {
        }

        public void setPageNum(int pageNum) {
        }
    }

    private static final int SUCCESS = 1000;
    /** Result code for a search that could not be made. */
    private static final int NO_SERVICE = 1900;

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener target = listener;
        if (target == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<PoiItem> found = search();
            main.post(() -> target.onPoiSearched(found == null ? null : new PoiResult(query, found),
                    found == null ? NO_SERVICE : SUCCESS));
        }, "PoiSearch").start();
    }

    private ArrayList<PoiItem> search() {
        String server = System.getProperty("stub.server", "");
        if (server.isEmpty() || query == null) {
            return null;
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.replaceAll("/+$", "") + "/place/text").openConnection();
            c.setRequestProperty("Domain-Name", "amap");
            if (c.getResponseCode() != 200) {
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(body);
            }
            JSONArray places = new JSONObject(body.toString(StandardCharsets.UTF_8.name())).optJSONArray("data");
            ArrayList<PoiItem> found = new ArrayList<>();
            for (int i = 0; places != null && i < places.length(); i++) {
                JSONObject p = places.getJSONObject(i);
                String title = p.optString("title");
                String names = title + p.optString("provinceName") + p.optString("cityName") + p.optString("adName");
                if (!query.keyword.isEmpty() && names.contains(query.keyword)) {
                    found.add(new PoiItem(title, p.optString("typeCode"), p.optString("provinceName"),
                            p.optString("cityName"), p.optString("adName"),
                            new LatLonPoint(p.optDouble("lat"), p.optDouble("lon"))));
                }
            }
            return found;
        } catch (Exception e) {
            return null;
        }
    }
}
