package com.cynenix.rider.di.app;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import com.cynenix.AppIdManager;
import com.cynenix.BiometricsProvider;
import com.cynenix.ContactlessManager;
import com.cynenix.CrashReporter;
import com.cynenix.CurrencyFormatter;
import com.cynenix.DeviceLockRepository;
import com.cynenix.DeviceUtils;
import com.cynenix.NetworkStatusProvider;
import com.cynenix.PermissionPrimerCheck;
import com.cynenix.PhoneHomeRepository;
import com.cynenix.SchedulerProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.encryption.Client;
import com.cynenix.encryption.EncryptionSetupModule;
import com.cynenix.encryption.ToznyClient;
import com.cynenix.encryption.tozny.EncryptionClientState;
import com.cynenix.encryption.tozny.InsecureStore;
import com.cynenix.encryption.tozny.SetupOrchestrator;
import com.cynenix.encryption.tozny.network.RegistrationService;
import com.cynenix.environment.EnvironmentModule;
import com.cynenix.keyvaluestore.KeyValueStore;
import com.cynenix.layout.LocalValidatorsRepository;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.network.graphql.GraphQLErrorHandler;
import com.cynenix.payment.PaymentMethodsModule;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.phrase.repository.PhraseRepository;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.common.di.CommonUtilityDaggerModule;
import com.cynenix.rider.configuration.repository.ConfigurationRepository;
import com.cynenix.rider.di.CatalogDaggerModule;
import com.cynenix.rider.di.ConfigurationDaggerModule;
import com.cynenix.rider.di.EncryptionClientDaggerModule;
import com.cynenix.rider.di.EncryptionEngineModule;
import com.cynenix.rider.di.LayoutsDaggerModule;
import com.cynenix.rider.di.OAuthNetworkModule;
import com.cynenix.rider.di.PaymentDaggerModule;
import com.cynenix.rider.di.PhraseDaggerModule;
import com.cynenix.rider.di.TicketDaggerModule;
import com.cynenix.rider.di.TripUtilitiesDaggerModule;
import com.cynenix.rider.di.UpgradeDaggerModule;
import com.cynenix.rider.di.UserDaggerModule;
import com.cynenix.rider.di.VariantDaggerModule;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeAddReducedFareIdActivityInjector$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeSecSettingsActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeSplashActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeUpdateInfoActivityInjector$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeWebViewActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesNewPasswordActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPurchaseHistoryActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesSplitPaymentActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesTicketSelectionActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesUpdateYourAppActivity$rider_standardRelease;
import com.cynenix.rider.di.checkout.CheckoutDaggerModule;
import com.cynenix.rider.di.contactless.ContactlessDaggerModule;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesPasswordDialog$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesPurchaseCta$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesTicketHubListFragment$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesTripUtilitiesFragment$rider_standardRelease;
import com.cynenix.rider.environment.di.EnvironmentDaggerModule;
import com.cynenix.rider.eventtracking.di.TrackingDaggerModule;
import com.cynenix.rider.eventtracking.eventtracker.EventTrackers;
import com.cynenix.rider.ftux.FirstLaunchSetupModule;
import com.cynenix.rider.ftux.di.FirstLaunchDaggerModule;
import com.cynenix.rider.payment.RiderPaymentConfigurationProvider;
import com.cynenix.rider.payment.RiderPaymentIconProvider;
import com.cynenix.rider.purchase.di.PurchaseDaggerModule;
import com.cynenix.rider.pushmessaging.PushMessengers;
import com.cynenix.rider.pushmessaging.di.PushMessagingDaggerModule;
import com.cynenix.rider.security.di.SecurityDaggerModule;
import com.cynenix.rider.security.repository.ExternalSecurityStorageRepository;
import com.cynenix.rider.security.repository.TimeTravelerRepository;
import com.cynenix.rider.thirdparty.ThirdPartyManager;
import com.cynenix.rider.thirdparty.di.ThirdPartyDaggerModule;
import com.cynenix.rider.tickethub.FirstActivationModule;
import com.cynenix.rider.tickethub.di.OrderHistoryDaggerModule;
import com.cynenix.rider.upgrade.ra1.Ra1UpgradeIfRequired;
import com.cynenix.rider.upgrade.ra2.Ra2UpgradeIfRequired;
import com.cynenix.rider.userSecuritySettings.di.UserSecuritySettingDaggerModule;
import com.cynenix.security.EncryptionModule;
import com.cynenix.ticketing.location.CynenixLocationManager;
import com.cynenix.ticketing.payload.AmtrakVreTicketPayloadGenerator;
import com.cynenix.ticketing.payload.V3TicketPayloadGenerator;
import com.cynenix.ticketing.payload.V4TicketPayloadGenerator;
import com.cynenix.ticketing.persistence.TicketAnimationDao;
import com.cynenix.ticketing.repository.TicketEditRepository;
import com.cynenix.user.module.UserModule;
import com.cynenix.user.persistence.UserDao;
import com.cynenix.user.repository.UserRepository;
import com.cynenix.user.services.UserAccountService;
import com.cynenix.user.services.UserService;
import com.cynenix.userSecuritySettings.UserSecuritySettingsModule;

