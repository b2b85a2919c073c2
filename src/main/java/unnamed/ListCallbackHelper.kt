package unnamed

import com.service.user.bean.QjCommodityBean

/** The goods list of a commodity type and sub-type, loaded by [CommodityLoader]. */
object ListCallbackHelper {
    @JvmStatic
    fun getGoodsList(block: (List<QjCommodityBean>?) -> Unit, commodityType: String, subType: String) {
        CommodityLoader.fetchCommodities(block, commodityType, subType)
    }
}
