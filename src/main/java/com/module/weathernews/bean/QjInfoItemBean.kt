/*
 * Describes one weather news feed item as a CommItemBean. It holds text, image, source and timing
 * fields, several lists of monitor URLs, action and deep-link targets, and an attached Baidu
 * content object.
 */
package com.module.weathernews.bean

import android.text.TextUtils
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.comm.common_res.entity.CommItemBean
import unnamed.StringDecoder

/**
 * 天气资讯对象
 */
class QjInfoItemBean : CommItemBean() {
    var title: String? = null
    var dislike_reasons: List<String>? = null
    var image_url: String? = null
    var image_urls: List<String?>? = null
    var summary: String? = null
    var template: String? = null
    var url: String? = null
    var ctype: String? = null
    var info_source: String? = null
    /**
     * update_time and see_nums default to 0, not null, so readers cannot tell an unset value from
     * a real zero.
     */
    var update_time: Long = 0
    var docid: String? = null
    var pn: String? = null
    var source: String? = null
    /**
     * Recomputed from info_source on every read, so changing that field changes the result; it is
     * true only when info_source equals one fixed decoded value.
     */
    val isYidianInfo: Boolean
        get() = TextUtils.equals(info_source, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    var dtype: String? = null
    var see_nums: Int = 0
    var alfMonitorUrls: List<String>? = null
    var cdMonitorUrls: List<String>? = null
    var fidMonitorUrls: List<String>? = null
    var stdMonitorUrls: List<String>? = null
    var alMonitorUrls: List<String>? = null
    var actionUrl: String? = null

    var duration: Int = 0
    var clickMonitorUrls: List<String>? = null
    var iBasicCPUData: IBasicCPUData? = null
    var deepLinkUrl: String? = null

    /**
     * Always returns 0, so every instance reports the same view type to the list that shows it.
     */
    override fun getViewType(): Int {
        return 0
    }
}
