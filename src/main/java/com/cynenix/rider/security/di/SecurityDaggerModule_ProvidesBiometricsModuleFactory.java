/*
 * Supplies a BiometricsProvider by calling providesBiometricsModule on a stored
 * SecurityDaggerModule. The context, configuration manager and scheduler provider it needs come
 * from three providers. get() resolves those three providers on each call, and the static method
 * rejects a null result from the module.
 */
package com.cynenix.rider.security.di;

import android.content.Context;

import com.cynenix.BiometricsProvider;
import com.cynenix.SchedulerProvider;
import com.cynenix.rider.configuration.ConfigurationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityDaggerModule_ProvidesBiometricsModuleFactory implements Factory<BiometricsProvider> {
  private final SecurityDaggerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SecurityDaggerModule_ProvidesBiometricsModuleFactory(SecurityDaggerModule module,
      Provider<Context> contextProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BiometricsProvider get() {
    // Each get() takes fresh values from the providers and calls the module again, because this
    // code keeps no cached BiometricsProvider.
    return providesBiometricsModule(module, contextProvider.get(), configurationManagerProvider.get(), schedulerProvider.get());
  }

  public static SecurityDaggerModule_ProvidesBiometricsModuleFactory create(
      SecurityDaggerModule module, Provider<Context> contextProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SecurityDaggerModule_ProvidesBiometricsModuleFactory(module, contextProvider, configurationManagerProvider, schedulerProvider);
  }

  public static BiometricsProvider providesBiometricsModule(SecurityDaggerModule instance,
      Context context, ConfigurationManager configurationManager,
      SchedulerProvider schedulerProvider) {
    // A null return from the module method becomes a NullPointerException with this message
    // instead of a null BiometricsProvider.
    return Preconditions.checkNotNull(instance.providesBiometricsModule(context, configurationManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
