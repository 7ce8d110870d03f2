/*
 * One synchronous check of connectivity, answered as a boolean when called.
 */
package com.cynenix

/**
 * Tells whether the device currently has a network connection.
 */
interface NetworkStatusProvider {

    fun isConnected(): Boolean
}
