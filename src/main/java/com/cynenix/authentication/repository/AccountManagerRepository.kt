/*
 * Reads the stored OAuth credentials, and trades the refresh token for new ones when asked.
 */
package com.cynenix.authentication.repository

/**
 * Where the signed-in account's tokens are kept.
 */
interface AccountManagerRepository {

    fun getCredentials(): OAuthCredentials

    /**
     * Trades the stored refresh token for new tokens, stores them and returns them.
     */
    fun refreshCredentials(): OAuthCredentials
}
