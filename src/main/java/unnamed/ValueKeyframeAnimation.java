/*
 * Keyframe animation over KeyframeValue that holds values instead of blending them: it returns the
 * start value until keyframe progress is exactly 1, then the end value, unless a value callback
 * supplies the result. setValueCallback adapts a String callback by passing it only the text of
 * the keyframe values. It then copies the other properties from the current keyframe into one
 * reused KeyframeValue.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class ValueKeyframeAnimation extends BaseKeyframeAnimation<KeyframeValue> {

    public ValueKeyframeAnimation(List<Keyframe<KeyframeValue>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeValue getValue(Keyframe<KeyframeValue> keyframe, float keyframeProgress) {
        if (valueCallback != null) {
            // A null end frame becomes Float.MAX_VALUE, and a null end value falls back to the
            // start value, so the callback is not given null bounds.
            return valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame, keyframe.startValue, keyframe.endValue == null ? keyframe.startValue : keyframe.endValue, keyframeProgress, getInterpolatedKeyframeProgress(), getProgress());
        }

        if (keyframeProgress == 1f && keyframe.endValue != null) {
            return keyframe.endValue;
        }

        return keyframe.startValue;
    }

    public void setValueCallback(final ValueCallback2<String> callback) {
        final AnimationFrame<String> animationFrame = new AnimationFrame<>();
        // Both objects are created once and reused on every frame, so each call overwrites the
        // value returned by the previous one.
        final KeyframeValue                 value          = new KeyframeValue();
        super.applyValueCallback(new ValueCallback2<KeyframeValue>() {
            @Override
            public KeyframeValue getValue(AnimationFrame<KeyframeValue> frameInfo) {
                animationFrame.set(frameInfo.getStartFrame(), frameInfo.getEndFrame(), frameInfo.getStartValue().text, frameInfo.getEndValue().text, frameInfo.getLinearKeyframeProgress(), frameInfo.getInterpolatedKeyframeProgress(), frameInfo.getOverallProgress());

                String result = callback.getValue(animationFrame);
                // The style fields come from the end value only when interpolated progress is
                // exactly 1; otherwise they come from the start value, and the callback's string
                // replaces the text.
                KeyframeValue startValue = frameInfo.getInterpolatedKeyframeProgress() == 1f ? frameInfo.getEndValue() : frameInfo.getStartValue();
                value.set(result, startValue.fontName, startValue.size, startValue.justification, startValue.tracking, startValue.lineHeight, startValue.baselineShift, startValue.color, startValue.strokeColor, startValue.strokeWidth, startValue.strokeOverFill, startValue.boxPosition, startValue.boxSize);
                return value;
            }
        });
    }
}
