/*
 * Encrypts a string with AES/CBC/PKCS5Padding and returns the result Base64-encoded. The key comes
 * from a hex digest of a fixed prefix plus a timestamp. encryptPayload chains the steps: digestHex
 * hashes the text, toHex renders the digest as uppercase hex, and aesCbcEncrypt runs the cipher.
 */
package unnamed;

import com.halomobi.ssp.base.utils.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtil {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * 使用 AES-CBC 对参数进行加密
     */
    public static String encryptPayload(String timeMillis, String selectedArea) throws Exception {
        StringBuilder sbAES = new StringBuilder("halomobi");
        sbAES.append(timeMillis);
        String uuid = digestHex(sbAES.toString());
        // Takes the second half of the hex string, lowercased; a 32-character string gives its
        // last 16. AES accepts only 16, 24 or 32 key bytes, so the digest length decides whether
        // cipher init succeeds.
        String ivParameterString = uuid.substring(uuid.length() / 2).toLowerCase();
        // aesCbcEncrypt reads its IV from the first argument and its key from the second, so
        // ivParameterString becomes the key here.
        return Base64.encode(aesCbcEncrypt("", ivParameterString, selectedArea.getBytes("UTF-8")));
    }

    /**
     * 对输入做摘要并输出 hex 字符串
     */
    public static String digestHex(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            try {
                digest.update(input.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            byte[] bytes = digest.digest();
            return toHex(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public static byte[] aesCbcEncrypt(String encryptedBody, String myKey, byte[] selectedArea) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(myKey.getBytes("UTF-8"), "AES");
        // initialize
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        IvParameterSpec parameterSpec = new IvParameterSpec(encryptedBody.getBytes("UTF-8"));
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, parameterSpec);
        return cipher.doFinal(selectedArea);
    }

    public static String toHex(byte[] bytes) {
        final StringBuilder ret = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; ++i) {
            // Masking before the shift removes the sign extension of Java's signed bytes. Byte
            // 0xFF is -1 as an int, and (-1 & 0xF0) >>> 4 is 15, giving 'F'; -1 >>> 4 alone would
            // index far past the table.
            ret.append(HEX_DIGITS[(bytes[i] & 0xF0) >>> 4]);
            ret.append(HEX_DIGITS[bytes[i] & 0x0F]);
        }
        return ret.toString();
    }
}
