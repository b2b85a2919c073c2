package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Reads one value of an animation file, scaled where it is a size. */
public interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;

    /** Reads an animated number, scaled by the screen's density when it is a size. */
    static AnimatableColor parseFloat(JsonReader reader, LottieComposition composition, boolean isDp) throws IOException {
        return new AnimatableColor(AnimatableValueParser.parseFloat(reader, composition, isDp).getKeyframes());
    }
}
