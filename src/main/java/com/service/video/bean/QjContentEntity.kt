package com.service.video.bean

/** The videos of one publishing batch (a date), as the back end groups them. */
class QjContentEntity {
    var publishBatchDate: String? = null
    var list: MutableList<QjVideoBean>? = null
}
