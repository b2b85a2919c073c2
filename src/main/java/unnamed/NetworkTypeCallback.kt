/*
 * Answers a JS bridge request with the current network type: takes the callback name from data,
 * builds JSON {"type": value}, and sends it through jsCallback.
 */
package unnamed

import com.zalrilor.libary.utils.TsNetworkUtils
import com.google.gson.JsonObject

class NetworkTypeCallback : JsBridgeHandler{
    override fun handle(data: JsonObject?, jsCallback: JsCallback?) {
        // 拿到回调方法名，后面通过它去调用JS
        val methodName =
            if (data!!.has("callbackMethod")) data["callbackMethod"].asString
            else ""
        val netWorkType = TsNetworkUtils.getNetworkType()

        val result = JsonObject()
        result.addProperty("type", netWorkType.value)
        Logger.log("robin", "robin jsCallback0002 $result")
        jsCallback?.jsCallback(methodName, result.toString());
    }

}
