/*
 * Encrypts a string with AES in GCM mode and returns the result as lowercase hex; the one key
 * string is used twice, Base64-decoded for the AES key and taken as raw bytes for the IV.
 */
package unnamed;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmCipher {
    public static String encrypt(String encrypt_key, String plaintext) throws Exception {
        IvParameterSpec ivSpec = new IvParameterSpec(encrypt_key.getBytes());
        // Flag 2 is Base64.NO_WRAP.
        SecretKeySpec newKey = new SecretKeySpec(
                Base64.decode(encrypt_key, 2),
                "AES"
        );
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 1 is Cipher.ENCRYPT_MODE; in GCM, doFinal returns the ciphertext with the
        // authentication tag appended, and all of it is hex-encoded.
        cipher.init(1, newKey, ivSpec);
        byte[] encryptedData = cipher.doFinal(plaintext.getBytes());

        return toHexString(encryptedData);
    }

    public static String toHexString(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        final char[] HEX_ARRAY = "0123456789abcdef".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        // Each byte gives two hex digits, high nibble first; the & 0x0F removes sign extension, so
        // byte 0xAF (-81) shifts to -6, masks to 10 and yields "a", then its low nibble 15 yields
        // "f".
        for (int i = 0; i < bytes.length; i++) {
            hexChars[2*i] = HEX_ARRAY[(bytes[i] >> 4) & 0x0F];
            hexChars[2*i + 1] = HEX_ARRAY[bytes[i] & 0x0F];
        }
        return new String(hexChars);
    }
}
