/*
 * Supplies a SecurityRulesEngine by delegating to the provider method of a SecurityDaggerModule
 * instance. The factory keeps the module plus eight providers. get() takes one value from each
 * provider in parameter order and passes them with the module to the static
 * provideSecurityRulesEngineModule. That method calls the module and rejects a null result. The
 * constructor and create only store references, so no dependency is resolved until get() runs.
 */
package com.cynenix.rider.security.di;

import android.content.Context;

import com.cynenix.DeviceLockRepository;
import com.cynenix.PhoneHomeRepository;
import com.cynenix.SchedulerProvider;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.MinAppVersionModule;
import com.cynenix.rider.security.PingService;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.security.repository.TimeTravelerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityDaggerModule_ProvideSecurityRulesEngineModuleFactory implements Factory<SecurityRulesEngine> {
  /**
   * The module object whose provideSecurityRulesEngineModule method does the actual construction.
   * The same object is used on every get() call rather than being taken from a provider.
   */
  private final SecurityDaggerModule module;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<PhoneHomeRepository> phoneHomeRepositoryProvider;

  private final Provider<TimeTravelerRepository> timeTravelerRepositoryProvider;

  private final Provider<DeviceLockRepository> deviceLockRepositoryProvider;

  private final Provider<PingService> pingServiceProvider;

  private final Provider<MinAppVersionModule> minAppVersionModuleProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Context> contextProvider;

  public SecurityDaggerModule_ProvideSecurityRulesEngineModuleFactory(SecurityDaggerModule module,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PhoneHomeRepository> phoneHomeRepositoryProvider,
      Provider<TimeTravelerRepository> timeTravelerRepositoryProvider,
      Provider<DeviceLockRepository> deviceLockRepositoryProvider,
      Provider<PingService> pingServiceProvider,
      Provider<MinAppVersionModule> minAppVersionModuleProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.configurationManagerProvider = configurationManagerProvider;
    this.phoneHomeRepositoryProvider = phoneHomeRepositoryProvider;
    this.timeTravelerRepositoryProvider = timeTravelerRepositoryProvider;
    this.deviceLockRepositoryProvider = deviceLockRepositoryProvider;
    this.pingServiceProvider = pingServiceProvider;
    this.minAppVersionModuleProvider = minAppVersionModuleProvider;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurityRulesEngine get() {
    // Argument order must match the static method's parameters: configuration manager, phone-home
    // repository, time-traveler repository, device-lock repository, ping service, min-app-version
    // module, scheduler provider, context. All eight types differ, so a misordered argument fails
    // to compile instead of passing silently. Nothing is cached, so each call builds the engine
    // again through the module.
    return provideSecurityRulesEngineModule(module, configurationManagerProvider.get(), phoneHomeRepositoryProvider.get(), timeTravelerRepositoryProvider.get(), deviceLockRepositoryProvider.get(), pingServiceProvider.get(), minAppVersionModuleProvider.get(), schedulerProvider.get(), contextProvider.get());
  }

  public static SecurityDaggerModule_ProvideSecurityRulesEngineModuleFactory create(
      SecurityDaggerModule module,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PhoneHomeRepository> phoneHomeRepositoryProvider,
      Provider<TimeTravelerRepository> timeTravelerRepositoryProvider,
      Provider<DeviceLockRepository> deviceLockRepositoryProvider,
      Provider<PingService> pingServiceProvider,
      Provider<MinAppVersionModule> minAppVersionModuleProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Context> contextProvider) {
    return new SecurityDaggerModule_ProvideSecurityRulesEngineModuleFactory(module, configurationManagerProvider, phoneHomeRepositoryProvider, timeTravelerRepositoryProvider, deviceLockRepositoryProvider, pingServiceProvider, minAppVersionModuleProvider, schedulerProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds the module and all eight values get an engine without
   * building the factory. The module call and the null check are the same as in get().
   */
  public static SecurityRulesEngine provideSecurityRulesEngineModule(SecurityDaggerModule instance,
      ConfigurationManager configurationManager, PhoneHomeRepository phoneHomeRepository,
      TimeTravelerRepository timeTravelerRepository, DeviceLockRepository deviceLockRepository,
      PingService pingService, MinAppVersionModule minAppVersionModule,
      SchedulerProvider schedulerProvider, Context context) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // method returns null, so get() never hands out a null engine.
    return Preconditions.checkNotNull(instance.provideSecurityRulesEngineModule(configurationManager, phoneHomeRepository, timeTravelerRepository, deviceLockRepository, pingService, minAppVersionModule, schedulerProvider, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
