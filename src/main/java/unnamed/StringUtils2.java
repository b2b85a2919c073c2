/*
 * isEmpty is true for null or zero-length input; whitespace-only text counts as non-empty.
 */
package unnamed;

public final class StringUtils2 {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

}
