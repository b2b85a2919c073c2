/*
 * Static helpers that tint, darken or clear the Android status bar and switch its text color,
 * choosing a path by API level. On 5.0 and later they set the window's own status bar color and
 * layout flags. On 4.4 they make the window translucent and add a View as high as the status bar
 * to draw the color; it carries a fixed id so later calls find and reuse it. Text color is
 * switched by three steps applied in turn: a reflective window method call, a reflective
 * layout-params bit, and the 6.0 light-status-bar flag.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {

    /**
     * Id given to the colored placeholder added on 4.4, so setStatusBarColorAlpha can find and
     * recolor it instead of stacking another one.
     */
    public static final int STATUS_BAR_VIEW_ID = R.id.status_bar_view;

    /**
     * Id of the black translucent overlay that setStatusBarAlpha adds to the content view, so
     * repeated calls reuse the same view.
     */
    public static final int TRANSLUCENT_VIEW_ID = R.id.translucent_view;

    /**
     * 给状态栏染色
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int color) {
        // A fixed alpha of 112 darkens each channel to 1 - 112/255, about 56% of its value; see
        // blendColorWithAlpha.
        setStatusBarColorAlpha(activity, color, 112);
    }

    /**
     * 给状态栏染色
     */
    public static void setStatusBarColorAlpha(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //android 5.0设置方法
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // setStatusBarColor only takes effect when the window draws system bar backgrounds and
            // translucent status is off, so both flags are changed first.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColorWithAlpha(color, alpha));
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //android 4.4 设置方法
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();

            // If an earlier call added the placeholder, it is shown again if it was hidden and
            // then recolored; otherwise a new one is appended to the decor view.
            View statusView = decorView.findViewById(STATUS_BAR_VIEW_ID);
            if (statusView != null) {
                if (statusView.getVisibility() == View.GONE) {
                    statusView.setVisibility(View.VISIBLE);
                }
                statusView.setBackgroundColor(blendColorWithAlpha(color, alpha));
            } else {
                decorView.addView(createStatusBarView(activity, color, alpha));
            }
            // With translucent status the content extends under the bar, so the direct child
            // groups of the content view are set to fit system windows.
            fitSystemWindowsChildren(activity);
        }
    }

    /**
     * 计算状态栏颜色
     *
     * @param color color值
     * @param alpha alpha值
     * @return 最终的状态栏颜色
     */
    public static int blendColorWithAlpha(@ColorInt int color, int alpha) {
        // Zero alpha means no darkening, and the color is returned unchanged, including its own
        // alpha byte.
        if (alpha == 0) {
            return color;
        }
        // Alpha works as a darkening amount: each RGB channel is scaled by 1 - alpha/255 and
        // rounded. Example: alpha 112 and red 200 give a = 0.5608, then 200 * 0.5608 + 0.5 =
        // 112.66, so red becomes 112.
        float a = 1 - alpha / 255f;
        int   red   = color >> 16 & 0xff;
        int   green = color >> 8 & 0xff;
        int   blue  = color & 0xff;
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        // Unlike the zero-alpha case, the result is always fully opaque, whatever alpha the input
        // color had.
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }

    /**
     * 设置状态栏全透明
     */
    public static void setTranslucentStatusBar(Activity activity) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            // On 5.0 and later the bar becomes transparent and the layout flags let content draw
            // behind it; on 4.4 only the translucent flag is set.
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            //5.0设置方法
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (sdk >= Build.VERSION_CODES.KITKAT) {
            //4.4设置方法
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 给状态栏增加一个占位View
     *
     * @return 占位View
     */
    public static View createStatusBarView(Activity activity, @ColorInt int color, int alpha) {
        // 绘制一个和状态栏一样高的矩形
        View statusBarView = new View(activity);
        // The height comes from getStatusBarHeight, so the view is zero-high when that lookup
        // finds nothing.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(layoutParams);
        statusBarView.setBackgroundColor(blendColorWithAlpha(color, alpha));
        // This id is how setStatusBarColorAlpha finds the view on later calls.
        statusBarView.setId(STATUS_BAR_VIEW_ID);
        return statusBarView;
    }

    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // The three decoded strings are passed as name, type and package. getIdentifier returns 0
        // when no such resource exists, and then the height is 0 instead of an exception.
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 使状态栏透明
     */
    public static void setTransparentStatusBar(Activity activity) {
        // Any exception is printed and swallowed, so callers never get a failure from this method;
        // a null activity does nothing.
        try {
            if (activity != null) {
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= Build.VERSION_CODES.KITKAT) {
                    if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
                        //5.0 设置状态栏透明
                        Window window = activity.getWindow();
                        if (window != null) {
                            // The layout flags let content extend under the bar, and drawing
                            // system bar backgrounds is needed for the transparent color to apply.
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                            window.setStatusBarColor(Color.TRANSPARENT);
                        }
                    } else {
                        //4.4 设置状态栏透明
                        Window   window = activity.getWindow();
                        if (window != null) {
                            // The translucent bit is OR-ed into the current attributes and written
                            // back, so the other window flags are kept.
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            if (attributes != null) {
                                attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                                window.setAttributes(attributes);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置黑色字体
     */
    @TargetApi(23)
    public static void setLightStatusBar(Activity activity) {
        try {
            // Both reflective helpers run on every API level and do nothing when the looked-up
            // members are absent; the 6.0 flag is then applied on top of them.
            setDarkModeByWindowFlags(activity, true);

            setDarkModeByLayoutParams(activity, true);

            // 6.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decorView = activity.getWindow().getDecorView();
                // setSystemUiVisibility replaces the whole set of flags instead of adding to it,
                // so the result is exactly these two; LAYOUT_FULLSCREEN keeps content under the
                // bar.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除黑色字体
     */
    @TargetApi(23)
    public static void clearLightStatusBar(Activity activity) {
        try {
            setDarkModeByWindowFlags(activity, false);

            setDarkModeByLayoutParams(activity, false);

            // 6.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decorView = activity.getWindow().getDecorView();
                // The same call without the light-status-bar bit, which turns dark status bar text
                // back off.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 改变状态栏字体颜色
     * <p>
     * 通过反射调用窗口的方法设置标志位,失败时忽略
     */
    /** Dark status bar text (on a light page). */
    public static void setDarkMode(Activity activity) {
        // Dark text on a light page is what the light-status-bar flag produces, so setDarkMode
        // delegates to setLightStatusBar and setLightMode to clearLightStatusBar.
        setLightStatusBar(activity);
    }

    /** Light status bar text (on a dark page). */
    public static void setLightMode(Activity activity) {
        clearLightStatusBar(activity);
    }

    /**
     * Reads an int constant from a class found by decoded names, then calls a two-int method on
     * the window with (value, mask): passing the flag as both sets the bit, passing 0 and the flag
     * clears it. Every reflective failure is ignored.
     */
    public static void setDarkModeByWindowFlags(@NonNull Activity activity, boolean isOpen) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag;
            Class<?> flagClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field field = flagClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The field is static, so the object passed to getInt is not used.
            darkModeFlag = field.getInt(flagClass);
            Method    flagMethod = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, int.class);
            flagMethod.invoke(activity.getWindow(), isOpen ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception ignore) {
        }
    }

    /**
     * 改变状态栏字体颜色
     * <p>
     * 通过反射修改窗口属性中的标志位,失败时忽略
     */
    public static void setDarkModeByLayoutParams(@NonNull Activity activity, boolean isOpen) {
        try {
            WindowManager.LayoutParams lp         = activity.getWindow().getAttributes();
            // A static bit and an instance flags field are looked up by decoded names;
            // setAccessible is needed because declared fields may be non-public.
            Field                      darkFlag   = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field                      flagsField = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            darkFlag.setAccessible(true);
            flagsField.setAccessible(true);
            int bit   = darkFlag.getInt(null);
            int value = flagsField.getInt(lp);
            // Only that bit changes. Example: flags 0b1010 with bit 0b0100 become 0b1110 when set,
            // and clearing takes them back to 0b1010.
            if (isOpen) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            flagsField.setInt(lp, value);
            // Changes to the params object only apply once they are written back to the window.
            activity.getWindow().setAttributes(lp);
        } catch (Exception ignore) {
        }
    }

    /**
     * 使全屏布局的根目录的FitsSystemWindows属性有效，
     * ContentView占据全屏,状态栏和导航栏统一后，通过该属性使 ContentView 内容不被顶上去
     */
    public static void fitSystemWindowsChildren(Activity activity) {
        // The content view must exist, because it is cast and used with no null check; only direct
        // children that are ViewGroups are changed.
        ViewGroup viewGroup  = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        int       childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View v = viewGroup.getChildAt(i);
            if (v instanceof ViewGroup) {
                // clipToPadding keeps children from drawing into the padding that fitting system
                // windows adds.
                v.setFitsSystemWindows(true);
                ((ViewGroup) v).setClipToPadding(true);
            }
        }
    }

    /**
     * 适用于上图下文充满屏幕、有图片背景的界面
     * 需要把图片在屏幕内，需要拉伸撑满全屏, LayoutContent 从0 开始
     */
    public static void setStatusBarTranslucentPadding(Activity activity, @IntRange(from = 0, to = 255) int alpha, View view) {
        // Below 4.4 nothing is changed, including the view's margin.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        setTranslucentStatusBar(activity);
        setStatusBarAlpha(activity, alpha);
        if (view != null) {
            // 标记该View已加过状态栏高度的上边距
            Object flag = view.getTag(-123);
            if (flag != null && (boolean) flag) return;
            // The view's layout params must be MarginLayoutParams, or this cast throws.
            ViewGroup.MarginLayoutParams lp             = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            int                          statusBarHeight = getStatusBarHeight(activity);
            lp.setMargins(lp.leftMargin, lp.topMargin + statusBarHeight, lp.rightMargin, lp.bottomMargin);
            view.setTag(-123, true);
        }
    }


    /**
     * 设置状态栏透明度
     * <p>
     * 注意若遇到上图下中充满屏幕,上需要沉侵状态栏,需要在XML布局ContentLayout的根布局,添加FitsSystemWindows属性
     */
    public static void setStatusBarAlpha(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        // The overlay from an earlier call is shown again and recolored if present, otherwise one
        // is created. The color is black with the given alpha, so alpha 128 gives 0x80000000.
        ViewGroup     contentView = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        View          fakeView    = contentView.findViewById(TRANSLUCENT_VIEW_ID);
        if (fakeView != null) {
            if (fakeView.getVisibility() == View.GONE) {
                fakeView.setVisibility(View.VISIBLE);
            }
            fakeView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            // addView without an index appends the overlay as the last child of the content view.
            contentView.addView(createTranslucentView(activity, statusBarAlpha));
        }
    }

    /**
     * 生成一个和状态栏大小相同的半透明矩形条
     *
     * @param activity 需要设置的activity
     * @param alpha    透明值
     * @return 状态栏矩形条
     */
    public static View createTranslucentView(Activity activity, int alpha) {
        View       fakeTranslucentView = new View(activity);
        // It is as high as the status bar, like the placeholder from createStatusBarView, but
        // filled with translucent black and carrying TRANSLUCENT_VIEW_ID instead.
        LinearLayout.LayoutParams params             = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        fakeTranslucentView.setLayoutParams(params);
        fakeTranslucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        fakeTranslucentView.setId(TRANSLUCENT_VIEW_ID);
        return fakeTranslucentView;
    }
}
