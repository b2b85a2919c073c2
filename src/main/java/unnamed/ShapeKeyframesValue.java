/*
 * Holds mv1 keyframes for a Path value; a() returns a new sv1 built from a.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class ShapeKeyframesValue extends v3<mv1, Path> {

  public ShapeKeyframesValue(List<eq<mv1>> keyframes) {
    super(keyframes);
  }

  @Override public sv1 a() {
    return new sv1(a);
  }

}
