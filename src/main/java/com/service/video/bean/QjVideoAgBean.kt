package com.service.video.bean

/** The farming videos: a title and the batches of videos by date. */
class QjVideoAgBean {
    var title: String? = null
    var content: MutableList<QjContentEntity>? = null
}
