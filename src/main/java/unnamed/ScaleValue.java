package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;

import java.util.List;

/** The animated scale of a layer's transform (Lottie's scale value). */
public class ScaleValue extends AnimatableScaleValue {
    public ScaleValue(List<Keyframe<ScaleXY>> keyframes) {
        super(keyframes);
    }
}
