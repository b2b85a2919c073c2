/*
 * A Glide transformation that returns a mutable ARGB_8888 copy of the incoming bitmap with a badge
 * drawn on it. The badge is a filled circle with white text, centred inside the copy's top-right
 * corner. The cache key is built from the colour, text and size, so badges that differ in any of
 * these are cached apart.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Draws a round badge with a short text at the top-right corner of a picture. */
public class BadgeTransformation extends BitmapTransformation {
    private final float density;
    private final int fillColor;
    private final String text;
    private final float textSize;

    public BadgeTransformation(Context context, int fillColor, String text, float textSize) {
        this.density = context.getResources().getDisplayMetrics().density;
        this.fillColor = fillColor;
        // A null text becomes empty, and transform then returns the plain copy with no badge.
        this.text = text == null ? "" : text;
        this.textSize = textSize;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = toTransform.copy(Bitmap.Config.ARGB_8888, true);
        if (text.isEmpty()) {
            return result;
        }
        Canvas canvas = new Canvas(result);
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(fillColor);
        Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
        label.setColor(0xFFFFFFFF);
        // textSize is in dp and is scaled by the screen density into pixels.
        label.setTextSize(textSize * density);
        Rect bounds = new Rect();
        label.getTextBounds(text, 0, text.length(), bounds);
        // The radius is half the text's larger side plus 4 dp of padding. For example, at density
        // 2 with text bounds of 20×14 px, it is 10 + 8 = 18 px.
        float radius = Math.max(bounds.width(), bounds.height()) / 2f + 4 * density;
        // Setting cx to the width minus the radius and cy to the radius makes the circle touch the
        // right and top edges. On a 100 px wide picture with radius 18, the centre is (82, 18).
        float cx = result.getWidth() - radius;
        float cy = radius;
        canvas.drawCircle(cx, cy, radius, fill);
        // Subtracting bounds.left and bounds.bottom shifts the glyph box so the text is centred on
        // (cx, cy), since drawText takes x at the text's left origin and y at its baseline.
        canvas.drawText(text, cx - bounds.width() / 2f - bounds.left, cy + bounds.height() / 2f - bounds.bottom, label);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Two transformations with the same colour, text and size write the same key.
        messageDigest.update(("badge" + fillColor + text + textSize).getBytes(StandardCharsets.UTF_8));
    }
}
