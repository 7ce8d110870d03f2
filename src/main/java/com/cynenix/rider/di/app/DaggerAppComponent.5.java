package com.cynenix.rider.di.app;

import com.google.gson.Gson;
import com.cynenix.ScopeProvider;
import com.cynenix.authentication.oauth.AccessTokenAuthenticator;
import com.cynenix.authentication.oauth.AccessTokenAuthenticator_Factory;
import com.cynenix.authentication.oauth.AccessTokenInterceptor;
import com.cynenix.authentication.oauth.AccessTokenInterceptor_Factory;
import com.cynenix.authentication.oauth.AccessTokenManager;
import com.cynenix.authentication.oauth.AccessTokenManager_Factory;
import com.cynenix.encryption.ToznyClient_Factory;
import com.cynenix.keyvaluestore.KeyValueStore;
import com.cynenix.payment.android.GooglePayManager;
import com.cynenix.payment.configuration.PaymentConfigurationProvider;
import com.cynenix.payment.network.OrderService;
import com.cynenix.payment.network.PaymentService;
import com.cynenix.payment.persistence.OrderHistoryDao;
import com.cynenix.payment.persistence.PaymentsDao;
import com.cynenix.payment.repository.OrderHistoryRepository;
import com.cynenix.payment.repository.PaymentRepository;
import com.cynenix.permission.PermissionManager;
import com.cynenix.rider.account.repository.NewFeatureOnboardingRepository;
import com.cynenix.rider.common.di.CommonUtilityDaggerModule;
import com.cynenix.rider.common.di.CommonUtilityDaggerModule_ProvidesDeviceUtilsFactory;
import com.cynenix.rider.configuration.BaseAssetProvider;
import com.cynenix.rider.configuration.BaseAssetProvider_Factory;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.MinAppVersionModule;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.configuration.network.MinAppVersionService;
import com.cynenix.rider.di.CatalogDaggerModule;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideActivationEngineFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideAuthAgencyMetadataServiceFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideCatalogDaoFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideCatalogRepositoryFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideIsUnAvailableTicketCalcFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideKeyValueStoreFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideMeetDependencyCalcFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideMenuDaoFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideMenuNodeDaoFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideMenuRepositoryFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideTicketStateManagerFactory;
import com.cynenix.rider.di.ConfigurationDaggerModule;
import com.cynenix.rider.di.ConfigurationDaggerModule_ProvideMinAppServiceModuleFactory;
import com.cynenix.rider.di.ConfigurationDaggerModule_ProvideMinAppVersionServiceFactory;
import com.cynenix.rider.di.EncryptionClientDaggerModule;
import com.cynenix.rider.di.EncryptionEngineModule;
import com.cynenix.rider.di.EncryptionEngineModule_ProvidesEncryptionClientStateFactory;
import com.cynenix.rider.di.LayoutsDaggerModule;
import com.cynenix.rider.di.LayoutsDaggerModule_ProvidesLocalValidatorsRepositoryFactory;
import com.cynenix.rider.di.LayoutsDaggerModule_ProvidesRowOverridesRepositoryFactory;
import com.cynenix.rider.di.OAuthNetworkModule;
import com.cynenix.rider.di.OAuthNetworkModule_ProvideOAuthRetrofitFactory;
import com.cynenix.rider.di.PaymentDaggerModule;
import com.cynenix.rider.di.PaymentDaggerModule_ProvideGooglePayManagerFactory;
import com.cynenix.rider.di.PaymentDaggerModule_ProvidePaymentAssetProviderFactory;
import com.cynenix.rider.di.PaymentDaggerModule_ProvidePaymentRepositoryFactory;
import com.cynenix.rider.di.PaymentDaggerModule_ProvidePaymentServiceFactory;
import com.cynenix.rider.di.PaymentDaggerModule_ProvidePaymentsDaoFactory;
import com.cynenix.rider.di.PaymentDaggerModule_ProvidesPaymentMethodsModuleFactory;
import com.cynenix.rider.di.PhraseDaggerModule;
import com.cynenix.rider.di.TicketDaggerModule;
import com.cynenix.rider.di.TicketDaggerModule_ProvideLocalRulesEngineFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideNoAuthAgencyMetadataServiceFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideRoomMenuNodeDatabaseFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideSecurityCodesDaoFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideSqliteHelperFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideTicketActionDaoFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideTicketActionRepositoryFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideTicketAnimationRepositoryFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideTicketPayloadFactoryFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideTicketRepositoryFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideTicketSecurityCodeRepositoryFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideTicketsDaoFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesAmtrackVrePayloadGeneratorFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesBehaviorKeyValueStoreFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesFirstActivationModuleFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesTicketAnimationDaoFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesTicketEditRepositoryFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesTicketingGracePeriodInSecondsFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesV3PayloadGeneratorFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesV4PayloadGeneratorFactory;
import com.cynenix.rider.di.TripUtilitiesDaggerModule;
import com.cynenix.rider.di.TripUtilitiesDaggerModule_ProvideKeyValueStoreFactory;
import com.cynenix.rider.di.TripUtilitiesDaggerModule_ProvideLinkParserFactory;
import com.cynenix.rider.di.TripUtilitiesDaggerModule_ProvidePermissionModuleFactory;
import com.cynenix.rider.di.TripUtilitiesDaggerModule_ProvidesTripSearchRoomEntityNameFactory;
import com.cynenix.rider.di.UpgradeDaggerModule;
import com.cynenix.rider.di.UpgradeDaggerModule_DataUpgradeOrchestratorFactory;
import com.cynenix.rider.di.UpgradeDaggerModule_ProvideRa1OrRa2ToMa1UpliftServiceFactory;
import com.cynenix.rider.di.UpgradeDaggerModule_ProvideRa1ToMa1UpgradeEventFactory;
import com.cynenix.rider.di.UpgradeDaggerModule_ProvideRa2ToMa1UpgradeEventFactory;
import com.cynenix.rider.di.UserDaggerModule;
import com.cynenix.rider.di.UserDaggerModule_ProvidePromoCodeModuleFactory;
import com.cynenix.rider.di.UserDaggerModule_ProvideUserAccountServiceFactory;
import com.cynenix.rider.di.UserDaggerModule_ProvideUserServiceFactory;
import com.cynenix.rider.di.UserDaggerModule_ProvidesSQLiteDatabaseFactory;
import com.cynenix.rider.di.UserDaggerModule_ProvidesUserDaoFactory;
import com.cynenix.rider.di.UserDaggerModule_ProvidesUserModuleFactory;
import com.cynenix.rider.di.UserDaggerModule_ProvidesUserRepositoryFactory;
import com.cynenix.rider.di.VariantDaggerModule;
import com.cynenix.rider.di.checkout.CheckoutDaggerModule;
import com.cynenix.rider.di.checkout.CheckoutDaggerModule_ProvidesCheckoutModuleFactory;
import com.cynenix.rider.di.contactless.ContactlessDaggerModule;
import com.cynenix.rider.di.contactless.ContactlessDaggerModule_ProvidesContactlessManagerFactory;
import com.cynenix.rider.environment.di.EnvironmentDaggerModule;
import com.cynenix.rider.eventtracking.di.TrackingDaggerModule;
import com.cynenix.rider.ftux.di.FirstLaunchDaggerModule;
import com.cynenix.rider.ftux.di.FirstLaunchDaggerModule_ProvideKeyValueStoreFactory;
import com.cynenix.rider.ftux.di.FirstLaunchDaggerModule_ProvidesFirstLaunchSetupRepositoryFactory;
import com.cynenix.rider.payment.RiderPaymentConfigurationProvider_Factory;
import com.cynenix.rider.payment.RiderPaymentIconProvider_Factory;
import com.cynenix.rider.purchase.DefaultPurchaseRepository;
import com.cynenix.rider.purchase.DefaultPurchaseRepository_Factory;
import com.cynenix.rider.purchase.PurchaseRepository;
import com.cynenix.rider.purchase.di.PurchaseDaggerModule;
import com.cynenix.rider.purchase.di.PurchaseDaggerModule_ProvidePurchaseRepositoryFactory;
import com.cynenix.rider.purchase.di.PurchaseDaggerModule_ProvidePurchaseServiceFactory;
import com.cynenix.rider.purchase.network.PurchaseService;
import com.cynenix.rider.pushmessaging.di.PushMessagingDaggerModule;
import com.cynenix.rider.pushmessaging.di.PushMessagingDaggerModule_ProvidesPushMessengersFactory;
import com.cynenix.rider.security.PingService;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.security.di.SecurityDaggerModule;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidePingServiceFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvideSecurityRulesEngineModuleFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesBiometricsModuleFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesEncryptionSetupModuleImplementationFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesExternalSecurityStorageRepositoryFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesTimeTravelerRepositoryFactory;
import com.cynenix.rider.thirdparty.di.ThirdPartyDaggerModule;
import com.cynenix.rider.tickethub.di.OrderHistoryDaggerModule;
import com.cynenix.rider.tickethub.di.OrderHistoryDaggerModule_ProvideOrderRepositoryFactory;
import com.cynenix.rider.tickethub.di.OrderHistoryDaggerModule_ProvideOrderServiceFactory;
import com.cynenix.rider.tripUtilities.LinkParser;
import com.cynenix.rider.upgrade.UpgradeOrchestrator;
import com.cynenix.rider.upgrade.XgsSessionToOauthUpgradeService;
import com.cynenix.rider.upgrade.ra1.Ra1UpgradeEvent;
import com.cynenix.rider.upgrade.ra2.Ra2UpgradeEvent;
import com.cynenix.rider.userSecuritySettings.di.UserSecuritySettingDaggerModule;
import com.cynenix.rider.userSecuritySettings.di.UserSecuritySettingDaggerModule_ProvideKeyValueStoreFactory;
import com.cynenix.rider.userSecuritySettings.di.UserSecuritySettingDaggerModule_ProvidesUserSecuritySettingsModuleFactory;
import com.cynenix.rider.userSecuritySettings.di.UserSecuritySettingDaggerModule_ProvidesUserSecuritySettingsRoomEntityNameFactory;
import com.cynenix.ticketing.network.AuthAgencyMetadataService;
import com.cynenix.ticketing.network.NoAuthAgencyMetadataService;
import com.cynenix.ticketing.payload.TicketPayloadFactory;
import com.cynenix.ticketing.persistence.CatalogDao;
import com.cynenix.ticketing.persistence.MenuDao;
import com.cynenix.ticketing.persistence.MenuNodeDao;
import com.cynenix.ticketing.persistence.TicketActionDao;
import com.cynenix.ticketing.persistence.TicketSecurityCodesDao;
import com.cynenix.ticketing.persistence.room.RoomMenuNodeDatabase;
import com.cynenix.ticketing.persistence.sqlite.TicketingSqliteHelper;
import com.cynenix.ticketing.repository.CatalogRepository;
import com.cynenix.ticketing.repository.DefaultTicketRepository;
import com.cynenix.ticketing.repository.DefaultTicketRepository_Factory;
import com.cynenix.ticketing.repository.MenuRepository;
import com.cynenix.ticketing.repository.TicketActionRepository;
import com.cynenix.ticketing.repository.TicketAnimationRepository;
import com.cynenix.ticketing.state.IsUnavailableTicketCalculator;
import com.cynenix.ticketing.state.MeetsDependencyCalculator;
import com.cynenix.ticketing.state.TicketActivationEngine;
import com.cynenix.ticketrules.RulesEngine;
import com.cynenix.ui.font.FontProvider;
import com.cynenix.user.PromoCodeModule;
import com.cynenix.user.RateAppModule;
import com.cynenix.user.repository.DefaultUserRepository;
import com.cynenix.user.repository.DefaultUserRepository_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.Cache;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Implements AppComponent by wiring one Provider per binding. Fields wrapped in
 * DoubleCheck.provider hand out one lazily created instance for the life of this component. Fields
 * holding a bare factory build a new object on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This factory is not wrapped in DoubleCheck, so each get() returns a fresh authenticator. Only
   * the AccessTokenManager it depends on is shared.
   */
  private Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider;

  private Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

  private Provider<AccessTokenManager> accessTokenManagerProvider;

  private Provider<BaseAssetProvider> baseAssetProvider;

  private Provider<UpgradeOrchestrator> dataUpgradeOrchestratorProvider;

  private Provider<FontProvider> defaultFontProvider;

  private Provider<DefaultPurchaseRepository> defaultPurchaseRepositoryProvider;

  private Provider<DefaultTicketRepository> defaultTicketRepositoryProvider;

  private Provider<DefaultUserRepository> defaultUserRepositoryProvider;

  private Provider<TicketActivationEngine> provideActivationEngineProvider;

  private Provider<KeyValueStore> provideAppRatingKeyValueStoreProvider;

  private Provider<AuthAgencyMetadataService> provideAuthAgencyMetadataServiceProvider;

  private Provider<CatalogDao> provideCatalogDaoProvider;

  private Provider<CatalogRepository> provideCatalogRepositoryProvider;

  private Provider<ConfigurationManager> provideConfigurationManagerProvider;

  private Provider<FeatureManager> provideFeatureManagerProvider;

  private Provider<GooglePayManager> provideGooglePayManagerProvider;

  private Provider<Converter.Factory> provideGsonConverterFactoryProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<IsUnavailableTicketCalculator> provideIsUnAvailableTicketCalcProvider;

  /**
   * Four separate KeyValueStore providers exist because each comes from a different module, with
   * its own arguments and, for some, its own room entity name. They are not interchangeable, and
   * the numeric suffix is the only thing that tells them apart.
   */
  private Provider<KeyValueStore> provideKeyValueStoreProvider;

  private Provider<KeyValueStore> provideKeyValueStoreProvider2;

  private Provider<KeyValueStore> provideKeyValueStoreProvider3;

  private Provider<KeyValueStore> provideKeyValueStoreProvider4;

  private Provider<LinkParser> provideLinkParserProvider;

  private Provider<RulesEngine> provideLocalRulesEngineProvider;

  private Provider<MeetsDependencyCalculator> provideMeetDependencyCalcProvider;

  private Provider<MenuDao> provideMenuDaoProvider;

  private Provider<MenuNodeDao> provideMenuNodeDaoProvider;

  private Provider<MenuRepository> provideMenuRepositoryProvider;

  private Provider<MinAppVersionModule> provideMinAppServiceModuleProvider;

  private Provider<MinAppVersionService> provideMinAppVersionServiceProvider;

  private Provider<KeyValueStore> provideNewFeatureKeyValueStoreProvider;

  private Provider<NewFeatureOnboardingRepository> provideNewFeatureOnboardingProvider;

  private Provider<NoAuthAgencyMetadataService> provideNoAuthAgencyMetadataServiceProvider;

  /**
   * Two Retrofit instances are kept apart. Services built from provideOAuthRetrofitProvider get
   * the access-token authenticator and interceptor. Services built from
   * provideNoAuthRetrofitProvider are wired without them here. Moving a service between the two
   * changes whether it sends credentials.
   */
  private Provider<Retrofit> provideNoAuthRetrofitProvider;

  private Provider<Retrofit> provideOAuthRetrofitProvider;

  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<OrderHistoryDao> provideOrderHistoryDaoProvider;

  private Provider<OrderHistoryRepository> provideOrderRepositoryProvider;

  private Provider<OrderService> provideOrderServiceProvider;

  private Provider<PaymentConfigurationProvider> providePaymentAssetProvider;

  private Provider<PaymentRepository> providePaymentRepositoryProvider;

  private Provider<PaymentService> providePaymentServiceProvider;

  private Provider<PaymentsDao> providePaymentsDaoProvider;

  private Provider<PermissionManager> providePermissionModuleProvider;

  private Provider<PingService> providePingServiceProvider;

  private Provider<PromoCodeModule> providePromoCodeModuleProvider;

  private Provider<PurchaseRepository> providePurchaseRepositoryProvider;

  private Provider<PurchaseService> providePurchaseServiceProvider;

  private Provider<XgsSessionToOauthUpgradeService> provideRa1OrRa2ToMa1UpliftServiceProvider;

  private Provider<Ra1UpgradeEvent> provideRa1ToMa1UpgradeEventProvider;

  private Provider<Ra2UpgradeEvent> provideRa2ToMa1UpgradeEventProvider;

  private Provider<RateAppModule> provideRateAppModuleProvider;

  private Provider<RoomMenuNodeDatabase> provideRoomMenuNodeDatabaseProvider;

  /**
   * The $rider_standardRelease suffix is part of the field name as it stands and must match
   * wherever the field is read or assigned.
   */
  private Provider<ScopeProvider> provideScopeProvider$rider_standardReleaseProvider;

  private Provider<TicketSecurityCodesDao> provideSecurityCodesDaoProvider;

  private Provider<SecurityRulesEngine> provideSecurityRulesEngineModuleProvider;

  private Provider<TicketingSqliteHelper> provideSqliteHelperProvider;

  private Provider<TicketActionDao> provideTicketActionDaoProvider;

  private Provider<TicketActionRepository> provideTicketActionRepositoryProvider;

  private Provider<TicketAnimationRepository> provideTicketAnimationRepositoryProvider;

  private Provider<TicketPayloadFactory> provideTicketPayloadFactoryProvider;

  /**
   * Assignment order matters. Each create(...) call receives the current value of the provider
   * fields passed to it, because Java passes the reference by value. A field that is still null
   * when passed stays null inside that factory, even if it is assigned later. Every provider used
   * as an argument must therefore be assigned above the line that uses it, whether in this method
   * or before this method runs.
   */
  private void initialize2(AppModule appModule, CatalogDaggerModule catalogDaggerModule,
      CheckoutDaggerModule checkoutDaggerModule, CommonUtilityDaggerModule commonUtilityDaggerModule,
      ConfigurationDaggerModule configurationDaggerModule, ContactlessDaggerModule contactlessDaggerModule,
      EncryptionClientDaggerModule encryptionClientDaggerModule, EncryptionEngineModule encryptionEngineModule,
      EnvironmentDaggerModule environmentDaggerModule, FirstLaunchDaggerModule firstLaunchDaggerModule,
      LayoutsDaggerModule layoutsDaggerModule, OAuthNetworkModule oAuthNetworkModule,
      OrderHistoryDaggerModule orderHistoryDaggerModule, PaymentDaggerModule paymentDaggerModule,
      PhraseDaggerModule phraseDaggerModule, PurchaseDaggerModule purchaseDaggerModule,
      PushMessagingDaggerModule pushMessagingDaggerModule,
      RiderNetworkBindingDaggerModule riderNetworkBindingDaggerModule, SecurityDaggerModule securityDaggerModule,
      TicketDaggerModule ticketDaggerModule, ThirdPartyDaggerModule thirdPartyDaggerModule,
      TrackingDaggerModule trackingDaggerModule, TripUtilitiesDaggerModule tripUtilitiesDaggerModule,
      UpgradeDaggerModule upgradeDaggerModule, UserDaggerModule userDaggerModule,
      UserSecuritySettingDaggerModule userSecuritySettingDaggerModule, VariantDaggerModule variantDaggerModule) {
    // The HTTP cache is a single instance shared by every client built from it. Two instances
    // pointing at the same cache directory would compete for the same files.
    this.provideOkHttpCacheProvider = DoubleCheck.provider(RiderNetworkBindingDaggerModule_ProvideOkHttpCacheFactory.create(riderNetworkBindingDaggerModule, providesApplicationProvider));
    // AccessTokenManager is shared because the authenticator, built per request path, must see one
    // common token state. Dropping DoubleCheck here would give each authenticator its own manager.
    this.accessTokenManagerProvider = DoubleCheck.provider(AccessTokenManager_Factory.create(providesAccountManagerRepository$rider_standardReleaseProvider));
    // Must come after accessTokenManagerProvider is assigned, since that provider is captured at
    // this point.
    this.accessTokenAuthenticatorProvider = AccessTokenAuthenticator_Factory.create(providesAccountManagerRepository$rider_standardReleaseProvider, accessTokenManagerProvider);
    this.accessTokenInterceptorProvider = AccessTokenInterceptor_Factory.create(providesAccountManagerRepository$rider_standardReleaseProvider);
    // Builds the authenticated Retrofit once. It depends on the cache, both token components, the
    // interceptor providers, the environment module and the Gson converter factory. All of these
    // must already be assigned, or the factory will capture a null provider. Every service below
    // that takes provideOAuthRetrofitProvider relies on this ordering.
    this.provideOAuthRetrofitProvider = DoubleCheck.provider(OAuthNetworkModule_ProvideOAuthRetrofitFactory.create(oAuthNetworkModule, provideOkHttpCacheProvider, accessTokenAuthenticatorProvider, accessTokenInterceptorProvider, providesStethoInterceptor$rider_standardReleaseProvider, providesLoggingInterceptor$rider_standardReleaseProvider, providesHeaderInterceptor$rider_standardReleaseProvider, providesNetworkConnectionInterceptor$rider_standardReleaseProvider, providesEncryptionInterceptor$rider_standardReleaseProvider, providesPhoneHomeUpdateInterceptor$rider_standardReleaseProvider, providesEnvironmentModuleProvider, provideGsonConverterFactoryProvider));
    // The order service uses the authenticated Retrofit, so provideOAuthRetrofitProvider must be
    // set above this line.
    this.provideOrderServiceProvider = DoubleCheck.provider(OrderHistoryDaggerModule_ProvideOrderServiceFactory.create(orderHistoryDaggerModule, provideOAuthRetrofitProvider));
    this.provideOrderRepositoryProvider = DoubleCheck.provider(OrderHistoryDaggerModule_ProvideOrderRepositoryFactory.create(orderHistoryDaggerModule, provideOrderHistoryDaoProvider, provideOrderServiceProvider, providesGraphqlErrorHandler$rider_standardReleaseProvider));
    // The entity name provider is not memoised. It is only read when the key-value store below is
    // first created, and that store is memoised, so the name is effectively fetched once.
    this.providesAppRatingRoomEntityNameProvider = AppModule_ProvidesAppRatingRoomEntityNameFactory.create(appModule);
    // The app-rating store is separate from the other KeyValueStore bindings. The entity name
    // passed in keeps its data apart.
    this.provideAppRatingKeyValueStoreProvider = DoubleCheck.provider(AppModule_ProvideAppRatingKeyValueStoreFactory.create(appModule, providesApplicationProvider, providerSchedulerProvider, providesAppRatingRoomEntityNameProvider));
    this.provideRateAppModuleProvider = DoubleCheck.provider(AppModule_ProvideRateAppModuleFactory.create(appModule, provideAppRatingKeyValueStoreProvider, providerSchedulerProvider));
    this.providePaymentServiceProvider = DoubleCheck.provider(PaymentDaggerModule_ProvidePaymentServiceFactory.create(paymentDaggerModule, provideOAuthRetrofitProvider));
    // The payments DAO is tied to its own payment SQLite database provider, not to the ticketing
    // SQLite helper.
    this.providePaymentsDaoProvider = DoubleCheck.provider(PaymentDaggerModule_ProvidePaymentsDaoFactory.create(paymentDaggerModule, providesPaymentSQLiteDatabaseProvider));
    this.providePaymentRepositoryProvider = DoubleCheck.provider(PaymentDaggerModule_ProvidePaymentRepositoryFactory.create(paymentDaggerModule, providesContextProvider, providePaymentServiceProvider, providePaymentsDaoProvider, providesGraphqlErrorHandler$rider_standardReleaseProvider));
    this.providePurchaseServiceProvider = DoubleCheck.provider(PurchaseDaggerModule_ProvidePurchaseServiceFactory.create(purchaseDaggerModule, provideOAuthRetrofitProvider));
    // The no-auth metadata service goes through provideNoAuthRetrofitProvider, while the service
    // on the next line uses the OAuth Retrofit. The menu repository takes both.
    this.provideNoAuthAgencyMetadataServiceProvider = DoubleCheck.provider(TicketDaggerModule_ProvideNoAuthAgencyMetadataServiceFactory.create(ticketDaggerModule, provideNoAuthRetrofitProvider));
    this.provideAuthAgencyMetadataServiceProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideAuthAgencyMetadataServiceFactory.create(catalogDaggerModule, provideOAuthRetrofitProvider));
    // The Room menu-node database is memoised. A second database instance over the same file would
    // not share change tracking with the first.
    this.provideRoomMenuNodeDatabaseProvider = DoubleCheck.provider(TicketDaggerModule_ProvideRoomMenuNodeDatabaseFactory.create(ticketDaggerModule, providesContextProvider));
    this.provideMenuNodeDaoProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideMenuNodeDaoFactory.create(catalogDaggerModule, provideRoomMenuNodeDatabaseProvider));
    // This catalog store takes no entity name argument, unlike the stores created with a room
    // entity name.
    this.provideKeyValueStoreProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideKeyValueStoreFactory.create(catalogDaggerModule, providesApplicationProvider, providerSchedulerProvider));
    this.provideMenuDaoProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideMenuDaoFactory.create(catalogDaggerModule, provideMenuNodeDaoProvider, provideKeyValueStoreProvider));
    // Needs both metadata services, the account repository and the menu DAO. All must be assigned
    // before this line.
    this.provideMenuRepositoryProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideMenuRepositoryFactory.create(catalogDaggerModule, provideNoAuthAgencyMetadataServiceProvider, provideAuthAgencyMetadataServiceProvider, providesAccountManagerRepository$rider_standardReleaseProvider, provideMenuDaoProvider, providesGraphqlErrorHandler$rider_standardReleaseProvider));
    // DefaultPurchaseRepository_Factory is not memoised on its own. The single shared instance
    // comes from wrapping it in the next line. Injecting defaultPurchaseRepositoryProvider
    // directly would yield a new repository on each get().
    this.defaultPurchaseRepositoryProvider = DefaultPurchaseRepository_Factory.create(providePurchaseServiceProvider, providePaymentRepositoryProvider, provideConfigurationManagerProvider, provideMenuRepositoryProvider, providesLocationManagerProvider, providesGraphqlErrorHandler$rider_standardReleaseProvider);
    // This binding exposes the default repository as PurchaseRepository and caches it. Consumers
    // share it through this field.
    this.providePurchaseRepositoryProvider = DoubleCheck.provider(PurchaseDaggerModule_ProvidePurchaseRepositoryFactory.create(purchaseDaggerModule, defaultPurchaseRepositoryProvider));
    // A single SQLite helper backs the tickets, catalog, ticket action, animation and
    // security-code DAOs. Keeping it memoised means they all share one open helper.
    this.provideSqliteHelperProvider = DoubleCheck.provider(TicketDaggerModule_ProvideSqliteHelperFactory.create(ticketDaggerModule, providesContextProvider));
    this.provideTicketsDaoProvider = DoubleCheck.provider(TicketDaggerModule_ProvideTicketsDaoFactory.create(ticketDaggerModule, provideSqliteHelperProvider));
    this.provideCatalogDaoProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideCatalogDaoFactory.create(catalogDaggerModule, provideSqliteHelperProvider, provideGsonProvider));
    // Depends on providesEncryptionModuleImplementationProvider, which must already be assigned.
    this.providesTicketEditRepositoryProvider = DoubleCheck.provider(TicketDaggerModule_ProvidesTicketEditRepositoryFactory.create(ticketDaggerModule, providesContextProvider, providesEncryptionModuleImplementationProvider));
    this.provideLocalRulesEngineProvider = DoubleCheck.provider(TicketDaggerModule_ProvideLocalRulesEngineFactory.create(ticketDaggerModule, providesContextProvider, provideGsonProvider));
    // Both calculators read through the same memoised rules engine and catalog DAO.
    this.provideIsUnAvailableTicketCalcProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideIsUnAvailableTicketCalcFactory.create(catalogDaggerModule, provideLocalRulesEngineProvider, provideCatalogDaoProvider));
    this.provideMeetDependencyCalcProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideMeetDependencyCalcFactory.create(catalogDaggerModule, provideLocalRulesEngineProvider, provideCatalogDaoProvider, provideTicketsDaoProvider));
    // The state manager combines the two calculators above, so both must be assigned first.
    this.provideTicketStateManagerProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideTicketStateManagerFactory.create(catalogDaggerModule, provideIsUnAvailableTicketCalcProvider, provideMeetDependencyCalcProvider));
    this.provideTicketActionDaoProvider = DoubleCheck.provider(TicketDaggerModule_ProvideTicketActionDaoFactory.create(ticketDaggerModule, provideSqliteHelperProvider));
    this.provideTicketActionRepositoryProvider = DoubleCheck.provider(TicketDaggerModule_ProvideTicketActionRepositoryFactory.create(ticketDaggerModule, provideAuthAgencyMetadataServiceProvider, provideTicketActionDaoProvider, providerAppIdManagerProvider, providesGraphqlErrorHandler$rider_standardReleaseProvider));
    // Not wrapped in DoubleCheck, so each get() of the activation engine builds a new one. Its
    // rules engine and catalog DAO are still the shared instances.
    this.provideActivationEngineProvider = CatalogDaggerModule_ProvideActivationEngineFactory.create(catalogDaggerModule, provideLocalRulesEngineProvider, provideCatalogDaoProvider);
    // The grace period is recomputed from the configuration manager on every get(), not cached. It
    // can therefore follow configuration changes at whatever moment the ticket repository asks for
    // it.
    this.providesTicketingGracePeriodInSecondsProvider = TicketDaggerModule_ProvidesTicketingGracePeriodInSecondsFactory.create(ticketDaggerModule, provideConfigurationManagerProvider);
    // Everything listed here must be assigned before this line, including the grace-period
    // provider just above. As with the purchase repository, the shared instance is only created by
    // the wrapper on the next line.
    this.defaultTicketRepositoryProvider = DefaultTicketRepository_Factory.create(provideAuthAgencyMetadataServiceProvider, provideTicketsDaoProvider, provideCatalogDaoProvider, providesTicketEditRepositoryProvider, provideTicketStateManagerProvider, provideTicketActionRepositoryProvider, providesLocationManagerProvider, provideActivationEngineProvider, providesGraphqlErrorHandler$rider_standardReleaseProvider, providesTicketingGracePeriodInSecondsProvider);
    this.provideTicketRepositoryProvider = DoubleCheck.provider(TicketDaggerModule_ProvideTicketRepositoryFactory.create(ticketDaggerModule, defaultTicketRepositoryProvider));
    // Checkout needs the order, payment, purchase and ticket repositories. All four are memoised
    // above, so checkout works on the same instances as the rest of the app.
    this.providesCheckoutModuleProvider = DoubleCheck.provider(CheckoutDaggerModule_ProvidesCheckoutModuleFactory.create(checkoutDaggerModule, providerAppIdManagerProvider, provideOrderRepositoryProvider, providePaymentRepositoryProvider, providesPhoneHomeRepositoryProvider, providePurchaseRepositoryProvider, provideTicketRepositoryProvider));
    this.providesTimeTravelerRepositoryProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesTimeTravelerRepositoryFactory.create(securityDaggerModule, providesPhoneHomeRepositoryProvider, providesTicketEditRepositoryProvider));
    // The ping service uses the no-auth Retrofit.
    this.providePingServiceProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidePingServiceFactory.create(securityDaggerModule, provideNoAuthRetrofitProvider));
    // The min-version service is built on provideUnencryptedRetrofitProvider, a third Retrofit
    // distinct from the OAuth and no-auth ones.
    this.provideMinAppVersionServiceProvider = DoubleCheck.provider(ConfigurationDaggerModule_ProvideMinAppVersionServiceFactory.create(configurationDaggerModule, provideUnencryptedRetrofitProvider));
    this.provideMinAppServiceModuleProvider = DoubleCheck.provider(ConfigurationDaggerModule_ProvideMinAppServiceModuleFactory.create(configurationDaggerModule, provideScopeProvider$rider_standardReleaseProvider, provideMinAppVersionServiceProvider));
    // The security rules engine draws on the time-traveler repository, the ping service and the
    // min-version module. All three are assigned just above this line for that reason.
    this.provideSecurityRulesEngineModuleProvider = DoubleCheck.provider(SecurityDaggerModule_ProvideSecurityRulesEngineModuleFactory.create(securityDaggerModule, provideConfigurationManagerProvider, providesPhoneHomeRepositoryProvider, providesTimeTravelerRepositoryProvider, providesDeviceLockRepositoryProvider, providePingServiceProvider, provideMinAppServiceModuleProvider, providerSchedulerProvider, providesContextProvider));
    this.providesRowOverridesRepositoryProvider = DoubleCheck.provider(LayoutsDaggerModule_ProvidesRowOverridesRepositoryFactory.create(layoutsDaggerModule));
    this.providesContactlessManagerProvider = DoubleCheck.provider(ContactlessDaggerModule_ProvidesContactlessManagerFactory.create(contactlessDaggerModule));
    // The encryption setup takes providesCynenixEncryptionClientProvider. This is a different
    // provider from the client built by toznyClientProvider further down.
    this.providesEncryptionSetupModuleImplementationProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesEncryptionSetupModuleImplementationFactory.create(securityDaggerModule, providesCynenixEncryptionClientProvider, providerSchedulerProvider));
    this.provideCatalogRepositoryProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideCatalogRepositoryFactory.create(catalogDaggerModule, provideNoAuthAgencyMetadataServiceProvider, provideCatalogDaoProvider, providesGraphqlErrorHandler$rider_standardReleaseProvider));
    // The first-launch store is its own KeyValueStore binding, the second of the four numbered
    // providers.
    this.provideKeyValueStoreProvider2 = DoubleCheck.provider(FirstLaunchDaggerModule_ProvideKeyValueStoreFactory.create(firstLaunchDaggerModule, providesApplicationProvider, providerSchedulerProvider));
    // Needs the catalog repository from the line above and the first-launch store. Reordering
    // these lines would pass a null provider.
    this.providesFirstLaunchSetupRepositoryProvider = DoubleCheck.provider(FirstLaunchDaggerModule_ProvidesFirstLaunchSetupRepositoryFactory.create(firstLaunchDaggerModule, providesConfigurationRepositoryProvider, providesPhraseRepositoryProvider, providesPhraseManagerProvider, provideConfigurationManagerProvider, provideFeatureManagerProvider, provideCatalogRepositoryProvider, provideKeyValueStoreProvider2));
    // Same pattern as the app-rating store: an unmemoised name feeding a memoised store.
    this.providesNewFeatureRoomEntityNameProvider = AppModule_ProvidesNewFeatureRoomEntityNameFactory.create(appModule);
    this.provideNewFeatureKeyValueStoreProvider = DoubleCheck.provider(AppModule_ProvideNewFeatureKeyValueStoreFactory.create(appModule, providesApplicationProvider, providerSchedulerProvider, providesNewFeatureRoomEntityNameProvider));
    this.provideNewFeatureOnboardingProvider = DoubleCheck.provider(AppModule_ProvideNewFeatureOnboardingFactory.create(appModule, provideNewFeatureKeyValueStoreProvider));
    this.provideRa1OrRa2ToMa1UpliftServiceProvider = DoubleCheck.provider(UpgradeDaggerModule_ProvideRa1OrRa2ToMa1UpliftServiceFactory.create(upgradeDaggerModule, provideNoAuthRetrofitProvider));
    // The user service goes through the no-auth Retrofit. The account service on the next line
    // uses the OAuth Retrofit, and the default user repository takes both.
    this.provideUserServiceProvider = DoubleCheck.provider(UserDaggerModule_ProvideUserServiceFactory.create(userDaggerModule, provideNoAuthRetrofitProvider));
    this.provideUserAccountServiceProvider = DoubleCheck.provider(UserDaggerModule_ProvideUserAccountServiceFactory.create(userDaggerModule, provideOAuthRetrofitProvider));
    this.providesSQLiteDatabaseProvider = DoubleCheck.provider(UserDaggerModule_ProvidesSQLiteDatabaseFactory.create(userDaggerModule, providesContextProvider));
    this.providesUserDaoProvider = DoubleCheck.provider(UserDaggerModule_ProvidesUserDaoFactory.create(userDaggerModule, providesSQLiteDatabaseProvider, provideGsonProvider));
    // The shared instance only exists through the wrapper on the next line.
    this.defaultUserRepositoryProvider = DefaultUserRepository_Factory.create(provideUserServiceProvider, provideUserAccountServiceProvider, providesUserDaoProvider, providesGraphqlErrorHandler$rider_standardReleaseProvider);
    this.providesUserRepositoryProvider = DoubleCheck.provider(UserDaggerModule_ProvidesUserRepositoryFactory.create(userDaggerModule, defaultUserRepositoryProvider));
    // The Ra1 and Ra2 upgrade events take the same dependency list in the same order. They share
    // one uplift service instance and the same memoised repositories.
    this.provideRa1ToMa1UpgradeEventProvider = DoubleCheck.provider(UpgradeDaggerModule_ProvideRa1ToMa1UpgradeEventFactory.create(upgradeDaggerModule, provideRa1OrRa2ToMa1UpliftServiceProvider, providesContextProvider, provideScopeProvider$rider_standardReleaseProvider, providesUserRepositoryProvider, providesAccountManagerRepository$rider_standardReleaseProvider, provideTicketRepositoryProvider, providerAppIdManagerProvider, providePaymentRepositoryProvider, provideOrderRepositoryProvider, providesPhoneHomeRepositoryProvider));
    this.provideRa2ToMa1UpgradeEventProvider = DoubleCheck.provider(UpgradeDaggerModule_ProvideRa2ToMa1UpgradeEventFactory.create(upgradeDaggerModule, provideRa1OrRa2ToMa1UpliftServiceProvider, providesContextProvider, provideScopeProvider$rider_standardReleaseProvider, providesUserRepositoryProvider, providesAccountManagerRepository$rider_standardReleaseProvider, provideTicketRepositoryProvider, providerAppIdManagerProvider, providePaymentRepositoryProvider, provideOrderRepositoryProvider, providesPhoneHomeRepositoryProvider));
    // The orchestrator needs both upgrade events, so both must be assigned before this line.
    this.dataUpgradeOrchestratorProvider = DoubleCheck.provider(UpgradeDaggerModule_DataUpgradeOrchestratorFactory.create(upgradeDaggerModule, provideRa1ToMa1UpgradeEventProvider, provideRa2ToMa1UpgradeEventProvider));
    this.providesUserModuleProvider = DoubleCheck.provider(UserDaggerModule_ProvidesUserModuleFactory.create(userDaggerModule, providesAccountManagerRepository$rider_standardReleaseProvider, providesUserDaoProvider, providesUserRepositoryProvider));
    this.providesExternalSecurityStorageRepositoryProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesExternalSecurityStorageRepositoryFactory.create(securityDaggerModule, provideGsonProvider, provideTicketActionRepositoryProvider, providesAccountManagerRepository$rider_standardReleaseProvider));
    this.providesLocalValidatorsRepositoryProvider = DoubleCheck.provider(LayoutsDaggerModule_ProvidesLocalValidatorsRepositoryFactory.create(layoutsDaggerModule));
    // The entity name is read once, when the trip-search store on the next line is first created.
    this.providesTripSearchRoomEntityNameProvider = TripUtilitiesDaggerModule_ProvidesTripSearchRoomEntityNameFactory.create(tripUtilitiesDaggerModule);
    this.provideKeyValueStoreProvider3 = DoubleCheck.provider(TripUtilitiesDaggerModule_ProvideKeyValueStoreFactory.create(tripUtilitiesDaggerModule, providesApplicationProvider, providerSchedulerProvider, providesTripSearchRoomEntityNameProvider));
    // The permission manager persists to the third KeyValueStore, the trip-search one, not to the
    // app-rating or first-launch stores.
    this.providePermissionModuleProvider = DoubleCheck.provider(TripUtilitiesDaggerModule_ProvidePermissionModuleFactory.create(tripUtilitiesDaggerModule, providesApplicationProvider, provideKeyValueStoreProvider3));
    this.providesPermissionPrimerCheckProvider = DoubleCheck.provider(AppModule_ProvidesPermissionPrimerCheckFactory.create(appModule, providePermissionModuleProvider));
    this.providesDeviceUtilsProvider = DoubleCheck.provider(CommonUtilityDaggerModule_ProvidesDeviceUtilsFactory.create(commonUtilityDaggerModule, providerAppIdManagerProvider, providesContextProvider));
    this.providesUserSecuritySettingsRoomEntityNameProvider = UserSecuritySettingDaggerModule_ProvidesUserSecuritySettingsRoomEntityNameFactory.create(userSecuritySettingDaggerModule);
    // The fourth KeyValueStore, scoped by the user-security-settings entity name.
    this.provideKeyValueStoreProvider4 = DoubleCheck.provider(UserSecuritySettingDaggerModule_ProvideKeyValueStoreFactory.create(userSecuritySettingDaggerModule, providesApplicationProvider, providerSchedulerProvider, providesUserSecuritySettingsRoomEntityNameProvider));
    this.providesBiometricsModuleProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesBiometricsModuleFactory.create(securityDaggerModule, providesContextProvider, provideConfigurationManagerProvider, providerSchedulerProvider));
    // Depends on the biometrics module from the line above and on the fourth store.
    this.providesUserSecuritySettingsModuleProvider = DoubleCheck.provider(UserSecuritySettingDaggerModule_ProvidesUserSecuritySettingsModuleFactory.create(userSecuritySettingDaggerModule, provideKeyValueStoreProvider4, providesContextProvider, providesBiometricsModuleProvider));
    this.providesCurrencyFormatterProvider = DoubleCheck.provider(AppModule_ProvidesCurrencyFormatterFactory.create(appModule, provideConfigurationManagerProvider));
    // This chain of asset, icon and configuration providers is unmemoised. Each get() of
    // riderPaymentConfigurationProvider builds a new instance. Only the wrapper on
    // providePaymentAssetProvider caches a single one.
    this.baseAssetProvider = BaseAssetProvider_Factory.create(provideConfigurationManagerProvider);
    this.riderPaymentIconProvider = RiderPaymentIconProvider_Factory.create(baseAssetProvider);
    // defaultFontProvider must be assigned before this point, because it is captured here.
    this.riderPaymentConfigurationProvider = RiderPaymentConfigurationProvider_Factory.create(provideConfigurationManagerProvider, providesContextProvider, defaultFontProvider, provideFeatureManagerProvider, riderPaymentIconProvider);
    this.providePaymentAssetProvider = DoubleCheck.provider(PaymentDaggerModule_ProvidePaymentAssetProviderFactory.create(paymentDaggerModule, riderPaymentConfigurationProvider));
    this.providesPaymentMethodsModuleProvider = DoubleCheck.provider(PaymentDaggerModule_ProvidesPaymentMethodsModuleFactory.create(paymentDaggerModule, providePaymentRepositoryProvider));
    // Google Pay uses the memoised payment asset provider, not the unmemoised
    // riderPaymentConfigurationProvider.
    this.provideGooglePayManagerProvider = DoubleCheck.provider(PaymentDaggerModule_ProvideGooglePayManagerFactory.create(paymentDaggerModule, providePaymentAssetProvider));
    // The animation DAO shares the SQLite helper and also depends on the encryption module
    // implementation.
    this.providesTicketAnimationDaoProvider = DoubleCheck.provider(TicketDaggerModule_ProvidesTicketAnimationDaoFactory.create(ticketDaggerModule, provideSqliteHelperProvider, providesEncryptionModuleImplementationProvider));
    this.provideTicketAnimationRepositoryProvider = DoubleCheck.provider(TicketDaggerModule_ProvideTicketAnimationRepositoryFactory.create(ticketDaggerModule, providesTicketAnimationDaoProvider, provideNoAuthAgencyMetadataServiceProvider, providesGraphqlErrorHandler$rider_standardReleaseProvider));
    this.provideSecurityCodesDaoProvider = DoubleCheck.provider(TicketDaggerModule_ProvideSecurityCodesDaoFactory.create(ticketDaggerModule, provideSqliteHelperProvider));
    this.provideTicketSecurityCodeRepositoryProvider = DoubleCheck.provider(TicketDaggerModule_ProvideTicketSecurityCodeRepositoryFactory.create(ticketDaggerModule, provideSecurityCodesDaoProvider, provideNoAuthAgencyMetadataServiceProvider, providesGraphqlErrorHandler$rider_standardReleaseProvider));
    // The V3 and V4 payload generators take identical inputs but are separate bindings with
    // separate cached instances.
    this.providesV3PayloadGeneratorProvider = DoubleCheck.provider(TicketDaggerModule_ProvidesV3PayloadGeneratorFactory.create(ticketDaggerModule, providerAppIdManagerProvider, providesLocationManagerProvider));
    this.providesV4PayloadGeneratorProvider = DoubleCheck.provider(TicketDaggerModule_ProvidesV4PayloadGeneratorFactory.create(ticketDaggerModule, providerAppIdManagerProvider, providesLocationManagerProvider));
    this.providesAmtrackVrePayloadGeneratorProvider = DoubleCheck.provider(TicketDaggerModule_ProvidesAmtrackVrePayloadGeneratorFactory.create(ticketDaggerModule, provideTicketsDaoProvider, provideCatalogDaoProvider));
    // The payload factory combines the V3, V4 and rail payload generators. All three must be
    // assigned first.
    this.provideTicketPayloadFactoryProvider = DoubleCheck.provider(TicketDaggerModule_ProvideTicketPayloadFactoryFactory.create(ticketDaggerModule, providesV3PayloadGeneratorProvider, providesV4PayloadGeneratorProvider, providesAmtrackVrePayloadGeneratorProvider));
    // Not memoised. The single client comes from the encryption-state binding on the next line,
    // which wraps this factory with DoubleCheck and so creates the client only once.
    this.toznyClientProvider = ToznyClient_Factory.create(providesContextProvider, providesInsecureStoreProvider, providesSetupOrchestratorProvider, providerSchedulerProvider);
    this.providesEncryptionClientStateProvider = DoubleCheck.provider(EncryptionEngineModule_ProvidesEncryptionClientStateFactory.create(encryptionEngineModule, toznyClientProvider));
    this.providePromoCodeModuleProvider = DoubleCheck.provider(UserDaggerModule_ProvidePromoCodeModuleFactory.create(userDaggerModule, provideUserAccountServiceProvider, providesGraphqlErrorHandler$rider_standardReleaseProvider));
    // The behavior store takes no entity name argument. It is passed only to the first-activation
    // module.
    this.providesBehaviorKeyValueStoreProvider = DoubleCheck.provider(TicketDaggerModule_ProvidesBehaviorKeyValueStoreFactory.create(ticketDaggerModule, providesApplicationProvider, providerSchedulerProvider));
    this.providesFirstActivationModuleProvider = DoubleCheck.provider(TicketDaggerModule_ProvidesFirstActivationModuleFactory.create(ticketDaggerModule, providesBehaviorKeyValueStoreProvider));
    // The link parser needs providesUserModuleProvider, which is assigned above this line.
    this.provideLinkParserProvider = DoubleCheck.provider(TripUtilitiesDaggerModule_ProvideLinkParserFactory.create(tripUtilitiesDaggerModule, providerAppIdManagerProvider, provideScopeProvider$rider_standardReleaseProvider, providesUserModuleProvider, providesContextProvider, providerSchedulerProvider));
    // Push messengers depend on the feature manager and on providesThirdPartyManagerProvider,
    // which must already be assigned.
    this.providesPushMessengersProvider = DoubleCheck.provider(PushMessagingDaggerModule_ProvidesPushMessengersFactory.create(pushMessagingDaggerModule, providesApplicationProvider, provideFeatureManagerProvider, providesThirdPartyManagerProvider));
  }
}
