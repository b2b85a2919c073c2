/*
 * Shows a preview of a shared image with three share buttons and a cancel button. The image comes
 * from a bitmap or a file path held in the companion object, decoded from the path when no bitmap
 * is held. Each share button builds a ShareEntity carrying a numeric channel code, the companion
 * listener, and either the path or the bitmap, and hands it to the share service found through
 * ServiceLocator. Button icons come from a ShareIconSet passed as a serializable intent extra.
 * onDestroy resets the held image state.
 */
package com.jalriria.component.share.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bytedance.applog.tracker.Tracker
import com.jalriria.component.share.R
import com.zalrilor.share.service.QjShareServerDelegate

import unnamed.ServiceLocator
import unnamed.ShareCallback
import unnamed.ShareEntity
import unnamed.ShareIconSet
import unnamed.StatusBarCompat
import unnamed.StringDecoder

class QjSharePreviewActivity : AppCompatActivity() {

    /**
     * Resolved on the first click, not at creation. If the locator has no such service this is
     * null, and every share call below is skipped by the safe call.
     */
    val shareService: QjShareServerDelegate? by lazy {
        ServiceLocator.getInstance().getService(QjShareServerDelegate::class.java)
    }

    /**
     * These fields live on the class, not on an instance, so they outlive any single activity and
     * are shared by every instance.
     */
    companion object {
        private var bitmap: Bitmap? = null
        private var listener: ShareCallback? = null
        private var filePath : String? = null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_preview_layout)
        // 设置沉浸状态栏
        StatusBarCompat.setTranslucentStatusBar(this, 0)

        // If the extra is missing, onCreate returns right after setting the layout, so no icons
        // are set and no click listeners are attached, not even cancel. If the extra is another
        // Serializable type, the cast on the next line throws ClassCastException.
        val intent = intent.getSerializableExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: return
        val iconSet = intent as ShareIconSet

        findViewById<ImageView>(R.id.share_qq)!!.setImageResource(iconSet.qqIcon())
        findViewById<ImageView>(R.id.share_wx)!!.setImageResource(iconSet.wxIcon())
        findViewById<ImageView>(R.id.share_wx_moment)!!.setImageResource(iconSet.wxMomentIcon())
        findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener {
            Tracker.onClick(it)
            finish()
        }
        // Decoding happens only when no bitmap is held. If the file is missing or cannot be
        // decoded, decodeFile returns null and the image view stays empty.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeFile(filePath)
        }
        findViewById<ImageView>(R.id.image_view)!!.setImageBitmap(bitmap)
        // The path takes precedence. When both path and bitmap are set, only the path is sent with
        // code 1 for this button.
        findViewById<ImageView>(R.id.share_qq)!!.setOnClickListener {
            Tracker.onClick(it)
            if (filePath != null) {
                shareService?.share(
                    ShareEntity(
                        this,
                        1,
                        listener,
                        filePath = filePath
                    )
                )
            } else {
                shareService?.share(
                    ShareEntity(
                        this,
                        1,
                        listener,
                        bitmap = bitmap
                    )
                )
            }
        }

        // Same branching as the share_qq button, but with code 2.
        findViewById<ImageView>(R.id.share_wx)!!.setOnClickListener {
            Tracker.onClick(it)
            if (filePath != null) {
                shareService?.share(
                    ShareEntity(
                        this,
                        2,
                        listener,
                        filePath = filePath
                    )
                )
            } else {
                shareService?.share(
                    ShareEntity(
                        this,
                        2,
                        listener,
                        bitmap = bitmap
                    )
                )
            }
        }

        // Same branching as the other share buttons, but with code 5.
        findViewById<ImageView>(R.id.share_wx_moment)!!.setOnClickListener {
            Tracker.onClick(it)
            if (filePath != null) {
                shareService?.share(
                    ShareEntity(
                        this,
                        5,
                        listener,
                        filePath = filePath
                    )
                )
            } else {
                shareService?.share(
                    ShareEntity(
                        this,
                        5,
                        listener,
                        bitmap = bitmap
                    )
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared bitmap makes the next instance decode from whatever path is then
        // set, instead of showing this image again.
        bitmap = null
        filePath = null
    }
}
