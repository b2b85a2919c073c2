/*
 * Configures the Umeng analytics and sharing SDKs through a lazily created shared instance whose
 * setters can be chained. init starts the SDK and sets legacy automatic page collection, and
 * enableDebug turns logging on and encryption off. The remaining setters register QQ and WeChat
 * platform credentials and file providers with PlatformConfig.
 */
package unnamed

import android.content.Context
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

/**
 * 友盟SDK初始化工具类
 */
class UmengInitializer {
    companion object {

        /**
         * 当前对象
         */
        private var instance: UmengInitializer? = null

        /**
         * 获取当前对象
         */
        fun getInstance(): UmengInitializer? {
            // Created on the first call and returned on every later call.
            if (instance == null) {
                instance = UmengInitializer()
            }
            return instance
        }
    }

    /**
     *初始化UmengSDK
     */
    fun init(context: Context, umengAppkey: String, channel: String, umConfigure: Int, pushSecret: String): UmengInitializer? {
        UMConfigure.init(context, umengAppkey, channel, umConfigure, pushSecret)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO)
        // Returns the companion's shared instance rather than this, so chaining continues on the
        // object getInstance hands out.
        return instance
    }

    /**
     * 设置日志及加密的开启状态
     */
    fun enableDebug(isDebug: Boolean): UmengInitializer {
        // Passing false changes nothing, leaving whatever log and encryption settings were already
        // in place.
        if (isDebug) {
            UMConfigure.setLogEnabled(true)
            UMConfigure.setEncryptEnabled(false)
        }
        return this
    }

    /**
     * 设置QQ的文件提供类
     */
    fun setQqFileProvider(pkgName : String): UmengInitializer? {
        PlatformConfig.setQQFileProvider(pkgName + StringDecoder.decode(
            byteArrayOf(), byteArrayOf()));
        return instance
    }

    /**
     * 设置QQ分享的appId和appKey
     */

    fun setQqZone(appId : String, appKey: String): UmengInitializer? {
        PlatformConfig.setQQZone(appId, appKey);
        return instance
    }

    /**
     * 设置WeixinSDK
     */
    fun setWeixinConfig(appId: String,appsecret: String,authorities: String): UmengInitializer? {
        PlatformConfig.setWeixin(appId, appsecret);
        PlatformConfig.setWXFileProvider(authorities);
        return instance
    }



}
