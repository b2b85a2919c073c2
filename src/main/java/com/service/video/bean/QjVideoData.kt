package com.service.video.bean

/** The video answer: the weather video, the farming video and the home banner. */
class QjVideoData {
    var weatherVideo: QjVideoWeatherBean? = null
    var agriculture: QjVideoAgBean? = null
    var banner: QjBannerBean? = null
}
