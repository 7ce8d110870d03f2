/*
 * Builds MyTicketsLoggedOutPresenter objects for Dagger. The factory keeps three providers, and
 * get() resolves each one and passes the results to newInstance, which calls the presenter's
 * constructor. newInstance also works alone when the configuration, font and contactless
 * dependencies are already at hand.
 */
package com.cynenix.rider.ticketing;

import com.cynenix.ContactlessManager;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.ui.font.FontProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTicketsLoggedOutPresenter_Factory implements Factory<MyTicketsLoggedOutPresenter> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<ContactlessManager> contactlessManagerProvider;

  public MyTicketsLoggedOutPresenter_Factory(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<FontProvider> fontProvider,
      Provider<ContactlessManager> contactlessManagerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.fontProvider = fontProvider;
    this.contactlessManagerProvider = contactlessManagerProvider;
  }

  @Override
  public MyTicketsLoggedOutPresenter get() {
    // Java evaluates the arguments left to right, so the configuration manager is resolved first,
    // then fonts, then contactless. The order matches the constructor's parameters, and each call
    // returns a new presenter because nothing here caches it.
    return newInstance(
        configurationManagerProvider.get(), fontProvider.get(), contactlessManagerProvider.get());
  }

  public static MyTicketsLoggedOutPresenter_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<FontProvider> fontProvider,
      Provider<ContactlessManager> contactlessManagerProvider) {
    return new MyTicketsLoggedOutPresenter_Factory(
        configurationManagerProvider, fontProvider, contactlessManagerProvider);
  }

  public static MyTicketsLoggedOutPresenter newInstance(
      ConfigurationManager configurationManager, FontProvider fontProvider, ContactlessManager contactlessManager) {
    return new MyTicketsLoggedOutPresenter(
        configurationManager, fontProvider, contactlessManager);
  }
}
