/*
 * Handles broadcasts for the 5x1 home-screen widget, which has no playback control. One decoded
 * action shows the 5x1 loading layout and refreshes the widget data 2000 ms later, and every other
 * action redraws the 5x1 layout through WidgetUpdater2. onReceive passes the intent to
 * AppWidgetProvider first, then applies a 2000 ms debounce kept in its own static timestamp.
 */
package com.dravato.main.modules.desktoptools.receiver;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.component.statistic.helper.QjStatisticHelper;
import com.dravato.main.app.QjMainApp;

import unnamed.Logger2;
import unnamed.StringDecoder;
import unnamed.WidgetUpdater;
import unnamed.WidgetLayoutIds;
import unnamed.WidgetUpdater2;

public class QjAppWidget5X1Receiver extends AppWidgetProvider {

    /**
     * Shared by all instances of this class; a broadcast within 2000 ms of the previous one is
     * dropped and still moves this value forward.
     */
    public static long lastReceiveTime = 0;

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager,
                                          int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    /**
     * 刷新小组件
     */
    public static void refreshWidgetDelayed(final Context context) {
        // Run by the delayed task onReceive posts after switching the widget to its loading
        // layout.
        WidgetUpdater.refreshWidgetsIfNeeded(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);

        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);

        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // The redraw happens before the log and statistic calls, when the first instance of this
        // provider is added.
        WidgetUpdater2.getInstance().refresh5x2Widget(context);

        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        long current = System.currentTimeMillis();
        // Because the timestamp is overwritten before returning, taps 1000 ms apart keep being
        // dropped until a gap of 2000 ms or more occurs.
        if ((current - lastReceiveTime) < 2000) {
            lastReceiveTime = current;
            return;
        }
        lastReceiveTime = current;

        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), intent.getAction())) {
            QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            WidgetUpdater2.getInstance().showLoading(context, WidgetLayoutIds.LAYOUT_5X1,
                    this.getClass());

            // 延迟刷新小组件
            QjMainApp.postDelayed(() -> {
                refreshWidgetDelayed(context);
            }, 2000);

            Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            WidgetUpdater2.getInstance().refresh5x1Widget(context);
        }

        // Logs the action for both branches; broadcasts dropped by the debounce return earlier and
        // are not logged.
        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + intent.getAction());
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
