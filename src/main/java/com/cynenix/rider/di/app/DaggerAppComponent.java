package com.cynenix.rider.di.app;

import com.google.gson.Gson;
import com.cynenix.ScopeProvider;
import com.cynenix.authentication.oauth.AccessTokenAuthenticator;
import com.cynenix.authentication.oauth.AccessTokenInterceptor;
import com.cynenix.authentication.oauth.AccessTokenManager;
import com.cynenix.authentication.oauth.RefreshService;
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
import com.cynenix.phrase.network.PhraseService;
import com.cynenix.rider.account.repository.NewFeatureOnboardingRepository;
import com.cynenix.rider.configuration.BaseAssetProvider;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.MinAppVersionModule;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.configuration.network.ConfigurationService;
import com.cynenix.rider.configuration.network.MinAppVersionService;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeAboutUsActivityInjector$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeAgencyNavigationActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeBarcodeActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeCreateActivityInjector$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeLicenseActivityInjector$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeLoginActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAddPaymentActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesDeviceLockActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesExpiredResetPasswordTokenActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesFlashPassActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesLocationPermissionActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesNewFeatureOnboardingActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPayPalDetailsActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPaymentListActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPaymentSelectionForPurchaseActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPaymentSelectionForSplitActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPhoneHomeActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesProductCheckoutActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPromoCodesActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesResetPasswordActivity$rider_standardRelease;
import com.cynenix.rider.di.broadcast.BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_BindAccountManagement$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesAddPaymentFragment$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesMyTicketsSignedOut$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesNoConnectionGlyphMessageFragment$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesPayPalDetailsFragment$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesPaymentListFragment$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesProductSelectionFragment$rider_standardRelease;
import com.cynenix.rider.di.service.ServiceBindingModule_BindDataSyncIntentService$rider_standardRelease;
import com.cynenix.rider.di.service.ServiceBindingModule_BindFirebaseCloudMessagingService$rider_standardRelease;
import com.cynenix.rider.purchase.DefaultPurchaseRepository;
import com.cynenix.rider.purchase.PurchaseRepository;
import com.cynenix.rider.purchase.network.PurchaseService;
import com.cynenix.rider.security.PingService;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.tripUtilities.LinkParser;
import com.cynenix.rider.upgrade.AppIdUpgrader;
import com.cynenix.rider.upgrade.UpgradeOrchestrator;
import com.cynenix.rider.upgrade.XgsSessionToOauthUpgradeService;
import com.cynenix.rider.upgrade.ra1.Ra1UpgradeEvent;
import com.cynenix.rider.upgrade.ra2.Ra2UpgradeEvent;
import com.cynenix.ticketing.network.AuthAgencyMetadataService;
import com.cynenix.ticketing.network.NoAuthAgencyMetadataService;
import com.cynenix.ticketing.payload.TicketPayloadFactory;
import com.cynenix.ticketing.persistence.CatalogDao;
import com.cynenix.ticketing.persistence.MenuDao;
import com.cynenix.ticketing.persistence.MenuNodeDao;
import com.cynenix.ticketing.persistence.TicketActionDao;
import com.cynenix.ticketing.persistence.TicketDao;
import com.cynenix.ticketing.persistence.TicketSecurityCodesDao;
import com.cynenix.ticketing.persistence.room.RoomMenuNodeDatabase;
import com.cynenix.ticketing.persistence.sqlite.TicketingSqliteHelper;
import com.cynenix.ticketing.repository.CatalogRepository;
import com.cynenix.ticketing.repository.DefaultTicketRepository;
import com.cynenix.ticketing.repository.MenuRepository;
import com.cynenix.ticketing.repository.TicketActionRepository;
import com.cynenix.ticketing.repository.TicketAnimationRepository;
import com.cynenix.ticketing.repository.TicketRepository;
import com.cynenix.ticketing.repository.TicketSecurityCodesRepository;
import com.cynenix.ticketing.state.IsUnavailableTicketCalculator;
import com.cynenix.ticketing.state.MeetsDependencyCalculator;
import com.cynenix.ticketing.state.TicketActivationEngine;
import com.cynenix.ticketing.state.TicketStateManager;
import com.cynenix.ticketrules.RulesEngine;
import com.cynenix.ui.font.FontProvider;
import com.cynenix.user.PromoCodeModule;
import com.cynenix.user.RateAppModule;
import com.cynenix.user.repository.DefaultUserRepository;

import javax.inject.Provider;

