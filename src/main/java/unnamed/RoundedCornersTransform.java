/*
 * Draws the source through a BitmapShader onto a pooled bitmap of the source's own size, first as
 * one rounded rectangle. It then paints square patches over each corner set to stay sharp. All
 * four corner flags start true, and setNeedCorner or any of its three aliases changes them. The
 * class name, radius and flags form key(), which drives Glide's disk cache key, equals and
 * hashCode, so two instances with equal settings share cached results.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** A Glide transformation that rounds the chosen corners of an image with the given radius (px). */
public class RoundedCornersTransform extends BitmapTransformation {
    /**
     * The class name is the key's prefix, which keeps these keys apart from those of other
     * transformations.
     */
    private static final String ID = RoundedCornersTransform.class.getName();

    private final float radius;
    private boolean topLeft = true;
    private boolean topRight = true;
    private boolean bottomLeft = true;
    private boolean bottomRight = true;

    /**
     * The context is not kept. Only the radius, in pixels, is stored.
     */
    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    public RoundedCornersTransform(Context context, int radius) {
        this(context, (float) radius);
    }

    /** Which corners are rounded: top left, top right, bottom left, bottom right. */
    public void setNeedCorner(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        // The flags feed key(), so setting them changes equals, hashCode and the disk cache key of
        // this instance.
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    /** The corners to round, as setNeedCorner. */
    public void setExceptCorner(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        setNeedCorner(topLeft, topRight, bottomLeft, bottomRight);
    }

    public void setCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        setNeedCorner(topLeft, topRight, bottomLeft, bottomRight);
    }

    public void setRoundCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        setNeedCorner(topLeft, topRight, bottomLeft, bottomRight);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The result keeps the source's width and height, and outWidth and outHeight are not used.
        // ARGB_8888 with alpha turned on lets the cut corners stay transparent, even in a reused
        // pooled bitmap.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Because source and result are the same size, the shader paints each source pixel at its
        // own position. CLAMP only matters at the edges.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Square off the corners that stay sharp.
        if (!topLeft) {
            // For example, with radius 20 on a 100x80 image, this fills (0,0)-(20,20) with source
            // pixels, restoring the corner that the rounded rectangle cut away.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!topRight) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (!bottomLeft) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (!bottomRight) {
            // On the same 100x80 image, this patch covers (80,60)-(100,80).
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    private String key() {
        // For example, radius 20 with only bottomLeft false gives the class name followed by
        // 20.0truetruefalsetrue.
        return ID + radius + topLeft + topRight + bottomLeft + bottomRight;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
