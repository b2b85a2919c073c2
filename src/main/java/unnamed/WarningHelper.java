/*
 * Holds a vertical LinearLayout, made once for the activity. Each call to show refills it with one
 * plain TextView per non-null alert, and getView hands the layout to the page to place.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravato.weather.entitys.push.QjWarnWeatherPushEntity;

import java.util.List;

/** The voice detail page's alert strip: one line a weather alert of the shown city. */
public class WarningHelper {
    private final LinearLayout view;

    public WarningHelper(Activity activity) {
        view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
    }

    public View getView() {
        return view;
    }

    public void show(Context context, List<QjWarnWeatherPushEntity> alerts, String areaCode, boolean invalidate) {
        // Cleared before the null checks, so a null context or list leaves the strip empty rather
        // than stale.
        view.removeAllViews();
        if (context == null || alerts == null) {
            return;
        }
        for (QjWarnWeatherPushEntity alert : alerts) {
            if (alert == null) {
                continue;
            }
            TextView line = new TextView(context);
            // Uses the title when it has text, otherwise the description.
            line.setText(TextUtils.isEmpty(alert.title) ? alert.description : alert.title);
            view.addView(line);
        }
    }
}
