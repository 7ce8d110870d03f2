/*
 * Holds one app id string that callers read and replace through a single property.
 */
package com.cynenix

/**
 * Keeps the id this installation sends with every request.
 */
interface AppIdManager {

    var appId: String
}
