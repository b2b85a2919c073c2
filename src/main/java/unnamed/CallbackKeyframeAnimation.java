package unnamed;

import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.value.LottieValueCallback;

/** An animated value that a value callback gives (Lottie's value callback animation). */
public class CallbackKeyframeAnimation<K, A> extends ValueCallbackKeyframeAnimation<K, A> {
    @SuppressWarnings("unchecked")
    public CallbackKeyframeAnimation(LottieValueCallback<?> callback) {
        super((LottieValueCallback<A>) callback);
    }
}
