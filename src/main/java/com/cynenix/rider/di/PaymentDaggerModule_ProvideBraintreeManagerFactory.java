/*
 * Supplies BraintreeManager by calling PaymentDaggerModule.provideBraintreeManager, which takes no
 * dependencies. get forwards to the static method, which turns a null result into a
 * NullPointerException.
 */
package com.cynenix.rider.di;

import com.cynenix.payment.braintree.BraintreeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentDaggerModule_ProvideBraintreeManagerFactory
    implements Factory<BraintreeManager> {
  /**
   * Each get call invokes the module method on this instance again; this class keeps no cached
   * manager.
   */
  private final PaymentDaggerModule module;

  public PaymentDaggerModule_ProvideBraintreeManagerFactory(PaymentDaggerModule module) {
    this.module = module;
  }

  @Override
  public BraintreeManager get() {
    return provideBraintreeManager(module);
  }

  public static PaymentDaggerModule_ProvideBraintreeManagerFactory create(PaymentDaggerModule module) {
    return new PaymentDaggerModule_ProvideBraintreeManagerFactory(module);
  }

  public static BraintreeManager provideBraintreeManager(PaymentDaggerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBraintreeManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
