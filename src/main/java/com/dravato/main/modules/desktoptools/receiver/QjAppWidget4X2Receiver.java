/*
 * Handles broadcasts for a 4x2 home-screen widget that can also start and stop spoken playback.
 * onReceive lets AppWidgetProvider dispatch the standard callbacks, then drops broadcasts that
 * arrive within two seconds of the previous one. One action toggles playback: if speech is playing
 * it is force-stopped and WidgetUpdater2 is stopped; otherwise a preference flag is cleared and
 * playback is posted through releaseWidgetHelper. Either way, a callback set on
 * AudioPlaybackManager then keeps that flag and WidgetUpdater2 in step with playback. A second
 * action shows a loading layout and refreshes two seconds later; any other action refreshes the
 * 4x2 widget at once.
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
import unnamed.Lifecycle2;
import unnamed.Logger2;
import unnamed.NoOpConsumer;
import unnamed.PrefsHelper;
import unnamed.StringDecoder;
import unnamed.DelayedTaskUtils;
import unnamed.VoiceBroadcaster;
import unnamed.WidgetLayoutIds;
import unnamed.WidgetUpdater;
import unnamed.WidgetUpdater2;

/**
 * 4X2小部件的广播接收器
 */
public class QjAppWidget4X2Receiver extends AppWidgetProvider {

    /**
     * 最后一次点击时间
     */
    public static long lastClickTime = 0;

    /**
     * Posted through DelayedTaskUtils from onReceive rather than called inline; passes the
     * broadcast's context to VoiceBroadcaster.playVoiceWithContext.
     */
    public static void releaseWidgetHelper(Context context) {
        VoiceBroadcaster.getInstance().playVoiceWithContext(context);
    }

    /**
     * Run from the delayed task in onReceive; passes a fixed decoded key to
     * WidgetUpdater.refreshWidgetsIfNeeded.
     */
    public static void refreshWidget(Context context) {
        WidgetUpdater.refreshWidgetsIfNeeded(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);


    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Appends the concrete class name so the log line shows which provider was enabled.
        Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getClass().getSimpleName());
        QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // super runs before the time check, so the standard lifecycle callbacks still fire for
        // broadcasts dropped below.
        super.onReceive(context, intent);
        long currentTime = System.currentTimeMillis();
        // This lastClickTime is separate from the 4x1 receiver's, so presses on one widget do not
        // drop broadcasts for the other. A broadcast within 2000 ms still moves the time forward.
        if ((currentTime - lastClickTime) < 2_000L) {
            lastClickTime = currentTime;
            return;
        }
        lastClickTime = currentTime;

        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), intent.getAction())) {
            QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AudioPlaybackManager.isSpeechPlaying());
            // The playing state decides the branch: a press while speaking stops playback, and a
            // press while idle starts it.
            if (AudioPlaybackManager.isSpeechPlaying()) {
                AudioPlaybackManager.forceStop(null, "");
                WidgetUpdater2.getInstance().stop(context);
            } else {
                // The flag is cleared before playback is posted, the same value the start callback
                // writes below.
                PrefsHelper.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                DelayedTaskUtils.post(() -> releaseWidgetHelper(context));
            }
            // Set on every press of this action, whichever branch ran; the callback captures this
            // broadcast's context for later calls.
            AudioPlaybackManager.setCallback(new Lifecycle2() {
                @Override
                public void start() {
                    // start clears the flag and stops WidgetUpdater2, while pause below does the
                    // opposite: it sets the flag and starts WidgetUpdater2 with this receiver's
                    // class.
                    PrefsHelper.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    WidgetUpdater2.getInstance().stop(context);
                }

                @Override
                public void pause() {
                    PrefsHelper.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    WidgetUpdater2.getInstance().start(context, QjAppWidget4X2Receiver.class);
                }

                @Override
                public void release() {
                    // Passes this callback to NoOpConsumer.release.
                    NoOpConsumer.release(this);
                }
            });

        } else if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), intent.getAction())) {
            QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 显示加载小部件
            WidgetUpdater2.getInstance().showLoading(context, WidgetLayoutIds.LAYOUT_4X2, getClass());
            QjMainApp.postDelayed(() -> refreshWidget(context), 2_000L);
            Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Any other action refreshes the 4x2 layout immediately.
            WidgetUpdater2.getInstance().refresh4x2Widget(context);
        }
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
