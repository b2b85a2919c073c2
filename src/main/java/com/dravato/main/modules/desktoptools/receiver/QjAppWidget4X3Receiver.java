/*
 * Handles broadcasts for the 4x3 home-screen widget. A play action toggles spoken playback through
 * AudioPlaybackManager and VoiceBroadcaster. A refresh action shows a loading layout and reloads
 * the data 2000 ms later, and any other action redraws the 4x3 layout through WidgetUpdater2.
 * onReceive first hands the intent to AppWidgetProvider, which dispatches the standard widget
 * callbacks, then drops broadcasts that arrive within 2000 ms of the previous one. The callback
 * registered on AudioPlaybackManager keeps a preference flag and WidgetUpdater2's start and stop
 * state in step with playback.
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

import unnamed.AudioPlaybackManager;
import unnamed.VoiceBroadcaster;
import unnamed.PrefsHelper;
import unnamed.Logger2;
import unnamed.DelayedTaskUtils;
import unnamed.StringDecoder;
import unnamed.WidgetUpdater;
import unnamed.WidgetLayoutIds;
import unnamed.WidgetUpdater2;
import unnamed.NoOpConsumer;
import unnamed.Lifecycle2;

public class QjAppWidget4X3Receiver extends AppWidgetProvider {

    /**
     * Epoch milliseconds of the last broadcast seen by onReceive, shared by all instances of this
     * class but separate from the other widget receivers' fields; starting at 0 lets the first
     * broadcast through.
     */
    public static long lastReceiveTime = 0;

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager,
                                          int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    /**
     * 语音播报button播报
     */
    public static void updateWidgetData(final Context context) {
        // Called from the play branch of onReceive through DelayedTaskUtils.post, only when speech
        // was not already playing.
        VoiceBroadcaster.getInstance().playVoiceWithContext(context);
    }

    /**
     * 刷新小组件
     */
    public static void refreshWidgetDelayed(final Context context) {
        // Run by the task that onReceive posts 2000 ms after showing the loading layout.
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
        // Runs when the first instance of this provider is added; logs the class's simple name and
        // records a widget click statistic.
        Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getClass().getSimpleName());

        QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Called before the debounce, so standard widget broadcasts still reach onUpdate,
        // onEnabled, onDeleted and the like even when the rest of this method is skipped.
        super.onReceive(context, intent);

        long current = System.currentTimeMillis();
        // The timestamp also moves on a suppressed broadcast, so the window restarts: with
        // broadcasts at 10000, 11500 and 13000 ms, only the first runs, because each later one is
        // within 1500 ms of the one before it.
        if ((current - lastReceiveTime) < 2000) {
            lastReceiveTime = current;
            return;
        }
        lastReceiveTime = current;

        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), intent.getAction())) {
            QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AudioPlaybackManager.isSpeechPlaying());

            // Both branches fall through to setCallback below, so a new Lifecycle2 is registered
            // on every play click, whether it stopped or started playback.
            if (AudioPlaybackManager.isSpeechPlaying()) {
                //停止播放
                AudioPlaybackManager.forceStop(null, "");
                WidgetUpdater2.getInstance().stop(context);
            } else {
                //开启连播
                PrefsHelper.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

                DelayedTaskUtils.post(() -> updateWidgetData(context));
            }

            // start() clears the preference flag and stops WidgetUpdater2, while pause() sets the
            // flag and starts WidgetUpdater2 for this receiver class; both use the context of this
            // broadcast.
            AudioPlaybackManager.setCallback(new Lifecycle2() {
                @Override
                public void start() {
                    PrefsHelper.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    WidgetUpdater2.getInstance().stop(context);
                }

                @Override
                public void pause() {
                    PrefsHelper.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    WidgetUpdater2.getInstance().start(context, QjAppWidget4X3Receiver.class);
                }

                @Override
                public void release() {
                    NoOpConsumer.release(this);
                }
            });

        } else if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), intent.getAction())) {
            QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The loading layout is set at once; the data refresh only happens in the delayed task
            // 2000 ms later.
            WidgetUpdater2.getInstance().showLoading(context, WidgetLayoutIds.LAYOUT_4X3,
                    this.getClass());

            // 延迟刷新小组件
            QjMainApp.postDelayed(() -> {
                refreshWidgetDelayed(context);
            }, 2000);

            Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Any action not matched above ends here, after super.onReceive has already dispatched
            // it, and redraws the 4x3 layout.
            WidgetUpdater2.getInstance().refresh4x3Widget(context);
        }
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
