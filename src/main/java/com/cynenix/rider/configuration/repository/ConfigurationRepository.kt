package com.cynenix.rider.configuration.repository

import com.cynenix.configuration.model.Configuration
import java.io.IOException

/**
 * Where the remote configuration comes from.
 */
interface ConfigurationRepository {

    /**
     * Fetches the configuration from the server, stores it and returns it.
     */
    @Throws(IOException::class)
    fun syncConfiguration(): Configuration
}
