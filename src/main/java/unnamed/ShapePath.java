package unnamed;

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

  @Override public ga createContent(gt lottieDrawable, fs composition,
      z4 layer) {
    return new lv1(lottieDrawable, layer, this);
  }

  @Override public String toString() {
    return "ShapePath{" +
        "name=" + name +
        ", index=" + index +
        '}';
  }
}
