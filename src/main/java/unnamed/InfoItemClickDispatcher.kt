/*
 * Forwards each item click unchanged to the lambda supplied at construction.
 */
package unnamed

import com.module.voicebroadcast.bean.QjInfoItemBean

class InfoItemClickDispatcher(private val clickListener: (QjInfoItemBean) -> Unit) {

    fun onItemClick(infoItemBean: QjInfoItemBean) {
        clickListener(infoItemBean)
    }
}
