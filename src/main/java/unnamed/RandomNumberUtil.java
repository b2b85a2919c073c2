/*
 * Produces a random long with exactly n decimal digits.
 */
package unnamed;

/**
 * 随机数生成工具类
 */
public class RandomNumberUtil {

    /**
     * 生成指定位数的随机数
     * @param n 位数
     * @return 长整型随机数
     */
    public static long randomDigits(int n) {
        if (n < 1) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // For n = 3, random·9·100 truncates to 0..899, and adding 100 gives 100..999.
        return (long)(Math.random() * 9.0 * Math.pow(10, n - 1)) + (long)Math.pow(10, n - 1);
    }
}
