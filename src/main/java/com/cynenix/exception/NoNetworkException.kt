package com.cynenix.exception

import java.io.IOException

/**
 * A request was refused before sending because the device is offline.
 */
class NoNetworkException(message: String) : IOException(message)
