package com.service.getui

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** The push (getui) module as the rest of the app reaches it. */
interface GetuiSeverDelegate : IProvider {
    fun initGetui(context: Context?)
}
