/*
 * Both calls map one string to another; @Throws exposes IOException to Java callers as a checked
 * exception.
 */
package com.cynenix.security

import java.io.IOException

/**
 * Encrypts what is sent to the secure API and decrypts its answers.
 */
interface EncryptionModule {

    @Throws(IOException::class)
    fun encrypt(plainText: String): String

    @Throws(IOException::class)
    fun decrypt(cipherText: String): String
}
