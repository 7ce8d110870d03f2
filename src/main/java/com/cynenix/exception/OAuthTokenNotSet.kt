package com.cynenix.exception

import java.io.IOException

/**
 * A request needs the user's access token, but none is stored.
 */
class OAuthTokenNotSet(message: String) : IOException(message)
