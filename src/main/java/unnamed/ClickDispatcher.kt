/*
 * Forwards each dispatched SelectItem unchanged to the listener lambda given at construction.
 */
package unnamed

class ClickDispatcher(private val clickListener: (SelectItem) -> Unit) {
    /** 分发点击事件到外部 */
    fun dispatchClick(item: SelectItem) {
        clickListener.invoke(item)
    }
}
