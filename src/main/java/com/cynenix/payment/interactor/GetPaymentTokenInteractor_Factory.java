/*
 * Supplies GetPaymentTokenInteractor objects to Dagger from a single repository provider. It
 * resolves that provider on each get() and passes the repository through newInstance to the
 * interactor constructor.
 */
package com.cynenix.payment.interactor;

import com.cynenix.payment.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentTokenInteractor_Factory implements Factory<GetPaymentTokenInteractor> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public GetPaymentTokenInteractor_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetPaymentTokenInteractor get() {
    // Every call constructs a new interactor. The repository is the same object across calls only
    // if its binding caches it.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static GetPaymentTokenInteractor_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new GetPaymentTokenInteractor_Factory(paymentRepositoryProvider);
  }

  public static GetPaymentTokenInteractor newInstance(PaymentRepository paymentRepository) {
    return new GetPaymentTokenInteractor(paymentRepository);
  }
}
