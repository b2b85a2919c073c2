/*
 * Carries one weather video's metadata as a Serializable object: identifiers, cover and link,
 * titles, publisher, dates, counters and a freshness flag. It has a fixed serialVersionUID and a
 * toString that joins every field.
 */
package com.module.weathernews.bean

import java.io.Serializable
import kotlin.jvm.JvmField
import unnamed.StringDecoder

class QjWeatherVideoBean : Serializable{
	@JvmField
    var videoId: String? = null
    @JvmField
    var videoCover: String? = null // 视频封面图
    var duration = 0
    @JvmField
    var subTitle: String? = null // 视频title
    @JvmField
    var videoUrl: String? = null // 视频链接
    @JvmField
    var mediaName: String? = null
    /**
     * publishDate and publishTime start as empty strings rather than null, though null can still
     * be assigned.
     */
    @JvmField
    var publishDate: String? = ""
    @JvmField
    var publishTime: String? = ""
    @JvmField
    var likeNum = 0 // 点赞数
    @JvmField
    var pageView = 0
    var shareNum = 0
    /**
     * Starts true for every new instance.
     */
    @JvmField
    var isNewData = true
    /**
     * Builds the text by putting a decoded label before each of the twelve fields in declaration
     * order, then closes with a brace; null fields print as "null".
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + videoId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + videoCover +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + duration +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + subTitle +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + videoUrl +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mediaName +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + publishDate +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + publishTime +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + likeNum +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pageView +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + shareNum +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isNewData +
                "}"
    }

    companion object {
        /**
         * Keeping this value fixed lets serialized copies still load after compatible changes to
         * the class.
         */
        private const val serialVersionUID = -2998963376961155828L
    }
}
