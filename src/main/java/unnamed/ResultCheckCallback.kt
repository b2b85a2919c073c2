package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Asks again whether an order was paid, after each wait of [times] (seconds), until it is or the waits run out. */
class ResultCheckCallback(
    private val times: MutableList<Int>,
    private val callback: BooleanCallback,
    private val outTradeNo: String,
    private val tradeNo: String
) : BooleanCallback {
    override fun onResult(result: Boolean) {
        if (result || times.isEmpty()) {
            callback.onResult(result)
            return
        }
        val wait = times.removeAt(0)
        zj.a.launch(rd.c()) {
            delay(wait * 1000L)
            PayApi.launchPayResultQuery(outTradeNo, tradeNo, this@ResultCheckCallback)
        }
    }
}
