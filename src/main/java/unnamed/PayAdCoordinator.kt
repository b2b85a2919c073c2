package unnamed

import android.util.Log
import com.service.user.bean.QjCommodityBean

class PayAdCoordinator {
    class CommodityLaunchCallback(private var job: Job?, private val callback: JobCallback,
                                  private val payAd: PayAdCoordinator
    ) : (List<QjCommodityBean>?) -> Unit {

        override fun invoke(commodities: List<QjCommodityBean>?) {

            if (commodities == null) {
                payAd.callback.onResult(false)
                return
            }

            val commodityAd = commodities.firstOrNull { it.commodityType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }

            val pay10element = commodities.firstOrNull { it.commodityType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) && it.subType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
            val pay18element = commodities.firstOrNull { it.commodityType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) && it.subType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
            val pay25element = commodities.firstOrNull { it.commodityType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) && it.subType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
            val pay30element = commodities.firstOrNull { it.commodityType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) && it.subType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }

            this.job = CoroutineLauncher.launch(MainDispatchers.getScope(), ScopeProvider.getDefaultDispatcher()) {

                Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + job)

                job?.let(callback::onJob)
                commodityAd?.let {

                    if (commodityAd.isBuy != 0 && GlobalConfig.isOpenSjp29Enabled()) {
                        payAd.callback.onResult(false)
                        return@launch
                    }

                    when (GlobalConfig.getAhm29p2()) {
                        0 -> {
                            delay(payAd.getDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                            if (payAd.callFullInteractionAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                                payAd.callback.onResult(true)
                                return@launch
                            }
                        }

                        1 -> {
                            delay(payAd.getDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                            if (payAd.callPhoneDialog(it, true)) {
                                payAd.callback.onResult(true)
                                return@launch
                            }
                        }

                        2 -> {
                            delay(payAd.getDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                            if (payAd.callPhoneDialog(it, false)) {
                                payAd.callback.onResult(true)
                                return@launch
                            }
                        }

                        3 -> {
                            delay(payAd.getDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                            if (payAd.callCommodityDialog(it)) {
                                payAd.callback.onResult(true)
                                return@launch
                            }
                        }
                    }
                }

                pay10element?.let {

                    if (pay10element.isBuy != 0 && GlobalConfig.isOpenSjp29Enabled()) {
                        payAd.callback.onResult(false)
                        return@launch
                    }

                    delay(payAd.getDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    if (payAd.callInteractionAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        payAd.callback.onResult(true)
                        return@launch
                    }
                }

                pay18element?.let {

                    if (pay18element.isBuy != 0 && GlobalConfig.isOpenSjp5Enabled()) {
                        payAd.callback.onResult(false)
                        return@launch
                    }

                    delay(payAd.getDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    if (payAd.callElementAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), pay18element)) {
                        payAd.callback.onResult(true)
                        return@launch
                    }
                }

                pay25element?.let {

                    if (pay25element.isBuy != 0 && GlobalConfig.isOpenSjp3Enabled()) {
                        payAd.callback.onResult(false)
                        return@launch
                    }

                    delay(payAd.getDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    if (payAd.callElementAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), pay25element)) {
                        payAd.callback.onResult(true)
                        return@launch
                    }
                }

                pay30element?.let {

                    if (pay30element.isBuy != 0 && GlobalConfig.isOpenSjp1Enabled()) {
                        payAd.callback.onResult(false)
                        return@launch
                    }

                    delay(payAd.getDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    if (payAd.callElementAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), pay30element)) {
                        payAd.callback.onResult(true)
                        return@launch
                    }
                }

                if (payAd.callTimedAd()) {
                    setEnabled(true)
                    payAd.callback.onResult(true)
                    return@launch
                }

                payAd.callback.onResult(false)
            }

            callback.onJobStarted(this.job)
        }
    }
}
