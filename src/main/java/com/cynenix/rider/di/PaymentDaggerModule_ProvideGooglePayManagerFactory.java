/*
 * Supplies GooglePayManager by resolving a PaymentConfigurationProvider and passing it to
 * PaymentDaggerModule.provideGooglePayManager. The configuration is looked up on every get call,
 * not at construction, and the static provide method rejects a null result.
 */
package com.cynenix.rider.di;

import com.cynenix.payment.android.GooglePayManager;
import com.cynenix.payment.configuration.PaymentConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentDaggerModule_ProvideGooglePayManagerFactory
    implements Factory<GooglePayManager> {
  private final PaymentDaggerModule module;

  /**
   * A javax Provider whose get returns the PaymentConfigurationProvider object that is handed to
   * the module.
   */
  private final Provider<PaymentConfigurationProvider> paymentConfigurationProvider;

  public PaymentDaggerModule_ProvideGooglePayManagerFactory(
      PaymentDaggerModule module,
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider) {
    this.module = module;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  @Override
  public GooglePayManager get() {
    return provideGooglePayManager(module, paymentConfigurationProvider.get());
  }

  public static PaymentDaggerModule_ProvideGooglePayManagerFactory create(
      PaymentDaggerModule module,
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider) {
    return new PaymentDaggerModule_ProvideGooglePayManagerFactory(
        module, paymentConfigurationProvider);
  }

  public static GooglePayManager provideGooglePayManager(
      PaymentDaggerModule instance, PaymentConfigurationProvider paymentConfigurationProvider) {
    // Throws a NullPointerException with this message if the module returns null, so this binding
    // never yields null.
    return Preconditions.checkNotNull(
        instance.provideGooglePayManager(paymentConfigurationProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
