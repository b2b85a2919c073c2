/*
 * Glide listener for the hot splash image, which makes the activity's ivSplashBg visible once the
 * image is ready. Both callbacks return false, so Glide still applies the image, or the error
 * drawable, to the target itself.
 */
package com.dravato.main.modules.flash

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class SplashImageListener(
    private val activity: QjFlashHotActivity
) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        activity.binding!!.ivSplashBg?.visibility = View.VISIBLE
        return false
    }

}
