/*
 * Builds the three Retrofit adapters the app uses, which differ in path, encryption and
 * authentication, along with the token refresh service and the account repository. All three
 * adapters share the Stetho, logging, header and network-connection interceptors. The unencrypted
 * adapter uses "/api". The no-auth adapter uses "/secure-api" and adds the encryption and
 * phone-home interceptors. The OAuth adapter adds an HTTP cache and the access-token authenticator
 * and interceptor on top of those. RefreshService is created from the no-auth adapter and passed
 * into the account repository, which keeps refresh calls out of the client that carries the
 * access-token components.
 */
package com.cynenix.rider.di

import android.accounts.AccountManager
import android.content.Context

import com.cynenix.ScopeProvider
import com.cynenix.authentication.oauth.AccessTokenAuthenticator
import com.cynenix.authentication.oauth.AccessTokenInterceptor
import com.cynenix.authentication.oauth.RefreshService
import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.authentication.repository.DefaultAccountManagerRepository
import com.cynenix.environment.EnvironmentModule
import com.cynenix.network.graphql.GraphQLErrorHandler
import com.cynenix.network.na.RetrofitFactory
import com.cynenix.rider.R

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.Interceptor

import retrofit2.Converter
import retrofit2.Retrofit

@Module
class OAuthNetworkModule {

    /**
     * Uses the no-auth adapter rather than the OAuth one, so refresh requests do not pass through
     * AccessTokenAuthenticator or AccessTokenInterceptor.
     */
    @Singleton
    @Provides
    fun provideRefreshService(@Named("noAuthRetrofitAdapter") retrofit: Retrofit): RefreshService {
        return retrofit.create(RefreshService::class.java)
    }

    /**
     * Takes the "/api" path segment, where both encrypted adapters take "/secure-api", and
     * receives neither the encryption nor the phone-home interceptor.
     */
    @Provides
    @Named("unencryptedRetrofitAdapter")
    @Singleton
    fun provideUnencryptedRetrofit(
        @Named("stethoInterceptor") stethoInterceptor: Interceptor,
        @Named("httpLoggingInterceptor") loggingInterceptor: Interceptor,
        @Named("headerInterceptor") headerInterceptor: Interceptor,
        @Named("networkConnectionInterceptor") networkConnectionInterceptor: Interceptor,
        environmentModule: EnvironmentModule,
        converterFactory: Converter.Factory
    ): Retrofit {
        return RetrofitFactory.createUnencryptedRetrofit(
            stethoInterceptor,
            loggingInterceptor,
            headerInterceptor,
            networkConnectionInterceptor,
            environmentModule,
            "/api",
            converterFactory
        )
    }

    /**
     * Receives the same four shared interceptors plus the encryption and phone-home ones, but no
     * Cache, authenticator or access-token interceptor.
     */
    @Provides
    @Named("noAuthRetrofitAdapter")
    @Singleton
    fun provideNoAuthRetrofit(
        @Named("stethoInterceptor") stethoInterceptor: Interceptor,
        @Named("httpLoggingInterceptor") loggingInterceptor: Interceptor,
        @Named("headerInterceptor") headerInterceptor: Interceptor,
        @Named("networkConnectionInterceptor") networkConnectionInterceptor: Interceptor,
        @Named("encryptionInterceptor") encryptionInterceptor: Interceptor,
        @Named("phoneHomeUpdateInterceptor") phoneHomeUpdateInterceptor: Interceptor,
        environmentModule: EnvironmentModule,
        converterFactory: Converter.Factory
    ): Retrofit {
        return RetrofitFactory.createEncryptedNoAuthRetrofit(
            stethoInterceptor,
            loggingInterceptor,
            headerInterceptor,
            networkConnectionInterceptor,
            encryptionInterceptor,
            phoneHomeUpdateInterceptor,
            environmentModule,
            "/secure-api",
            converterFactory
        )
    }

    /**
     * Several arguments share the Interceptor type, so passing two of them in the wrong order
     * would still compile but wire the wrong interceptor into the wrong slot. The order here must
     * match RetrofitFactory's parameters exactly; the same holds for the other two adapters.
     */
    @Provides
    @Named("oAuthRetrofitAdapter")
    @Singleton
    fun provideOAuthRetrofit(
        cache: Cache,
        accessTokenAuthenticator: AccessTokenAuthenticator,
        accessTokenInterceptor: AccessTokenInterceptor,
        @Named("stethoInterceptor") stethoInterceptor: Interceptor,
        @Named("httpLoggingInterceptor") loggingInterceptor: Interceptor,
        @Named("headerInterceptor") headerInterceptor: Interceptor,
        @Named("networkConnectionInterceptor") networkConnectionInterceptor: Interceptor,
        @Named("encryptionInterceptor") encryptionInterceptor: Interceptor,
        @Named("phoneHomeUpdateInterceptor") phoneHomeUpdateInterceptor: Interceptor,
        environmentModule: EnvironmentModule,
        converterFactory: Converter.Factory
    ): Retrofit {
        // This is the only adapter given the HTTP Cache, the authenticator and the access-token
        // interceptor. Catalog's AuthAgencyMetadataService and the payment module's PaymentService
        // are created from it.
        return RetrofitFactory.createEncryptedAuthenticatedRetrofit(
            cache,
            accessTokenAuthenticator,
            accessTokenInterceptor,
            stethoInterceptor,
            loggingInterceptor,
            headerInterceptor,
            networkConnectionInterceptor,
            encryptionInterceptor,
            phoneHomeUpdateInterceptor,
            environmentModule,
            "/secure-api",
            converterFactory
        )
    }

    /**
     * The repository receives the system AccountManager for this context. The account type is read
     * from a string resource each time this singleton is first built.
     */
    @Singleton
    @Provides
    internal fun providesAccountManagerRepository(
        refreshService: RefreshService,
        context: Context,
        scopeProvider: ScopeProvider,
        graphQLErrorHandler: GraphQLErrorHandler
    ): AccountManagerRepository {
        // The constructor expects the context first and the refresh service second, unlike the
        // order of this method's parameters.
        return DefaultAccountManagerRepository(
            context,
            refreshService,
            AccountManager.get(context),
            scopeProvider,
            context.getString(R.string.account_manager_account_type),
            graphQLErrorHandler
        )
    }
}
