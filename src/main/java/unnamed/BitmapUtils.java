package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Pictures for views that take bitmaps (the desktop widgets): drawn from resources, faded, rounded. */
public final class BitmapUtils {
    private static final int DEFAULT_WIDTH = 320;
    private static final int DEFAULT_HEIGHT = 160;

    private BitmapUtils() {
    }

    /** The drawable resource as a bitmap at the opacity given (0-100). */
    public static Bitmap loadWithAlpha(Context context, int drawableRes, int alphaPercent) {
        Drawable drawable = null;
        try {
            drawable = ContextCompat.getDrawable(context, drawableRes);
        } catch (RuntimeException e) {
            Logger2.e("BitmapUtils", "no drawable " + drawableRes);
        }
        int width = drawable != null && drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : DEFAULT_WIDTH;
        int height = drawable != null && drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : DEFAULT_HEIGHT;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (drawable != null) {
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.setAlpha(Math.max(0, Math.min(255, alphaPercent * 255 / 100)));
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /** The bitmap with its corners rounded to the radius given (px). */
    /** The share picture as the ranking page shows it: its corners rounded by the given radius. */
    public static Bitmap process(Bitmap source, int radius) {
        return roundCorners(source, radius);
    }

    public static Bitmap roundCorners(Bitmap source, float radius) {
        if (source == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    /** The same as {@link #roundCorners}; some pages call it by this name. */
    public static Bitmap toRoundCorner(Bitmap source, float radius) {
        return roundCorners(source, radius);
    }
}
