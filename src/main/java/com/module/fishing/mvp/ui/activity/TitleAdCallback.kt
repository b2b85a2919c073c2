package com.module.fishing.mvp.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.comm.ads.lib.bean.OsAdCommModel
import unnamed.AdListener2

/** Puts the title bar's ad in its container when one comes; hides the container on an error or a close. */
class TitleAdCallback(private val container: FrameLayout) : AdListener2 {
    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        val adView = model?.adView ?: return
        (adView.parent as? ViewGroup)?.removeView(adView)
        container.removeAllViews()
        container.addView(adView)
        container.visibility = View.VISIBLE
    }

    override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
        container.removeAllViews()
        container.visibility = View.GONE
    }

    override fun onAdExposed(model: OsAdCommModel<*>?) {
    }

    override fun onAdClicked(model: OsAdCommModel<*>?) {
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        container.removeAllViews()
        container.visibility = View.GONE
    }
}
