package com.service.panorama

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** The scenic-spot (panorama) module as the rest of the app reaches it. */
interface QjPanoramaService : IProvider {
    override fun init(context: Context?)
}
