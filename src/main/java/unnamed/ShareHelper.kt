/*
 * Shares an image or a web link through the Umeng ShareAction to one of five platforms chosen by
 * an integer code in a ShareEntity. share builds a UMImage with a scaled thumbnail and wraps the
 * entity's listener so that callbacks report the same integer codes. getShareMedia and
 * getMediaCode convert between codes and SHARE_MEDIA values.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.io.File

class ShareHelper {
    /**
     * Codes 1 to 5 select the five platforms; any other code, including 0, falls back to WEIXIN.
     */
    private fun getShareMedia(shareEntity: ShareEntity): SHARE_MEDIA {
        var share_media: SHARE_MEDIA = SHARE_MEDIA.WEIXIN
        return when (shareEntity.platform) {
            1 -> SHARE_MEDIA.WEIXIN
            2 -> SHARE_MEDIA.WEIXIN_CIRCLE
            3 -> SHARE_MEDIA.WEIXIN_FAVORITE
            4 -> SHARE_MEDIA.QZONE
            5 -> SHARE_MEDIA.QQ
            else -> share_media
        }
    }
    /**
     * The reverse of getShareMedia; any platform outside the five is reported as code 1.
     */
    private fun getMediaCode(platform: SHARE_MEDIA): Int {
        var i = 1
        return when (platform) {
            SHARE_MEDIA.WEIXIN -> 1
            SHARE_MEDIA.WEIXIN_CIRCLE -> 2
            SHARE_MEDIA.WEIXIN_FAVORITE -> 3
            SHARE_MEDIA.QZONE -> 4
            SHARE_MEDIA.QQ -> 5
            else -> i
        }
    }
    fun share(shareEntity: ShareEntity?) {
        if (shareEntity == null) {
            return
        }
        val mountA = shareEntity.activity
        if (mountA == null) {
            return
        }
        val act: Activity = mountA!!
        var image : UMImage
        var bmp = shareEntity.bitmap
        // A file path takes precedence over the entity's bitmap; the file is also decoded because
        // the thumbnail needs its pixel size.
        if(shareEntity.imagePath != null) {
            image = UMImage(mountA, File(shareEntity.imagePath))
            bmp = BitmapFactory.decodeFile(shareEntity.imagePath)
        } else
            image = UMImage(mountA,bmp)


        // With no bitmap, because none was given or the file could not be decoded, nothing is
        // shared and no listener callback fires.
        if (bmp == null) {
            return
        }
        // The thumbnail is 150 pixels wide and keeps the aspect ratio: a 600x400 bitmap gives
        // 400/600*150 = 100 pixels high.
        val start = Bitmap.createScaledBitmap(bmp, 150, (bmp .height / bmp .width.toFloat() * 150).toInt(), true)
        val umImage2 = UMImage(mountA, start)
        image!!.setThumb(umImage2)
        image!!.compressStyle = UMImage.CompressStyle.QUALITY
        val umShareListener = object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA) {
                shareEntity.shareListener?.onStart(getMediaCode(platform))
            }

            override fun onResult(platform: SHARE_MEDIA) {
                shareEntity.shareListener?.onResult(getMediaCode(platform))
            }

            override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                shareEntity.shareListener?.onError(getMediaCode(platform), t)
            }

            override fun onCancel(platform: SHARE_MEDIA) {
                shareEntity.shareListener?.onCancel(getMediaCode(platform))
            }
        }
        // With title, description and url all empty, only the image is sent; otherwise a web link
        // is sent, the image above goes unused, and the thumbnail comes from webThumb.
        if (TextUtils.isEmpty(shareEntity.title) && TextUtils.isEmpty( shareEntity.description) && TextUtils.isEmpty( shareEntity.url)) {
            val withMedia2 = ShareAction(act).setPlatform(getShareMedia(shareEntity)).setCallback(umShareListener).withMedia(image)
            withMedia2 !!.share()
            return
        }
        val action1 = ShareAction(act).setPlatform(getShareMedia(shareEntity)).setCallback(umShareListener)
        val web = UMWeb(shareEntity.url)
        web!!.setThumb(UMImage(act,shareEntity.webThumb))
        web!!.title=shareEntity.title
        web!!.description=shareEntity.description
        action1!!.withMedia(web)!!.share()
    }

    companion object
}
