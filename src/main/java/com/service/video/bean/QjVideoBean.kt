/*
 * Gson-mapped video item whose fields arrive as strings, plus display values computed from them.
 * The property field chooses the case: three flags compare it to decoded constants, and adDesc and
 * ctlDesc switch their output on it. The remaining fields are plain mutable state with defaults.
 */
package com.service.video.bean

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

class QjVideoBean {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("subTitle")
    var subTitle: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("duration")
    var duration: String? = null

    @SerializedName("publishTime")
    var publishTime: String? = null

    @SerializedName("videoCover")
    var videoCover: String? = null

    @SerializedName("videoIcon")
    var videoIcon: String? = null

    @SerializedName("videoUrl")
    var videoUrl: VideoUrlEntity? = null

    @SerializedName("mediaName")
    var mediaName: String? = null

    @SerializedName("property")
    var property: String? = null

    @SerializedName("pageView")
    var pageView: String? = null

    /**
     * TextUtils.equals is null-tolerant, so a missing property gives false rather than throwing.
     */
    val isMorningVideo: Boolean
        get() = TextUtils.equals(property, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    val isMiddayVideo: Boolean
        get() = TextUtils.equals(property, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    val isNightVideo: Boolean
        get() = TextUtils.equals(property, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    /**
     * When property matches, the result is publishTime, subTitle and title joined; otherwise
     * publishTime and title. Nullable strings joined with + print the text null, so a null
     * publishTime and title "A" gives "nullA".
     */
    val adDesc: String
        get() {
            return if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == property) {
                "" + publishTime + subTitle + "" + title
            } else publishTime + title
        }
    val ctlDesc: String?
        get() {
            // Returns subTitle, which may be null, only when property matches; otherwise it
            // returns a decoded constant.
            return if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == property) {
                subTitle
            } else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    /**
     * Stays null when pageView is null; otherwise pageView gets a decoded suffix.
     */
    val playCount: String?
        get() = pageView?.plus(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    var isAwait = false

    var selected = false
    var videoCoverId = 0

    /**
     * hasPreview and hasNext both start true until something sets them.
     */
    var hasPreview = true

    var hasNext = true

    /**
     * Holds the two URL variants mapped from the videoUrl object.
     */
    class VideoUrlEntity {
        @SerializedName("perfectPictureHD")
        var perfectPictureHD: String? = null

        @SerializedName("smooth")
        var smooth: String? = null
    }
}
