package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** An animated colour of an animation file, on Lottie's colour value. */
public class ColorAnimation extends AnimatableColorValue {
    public ColorAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }
}
