package com.comm.common_res.entity.event

/** The app is to close (the last city was removed and none chosen). */
class TsExitEvent
