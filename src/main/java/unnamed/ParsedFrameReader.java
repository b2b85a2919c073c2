/*
 * Reads one JSON object's fields into a ParsedFrame. Field names are matched against a fixed
 * six-name table, and the values read are three animatable values, a name string, a type id and a
 * boolean.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ParsedFrameReader {
    public static final JsonReader.Options DEFAULT_OPTIONS = JsonReader.Options.of("", "", "", "", "", "");

    /**
     * The caller must open the object before this call and close it afterwards, because the loop
     * only reads until hasNext is false. Absent fields stay null or false.
     */
    public static ParsedFrame parseFrame(JsonReader reader, LottieComposition composition) throws IOException {
        String n = null;
        ParsedFrame.Type k = null;
        AnimatableColor type = null;
        AnimatableColor x = null;
        AnimatableColor y = null;
        boolean isHasTrackMatte = false;
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in DEFAULT_OPTIONS, or -1 for any
            // other name, which falls through to skipValue.
            switch (reader.selectName(DEFAULT_OPTIONS)) {
                case 0:
                    type = ValueParser.parseFloat(reader, composition, false);
                    break;
                case 1:
                    x = ValueParser.parseFloat(reader, composition, false);
                    break;
                case 2:
                    y = ValueParser.parseFloat(reader, composition, false);
                    break;
                case 3:
                    n = reader.nextString();
                    break;
                case 4:
                    // The integer is mapped through ParsedFrame.Type.forId, which decides how
                    // unknown ids are handled.
                    k = ParsedFrame.Type.forId(reader.nextInt());
                    break;
                case 5:
                    isHasTrackMatte = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }
        return new ParsedFrame(n, k, type, x, y, isHasTrackMatte);
    }
}
