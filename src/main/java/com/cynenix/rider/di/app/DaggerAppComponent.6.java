package com.cynenix.rider.di.app;
import android.content.Context;
import com.cynenix.AppIdManager;
import com.cynenix.ContactlessManager;
import com.cynenix.CurrencyFormatter;
import com.cynenix.PhoneHomeRepository;
import com.cynenix.SchedulerProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.mvp.LifecycleAwarePresenterFragment_MembersInjector;
import com.cynenix.payment.repository.OrderHistoryRepository;
import com.cynenix.payment.repository.PaymentRepository;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.phrase.repository.PhraseRepository;
import com.cynenix.rider.RiderApp;
import com.cynenix.rider.RiderApp_MembersInjector;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.configuration.repository.ConfigurationRepository;
import com.cynenix.rider.di.TicketDaggerModule;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesMenuNodeTrackerFactory;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesNoConnectionGlyphMessageFragment$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesProductSelectionFragment$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesTicketHubListFragment$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesTripUtilitiesFragment$rider_standardRelease;
import com.cynenix.rider.di.service.ServiceBindingModule_BindDataSyncIntentService$rider_standardRelease;
import com.cynenix.rider.di.service.ServiceBindingModule_BindFirebaseCloudMessagingService$rider_standardRelease;
import com.cynenix.rider.eventtracking.eventtracker.EventTrackers;
import com.cynenix.rider.pushmessaging.PushMessengers;
import com.cynenix.rider.pushmessaging.firebase.FirebaseCloudMessagingService;
import com.cynenix.rider.pushmessaging.firebase.FirebaseCloudMessagingService_MembersInjector;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.security.repository.ExternalSecurityStorageRepository;
import com.cynenix.rider.sync.DataSyncIntentService;
import com.cynenix.rider.sync.DataSyncIntentService_MembersInjector;
import com.cynenix.rider.sync.interactor.SyncStateWithServer;
import com.cynenix.rider.thirdparty.ThirdPartyManager;
import com.cynenix.rider.tickethub.TicketHubListFragment;
import com.cynenix.rider.tickethub.interactor.ActivateTicketInteractor;
import com.cynenix.rider.ticketing.MyTicketsNoConnectionFragment;
import com.cynenix.rider.ticketing.MyTicketsNoConnectionFragment_MembersInjector;
import com.cynenix.rider.ticketing.model.TicketDataLookup;
import com.cynenix.rider.ticketing.selection.ProductSelectionFragment;
import com.cynenix.rider.ticketing.selection.ProductSelectionFragment_MembersInjector;
import com.cynenix.rider.ticketing.selection.ProductSelectionPresenter;
import com.cynenix.rider.tripUtilities.LinkParser;
import com.cynenix.rider.tripUtilities.TripUtilitiesFragment;
import com.cynenix.rider.tripUtilities.TripUtilitiesFragment_MembersInjector;
import com.cynenix.rider.tripUtilities.TripUtilitiesPresenter;
import com.cynenix.rider.upgrade.AppIdUpgrader;
import com.cynenix.ticketing.location.CynenixLocationManager;
import com.cynenix.ticketing.persistence.CatalogDao;
import com.cynenix.ticketing.repository.CatalogRepository;
import com.cynenix.ticketing.repository.MenuRepository;
import com.cynenix.ticketing.repository.TicketActionRepository;
import com.cynenix.ticketing.repository.TicketAnimationRepository;
import com.cynenix.ticketing.repository.TicketRepository;
import com.cynenix.ticketing.repository.TicketSecurityCodesRepository;
import com.cynenix.ui.font.FontProvider;
import com.cynenix.user.module.UserModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import timber.log.Timber;

