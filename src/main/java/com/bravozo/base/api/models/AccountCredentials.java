/*
 * Holds a username and password in encrypted form and reads them back only with a private key.
 * Encryption and decryption both go through CryptoUtils; the no-argument constructor leaves both
 * fields null.
 */
package com.bravozo.base.api.models;

import com.bravozo.base.utils.CryptoUtils;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * A username and password kept for biometric sign-in. Both are stored encrypted with the app's
 * public key (Base64 text), so only the matching private key can read them back.
 */
public class AccountCredentials {

    private String username;
    private String password;

    public AccountCredentials() {
    }

    /**
     * Without a key nothing is stored, so the credentials read back as null.
     */
    public AccountCredentials(String username, String password, PublicKey publicKey) {
        // Each value is encrypted separately with the same key, so both must be read back with the
        // one matching private key.
        this.username = CryptoUtils.encrypt(username, publicKey);
        this.password = CryptoUtils.encrypt(password, publicKey);
    }

    /**
     * Null when the key is missing or does not match the one used to store the credentials.
     */
    public String getUsername(PrivateKey privateKey) {
        // Decrypts on every call; the plain text is never kept in a field.
        return CryptoUtils.decrypt(username, privateKey);
    }

    public String getPassword(PrivateKey privateKey) {
        return CryptoUtils.decrypt(password, privateKey);
    }
}
