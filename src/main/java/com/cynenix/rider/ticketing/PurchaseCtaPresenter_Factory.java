/*
 * Supplies PurchaseCtaPresenter objects to Dagger from a configuration-manager provider and a
 * contactless-manager provider. get() resolves both and hands them to newInstance, which runs the
 * constructor.
 */
package com.cynenix.rider.ticketing;

import com.cynenix.ContactlessManager;
import com.cynenix.rider.configuration.ConfigurationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseCtaPresenter_Factory implements Factory<PurchaseCtaPresenter> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<ContactlessManager> contactlessManagerProvider;

  public PurchaseCtaPresenter_Factory(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ContactlessManager> contactlessManagerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.contactlessManagerProvider = contactlessManagerProvider;
  }

  @Override
  public PurchaseCtaPresenter get() {
    // Nothing is cached, so each get() call resolves both providers again and constructs a fresh
    // presenter.
    return newInstance(
        configurationManagerProvider.get(), contactlessManagerProvider.get());
  }

  public static PurchaseCtaPresenter_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ContactlessManager> contactlessManagerProvider) {
    return new PurchaseCtaPresenter_Factory(
        configurationManagerProvider, contactlessManagerProvider);
  }

  /**
   * Builds the presenter from concrete objects without going through providers. The argument order
   * must stay in step with the PurchaseCtaPresenter constructor.
   */
  public static PurchaseCtaPresenter newInstance(
      ConfigurationManager configurationManager, ContactlessManager contactlessManager) {
    return new PurchaseCtaPresenter(
        configurationManager, contactlessManager);
  }
}
