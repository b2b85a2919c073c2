package unnamed;

import android.os.Build;

import java.io.IOException;

public class DeviceUtils {

    /** Whether the device can run the hot-start splash (Android 5.0 or later). */
    public static boolean isSupported(android.content.Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        String model = "";
        try {
            model = Build.MODEL;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return model;
    }

    public static void execCommand(String key) {
        try {
            Runtime runtime = Runtime.getRuntime();
            String cmd = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
            runtime.exec(cmd);
        } catch (IOException e) {
            Logger2.d(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }

    /** Whether the device has a connected network. */
    public static boolean isNetworkConnected(android.content.Context context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether the user should be sent to the settings: the device has no connected network. */
    public static boolean shouldOpenSettings(android.content.Context context) {
        return !isNetworkConnected(context);
    }
}
