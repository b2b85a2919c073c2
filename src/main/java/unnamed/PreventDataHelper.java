/*
 * Reads the alert guide table from assets once, on the first lookup and under a lock, and keeps it
 * for the rest of the process. Both public methods look up the alert type in that table and let
 * Gson turn the matching part into a list. Every miss gives a new empty list.
 */
package unnamed;

import android.content.Context;

import com.dravato.main.app.QjMainApp;
import com.dravato.weather.business.alertDetail.bean.QjPreventGradeBean;
import com.dravato.weather.entitys.push.QjWarnWeatherPushEntity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The defence guide and grades of an alert type, from the app's asset alert_prevent.json:
 * {"TYPE": {"guide": {"LEVEL": ["..."]}, "grade": [{"gradeName", "imageUrl", "content"}]}}.
 * Without the asset or the type, both lists are empty and the page leaves their sections out.
 */
public final class PreventDataHelper {
    private static final String ASSET = "alert_prevent.json";
    private static JsonObject table;

    private PreventDataHelper() {
    }

    public static List<String> getPreventGuideList(String type, String level) {
        JsonObject entry = entry(type);
        // For type "TYPE" and level "LEVEL" in the shape above, the array at guide.LEVEL becomes
        // the returned strings. A type without a guide, or without that level, gives an empty
        // list.
        if (entry == null || !entry.has("guide") || !entry.getAsJsonObject("guide").has(level == null ? "" : level)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(entry.getAsJsonObject("guide").get(level), new TypeToken<List<String>>() {
        }.getType());
    }

    public static List<QjPreventGradeBean> getPreventGradeList(QjWarnWeatherPushEntity alert) {
        // A null alert skips the table and gives an empty list.
        JsonObject entry = alert == null ? null : entry(alert.getType());
        if (entry == null || !entry.has("grade")) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(entry.get("grade"), new TypeToken<List<QjPreventGradeBean>>() {
        }.getType());
    }

    private static synchronized JsonObject entry(String type) {
        if (table == null) {
            // The empty table is set before loading, so a missing context or an unreadable asset
            // leaves it empty for good, and later calls don't try again.
            table = new JsonObject();
            Context context = QjMainApp.getContext();
            if (context != null) {
                try (Reader reader = new InputStreamReader(context.getAssets().open(ASSET), StandardCharsets.UTF_8)) {
                    table = new Gson().fromJson(reader, JsonObject.class);
                } catch (Exception ignored) {
                    // no table: no guide
                }
            }
        }
        return type != null && table.has(type) ? table.getAsJsonObject(type) : null;
    }
}
