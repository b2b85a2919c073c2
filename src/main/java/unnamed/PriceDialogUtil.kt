/*
 * Shows modal, centered price dialogs on a FragmentActivity and reports the user's choice through
 * PriceDialogCallback. Each of the three entry points inflates its own layout into a
 * BaseCenterDialogLife, runs ViewAnimator on the qjd view, wires the aos view to next() and the
 * acx view to close(), and turns off dismissal by outside touch. A null activity makes any of them
 * return without showing anything.
 */
package unnamed

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.comm.widget.dialog.BaseCenterDialogLife
import com.service.user.bean.QjPriceBean

class PriceDialogUtil {
    companion object PriceDialogs {
        /**
         * One button press triggers one callback: aos leads to next() and acx to close().
         */
        interface PriceDialogCallback {
            fun next()

            fun close()
        }

        @JvmStatic
        fun showPriceDialog(
            context: FragmentActivity?,
            callback: PriceDialogCallback,
            priceBean: QjPriceBean?
        ) {
            if (context == null) {
                return
            }
            val dialog = BaseCenterDialogLife(context, R.layout.dialog_price_layout)
            // The auj text comes from the bean's description parsed as HTML; a null bean hands
            // null to Html.fromHtml.
            ViewAnimator.playAnimation(context, dialog.getChildView(R.id.qjd))
            (dialog.getChildView(R.id.auj)
                    as TextView).text = Html.fromHtml(priceBean?.description)
            (dialog.getChildView(R.id.aos)
                    as TextView).setOnClickListener {
                // The dialog is dismissed before the callback runs, so next() starts its work with
                // this dialog already on its way out.
                dialog.dismiss()
                callback.next()
            }
            dialog.getChildView<View>(R.id.acx).setOnClickListener {
                dialog.dismiss()
                callback.close()
            }
            // Outside taps are ignored, which leaves the two wired buttons as the way this dialog
            // is meant to end.
            dialog.setTouchOutside(false)
            dialog.show()
        }

        /**
         * Follows the same steps as showPriceDialog; only the inflated layout differs.
         */
        @JvmStatic
        fun showPriceDialogVariant(
            context: FragmentActivity?,
            callback: PriceDialogCallback, priceBean: QjPriceBean?
        ) {
            if (context == null) {
                return
            }
            val dialog = BaseCenterDialogLife(
                context,
                R.layout.dialog_price_layout_variant
            )
            ViewAnimator.playAnimation(context, dialog.getChildView(R.id.qjd))
            (dialog.getChildView(R.id.auj)
                    as TextView).text = Html.fromHtml(priceBean?.description)
            (dialog.getChildView(R.id.aos)
                    as TextView).setOnClickListener {
                dialog.dismiss()
                callback.next()
            }
            dialog.getChildView<View>(R.id.acx).setOnClickListener {
                dialog.dismiss()
                callback.close()
            }
            dialog.setTouchOutside(false)
            dialog.show()
        }

        @JvmStatic
        fun showLoginPriceDialog(
            context: FragmentActivity?,
            hasLogin: Boolean,
            callback: PriceDialogCallback
        ) {
            if (context == null) {
                return
            }
            val dialog = BaseCenterDialogLife(
                context,
                R.layout.dialog_login_price_layout
            )
            val nextButton = dialog.getChildView(R.id.aos) as TextView
            // The aos button gets one of two computed labels depending on hasLogin; unlike the
            // other two methods, this one shows no description text.
            if (hasLogin) {
                nextButton.text = rx1.a(byteArrayOf(), byteArrayOf())
            } else {
                nextButton.text = rx1.a(byteArrayOf(), byteArrayOf())
            }
            ViewAnimator.playAnimation(context, dialog.getChildView(R.id.qjd))
            nextButton.setOnClickListener {
                dialog.dismiss()
                callback.next()
            }
            dialog.getChildView<View>(R.id.acx).setOnClickListener {
                dialog.dismiss()
                callback.close()
            }
            // As in the other two methods, an outside tap does not close this dialog.
            dialog.setTouchOutside(false)
            dialog.show()
        }
    }
}
