/*
 * Shows toasts using a custom layout instead of the platform's default look. Entry points pick a
 * context: ServiceLocator's application for showShort, and AppContextHolder3's context for the
 * rest. They then call showToast or showToastWithGravity. Those inflate layoutId, fill
 * R.id.toast_text from message, or from string resource resId when message is null, and hand the
 * toast to ToastShower. If there is no context or inflation fails, nothing is shown. clear does
 * nothing.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

class ToastUtils3 {
    /**
     * 展示toast
     */
    companion object {
        /**
         * Returns the companion itself, so Java code can reach these methods through a static
         * getter.
         */
        @JvmStatic
        val toaster: Companion get() = this

        /**
         * The layout assigned here must contain a TextView with id toast_text; otherwise the !!
         * below throws inside the try and no toast is shown.
         */
        @JvmField
        var layoutId: Int = R.layout.toast_view

        /**
         * 展示吐司
         */
        @JvmStatic
        fun showShort(message: String?) {
            showText(message)
        }

        fun showText(message: String?) {
            showToast(ServiceLocator.getApplication(), message, Toast.LENGTH_SHORT, 0)
        }

        fun showToast(context: Context?, message: String?, duration: Int, resId: Int) {
            if (context == null) {
                return
            }
            val view: View?
            try {
                // With a null root, the layout's own root layout params are not applied.
                view = LayoutInflater.from(context).inflate(ToastUtils3.layoutId, null)
                val textView: TextView = view.findViewById(R.id.toast_text)!!
                if (message != null) {
                    textView.setText(message)
                } else {
                    // The string entry points pass resId -1, so show(null) throws here; the
                    // exception is swallowed and the toast still appears with the layout's default
                    // text.
                    try {
                        textView.setText(context.getString(resId))
                    } catch (ignored: Exception) {
                    }
                }
            } catch (e: Exception) {
                return
            }
            try {
                // Builds a toast around a custom view instead of using Toast.makeText.
                val toast: Toast = Toast(context)
                toast.setDuration(duration)
                toast.view = view
                ToastShower.show(toast)
            } catch (ignored: Exception) {
            }
        }

        fun showToastWithGravity(
            context: Context?, message: String?, duration: Int, resId: Int, gravity: Int
        ) {
            if (context == null) {
                return
            }
            val view: View?
            try {
                view = LayoutInflater.from(context).inflate(ToastUtils3.layoutId, null)
                val textView: TextView = view.findViewById(R.id.toast_text)!!
                if (message != null) {
                    textView.setText(message)
                } else {
                    try {
                        textView.setText(context.getString(resId))
                    } catch (ignored: Exception) {
                    }
                }
            } catch (e: Exception) {
                // Unlike showToast, this variant prints stack traces for its failures instead of
                // dropping them silently.
                e.printStackTrace()
                return
            }
            try {
                val toast: Toast = Toast(context)
                toast.setGravity(gravity, 0, 0)
                toast.setDuration(duration)
                toast.view = view
                ToastShower.show(toast)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun showResId(resId: Int) {
            // A duration of 0 is Toast.LENGTH_SHORT.
            showToast(AppContextHolder3.getOrCreate().context, null, 0, resId)
        }

        @JvmStatic
        fun showWithGravity(text: String?, gravity: Int) {
            // A duration of 1 is Toast.LENGTH_LONG, so gravity toasts stay longer than the others.
            showToastWithGravity(
                AppContextHolder3.getOrCreate().context, text, 1, -1, gravity
            )
        }

        @JvmStatic
        fun show(text: String?) {
            showToast(AppContextHolder3.getOrCreate().context, text, 0, -1)
        }

        @JvmStatic
        fun showToast(text: String?) {
            show(text)
        }

        @JvmStatic
        fun showCentered(text: String?) {
            showToastWithGravity(
                AppContextHolder3.getOrCreate().context, text, 0, -1, Gravity.CENTER
            )
        }

        @JvmStatic
        fun clear() {}
    }
}
