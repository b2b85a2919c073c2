/*
 * Holds one statistics event as nullable string fields and turns the filled ones into a map for
 * reporting. Callers set the public fields directly, then call getEvents, which stores each set
 * field under a key from StringDecoder.decode and returns the bean's own map, not a copy.
 */
package com.component.statistic.bean

import android.text.TextUtils
import unnamed.StringDecoder

class QjEventBean {

    @JvmField
    var pageId: String? = null
    @JvmField
    var pageTitle: String? = null
    @JvmField
    var eventCode: String? = null
    @JvmField
    var eventName: String? = null
    @JvmField
    var elementPosition: String? = null
    @JvmField
    var elementContent: String? = null
    @JvmField
    var elementType: String? = null
    //页面名称
    @JvmField
    var pageName: String? = null
    @JvmField
    var source_from_page: String? = null
    @JvmField
    var goodName: String? = null
    @JvmField
    var clickContent: String? = null
    @JvmField
    var sourceFrom: String? = null
    @JvmField
    var is0Yuan: String? = null
    @JvmField
    var isPrayPay: String? = null

    /**
     * Starts with capacity 5 and grows as entries are added, since up to eleven fields can be
     * stored; entries are only added or replaced, never removed.
     */
    private val parameters = HashMap<String, Any?>(5)

    // Collects only the non-empty fields under their encoded keys
    fun getEvents(): HashMap<String, Any?> {
        // TextUtils.isEmpty is true for null and for zero-length text, so a single space is still
        // stored; for example pageId = "home" with every other field null gives a one-entry map.
        if (!TextUtils.isEmpty(pageId)) {
            parameters[StringDecoder.
            decode(byteArrayOf(),
                byteArrayOf())] = pageId
        }
        if (!TextUtils.isEmpty(pageTitle)) {
            parameters[StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf())] = pageTitle
        }
        if (!TextUtils.isEmpty(elementPosition)) {
            parameters[StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf())] = elementPosition
        }
        if (!TextUtils.isEmpty(elementContent)) {
            parameters[StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf())] = elementContent
        }
        if (!TextUtils.isEmpty(clickContent)) {
            parameters[StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf())] = clickContent
        }
        if (!TextUtils.isEmpty(source_from_page)) {
            parameters[StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf())] = source_from_page
        }
        if (!TextUtils.isEmpty(goodName)) {
            parameters[StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf())] = goodName
        }
        if (!TextUtils.isEmpty(pageName)) {
            parameters[StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf())] = pageName
        }
        if (!TextUtils.isEmpty(sourceFrom)) {
            parameters[StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf())] = sourceFrom
        }
        if (!TextUtils.isEmpty(is0Yuan)) {
            parameters[StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf())] = is0Yuan
        }
        if (!TextUtils.isEmpty(isPrayPay)) {
            parameters[StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf())] = isPrayPay
        }
        // A field stored by an earlier call stays in the map after it is later set to null,
        // because empty fields are skipped rather than removed.
        return parameters
    }
}
