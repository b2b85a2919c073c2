/*
 * Carries JSON calls from page JavaScript to native handlers: callNativeFunction, invoked on a
 * WebView background thread, only queues the raw string, and CallbackHandler on the main looper
 * parses it into a function name and params object, finds the registered handler by name and runs
 * it with the JsCallback if that is still reachable.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.JavascriptInterface
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.lang.ref.WeakReference

open class JsBridgeHandler2(private val osOsWebCallback: JsCallback) : NativeBridge {

    @JavascriptInterface
    override fun callNativeFunction(json: String?) {
        val msg = handler.obtainMessage()
        msg.obj = json
        msg.sendToTarget()
    }

    private val handler: CallbackHandler = CallbackHandler(osOsWebCallback)

    class CallbackHandler (
        webCallback: JsCallback
    ) : Handler(Looper.getMainLooper()) {

        private var callbackRef = WeakReference(webCallback)

        override fun handleMessage(msg: Message) {
            Logger2.log( "OsBaseJsFunction", "WebView handleMessage: $msg")

            val json = msg.obj as? String
            // Unparseable text or a non-object top level is logged and the message dropped.
            val jsonObject = try {
                JsonParser().parse(json).asJsonObject
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (jsonObject == null) {
                return
            }

            val f: String = if (jsonObject.has("function")) {
                jsonObject.get("function").asString
            } else {
                ""
            }
            // A missing params field becomes an empty object.
            val p: JsonObject = if (jsonObject.has("params")) {
                jsonObject.get("params").asJsonObject
            } else {
                JsonObject()
            }
            // 查找已注册的方法
            val handler = JsFunctionRegistry.find(f)
            // Unregistered names do nothing; the callback argument is null once it has been
            // collected.
            handler?.handle(p, callbackRef.get())
        }

    }


}
