/*
 * Converts a byte array to lowercase hex text with two digits per byte, and converts hex text of
 * either case back to bytes. A non-hex digit yields an empty array and a security log entry rather
 * than an exception.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

/**
 * 十六进制工具类
 */
public final class HexUtil {

    /**
     * 字节转十六进制字符串
     *
     * @param bytes 字节数组
     * @return 十六进制字符串
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps a negative byte to 0..255, so -1 becomes "ff" rather than
            // "ffffffff".
            String k = Integer.toHexString(bytes[i] & 0xFF);
            // Values below 16 give only one digit and are zero-padded, so 10 becomes "0a" and
            // every byte takes exactly two characters.
            if (k.length() == 1) {
                sb.append('0');
            }
            sb.append(k);
        }
        return sb.toString();
    }

    /**
     * 十六进制字符串转字节
     *
     * @param str 十六进制字符串
     * @return 字节数组
     */
    public static byte[] hexToBytes(String str) {
        if (TextUtils.isEmpty(str)) {
            return new byte[0];
        }
        try {
            str = str.toUpperCase(Locale.ENGLISH);
        } catch (Throwable e) {
            SecurityLog.error("HexUtil", "hex string toUpperCase exception : " + e.getMessage());
            return new byte[0];
        }
        // Two characters make one byte, and an odd trailing character is dropped, so "ABC" gives
        // one byte.
        int length = str.length() / 2;
        byte[] dst = new byte[length];
        try {
            byte[] src = str.getBytes("UTF-8");
            // Each character is decoded as one hex digit; the high digit is shifted left by four
            // and XORed with the low one. For example, "7F" gives 7<<4 = 112, XOR 15 = 127, and
            // "FF" gives 255, which casts to -1. A non-hex character throws NumberFormatException,
            // and the method then returns an empty array.
            for (int i = 0; i < length; i++) {
                // 每个字符按十六进制数字解析
                dst[i] = (byte) ((Byte.decode("0x" + new String(new byte[]{src[2 * i]}, "UTF-8")) << 4)
                    ^ Byte.decode("0x" + new String(new byte[]{src[2 * i + 1]}, "UTF-8")));
            }
        } catch (UnsupportedEncodingException | NumberFormatException e) {
            SecurityLog.error("HexUtil", "hex string 2 byte array exception : " + e.getMessage());
            return new byte[0];
        }
        return dst;
    }

}