import okhttp3.Cache;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Generated app-level dependency component. Holds the providers for the app-scoped
 * bindings and the factories of the activity, fragment, service and receiver subcomponents.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each subcomponent factory provider below holds a factory for one activity, fragment, service
   * or receiver type. Asking it for a factory does not build a subcomponent; a subcomponent is
   * built only when that factory is used for one specific instance being injected. None of these
   * fields has an initializer, so each is null until the component assigns it, and calling get()
   * on an unassigned one throws a NullPointerException.
   */
  private Provider<ActivityBindingModule_ContributeLoginActivity$rider_standardRelease.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesResetPasswordActivity$rider_standardRelease.ForgotPasswordActivitySubcomponent.Factory>
      forgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesExpiredResetPasswordTokenActivity$rider_standardRelease.ExpiredResetPasswordTokenActivitySubcomponent.Factory>
      expiredResetPasswordTokenActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeCreateActivityInjector$rider_standardRelease.CreateAccountActivitySubcomponent.Factory>
      createAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesNewFeatureOnboardingActivity$rider_standardRelease.NewFeatureOnboardingActivitySubcomponent.Factory>
      newFeatureOnboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_standardRelease.ChangePasswordActivitySubcomponent.Factory>
      changePasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesPromoCodesActivity$rider_standardRelease.PromoCodesActivitySubcomponent.Factory>
      promoCodesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesPaymentListActivity$rider_standardRelease.PaymentListActivitySubcomponent.Factory>
      paymentListActivitySubcomponentFactoryProvider;

  /**
   * The split and purchase payment-selection activities each have their own factory field even
   * though the names are close. Swapping them still compiles because the field types differ only
   * in the nested module, so a mix-up would surface only at injection time.
   */
  private Provider<ActivityBindingModule_ContributesPaymentSelectionForSplitActivity$rider_standardRelease.PaymentSelectionForSplitActivitySubcomponent.Factory>
      paymentSelectionForSplitActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesPaymentSelectionForPurchaseActivity$rider_standardRelease.PaymentSelectionForPurchaseActivitySubcomponent.Factory>
      paymentSelectionForPurchaseActivitySubcomponentFactoryProvider;

  /**
   * This field and the credit-card purchase activity factory below hold different subcomponent
   * types. The add-payment module name maps to the CreditCardActivity subcomponent, so search by
   * the subcomponent name rather than the module name when renaming.
   */
  private Provider<ActivityBindingModule_ContributesAddPaymentActivity$rider_standardRelease.CreditCardActivitySubcomponent.Factory>
      creditCardActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesPayPalDetailsActivity$rider_standardRelease.PayPalDetailsActivitySubcomponent.Factory>
      payPalDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_standardRelease.CreditCardPurchaseActivitySubcomponent.Factory>
      creditCardPurchaseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeBarcodeActivity$rider_standardRelease.InCommBarcodeActivitySubcomponent.Factory>
      inCommBarcodeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_standardRelease.AddSmartBenefitsActivitySubcomponent.Factory>
      addSmartBenefitsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesProductCheckoutActivity$rider_standardRelease.ProductCheckoutActivitySubcomponent.Factory>
      productCheckoutActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ContributesPaymentListFragment$rider_standardRelease.PaymentListFragmentSubcomponent.Factory>
      paymentListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ContributesPayPalDetailsFragment$rider_standardRelease.PayPalDetailsFragmentSubcomponent.Factory>
      payPalDetailsFragmentSubcomponentFactoryProvider;

  /**
   * The add-payment fragment module name maps to the CreditCardFragment subcomponent. This is a
   * different type from the CreditCardActivity factory above, despite the shared module prefix.
   */
  private Provider<FragmentBindingModule_ContributesAddPaymentFragment$rider_standardRelease.CreditCardFragmentSubcomponent.Factory>
      creditCardFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ContributesProductSelectionFragment$rider_standardRelease.ProductSelectionFragmentSubcomponent.Factory>
      productSelectionFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesFlashPassActivity$rider_standardRelease.FlashPassActivitySubcomponent.Factory>
      flashPassActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesLocationPermissionActivity$rider_standardRelease.LocationPermissionActivitySubcomponent.Factory>
      locationPermissionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_standardRelease.EncryptionSetupFailActivitySubcomponent.Factory>
      encryptionSetupFailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeAboutUsActivityInjector$rider_standardRelease.AboutUsActivitySubcomponent.Factory>
      aboutUsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesDeviceLockActivity$rider_standardRelease.DeviceLockActivitySubcomponent.Factory>
      deviceLockActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_standardRelease.DisplayOnlyFormActivitySubcomponent.Factory>
      displayOnlyFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesPhoneHomeActivity$rider_standardRelease.PhoneHomeActivitySubcomponent.Factory>
      phoneHomeActivitySubcomponentFactoryProvider;

  /**
   * The no-connection glyph module name maps to the MyTicketsNoConnectionFragment subcomponent,
   * and the signed-out module below maps to MyTicketsLoggedOutFragment. The field names follow the
   * subcomponent, not the module.
   */
  private Provider<FragmentBindingModule_ContributesNoConnectionGlyphMessageFragment$rider_standardRelease.MyTicketsNoConnectionFragmentSubcomponent.Factory>
      myTicketsNoConnectionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ContributesMyTicketsSignedOut$rider_standardRelease.MyTicketsLoggedOutFragmentSubcomponent.Factory>
      myTicketsLoggedOutFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_BindAccountManagement$rider_standardRelease.AccountManagementFragmentSubcomponent.Factory>
      accountManagementFragmentSubcomponentFactoryProvider;

  /**
   * The license module name maps to the AttributionsActivity subcomponent.
   */
  private Provider<ActivityBindingModule_ContributeLicenseActivityInjector$rider_standardRelease.AttributionsActivitySubcomponent.Factory>
      attributionsActivitySubcomponentFactoryProvider;

  /**
   * The agency navigation module name maps to the NavigationActivity subcomponent.
   */
  private Provider<ActivityBindingModule_ContributeAgencyNavigationActivity$rider_standardRelease.NavigationActivitySubcomponent.Factory>
      navigationActivitySubcomponentFactoryProvider;

  /**
   * Broadcast receiver and service subcomponents share the same factory pattern as activities and
   * fragments. Each one injects a single receiver or service instance.
   */
  private Provider<BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_standardRelease.LocaleChangedBroadcastReceiverSubcomponent.Factory>
      localeChangedBroadcastReceiverSubcomponentFactoryProvider;

  private Provider<ServiceBindingModule_BindDataSyncIntentService$rider_standardRelease.DataSyncIntentServiceSubcomponent.Factory>
      dataSyncIntentServiceSubcomponentFactoryProvider;

  private Provider<ServiceBindingModule_BindFirebaseCloudMessagingService$rider_standardRelease.FirebaseCloudMessagingServiceSubcomponent.Factory>
      firebaseCloudMessagingServiceSubcomponentFactoryProvider;

  /**
   * The app-scoped binding providers start here. A Provider may return a fresh object or a shared
   * one on each get(), depending on how the binding is scoped, so callers must not assume either.
   */
  private Provider<DefaultUserRepository> defaultUserRepositoryProvider;

  private Provider<MinAppVersionService> provideMinAppVersionServiceProvider;

  private Provider<MinAppVersionModule> provideMinAppServiceModuleProvider;

  private Provider<RateAppModule> provideRateAppModuleProvider;

  /**
   * The access-token interceptor, refresh service, authenticator and manager are kept as separate
   * providers. Any one of them can be requested on its own, without going through the others.
   */
  private Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

  private Provider<RefreshService> provideRefreshServiceProvider;

  private Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider;

  private Provider<AccessTokenManager> accessTokenManagerProvider;

  /**
   * Three fields below share the type Provider<Retrofit>: unencrypted, no-auth and OAuth. The
   * compiler cannot catch one of them being used in place of another, so always pick a Retrofit
   * provider by its field name.
   */
  private Provider<Retrofit> provideUnencryptedRetrofitProvider;

  private Provider<SecurityRulesEngine> provideSecurityRulesEngineModuleProvider;

  private Provider<PingService> providePingServiceProvider;

  private Provider<ConfigurationService> provideConfigurationServiceProvider;

  private Provider<BaseAssetProvider> baseAssetProvider;

  private Provider<FeatureManager> provideFeatureManagerProvider;

  /**
   * Several fields share the type Provider<KeyValueStore>: the plain one, the new-feature store,
   * the numbered stores 2 to 4, and the app-rating store. Each field is a separate binding, and
   * assigning or reading the wrong one still compiles but points at a different store.
   */
  private Provider<KeyValueStore> provideKeyValueStoreProvider;

  private Provider<KeyValueStore> provideNewFeatureKeyValueStoreProvider;

  private Provider<NewFeatureOnboardingRepository> provideNewFeatureOnboardingProvider;

  private Provider<ConfigurationManager> provideConfigurationManagerProvider;

  /**
   * The numeric suffixes only tell apart bindings of the same type. They say nothing about order
   * or priority.
   */
  private Provider<KeyValueStore> provideKeyValueStoreProvider2;

  private Provider<KeyValueStore> provideKeyValueStoreProvider3;

  private Provider<KeyValueStore> provideKeyValueStoreProvider4;

  private Provider<LinkParser> provideLinkParserProvider;

  /**
   * The concrete DefaultTicketRepository provider is kept apart from the TicketRepository
   * interface provider further down. Which one a dependent receives depends on the type it asks
   * for.
   */
  private Provider<DefaultTicketRepository> defaultTicketRepositoryProvider;

  private Provider<UpgradeOrchestrator> dataUpgradeOrchestratorProvider;

  private Provider<TicketDao> provideTicketsDaoProvider;

  private Provider<TicketSecurityCodesDao> provideSecurityCodesDaoProvider;

  /**
   * The Room database provider is separate from the menu node DAO provider below. The DAO is
   * obtained through the database binding.
   */
  private Provider<RoomMenuNodeDatabase> provideRoomMenuNodeDatabaseProvider;

  private Provider<MenuNodeDao> provideMenuNodeDaoProvider;

  private Provider<MenuDao> provideMenuDaoProvider;

  private Provider<CatalogDao> provideCatalogDaoProvider;

  private Provider<TicketActionDao> provideTicketActionDaoProvider;

  private Provider<TicketSecurityCodesRepository> provideTicketSecurityCodeRepositoryProvider;

  /**
   * The SQLite helper provider sits beside the Room-based providers. Ticketing persistence uses
   * both kinds of store.
   */
  private Provider<TicketingSqliteHelper> provideSqliteHelperProvider;

  private Provider<MenuRepository> provideMenuRepositoryProvider;

  private Provider<TicketRepository> provideTicketRepositoryProvider;

  private Provider<CatalogRepository> provideCatalogRepositoryProvider;

  private Provider<TicketActionRepository> provideTicketActionRepositoryProvider;

  private Provider<TicketAnimationRepository> provideTicketAnimationRepositoryProvider;

  private Provider<IsUnavailableTicketCalculator> provideIsUnAvailableTicketCalcProvider;

  private Provider<MeetsDependencyCalculator> provideMeetDependencyCalcProvider;

  private Provider<TicketStateManager> provideTicketStateManagerProvider;

  private Provider<TicketActivationEngine> provideActivationEngineProvider;

  /**
   * As with tickets, the concrete DefaultPurchaseRepository provider is kept apart from the
   * PurchaseRepository interface provider.
   */
  private Provider<DefaultPurchaseRepository> defaultPurchaseRepositoryProvider;

  /**
   * This field name carries the same build-variant suffix as the binding module classes. Keep the
   * name exactly as it is when referring to it.
   */
  private Provider<ScopeProvider> provideScopeProvider$rider_standardReleaseProvider;

  private Provider<Retrofit> provideNoAuthRetrofitProvider;

  /**
   * The OkHttp Cache is its own binding, so any client built from it can share a single cache
   * instance.
   */
  private Provider<Cache> provideOkHttpCacheProvider;

  /**
   * The auth and no-auth agency metadata services have separate types. This keeps a call that
   * needs credentials from being wired to the no-auth service by mistake.
   */
  private Provider<AuthAgencyMetadataService> provideAuthAgencyMetadataServiceProvider;

  private Provider<NoAuthAgencyMetadataService> provideNoAuthAgencyMetadataServiceProvider;

  private Provider<Retrofit> provideOAuthRetrofitProvider;

  private Provider<TicketPayloadFactory> provideTicketPayloadFactoryProvider;

  private Provider<PurchaseService> providePurchaseServiceProvider;

  private Provider<PurchaseRepository> providePurchaseRepositoryProvider;

  private Provider<PaymentService> providePaymentServiceProvider;

  private Provider<PaymentConfigurationProvider> providePaymentAssetProvider;

  private Provider<PermissionManager> providePermissionModuleProvider;

  private Provider<GooglePayManager> provideGooglePayManagerProvider;

  private Provider<PaymentsDao> providePaymentsDaoProvider;

  private Provider<PaymentRepository> providePaymentRepositoryProvider;

  private Provider<OrderService> provideOrderServiceProvider;

  private Provider<OrderHistoryDao> provideOrderHistoryDaoProvider;

  private Provider<OrderHistoryRepository> provideOrderRepositoryProvider;

  private Provider<RulesEngine> provideLocalRulesEngineProvider;

  /**
   * The three Ra1 and Ra2 upgrade providers, together with the app-id upgrader, feed the upgrade
   * path that the data upgrade orchestrator binding uses.
   */
  private Provider<XgsSessionToOauthUpgradeService> provideRa1OrRa2ToMa1UpliftServiceProvider;

  private Provider<Ra1UpgradeEvent> provideRa1ToMa1UpgradeEventProvider;

  private Provider<Ra2UpgradeEvent> provideRa2ToMa1UpgradeEventProvider;

  private Provider<AppIdUpgrader> provideAppIdUpgraderProvider;

  private Provider<KeyValueStore> provideAppRatingKeyValueStoreProvider;

  private Provider<FontProvider> defaultFontProvider;

  private Provider<PhraseService> providePhraseServiceProvider;

  /**
   * Gson and its converter factory are separate bindings, so the converter can be built from the
   * shared Gson binding.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<Converter.Factory> provideGsonConverterFactoryProvider;

  private Provider<PromoCodeModule> providePromoCodeModuleProvider;
}
