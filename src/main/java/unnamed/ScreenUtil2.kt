/*
 * Screen measurement helpers: display metrics and dp conversion, status and navigation bar heights
 * read from system resources, and a hook that watches navigation bar visibility through window
 * insets. setNavigationBarListener passes getStatusBarHeight's value to NavigationInsetsListener
 * as its reference height.
 */
package unnamed

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

@TargetApi(14)
object ScreenUtil2 {
    /**
     * These version flags are computed when the object loads; being vars, they can be reassigned.
     */
    @JvmField
    var isApi14Plus = Build.VERSION.SDK_INT >= 14
    @JvmField
    var isApi11Plus = Build.VERSION.SDK_INT >= 11
    @JvmField
    var isBelowApi11 = Build.VERSION.SDK_INT < 11

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float {
        // Scales by densityDpi / 160, e.g. 10dp at 320dpi gives 20px.
        return dp * (getDisplayMetrics(context).densityDpi / 160f)
    }

    @JvmStatic
    fun getDisplayMetrics(context: Context): DisplayMetrics {
        val metrics = DisplayMetrics()
        // Looks up the window manager by a decoded service name first, falls back to the
        // class-based lookup, and throws if both give null.
        val windowManager = (context.getSystemService(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) ?: context.getSystemService(WindowManager::class.java)) as WindowManager?
            ?: throw NullPointerException(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        windowManager.defaultDisplay.getMetrics(metrics)
        return metrics
    }

    /**
     * 获取状态栏高度
     * @param activity  Activity
     * @return  高度
     */
    @JvmStatic
    fun getStatusBarHeight(activity: Context?): Int {
        var statusHeight = 0
        if (activity == null) {
            return 0
        }
        val resources = activity.resources
        val resourceId = resources.getIdentifier(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // A resource id of 0 means not found, which leaves the height at 0.
        if (resourceId > 0) {
            statusHeight = resources.getDimensionPixelSize(resourceId)
        }
        return statusHeight
    }

    /**
     * 获取屏幕宽度
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Float {
        return getDisplayMetrics(context).widthPixels.toFloat()
    }

    /**
     * NavigationBar条目回调
     */
    interface OnNavigationStateListener {
        /**
         * 回调
         * @param isShowing 是否显示中
         */
        fun onNavigationStateChanged(isShowing: Boolean)
    }

    /**
     * 获取导航栏高度，失败时返回38
     */
    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int {
        // 38 is returned as raw pixels when reflection, field parsing or the resource lookup
        // throws.
        var result = 38
        try {
            val c = Class.forName(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val obj = c.newInstance()
            val field = c.getField(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The field's value is parsed as an Int dimension resource id.
            val temp = field[obj].toString().toInt()
            result = context.resources.getDimensionPixelSize(temp)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 设置导航栏监听
     * 可实时监听NavigationBar的隐藏、显示。
     */
    @JvmStatic
    fun setNavigationBarListener(activity: Activity?, listener: OnNavigationStateListener?) {
        if (activity == null) return

        // 状态栏高度
        val statusHeight = getStatusBarHeight(activity)

        // 获取Activity中的DecorView，即最底层的View
        val frameParams = activity.window
        // The decor view gets the insets listener; setting it replaces any insets listener already
        // on that view.
        val decorView = frameParams.decorView

        // 监听WindowInsets变化
        decorView.setOnApplyWindowInsetsListener(NavigationInsetsListener(
                statusHeight,
                listener
        ))
    }
}
