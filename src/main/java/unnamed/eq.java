package unnamed;

import com.airbnb.lottie.value.Keyframe;

/** A keyframe of an animated value (Lottie's keyframe). */
public class eq<T> extends Keyframe<T> {
    public eq(T value) {
        super(value);
    }
}
