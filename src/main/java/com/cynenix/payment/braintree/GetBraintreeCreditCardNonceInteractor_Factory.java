/*
 * Creates GetBraintreeCreditCardNonceInteractor objects for Dagger from a payment repository
 * provider and a Braintree manager provider. get() resolves both providers in that order and
 * passes the results through newInstance to the interactor constructor, so each call yields a
 * fresh interactor.
 */
package com.cynenix.payment.braintree;

import com.cynenix.payment.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBraintreeCreditCardNonceInteractor_Factory implements Factory<GetBraintreeCreditCardNonceInteractor> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<BraintreeManager> braintreeManagerProvider;

  public GetBraintreeCreditCardNonceInteractor_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<BraintreeManager> braintreeManagerProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.braintreeManagerProvider = braintreeManagerProvider;
  }

  @Override
  public GetBraintreeCreditCardNonceInteractor get() {
    // The repository comes first and the manager second, which matches newInstance's parameters
    // and, through it, the constructor's.
    return newInstance(paymentRepositoryProvider.get(), braintreeManagerProvider.get());
  }

  public static GetBraintreeCreditCardNonceInteractor_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<BraintreeManager> braintreeManagerProvider) {
    return new GetBraintreeCreditCardNonceInteractor_Factory(paymentRepositoryProvider, braintreeManagerProvider);
  }

  /**
   * Callers that already hold resolved dependencies can construct the interactor here without any
   * provider.
   */
  public static GetBraintreeCreditCardNonceInteractor newInstance(PaymentRepository paymentRepository,
                                                                  BraintreeManager braintreeManager) {
    return new GetBraintreeCreditCardNonceInteractor(paymentRepository, braintreeManager);
  }
}
