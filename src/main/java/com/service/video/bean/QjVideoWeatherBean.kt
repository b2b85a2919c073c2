package com.service.video.bean

import com.google.gson.annotations.SerializedName

/** The weather videos a card shows: a title and the videos grouped by their publishing batch. */
class QjVideoWeatherBean {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("content")
    var content: List<QjContentEntity>? = null
}
