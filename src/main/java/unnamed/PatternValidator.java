/*
 * Holds string constants and precompiled regular expressions, each produced by StringDecoder when
 * the class loads, and checks input against them. matchesPattern rejects null or empty input
 * before it runs a full-string match, and isValidInput applies that check with patternB.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PatternValidator {

    /**
     * Every text and pattern field is decoded once in the static initializer. Because the patterns
     * are compiled there as well, a decoded expression that fails to compile makes loading the
     * class fail, not a later call.
     */
    public static final String textA = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String textC = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String textE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String textG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String textI = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String textK = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String textM = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String textO = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String textQ = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String textS = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String textU = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String textW = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final Pattern patternB = Pattern.compile(StringDecoder.decode(new byte[]{},
            new byte[]{}));

    public static final Pattern patternD = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public static final Pattern patternF = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public static final Pattern patternH = Pattern.compile(StringDecoder.decode(new byte[]{},
            new byte[]{}));

    public static final Pattern patternJ = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public static final Pattern patternL = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public static final Pattern patternN = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public static final Pattern patternP = Pattern.compile(StringDecoder.decode(new byte[]{},
            new byte[]{}));

    public static final Pattern patternR = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public static final Pattern patternT = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public static final Pattern patternV = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public static final Pattern patternX = Pattern.compile(StringDecoder.decode(new byte[]{},
            new byte[]{}));

    /**
     * Null or empty input returns false without touching the pattern, so no pattern has to handle
     * empty strings. Otherwise matches() requires the whole input to fit, not just a substring.
     * For example, a digits-only pattern accepts "123" but rejects "123a".
     */
    public static boolean matchesPattern(Pattern pattern, String input) {
        return !TextUtils.isEmpty(input) && pattern.matcher(input).matches();
    }

    /**
     * Delegates to matchesPattern with patternB, so null and empty input are rejected the same
     * way.
     */
    public static boolean isValidInput(String input) {
        return matchesPattern(patternB, input);

    }


}
