/*
 * Fills the injected fields of a PaymentListFragment from five providers. injectMembers takes one
 * value from each provider per call and writes it into the fragment. The presenter goes through
 * the base fragment's injector, and the other four fields are set through this class's static
 * inject methods. Each static method can also be called alone to set one field without building an
 * injector. The constructor and create only store the providers, so nothing is resolved until
 * injectMembers runs.
 */
package com.cynenix.rider.payment.ui;

import com.cynenix.CurrencyFormatter;
import com.cynenix.mvp.LifecycleAwarePresenterFragment_MembersInjector;
import com.cynenix.payment.braintree.BraintreeManager;
import com.cynenix.payment.configuration.PaymentConfigurationProvider;
import com.cynenix.ui.font.FontProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentListFragment_MembersInjector implements MembersInjector<PaymentListFragment> {
  private final Provider<PaymentListPresenter> presenterProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<PaymentConfigurationProvider> paymentConfigurationProvider;

  private final Provider<BraintreeManager> braintreeManagerProvider;

  public PaymentListFragment_MembersInjector(Provider<PaymentListPresenter> presenterProvider,
      Provider<FontProvider> fontProvider, Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider,
      Provider<BraintreeManager> braintreeManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.fontProvider = fontProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
    this.braintreeManagerProvider = braintreeManagerProvider;
  }

  public static MembersInjector<PaymentListFragment> create(
      Provider<PaymentListPresenter> presenterProvider, Provider<FontProvider> fontProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider,
      Provider<BraintreeManager> braintreeManagerProvider) {
    return new PaymentListFragment_MembersInjector(presenterProvider, fontProvider, currencyFormatterProvider, paymentConfigurationProvider, braintreeManagerProvider);
  }

  @Override
  public void injectMembers(PaymentListFragment instance) {
    // The presenter field belongs to the fragment's base class, so that class's injector writes
    // it, and it is set before the four fields below. Each get() asks the provider again, so
    // whether the fragment shares an instance with other objects depends on how that provider is
    // bound, not on this code.
    LifecycleAwarePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFontProvider(instance, fontProvider.get());
    injectCurrencyFormatter(instance, currencyFormatterProvider.get());
    injectPaymentConfigurationProvider(instance, paymentConfigurationProvider.get());
    injectBraintreeManager(instance, braintreeManagerProvider.get());
  }

  /**
   * Assigns the field directly, which needs fontProvider on PaymentListFragment to be visible in
   * this package. A null argument is stored as given with no check, and the same holds for the
   * three inject methods below.
   */
  public static void injectFontProvider(PaymentListFragment instance, FontProvider fontProvider) {
    instance.fontProvider = fontProvider;
  }

  public static void injectCurrencyFormatter(PaymentListFragment instance,
      CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }

  public static void injectPaymentConfigurationProvider(PaymentListFragment instance,
      PaymentConfigurationProvider paymentConfigurationProvider) {
    instance.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  public static void injectBraintreeManager(PaymentListFragment instance,
      BraintreeManager braintreeManager) {
    instance.braintreeManager = braintreeManager;
  }
}
