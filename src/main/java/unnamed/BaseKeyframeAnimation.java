/*
 * Subclasses supply getValue(keyframe, progress). The overall progress set by setProgress picks
 * the keyframe that contains it. That progress is turned into a 0..1 fraction within the keyframe,
 * then passed through the keyframe's interpolator, and both feed the abstract getValue.
 * applyValueCallback only stores the callback; this class does not read it.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** A value that moves through its keyframes as the animation's progress (0..1) moves. */
public abstract class BaseKeyframeAnimation<T> {
    public final List<Keyframe<T>> keyframes;
    public float progress;
    @Nullable public ValueCallback2<T> valueCallback;

    public BaseKeyframeAnimation(List<Keyframe<T>> keyframes) {
        this.keyframes = keyframes;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public float getProgress() {
        return progress;
    }

    public void applyValueCallback(@Nullable ValueCallback2<T> valueCallback) {
        this.valueCallback = valueCallback;
    }

    public Keyframe<T> getCurrentKeyframe() {
        for (Keyframe<T> keyframe : keyframes) {
            if (keyframe.containsProgress(progress)) {
                return keyframe;
            }
        }
        // When no keyframe contains the progress, a value before the first keyframe's start picks
        // the first keyframe, and any other value picks the last. The list must hold at least one
        // keyframe, or get(0) throws.
        return progress < keyframes.get(0).getStartProgress() ? keyframes.get(0) : keyframes.get(keyframes.size() - 1);
    }

    public float getLinearKeyframeProgress() {
        Keyframe<T> keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0f;
        }
        float start = keyframe.getStartProgress();
        // For a keyframe running 0.2 to 0.6 at progress 0.4, the result is 0.2 / 0.4 = 0.5. The
        // clamp keeps the result within 0..1 when a fallback keyframe lies outside the progress.
        return Math.max(0f, Math.min(1f, (progress - start) / (keyframe.getEndProgress() - start)));
    }

    public float getInterpolatedKeyframeProgress() {
        Keyframe<T> keyframe = getCurrentKeyframe();
        // A static keyframe, or one with no interpolator, reports progress 0 within the keyframe.
        if (keyframe.isStatic() || keyframe.interpolator == null) {
            return 0f;
        }
        return keyframe.interpolator.getInterpolation(getLinearKeyframeProgress());
    }

    public T getValue() {
        return getValue(getCurrentKeyframe(), getInterpolatedKeyframeProgress());
    }

    public abstract T getValue(Keyframe<T> keyframe, float keyframeProgress);
}
