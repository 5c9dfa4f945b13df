/*
 * Encrypts and decrypts strings with Triple DES in ECB mode with PKCS5 padding, using the key held
 * on the static instance and carrying cipher text as Base64. Failures are logged through Logger
 * and return an empty string. It also builds a numeric checksum string from an integer range.
 */
package app.crypto;

import android.util.Base64;

import app.log.Logger;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public class CryptoUtil {

    public static final String ALGORITHNAME = "DESede/ECB/PKCS5Padding";
    public static final String TAG = "Encipher";
    public static CryptoUtil instance;
    public SecretKey secretKey;

    /**
     * Encrypts a string.
     *
     * @param data - original string
     * @return encrypted string in base64 format.
     */
    public static String encrypt(String data) {
        // The static instance must be assigned before this runs. With no key, the input comes back
        // unchanged, so callers may store plain text.
        if (instance.secretKey == null) {
            return data;
        }

        try {
            Cipher cipher = Cipher.getInstance(ALGORITHNAME);
            cipher.init(Cipher.ENCRYPT_MODE, instance.secretKey);
            final byte[] bytes = data.getBytes("utf-8");
            final byte[] encryptedBytes = cipher.doFinal(bytes);
            // Base64.DEFAULT breaks lines every 76 characters and ends with a newline; decrypt
            // decodes with the same flag.
            return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);

        } catch (Exception e) {
            Logger.error(TAG, "error in encode");
        }

        return "";
    }

    /**
     * Decrypts a base64 string.
     *
     * @param data - base64 encoded cipher text
     * @return decrypted string, or an empty string on failure.
     */
    public static String decrypt(String data) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHNAME);
            cipher.init(Cipher.DECRYPT_MODE, instance.secretKey);
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            byte[] source = cipher.doFinal(bytes);
            return new String(source, "utf-8");
        } catch (Exception e) {
            Logger.error(TAG, "error in decode");
        }
        return "";
    }

    /**
     * Each term is ((i % 7) * i) % 17 and then % 211, so for non-negative i it lies in 0..16.
     * Example with start 0, end 3, multiplier 5: the terms are 0, 1 and 4, giving "10". When start
     * >= end the result is the multiplier alone.
     */
    public static String checksum(int start, int end, int multiplier) {
        int result = multiplier;
        for (int i = start; i < end; i++) {
            result += (i % 7) * i % 17 % 211;
        }
        return String.valueOf(result);
    }
}
