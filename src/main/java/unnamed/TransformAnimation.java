package unnamed;

import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;

/** A layer's transform as it animates (Lottie's transform animation), from a transform's values in the order it was built with. */
public class TransformAnimation extends TransformKeyframeAnimation {
    public TransformAnimation(AnimatableTransform transform) {
        super(new com.airbnb.lottie.model.animatable.AnimatableTransform(transform.anchor, transform.position,
                transform.scale, transform.rotation, transform.skew, transform.skewAngle,
                transform.rotationAngle, transform.startOpacity, transform.opacity));
    }
}
