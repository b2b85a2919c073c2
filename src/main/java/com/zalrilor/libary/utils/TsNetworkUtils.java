/*
 * Reports whether the device has a connected network and, for the app's own context, which kind it
 * is. Every boolean check ends in isNetworkAvailable(Context), which asks the ConnectivityManager
 * for the active network and needs it to be present and connected. The no-argument forms first
 * fetch the context from AppContextHolder3. getNetworkType repeats that lookup and then maps the
 * network's type, and the class keeps no state between calls.
 */
package com.zalrilor.libary.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import unnamed.AppContextHolder3;

/** Whether the device has a network connection. */
public final class TsNetworkUtils {
    private TsNetworkUtils() {
    }

    /**
     * A null context or a missing ConnectivityManager gives false instead of throwing.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives null info and so false; a network that exists but is not yet
        // connected also gives false.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /** Whether the app's own context sees a connection. */
    public static boolean isNetworkConnected() {
        return isNetworkAvailable(AppContextHolder3.getOrCreate().getContext());
    }

    public static boolean isNetworkAvailable() {
        return isNetworkConnected();
    }

    public static boolean c() {
        return isNetworkConnected();
    }

    public static boolean d(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /** The kind of connection the app's own context sees. */
    public enum NetworkType {
        NONE(0), WIFI(1), MOBILE(2), OTHER(3);

        public final int value;

        NetworkType(int value) {
            this.value = value;
        }
    }

    /**
     * A null context, a missing manager, or an absent or unconnected network all give NONE; a
     * connected network whose type is neither Wi-Fi nor mobile gives OTHER.
     */
    public static NetworkType getNetworkType() {
        Context context = AppContextHolder3.getOrCreate().getContext();
        ConnectivityManager cm = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkType.NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.WIFI;
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? NetworkType.MOBILE : NetworkType.OTHER;
    }
}
