package com.module.video.vm

import com.comm.common_res.entity.CommItemBean

/** The row of the video list that holds the 3D scenic card, when that is on. */
class QjVideoViewModelAdItem : CommItemBean()
