package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** An animated number of an animation file, on Lottie's float value. */
public class AnimatableColor extends AnimatableFloatValue {
    public AnimatableColor(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }
}
