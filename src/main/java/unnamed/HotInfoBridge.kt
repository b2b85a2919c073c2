/*
 * Reads an id from the bridge's JSON parameters and, when the id is non-empty, stores a true flag
 * under "hot_info_id_" plus that id in the config store.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.JsonObject

/**
 * Handles information hot message reading status.
 */
class HotInfoBridge : JsBridgeHandler {
    override fun handle(params: JsonObject?, webCallback: JsCallback?) {
        params!!
        val id = if (params.has("")) params[""].asString else ""
        if (!TextUtils.isEmpty(id)) {
            PreferenceStore2.getConfigStoreInstance()
                .putBoolean("hot_info_id_" + id, true)
        }
    }
}
