package com.service.panorama

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider

/** The scenic-spot (panorama) module as the rest of the app reaches it. */
interface QjPanoramaService : IProvider {
    override fun init(context: Context?)

    /** Opens the scenic-spot (3D) pages. */
    fun openPanorama(context: Context?) {
    }

    /** The scenic-spot view shown among the hot cities; null when the module gives none. */
    fun createPanoramaView(hashCode: String, context: Context?): View? = null
}
