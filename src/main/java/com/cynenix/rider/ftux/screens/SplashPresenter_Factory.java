/*
 * Builds SplashPresenter instances for Dagger from ten dependency providers. The constructor or
 * create() stores the providers, get() resolves each one and passes the values to newInstance, and
 * newInstance calls the SplashPresenter constructor. Nothing is resolved until get() runs, and no
 * instance is reused between calls, so each get() returns a new presenter.
 */
package com.cynenix.rider.ftux.screens;

import com.cynenix.AppIdManager;
import com.cynenix.SchedulerProvider;
import com.cynenix.mvp.DelayInteractor;
import com.cynenix.rider.account.NewFeatureOnboardingDisplayEngine;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.ftux.FirstLaunchSetupInteractor;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.upgrade.UpgradeOrchestrator;
import com.cynenix.user.module.UserModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Each field holds a Provider rather than a value, so dependencies are looked up when get()
   * runs, not when the factory is built.
   */
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<FirstLaunchSetupInteractor> firstLaunchSetupInteractorProvider;

  private final Provider<NewFeatureOnboardingDisplayEngine> newFeatureOnboardingDisplayEngineProvider;

  private final Provider<SecurityRulesEngine> securityRulesEngineProvider;

  /**
   * Despite its name, this is a Provider that wraps a SchedulerProvider. Its get() returns the
   * SchedulerProvider itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DelayInteractor> delayInteractorProvider;

  private final Provider<UpgradeOrchestrator> upgradeOrchestratorProvider;

  private final Provider<AppIdManager> appIdManagerProvider;

  private final Provider<UserModule> userModuleProvider;

  public SplashPresenter_Factory(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<FirstLaunchSetupInteractor> firstLaunchSetupInteractorProvider,
      Provider<NewFeatureOnboardingDisplayEngine> newFeatureOnboardingDisplayEngineProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DelayInteractor> delayInteractorProvider,
      Provider<UpgradeOrchestrator> upgradeOrchestratorProvider,
      Provider<AppIdManager> appIdManagerProvider, Provider<UserModule> userModuleProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.firstLaunchSetupInteractorProvider = firstLaunchSetupInteractorProvider;
    this.newFeatureOnboardingDisplayEngineProvider = newFeatureOnboardingDisplayEngineProvider;
    this.securityRulesEngineProvider = securityRulesEngineProvider;
    this.schedulerProvider = schedulerProvider;
    this.delayInteractorProvider = delayInteractorProvider;
    this.upgradeOrchestratorProvider = upgradeOrchestratorProvider;
    this.appIdManagerProvider = appIdManagerProvider;
    this.userModuleProvider = userModuleProvider;
  }

  @Override
  public SplashPresenter get() {
    // Calls each provider exactly once per get(), in the SplashPresenter constructor's parameter
    // order. Whether a provider returns a shared or a fresh dependency is up to that provider.
    return newInstance(configurationManagerProvider.get(), featureManagerProvider.get(), firstLaunchSetupInteractorProvider.get(), newFeatureOnboardingDisplayEngineProvider.get(), securityRulesEngineProvider.get(), schedulerProvider.get(), delayInteractorProvider.get(), upgradeOrchestratorProvider.get(), appIdManagerProvider.get(), userModuleProvider.get());
  }

  /**
   * Does the same as the constructor. All ten Provider types are distinct, so arguments passed in
   * the wrong order fail to compile rather than being silently swapped.
   */
  public static SplashPresenter_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<FirstLaunchSetupInteractor> firstLaunchSetupInteractorProvider,
      Provider<NewFeatureOnboardingDisplayEngine> newFeatureOnboardingDisplayEngineProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DelayInteractor> delayInteractorProvider,
      Provider<UpgradeOrchestrator> upgradeOrchestratorProvider,
      Provider<AppIdManager> appIdManagerProvider, Provider<UserModule> userModuleProvider) {
    return new SplashPresenter_Factory(configurationManagerProvider, featureManagerProvider, firstLaunchSetupInteractorProvider, newFeatureOnboardingDisplayEngineProvider, securityRulesEngineProvider, schedulerProvider, delayInteractorProvider, upgradeOrchestratorProvider, appIdManagerProvider, userModuleProvider);
  }

  /**
   * Skips the providers: the caller passes resolved instances in the SplashPresenter constructor's
   * order, and they are handed straight through with no null checks.
   */
  public static SplashPresenter newInstance(ConfigurationManager configurationManager,
      FeatureManager featureManager, FirstLaunchSetupInteractor firstLaunchSetupInteractor,
      NewFeatureOnboardingDisplayEngine newFeatureOnboardingDisplayEngine,
      SecurityRulesEngine securityRulesEngine, SchedulerProvider schedulerProvider,
      DelayInteractor delayInteractor, UpgradeOrchestrator upgradeOrchestrator,
      AppIdManager appIdManager, UserModule userModule) {
    return new SplashPresenter(configurationManager, featureManager, firstLaunchSetupInteractor, newFeatureOnboardingDisplayEngine, securityRulesEngine, schedulerProvider, delayInteractor, upgradeOrchestrator, appIdManager, userModule);
  }
}
