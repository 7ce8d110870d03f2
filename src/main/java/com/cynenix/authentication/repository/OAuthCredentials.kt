package com.cynenix.authentication.repository

/**
 * The signed-in account's tokens; either may be missing when nobody is signed in.
 */
data class OAuthCredentials(
    val accessToken: String?,
    val refreshToken: String?
)
