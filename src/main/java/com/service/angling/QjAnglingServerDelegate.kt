package com.service.angling

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** The fishing module's service: opens the angling-site page. */
interface QjAnglingServerDelegate : IProvider {
    fun openSite(context: Context?, site: String)

    fun openAnglingDetail(context: Context, site: String) = openSite(context, site)
}
