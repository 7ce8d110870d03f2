/*
 * Builds ProductCheckoutPresenter objects from thirteen dependency providers. The providers are
 * only stored when the factory is made, and nothing is pulled from them until get() runs. get()
 * asks each provider for one value, in constructor order, and passes the values to newInstance,
 * which calls the presenter constructor. Every get() therefore returns a new presenter, while
 * whether its dependencies are shared depends on each provider's own binding. newInstance can also
 * be called directly with dependencies that are already built.
 */
package com.cynenix.rider.checkout;

import com.cynenix.BiometricsProvider;
import com.cynenix.CurrencyFormatter;
import com.cynenix.SchedulerProvider;
import com.cynenix.payment.android.GooglePayManager;
import com.cynenix.payment.braintree.GetGooglePayTokenInteractor;
import com.cynenix.payment.braintree.GetGooglePayTokenizationParametersInteractor;
import com.cynenix.payment.interactor.ClearUserDefaultPaymentInteractor;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.user.module.UserModule;
import com.cynenix.userSecuritySettings.UserSecuritySettingsModule;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers only, never a presenter, so the factory keeps no state between get() calls
 * beyond what the providers keep themselves.
 */
public final class ProductCheckoutPresenter_Factory
    implements Factory<ProductCheckoutPresenter> {
  /**
   * Fields follow the order of the constructor parameters, which is also the order get() reads
   * them in.
   */
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ClearUserDefaultPaymentInteractor> clearUserDefaultPaymentInteractorProvider;

  private final Provider<UserSecuritySettingsModule> userSecuritySettingsModuleProvider;

  private final Provider<UserModule> userModuleProvider;

  private final Provider<GetGooglePayTokenizationParametersInteractor> getGooglePayTokenizationParametersInteractorProvider;

  private final Provider<GetGooglePayTokenInteractor> getGooglePayTokenInteractorProvider;

  private final Provider<GooglePayManager> googlePayManagerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<CheckoutModule> checkoutModuleProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<BiometricsProvider> biometricsProvider;

  /**
   * Takes one provider per presenter dependency; none of them is called here.
   */
  public ProductCheckoutPresenter_Factory(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ClearUserDefaultPaymentInteractor> clearUserDefaultPaymentInteractorProvider,
      Provider<UserSecuritySettingsModule> userSecuritySettingsModuleProvider,
      Provider<UserModule> userModuleProvider,
      Provider<GetGooglePayTokenizationParametersInteractor> getGooglePayTokenizationParametersInteractorProvider,
      Provider<GetGooglePayTokenInteractor> getGooglePayTokenInteractorProvider,
      Provider<GooglePayManager> googlePayManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<CheckoutModule> checkoutModuleProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<BiometricsProvider> biometricsProvider) {
    // Plain assignments with no provider calls, so a dependency that cannot be built yet causes no
    // failure until get() runs.
    this.configurationManagerProvider = configurationManagerProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.clearUserDefaultPaymentInteractorProvider = clearUserDefaultPaymentInteractorProvider;
    this.userSecuritySettingsModuleProvider = userSecuritySettingsModuleProvider;
    this.userModuleProvider = userModuleProvider;
    this.getGooglePayTokenizationParametersInteractorProvider = getGooglePayTokenizationParametersInteractorProvider;
    this.getGooglePayTokenInteractorProvider = getGooglePayTokenInteractorProvider;
    this.googlePayManagerProvider = googlePayManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.checkoutModuleProvider = checkoutModuleProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.biometricsProvider = biometricsProvider;
  }

  /**
   * The result is not cached: two calls to get() build two separate presenters, each with freshly
   * requested dependencies.
   */
  @Override
  public ProductCheckoutPresenter get() {
    // Java evaluates these arguments left to right, so the providers are asked in the listed
    // order; if one get() throws, the later providers are never asked and no presenter is built.
    return newInstance(
        configurationManagerProvider.get(),
        phraseManagerProvider.get(),
        schedulerProvider.get(),
        clearUserDefaultPaymentInteractorProvider.get(),
        userSecuritySettingsModuleProvider.get(),
        userModuleProvider.get(),
        getGooglePayTokenizationParametersInteractorProvider.get(),
        getGooglePayTokenInteractorProvider.get(),
        googlePayManagerProvider.get(),
        featureManagerProvider.get(),
        checkoutModuleProvider.get(),
        currencyFormatterProvider.get(),
        biometricsProvider.get());
  }

  /**
   * Static equivalent of the constructor; it takes the same thirteen providers in the same order
   * and adds no checks.
   */
  public static ProductCheckoutPresenter_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ClearUserDefaultPaymentInteractor> clearUserDefaultPaymentInteractorProvider,
      Provider<UserSecuritySettingsModule> userSecuritySettingsModuleProvider,
      Provider<UserModule> userModuleProvider,
      Provider<GetGooglePayTokenizationParametersInteractor> getGooglePayTokenizationParametersInteractorProvider,
      Provider<GetGooglePayTokenInteractor> getGooglePayTokenInteractorProvider,
      Provider<GooglePayManager> googlePayManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<CheckoutModule> checkoutModuleProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<BiometricsProvider> biometricsProvider) {
    // Passes the providers through unchanged; swapping two of them would fail to compile because
    // every provider has a different type argument.
    return new ProductCheckoutPresenter_Factory(
        configurationManagerProvider,
        phraseManagerProvider,
        schedulerProvider,
        clearUserDefaultPaymentInteractorProvider,
        userSecuritySettingsModuleProvider,
        userModuleProvider,
        getGooglePayTokenizationParametersInteractorProvider,
        getGooglePayTokenInteractorProvider,
        googlePayManagerProvider,
        featureManagerProvider,
        checkoutModuleProvider,
        currencyFormatterProvider,
        biometricsProvider);
  }

  /**
   * Takes finished instances instead of providers and validates nothing, so a null argument
   * reaches the presenter constructor as it is.
   */
  public static ProductCheckoutPresenter newInstance(
      ConfigurationManager configurationManager, PhraseManager phraseManager,
      SchedulerProvider schedulerProvider,
      ClearUserDefaultPaymentInteractor clearUserDefaultPaymentInteractor,
      UserSecuritySettingsModule userSecuritySettingsModule, UserModule userModule,
      GetGooglePayTokenizationParametersInteractor getGooglePayTokenizationParametersInteractor,
      GetGooglePayTokenInteractor getGooglePayTokenInteractor, GooglePayManager googlePayManager,
      FeatureManager featureManager, CheckoutModule checkoutModule,
      CurrencyFormatter currencyFormatter, BiometricsProvider biometricsProvider) {
    // All thirteen parameter types differ, so an argument in the wrong position here fails to
    // compile rather than quietly mixing up two dependencies; the order must match the
    // ProductCheckoutPresenter constructor.
    return new ProductCheckoutPresenter(
        configurationManager,
        phraseManager,
        schedulerProvider,
        clearUserDefaultPaymentInteractor,
        userSecuritySettingsModule,
        userModule,
        getGooglePayTokenizationParametersInteractor,
        getGooglePayTokenInteractor,
        googlePayManager,
        featureManager,
        checkoutModule,
        currencyFormatter,
        biometricsProvider);
  }
}
