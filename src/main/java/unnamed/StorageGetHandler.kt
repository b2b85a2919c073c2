/*
 * Handles a JavaScript bridge request that reads a string from PreferenceStore2's key-value store
 * and replies through the named JavaScript callback. A missing "key" reads the empty key. A
 * missing or empty "callbackMethod" ends the call with no reply. The reply is success JSON whose
 * "value" is the stored string, or "" when nothing is stored. parameterObject must not be null.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class StorageGetHandler : JsBridgeHandler {
    override fun handle(parameterObject: JsonObject?, callback: JsCallback?) {
        val callbackMethod: String
        val key: String
        val callbackMethodElement: JsonElement
        if (parameterObject!!.has("callbackMethod")) {
            callbackMethodElement = parameterObject["callbackMethod"]
            callbackMethod = callbackMethodElement.asString
        } else {
            callbackMethod = ""
        }
        val keyElement: JsonElement
        if (parameterObject.has("key")) {
            keyElement = parameterObject["key"]
            key = keyElement.asString
        } else {
            key = ""
        }
        // Checked only after both fields are parsed, so a non-string "key" still throws even when
        // no reply would be sent.
        if (TextUtils.isEmpty(callbackMethod)) {
            return
        }
        val vText =
            PreferenceStore2.getKv().getString("" + key, "")
        val objText = JsonObject()
        objText.addProperty("value", "" + vText)
        callback?.jsCallback(callbackMethod, JsonResponses.Companion.buildSuccessJson(objText))
    }
}
