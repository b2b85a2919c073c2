package com.service.video.bean

/** The home video banner; its timestamp tells a new banner from one already shown. */
class QjBannerBean {
    var timestamp: Long = 0
}
