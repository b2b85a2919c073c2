/*
 * Provides two file helpers that turn failures into fallback values: a path check that reports
 * false on any exception, and a bitmap decode wrapped in a drawable that returns the caller's
 * default when an exception is thrown.
 */
package unnamed

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import java.io.File

object FileUtils2 {
    @JvmStatic
    fun fileExists(path: String): Boolean {
        return try {
            File(path).exists()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun decodeDrawable(path: String?, deftDraw: Drawable?): Drawable? {
        return try {
            val bitmap = BitmapFactory.decodeFile(path)
            BitmapDrawable(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
            deftDraw
        }
    }
}
