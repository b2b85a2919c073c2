package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.DropShadowKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

/** A layer's animated drop shadow, applied to a paint (Lottie's drop shadow animation). */
public class DropShadowEffect extends DropShadowKeyframeAnimation {
    public DropShadowEffect(BaseKeyframeAnimation.AnimationListener listener, BaseLayer layer,
                            com.airbnb.lottie.parser.DropShadowEffect effect) {
        super(listener, layer, effect);
    }
}
