/*
 * Reading service looks up QjShoppingService through ServiceLocator while the field is null, so a
 * failed lookup is retried on the next read. openShoppingPanel turns any exception, including the
 * one from a null service, into a null Job.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

import com.service.shopping.QjShoppingService

object ShoppingServiceHolder {
    var service: QjShoppingService? = null
        get() {
            if (field == null) {
                service = ServiceLocator.getInstance().getService(QjShoppingService::class.java)
            }
            return field
        }

    fun openShoppingPanel(activity: FragmentActivity, callBack: ResultCallback): Job? {
        return try {
            service!!.openShopping(activity, callBack)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
