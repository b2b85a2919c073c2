/*
 * Holds the fixed settings of one shape fill: name, fill rule, optional color and opacity
 * animations and two enabled flags. toContent turns these settings into drawable content for a
 * layer.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;

public class ShapeFill implements ContentFactory {
  public final String name;
  /**
   * Two separate booleans are kept: isFillEnabled reports fillEnabledFlag, while toString prints
   * this field.
   */
  public final boolean fillEnabled;
  public final Path.FillType fillType;
  /**
   * Either animation may be null; the getters return them exactly as stored.
   */
  public final @Nullable ColorAnimation colorAnimation;
  public final @Nullable KeyframeList opacityAnimation;
  public final boolean fillEnabledFlag;

  public ShapeFill(
      String name,
      boolean fillEnabled,
      Path.FillType fillType,
      @Nullable ColorAnimation colorAnimation,
      @Nullable KeyframeList opacityAnimation,
      boolean fillEnabledFlag
  ) {
    this.name = name;
    this.fillEnabled = fillEnabled;
    this.fillType = fillType;
    this.colorAnimation = colorAnimation;
    this.opacityAnimation = opacityAnimation;
    this.fillEnabledFlag = fillEnabledFlag;
  }

  @Nullable
  public ColorAnimation getColorAnimation() {
    return colorAnimation;
  }

  public Path.FillType getFillType() {
    return fillType;
  }

  public String getName() {
    return name;
  }

  @Nullable
  public KeyframeList getOpacityAnimation() {
    return opacityAnimation;
  }

  public boolean isFillEnabled() {
    return fillEnabledFlag;
  }

  @Override
  public Content toContent(
      LottieDrawable drawable,
      LottieComposition composition,
      BaseLayer layer
  ) {
    // The composition argument is not used; the new content receives the drawable, the layer and
    // this object.
    return new ShapeFillContent(drawable, layer, this);
  }

  @Override
  public String toString() {
    return "ShapeFill{" + "color=, fillEnabled=" + fillEnabled + '}';
  }
}
