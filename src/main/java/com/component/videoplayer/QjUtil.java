/*
 * Static helpers for the video views: converting dp to pixels, formatting a play position as a
 * clock string, reading the music stream's volume range and checking for a Wi-Fi link.
 */
package com.component.videoplayer;

import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

/** Sizes, times and volumes for the video views. */
public final class QjUtil {
    private QjUtil() {
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds a positive size to the nearest pixel; for example
        // 8 dp at density 2.75 is 22.0, plus 0.5, which gives 22.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** mm:ss, or h:mm:ss from an hour on. */
    public static String stringForTime(int millis) {
        // A negative time counts as zero; 3,725,000 ms is 3725 s, so h is 1, m is 2 and s is 5,
        // giving "1:02:05", while 65,000 ms gives "01:05".
        int total = Math.max(millis, 0) / 1000;
        int h = total / 3600;
        int m = total / 60 % 60;
        int s = total % 60;
        // Locale.US keeps the digits ASCII whatever the device language.
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    public static int getMaxMusicStreamVolume(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Floored at 1, so a caller that divides by the maximum volume never divides by zero.
        return am == null ? 1 : Math.max(am.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 1);
    }

    public static int getCurrentMusicStreamVolume(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return am == null ? 0 : am.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // False when there is no connectivity service, no active network, an active network that
        // is not connected, or one that is not Wi-Fi.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
