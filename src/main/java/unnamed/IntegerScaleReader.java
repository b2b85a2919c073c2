/*
 * Reads one JSON number, scales it and rounds to an Integer; for example, 2.4 at scale 1.5 gives
 * 3.6, which rounds to 4.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class IntegerScaleReader implements ValueParser<Integer> {
    public static final IntegerScaleReader INSTANCE = new IntegerScaleReader();

    @Override
    public Integer parse(JsonReader parser, float scale) throws IOException {
        return Math.round(JsonParseUtils.readFloat(parser) * scale);
    }
}
