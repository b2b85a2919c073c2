/*
 * Reads the system animator duration scale and uses reflection to force a Lottie view's drawable
 * to play even when system animations are turned off. The first method returns 0 for a null
 * context and otherwise reads the setting with a default of 1 when it is unset. The second method
 * edits private library fields and returns true only when the flag was actually written. Any
 * reflection failure is logged and yields false instead of being thrown.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.lang.reflect.Field;

public class AnimationUtils2 {


    /**
     * 方法一：
     * 获取系统"开发者选项"里的"动画程序缩放时长"
     * @param ctx ctx
     * @return f
     */
    public static float getAnimatorDurationScale(Context ctx) {
        if (ctx == null) {
            return 0;
        }

        final int sysVersion = Build.VERSION.SDK_INT;

        ContentResolver cr = ctx.getContentResolver();
        // From API 17 the setting lives in Settings.Global, and older releases keep it in
        // Settings.System.
        if (sysVersion >= 17) {
            return Settings.Global.getFloat(cr, Settings.Global.ANIMATOR_DURATION_SCALE, 1);
        } else {
            return Settings.System.getFloat(cr, Settings.System.ANIMATOR_DURATION_SCALE, 1);
        }

    }

    /**
     * 方法二：
     * 通过反射强制开启lottie的系统动画开关，使lottie动画可以播放
     * @param lottieView lottieView
     * @return b
     */
    public static boolean enableSystemAnimations(@NonNull LottieAnimationView lottieView) {
        Log.d("LottieReflectHelper", "reflectPrivateField()->enter");
        if (lottieView == null) {
            return false;
        }
        try {
            Log.d("LottieReflectHelper", "reflectPrivateField()->1");
            // 获取类的Class对象
            Class clazz = lottieView.getClass();
            // 获取指定名称的私有字段
            Field lottieDrawableField = clazz.getDeclaredField("lottieDrawable");
            // 设置为可访问
            lottieDrawableField.setAccessible(true);
            // 获取私有字段的值
            LottieDrawable lottieDrawable = (LottieDrawable) lottieDrawableField.get(lottieView);
            // A view whose drawable field is still null is left unchanged and gives false.
            if (lottieDrawable != null) {
                Log.d("LottieReflectHelper", "reflectPrivateField lottieDrawable = " + lottieDrawable.toString());
                // 获取指定名称的私有字段
                Field systemAnimationsField = lottieDrawable.getClass().getDeclaredField("systemAnimationsEnabled");
                // 设置为可访问
                systemAnimationsField.setAccessible(true);
                // 设置私有字段的值
                systemAnimationsField.setBoolean(lottieDrawable, true);
                return true;
            }
        } catch (Exception e) {
            Log.e("LottieReflectHelper", "LottieReflectHelper->reflectPrivateField()->Exception:" + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }
}
