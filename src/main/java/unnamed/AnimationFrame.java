package unnamed;

import com.airbnb.lottie.value.LottieFrameInfo;

/** Where an animated value stands when a value callback is asked for it (Lottie's frame info). */
public class AnimationFrame<T> extends LottieFrameInfo<T> {
}
