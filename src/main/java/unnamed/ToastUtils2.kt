/*
 * Groups static UI helpers: dp-to-pixel conversion, one reused Toast, lookup of the application's
 * AppComponent2, and activity launches or snackbars sent through ActivityStackManager.instance.
 * The helpers that go through ActivityStackManager do nothing when no instance exists.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.widget.Toast

class ToastUtils2{
    companion object {
        /** The app's context. */
        @JvmStatic
        val appContext: Context
            get() = AppConstants.appContext!!

        @JvmStatic
        fun dp2px(context: Context, dpValue: Float): Int = dpToPx(context, dpValue)

        @JvmStatic
        fun dpToPx(context: Context, dpValue: Float): Int {
            val scale: Float = getResources(context).displayMetrics.density
            // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
            // 27.5 + 0.5, which becomes 28 px.
            return (dpValue * scale + 0.5f).toInt()
        }

        private var toast: Toast? = null

        fun getToast(): Toast? {
            return toast
        }

        fun setToast(toast: Toast?) {
            this.toast = toast
        }

        @SuppressLint("ShowToast")
        @JvmStatic
        fun showToast(context: Context?, string: String?) {
            // The Toast is built only once, with the first caller's context. Later calls ignore
            // their context, reuse that Toast with the new text and pass it to ToastShower.
            if (getToast() == null) {
                setToast(Toast.makeText(context, string, Toast.LENGTH_SHORT))
            }
            getToast()!!.setText(string)
            ToastShower.show(getToast()!!)
        }

        @JvmStatic
        fun getAppComponent(context: Context): AppComponent2 {
            // The application context must provide the app component
            val preconditions = Preconditions
            preconditions.requireNonNull(context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), Context::class.java.name)
            // The error message receives the actual application class name and the
            // AppComponentProvider name, and the cast below relies on this check holding.
            preconditions.checkState(context.applicationContext is AppComponentProvider,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    context.applicationContext.javaClass.name, AppComponentProvider::class.java.name)

            return (context.applicationContext as AppComponentProvider).getAppComponent()
        }

        @JvmStatic
        fun showMessage(text: String?) {
            val manager: ActivityStackManager? = ActivityStackManager.instance
            manager?.showSnackbar(text, false)
        }

        @JvmStatic
        fun getResources(context: Context): Resources {
            return context.resources
        }

        @JvmStatic
        fun startActivity(activityClass: Class<*>?) {
            val manager: ActivityStackManager? = ActivityStackManager.instance
            manager?.startActivity(activityClass)
        }

        @JvmStatic
        fun startActivity(content: Intent?) {
            val manager: ActivityStackManager? = ActivityStackManager.instance
            // The !! on the Intent runs only when a manager exists, so a null Intent throws then
            // and is otherwise skipped silently.
            manager?.startActivity(content!!)
        }

        fun startActivity(activity: Activity, homeActivityClass: Class<*>?) {
            // The explicit Intent is built against the application context but launched from the
            // given activity, so the new screen opens in that activity's task.
            activity.startActivity(Intent(activity.applicationContext, homeActivityClass))
        }

        fun startActivity(activity: Activity, intent: Intent?) {
            activity.startActivity(intent)
        }
    }


}
