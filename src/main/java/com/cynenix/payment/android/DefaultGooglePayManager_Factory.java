/*
 * Supplies DefaultGooglePayManager objects to Dagger. The stored provider is resolved on each
 * get(), and its value goes through newInstance to the manager's constructor.
 */
package com.cynenix.payment.android;

import com.cynenix.payment.configuration.PaymentConfigurationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultGooglePayManager_Factory implements Factory<DefaultGooglePayManager> {
  /**
   * The provider is resolved lazily and is not null-checked, so a null provider fails only when
   * get() is called.
   */
  private final Provider<PaymentConfigurationProvider> paymentConfigurationProvider;

  public DefaultGooglePayManager_Factory(
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider) {
    this.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  @Override
  public DefaultGooglePayManager get() {
    return newInstance(paymentConfigurationProvider.get());
  }

  public static DefaultGooglePayManager_Factory create(
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider) {
    return new DefaultGooglePayManager_Factory(paymentConfigurationProvider);
  }

  /**
   * This is a direct construction path that takes an already resolved configuration instead of a
   * provider.
   */
  public static DefaultGooglePayManager newInstance(PaymentConfigurationProvider paymentConfiguration) {
    return new DefaultGooglePayManager(paymentConfiguration);
  }
}
