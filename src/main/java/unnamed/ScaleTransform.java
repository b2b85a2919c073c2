/*
 * Chooses a Glide scaling by the circle flag, then by the scale type, and passes the scaled bitmap
 * to RoundedBitmapTransform.createRoundedBitmap with the radius, border and corner choice. The
 * setters fill in the border, circle, corners and target after create. key() joins every setting
 * except target and drives the disk cache key, equals and hashCode.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Scales an image the way its view's scale type shows it, then rounds its corners (or makes it a circle) with a border. */
public class ScaleTransform extends BitmapTransformation {
    private final int radius;
    private final ImageView.ScaleType scaleType;
    private int borderColor;
    private float borderWidth;
    private boolean circle;
    /**
     * setCornerStyle swaps a null for a fresh CornerPosition, so key() and the rounding step
     * always get a corner object.
     */
    private CornerPosition corners = new CornerPosition();
    private Object target;

    private ScaleTransform(int radius, ImageView.ScaleType scaleType) {
        this.radius = radius;
        this.scaleType = scaleType;
    }

    public static ScaleTransform create(int radius, ImageView.ScaleType scaleType) {
        return new ScaleTransform(radius, scaleType);
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
    }

    public void setCornerStyle(CornerPosition corners) {
        this.corners = corners == null ? new CornerPosition() : corners;
    }

    /** The view the image goes into. */
    public void setTarget(Object target) {
        this.target = target;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap scaled;
        if (circle) {
            // The circle flag takes precedence over the scale type. A 300x200 target is
            // center-cropped to 200x200, the square of the shorter side.
            int side = Math.min(outWidth, outHeight);
            scaled = TransformationUtils.centerCrop(pool, toTransform, side, side);
        } else if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            scaled = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            scaled = TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
        } else if (scaleType == ImageView.ScaleType.FIT_CENTER) {
            scaled = TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
        } else {
            // Any other scale type, such as FIT_XY or CENTER, leaves the bitmap unscaled, so the
            // rounding works at the source size.
            scaled = toTransform;
        }
        return RoundedBitmapTransform.createRoundedBitmap(pool, scaled, radius, circle, borderWidth, borderColor, corners);
    }

    private String key() {
        // The target is not part of the key. Two transforms with the same settings but different
        // targets are therefore equal and share cached results.
        return "ScaleTransform" + radius + scaleType + borderColor + borderWidth + circle + corners.topLeft
                + corners.topRight + corners.bottomRight + corners.bottomLeft;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScaleTransform && key().equals(((ScaleTransform) o).key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
