/*
 * Represents an ad slot in the information stream list. It always reports item type 1 and sorts by
 * itemId. It is built either from a request id and source or from an ad view that already exists.
 */
package com.module.weathernews.bean

import android.view.View
import com.chad.library.adapter.base.entity.MultiItemEntity

class QjInfoStreamAd : MultiItemEntity, Comparable<QjInfoStreamAd> {
    var id: String? = null
    var itemId = 0
    var requestSource: String? = null //广告请求来源
    var adView: View? = null
    var adContent: String? = null
    override fun getItemType(): Int = 1

    var isRefresh = true
    var isShowBottomLine = true

    /**
     * Leaves adView and adContent null.
     */
    constructor(itemId: Int, id: String?, requestSource: String?) {
        this.itemId = itemId
        this.id = id
        this.requestSource = requestSource
    }

    constructor(itemId: Int, adView: View?) {
        this.itemId = itemId
        this.adView = adView
    }

    /**
     * Orders by ascending itemId through subtraction; for example, 3 against 5 gives -2.
     */
    override fun compareTo(streamAd: QjInfoStreamAd): Int {
        return itemId - streamAd.itemId
    }
}
