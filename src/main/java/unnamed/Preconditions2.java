/*
 * Static argument checks that throw IllegalArgumentException, plus a helper that reads a
 * ValueAnimator's interpolated progress.
 */
package unnamed;

import android.animation.ValueAnimator;

public class Preconditions2 {
    /**
     * NaN passes, because every comparison with NaN is false; the same holds for checkPositive.
     */
    public static void checkNonNegative(float someFloat, String description) {
        if (someFloat < 0) {
            throw new IllegalArgumentException(
                    String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), description, someFloat));
        }
    }

    public static void checkPositive(float someFloat) {
        if (someFloat <= 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void checkNonEmpty(int[] someArray) {
        if (someArray == null || someArray.length == 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both bounds are inclusive: 0 and 360 pass, while -1 and 361 throw.
     */
    public static void checkAngle(int someAngle) {
        if (someAngle < 0 || someAngle > 360) {
            throw new IllegalArgumentException(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    someAngle));
        }
    }

    /**
     * 返回一个 ValueAnimator 当前的进度
     *
     * @param valueAnimator 正在运行的 ValueAnimator
     * @return 限制在不超过 1 的播放进度，经插值器处理后的值
     */
    public static float getAnimatedFraction(ValueAnimator valueAnimator) {
        // With a 300 ms duration and 450 ms played, 1.5 is clamped to 1 before the interpolator
        // sees it. A zero duration gives 0 and avoids dividing by zero.
        float fraction = valueAnimator.getDuration() > 0 ?
                (float) valueAnimator.getCurrentPlayTime() / valueAnimator.getDuration() : 0f;

        fraction = Math.min(fraction, 1f);
        return valueAnimator.getInterpolator().getInterpolation(fraction);

    }
}
