/*
 * A Glide transformation that blurs by scaling the image down by the radius with filtering, then
 * scaling it back up to its original size. The radius alone drives equals, hashCode and the disk
 * cache key, so transformations with the same radius count as equal and share cached results.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Blurs an image by shrinking it by the radius and stretching it back with filtering. */
public class BlurTransform extends BitmapTransformation {
    private final int radius;

    public BlurTransform(Context context, int radius) {
        // A radius below 1 becomes 1, which also keeps the divisions in transform from dividing by
        // zero.
        this.radius = Math.max(1, radius);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        // For example, 400×300 with radius 10 shrinks to 40×30 and is stretched back to 400×300.
        // Math.max keeps at least one pixel per side when the radius exceeds a side.
        Bitmap small = Bitmap.createScaledBitmap(toTransform, Math.max(1, w / radius), Math.max(1, h / radius), true);
        return Bitmap.createScaledBitmap(small, w, h, true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("BlurTransform" + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransform && ((BlurTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return 31 * BlurTransform.class.hashCode() + radius;
    }
}
