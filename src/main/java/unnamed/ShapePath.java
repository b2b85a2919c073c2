/*
 * Holds a shape path's name, index, hidden flag and keyframed shape animation in final fields.
 * toContent makes drawable content by constructing an lv1 from the drawable, the layer and this
 * path, and it does not use the composition argument. toString shows only the name and the index.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;

public class ShapePath implements ContentFactory {
  public final int index;
  public final String name;
  public final boolean hidden;
  public final ShapeKeyframesValue animation;

  public ShapePath(String name, int index, ShapeKeyframesValue animation, boolean hidden) {
    this.name = name;
    this.index = index;
    this.animation = animation;
    this.hidden = hidden;
  }

  public String getName() {
    return name;
  }

  public ShapeKeyframesValue getAnimation() {
    return animation;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override public Content toContent(LottieDrawable lottieDrawable, LottieComposition composition,
      BaseLayer layer) {
    return new lv1(lottieDrawable, layer, this);
  }

  @Override public String toString() {
    return "ShapePath{" +
        "name=" + name +
        ", index=" + index +
        '}';
  }
}
