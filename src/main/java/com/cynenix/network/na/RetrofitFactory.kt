/*
 * Builds Retrofit clients for the GraphQL service in three variants: unencrypted, encrypted
 * without auth, and encrypted with auth. Each public factory sorts its interceptors into network
 * and application sets and hands them to createRetrofit. That method gets an OkHttp client from
 * NetworkModule, using fixed timeouts and an optional cache. It combines the client with an
 * RxJava2 call adapter, the given converter, and a base URL made from the "graphql-na" environment
 * endpoint plus the path.
 */
package com.cynenix.network.na

import android.os.Build
import com.cynenix.environment.EnvironmentModule
import com.cynenix.network.NetworkModule
import okhttp3.Cache
import okhttp3.Interceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object RetrofitFactory {

    private const val CONNECTION_TIMEOUT_LIMIT = 10L
    private const val READ_TIMEOUT_LIMIT = 30L

    fun createUnencryptedRetrofit(
        stethoInterceptor: Interceptor,
        loggingInterceptor: Interceptor,
        headerInterceptor: Interceptor,
        networkConnectionInterceptor: Interceptor,
        environmentModule: EnvironmentModule,
        graphqlPath: String,
        converterFactory: Converter.Factory
    ): Retrofit {
        // In this variant the connectivity check sits among the network interceptors. The
        // encrypted variants put it among the application interceptors instead.
        val networkInterceptors = setOf(stethoInterceptor, loggingInterceptor, networkConnectionInterceptor)
        val appInterceptors = setOf(headerInterceptor)

        return createRetrofit(environmentModule, converterFactory, networkInterceptors, appInterceptors, graphqlPath)
    }

    fun createEncryptedNoAuthRetrofit(
        stethoInterceptor: Interceptor,
        loggingInterceptor: Interceptor,
        headerInterceptor: Interceptor,
        networkConnectionInterceptor: Interceptor,
        encryptionInterceptor: Interceptor,
        phoneHomeUpdateInterceptor: Interceptor,
        environmentModule: EnvironmentModule,
        graphqlPath: String,
        converterFactory: Converter.Factory
    ): Retrofit {
        val networkInterceptors = setOf(stethoInterceptor, loggingInterceptor)
        // setOf keeps insertion order, so iterating the set yields header, encryption, phone-home,
        // then connectivity. Passing the same instance twice collapses it to one entry.
        val appInterceptors = setOf(
            headerInterceptor,
            encryptionInterceptor,
            phoneHomeUpdateInterceptor,
            networkConnectionInterceptor
        )

        return createRetrofit(environmentModule, converterFactory, networkInterceptors, appInterceptors, graphqlPath)
    }

    fun createEncryptedAuthenticatedRetrofit(
        cache: Cache,
        accessTokenAuthenticator: Interceptor,
        accessTokenInterceptor: Interceptor,
        stethoInterceptor: Interceptor,
        loggingInterceptor: Interceptor,
        headerInterceptor: Interceptor,
        networkConnectionInterceptor: Interceptor,
        encryptionInterceptor: Interceptor,
        phoneHomeUpdateInterceptor: Interceptor,
        environmentModule: EnvironmentModule,
        graphqlPath: String,
        converterFactory: Converter.Factory
    ): Retrofit {
        val networkInterceptors = setOf(stethoInterceptor, loggingInterceptor)
        // The authenticator is passed as an ordinary Interceptor in the application set, ahead of
        // the token interceptor and encryption.
        val appInterceptors = setOf(
            headerInterceptor,
            accessTokenAuthenticator,
            accessTokenInterceptor,
            encryptionInterceptor,
            phoneHomeUpdateInterceptor,
            networkConnectionInterceptor
        )

        // Only this variant supplies a cache. The other two fall back to createRetrofit's null
        // default.
        return createRetrofit(environmentModule, converterFactory, networkInterceptors, appInterceptors, graphqlPath, cache)
    }

    private fun createRetrofit(
        environmentModule: EnvironmentModule,
        converterFactory: Converter.Factory,
        networkInterceptors: Set<Interceptor>,
        appInterceptors: Set<Interceptor>,
        graphqlPath: String,
        cache: Cache? = null
    ) : Retrofit {
        val networkModule = NetworkModule(
            applicationInterceptors = appInterceptors,
            networkInterceptors = networkInterceptors,
            cache = cache,
            connectionTimeout = CONNECTION_TIMEOUT_LIMIT,
            readTimeout = READ_TIMEOUT_LIMIT,
            useLogging = true,
            forceHttp1 = Build.VERSION.SDK_INT < 21
        )

        // Retrofit's baseUrl throws unless the URL ends with "/", which buildUrl guarantees by
        // appending one when the path lacks it.
        return Retrofit.Builder()
            .baseUrl(buildUrl(environmentModule, graphqlPath))
            .client(networkModule.httpClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(converterFactory)
            .build()
    }

    /**
     * Adds a "/" between endpoint and path only when neither supplies one, then ensures a trailing
     * "/". For example, an endpoint without a trailing slash and the path "graphql" gives endpoint
     * + "/graphql/".
     */
    private fun buildUrl(environmentModule: EnvironmentModule, path: String): String {
        val endpoint = environmentModule.getEnvironment("graphql-na").endpoint
        return StringBuilder(endpoint)
            .append(if (path.startsWith("/") || endpoint.endsWith("/")) "" else "/")
            .append(path)
            .append(if (path.endsWith("/")) "" else "/")
            .toString()
    }
}
