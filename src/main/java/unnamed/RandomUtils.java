/*
 * Generates a random number with a given count of decimal digits.
 */
package unnamed;

public class RandomUtils {
    /**
     * 生成指數量长度的随机数
     */
    public static long generateRandomNumber(int length) {
        if (length < 1) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // firstDigit in [0, 9), scaled by 10^(length-1) and added to 10^(length-1), lands in
        // [10^(length-1), 10^length). For example, length 3 with a random value of 0.5 gives 450 +
        // 100 = 550.
        double firstDigit = Math.random() * 9;
        double remainingDigits = Math.pow(10, length - 1);
        long randomNumber = (long) (firstDigit * remainingDigits) + (long) Math.pow(10, length - 1);
        return randomNumber;
    }
}
