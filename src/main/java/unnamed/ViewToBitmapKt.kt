/*
 * Measures and lays out a view at its natural size, draws it into a bitmap, then wraps a copy of
 * its drawing cache in a BitmapDrawable.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.View

fun View.toBitmapDrawable(context: Context): BitmapDrawable {
    // UNSPECIFIED lets the view choose its own size; if the view measures 0 wide or high,
    // createBitmap throws.
    val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

    // 测量View
    measure(spec, spec)

    // 布局View
    layout(0, 0, measuredWidth, measuredHeight)

    // 创建Bitmap并绘制View
    val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap).apply {
        translate((-scrollX).toFloat(), (-scrollY).toFloat())
    }
    draw(canvas)

    // 复制绘图缓存为Bitmap
    isDrawingCacheEnabled = true
    val temp = drawingCache
    // A mutable copy is made before the cache is destroyed and recycled, so the drawable keeps
    // valid pixels.
    val copy = temp.copy(Bitmap.Config.ARGB_8888, true)
    destroyDrawingCache()
    val bitmapDrawable = BitmapDrawable(context.resources, copy)
    temp.recycle()
    return bitmapDrawable
}
