/*
 * Switches status bar icons between dark and light styles, using one of three strategies chosen by
 * ROM type. setStatusBarMode is the entry: on API 23 and above it reads RomChecker.getRomType
 * once, caches it in romType, then dispatches. Type 1 uses window flag reflection, type 2 uses
 * system UI flags above API 23 and layout params reflection at API 23, and type 3 uses system UI
 * flags. Below API 23, or for any other type, nothing changes. The reflection helpers swallow
 * every exception, so a missing class, field or method leaves the bar as it was.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态栏工具类
 */
public class StatusBarUtil2 {
    /**
     * -1 means not yet resolved; once resolved the value stays cached for the process, and values
     * other than 1 to 3 make setStatusBarMode do nothing.
     */
    public static int romType = -1;

    /**
     * 通过反射调用窗口方法设置状态栏深色浅色切换
     *
     * @param object   Activity or window
     * @param darkMode Activity window深色模式和浅色
     */
    public static void setWindowFlagStatusBarMode(Object object, boolean darkMode) {
        // Accepts an Activity or a Window; anything else, including null, changes nothing.
        Window window = null;
        if (object instanceof Activity) {
            window = ((Activity) object).getWindow();
        } else if (object instanceof Window) {
            window = (Window) object;
        }
        if (window != null) {
            Class<?> clazz = window.getClass();
            try {
                int bit = 0;
                Class<?> flagClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field field = flagClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // For a static field the receiver argument of getInt is ignored; a non-static
                // field throws here, and the catch below swallows it.
                bit = field.getInt(flagClass);
                Method method = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, int.class);
                // The two-int method gets (bit, bit) to turn dark mode on and (0, bit) to turn it
                // off.
                if (darkMode) {
                    method.invoke(window, bit, bit);
                } else {
                    method.invoke(window, 0, bit);
                }

                // On API 23 and above, when RomChecker asks for it, the system UI flags are also
                // set. setSystemUiVisibility replaces every visibility flag rather than adding to
                // them.
                if (Build.VERSION.SDK_INT >= 23 && RomChecker.needsSystemUiFlags()) {
                    if (darkMode) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 设置SystemUi，实现状态栏深色切换
     *
     * @param target           目标
     * @param dark             是否是深色
     * @param fakeStatusBarBtn 是否让布局延伸到状态栏下
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void setSystemUiStatusBar(Object target, boolean dark, boolean fakeStatusBarBtn) {
        // Like the window helper, this accepts an Activity or a Window and returns on anything
        // else.
        View decorView = null;
        if (target instanceof Activity) {
            decorView = ((Activity) target).getWindow().getDecorView();
        } else if (target instanceof Window) {
            decorView = ((Window) target).getDecorView();
        }
        if (decorView == null) {
            return;
        }
        // LIGHT_STATUS_BAR selects dark icons. Each call replaces the whole visibility set, so
        // flags set earlier by other code are cleared.
        if (dark) {//深色状态栏图标
            if (fakeStatusBarBtn) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//仅设置状态栏风格为深色风格
            }

        } else {//浅色状态栏图标
            if (fakeStatusBarBtn) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                // Light icons are selected by leaving out LIGHT_STATUS_BAR; LAYOUT_STABLE is the
                // only flag kept.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    /**
     * 通过反射修改窗口布局参数，切换状态栏深色和浅色
     *
     * @param obj               Activity or window
     * @param blackStatusBarBtn 状态栏上的按钮是否使用深色
     * @return boolean 是否设置成功
     */
    public static boolean setLayoutParamsStatusBarMode(Object obj, boolean blackStatusBarBtn) {
        Window window = null;
        if (obj instanceof Activity) {
            window = ((Activity) obj).getWindow();
        } else if (obj instanceof Window) {
            window = (Window) obj;
        }
        if (window != null) {
            try {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // One field supplies the flag bit and the other holds the params' current flags;
                // both are opened with setAccessible because they are looked up as declared
                // fields.
                Field field = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field darkField = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                darkField.setAccessible(true);
                // getInt(null) works only if this field is static; otherwise it throws and the
                // method returns false.
                int darkModeFlag = field.getInt(null);
                int oldFlag = darkField.getInt(layoutParams);
                int newFlag = 0;
                if (blackStatusBarBtn) {//加上深色标志
                    // For example, oldFlag 0b0101 with darkModeFlag 0b0010 gives 0b0111; clearing
                    // it instead keeps 0b0101.
                    newFlag = oldFlag | darkModeFlag;
                } else {//去掉深色标志
                    newFlag = oldFlag & (~darkModeFlag);
                }
                darkField.setInt(layoutParams, newFlag);
                // The changed params take effect only once they are handed back through
                // setAttributes.
                window.setAttributes(layoutParams);
                // true only when every reflective step succeeded; any exception falls through to
                // false.
                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * 按系统类型切换状态栏深色和浅色
     *
     * @param activity          当前Activity
     * @param blackStatusBarBtn 状态栏上的按钮是否使用深色
     * @param fakeStatusBarBtn  是否让布局延伸到状态栏下
     */
    public static void setStatusBarMode(Activity activity, boolean blackStatusBarBtn, boolean fakeStatusBarBtn) {
        if (Build.VERSION.SDK_INT >= 23) {//android6.0
            if (romType == -1) {
                // The ROM check runs at most once per process while the cached value stays -1 only
                // until then.
                romType = RomChecker.getRomType();
            }
            switch (romType) {
                case 1:
                    setWindowFlagStatusBarMode(activity, blackStatusBarBtn);
                    break;
                case 2:
                    // Type 2 on exactly API 23 falls back to layout params reflection.
                    if (Build.VERSION.SDK_INT > 23) {
                        setSystemUiStatusBar(activity, blackStatusBarBtn, fakeStatusBarBtn);
                    } else {
                        setLayoutParamsStatusBarMode(activity, blackStatusBarBtn);
                    }
                    break;
                case 3:
                    setSystemUiStatusBar(activity, blackStatusBarBtn, fakeStatusBarBtn);
                    break;
            }
        }
    }
}
