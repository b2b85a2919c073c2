/*
 * Loads the user's rights from a remote API on a background coroutine, decodes and parses the JSON
 * payload, and mirrors the result into the shared QjUserCenter singleton before handing a list to
 * the caller. In refreshRights, a null response, an unsuccessful flag, empty data or any thrown
 * exception all end in clearLocalRights. That resets the singleton's flags and list, and the
 * listener receives an empty list. All writes to QjUserCenter in this class are made on
 * Dispatchers.Main. The other entry points launch coroutines for coupon retrieval, token checks
 * and code-based queries, and loginCallbacks keeps a list of sign-in listeners.
 */
package unnamed

import android.text.TextUtils
import android.util.Log
import com.service.user.bean.QjCouponBean
import com.service.user.bean.QjRightsBean
import com.service.user.bean.QjUserCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 对用户权益数据的处理。用户的权益分开存储，分为两部分，一是权益判断了给出的结果 为是否是大会员 是否会员已过期之类的 第二就是具体的权益
 */
class RightsManager {
    companion object {
        @JvmStatic
        fun refreshRights(callback: RightsListCallback) {
            // GlobalScope.launch runs on Dispatchers.Default, so the network call and parsing stay
            // off the main thread, and each result is switched back with
            // withContext(Dispatchers.Main).
            GlobalScope.launch {
                try {
                    coroutineScope {
                        // If retrofit is null, the !! throws a NullPointerException, which the
                        // catch below turns into a reset.
                        val r = RetrofitHolder.instance.retrofit!!.create(ApiService::class.java).fetchRights()
                        if (r == null) {
                            withContext(Dispatchers.Main) {
                                clearLocalRights(callback)
                            }
                        } else {
                            if (r.isSuccess) {
                                // If data is not a String, this cast throws, and the catch block
                                // clears the rights.
                                val raw = r.data as String?
                                if (!TextUtils.isEmpty(raw)) {
                                    // The payload arrives encoded and is decoded before parsing
                                    val txt = StringCodec.decode(StringCodec.encode(raw))
                                    Log.w(StringDecoder.decode(byteArrayOf(),
                                        byteArrayOf()), StringDecoder.decode(byteArrayOf(),
                                        byteArrayOf()) + txt)

                                    // fromJson can return null, which is why every later access
                                    // goes through rights?.
                                    val rights = GsonHelper.gson.fromJson(txt, QjRightsBean::class.java)
                                    withContext(Dispatchers.Main) {
                                        // When nonAd is missing, only the flag is cleared and the
                                        // stored ad expiry time is left unchanged.
                                        if (rights?.nonAd != null) {
                                            QjUserCenter.getInstance().isAdVips = rights.nonAd.status
                                            QjUserCenter.getInstance().setAdEffectiveTime(rights.nonAd.expireDate)
                                        } else {
                                            QjUserCenter.getInstance().isAdVips = false
                                        }

                                        // The maps entry drives isVips in the same way: present
                                        // means its status and expiry date are copied, and absent
                                        // means only the flag is set to false.
                                        if (rights?.maps != null) {
                                            QjUserCenter.getInstance().isVips = rights.maps.status
                                            QjUserCenter.getInstance().setEffectiveTime(rights.maps.expireDate)
                                        } else {
                                            QjUserCenter.getInstance().isVips = false
                                        }

                                        // The list always holds five entries in a fixed order
                                        // (maps, nonAd, vipGold, vipWhite, vipDiamond), with a
                                        // default RightDTO standing in for any missing one. For
                                        // example, a payload with only maps still yields five
                                        // items, four of them defaults. apply mutates the parsed
                                        // DTO objects in place.
                                        val list = arrayListOf(
                                            (rights?.maps ?: QjRightsBean.RightDTO()).apply { rightType = StringDecoder.decode(byteArrayOf(),
                                                byteArrayOf()) },
                                            (rights?.nonAd ?: QjRightsBean.RightDTO()).apply { rightType = StringDecoder.decode(byteArrayOf(),
                                                byteArrayOf()) },
                                            (rights?.vipGold ?: QjRightsBean.RightDTO()).apply { rightType = StringDecoder.decode(byteArrayOf(),
                                                byteArrayOf()) },
                                            (rights?.vipWhite ?: QjRightsBean.RightDTO()).apply { rightType = StringDecoder.decode(byteArrayOf(),
                                                byteArrayOf()) },
                                            (rights?.vipDiamond ?: QjRightsBean.RightDTO()).apply { rightType = StringDecoder.decode(byteArrayOf(),
                                                byteArrayOf()) },
                                        )

                                        // The stored list is cleared before adding, so it is
                                        // replaced rather than appended to, and the same list
                                        // instance goes to the callback.
                                        QjUserCenter.getInstance().rights.clear()
                                        QjUserCenter.getInstance().rights.addAll(list)
                                        callback.onRightsLoaded(list)
                                    }
                                } else {
                                    withContext(Dispatchers.Main) {
                                        clearLocalRights(callback)
                                    }
                                }
                            } else {
                                withContext(Dispatchers.Main) {
                                    clearLocalRights(callback)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        clearLocalRights(callback)
                    }
                }
            }
        }

        /**
         * Holds listeners from registerLoginCallback, and the contains check keeps the same
         * instance from being added twice.
         */
        private val loginCallbacks = ArrayList<SuccessCallback>()

        /** Asks the back end whether the signed-in user's token still holds. */
        @JvmStatic
        fun checkToken(callback: UserStateCallback) = refreshRightsDetailed(callback)

        /** Refreshes the rights from the back end and tells the listener what they are. */
        @JvmStatic
        fun registerPayCallback(callback: RightsListCallback?) {
            // A null callback is ignored and no refresh is started.
            if (callback != null) refreshRights(callback)
        }

        /** Keeps a listener told whether the next sign-in check succeeds. */
        @JvmStatic
        fun registerLoginCallback(callback: SuccessCallback?) {
            if (callback != null && !loginCallbacks.contains(callback)) loginCallbacks.add(callback)
        }

        @JvmStatic
        fun refreshRightsDetailed(callback: UserStateCallback) {
            GlobalScope.launch {
                CheckTokenLauncher(callback)()
            }
        }

        @JvmStatic
        fun refreshRightsSimplified(callback: RightsLoadCallback) {
            // In every path the callback is called once on the main thread, with the parsed coupon
            // list or with null on any failure.
            GlobalScope.launch {
                val coupons = try {
                    val r = RetrofitHolder.getInstance().getRetrofit()!!.create(ApiService::class.java)
                        .fetchCoupons(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // Both the success flag and non-empty data are required, otherwise the result
                    // is null.
                    if (r?.isSuccess == true && !TextUtils.isEmpty(r.data)) {
                        GsonHelper.fromJsonList(StringCodec.decode(StringCodec.encode(r.data)), QjCouponBean::class.java)
                    } else null
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                withContext(Dispatchers.Main) { callback.onSuccess(coupons) }
            }
        }

        @JvmStatic
        fun refreshRightsWithCallback(callback: SuccessCallback) {
            GlobalScope.launch {
                SafeRemoteCheckLambda(callback)(this)
            }
        }

        @JvmStatic
        fun queryRightsByFirstKey(callback: FinishListener?, list: List<String>) {
            // An empty list is answered synchronously with false, and no coroutine is launched.
            if (list.isEmpty()) {
                callback?.onFinish(false)
                return
            }

            // Only the first code is used, and any further entries are ignored.
            val code = list[0]

            GlobalScope.launch {
                // A null callback is replaced by a no-op FinishListener.
                RunWithErrorCallbackLambda(code, callback ?: FinishListener {})
            }
        }

        @JvmStatic
        fun queryRights(callback: FinishListener?) {
            GlobalScope.launch {
                FetchWithErrorLambda(callback)
            }
        }

        /**
         * Resets both membership flags and empties the shared rights list, then passes the
         * callback a fresh empty list. Expiry times are not touched.
         */
        private fun clearLocalRights(callback: RightsListCallback) {
            QjUserCenter.getInstance().isVips = false
            QjUserCenter.getInstance().isAdVips = false
            QjUserCenter.getInstance().rights.clear()
            callback.onRightsLoaded(ArrayList())
        }
    }
}
