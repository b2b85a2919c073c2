/*
 * Decodes one Java Unicode escape per call for the CharSequenceTranslator driver. At a backslash
 * followed by one or more 'u' and an optional '+', it reads four hex digits, writes that char, and
 * returns how many input chars it used. At any other position it returns 0 and leaves the char to
 * the caller.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

/**
 * 将 Java Unicode 转义文本翻译为 Java 字符
 */
@Deprecated
public class UnicodeUnescaper extends CharSequenceTranslator {

    @Override
    public int translate(final CharSequence input, final int index, final Writer out)
            throws IOException {
        if (input.charAt(index) == '\\' && index + 1 < input.length() && input.charAt(index + 1) == 'u') {
            // 允许任意数量的 'u'
            int i = 2;
            while (index + i < input.length() && input.charAt(index + i) == 'u') {
                i++;
            }

            if (index + i < input.length() && input.charAt(index + i) == '+') {
                i++;
            }

            if (index + i + 4 <= input.length()) {
                // 假设接下来有四个十六进制字符
                final CharSequence unicode = input.subSequence(index + i, index + i + 4);

                // 尝试将十六进制序列转换为字符
                try {
                    final int value = Integer.parseInt(unicode.toString(), 16);
                    out.write((char) value);
                } catch (final NumberFormatException nfe) {
                    // Non-hex text among the four chars raises IllegalArgumentException with the
                    // parse error attached as its cause.
                    throw new IllegalArgumentException("Unable to parse unicode value: " + unicode, nfe);
                }

                return i + 4; // 返回处理的字符数
            }
            // Reached when fewer than four chars remain after the u's and '+'.
            throw new IllegalArgumentException("Less than 4 hex digits in unicode value: '" +
                    input.subSequence(index, input.length()) + "' due to end of CharSequence");
        }

        return 0;
    }
}
