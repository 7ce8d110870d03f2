/*
 * Fills the injectable members of a MyTicketsLoggedOutFragment. Dagger passes three providers to
 * create or the constructor, and each injectMembers call pulls one value from every provider and
 * writes it into the fragment. The presenter goes in through the shared
 * LifecycleAwarePresenterFragment injector, and the two static helpers assign the font provider
 * and configuration manager directly.
 */
package com.cynenix.rider.ticketing;

import com.cynenix.mvp.LifecycleAwarePresenterFragment_MembersInjector;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.ui.font.FontProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTicketsLoggedOutFragment_MembersInjector implements MembersInjector<MyTicketsLoggedOutFragment> {
  private final Provider<MyTicketsLoggedOutPresenter> presenterProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  public MyTicketsLoggedOutFragment_MembersInjector(
      Provider<MyTicketsLoggedOutPresenter> presenterProvider,
      Provider<FontProvider> fontProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.fontProvider = fontProvider;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * Static entry point for Dagger. It only wraps the providers, so no dependency is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<MyTicketsLoggedOutFragment> create(
      Provider<MyTicketsLoggedOutPresenter> presenterProvider,
      Provider<FontProvider> fontProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    return new MyTicketsLoggedOutFragment_MembersInjector(
        presenterProvider, fontProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(MyTicketsLoggedOutFragment instance) {
    // Every injectMembers call reads each provider again, so two fragments mean two get() calls
    // per provider. Whether those calls return the same object depends on how each provider is
    // bound.
    LifecycleAwarePresenterFragment_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
    injectFontProvider(instance, fontProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  public static void injectFontProvider(MyTicketsLoggedOutFragment instance, FontProvider fontProvider) {
    // This writes the field from another class, so the fragment's fontProvider and configManager
    // fields must stay non-private and visible in this package.
    instance.fontProvider = fontProvider;
  }

  public static void injectConfigManager(MyTicketsLoggedOutFragment instance, ConfigurationManager configManager) {
    instance.configManager = configManager;
  }
}
