/*
 * Makes the status bar transparent or tinted and keeps content below it. It sets window flags by
 * API level, marks the content root's ViewGroup children as fitting system windows, and places a
 * black, partly transparent view of status-bar height in the content root. The fake view is found
 * by a fixed id, so repeated calls reuse it instead of stacking new ones.
 */
package unnamed

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.annotation.IntRange

object StatusBarCompat {

    /**
     * Id given to the fake status-bar view so that setFakeStatusBarView can find it again later.
     */
    private val mStatusBarViewId = 2131299178
    private val mStatusBarCompatId = 2131299177



    /**
     * 创建黑色半透明状态栏
     *
     * @param activity    Activity
     * @param statusBarAlpha 透明值
     * @return 状态栏
     */
    private fun createStatusBarView(activity: Activity, statusBarAlpha: Int): View {
        // 绘制一个和状态栏一样高的矩形
        val statusBarView = View(activity)
        // Full width and exactly the system status-bar height, so the view covers only the bar
        // area.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            getStatusBarHeight(activity)
        )
        statusBarView.layoutParams = params
        // The alpha is the only colour input. For example, 0 gives a fully clear view, 255 solid
        // black and 128 about half-opaque black.
        statusBarView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0))
        statusBarView.id = mStatusBarViewId
        return statusBarView
    }

    /**
     * 为Activity的状态栏添加黑色半透明View
     *
     * @param activity       Activity
     * @param statusBarAlpha 透明值
     */
    private fun setFakeStatusBarView(activity: Activity, @IntRange(from = 0, to = 255) statusBarAlpha: Int) {
        val rootView = activity.findViewById<View>(Window.ID_ANDROID_CONTENT) as ViewGroup
        val statusBarView = rootView.findViewById<View>(mStatusBarViewId)
        // When the view already exists it is reused: it is made visible if it was GONE, and only
        // its colour is updated.
        if (statusBarView != null) {
            if (statusBarView.visibility === View.GONE) {
                statusBarView.visibility = View.VISIBLE
            }
            statusBarView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0))
        } else {
            // Appended as the last child of the content root, so it is drawn above the earlier
            // children.
            rootView.addView(createStatusBarView(activity, statusBarAlpha))
        }
    }

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    fun getStatusBarHeight(context: Context): Int {
        // 获得状态栏高度
        val resourceId = context.resources
            .getIdentifier(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // getIdentifier returns 0 when no such resource exists, and getDimensionPixelSize would
        // then throw Resources.NotFoundException.
        return context.resources.getDimensionPixelSize(resourceId)
    }



    /**
     * 让内容布局的子 View 适应系统窗口，为 StatusBar 预留空间
     *
     * @param activity Activity
     */
    fun setChildrenFitsSystemWindows(activity: Activity) {
        val rootView = activity.findViewById<View>(Window.ID_ANDROID_CONTENT) as ViewGroup
        val count = rootView.childCount
        // Only direct children are changed, and children that are not ViewGroups are left as they
        // are.
        for (i in 0 until count) {
            val view = rootView.getChildAt(i)
            if (view is ViewGroup) {
                // 让内容布局的子 View 为 StatusBar 预留空间。
                view.fitsSystemWindows = true
                // Clipping to padding keeps the children's drawing inside the insets added by
                // fitsSystemWindows.
                view.clipToPadding = true
            }
        }
    }

    /**
     * 设置透明状态栏
     *
     * @param activity       Activity
     * @param statusBarAlpha 透明值
     */
    fun setTranslucentStatusBar(
        activity: Activity,
        @IntRange(from = 0, to = 255) statusBarAlpha: Int
    ) {
        // >=Android 4.4 版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The layout is set up before the fake view is added, so the new plain View is not one
            // of the children that were marked to fit system windows.
            setTranslucentLayout(activity)
            setFakeStatusBarView(activity, statusBarAlpha)
        }
    }

    /**
     * 设置根布局参数
     *
     * @param activity
     */
    fun setTranslucentLayout(activity: Activity) {
        // >=Android 4.4 版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Window flags are applied first, then the children are made to reserve room for the
            // now see-through bar.
            setTransparentStatusBar(activity)
            setChildrenFitsSystemWindows(activity)
        }
    }

    /**
     * 设置透明状态栏,@TargetApi 用于排除 lint 错误, 搭配下方 addFlags 的 SDK_INT 判断
     *
     * @param activity Activity
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private fun setTransparentStatusBar(activity: Activity) {
        // >=Android 5 版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // On Lollipop and above the translucent flag is cleared and the window draws the bar
            // background itself with a transparent colour. Navigation is still made translucent.
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            activity.window.statusBarColor = Color.TRANSPARENT
        } else {
            // KitKat has no statusBarColor, so only the translucent-status flag is available.
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

}
