/*
 * Reads one JSON object into a ShapeData. Each field name is matched against JSON_NAMES, and the
 * matched index decides how the value is parsed: a string, a point value, shape keyframes, color
 * keyframes or a boolean. Fields that match no name are skipped.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

/**
 * 按字段序号读取五个字段，构建 ShapeData
 */
public class ShapeParser {
  /** 待匹配的字段名选项 */
  public static final JsonReader.JsonNameOptions JSON_NAMES =
      ((JsonReader.JsonNameOptions) null).of("", "", "", "", "");

  /**
   * The reader must already be inside the object: this loops until hasNext is false and never
   * calls beginObject or endObject. An absent field stays null (closed stays false), and a
   * repeated field overwrites the earlier value.
   */
  public static ShapeData parse(
          JsonReader reader,
          LottieComposition composition
    ) throws IOException {
    String nm = null;
    AnimatableValue<PointF, PointF> position = null;
    AnimatableShape points = null;
    AnimatableColor color = null;
    boolean closed = false;

    while (reader.hasNext()) {
      int selected = reader.selectName(JSON_NAMES);
      switch (selected) {
        case 0:
          nm = reader.nextString();
          break;
        case 1:
          position = PointFParserUtil.parse(reader, composition);
          break;
        case 2:
          points = KeyframeParserUtil.parseShape(reader, composition);
          break;
        case 3:
          color = KeyframeParserUtil.parseColor(reader, composition);
          break;
        case 4:
          closed = reader.nextBoolean();
          break;
        default:
          // 未匹配的字段直接跳过
          reader.skipValue();
      }
    }
    return new ShapeData(nm, position, points, color, closed);
  }
}
