package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** An animated whole number (an opacity) of an animation file, on Lottie's integer value. */
public class KeyframeList extends AnimatableIntegerValue {
    public KeyframeList(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }
}
