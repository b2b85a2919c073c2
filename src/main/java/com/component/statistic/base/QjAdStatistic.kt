/*
 * Turns an OsAdStatisticBean into a flat HashMap for ad statistics, with every key produced by
 * StringDecoder at the moment it is stored. All members live in the companion object and carry
 * JvmStatic or JvmField, so Java code reaches them as static members of QjAdStatistic.
 * getAdMapFromBean reads the bean once and builds a new map on every call.
 */
package com.component.statistic.base

import android.text.TextUtils
import com.comm.ads.callback.bean.OsAdStatisticBean
import com.google.gson.Gson
import java.util.HashMap
import unnamed.StringDecoder

/**
 * @ClassName QjAdStatistic
 * @Description 广告统计
 *
 */
class QjAdStatistic {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )
        private val gson = Gson()

        @JvmStatic
        fun adRequest(dataBean: OsAdStatisticBean?) {}

        @JvmStatic
        fun adRequestResult(dataBean: OsAdStatisticBean?) {}

        /** 广告展现 */
        @JvmStatic
        fun adShow(dataBean: OsAdStatisticBean?) {}

        /** 广告点击 */
        @JvmStatic
        fun adClick(dataBean: OsAdStatisticBean?) {}
        /**
         * Returns null when the bean is null, so callers must check for null before using the
         * result.
         */
        fun getAdMapFromBean(dataBean: OsAdStatisticBean?): HashMap<String, Any?>? {
            if (dataBean == null) {
                return null
            }
            // TextUtils.isEmpty treats both null and "" as empty, so a missing title is stored as
            // "" while the other bean fields are copied as they are and may be null.
            val pageTitle = if (!TextUtils.isEmpty(dataBean.pageTitle)) {
                dataBean.pageTitle
            } else {
                ""
            }
            // HashMap accepts null values, so null bean fields appear as keys mapped to null
            // rather than being left out. If two decoded keys were equal, the later put would
            // overwrite the earlier value.
            val hashMap = HashMap<String, Any?>()
            hashMap[StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )] = dataBean.pageId //页面id
            hashMap[StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )] = pageTitle //页面标题
            // This entry is set to an empty string whatever the bean holds.
            hashMap[StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )] = ""
            hashMap[StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )] = dataBean.adId //广告源id
            hashMap[StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )] = dataBean.adName //广告源名称
            hashMap[StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )] = dataBean.adSessionId // 广告会话id
            hashMap[StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )] = dataBean.adType // 广告来源类型
            hashMap[StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )] = dataBean.adContentType // 广告内容类型
            hashMap[StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )] = dataBean.adRequestType // 广告请求类型
            hashMap[StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )] = dataBean.adRank // 广告排序顺位
            hashMap[StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )] = dataBean.adTitle // 广告标题
            hashMap[StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )] = dataBean.adAgency // 广告主体
            hashMap[StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )] = dataBean.requestResult // 广告请求结果
            hashMap[StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )] = dataBean.url // 广告跳转地址
            hashMap[StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )] = dataBean.adClickType // 广告点击类型
            // The returned map is not kept anywhere here, so the caller can change it freely.
            return hashMap
        }
    }
}
