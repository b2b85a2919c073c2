/*
 * Opens the angling site screen as a routed service. openSite puts the site string into an Intent
 * extra under a decoded key and starts QjAnglingSiteActivity from the given context.
 */
package com.module.fishing.service

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.fishing.mvp.ui.activity.QjAnglingSiteActivity
import com.service.angling.QjAnglingServerDelegate
import unnamed.StringDecoder

@Route(path = "/angling/service")
class QjAnglingSiteService : QjAnglingServerDelegate {
    override fun openSite(context: Context?, site: String) {
        var intent = Intent(context, QjAnglingSiteActivity::class.java).apply {
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), site)
        }
        // When the context is null, the safe call skips the start and nothing opens.
        context?.startActivity(intent)
    }

    override fun init(context: Context?) {

    }

}
