package com.service.getui

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** The push (getui) module as the rest of the app reaches it. */
interface GetuiSeverDelegate : IProvider {
    fun initGetui(context: Context?)

    /** The push client id, empty before the push service has given one. */
    fun getCid(): String

    /** A push tag made of a type and a content. */
    fun formatTag(type: String, content: String): String

    fun setTag(tags: ArrayList<String>?, sn: String?)
}