import javax.inject.Provider;
import okhttp3.Interceptor;

import timber.log.Timber;

/**
 * Dagger-generated root of the application's object graph; it implements AppComponent and is
 * created only through builder(), because the constructor is private. Each Provider field holds
 * one binding, so a type bound more than once, such as String, SQLiteDatabase, Interceptor or
 * EncryptionModule, gets a separate field per binding and must be told apart by field name rather
 * than by type.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Only these four modules are kept as fields. The rest are used during initialize and
   * initialize2 and are not held by the component afterwards, so a binding that must read a module
   * after construction requires that module to be kept here too.
   */
  private final AppModule appModule;

  private final PaymentDaggerModule paymentDaggerModule;

  private final CatalogDaggerModule catalogDaggerModule;

  private final TicketDaggerModule ticketDaggerModule;

  /**
   * The Provider fields are non-final because they are assigned in initialize and initialize2
   * after the constructor has stored the modules. Reading any of them before both methods return
   * would yield null.
   */
  private Provider<Context> providesContextProvider;

  private Provider<Application> providesApplicationProvider;

  /**
   * This is one of two SQLiteDatabase bindings; the payment database has its own provider below.
   * Swapping them would compile without error, since both share a type.
   */
  private Provider<SQLiteDatabase> providesSQLiteDatabaseProvider;

  private Provider<EnvironmentModule> providesEnvironmentModuleProvider;

  private Provider<EncryptionModule> providesMtsEncryptionModuleProvider;

  private Provider<SQLiteDatabase> providesPaymentSQLiteDatabaseProvider;

  private Provider<UserModule> providesUserModuleProvider;

  private Provider<PaymentMethodsModule> providesPaymentMethodsModuleProvider;

  private Provider<CheckoutModule> providesCheckoutModuleProvider;

  private Provider<FirstLaunchSetupModule> providesFirstLaunchSetupRepositoryProvider;

  private Provider<Client> providesCynenixEncryptionClientProvider;

  /**
   * This is one of several String bindings, for a phrase JSON path and for Room entity names.
   * Because they share a type, each is distinguished only by its provider, so a wiring mistake
   * between them would not be caught at compile time.
   */
  private Provider<String> providesDefaultPhraseJsonPathProvider;

  private Provider<SchedulerProvider> providerSchedulerProvider;

  private Provider<PhraseRepository> providesPhraseRepositoryProvider;

  private Provider<PhraseManager> providesPhraseManagerProvider;

  private Provider<EventTrackers> providesEventTrackersListProvider;

  private Provider<CurrencyFormatter> providesCurrencyFormatterProvider;

  private Provider<InsecureStore> providesInsecureStoreProvider;

  private Provider<EncryptionClientState> providesEncryptionClientStateProvider;

  private Provider<EncryptionSetupModule> providesEncryptionSetupModuleImplementationProvider;

  private Provider<UserRepository> providesUserRepositoryProvider;

  private Provider<UserAccountService> provideUserAccountServiceProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<AccountManagerRepository> providesAccountManagerRepository$rider_standardReleaseProvider;

  private Provider<UserDao> providesUserDaoProvider;

  private Provider<NetworkStatusProvider> providesNetworkStatusProvider;

  private Provider<String> providesNewFeatureRoomEntityNameProvider;

  private Provider<String> providesTripSearchRoomEntityNameProvider;

  private Provider<TicketAnimationDao> providesTicketAnimationDaoProvider;

  private Provider<CrashReporter> providesCrashReporterProvider;

  private Provider<Timber.Tree> providesTimberReportingTreeProvider;

  private Provider<UserSecuritySettingsModule> providesUserSecuritySettingsModuleProvider;

  private Provider<GraphQLErrorHandler> providesGraphqlErrorHandler$rider_standardReleaseProvider;

  /**
   * The Interceptor providers are separate bindings of the same okhttp3 type. Any ordering among
   * them comes from how they are later assembled into a client, not from the order in which these
   * fields are declared.
   */
  private Provider<Interceptor> providesLoggingInterceptor$rider_standardReleaseProvider;

  private Provider<Interceptor> providesNetworkConnectionInterceptor$rider_standardReleaseProvider;

  private Provider<Interceptor> providesStethoInterceptor$rider_standardReleaseProvider;

  private Provider<Interceptor> providesEncryptionInterceptor$rider_standardReleaseProvider;

  private Provider<PhoneHomeRepository> providesPhoneHomeRepositoryProvider;

  private Provider<Interceptor> providesPhoneHomeUpdateInterceptor$rider_standardReleaseProvider;

  private Provider<Interceptor> providesHeaderInterceptor$rider_standardReleaseProvider;

  private Provider<PushMessengers> providesPushMessengersProvider;

  private Provider<AppIdManager> providerAppIdManagerProvider;

  private Provider<String> providesUserSecuritySettingsRoomEntityNameProvider;

  private Provider<EncryptionModule> providesEncryptionModuleImplementationProvider;

  private Provider<ToznyClient> toznyClientProvider;

  private Provider<RegistrationService> providesRegistrationServiceProvider;

  private Provider<SetupOrchestrator> providesSetupOrchestratorProvider;

  private Provider<AmtrakVreTicketPayloadGenerator> providesAmtrackVrePayloadGeneratorProvider;

  private Provider<V3TicketPayloadGenerator> providesV3PayloadGeneratorProvider;

  private Provider<V4TicketPayloadGenerator> providesV4PayloadGeneratorProvider;

  private Provider<TicketEditRepository> providesTicketEditRepositoryProvider;

  private Provider<RowOverridesRepository> providesRowOverridesRepositoryProvider;

  private Provider<KeyValueStore> providesBehaviorKeyValueStoreProvider;

  private Provider<BiometricsProvider> providesBiometricsModuleProvider;

  private Provider<CynenixLocationManager> providesLocationManagerProvider;

  private Provider<String> providesDefaultConfigurationJsonPathProvider;

  private Provider<ConfigurationRepository> providesConfigurationRepositoryProvider;

  private Provider<PermissionPrimerCheck> providesPermissionPrimerCheckProvider;

  private Provider<TimeTravelerRepository> providesTimeTravelerRepositoryProvider;

  private Provider<ContactlessManager> providesContactlessManagerProvider;

  private Provider<ExternalSecurityStorageRepository> providesExternalSecurityStorageRepositoryProvider;

  /**
   * This is a boxed Long grace period measured in seconds. Code that consumes it must unbox it,
   * which fails if the provider supplies null.
   */
  private Provider<Long> providesTicketingGracePeriodInSecondsProvider;

  private Provider<ThirdPartyManager> providesThirdPartyManagerProvider;

  private Provider<DeviceUtils> providesDeviceUtilsProvider;

  private Provider<String> providesAppRatingRoomEntityNameProvider;

  private Provider<LocalValidatorsRepository> providesLocalValidatorsRepositoryProvider;

  private Provider<DeviceLockRepository> providesDeviceLockRepositoryProvider;

  private Provider<Ra1UpgradeIfRequired> providesRa1ToMa1AppIdEventProvider;

  private Provider<Ra2UpgradeIfRequired> providesRa2ToMa1AppIdEventProvider;

  private Provider<FirstActivationModule> providesFirstActivationModuleProvider;

  private Provider<RiderPaymentConfigurationProvider> riderPaymentConfigurationProvider;

  private Provider<RiderPaymentIconProvider> riderPaymentIconProvider;

  /**
   * These hold factories for per-activity and per-fragment subcomponents. Each must be set before
   * the graph injects the matching screen; otherwise that screen cannot obtain its factory.
   */
  private Provider<ActivityBindingModule_ContributesTicketSelectionActivity$rider_standardRelease.TicketSelectionActivitySubcomponent.Factory> ticketSelectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeSplashActivity$rider_standardRelease.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesUpdateYourAppActivity$rider_standardRelease.UpdateYourAppActivitySubcomponent.Factory> updateYourAppActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeUpdateInfoActivityInjector$rider_standardRelease.UpdateInfoActivitySubcomponent.Factory> updateInfoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_standardRelease.RaToMa1UpgradeTourActivitySubcomponent.Factory> raToMa1UpgradeTourActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeWebViewActivity$rider_standardRelease.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_standardRelease.RetrieveTicketsActivitySubcomponent.Factory> retrieveTicketsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesPurchaseHistoryActivity$rider_standardRelease.PurchaseHistoryActivitySubcomponent.Factory> purchaseHistoryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesSplitPaymentActivity$rider_standardRelease.SplitPaymentActivitySubcomponent.Factory> splitPaymentActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeAddReducedFareIdActivityInjector$rider_standardRelease.ReducedFareIdActivitySubcomponent.Factory> reducedFareIdActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ContributesTicketHubListFragment$rider_standardRelease.TicketHubListFragmentSubcomponent.Factory> ticketHubListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_standardRelease.TimeTravelerViolationActivitySubcomponent.Factory> timeTravelerViolationActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ContributesPurchaseCta$rider_standardRelease.PurchaseCtaFragmentSubcomponent.Factory> purchaseCtaFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeSecSettingsActivity$rider_standardRelease.SecuritySettingsActivitySubcomponent.Factory> securitySettingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesNewPasswordActivity$rider_standardRelease.ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ContributesPasswordDialog$rider_standardRelease.SecurityProtectedDialogFragmentSubcomponent.Factory> securityProtectedDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ContributesTripUtilitiesFragment$rider_standardRelease.TripUtilitiesFragmentSubcomponent.Factory> tripUtilitiesFragmentSubcomponentFactoryProvider;

  // Provider setup is split between initialize and initialize2.
  private DaggerAppComponent(AppModule appModuleParam, CatalogDaggerModule catalogDaggerModuleParam,
      CheckoutDaggerModule checkoutDaggerModuleParam,
      CommonUtilityDaggerModule commonUtilityDaggerModuleParam,
      ConfigurationDaggerModule configurationDaggerModuleParam,
      ContactlessDaggerModule contactlessDaggerModuleParam,
      EncryptionClientDaggerModule encryptionClientDaggerModuleParam,
      EncryptionEngineModule encryptionEngineModuleParam,
      EnvironmentDaggerModule environmentDaggerModuleParam,
      FirstLaunchDaggerModule firstLaunchDaggerModuleParam,
      LayoutsDaggerModule layoutsDaggerModuleParam, OAuthNetworkModule oAuthNetworkModuleParam,
      OrderHistoryDaggerModule orderHistoryDaggerModuleParam,
      PaymentDaggerModule paymentDaggerModuleParam, PhraseDaggerModule phraseDaggerModuleParam,
      PurchaseDaggerModule purchaseDaggerModuleParam,
      PushMessagingDaggerModule pushMessagingDaggerModuleParam,
      RiderNetworkBindingDaggerModule riderNetworkBindingDaggerModuleParam,
      SecurityDaggerModule securityDaggerModuleParam,
      TicketDaggerModule ticketDaggerModuleParam, ThirdPartyDaggerModule thirdPartyDaggerModuleParam,
      TrackingDaggerModule trackingDaggerModuleParam,
      TripUtilitiesDaggerModule tripUtilitiesDaggerModuleParam,
      UpgradeDaggerModule upgradeDaggerModuleParam, UserDaggerModule userDaggerModuleParam,
      UserSecuritySettingDaggerModule userSecuritySettingDaggerModuleParam,
      VariantDaggerModule variantDaggerModuleParam) {
    // The four retained modules are stored before initialize runs, so code reached from the
    // provider setup that reads these fields already finds them set.
    this.appModule = appModuleParam;
    this.paymentDaggerModule = paymentDaggerModuleParam;
    this.catalogDaggerModule = catalogDaggerModuleParam;
    this.ticketDaggerModule = ticketDaggerModuleParam;
    // initialize has to run before initialize2, because providers created in the second step can
    // depend on ones created in the first. Reversing the two calls would leave initialize2 reading
    // null fields. The same full module list is passed to both calls, so a module added to the
    // constructor must be passed to both.
    initialize(appModuleParam, catalogDaggerModuleParam, checkoutDaggerModuleParam, commonUtilityDaggerModuleParam, configurationDaggerModuleParam, contactlessDaggerModuleParam, encryptionClientDaggerModuleParam, encryptionEngineModuleParam, environmentDaggerModuleParam, firstLaunchDaggerModuleParam, layoutsDaggerModuleParam, oAuthNetworkModuleParam, orderHistoryDaggerModuleParam, paymentDaggerModuleParam, phraseDaggerModuleParam, purchaseDaggerModuleParam, pushMessagingDaggerModuleParam, riderNetworkBindingDaggerModuleParam, securityDaggerModuleParam, ticketDaggerModuleParam, thirdPartyDaggerModuleParam, trackingDaggerModuleParam, tripUtilitiesDaggerModuleParam, upgradeDaggerModuleParam, userDaggerModuleParam, userSecuritySettingDaggerModuleParam, variantDaggerModuleParam);
    initialize2(appModuleParam, catalogDaggerModuleParam, checkoutDaggerModuleParam, commonUtilityDaggerModuleParam, configurationDaggerModuleParam, contactlessDaggerModuleParam, encryptionClientDaggerModuleParam, encryptionEngineModuleParam, environmentDaggerModuleParam, firstLaunchDaggerModuleParam, layoutsDaggerModuleParam, oAuthNetworkModuleParam, orderHistoryDaggerModuleParam, paymentDaggerModuleParam, phraseDaggerModuleParam, purchaseDaggerModuleParam, pushMessagingDaggerModuleParam, riderNetworkBindingDaggerModuleParam, securityDaggerModuleParam, ticketDaggerModuleParam, thirdPartyDaggerModuleParam, trackingDaggerModuleParam, tripUtilitiesDaggerModuleParam, upgradeDaggerModuleParam, userDaggerModuleParam, userSecuritySettingDaggerModuleParam, variantDaggerModuleParam);
  }

  /**
   * This is the sole way to create the component, since the constructor is private. The Builder
   * gathers the module instances that are passed to the constructor.
   */
  public static Builder builder() {
    return new Builder();
  }
}
