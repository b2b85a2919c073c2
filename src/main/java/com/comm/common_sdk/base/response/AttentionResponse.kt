package com.comm.common_sdk.base.response

import com.comm.common_res.entity.DayCollectCity

/** The followed cities' weather of today, one entry a city. */
class AttentionResponse {
    var attention: List<DayCollectCity>? = null
    @JvmField var today: String? = null
}
