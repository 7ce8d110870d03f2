/*
 * Builds PaymentListPresenter objects from six providers of its constructor arguments. get() takes
 * one value from each provider on every call and passes them to newInstance, which calls the
 * constructor. create wraps a set of providers in a new factory. newInstance alone builds a
 * presenter from values the caller already holds, skipping the providers entirely.
 */
package com.cynenix.rider.payment.ui;

import com.cynenix.SchedulerProvider;
import com.cynenix.payment.PaymentMethodsModule;
import com.cynenix.payment.android.GooglePayManager;
import com.cynenix.payment.interactor.GetPaymentTokenInteractor;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentListPresenter_Factory implements Factory<PaymentListPresenter> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<GetPaymentTokenInteractor> getPaymentTokenInteractorProvider;

  private final Provider<GooglePayManager> googlePayManagerProvider;

  private final Provider<PaymentMethodsModule> paymentMethodsModuleProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  /**
   * Only stores the providers. No provider is asked for a value until get() runs, so building the
   * factory never creates any of the presenter's dependencies.
   */
  public PaymentListPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<GetPaymentTokenInteractor> getPaymentTokenInteractorProvider,
      Provider<GooglePayManager> googlePayManagerProvider,
      Provider<PaymentMethodsModule> paymentMethodsModuleProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.getPaymentTokenInteractorProvider = getPaymentTokenInteractorProvider;
    this.googlePayManagerProvider = googlePayManagerProvider;
    this.paymentMethodsModuleProvider = paymentMethodsModuleProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public PaymentListPresenter get() {
    // The get() calls run left to right in constructor parameter order, from the scheduler
    // provider to the configuration manager. If any provider throws, no presenter is built. This
    // method keeps no cached result, so each call yields a presenter from a new constructor call.
    return newInstance(schedulerProvider.get(), getPaymentTokenInteractorProvider.get(), googlePayManagerProvider.get(), paymentMethodsModuleProvider.get(), featureManagerProvider.get(), configurationManagerProvider.get());
  }

  public static PaymentListPresenter_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<GetPaymentTokenInteractor> getPaymentTokenInteractorProvider,
      Provider<GooglePayManager> googlePayManagerProvider,
      Provider<PaymentMethodsModule> paymentMethodsModuleProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new PaymentListPresenter_Factory(schedulerProvider, getPaymentTokenInteractorProvider, googlePayManagerProvider, paymentMethodsModuleProvider, featureManagerProvider, configurationManagerProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order, with no null check here.
   */
  public static PaymentListPresenter newInstance(SchedulerProvider schedulerProvider,
      GetPaymentTokenInteractor getPaymentTokenInteractor, GooglePayManager googlePayManager,
      PaymentMethodsModule paymentMethodsModule, FeatureManager featureManager,
      ConfigurationManager configurationManager) {
    return new PaymentListPresenter(schedulerProvider, getPaymentTokenInteractor, googlePayManager, paymentMethodsModule, featureManager, configurationManager);
  }
}
