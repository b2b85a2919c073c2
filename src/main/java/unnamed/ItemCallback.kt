package unnamed

import com.service.user.bean.QjPriceBean

/** A price item of a goods list was tapped. */
fun interface ItemCallback {
    fun onItemClick(priceBean: QjPriceBean?)
}
