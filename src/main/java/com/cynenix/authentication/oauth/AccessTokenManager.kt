/*
 * Returns an access token from the account repository, and refreshes only when forced or when no
 * token is stored.
 */
package com.cynenix.authentication.oauth

import com.cynenix.authentication.repository.AccountManagerRepository
import javax.inject.Inject

/**
 * Hands out the access token, refreshing it through the account repository when asked to or when
 * none is stored. Requests carry [ACCESS_TOKEN_PLACEHOLDER] in their body where the token goes.
 */
class AccessTokenManager @Inject constructor(
    private val accountManagerRepository: AccountManagerRepository
) {

    /**
     * Returns the stored token unless [force] is set or there is none, in which case the
     * credentials are refreshed first; null when no token can be had.
     */
    @Synchronized
    fun refresh(force: Boolean): String? {
        // The lock covers both the read and the refresh, so a caller waiting behind a refresh
        // reads the new token instead of refreshing again, unless it forces a refresh itself.
        val current = accountManagerRepository.getCredentials().accessToken
        if (!force && current != null) {
            return current
        }
        // This can still be null when the refresh yields no access token.
        return accountManagerRepository.refreshCredentials().accessToken
    }

    companion object {
        const val ACCESS_TOKEN_PLACEHOLDER = "{{ACCESS_TOKEN}}"
    }
}
