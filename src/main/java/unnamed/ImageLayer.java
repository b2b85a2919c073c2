/*
 * Draws one bitmap image as a Lottie layer. The bitmap comes from a value callback, the drawable's
 * assets by reference id, or the image asset itself, tried in that order. addValueCallback
 * installs callback animations for the image and the color filter. getBounds and drawLayer size
 * the image from the asset or bitmap dimensions multiplied by Utils2.getScale.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieValueCallback;

public class ImageLayer extends BaseLayer {
  public final Paint paint = new AntiAliasPaint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
  public final Rect src = new Rect();
  public final Rect dst = new Rect();

  @Nullable public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
  @Nullable public BaseKeyframeAnimation<Bitmap, Bitmap> bitmapAnimation;
  @Nullable public final LottieImageAsset imageAsset;

  public ImageLayer(LottieDrawable lottieDrawable, LayerModel layerModel) {
    super(lottieDrawable, layerModel);
    this.imageAsset = lottieDrawable.getImageAsset(layerModel.getRefId());
  }

  /**
   * Returns null only when there is no callback bitmap, no drawable bitmap for the reference id
   * and no image asset. A callback that returns null falls through to the asset lookups.
   */
  @Nullable public final Bitmap getImage() {
    if (bitmapAnimation != null) {
      Bitmap degradedAnimationBitmap = bitmapAnimation.getValue();
      if (degradedAnimationBitmap != null) {
        return degradedAnimationBitmap;
      }
    }

    String refId = layerModel.getRefId();
    Bitmap bitmap = lottieDrawable.getBitmapFromAssets(refId);
    if (bitmap != null) {
      return bitmap;
    }

    if (imageAsset != null) {
      return imageAsset.getBitmap();
    }

    return null;
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents){
    super.getBounds(outBounds, parentMatrix, applyParents);

    // Without an image asset, the bounds set by the base layer stay as they are. With one, they
    // become the scaled asset size: a 100x50 asset at scale 2 gives 200x100 before boundsMatrix
    // maps it.
    if (imageAsset != null) {
      float scale = Utils2.getScale();
      outBounds.set(0, 0, imageAsset.getWidth() * scale, imageAsset.getHeight() * scale);
      boundsMatrix.mapRect(outBounds);
    }
  }

  @Override
  public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    super.addValueCallback(property, callback);
    if (property == LottieProperty.COLOR_FILTER) {
      // A null callback removes the override, so getImage and drawLayer go back to the default
      // bitmap and color filter.
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new CallbackKeyframeAnimation<>(callback);
      }
    } else if (property == LottieProperty.IMAGE) {
      if (callback == null) {
        bitmapAnimation = null;
      } else {
        bitmapAnimation = new CallbackKeyframeAnimation<>(callback);
      }
    }
  }

  @Override
  public void drawLayer(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    Bitmap bitmap = getImage();
    // Drawing is skipped when there is no bitmap, when it is recycled, or when the asset is
    // missing, because the asset size is used below.
    if (bitmap == null || bitmap.isRecycled() || imageAsset == null) {
      return;
    }
    float density = Utils2.getScale();

    paint.setAlpha(parentAlpha);
    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }
    canvas.save();
    canvas.concat(parentMatrix);
    src.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
    // With asset sizing, the destination uses the declared asset size, so a 400x200 bitmap for a
    // 100x50 asset at density 2 draws into 200x100. Otherwise the bitmap's own size is scaled. The
    // int casts truncate fractional pixels.
    if (lottieDrawable.isAssetSized()) {
      dst.set(0, 0, (int) (imageAsset.getWidth() * density), (int) (imageAsset.getHeight() * density));
    } else {
      dst.set(0, 0, (int) (bitmap.getWidth() * density), (int) (bitmap.getHeight() * density));
    }

    canvas.drawBitmap(bitmap, src, dst, paint);
    canvas.restore();
  }
}
