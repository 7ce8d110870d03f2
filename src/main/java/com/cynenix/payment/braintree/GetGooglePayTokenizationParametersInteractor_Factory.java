/*
 * Builds GetGooglePayTokenizationParametersInteractor objects for Dagger from three providers:
 * payment repository, payment configuration and Braintree manager. The constructor or create
 * stores the providers, and none is resolved until get(). get() pulls one value from each and
 * passes them, in that order, to newInstance and then to the interactor constructor.
 */
package com.cynenix.payment.braintree;

import com.cynenix.payment.configuration.PaymentConfigurationProvider;
import com.cynenix.payment.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGooglePayTokenizationParametersInteractor_Factory implements Factory<GetGooglePayTokenizationParametersInteractor> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * The field name ends in Provider because it wraps a PaymentConfigurationProvider. get() yields
   * that configuration object, which newInstance receives as paymentConfiguration.
   */
  private final Provider<PaymentConfigurationProvider> paymentConfigurationProvider;

  private final Provider<BraintreeManager> braintreeManagerProvider;

  public GetGooglePayTokenizationParametersInteractor_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider,
      Provider<BraintreeManager> braintreeManagerProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
    this.braintreeManagerProvider = braintreeManagerProvider;
  }

  @Override
  public GetGooglePayTokenizationParametersInteractor get() {
    // Each call makes three provider lookups, in argument order. If one lookup throws, the
    // exception propagates, the later lookups do not run, and no interactor is built.
    return newInstance(paymentRepositoryProvider.get(), paymentConfigurationProvider.get(), braintreeManagerProvider.get());
  }

  public static GetGooglePayTokenizationParametersInteractor_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider,
      Provider<BraintreeManager> braintreeManagerProvider) {
    return new GetGooglePayTokenizationParametersInteractor_Factory(paymentRepositoryProvider, paymentConfigurationProvider, braintreeManagerProvider);
  }

  public static GetGooglePayTokenizationParametersInteractor newInstance(
      PaymentRepository paymentRepository, PaymentConfigurationProvider paymentConfiguration,
      BraintreeManager braintreeManager) {
    return new GetGooglePayTokenizationParametersInteractor(paymentRepository, paymentConfiguration, braintreeManager);
  }
}
