package unnamed

import android.app.Application

/** What the share module is set up with: the app, its keys for the share platforms and its channel. */
class AppConfig2(
    val application: Application,
    val isDebug: Boolean,
    val appKey: String,
    val appSecret: String,
    val channel: String,
    val weChatAppId: String,
    val weChatSecret: String,
    val fileProviderAuthority: String,
    val qqAppId: String,
    val qqAppKey: String,
    val packageName: String
)
