/*
 * Fills the dependency fields of an AccountManagementFragment that already exists, from five
 * providers given at construction. injectMembers asks each provider for one value and writes it
 * into the fragment in a fixed order. The presenter goes first, through
 * LifecycleAwarePresenterFragment_MembersInjector, followed by the phrase manager, font provider,
 * configuration manager and link parser. The static inject methods can also be called alone with
 * ready values. No step checks for null.
 */
package com.cynenix.rider.accountManagement;

import com.cynenix.mvp.LifecycleAwarePresenterFragment_MembersInjector;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.tripUtilities.LinkParser;
import com.cynenix.ui.font.FontProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManagementFragment_MembersInjector
    implements MembersInjector<AccountManagementFragment> {
  /**
   * Providers are kept for the injector's lifetime, so every injectMembers call asks them again
   * rather than reusing earlier values.
   */
  private final Provider<AccountManagementPresenter> presenterProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<LinkParser> linkParserProvider;

  public AccountManagementFragment_MembersInjector(
      Provider<AccountManagementPresenter> presenterProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<FontProvider> fontProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<LinkParser> linkParserProvider) {
    this.presenterProvider = presenterProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.fontProvider = fontProvider;
    this.configManagerProvider = configManagerProvider;
    this.linkParserProvider = linkParserProvider;
  }

  /**
   * Does the same as the constructor, but returns the object typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<AccountManagementFragment> create(
      Provider<AccountManagementPresenter> presenterProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<FontProvider> fontProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<LinkParser> linkParserProvider) {
    return new AccountManagementFragment_MembersInjector(
        presenterProvider,
        phraseManagerProvider,
        fontProvider,
        configManagerProvider,
        linkParserProvider);
  }

  @Override
  public void injectMembers(AccountManagementFragment instance) {
    // The presenter is set through another injector's static method, because no method in this
    // class writes that field.
    LifecycleAwarePresenterFragment_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
    // Each get() runs once per injection; whether two injections receive the same object depends
    // on how that provider is bound.
    injectPhraseManager(instance, phraseManagerProvider.get());
    injectFontProvider(instance, fontProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectLinkParser(instance, linkParserProvider.get());
  }

  /**
   * Assigns the fragment's field directly, so that field must be reachable from this package; the
   * value is stored as given, null included.
   */
  public static void injectPhraseManager(
      AccountManagementFragment instance, PhraseManager phraseManager) {
    instance.phraseManager = phraseManager;
  }

  public static void injectFontProvider(
      AccountManagementFragment instance, FontProvider fontProvider) {
    instance.fontProvider = fontProvider;
  }

  public static void injectConfigManager(
      AccountManagementFragment instance, ConfigurationManager configManager) {
    instance.configManager = configManager;
  }

  /**
   * Like the other setters, this can be called without an injector instance, for example to swap
   * one dependency by hand.
   */
  public static void injectLinkParser(AccountManagementFragment instance, LinkParser linkParser) {
    instance.linkParser = linkParser;
  }
}
