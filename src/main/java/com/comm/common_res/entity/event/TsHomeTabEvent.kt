/*
 * Event carrying the selected home tab plus optional playback and video details, built through one
 * of four constructors that each set a different subset of fields. @JvmField exposes every
 * property as a plain Java field, and any field a constructor skips keeps its default.
 */
package com.comm.common_res.entity.event

import com.component.statistic.event.QjMainTabItem

class TsHomeTabEvent{

    /**
     * 首页选中的tab item
     */
    @JvmField
    var tabItem : QjMainTabItem? = null

    /**
     * 播放类型
     */
    @JvmField
    var playType = 0

    /**
     * 组件内部入口信息
     */
    @JvmField
    var source : String? = null

    /**
     * 视频发布时间
     */
    @JvmField
    var videoPublishDate : String? = null
    /**
     * 视频id
     */
    @JvmField
    var videoId : String? = null

    /**
     * 视频是否自动播放
     */
    @JvmField
    var videoAutoPlay = false

    /**
     * No constructor sets this; it stays false unless a caller assigns it after construction.
     */
    @JvmField
    var isDrawYyw = false

    constructor(tabItem: QjMainTabItem){
        this.tabItem = tabItem
    }

    constructor(tabItem: QjMainTabItem, playType:Int){
        this.tabItem = tabItem
        this.playType = playType
    }

    constructor(tabItem: QjMainTabItem, playType:Int, source:String?){
        this.tabItem = tabItem
        this.playType = playType
        this.source = source
    }

    constructor(tabItem: QjMainTabItem?,videoPublishDate:String?, videoId:String?, videoAutoPlay:Boolean){
        this.tabItem = tabItem
        this.videoPublishDate = videoPublishDate
        this.videoId = videoId
        this.videoAutoPlay = videoAutoPlay
    }

}
