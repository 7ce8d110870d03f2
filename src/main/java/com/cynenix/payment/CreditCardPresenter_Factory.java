/*
 * Builds CreditCardPresenter instances for Dagger's dependency graph from five injected providers.
 * The constructor or the static create method stores the providers. Each get() call pulls one
 * value from every provider and hands them to newInstance, which calls the presenter constructor
 * in a fixed argument order. newInstance can also be called directly with ready objects, which
 * skips the providers entirely.
 */
package com.cynenix.payment;

import com.cynenix.SchedulerProvider;
import com.cynenix.payment.braintree.GetBraintreeCreditCardNonceInteractor;
import com.cynenix.payment.interactor.RemovePaymentMethodInteractor;
import com.cynenix.phrase.PhraseManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardPresenter_Factory implements Factory<CreditCardPresenter> {
  /**
   * The factory holds providers rather than their values, so nothing is resolved until get() runs.
   * A null provider is stored without a check and fails with a NullPointerException only on the
   * first get().
   */
  private final Provider<RemovePaymentMethodInteractor> removePaymentMethodInteractorProvider;

  private final Provider<PaymentMethodsModule> paymentMethodsModuleProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<GetBraintreeCreditCardNonceInteractor> getBraintreeCreditCardNonceInteractorProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  public CreditCardPresenter_Factory(
      Provider<RemovePaymentMethodInteractor> removePaymentMethodInteractorProvider,
      Provider<PaymentMethodsModule> paymentMethodsModuleProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<GetBraintreeCreditCardNonceInteractor> getBraintreeCreditCardNonceInteractorProvider,
      Provider<PhraseManager> phraseManagerProvider) {
    this.removePaymentMethodInteractorProvider = removePaymentMethodInteractorProvider;
    this.paymentMethodsModuleProvider = paymentMethodsModuleProvider;
    this.schedulerProvider = schedulerProvider;
    this.getBraintreeCreditCardNonceInteractorProvider = getBraintreeCreditCardNonceInteractorProvider;
    this.phraseManagerProvider = phraseManagerProvider;
  }

  @Override
  public CreditCardPresenter get() {
    // Each call resolves all five providers afresh and builds a new presenter. Whether two
    // presenters share the same dependencies depends only on how each provider was bound.
    return newInstance(removePaymentMethodInteractorProvider.get(), paymentMethodsModuleProvider.get(), schedulerProvider.get(), getBraintreeCreditCardNonceInteractorProvider.get(), phraseManagerProvider.get());
  }

  public static CreditCardPresenter_Factory create(
      Provider<RemovePaymentMethodInteractor> removePaymentMethodInteractorProvider,
      Provider<PaymentMethodsModule> paymentMethodsModuleProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<GetBraintreeCreditCardNonceInteractor> getBraintreeCreditCardNonceInteractorProvider,
      Provider<PhraseManager> phraseManagerProvider) {
    return new CreditCardPresenter_Factory(removePaymentMethodInteractorProvider, paymentMethodsModuleProvider, schedulerProvider, getBraintreeCreditCardNonceInteractorProvider, phraseManagerProvider);
  }

  /**
   * The argument order must match the presenter constructor: removal interactor, module,
   * schedulers, nonce interactor, then phrase manager. get() passes the values by position, so a
   * reordered parameter list would mismatch them.
   */
  public static CreditCardPresenter newInstance(
      RemovePaymentMethodInteractor removePaymentMethodInteractor,
      PaymentMethodsModule paymentMethodsModule, SchedulerProvider schedulerProvider,
      GetBraintreeCreditCardNonceInteractor getBraintreeCreditCardNonceInteractor,
      PhraseManager phraseManager) {
    return new CreditCardPresenter(removePaymentMethodInteractor, paymentMethodsModule, schedulerProvider, getBraintreeCreditCardNonceInteractor, phraseManager);
  }
}
