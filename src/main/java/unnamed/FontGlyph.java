/*
 * Holds the shape groups, width and size of one character in a given font family and style, and
 * hashes by character, family and style only.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import com.airbnb.lottie.model.content.ShapeGroup;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class FontGlyph {
  public final List<ShapeGroup> shapes;
  public final double width;

  public final char character;
  public final double size;
  public final String fontFamily;
  public final String style;

  public FontGlyph(List<ShapeGroup> shapes, char character, double size, double width, String style, String fontFamily) {
    this.shapes = shapes;
    this.character = character;
    this.size = size;
    this.width = width;
    this.style = style;
    this.fontFamily = fontFamily;
  }

  /**
   * Uses the usual 31-multiplier hash over the character code, the family and the style, so a
   * lookup key can be computed without building a glyph; for example, 'A' starts at 65 and then
   * becomes 65*31 plus the family's hash. A null family or style throws NullPointerException.
   */
  public static int hashFor(char character, String fontFamily, String style) {
    int result = character;
    result = 31 * result + fontFamily.hashCode();
    result = 31 * result + style.hashCode();
    return result;
  }

  public List<ShapeGroup> getShapes() {
    return shapes;
  }

  public double getWidth() {
    return width;
  }

  /**
   * Size, width and shapes take no part in the hash, so glyphs that differ only in those hash
   * alike.
   */
  @Override public int hashCode() {
    return hashFor(character, fontFamily, style);
  }
}
