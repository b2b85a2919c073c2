package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

// a simple img loader to load images from json directory
class AssetBitmapFetcher(private val assetDir: String) : hm {
  override fun fetchBitmap(asset: kt): Bitmap? {
    var bitmap: Bitmap? = null
    var inputStream: FileInputStream? = null
    try {
      inputStream = FileInputStream(assetDir + asset.b())
      bitmap = BitmapFactory.decodeStream(inputStream)
    } catch (e: FileNotFoundException) {
      e.printStackTrace()
    } finally {
      // fall back to an empty 1x1 bitmap
      if (bitmap == null)
        bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
      try {
        inputStream?.close()
      } catch (e1: IOException) {
      }
    }

    return bitmap
  }
}
