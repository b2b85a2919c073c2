package unnamed;

/** Gives an animated value in place of its keyframes' value, from where the animation stands. */
public abstract class ValueCallback2<T> {
    public final AnimationFrame<T> frameInfo = new AnimationFrame<>();

    public abstract T getValue(AnimationFrame<T> frameInfo);

    public final T getValueInternal(float startFrame, float endFrame, T startValue, T endValue,
                                    float linearKeyframeProgress, float interpolatedKeyframeProgress,
                                    float overallProgress) {
        frameInfo.set(startFrame, endFrame, startValue, endValue, linearKeyframeProgress,
                interpolatedKeyframeProgress, overallProgress);
        return getValue(frameInfo);
    }
}
