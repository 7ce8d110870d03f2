/*
 * Turns text into a SHA-256 digest and digests into lower-case hex, and turns text into RSA
 * ciphertext carried as single-line Base64 and back. encrypt and decrypt share one transformation
 * and the NO_WRAP Base64 flag, so output from one reverses only with the other. Failures in the
 * RSA paths are logged under TAG.
 */
package com.bravozo.base.utils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;

/**
 * Hashing and RSA helpers. The key pair comes from the Android key store and may be missing on
 * some devices, so the RSA helpers accept null keys and answer null instead of throwing.
 */
public class CryptoUtils {
    private static final String TAG = "CryptoUtils";
    /**
     * PKCS#1 v1.5 padding caps plaintext at the key size in bytes minus 11, e.g. 245 bytes for a
     * 2048-bit key. Longer UTF-8 text makes doFinal throw, and encrypt then returns null.
     */
    private static final String RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * SHA-256 of the UTF-8 bytes of text; 32 bytes.
     */
    public static byte[] getSHA256Hash(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // Null text throws NullPointerException here, and it is not caught.
            return digest.digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lower-case hex, two digits per byte, e.g. {0x0f, 0xa0} gives "0fa0".
     */
    public static String bin2hex(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // The mask maps a negative byte into 0 to 255: (byte) 0xa0 is -96 but becomes 160,
            // giving high nibble 10 and low nibble 0, so "a0". Unmasked, -96 >>> 4 would be a huge
            // index.
            int v = data[i] & 0xff;
            out[i * 2] = HEX_DIGITS[v >>> 4];
            out[i * 2 + 1] = HEX_DIGITS[v & 0x0f];
        }
        return new String(out);
    }

    /**
     * Encrypts the UTF-8 text with the public key and returns it as Base64. Null text, a null key
     * or a failing cipher give null.
     */
    public static String encrypt(String text, PublicKey publicKey) {
        if (text == null || publicKey == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP leaves out line breaks, and decrypt decodes with the same flag.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException | RuntimeException e) {
            Log.e(TAG, "Unable to encrypt", e);
            return null;
        }
    }

    /**
     * Reverses encrypt with the matching private key. Null input, a null key, or text that was
     * not encrypted for this key give null.
     */
    public static String decrypt(String encryptedText, PrivateKey privateKey) {
        if (encryptedText == null || privateKey == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            // Text that is not valid Base64 makes decode throw IllegalArgumentException, which is
            // caught below as a RuntimeException.
            byte[] decrypted = cipher.doFinal(Base64.decode(encryptedText, Base64.NO_WRAP));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            Log.e(TAG, "Unable to decrypt", e);
            return null;
        }
    }
}
