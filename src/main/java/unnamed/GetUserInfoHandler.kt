/*
 * Answers a web page's request for the signed-in user's profile. It reads the callback name from
 * the message, takes the user-info JSON string from the app's JS action service, parses it, and
 * sends a response string back under that callback name. Nothing is sent when the message, the
 * callback name or the stored info is missing.
 */
package unnamed

import com.common.webviewservice.OsAppJsActionService
import com.jalriria.webview.entity.OsUserInfoBean
import com.jalriria.webview.entity.OsUserInfoResponse
import com.google.gson.JsonObject

class GetUserInfoHandler : JsBridgeHandler {

    override fun handle(msgData: JsonObject?, callback: JsCallback?) {
        if (msgData == null) {
            return
        }
        var callbackMethod: String? = ""
        if (msgData.has("callbackMethod")) {
            callbackMethod = msgData["callbackMethod"].asString
        }
        if (callbackMethod.isNullOrEmpty()) {
            return
        }

        val service =
            ServiceLocator.getInstance().build("/AppMou/webPage/AppJsActionService")
                .navigation() as OsAppJsActionService
        val userInfoStr = service.userInfo
        if (userInfoStr.isNullOrEmpty()) {
            return
        }
        val userInfoBean = GsonHelper.fromJson(userInfoStr, OsUserInfoBean::class.java)
        // A parse result of null or an empty userId still answers the page, but with the plain
        // response built from an empty object instead of the success response.
        val result: String = if (userInfoBean == null || userInfoBean.userId.isNullOrEmpty()) {
            JsonResponses.buildResponse(JsonObject(), "", "")
        } else {
            val email = OsUserInfoResponse()
            email.userInfo = userInfoBean
            JsonResponses.buildSuccessResponse(email)
        }
        // With a null callback, all the work above runs and nothing is delivered.
        callback?.jsCallback(callbackMethod, result)
    }
}
