/*
 * Stamps __code__ and __message__ onto a response and serializes it. The success builders fix
 * these to "0" and "SUCCESS".
 */
package unnamed

import com.jalriria.webview.entity.OsBaseH5Response
import com.google.gson.JsonObject

class JsonResponses {

    companion object {

        @JvmStatic
        fun buildResponse(jsonObject: JsonObject, code: String?, reason: String?): String {

            with(jsonObject) {
                // addProperty mutates the caller's object and overwrites existing keys; a null
                // code or reason is stored as JSON null.
                addProperty("__code__", code)
                addProperty("__message__", reason)
            }
            return jsonObject.toString()
        }

        @JvmStatic
        fun buildSuccessResponse(responseOs: OsBaseH5Response): String {
            responseOs.run {
                set__code__("0")
                set__message__("SUCCESS")
                // Serializes the whole response object through GsonHelper after setting the two
                // status fields.
                return GsonHelper.toJson(this)
            }
        }

        @JvmStatic
        fun buildSuccessJson(jsonObject: JsonObject): String {

            with(jsonObject) {
                addProperty("__code__", "0")
                addProperty("__message__", "SUCCESS")
            }
            return jsonObject.toString()
        }
    }

}
