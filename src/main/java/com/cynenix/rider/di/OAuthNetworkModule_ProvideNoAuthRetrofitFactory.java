/*
 * Builds a Retrofit instance without access-token handling by handing six interceptors, an
 * EnvironmentModule and a converter factory to the module's provideNoAuthRetrofit. The constructor
 * and create only store one provider per dependency. Each get call resolves all of them in
 * declaration order, passes the values to the static provideNoAuthRetrofit, and that method
 * rejects a null Retrofit. Nothing is cached here, so whether callers share one Retrofit depends
 * on how the graph scopes this factory.
 */
package com.cynenix.rider.di;

import com.cynenix.environment.EnvironmentModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class OAuthNetworkModule_ProvideNoAuthRetrofitFactory implements Factory<Retrofit> {
  private final OAuthNetworkModule module;

  /**
   * The six interceptor providers share the type Provider<Interceptor>, so only their position
   * tells them apart. Swapping two constructor arguments still compiles but hands the module the
   * wrong interceptors.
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
   * Stores the providers without calling them, so no dependency is built until get runs.
   */
  public OAuthNetworkModule_ProvideNoAuthRetrofitFactory(
      OAuthNetworkModule module,
      Provider<Interceptor> stethoInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> networkConnectionInterceptorProvider,
      Provider<Interceptor> encryptionInterceptorProvider,
      Provider<Interceptor> phoneHomeUpdateInterceptorProvider,
      Provider<EnvironmentModule> environmentModuleProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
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
    // Every call resolves each provider again, so unscoped providers yield new interceptors and a
    // new Retrofit each time.
    return provideNoAuthRetrofit(module, stethoInterceptorProvider.get(), loggingInterceptorProvider.get(), headerInterceptorProvider.get(), networkConnectionInterceptorProvider.get(), encryptionInterceptorProvider.get(), phoneHomeUpdateInterceptorProvider.get(), environmentModuleProvider.get(), converterFactoryProvider.get());
  }

  /**
   * Static form of the constructor, with the same nine arguments in the same order; the same
   * positional risk applies to the interceptors.
   */
  public static OAuthNetworkModule_ProvideNoAuthRetrofitFactory create(
      OAuthNetworkModule module,
      Provider<Interceptor> stethoInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> networkConnectionInterceptorProvider,
      Provider<Interceptor> encryptionInterceptorProvider,
      Provider<Interceptor> phoneHomeUpdateInterceptorProvider,
      Provider<EnvironmentModule> environmentModuleProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new OAuthNetworkModule_ProvideNoAuthRetrofitFactory(module, stethoInterceptorProvider, loggingInterceptorProvider, headerInterceptorProvider, networkConnectionInterceptorProvider, encryptionInterceptorProvider, phoneHomeUpdateInterceptorProvider, environmentModuleProvider, converterFactoryProvider);
  }

  /**
   * Can be called directly with ready-made values, bypassing the providers.
   */
  public static Retrofit provideNoAuthRetrofit(OAuthNetworkModule instance,
      Interceptor stethoInterceptor, Interceptor loggingInterceptor,
      Interceptor headerInterceptor, Interceptor networkConnectionInterceptor,
      Interceptor encryptionInterceptor, Interceptor phoneHomeUpdateInterceptor,
      EnvironmentModule environmentModule, Converter.Factory converterFactory) {
    // A null from the module becomes a NullPointerException carrying this message, rather than a
    // null Retrofit reaching its users.
    return Preconditions.checkNotNull(instance.provideNoAuthRetrofit(stethoInterceptor, loggingInterceptor, headerInterceptor, networkConnectionInterceptor, encryptionInterceptor, phoneHomeUpdateInterceptor, environmentModule, converterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
