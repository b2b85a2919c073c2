package com.comm.common_res.entity.event

/** The weather animation setting changed: the home page draws its background again. */
class TsSettingsAnimEvent
