package unnamed

import com.google.gson.JsonObject

/** Handles one function that a page calls through the bridge; answers through the callback. */
interface JsBridgeHandler {
    fun handle(params: JsonObject?, callback: JsCallback?)
}
