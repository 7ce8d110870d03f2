package com.cynenix.rider.security.biometrics

import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import com.cynenix.BiometricsProvider

import java.security.KeyStore

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

import timber.log.Timber

/**
 * Shared utilities for FingerprintManagerBiometricsProvider and
 * BiometricManagerBiometricsProvider. The approach in them is the same but the fingerprint library
 * to handle them is different.
 */
abstract class BaseBiometricsProvider(val context: Context) : BiometricsProvider {
    protected val keyguardManager =
        context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

    /**
     * Generates an encryption key and returns the cipher that is used to
     * authenticate against the user's fingerprints.
     *
     * Returns null below Android M, or if the cipher could not be initialised.
     */
    protected fun generateKeyAndReturnCipher(): Cipher? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                    "AndroidKeyStore")

            // The key is generated anew on every call, replacing any key already stored under the
            // same alias; a failure here is only logged, and then generateCipher finds no usable
            // key and returns null.
            generateKey(keyStore, keyGenerator)

            return generateCipher(keyStore, "DEFAULT_KEY_NAME")
        }

        return null
    }

    private fun generateKey(keystore: KeyStore, keyGenerator: KeyGenerator) {
        try {
            // Loading with null is how the Android key store is opened; it takes no password or
            // stream.
            keystore.load(null)
            // The generator is initialised with a spec that requires user authentication; a
            // failure to generate the key is only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                keyGenerator.init(
                        KeyGenParameterSpec.Builder("DEFAULT_KEY_NAME",
                                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                                // Require the user to authenticate with a fingerprint to
                                // authorize every use of the key
                                .setUserAuthenticationRequired(true)
                                .setEncryptionPaddings(
                                        KeyProperties.ENCRYPTION_PADDING_PKCS7)
                                .build()
                )
            }
            keyGenerator.generateKey()
        } catch (exception: Exception) {
            Timber.tag("REPORT_TAG")
                .e(exception)
        }
    }

    private fun generateCipher(keyStore: KeyStore, keyName: String): Cipher? {
        try {
            val cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" +
                    KeyProperties.BLOCK_MODE_CBC + "/" +
                    KeyProperties.ENCRYPTION_PADDING_PKCS7)

            // Fails with an exception when no key exists under this alias; the catch below turns
            // that into a null return.
            val key = keyStore.getKey( keyName, null) as SecretKey

            // Only encrypt mode is prepared, so the cipher can be handed to a prompt as a crypto
            // object right after initialisation.
            cipher.init(Cipher.ENCRYPT_MODE, key)
            return cipher
        } catch (exception: Exception) {
            Timber.tag("REPORT_TAG")
                .e(exception)
        }
        return null
    }
}
