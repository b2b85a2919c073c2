/*
 * Wraps three pay backend calls: commodity lookup, order creation and payment-status query. Each
 * runs as a coroutine launched on zj.a, posts a JSON body through a PayService built from
 * RetrofitHolder, and answers by invoking the caller's callback inside withContext(rd.c()). Every
 * body is a HashMap serialized by one shared Gson instance into a RequestBody with the decoded
 * mediaType. Order creation funnels into payWithExtraInfo: pay and paySingle call payWithCoupon,
 * which packs its arguments into a QjPayExtraBean. Exceptions thrown inside the try blocks reach
 * the caller as a null or false result, never as an exception.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjPayExtraBean
import com.service.user.bean.QjPayResultBean
import com.service.user.bean.QjUserCenter
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class PayApi {
    companion object {
        /**
         * One Gson instance serializes the request map of every call in this object.
         */
        private val gson = Gson()
        /**
         * Media type text for every request body; toMediaTypeOrNull parses it on each request and
         * yields null if it is not a valid type.
         */
        private val mediaType =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * 查询支付结果
         */
        @JvmStatic
        fun queryPayResult(outTradeNo: String, tradeNo: String, callback: BooleanCallback) {
            // Five entries, 1, 2, 2, 3 and 5, go to ResultCheckCallback together with both trade
            // numbers, and that object is the callback of the first query, launched right away.
            val times = mutableListOf(1, 2, 2, 3, 5)
            launchPayResultQuery(
                outTradeNo, tradeNo,
                ResultCheckCallback(times, callback, outTradeNo, tradeNo)
            )
        }

        /**
         * 查询商品信息，订阅价格信息
         */
        @JvmStatic
        fun queryCommodity(
            commodityType: String,
            callback: CommodityCallback
        ) {
            // queryCommodity returns at once; the commodity arrives only through callback once the
            // coroutine on zj.a finishes.
            zj.a.launch {
                try {
                    // coroutineScope lets any exception thrown inside reach the catch below,
                    // including the RuntimeException for a failed response and the
                    // NullPointerException from a null retrofit.
                    coroutineScope {
                        // The body has three entries: the commodity type plus the constants 0 and
                        // 1, each under its own decoded key.
                        val body = HashMap<String, Any>().also {
                            it[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = commodityType
                            it[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 0
                            it[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 1
                        }.let {
                            val data = gson.toJson(it)
                            RequestBody.create(mediaType.toMediaTypeOrNull(), data)
                        }
                        // A PayService proxy is created from the shared Retrofit on each call; its
                        // response's isSuccess and data decide what the callback gets.
                        val result = RetrofitHolder.getInstance().retrofit!!.create(PayService::class.java)
                            .queryCommodity(body)
                        if (result != null) {
                            if (result.isSuccess) {
                                val data = result.data
                                if (!TextUtils.isEmpty(data)) {
                                    // data is not JSON itself: StringCodec.unpack and then
                                    // asString turn it into the JSON array text that fromJsonList
                                    // reads.
                                    StringCodec.asString(StringCodec.unpack(data)).let {
                                        GsonHelper.fromJsonList(it, QjCommodityBean::class.java).let {
                                            withContext(rd.c()) {
                                                // Only the first element is passed on; a null list
                                                // gives null directly, and an empty list makes
                                                // get(0) throw, which the catch turns into
                                                // onResult(null).
                                                callback.onResult(it?.get(0))
                                            }
                                        }
                                    }
                                } else {
                                    withContext(rd.c()) {
                                        callback.onResult(null)
                                    }
                                }
                            } else {
                                // A response without isSuccess is turned into an exception so the
                                // catch reports it like any other error, as onResult(null).
                                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(rd.c()) {
                        callback.onResult(null)
                    }
                }
            }
        }

        /**
         * 查询支付结果
         */
        internal fun launchPayResultQuery(
            outTradeNo: String,
            tradeNo: String,
            callback: BooleanCallback
        ) {
            zj.a.launch {
                // When QjUserCenter has no user id, no request is sent and the answer is false.
                if (TextUtils.isEmpty(QjUserCenter.getInstance().userId)) {
                    withContext(rd.c()) {
                        callback.onResult(false)
                    }
                } else {
                    try {
                        coroutineScope {
                            // The body carries both trade numbers under separate decoded keys and
                            // nothing else.
                            val body = HashMap<String, Any>().also {
                                it[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = tradeNo
                                it[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = outTradeNo
                            }.let {
                                val data = gson.toJson(it)
                                RequestBody.create(mediaType.toMediaTypeOrNull(), data)
                            }
                            val result =
                                RetrofitHolder.getInstance().retrofit!!.create(PayService::class.java)
                                    .queryPayResult(body)
                            if (result != null) {
                                if (result.isSuccess) {
                                    val isPaid = result.data
                                    if (!TextUtils.isEmpty(isPaid)) {
                                        // Paid only when data equals the decoded marker string
                                        // exactly; any other non-empty value gives false, and
                                        // empty data falls to the false branch below.
                                        val paid =
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) == isPaid
                                        withContext(rd.c()) {
                                            callback.onResult(paid)
                                        }
                                    } else {
                                        withContext(rd.c()) {
                                            callback.onResult(false)
                                        }
                                    }
                                } else {
                                    // Non-success responses are thrown and caught below, giving
                                    // onResult(false).
                                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        withContext(rd.c()) {
                            callback.onResult(false)
                        }
                    }
                }
            }
        }

        /**
         * 购买一定数量的商品
         * @param payType 支付类型
         * @param commodityPriceId 价格Id
         * @param commodityInfoId 商品Id
         * @param purchaseAmount 购买数量
         * @param callback 回调
         */
        @JvmStatic
        fun pay(
            payType: String,
            commodityPriceId: String,
            commodityInfoId: String,
            purchaseAmount: Int,
            callback: PayResultCallback
        ) {
            // Delegates with an empty phone number and, through payWithCoupon's defaults, no
            // coupon and no gift name.
            payWithCoupon(payType, commodityPriceId, commodityInfoId, "", purchaseAmount, callback)
        }

        /**
         * 购买单个商品
         * @param payType 支付类型
         * @param commodityPriceId 价格Id
         * @param commodityInfoId 商品Id
         * @param callback 回调
         */
        @JvmStatic
        fun paySingle(
            payType: String,
            commodityPriceId: String,
            commodityInfoId: String,
            callback: PayResultCallback
        ) {
            // Same as pay with purchaseAmount fixed at 1.
            payWithCoupon(payType, commodityPriceId, commodityInfoId, "", 1, callback)
        }

        /**
         * 带扩展信息购买
         * @param payType 支付类型
         * @param commodityPriceId 价格Id
         * @param commodityInfoId 商品Id
         * @param payExtraBean 电话号码/优惠券码/购买数量/红包
         * @param callback 回调
         * @param giftName 赠品名称
         */
        @JvmStatic
        fun payWithExtraInfo(
            payType: String,
            commodityPriceId: String,
            commodityInfoId: String,
            payExtraBean: QjPayExtraBean?,
            callback: PayResultCallback,
            giftName: String?
        ) {
            // && binds tighter than ||, so each pay type is checked against its own GlobalConfig
            // switch; a disabled type shows a toast and returns without sending a request or
            // invoking callback.
            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == payType && !GlobalConfig.isOpenWEnabled() ||
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) == payType && !GlobalConfig.isOpenSaEnabled()
            ) {
                ToastUtils.showLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }
            // Past the guard all work runs on zj.a, so payWithExtraInfo returns before the order
            // is created.
            zj.a.launch {
                val userId = QjUserCenter.getInstance().userId
                if (TextUtils.isEmpty(userId)) {
                    withContext(rd.c()) {
                        callback.onResult(null)
                    }
                } else {
                    try {
                        coroutineScope {
                            // Nine entries are always present, with null bean fields sent as an
                            // empty string or, for purchaseAmount, as 1; for example payWithCoupon
                            // with amount 2 and no coupon sends 2 and an empty coupon entry.
                            val body = HashMap<String, Any>().also {
                                it[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = userId
                                it[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = commodityPriceId
                                it[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = payType
                                it[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = commodityInfoId
                                it[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                                    payExtraBean?.phoneNumber ?: ""
                                it[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                                    payExtraBean?.purchaseAmount ?: 1
                                it[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                                    payExtraBean?.couponNo ?: ""
                                it[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                                    payExtraBean?.redPacket ?: ""
                                // The gift entry is added only for a non-empty giftName, so
                                // otherwise the key is absent rather than empty; the !! is reached
                                // only after that check.
                                if (!TextUtils.isEmpty(giftName)) {
                                    it[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = giftName!!
                                }
                                it[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                                    payExtraBean?.bussType ?: ""
                            }.let {
                                val data = gson.toJson(it)
                                RequestBody.create(mediaType.toMediaTypeOrNull(), data)
                            }
                            val result =
                                RetrofitHolder.getInstance().retrofit!!.create(PayService::class.java)
                                    .pay(body)
                            if (result != null) {
                                // An invalid coupon is checked before isSuccess and answered with
                                // a QjPayResultBean carrying only the response code;
                                // return@coroutineScope then skips the success and failure
                                // branches.
                                if (result.isCouponInvalid) {
                                    withContext(rd.c()) {
                                        val payResultBean = QjPayResultBean()
                                        payResultBean.code = result.code
                                        callback.onResult(payResultBean)
                                    }
                                    return@coroutineScope
                                }
                                if (result.isSuccess) {
                                    val payInfo = result.data
                                    if (!TextUtils.isEmpty(payInfo)) {
                                        // Same unpacking as queryCommodity, but the JSON is read
                                        // as a single QjPayResultBean, and whatever fromJson
                                        // returns is passed on.
                                        StringCodec.asString(StringCodec.unpack(payInfo)).let {
                                            GsonHelper.fromJson(it, QjPayResultBean::class.java)
                                                .let {
                                                    withContext(rd.c()) {
                                                        callback.onResult(it)
                                                    }
                                                }
                                        }
                                    } else {
                                        withContext(rd.c()) {
                                            callback.onResult(null)
                                        }
                                    }
                                } else {
                                    // Any other non-success response is thrown and caught below,
                                    // so the caller sees onResult(null), just as for a missing
                                    // user id or an empty payload; only the coupon case carries a
                                    // code.
                                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        withContext(rd.c()) {
                            callback.onResult(null)
                        }
                    }
                }
            }
        }

        /**
         * 带扩展信息购买
         * @param payType 支付类型
         * @param commodityPriceId 价格Id
         * @param commodityInfoId 商品Id
         * @param phoneNumber 手机号
         * @param purchaseAmount 购买数量
         * @param callback 回调
         * @param couponNo 优惠券码
         * @param giftName 赠品名称
         */
        @JvmStatic
        @JvmOverloads
        fun payWithCoupon(
            payType: String,
            commodityPriceId: String,
            commodityInfoId: String,
            phoneNumber: String,
            purchaseAmount: Int,
            callback: PayResultCallback,
            couponNo: String? = null,
            giftName: String? = null
        ) {
            // Only phone number, coupon and amount are given to QjPayExtraBean; the body reads
            // redPacket and bussType from the bean and sends an empty string where they are null.
            val payExtraBean = QjPayExtraBean(phoneNumber, couponNo, purchaseAmount)
            payWithExtraInfo(payType, commodityPriceId, commodityInfoId, payExtraBean, callback, giftName)
        }
    }
}
