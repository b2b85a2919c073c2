/*
 * Shows a single image full screen. Callers use the companion's startActivity, which stores the
 * URL under EXTRA_URL, and initData reads it back under the same key and loads it into the image
 * view. Tapping the image closes the screen. setupActivityComponent only writes a log entry and
 * injects nothing.
 */
package com.module.suggestions.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.bytedance.applog.tracker.Tracker
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.module.suggestions.R

import kotlinx.android.synthetic.main.qj_activity_image_large.*

import unnamed.BasePresenter2
import unnamed.ImageLoader
import unnamed.Logger2
import unnamed.StatusBarUtil
import unnamed.StringDecoder
import unnamed.AppComponent2

class QjImageLargeActivity : BaseBusinessPresenterActivity<BasePresenter2>() {

    companion object {
        /**
         * This one key is used both to write the extra in startActivity and to read it in
         * initData, so the two sides always match.
         */
        private var EXTRA_URL:String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        fun getExtraUrl(): String {
            return EXTRA_URL
        }

        fun startActivity(context: Context, url:String){
            val intent = Intent(context,QjImageLargeActivity::class.java)
            intent.putExtra(getExtraUrl(),url)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_image_large
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentStatusBar(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val intent = intent
        // If the intent or the URL extra is missing, no image is loaded, but the tap-to-close
        // listener below is still set.
        if(intent != null){
            val imgUrl = intent.getStringExtra(EXTRA_URL)
            if(imgUrl != null){
                ImageLoader.loadImage(this, iv_large_image,imgUrl)
            }
        }
        // Any tap on the image finishes the activity, which returns to the screen that opened it.
        iv_large_image.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                finish()
            }
        })
    }

    override fun setupActivityComponent(appComponent: AppComponent2) {
        Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
