package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** The animated anchor point of a layer's transform (Lottie's path value). */
public class AnchorPoint extends AnimatablePathValue {
    public AnchorPoint(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }
}
