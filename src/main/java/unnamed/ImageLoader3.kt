package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide

/** Loads a picture from its address into a bitmap, waiting for it (call it off the main thread). */
class ImageLoader3 {
    fun decode(context: Context?, url: String?): Bitmap? {
        if (context == null || url.isNullOrEmpty()) return null
        return Glide.with(context.applicationContext).asBitmap().load(url).submit().get()
    }

    companion object {
        @JvmField
        val instance = ImageLoader3()

        @JvmStatic
        fun loadImage(context: Context?, url: String?): Bitmap? = instance.decode(context, url)
    }
}
