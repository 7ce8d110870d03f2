/*
 * Builds TripUtilitiesPresenter instances for dependency injection. It holds three providers, and
 * each get call asks every provider for a value and hands the results to the presenter's
 * constructor. The static create method wraps providers in a factory, and newInstance builds a
 * presenter from dependencies that are already resolved.
 */
package com.cynenix.rider.tripUtilities;

import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.configuration.ConfigurationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripUtilitiesPresenter_Factory implements Factory<TripUtilitiesPresenter> {
  private final Provider<ConfigurationManager> configurationManagerProvider;
  private final Provider<LinkParser> linkParserProvider;
  private final Provider<PhraseManager> phraseManagerProvider;

  public TripUtilitiesPresenter_Factory(Provider<ConfigurationManager> configurationManagerProvider,
      Provider<LinkParser> linkParserProvider, Provider<PhraseManager> phraseManagerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.linkParserProvider = linkParserProvider;
    this.phraseManagerProvider = phraseManagerProvider;
  }

  @Override
  public TripUtilitiesPresenter get() {
    // The providers are read in constructor-argument order on every call, and nothing is cached
    // here. Whether two presenters share a dependency depends only on how each provider is scoped.
    return newInstance(configurationManagerProvider.get(), linkParserProvider.get(), phraseManagerProvider.get());
  }

  public static TripUtilitiesPresenter_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<LinkParser> linkParserProvider, Provider<PhraseManager> phraseManagerProvider) {
    return new TripUtilitiesPresenter_Factory(configurationManagerProvider, linkParserProvider, phraseManagerProvider);
  }

  public static TripUtilitiesPresenter newInstance(ConfigurationManager configurationManager,
      LinkParser linkParser, PhraseManager phraseManager) {
    return new TripUtilitiesPresenter(configurationManager, linkParser, phraseManager);
  }
}
