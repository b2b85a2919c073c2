/*
 * Feeds a fill's color from colorAnimation, plus an optional color filter animation set through
 * addValueCallback, into drawing. The constructor takes the name, the hidden flag and the color
 * animation from the LayerModel and hands that animation to the layer. For qt.K, any previous
 * filter animation goes to baseLayer.G first. A null callback then clears the filter, and a
 * non-null one is wrapped in a CallbackKeyframeAnimation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

public class ColorFillContent extends h5 {

  public final z4 baseLayer;
  public final String name;
  public final boolean hidden;
  public final x4<Integer, Integer> colorAnimation;
  @Nullable public x4<ColorFilter, ColorFilter> colorFilterAnimation;

  public ColorFillContent(gt lottieDrawable, z4 layer, LayerModel fillLayer) {
    super(lottieDrawable, layer, fillLayer.b().b(), fillLayer.e().b(),
        fillLayer.g(), fillLayer.i(), fillLayer.j(), fillLayer.f(), fillLayer.d());
    this.baseLayer = layer;
    name = fillLayer.h();
    hidden = fillLayer.k();
    colorAnimation = fillLayer.c().a();
    colorAnimation.a(this);
    layer.i(colorAnimation);
  }

  @Override public <T> void addValueCallback(T property,
      @Nullable ValueCallback2<T> callback) {
    super.addValueCallback(property, callback);
    if (property == qt.b) {
      colorAnimation.n((ValueCallback2<Integer>) callback);
    } else if (property == qt.K) {
      if (colorFilterAnimation != null) {
        baseLayer.G(colorFilterAnimation);
      }

      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new CallbackKeyframeAnimation<>(callback);
        colorFilterAnimation.a(this);
        baseLayer.i(colorAnimation);
      }
    }
  }

  @Override public String getName() {
    return name;
  }

  @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // A hidden fill draws nothing, not even the super draw.
    if (hidden) {
      return;
    }

    // The color is read on every draw, so the current animation value is used each frame.
    this.i.setColor(((ColorValue)colorAnimation).p());

    if (colorFilterAnimation != null) {
      this.i.setColorFilter(colorFilterAnimation.h());
    }

    super.draw(canvas, parentMatrix, parentAlpha);
  }
}