/**
 * Dagger component for the app; each Provider field hands out one binding, and whether get()
 * returns a shared instance or a new one is decided by that Provider, not by the call sites here.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<FontProvider> defaultFontProvider;
  private Provider<Context> providesContextProvider;

  private Provider<Timber.Tree> providesTimberReportingTreeProvider;
  private Provider<AppIdManager> providerAppIdManagerProvider;
  private Provider<PhraseRepository> providesPhraseRepositoryProvider;
  private Provider<ExternalSecurityStorageRepository> providesExternalSecurityStorageRepositoryProvider;
  private Provider<AccountManagerRepository> providesAccountManagerRepository$rider_standardReleaseProvider;
  private Provider<TicketSecurityCodesRepository> provideTicketSecurityCodeRepositoryProvider;
  private Provider<TicketRepository> provideTicketRepositoryProvider;
  private Provider<SecurityRulesEngine> provideSecurityRulesEngineModuleProvider;
  private Provider<OrderHistoryRepository> provideOrderRepositoryProvider;
  private Provider<UserModule> providesUserModuleProvider;
  private Provider<ConfigurationRepository> providesConfigurationRepositoryProvider;
  private Provider<FeatureManager> provideFeatureManagerProvider;
  private Provider<ConfigurationManager> provideConfigurationManagerProvider;
  private Provider<PhraseManager> providesPhraseManagerProvider;
  private Provider<CatalogRepository> provideCatalogRepositoryProvider;
  private Provider<PaymentRepository> providePaymentRepositoryProvider;
  private Provider<TicketAnimationRepository> provideTicketAnimationRepositoryProvider;
  private Provider<TicketActionRepository> provideTicketActionRepositoryProvider;
  private Provider<MenuRepository> provideMenuRepositoryProvider;
  private Provider<PhoneHomeRepository> providesPhoneHomeRepositoryProvider;
  private Provider<CurrencyFormatter> providesCurrencyFormatterProvider;
  private Provider<PushMessengers> providesPushMessengersProvider;
  private Provider<EventTrackers> providesEventTrackersListProvider;
  private Provider<LinkParser> provideLinkParserProvider;
  private Provider<ThirdPartyManager> providesThirdPartyManagerProvider;
  private Provider<ContactlessManager> providesContactlessManagerProvider;
  private Provider<CynenixLocationManager> providesLocationManagerProvider;
  private Provider<SchedulerProvider> providerSchedulerProvider;
  private Provider<CatalogDao> provideCatalogDaoProvider;
  private Provider<AppIdUpgrader> provideAppIdUpgraderProvider;
  /**
   * Held directly rather than behind a Provider because the menu node tracker is produced by
   * calling the module's factory method on each presenter construction.
   */
  private final TicketDaggerModule ticketDaggerModule;

  @Override
  public void inject(RiderApp instance) {
    injectRiderApp(instance);
  }

  @Override
  public PhraseManager phraseManager() {
    return providesPhraseManagerProvider.get();
  }

  @Override
  public FontProvider fontProvider() {
    return defaultFontProvider.get();
  }

  @Override
  public EventTrackers eventTrackers() {
    return providesEventTrackersListProvider.get();
  }

  @Override
  public ConfigurationManager configManager() {
    return provideConfigurationManagerProvider.get();
  }

  @Override
  public SchedulerProvider schedulerProvider() {
    return providerSchedulerProvider.get();
  }

  /**
   * Members are set through the generated injectors in this fixed order; RiderApp receives all of
   * them before inject returns, so none of these fields may be read by RiderApp until inject has
   * been called on it.
   */
  private RiderApp injectRiderApp(RiderApp instance) {
    // The dispatching injector is built from the subcomponent factories below; it is what lets
    // services and fragments be injected later without holding this component themselves.
    RiderApp_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    RiderApp_MembersInjector.injectLocationManager(instance, providesLocationManagerProvider.get());
    RiderApp_MembersInjector.injectAppIdManager(instance, providerAppIdManagerProvider.get());
    RiderApp_MembersInjector.injectAppIdUpgrader(instance, provideAppIdUpgraderProvider.get());
    RiderApp_MembersInjector.injectThirdPartyManager(instance, providesThirdPartyManagerProvider.get());
    RiderApp_MembersInjector.injectSchedulerProvider(instance, providerSchedulerProvider.get());
    RiderApp_MembersInjector.injectTimberReportingTree(instance, providesTimberReportingTreeProvider.get());
    return instance;
  }

  /**
   * Per-instance subcomponent for the messaging service; it keeps no state of its own, and the
   * service instance passed to the constructor is not stored.
   */
  private final class FirebaseCloudMessagingServiceSubcomponentImpl
      implements ServiceBindingModule_BindFirebaseCloudMessagingService$rider_standardRelease.FirebaseCloudMessagingServiceSubcomponent {
    private FirebaseCloudMessagingServiceSubcomponentImpl(FirebaseCloudMessagingService instance) {}

    @Override
    public void inject(FirebaseCloudMessagingService instance) {
      injectFirebaseCloudMessagingService(instance);
    }

    /**
     * Only the push messengers are injected; every other dependency the service needs must come
     * from elsewhere.
     */
    private FirebaseCloudMessagingService injectFirebaseCloudMessagingService(FirebaseCloudMessagingService instance) {
      FirebaseCloudMessagingService_MembersInjector.injectPushMessengers(
          instance, DaggerAppComponent.this.providesPushMessengersProvider.get());
      return instance;
    }
  }

  private final class FirebaseCloudMessagingServiceSubcomponentFactory
      implements ServiceBindingModule_BindFirebaseCloudMessagingService$rider_standardRelease.FirebaseCloudMessagingServiceSubcomponent.Factory {
    @Override
    public ServiceBindingModule_BindFirebaseCloudMessagingService$rider_standardRelease.FirebaseCloudMessagingServiceSubcomponent create(
        FirebaseCloudMessagingService instance) {
      // A null service is rejected here, before any subcomponent is built, so inject never sees a
      // null instance from this path.
      Preconditions.checkNotNull(instance);
      return new FirebaseCloudMessagingServiceSubcomponentImpl(instance);
    }
  }

  /**
   * Per-instance subcomponent for the data sync service; each inject builds a fresh
   * SyncStateWithServer.
   */
  private final class DataSyncIntentServiceSubcomponentImpl
      implements ServiceBindingModule_BindDataSyncIntentService$rider_standardRelease.DataSyncIntentServiceSubcomponent {
    private DataSyncIntentServiceSubcomponentImpl(DataSyncIntentService instance) {}

    /**
     * The argument order must match the SyncStateWithServer constructor exactly, since several
     * parameters are repositories that a reorder could still type-check against only if types
     * differ; all twenty values are pulled from the app-level providers at the moment of
     * injection.
     */
    private SyncStateWithServer getSyncStateWithServer() {
      return new SyncStateWithServer(
          DaggerAppComponent.this.providerAppIdManagerProvider.get(),
          DaggerAppComponent.this.providesAccountManagerRepository$rider_standardReleaseProvider.get(),
          DaggerAppComponent.this.providesPhraseManagerProvider.get(),
          DaggerAppComponent.this.provideConfigurationManagerProvider.get(),
          DaggerAppComponent.this.provideFeatureManagerProvider.get(),
          DaggerAppComponent.this.providesConfigurationRepositoryProvider.get(),
          DaggerAppComponent.this.providesPhraseRepositoryProvider.get(),
          DaggerAppComponent.this.providePaymentRepositoryProvider.get(),
          DaggerAppComponent.this.provideCatalogRepositoryProvider.get(),
          DaggerAppComponent.this.provideTicketRepositoryProvider.get(),
          DaggerAppComponent.this.provideTicketAnimationRepositoryProvider.get(),
          DaggerAppComponent.this.provideOrderRepositoryProvider.get(),
          DaggerAppComponent.this.providesUserModuleProvider.get(),
          DaggerAppComponent.this.provideTicketActionRepositoryProvider.get(),
          DaggerAppComponent.this.provideMenuRepositoryProvider.get(),
          DaggerAppComponent.this.provideTicketSecurityCodeRepositoryProvider.get(),
          DaggerAppComponent.this.providesExternalSecurityStorageRepositoryProvider.get(),
          DaggerAppComponent.this.provideSecurityRulesEngineModuleProvider.get(),
          DaggerAppComponent.this.providesPhoneHomeRepositoryProvider.get(),
          DaggerAppComponent.this.providesEventTrackersListProvider.get());
    }

    @Override
    public void inject(DataSyncIntentService instance) {
      injectDataSyncIntentService(instance);
    }

    private DataSyncIntentService injectDataSyncIntentService(DataSyncIntentService instance) {
      // The sync interactor is injected before the feature manager, and both come from the same
      // app-level feature manager provider, so the service and the interactor see the same
      // binding.
      DataSyncIntentService_MembersInjector.injectSyncStateWithServer(instance, getSyncStateWithServer());
      DataSyncIntentService_MembersInjector.injectFeatureManager(
          instance, DaggerAppComponent.this.provideFeatureManagerProvider.get());
      return instance;
    }
  }

  private final class DataSyncIntentServiceSubcomponentFactory
      implements ServiceBindingModule_BindDataSyncIntentService$rider_standardRelease.DataSyncIntentServiceSubcomponent.Factory {
    @Override
    public ServiceBindingModule_BindDataSyncIntentService$rider_standardRelease.DataSyncIntentServiceSubcomponent create(
        DataSyncIntentService instance) {
      // Rejects a null service before building the subcomponent.
      Preconditions.checkNotNull(instance);
      return new DataSyncIntentServiceSubcomponentImpl(instance);
    }
  }

  /**
   * Per-instance subcomponent for the trip utilities screen.
   */
  private final class TripUtilitiesFragmentSubcomponentImpl
      implements FragmentBindingModule_ContributesTripUtilitiesFragment$rider_standardRelease.TripUtilitiesFragmentSubcomponent {
    private TripUtilitiesFragmentSubcomponentImpl(TripUtilitiesFragment instance) {}

    /**
     * A new presenter is built every time the fragment is injected, so presenter state does not
     * carry over between fragment instances.
     */
    private TripUtilitiesPresenter getTripUtilitiesPresenter() {
      return new TripUtilitiesPresenter(
          DaggerAppComponent.this.provideConfigurationManagerProvider.get(),
          DaggerAppComponent.this.provideLinkParserProvider.get(),
          DaggerAppComponent.this.providesPhraseManagerProvider.get());
    }

    @Override
    public void inject(TripUtilitiesFragment instance) {
      injectTripUtilitiesFragment(instance);
    }

    private TripUtilitiesFragment injectTripUtilitiesFragment(TripUtilitiesFragment instance) {
      // The presenter is set through the shared base fragment injector first, then the fragment's
      // own fields; both draw from the same app-level providers as the presenter.
      LifecycleAwarePresenterFragment_MembersInjector.injectPresenter(instance, getTripUtilitiesPresenter());
      TripUtilitiesFragment_MembersInjector.injectFontProvider(
          instance, DaggerAppComponent.this.defaultFontProvider.get());
      TripUtilitiesFragment_MembersInjector.injectPhraseManager(
          instance, DaggerAppComponent.this.providesPhraseManagerProvider.get());
      TripUtilitiesFragment_MembersInjector.injectLinkParser(
          instance, DaggerAppComponent.this.provideLinkParserProvider.get());
      TripUtilitiesFragment_MembersInjector.injectConfigurationManager(
          instance, DaggerAppComponent.this.provideConfigurationManagerProvider.get());
      return instance;
    }
  }

  private final class TripUtilitiesFragmentSubcomponentFactory
      implements FragmentBindingModule_ContributesTripUtilitiesFragment$rider_standardRelease.TripUtilitiesFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContributesTripUtilitiesFragment$rider_standardRelease.TripUtilitiesFragmentSubcomponent create(
        TripUtilitiesFragment instance) {
      // Rejects a null fragment before building the subcomponent.
      Preconditions.checkNotNull(instance);
      return new TripUtilitiesFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for the no-connection fragment; it needs only font and configuration, so no
   * presenter is built.
   */
  private final class MyTicketsNoConnectionFragmentSubcomponentImpl
      implements FragmentBindingModule_ContributesNoConnectionGlyphMessageFragment$rider_standardRelease.MyTicketsNoConnectionFragmentSubcomponent {
    private MyTicketsNoConnectionFragmentSubcomponentImpl(MyTicketsNoConnectionFragment instance) {}

    @Override
    public void inject(MyTicketsNoConnectionFragment instance) {
      injectMyTicketsNoConnectionFragment(instance);
    }

    private MyTicketsNoConnectionFragment injectMyTicketsNoConnectionFragment(MyTicketsNoConnectionFragment instance) {
      MyTicketsNoConnectionFragment_MembersInjector.injectFontProvider(
          instance, DaggerAppComponent.this.defaultFontProvider.get());
      MyTicketsNoConnectionFragment_MembersInjector.injectConfigurationManager(
          instance, DaggerAppComponent.this.provideConfigurationManagerProvider.get());
      return instance;
    }
  }

  private final class MyTicketsNoConnectionFragmentSubcomponentFactory
      implements FragmentBindingModule_ContributesNoConnectionGlyphMessageFragment$rider_standardRelease.MyTicketsNoConnectionFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContributesNoConnectionGlyphMessageFragment$rider_standardRelease.MyTicketsNoConnectionFragmentSubcomponent create(
        MyTicketsNoConnectionFragment instance) {
      // Rejects a null fragment before building the subcomponent.
      Preconditions.checkNotNull(instance);
      return new MyTicketsNoConnectionFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Per-instance subcomponent for the product selection screen.
   */
  private final class ProductSelectionFragmentSubcomponentImpl
      implements FragmentBindingModule_ContributesProductSelectionFragment$rider_standardRelease.ProductSelectionFragmentSubcomponent {
    private ProductSelectionFragmentSubcomponentImpl(ProductSelectionFragment instance) {}

    /**
     * A new presenter per injection; the menu node tracker comes from the module's factory method
     * rather than a stored Provider, and the display item module from a component-level helper.
     */
    private ProductSelectionPresenter getProductSelectionPresenter() {
      return new ProductSelectionPresenter(
          DaggerAppComponent.this.provideConfigurationManagerProvider.get(),
          DaggerAppComponent.this.getDisplayItemModule(),
          DaggerAppComponent.this.provideCatalogRepositoryProvider.get(),
          DaggerAppComponent.this.provideMenuRepositoryProvider.get(),
          DaggerAppComponent.this.providerSchedulerProvider.get(),
          TicketDaggerModule_ProvidesMenuNodeTrackerFactory.providesMenuNodeTracker(DaggerAppComponent.this.ticketDaggerModule));
    }

    @Override
    public void inject(ProductSelectionFragment instance) {
      injectProductSelectionFragment(instance);
    }

    private ProductSelectionFragment injectProductSelectionFragment(ProductSelectionFragment instance) {
      // Presenter first through the base fragment injector, then the fragment's own dependencies,
      // including the display items cache from a component-level helper.
      LifecycleAwarePresenterFragment_MembersInjector.injectPresenter(instance, getProductSelectionPresenter());
      ProductSelectionFragment_MembersInjector.injectConfigManager(
          instance, DaggerAppComponent.this.provideConfigurationManagerProvider.get());
      ProductSelectionFragment_MembersInjector.injectCurrencyFormatter(
          instance, DaggerAppComponent.this.providesCurrencyFormatterProvider.get());
      ProductSelectionFragment_MembersInjector.injectDisplayItemsCache(
          instance, DaggerAppComponent.this.getDisplayItemCache());
      ProductSelectionFragment_MembersInjector.injectFontProvider(
          instance, DaggerAppComponent.this.defaultFontProvider.get());
      return instance;
    }
  }

  private final class ProductSelectionFragmentSubcomponentFactory
      implements FragmentBindingModule_ContributesProductSelectionFragment$rider_standardRelease.ProductSelectionFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContributesProductSelectionFragment$rider_standardRelease.ProductSelectionFragmentSubcomponent create(
        ProductSelectionFragment instance) {
      // Rejects a null fragment before building the subcomponent.
      Preconditions.checkNotNull(instance);
      return new ProductSelectionFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Per-instance subcomponent for the ticket hub list; the two helpers each build a new object on
   * every call.
   */
  private final class TicketHubListFragmentSubcomponentImpl
      implements FragmentBindingModule_ContributesTicketHubListFragment$rider_standardRelease.TicketHubListFragmentSubcomponent {
    private TicketHubListFragmentSubcomponentImpl(TicketHubListFragment instance) {}

    /**
     * Needs the application context, ticket data, the catalog DAO, external security storage and
     * the contactless manager, all taken from app-level providers at call time.
     */
    private ActivateTicketInteractor getActivateTicketInteractor() {
      return new ActivateTicketInteractor(
          DaggerAppComponent.this.providesContextProvider.get(),
          DaggerAppComponent.this.provideTicketRepositoryProvider.get(),
          DaggerAppComponent.this.provideCatalogDaoProvider.get(),
          DaggerAppComponent.this.providesExternalSecurityStorageRepositoryProvider.get(),
          DaggerAppComponent.this.providesContactlessManagerProvider.get());
    }

    /**
     * Combines configuration, phrases, fonts, currency formatting and the display item module; the
     * argument order must match the TicketDataLookup constructor.
     */
    private TicketDataLookup getTicketDataLookup() {
      return new TicketDataLookup(
          DaggerAppComponent.this.provideConfigurationManagerProvider.get(),
          DaggerAppComponent.this.providesPhraseManagerProvider.get(),
          DaggerAppComponent.this.defaultFontProvider.get(),
          DaggerAppComponent.this.providesCurrencyFormatterProvider.get(),
          DaggerAppComponent.this.getDisplayItemModule());
    }
  }
}
