/*
 * Loads a coupon list over Retrofit, decodes and decrypts the returned string, parses it with Gson
 * and hands the outcome to a Callback2. Three outcomes go to distinct callback wrappers: a parsed
 * list, a successful response with empty content, and an unsuccessful or null response. Any
 * exception, including one from a null Retrofit client or a non-string data payload, ends in
 * onResult(null).
 */
package unnamed

import android.text.TextUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal class SafeLoadLambda(
    private val callback: Callback2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // coroutineScope makes failures inside the block surface here, so the catch below
            // handles them.
            coroutineScope {
                val client = RetrofitHolder.RetrofitManager.getInstance().getRetrofit()
                val api = client!!.create(CouponListApi::class.java)
                val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val resp = api.getCouponList(key)
                if (resp?.isSuccess() == true) {
                    val content = resp.getData() as String?
                    if (!TextUtils.isEmpty(content)) {
                        val code = StringCodec.decode(content)
                        val decoded = StringCodec.decrypt(code)
                        val couponList = GsonHelper.instance.fromJson<List<CouponModel?>>(
                            decoded, CouponListType().getType()
                        )

                        withContext(rd.c()) {
                            CouponListCallback(callback, couponList)(this)
                        }
                    } else {
                        withContext(rd.c()) {
                            NullCouponCallback(callback)(this)
                        }
                    }
                } else {
                    withContext(rd.c()) {
                        EmptyCouponCallback(callback)(this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while loading is reported as a missing result
            withContext(rd.c()) {
                callback.onResult(null)
            }
        }
    }
}
