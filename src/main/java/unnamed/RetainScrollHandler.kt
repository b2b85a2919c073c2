/*
 * Auto-scrolls the retain popup's list: each scrollWhat message moves the list two positions
 * forward and queues the next message after the popup's scrollDelay.
 */
package unnamed

import android.os.Handler
import android.os.Message

class RetainScrollHandler(private val popup: ShoppingRetainPopup) : Handler() {
    override fun handleMessage(msg: Message) {
        if (msg.what == popup.scrollWhat) {
            val recyclerView = popup.recyclerView
            val adapter = popup.adapter
            val layoutManager = popup.layoutManager
            // If any of these is still null, the tick returns without rescheduling, and the loop
            // stops.
            recyclerView ?: return
            adapter ?: return
            layoutManager ?: return
            // At the last index it does not scroll but still reschedules. For example, with 5
            // items at position 2, it scrolls to 4.
            if (layoutManager.currentPosition != adapter.data.size - 1) {
                recyclerView.smoothScrollToPosition(layoutManager.currentPosition + 2)
            }
            // Clearing queued messages before posting again keeps only one tick pending.
            removeMessages(popup.scrollWhat)
            sendEmptyMessageDelayed(popup.scrollWhat, popup.scrollDelay)
        }
    }
}
