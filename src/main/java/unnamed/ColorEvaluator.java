/*
 * Interpolates each ARGB channel on its own and repacks them into one colour.
 */
package unnamed;

/** Blends two ARGB colours by a fraction (0: start, 1: end). */
public final class ColorEvaluator {
    private ColorEvaluator() {
    }

    public static int evaluate(float fraction, int start, int end) {
        // The unsigned shift keeps alpha from sign-extension, so 0xFF000000 gives 255 and not -1.
        int a = blend(fraction, start >>> 24, end >>> 24);
        int r = blend(fraction, (start >> 16) & 0xff, (end >> 16) & 0xff);
        int g = blend(fraction, (start >> 8) & 0xff, (end >> 8) & 0xff);
        int b = blend(fraction, start & 0xff, end & 0xff);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int blend(float fraction, int start, int end) {
        // The cast truncates toward zero: fraction 0.5 from 0 to 255 gives 127.
        return start + (int) ((end - start) * fraction);
    }
}
