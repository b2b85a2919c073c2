package unnamed

/**
 * The queue ids of the home page's popup tasks. The configured task list sets them at start (TaskQueue.initQueue);
 * each task reads its own id as its slot.
 */
object DialogStatus {
    @JvmField var interstitialId = 5001
    @JvmField var huaFeiId = 5002
    @JvmField var popupId = 5003
    @JvmField var luckDraw5Id = 5004
    @JvmField var luckDraw6Id = 5005
    @JvmField var shoppingId = 5006
    @JvmField var extraId = 5007
    @JvmField var yyw1Id = 5008
    @JvmField var yyw2Id = 5009
    @JvmField var tsYyw3Id = 5010
    @JvmField var weatherReminderId = 5011

    val INTERSTITIAL: Int get() = interstitialId
    val HUA_FEI: Int get() = huaFeiId
    val LUCK_DRAW_5: Int get() = luckDraw5Id
    val LUCK_DRAW_6: Int get() = luckDraw6Id
    val SHOPPING: Int get() = shoppingId
    val YYW1: Int get() = yyw1Id
    val YYW2: Int get() = yyw2Id
    val TS_YYW3: Int get() = tsYyw3Id
    val WEATHER_REMINDER: Int get() = weatherReminderId
}
