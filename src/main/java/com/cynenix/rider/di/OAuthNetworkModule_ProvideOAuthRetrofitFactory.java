/*
 * Builds the Retrofit instance used for token-authenticated calls. Besides the six interceptors,
 * EnvironmentModule and converter factory also used by the unauthenticated variant, it takes an
 * OkHttp Cache, an AccessTokenAuthenticator and an AccessTokenInterceptor. The constructor and
 * create only record the eleven providers. Each get resolves them in parameter order and forwards
 * the values to the static provideOAuthRetrofit, which delegates to the module and rejects a null
 * result. No value is kept between calls, so reuse of the client depends on scoping elsewhere in
 * the graph.
 */
package com.cynenix.rider.di;

import com.cynenix.authentication.oauth.AccessTokenAuthenticator;
import com.cynenix.authentication.oauth.AccessTokenInterceptor;
import com.cynenix.environment.EnvironmentModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class OAuthNetworkModule_ProvideOAuthRetrofitFactory implements Factory<Retrofit> {
  private final OAuthNetworkModule module;

  /**
   * The cache, authenticator and token interceptor each have their own type and cannot be mixed
   * up, unlike the six Provider<Interceptor> fields that follow.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider;

  private final Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

  /**
   * These six are told apart only by position. Reordering arguments in the constructor or create
   * still compiles but routes interceptors to the wrong module parameters.
   */
  private final Provider<Interceptor> stethoInterceptorProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> headerInterceptorProvider;

  private final Provider<Interceptor> networkConnectionInterceptorProvider;

  private final Provider<Interceptor> encryptionInterceptorProvider;

  private final Provider<Interceptor> phoneHomeUpdateInterceptorProvider;

  private final Provider<EnvironmentModule> environmentModuleProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public OAuthNetworkModule_ProvideOAuthRetrofitFactory(
      OAuthNetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<Interceptor> stethoInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> networkConnectionInterceptorProvider,
      Provider<Interceptor> encryptionInterceptorProvider,
      Provider<Interceptor> phoneHomeUpdateInterceptorProvider,
      Provider<EnvironmentModule> environmentModuleProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.accessTokenAuthenticatorProvider = accessTokenAuthenticatorProvider;
    this.accessTokenInterceptorProvider = accessTokenInterceptorProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
    this.encryptionInterceptorProvider = encryptionInterceptorProvider;
    this.phoneHomeUpdateInterceptorProvider = phoneHomeUpdateInterceptorProvider;
    this.environmentModuleProvider = environmentModuleProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Every call resolves all eleven providers again, cache first and converter factory last, so
    // unscoped bindings produce a fresh Retrofit each time.
    return provideOAuthRetrofit(module, cacheProvider.get(), accessTokenAuthenticatorProvider.get(), accessTokenInterceptorProvider.get(), stethoInterceptorProvider.get(), loggingInterceptorProvider.get(), headerInterceptorProvider.get(), networkConnectionInterceptorProvider.get(), encryptionInterceptorProvider.get(), phoneHomeUpdateInterceptorProvider.get(), environmentModuleProvider.get(), converterFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the module and the eleven providers in the same
   * order.
   */
  public static OAuthNetworkModule_ProvideOAuthRetrofitFactory create(
      OAuthNetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<Interceptor> stethoInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> networkConnectionInterceptorProvider,
      Provider<Interceptor> encryptionInterceptorProvider,
      Provider<Interceptor> phoneHomeUpdateInterceptorProvider,
      Provider<EnvironmentModule> environmentModuleProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new OAuthNetworkModule_ProvideOAuthRetrofitFactory(module, cacheProvider, accessTokenAuthenticatorProvider, accessTokenInterceptorProvider, stethoInterceptorProvider, loggingInterceptorProvider, headerInterceptorProvider, networkConnectionInterceptorProvider, encryptionInterceptorProvider, phoneHomeUpdateInterceptorProvider, environmentModuleProvider, converterFactoryProvider);
  }

  /**
   * Lets callers pass already-built values and reach the module without any providers.
   */
  public static Retrofit provideOAuthRetrofit(OAuthNetworkModule instance, Cache cache,
      AccessTokenAuthenticator accessTokenAuthenticator,
      AccessTokenInterceptor accessTokenInterceptor, Interceptor stethoInterceptor,
      Interceptor loggingInterceptor, Interceptor headerInterceptor,
      Interceptor networkConnectionInterceptor, Interceptor encryptionInterceptor,
      Interceptor phoneHomeUpdateInterceptor, EnvironmentModule environmentModule,
      Converter.Factory converterFactory) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // a client that was never built fails at injection time.
    return Preconditions.checkNotNull(instance.provideOAuthRetrofit(cache, accessTokenAuthenticator, accessTokenInterceptor, stethoInterceptor, loggingInterceptor, headerInterceptor, networkConnectionInterceptor, encryptionInterceptor, phoneHomeUpdateInterceptor, environmentModule, converterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
