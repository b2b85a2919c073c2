package com.comm.common_res.entity.event

/** The default city was removed or replaced: whoever shows it lets go of it. */
class BreakDefaultCityEvent
