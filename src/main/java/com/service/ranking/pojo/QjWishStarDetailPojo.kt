package com.service.ranking.pojo

// 许愿成星明细
data class QjWishStarDetailPojo(
    var typeIcon: String? = null,
    var content: String? = null,
    var createTime: Long = 0L,
    var changeQuantity: Int = 0 // 赠送成功星星数量
)
