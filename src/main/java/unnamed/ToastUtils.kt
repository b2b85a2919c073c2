/*
 * Shows toasts from the application context, using a custom layout whose tv_extra TextView holds
 * the message. Every public show method goes to showText or showTextWithLayout. The latter also
 * sets gravity, takes a layout and prints failures. A null text falls back to the string resource
 * errorId. A null context or any exception means no toast is shown.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import com.jess.arms.base.BaseApplication

class ToastUtils() {
    companion object {
        /** The toasts, as callers that name them "toaster" reach them. */
        @JvmStatic
        val toaster: Companion get() = this

        /** Shows a short toast. */
        fun show(text: String?) {
            showShort(text)
        }

        @JvmStatic
        fun prepare() {

        }

        /**
         * 显示 toast
         */
        @JvmStatic
        fun showLong(text: String?) {
            // errorId -1 is read only when text is null. getString(-1) then throws, and the inner
            // catch leaves tv_extra with the text from the layout.
            showText(BaseApplication.getContext(), text, Toast.LENGTH_LONG, -1)
        }

        @JvmStatic
        fun showLongCentered(text: String?) {
            showTextWithLayout(BaseApplication.getContext(), text, Toast.LENGTH_LONG, -1, Gravity.CENTER)
        }

        @JvmStatic
        fun showLongWithLayout(text: String?, @IdRes layout: Int) {
            // The given layout must contain a TextView with id tv_extra. Otherwise the !! in
            // showTextWithLayout throws, the stack trace is printed and no toast appears.
            showTextWithLayout(BaseApplication.getContext(), text, Toast.LENGTH_LONG, -1, Gravity.CENTER, layout)
        }

        /**
         * 显示 toast
         */
        @JvmStatic
        fun showShort(text: String?) {
            showText(BaseApplication.getContext(), text, Toast.LENGTH_SHORT, -1)
        }

        /**
         * Returns the same companion object as toaster, for callers that use the name instance.
         */
        val instance: Companion get() = this

        /** A short centred toast of a string resource. */
        fun showCentered(resId: Int) {
            // Passing null text makes showTextWithLayout load the message from resId through
            // getString.
            showTextWithLayout(BaseApplication.getContext(), null, Toast.LENGTH_SHORT, resId, Gravity.CENTER)
        }

        @JvmStatic
        fun showShortCentered(text: String?) {
            showTextWithLayout(BaseApplication.getContext(), text, Toast.LENGTH_SHORT, -1, Gravity.CENTER)
        }

        private fun showText(context: Context?, text: String?, duration: Int, errorId: Int) {
            if (context == null) {
                return
            }
            try {
                // Inflated with no parent, so the root view's layout params from XML are not
                // applied.
                val layout = LayoutInflater.from(context).inflate(R.layout.toast_layout, null)
                val toastTv = layout.findViewById<TextView>(R.id.tv_extra)!!
                if (text == null) {
                    try {
                        toastTv.text = context.getString(errorId)
                    } catch (e: Exception) {
                        //ignored
                    }
                } else {
                    toastTv.text = text
                }
                val oToast = Toast(context)
                oToast.duration = duration
                oToast.view = layout
                ToastShower.show(oToast)
            } catch (e: Exception) {
                //ignored
            }
        }

        private fun showTextWithLayout(
            context: Context?,
            text: String?,
            duration: Int,
            errorId: Int,
            gravity: Int,
            @IdRes layoutView: Int = R.layout.toast_layout
        ) {
            if (context == null) {
                return
            }
            try {
                val layout = LayoutInflater.from(context).inflate(layoutView, null)
                val toastTv = layout.findViewById<TextView>(R.id.tv_extra)!!
                if (text == null) {
                    try {
                        toastTv.text = context.getString(errorId)
                    } catch (e: Exception) {
                        //ignored
                    }
                } else {
                    toastTv.text = text
                }
                val oToast = Toast(context)
                // Zero x and y offsets place the toast exactly at the gravity position, for
                // example the screen centre for Gravity.CENTER.
                oToast.setGravity(gravity, 0, 0)
                oToast.duration = duration
                oToast.view = layout
                ToastShower.show(oToast)
            } catch (e: Exception) {
                // Unlike showText, which ignores failures silently, this path prints them.
                e.printStackTrace()
            }
        }
    }
}
