/*
 * Supplies Retrofit instances by resolving four interceptors, an EnvironmentModule and a converter
 * factory, then passing them to OAuthNetworkModule.provideUnencryptedRetrofit. The constructor and
 * create only store the module and the providers, so nothing is resolved until get is called. Each
 * get call then resolves every provider again, in the module method's parameter order, before it
 * invokes the module. The static provideUnencryptedRetrofit can also be called directly with
 * values that are already resolved. A null Retrofit from the module is rejected rather than passed
 * on.
 */
package com.cynenix.rider.di;

import com.cynenix.environment.EnvironmentModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class OAuthNetworkModule_ProvideUnencryptedRetrofitFactory implements Factory<Retrofit> {
  /**
   * Module instance whose provideUnencryptedRetrofit builds the Retrofit; this factory only
   * gathers that method's arguments.
   */
  private final OAuthNetworkModule module;

  /**
   * All four interceptor providers share the type Provider<Interceptor>, so only their position in
   * the argument list tells them apart. Swapping two of them still compiles, but the module would
   * then receive the wrong interceptor in that slot.
   */
  private final Provider<Interceptor> stethoInterceptorProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> headerInterceptorProvider;

  private final Provider<Interceptor> networkConnectionInterceptorProvider;

  private final Provider<EnvironmentModule> environmentModuleProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public OAuthNetworkModule_ProvideUnencryptedRetrofitFactory(
      OAuthNetworkModule module,
      Provider<Interceptor> stethoInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> networkConnectionInterceptorProvider,
      Provider<EnvironmentModule> environmentModuleProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
    this.environmentModuleProvider = environmentModuleProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Whether each provider's get yields a new or a shared object depends on that provider's own
    // binding; this class caches nothing between calls.
    return provideUnencryptedRetrofit(
        module,
        stethoInterceptorProvider.get(),
        loggingInterceptorProvider.get(),
        headerInterceptorProvider.get(),
        networkConnectionInterceptorProvider.get(),
        environmentModuleProvider.get(),
        converterFactoryProvider.get());
  }

  public static OAuthNetworkModule_ProvideUnencryptedRetrofitFactory create(
      OAuthNetworkModule module,
      Provider<Interceptor> stethoInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> networkConnectionInterceptorProvider,
      Provider<EnvironmentModule> environmentModuleProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new OAuthNetworkModule_ProvideUnencryptedRetrofitFactory(
        module,
        stethoInterceptorProvider,
        loggingInterceptorProvider,
        headerInterceptorProvider,
        networkConnectionInterceptorProvider,
        environmentModuleProvider,
        converterFactoryProvider);
  }

  public static Retrofit provideUnencryptedRetrofit(
      OAuthNetworkModule instance,
      Interceptor stethoInterceptor,
      Interceptor loggingInterceptor,
      Interceptor headerInterceptor,
      Interceptor networkConnectionInterceptor,
      EnvironmentModule environmentModule,
      Converter.Factory converterFactory) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // anything injected with this Retrofit never sees null.
    return Preconditions.checkNotNull(
        instance.provideUnencryptedRetrofit(
            stethoInterceptor,
            loggingInterceptor,
            headerInterceptor,
            networkConnectionInterceptor,
            environmentModule,
            converterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
