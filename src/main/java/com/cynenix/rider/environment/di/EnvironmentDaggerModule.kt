/*
 * Builds the environment registry from a base URL that is supplied when the module is constructed.
 */
package com.cynenix.rider.environment.di

import com.cynenix.environment.DefaultEnvironmentModule
import com.cynenix.environment.Environment
import com.cynenix.environment.EnvironmentModule

import dagger.Module
import dagger.Provides

@Module
class EnvironmentDaggerModule(private @Transient val baseUrl: String)
{
    /**
     * Registers a single environment under the key "graphql-na". Because the provider is unscoped,
     * a new instance is built on every request.
     */
    @Provides
    fun providesEnvironmentModule(): EnvironmentModule = DefaultEnvironmentModule.Builder()
        .add("graphql-na", providesNaGraphQlEnvironment())
        .build()

    /**
     * Combines the constructor's baseUrl with a fixed name and a variable map of scope and OAuth
     * client entries.
     */
    internal fun providesNaGraphQlEnvironment(): Environment = Environment(
        name = "MA1-GraphQL",
        baseUrl = baseUrl,
        varMap = mapOf(
            Pair("env-key-scope", "env-key-scope"),
            Pair("env-key-oauth-client-id", "YOUR_OAUTH_CLIENT_ID"),
            Pair("env-key-oauth-client-secret", "YOUR_OAUTH_CLIENT_SECRET")
        )
    )
}
