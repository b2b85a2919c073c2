/*
 * Produces a rounded-corner or circular copy of a bitmap with a stroked border, drawing into
 * bitmaps taken from a Glide BitmapPool. createRoundedBitmap first makes sure the source uses an
 * alpha-capable config, then paints it through a BitmapShader onto a cleared target and strokes
 * the border. For corners whose flag is false, it paints fill squares and straight border lines
 * over the rounded ones. Any intermediate copy goes back to the pool, and the caller owns the
 * returned bitmap.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

class RoundedBitmapTransform {
    companion object {
        /**
         * Returns the input unchanged when its config already matches the safe one; otherwise it
         * redraws the pixels at the origin into a pooled bitmap of the same size, which
         * createRoundedBitmap later puts back.
         */
        private fun copyAlphaSafe(pool: BitmapPool, maybeAlphaSafe: Bitmap): Bitmap {
            val safeConfig = getSafeConfig(maybeAlphaSafe)
            if (safeConfig == maybeAlphaSafe.config) {
                return maybeAlphaSafe
            }

            val argbBitmap =
                pool.get(maybeAlphaSafe.width, maybeAlphaSafe.height, safeConfig)
            Canvas(argbBitmap).drawBitmap(maybeAlphaSafe, 0.0F, 0.0F, null)
            return argbBitmap
        }

        /**
         * RGBA_F16 is kept only from API 26, where it exists; every other config, RGB_565
         * included, maps to ARGB_8888.
         */
        private fun getSafeConfig(inBitmap: Bitmap): Bitmap.Config {
            if (Build.VERSION.SDK_INT >= 26 && Bitmap.Config.RGBA_F16 == inBitmap.config) {
                return Bitmap.Config.RGBA_F16
            } else {
                return Bitmap.Config.ARGB_8888
            }
        }

        private fun drawCornerFills(
            canvas: Canvas,
            rect: RectF,
            paint: Paint,
            cornerRadius: Float,
            cornerPosition: CornerPosition
        ) {
            // Returns early when isAllSet reports true or the radius is zero, since a zero radius
            // already leaves the rect square.
            if (cornerPosition.isAllSet() || cornerRadius == 0.0F) {
                return
            }

            val left = rect.left
            val top = rect.top
            val right = left + rect.width()
            val bottom = top + rect.height()
            val shape = RectF()
            // Each corner whose flag is false gets a radius-sized square filled with the shader
            // paint over the arc. With radius 12 on a rect starting at (2,2), the top-left square
            // spans (2,2)-(14,14).
            if (!cornerPosition.topLeft) {
                shape.set(left, top, left + cornerRadius, top + cornerRadius)
                canvas.drawRect(shape, paint)
            }
            if (!cornerPosition.topRight) {
                shape.set(right - cornerRadius, top, right, top + cornerRadius)
                canvas.drawRect(shape, paint)
            }
            if (!cornerPosition.bottomRight) {
                shape.set(right - cornerRadius, bottom - cornerRadius, right, bottom)
                canvas.drawRect(shape, paint)
            }
            if (!cornerPosition.bottomLeft) {
                shape.set(left, bottom - cornerRadius, left + cornerRadius, bottom)
                canvas.drawRect(shape, paint)
            }
        }

        private fun drawCornerBorders(
            canvas: Canvas,
            rect: RectF,
            paint: Paint,
            cornerRadius: Float,
            cornerPosition: CornerPosition,
            borderWidth: Float
        ) {
            if (cornerPosition.isAllSet() || cornerRadius == 0.0F) {
                return
            }

            val left = rect.left
            val top = rect.top
            val right = left + rect.width()
            val bottom = top + rect.height()
            val halfWidth = borderWidth / 2.0F
            // For each corner whose flag is false, two straight strokes trace the square corner's
            // edges. Some of them, such as the top-left pair, start half a border width outside
            // the corner, so their butt ends overlap into a closed corner.
            if (!cornerPosition.topLeft) {
                canvas.drawLine(left - halfWidth, top, left + cornerRadius, top, paint)
                canvas.drawLine(left, top - halfWidth, left, top + cornerRadius, paint)
            }

            if (!cornerPosition.topRight) {
                canvas.drawLine(right - cornerRadius - halfWidth, top, right, top, paint)
                canvas.drawLine(right, top - halfWidth, right, top + cornerRadius, paint)
            }

            if (!cornerPosition.bottomRight) {
                canvas.drawLine(
                    right - cornerRadius - halfWidth,
                    bottom,
                    right + halfWidth,
                    bottom,
                    paint
                )
                canvas.drawLine(right, bottom - cornerRadius, right, bottom, paint)
            }

            if (!cornerPosition.bottomLeft) {
                canvas.drawLine(
                    left - halfWidth,
                    bottom,
                    left + cornerRadius,
                    bottom,
                    paint
                )
                canvas.drawLine(left, bottom - cornerRadius, left, bottom, paint)
            }
        }

        @JvmStatic
        fun createRoundedBitmap(
            pool: BitmapPool,
            inBitmap: Bitmap,
            cornerRadius: Float,
            isCircle: Boolean,
            borderWidth: Float,
            borderColor: Int,
            cornerPosition: CornerPosition
        ): Bitmap {
            // The target takes the same safe config as the copy, so the shader's alpha survives.
            val safeConfig = getSafeConfig(inBitmap)
            val safeBitmap = copyAlphaSafe(pool, inBitmap)
            val nonNullAlphaBitmap = pool.get(safeBitmap.width, safeBitmap.height, safeConfig)
            // Forcing hasAlpha on the pooled bitmap keeps the areas outside the shape transparent.
            nonNullAlphaBitmap.setHasAlpha(true)
            val shader =
                BitmapShader(safeBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            val paint = Paint()
            paint.setAntiAlias(true)
            paint.setShader(shader)
            val rect = RectF(
                0.0F,
                0.0F,
                nonNullAlphaBitmap.width.toFloat(),
                nonNullAlphaBitmap.height.toFloat()
            )
            // The stroke is centred on the shape's edge, so insetting by half the border width
            // keeps it inside the bitmap. A 4 px border on a 100x100 bitmap gives a shape spanning
            // 2..98 and a stroke covering 0..100.
            val halfBorderWidth = borderWidth / 2.0F
            rect.inset(halfBorderWidth, halfBorderWidth)
            val borderPaint = Paint()
            borderPaint.style = Paint.Style.STROKE
            borderPaint.isAntiAlias = true
            borderPaint.color = borderColor
            borderPaint.strokeWidth = borderWidth
            val canvas = Canvas(nonNullAlphaBitmap)
            // Pooled bitmaps may still hold old pixels, so the target is cleared to transparent
            // first.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR)
            if (isCircle) {
                canvas.drawOval(rect, paint)
                canvas.drawOval(rect, borderPaint)
            } else {
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint)
                // The fills run after the rounded border, so their squares paint over those
                // corners, and the straight border edges are then drawn on top.
                drawCornerFills(canvas, rect, paint, cornerRadius, cornerPosition)
                drawCornerBorders(
                    canvas,
                    rect,
                    borderPaint,
                    cornerRadius,
                    cornerPosition,
                    borderWidth
                )
            }

            canvas.setBitmap(null)
            // Only a copy made by copyAlphaSafe goes back to the pool; the caller's input bitmap
            // is left alone.
            if (safeBitmap != inBitmap) {
                pool.put(safeBitmap)
            }
            return nonNullAlphaBitmap
        }
    }
}
