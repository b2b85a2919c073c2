/*
 * Builds the device and app description sent with requests and passes it, or caller-given
 * parameters, to CryptoHelper. buildRequestJson gathers ids, network, carrier, version and screen
 * data into a JSONObject. buildSignedRequest and its alias signRequest encrypt that JSON, while
 * signParams and its alias signWithTimestamp sign a caller's string together with a time.
 * getNetworkType and getCarrierName reduce platform state to fixed labels and feed
 * buildRequestJson. All JSON keys and label texts are produced by StringDecoder calls.
 */
package unnamed

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import org.json.JSONException
import org.json.JSONObject

class RequestSigner {
    companion object {
        @JvmStatic
        fun buildSignedRequest(context: Context, videoId: String): String {
            // The whole JSON text is built first and then encrypted in one piece; a new
            // CryptoHelper is made on each call.
            val requestParams = buildRequestJson(context, videoId)
            val signedRequest = CryptoHelper("").encrypt(requestParams)
            return signedRequest
        }

        @JvmStatic
        fun signRequest(context: Context, videoId: String): String = buildSignedRequest(context, videoId)

        @JvmStatic
        fun signWithTimestamp(strParams: String?, time: Long): String = signParams(strParams, time)

        /**
         * The time is written as its decimal digits, so 1234 becomes "1234". A null strParams
         * throws NullPointerException before anything is signed.
         */
        @JvmStatic
        fun signParams(strParams: String?, time: Long): String {
            var ansTime = "${time}"
            val signedRequest = CryptoHelper("").sign(strParams!!, ansTime)
            return signedRequest
        }

        /**
         * Two-way mapping: when NetworkUtils3's answer equals one decoded constant the first
         * decoded label is returned, otherwise the second, so every other network state collapses
         * into the second label.
         */
        @JvmStatic
        fun getNetworkType(context: Context): String {
            val networkType = if (StringDecoder.deobfuscateString(
                    byteArrayOf(), byteArrayOf()
                ) == (NetworkUtils3.getNetworkType(context))
            ) {
                StringDecoder.deobfuscateString(
                    byteArrayOf(), byteArrayOf()
                )
            } else {
                StringDecoder.deobfuscateString(
                    byteArrayOf(), byteArrayOf()
                )
            }
            return networkType
        }

        /**
         * Maps the SIM subscriber id prefix to one of three decoded carrier labels. A null
         * subscriber id gives "". Any exception, such as a missing service, a failed cast or the
         * platform refusing to read the id, returns a separate decoded fallback.
         */
        @JvmStatic
        fun getCarrierName(context: Context?): String {
            try {
                // A null system service is turned into an explicit NullPointerException so it
                // takes the same catch path as other failures.
                val manager =
                    (context!!.getSystemService(StringDecoder.deobfuscateString(
                        byteArrayOf(), byteArrayOf()
                    )) ?: throw NullPointerException(
                        StringDecoder.deobfuscateString(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )) as TelephonyManager
                var carrierName = ""
                // The platform throws SecurityException here when the app may not read the
                // subscriber id; that is caught below and returns the fallback, not an empty
                // carrier.
                val subscriberId = manager.getSubscriberId()
                if (subscriberId != null) {
                    // Branches are tried in order and the first prefix match wins: three prefixes
                    // give the first label, two the second, one the third, and no match gives "".
                    carrierName = if (subscriberId.startsWith(
                        StringDecoder.deobfuscateString(
                            byteArrayOf(), byteArrayOf()
                        )
                        ) || subscriberId.startsWith(
                        StringDecoder.deobfuscateString(
                            byteArrayOf(), byteArrayOf()
                        )
                        ) || subscriberId.startsWith(
                        StringDecoder.deobfuscateString(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                        )
                    ) {
                        StringDecoder.deobfuscateString(
                            byteArrayOf(), byteArrayOf()
                        )
                    } else if (subscriberId.startsWith(
                        StringDecoder.deobfuscateString(
                            byteArrayOf(), byteArrayOf()
                        )
                        ) || subscriberId.startsWith(
                        StringDecoder.deobfuscateString(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                        )
                    ) {
                        StringDecoder.deobfuscateString(
                            byteArrayOf(), byteArrayOf()
                        )
                    } else if (subscriberId.startsWith(
                        StringDecoder.deobfuscateString(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                        )
                    ) {
                        StringDecoder.deobfuscateString(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    } else {
                        ""
                    }
                }
                return carrierName
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return StringDecoder.deobfuscateString(
                byteArrayOf(),
                byteArrayOf()
            )
        }

        /**
         * Fields are added one by one under decoded keys. Only JSONException is caught, so a JSON
         * failure partway returns the object built so far.
         */
        @JvmStatic
        fun buildRequestJson(context: Context, videoId: String?): String {
            val requestParams = JSONObject()
            try {
                // uniqueId starts as DeviceIdHelper's id and is replaced by the IMEI whenever that
                // is non-empty, so the IMEI wins when both exist.
                var uniqueId = DeviceIdHelper.getDeviceId()
                var imei = DeviceIdHelper2.getDeviceImei()
                if (!TextUtils.isEmpty(imei)) {
                    uniqueId = imei
                }
                requestParams.put(
                    StringDecoder.deobfuscateString(
                        byteArrayOf(),
                        byteArrayOf()
                    ), videoId
                )
                // This field always takes DeviceIdHelper's id, not uniqueId, so it stays the same
                // whether or not an IMEI was found.
                requestParams.put(
                    StringDecoder.deobfuscateString(
                        byteArrayOf(),
                        byteArrayOf()
                    ), DeviceIdHelper.getDeviceId()
                )
                requestParams.put(
                    StringDecoder.deobfuscateString(
                        byteArrayOf(),
                        byteArrayOf()
                    ), StringDecoder.deobfuscateString(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                requestParams.put(
                    StringDecoder.deobfuscateString(
                        byteArrayOf(),
                        byteArrayOf()
                    ), 9
                )
                requestParams.put(
                    StringDecoder.deobfuscateString(
                        byteArrayOf(),
                        byteArrayOf()
                    ), StringDecoder.deobfuscateString(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                requestParams.put(
                    StringDecoder.deobfuscateString(
                        byteArrayOf(),
                        byteArrayOf()
                    ), IpAddressUtils.getWifiIpAddress(
                        context
                    )
                )
                requestParams.put(
                    StringDecoder.deobfuscateString(
                        byteArrayOf(),
                        byteArrayOf()
                    ), AppInfoUtils.getVersionName()
                )
                requestParams.put(
                    StringDecoder.deobfuscateString(
                        byteArrayOf(),
                        byteArrayOf()
                    ), AppInfoUtils.getMacAddress(context)
                )
                requestParams.put(
                    StringDecoder.deobfuscateString(
                        byteArrayOf(),
                        byteArrayOf()
                    ), uniqueId
                )
                // The encoded copy comes from the same uniqueId as the field above, so both
                // describe one id. A null uniqueId throws here, and that NullPointerException is
                // not caught by the JSONException handler.
                requestParams.put(
                    StringDecoder.deobfuscateString(
                        byteArrayOf(),
                        byteArrayOf()
                    ), EncodingUtil.encode(uniqueId!!)
                )
                requestParams.put(
                    StringDecoder.deobfuscateString(
                        byteArrayOf(),
                        byteArrayOf()
                    ), DeviceInfo.getModel()
                )
                requestParams.put(
                    StringDecoder.deobfuscateString(
                        byteArrayOf(),
                        byteArrayOf()
                    ), DeviceInfo.getBrand()
                )
                // The app version from AppVersionProvider is stored under its own key, beside
                // AppInfoUtils' version name.
                val versionCode = AppVersionProvider.getAppVersion(context)
                requestParams.put(
                    StringDecoder.deobfuscateString(
                        byteArrayOf(),
                        byteArrayOf()
                    ), versionCode
                )
                // The network and carrier fields call the helpers above, so their labels and
                // fallbacks apply here unchanged; a carrier failure yields the fallback string
                // rather than stopping the JSON.
                requestParams.put(
                    StringDecoder.deobfuscateString(
                        byteArrayOf(),
                        byteArrayOf()
                    ), getNetworkType(context)
                )
                requestParams.put(
                    StringDecoder.deobfuscateString(
                        byteArrayOf(),
                        byteArrayOf()
                    ), getCarrierName(context)
                )
                requestParams.put(
                    StringDecoder.deobfuscateString(
                        byteArrayOf(),
                        byteArrayOf()
                    ), DeviceInfo.getSystemVersion()
                )
                requestParams.put(StringDecoder.deobfuscateString(
                    byteArrayOf(),
                    byteArrayOf()
                ), "")
                requestParams.put(
                    StringDecoder.deobfuscateString(
                        byteArrayOf(),
                        byteArrayOf()
                    ), ScreenUtils.getScreenWidth(
                        context
                    )
                )
                requestParams.put(
                    StringDecoder.deobfuscateString(
                        byteArrayOf(),
                        byteArrayOf()
                    ), ScreenUtils.getScreenHeight(
                        context
                    )
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // toString gives compact JSON text with no indentation.
            val params = requestParams.toString()
            return params
        }
    }
}
