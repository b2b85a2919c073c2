/*
 * Encrypts a string with AES/CBC/PKCS5Padding, keyed by the raw default-charset bytes of a key
 * string, and returns the ciphertext as Base64 text.
 */
package unnamed;

import android.util.Base64;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    /**
     * 加密字符串
     */
    public static String encrypt(String key, String srcData) {
        byte[] encrypted = null;
        try {
            Key secretKey = createKey(key);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The key bytes also serve as the IV, which must be 16 bytes long. So only a key whose
            // bytes number 16 gets past init; any other length throws.
            IvParameterSpec iv = new IvParameterSpec(key.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
            encrypted = cipher.doFinal(srcData.getBytes());

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any failure above leaves this null, so the method returns an empty string.
        if (encrypted == null) {
            encrypted = new byte[0];
        }
        return new String(Base64.encode(encrypted, Base64.DEFAULT)).trim();
    }


    public static Key createKey(String password) throws Exception {
        Key key;
        try {
            key = new SecretKeySpec(password.getBytes(), "AES");
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return key;
    }

}
