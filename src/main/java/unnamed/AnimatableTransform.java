/*
 * Immutable holder for nine optional animatable properties of a transform: anchor, position,
 * scale, skew, several AnimatableColor values and two opacities, each exposed through a getter.
 * createAnimation hands the whole object to TransformAnimation, while toContent yields no content,
 * so this factory adds nothing drawable by itself.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.layer.BaseLayer;

public class AnimatableTransform implements ContentFactory {

    @Nullable
    public final AnchorPoint anchor;
    @Nullable
    public final AnimatableValue<PointF, PointF> position;
    @Nullable
    public final ScaleValue scale;
    @Nullable
    public final AnimatableColor rotation;
    @Nullable
    public final KeyframeList skew;
    @Nullable
    public final AnimatableColor skewAngle;
    @Nullable
    public final AnimatableColor rotationAngle;
    @Nullable
    public final AnimatableColor startOpacity;
    @Nullable
    public final AnimatableColor opacity;

    public AnimatableTransform() {
        // All nine properties are null, so every getter returns null and anything reading them
        // must treat each one as absent.
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Arguments are positional and five share the type AnimatableColor, so swapping rotation,
     * skewAngle, rotationAngle, startOpacity or opacity still compiles but stores the wrong value.
     */
    public AnimatableTransform(@Nullable AnchorPoint anchorPoint, @Nullable AnimatableValue<PointF, PointF> position,
                                @Nullable ScaleValue scale, @Nullable AnimatableColor rotation,
                                @Nullable KeyframeList skew, @Nullable AnimatableColor skewAngle,
                                @Nullable AnimatableColor rotationAngle, @Nullable AnimatableColor startOpacity,
                                @Nullable AnimatableColor opacity) {
        this.anchor = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.rotationAngle = rotationAngle;
        this.startOpacity = startOpacity;
        this.opacity = opacity;
    }

    public TransformAnimation createAnimation() {
        // A new TransformAnimation is built on each call and receives this instance itself rather
        // than its individual fields.
        return new TransformAnimation(this);
    }

    @Nullable
    public AnchorPoint getAnchor() {
        return anchor;
    }

    @Nullable
    public AnimatableColor getOpacity() {
        return opacity;
    }

    @Nullable
    public KeyframeList getSkew() {
        return skew;
    }

    @Nullable
    public AnimatableValue<PointF, PointF> getPosition() {
        return position;
    }

    @Nullable
    public AnimatableColor getRotation() {
        return rotation;
    }

    @Nullable
    public ScaleValue getScale() {
        return scale;
    }

    @Nullable
    public AnimatableColor getSkewAngle() {
        return skewAngle;
    }

    @Nullable
    public AnimatableColor getRotationAngle() {
        return rotationAngle;
    }

    @Nullable
    public AnimatableColor getStartOpacity() {
        return startOpacity;
    }

    @Override
    @Nullable
    public Content toContent(LottieDrawable layer, LottieComposition composition, BaseLayer contentBounds) {
        // Always null, so any caller that builds layer content from a ContentFactory must check
        // for null here.
        return null;
    }
}
