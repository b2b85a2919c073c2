/*
 * Static helpers that read device and locale details from Build and Locale, and that use
 * reflection on Activity internals to reset screen orientation or to test whether the activity's
 * theme is translucent. Apart from getBrand, each reader catches any exception, prints it and
 * returns a default: 0, an empty string or false. getDeviceInfo combines the brand, model, release
 * and SDK readings into one JSON string.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

public class DeviceInfo {

    /**
     * 将activity的屏幕定向还原为default状态。
     * @param activity 要处理的Activity
     */
    public static boolean setUnspecifiedOrientation(Activity activity) {
        try {
            // Reflection reads the activity's own ActivityInfo field named by the decoded string.
            // Any lookup or cast failure lands in the catch and yields false.
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED. It is written straight into the
            // activity's existing ActivityInfo object.
            info.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取手机品牌。
     *
     * @return 手机品牌
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 获取Android SDK版本
     * @return Android SDK版本
     */
    public static int getSdkVersion() {
        int version = 0;
        try {
            version = Build.VERSION.SDK_INT;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 获取系统语言。
     * @return 系统语言
     */
    public static String getLanguage2() {
        String lang = "";
        try {
            Locale cl = Locale.getDefault();
            lang = cl.getLanguage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lang;
    }

    /**
     * 获取手机型号。
     *
     * @return 手机型号。
     */
    public static String getModel() {
        String model = "";
        try {
            model = Build.MODEL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * 获取系统版本。
     *
     * @return System version
     */
    public static String getSystemVersion() {
        String version = "";
        try {
            version = Build.VERSION.RELEASE;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 判断是否全透。
     *
     */
    public static boolean isTranslucent(Activity activity) {
        boolean translucent = false;
        try {
            // The styleable int array from the reflected class selects which theme attributes to
            // read. The ActivityInfo method is then invoked statically, with a null receiver and
            // the TypedArray, and its boolean result is the answer. Any failure along the way
            // leaves translucent false.
            Class styleableCls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field field = styleableCls.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            TypedArray typedArray = activity.obtainStyledAttributes((int[]) field.get(null));
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            translucent = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return translucent;
    }

    /** The phone's brand, model, system version and SDK level as JSON, for the app's web pages. */
    public static String getDeviceInfo() {
        com.google.gson.JsonObject info = new com.google.gson.JsonObject();
        info.addProperty("brand", getBrand());
        info.addProperty("model", getModel());
        info.addProperty("systemVersion", getSystemVersion());
        // sdkVersion goes in as a JSON number and the other three as strings, so a failed reading
        // shows up as 0 or an empty string.
        info.addProperty("sdkVersion", getSdkVersion());
        return info.toString();
    }
}
