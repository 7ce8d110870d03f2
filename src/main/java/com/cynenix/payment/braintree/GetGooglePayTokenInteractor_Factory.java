/*
 * Produces GetGooglePayTokenInteractor objects for Dagger. A repository provider and a Braintree
 * manager provider are stored, then resolved on every get() and handed to newInstance, which calls
 * the interactor constructor.
 */
package com.cynenix.payment.braintree;

import com.cynenix.payment.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGooglePayTokenInteractor_Factory implements Factory<GetGooglePayTokenInteractor> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<BraintreeManager> braintreeManagerProvider;

  public GetGooglePayTokenInteractor_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<BraintreeManager> braintreeManagerProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.braintreeManagerProvider = braintreeManagerProvider;
  }

  @Override
  public GetGooglePayTokenInteractor get() {
    // Every call produces a new interactor. The repository and manager instances are shared across
    // calls only if their own bindings cache them.
    return newInstance(paymentRepositoryProvider.get(), braintreeManagerProvider.get());
  }

  public static GetGooglePayTokenInteractor_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<BraintreeManager> braintreeManagerProvider) {
    return new GetGooglePayTokenInteractor_Factory(paymentRepositoryProvider, braintreeManagerProvider);
  }

  /**
   * This static constructor path is the one get() uses, and it takes resolved values in
   * repository-then-manager order.
   */
  public static GetGooglePayTokenInteractor newInstance(PaymentRepository paymentRepository,
      BraintreeManager braintreeManager) {
    return new GetGooglePayTokenInteractor(paymentRepository, braintreeManager);
  }
}
