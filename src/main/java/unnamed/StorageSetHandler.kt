/*
 * A JS bridge handler that stores a string under a given key in the config preference store.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.JsonObject

class StorageSetHandler : JsBridgeHandler {
    override fun handle(params: JsonObject?, webCallback: JsCallback?) {
        // params must be non-null. A missing or empty key stores nothing, and a missing value is
        // stored as an empty string.
        val key = if (params!!.has("key")) params.get("key").asString else ""
        val value = if (params.has("value")) params.get("value").asString else ""
        if (!TextUtils.isEmpty(key)) {
            PreferenceStore2.getConfigStoreInstance().put("$key", value)
        }

    }
}
