package com.service.panorama.pojo

import com.comm.common_res.entity.ADInterface
import com.comm.common_res.entity.CommItemBean

/** One scenic spot of the panorama lists; ad rows of the list are spots carrying an [AdPojo]. */
class QjBaiduPoiPojo : CommItemBean(), ADInterface {
    var scenicId: String? = null
    var scenicName: String? = null
    var province: String? = null
    var city: String? = null
    var area: String? = null
    var url: String? = null
    var img: String? = null
    var pid: String? = null
    var heading: Double = 0.0
    var isAlbumData: Boolean = false
    var itemType: ItemType = ItemType.COMMON
    private var adPojo: AdPojo? = null

    fun hasPano(): Boolean = !pid.isNullOrEmpty()

    fun setAd(ad: AdPojo): QjBaiduPoiPojo {
        adPojo = ad
        itemType = ad.itemType
        return this
    }

    override fun getViewType(): Int = itemType.value

    override fun getAdPosition(): String = adPojo?.adPosition ?: ""

    override fun getRefresh(): Boolean = refresh

    override fun setRefresh(refresh: Boolean) {
        this.refresh = refresh
    }

    enum class ItemType(val value: Int) { COMMON(0), AD1(1), AD2(2), AD3(3) }

    class AdPojo(val itemType: ItemType, val adPosition: String, val index: Int)
}
