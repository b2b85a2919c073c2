package unnamed;

import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** A shape's path as it moves between its keyframes (Lottie's shape animation). */
public class sv1 extends ShapeKeyframeAnimation {
    @SuppressWarnings("unchecked")
    public sv1(List<eq<mv1>> keyframes) {
        super((List<Keyframe<ShapeData>>) (List<?>) keyframes);
    }
}
