/*
 * A synchronous accessor for the current Configuration; presenters read its style from it.
 */
package com.cynenix.rider.configuration

import com.cynenix.configuration.model.Configuration

/**
 * Holds the configuration currently in force.
 */
interface ConfigurationManager {

    fun get(): Configuration
}
