/*
 * Shows a dialog that lists one clickable row per map entry, keeping the key as the row's tag and
 * the value as its text. handleItemClick reports a statistic, shows a toast when FishStore has no
 * entries for the tapped key, passes the coordinates, event name and key to FishStore.select, then
 * dismisses the dialog. The close view only reports a statistic and dismisses.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjStatisticHelper;

import java.util.Map;

public class FishDialogHelper {

    /**
     * Delegates to handleItemClick with the same arguments.
     */
    public static void onItemClick(Context ctx, String time, Double lat, Double lng, String eventName, BaseDialog dialog, View v) {
        handleItemClick(ctx, time, lat, lng, eventName, dialog, v);
    }

    public static void handleItemClick(Context ctx, String time, Double lat, Double lng, String eventName, BaseDialog dialog, View v) {
        Tracker.onClick(v);
        // The tag is the map key set in showDialog, not the displayed text.
        String value = (String) v.getTag();
        String airName = FishStore.getName(value);
        QjStatisticHelper.fishClick(airName, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // The toast is only extra: selection and dismissal still run when no entries exist.
        if (FishStore.getEntries(ctx, value).size() <= 0) {
            ToastUtils3.show(StringCipher.decrypt(new byte[]{}, new byte[]{}) + time);
        }
        FishStore.select(ctx, lat, lng, eventName, value);
        dialog.dismiss();
    }

    public static void onCloseClick(BaseDialog dialog, View v) {
        Tracker.onClick(v);
        QjStatisticHelper.fishClick(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // A null dialog is skipped rather than dismissed.
        if (null != dialog)
            dialog.dismiss();
    }

    /**
     * Returns null without showing anything when the map is null; an empty map gives a dialog with
     * only the close view.
     */
    public static BaseDialog showDialog(Context ctx, Map<String, String> airNames, Double lat, Double lng, String eventName) {
        if (airNames == null) {
            return null;
        }
        BaseDialog dialog = new BaseDialog(ctx, 2131493425, false);
        if (ctx instanceof Activity) {
            dialog.setWindow(((Activity) ctx).getWindow());
        }

        LinearLayout layout = (LinearLayout) dialog.getView(2131296818);
        layout.setOrientation(LinearLayout.VERTICAL);

        TextView close = (TextView) dialog.getView(2131296629);

        // Row order follows the map's key iteration order.
        for (String value : airNames.keySet()) {
            View linearLayout = LayoutInflater.from(ctx).inflate(2131493422, null, false);
            // -2 means wrap content for both width and height.
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
            linearLayout.setLayoutParams(layoutParams);
            TextView text = (TextView) linearLayout.findViewById(2131299705);
            String time = airNames.get(value);
            text.setTag(value);
            text.setText(time);
            layout.addView(linearLayout);
            // Each row gets its own listener, built with that row's text, the shared coordinates,
            // the event name and the dialog.
            text.setOnClickListener(new FishItemClickListener(ctx, time, lat, lng, eventName, dialog));
        }

        close.setOnClickListener(v -> onCloseClick(dialog, v));

        dialog.setCancel(true);
        dialog.setTouchOutside(true);
        dialog.show();
        return dialog;
    }
}
