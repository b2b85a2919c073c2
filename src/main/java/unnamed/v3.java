package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

/** An animated value of an animation file: its keyframes, and the animation made from them. */
public abstract class v3<V, O> {
    public final List<eq<V>> a;

    public v3(List<eq<V>> keyframes) {
        this.a = keyframes;
    }

    public abstract BaseKeyframeAnimation<?, O> a();
}
