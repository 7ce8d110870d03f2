/*
 * Assembles the application's object graph by wiring providers by hand. The private constructor
 * keeps four modules, then initialize and initialize2 assign every app-wide Provider field in
 * dependency order, wrapping most in DoubleCheck so one instance is shared for the component's
 * lifetime. RiderApp receives a DispatchingAndroidInjector whose map sends each of 52 activity,
 * fragment, service and receiver classes to a subcomponent factory. A subcomponent keeps nothing
 * from the object it is created for: its inject method builds any presenters and interactors anew
 * from the outer component's providers and passes them to static MembersInjector setters. Builder
 * supplies default modules and requires three.
 */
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
import com.cynenix.authentication.oauth.AccessTokenAuthenticator_Factory;
import com.cynenix.authentication.oauth.AccessTokenInterceptor_Factory;
import com.cynenix.authentication.oauth.AccessTokenManager_Factory;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.encryption.Client;
import com.cynenix.encryption.EncryptionSetupModule;
import com.cynenix.encryption.ToznyClient;
import com.cynenix.encryption.ToznyClient_Factory;
import com.cynenix.encryption.tozny.EncryptionClientState;
import com.cynenix.encryption.tozny.InsecureStore;
import com.cynenix.encryption.tozny.SetupOrchestrator;
import com.cynenix.encryption.tozny.network.RegistrationService;
import com.cynenix.environment.EnvironmentModule;
import com.cynenix.layout.LocalValidatorsRepository;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.layout.validation.Validator;
import com.cynenix.mvp.DelayInteractor;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.mvp.LifecycleAwarePresenterFragment_MembersInjector;
import com.cynenix.network.graphql.GraphQLErrorHandler;
import com.cynenix.payment.CreditCardFragment;
import com.cynenix.payment.CreditCardFragment_MembersInjector;
import com.cynenix.payment.CreditCardPresenter;
import com.cynenix.payment.PayPalDetailsFragment;
import com.cynenix.payment.PayPalDetailsFragment_MembersInjector;
import com.cynenix.payment.PayPalDetailsPresenter;
import com.cynenix.payment.PaymentMethodsModule;
import com.cynenix.payment.braintree.GetBraintreeCreditCardNonceInteractor;
import com.cynenix.payment.braintree.GetGooglePayTokenInteractor;
import com.cynenix.payment.braintree.GetGooglePayTokenizationParametersInteractor;
import com.cynenix.payment.interactor.ClearUserDefaultPaymentInteractor;
import com.cynenix.payment.interactor.GetPaymentTokenInteractor;
import com.cynenix.payment.interactor.GetUserDefaultPaymentInteractor;
import com.cynenix.payment.interactor.RemovePaymentMethodInteractor;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.phrase.repository.PhraseRepository;
import com.cynenix.rider.RiderApp;
import com.cynenix.rider.RiderApp_MembersInjector;
import com.cynenix.rider.account.CreateAccountPresenter;
import com.cynenix.rider.account.ForgotPasswordPresenter;
import com.cynenix.rider.account.LoginPresenter;
import com.cynenix.rider.account.NewFeatureOnboardingDisplayEngine;
import com.cynenix.rider.account.ResetPasswordPresenter;
import com.cynenix.rider.account.UpdateInfoPresenter;
import com.cynenix.rider.account.interactor.DetermineIfEmailAddressIsUniqueInteractor;
import com.cynenix.rider.account.ui.AboutUsActivity;
import com.cynenix.rider.account.ui.AboutUsPresenter;
import com.cynenix.rider.account.ui.AttributionsActivity;
import com.cynenix.rider.account.ui.AttributionsPresenter;
import com.cynenix.rider.account.ui.CreateAccountActivity;
import com.cynenix.rider.account.ui.CreateAccountActivity_MembersInjector;
import com.cynenix.rider.account.ui.DeviceLockActivity;
import com.cynenix.rider.account.ui.DeviceLockPresenter;
import com.cynenix.rider.account.ui.EncryptionSetupFailActivity;
import com.cynenix.rider.account.ui.EncryptionSetupFailPresenter;
import com.cynenix.rider.account.ui.ExpiredResetPasswordTokenActivity;
import com.cynenix.rider.account.ui.ExpiredResetPasswordTokenPresenter;
import com.cynenix.rider.account.ui.ForgotPasswordActivity;
import com.cynenix.rider.account.ui.LoginActivity;
import com.cynenix.rider.account.ui.LoginActivity_MembersInjector;
import com.cynenix.rider.account.ui.NewFeatureOnboardingActivity;
import com.cynenix.rider.account.ui.NewFeatureOnboardingPresenter;
import com.cynenix.rider.account.ui.PhoneHomeActivity;
import com.cynenix.rider.account.ui.PhoneHomePresenter;
import com.cynenix.rider.account.ui.PromoCodesActivity;
import com.cynenix.rider.account.ui.PromoCodesPresenter;
import com.cynenix.rider.account.ui.ReducedFareIdActivity;
import com.cynenix.rider.account.ui.ReducedFareIdPresenter;
import com.cynenix.rider.account.ui.ResetPasswordActivity;
import com.cynenix.rider.account.ui.TimeTravelerPresenter;
import com.cynenix.rider.account.ui.TimeTravelerViolationActivity;
import com.cynenix.rider.account.ui.UpdateInfoActivity;
import com.cynenix.rider.account.ui.UpdateInfoActivity_MembersInjector;
import com.cynenix.rider.account.ui.UpdateYourAppActivity;
import com.cynenix.rider.account.ui.UpdateYourAppPresenter;
import com.cynenix.rider.accountManagement.AccountManagementFragment;
import com.cynenix.rider.accountManagement.AccountManagementFragment_MembersInjector;
import com.cynenix.rider.accountManagement.AccountManagementPresenter;
import com.cynenix.rider.accountManagement.changePassword.ChangePasswordActivity;
import com.cynenix.rider.accountManagement.changePassword.ChangePasswordInteractor;
import com.cynenix.rider.accountManagement.changePassword.ChangePasswordPresenter;
import com.cynenix.rider.accountManagement.interactors.GetTicketingNavigationStateInteractor;
import com.cynenix.rider.accountManagement.interactors.RefreshTicketingNavigationStateInteractor;
import com.cynenix.rider.accountManagement.interactors.VerifyPasswordInteractor;
import com.cynenix.rider.accountManagement.securitySettings.SecuritySettingsActivity;
import com.cynenix.rider.accountManagement.securitySettings.SecuritySettingsPresenter;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.checkout.ProductCheckoutActivity;
import com.cynenix.rider.checkout.ProductCheckoutActivity_MembersInjector;
import com.cynenix.rider.checkout.ProductCheckoutPresenter;
import com.cynenix.rider.common.di.CommonUtilityDaggerModule;
import com.cynenix.rider.common.di.CommonUtilityDaggerModule_ProvidesDeviceUtilsFactory;
import com.cynenix.rider.configuration.BaseAssetProvider_Factory;
import com.cynenix.rider.configuration.repository.ConfigurationRepository;
import com.cynenix.rider.di.CatalogDaggerModule;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideActivationEngineFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideAuthAgencyMetadataServiceFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideCatalogDaoFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideCatalogRepositoryFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideDisplayCacheFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideDisplayItemModuleFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideIsUnAvailableTicketCalcFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideKeyValueStoreFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideMeetDependencyCalcFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideMenuDaoFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideMenuNodeDaoFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideMenuRepositoryFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideTicketStateManagerFactory;
import com.cynenix.rider.di.ConfigurationDaggerModule;
import com.cynenix.rider.di.ConfigurationDaggerModule_DefaultFontProviderFactory;
import com.cynenix.rider.di.ConfigurationDaggerModule_ProvideConfigurationManagerFactory;
import com.cynenix.rider.di.ConfigurationDaggerModule_ProvideConfigurationServiceFactory;
import com.cynenix.rider.di.ConfigurationDaggerModule_ProvideFeatureManagerFactory;
import com.cynenix.rider.di.ConfigurationDaggerModule_ProvideMinAppServiceModuleFactory;
import com.cynenix.rider.di.ConfigurationDaggerModule_ProvideMinAppVersionServiceFactory;
import com.cynenix.rider.di.ConfigurationDaggerModule_ProvidesConfigurationRepositoryFactory;
import com.cynenix.rider.di.EncryptionClientDaggerModule;
import com.cynenix.rider.di.EncryptionClientDaggerModule_ProvidesCynenixEncryptionClientFactory;
import com.cynenix.rider.di.EncryptionEngineModule;
import com.cynenix.rider.di.EncryptionEngineModule_ProvidesEncryptionClientStateFactory;
import com.cynenix.rider.di.EncryptionEngineModule_ProvidesInsecureStoreFactory;
import com.cynenix.rider.di.EncryptionEngineModule_ProvidesRegistrationServiceFactory;
import com.cynenix.rider.di.EncryptionEngineModule_ProvidesSetupOrchestratorFactory;
import com.cynenix.rider.di.LayoutsDaggerModule;
import com.cynenix.rider.di.LayoutsDaggerModule_ProvidesLocalValidatorsRepositoryFactory;
import com.cynenix.rider.di.LayoutsDaggerModule_ProvidesRowOverridesRepositoryFactory;
import com.cynenix.rider.di.OAuthNetworkModule;
import com.cynenix.rider.di.OAuthNetworkModule_ProvideNoAuthRetrofitFactory;
import com.cynenix.rider.di.OAuthNetworkModule_ProvideOAuthRetrofitFactory;
import com.cynenix.rider.di.OAuthNetworkModule_ProvideRefreshServiceFactory;
import com.cynenix.rider.di.OAuthNetworkModule_ProvideUnencryptedRetrofitFactory;
import com.cynenix.rider.di.OAuthNetworkModule_ProvidesAccountManagerRepository$rider_standardReleaseFactory;
import com.cynenix.rider.di.PaymentDaggerModule;
import com.cynenix.rider.di.PaymentDaggerModule_ProvideBarcodeModuleFactory;
import com.cynenix.rider.di.PaymentDaggerModule_ProvideBraintreeManagerFactory;
import com.cynenix.rider.di.PaymentDaggerModule_ProvideGooglePayManagerFactory;
import com.cynenix.rider.di.PaymentDaggerModule_ProvidePaymentAssetProviderFactory;
import com.cynenix.rider.di.PaymentDaggerModule_ProvidePaymentRepositoryFactory;
import com.cynenix.rider.di.PaymentDaggerModule_ProvidePaymentServiceFactory;
import com.cynenix.rider.di.PaymentDaggerModule_ProvidePaymentsDaoFactory;
import com.cynenix.rider.di.PaymentDaggerModule_ProvidesPaymentMethodsModuleFactory;
import com.cynenix.rider.di.PaymentDaggerModule_ProvidesPaymentSQLiteDatabaseFactory;
import com.cynenix.rider.di.PhraseDaggerModule;
import com.cynenix.rider.di.PhraseDaggerModule_ProvidePhraseServiceFactory;
import com.cynenix.rider.di.PhraseDaggerModule_ProvidesPhraseManagerFactory;
import com.cynenix.rider.di.PhraseDaggerModule_ProvidesPhraseRepositoryFactory;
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
import com.cynenix.rider.di.TicketDaggerModule_ProvidesLocationManagerFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesMenuNodeTrackerFactory;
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
import com.cynenix.rider.di.UpgradeDaggerModule_ProvideAppIdUpgraderFactory;
import com.cynenix.rider.di.UpgradeDaggerModule_ProvideRa1OrRa2ToMa1UpliftServiceFactory;
import com.cynenix.rider.di.UpgradeDaggerModule_ProvideRa1ToMa1UpgradeEventFactory;
import com.cynenix.rider.di.UpgradeDaggerModule_ProvideRa2ToMa1UpgradeEventFactory;
import com.cynenix.rider.di.UpgradeDaggerModule_ProvidesRa1ToMa1AppIdEventFactory;
import com.cynenix.rider.di.UpgradeDaggerModule_ProvidesRa2ToMa1AppIdEventFactory;
import com.cynenix.rider.di.UserDaggerModule;
import com.cynenix.rider.di.UserDaggerModule_ProvidePromoCodeModuleFactory;
import com.cynenix.rider.di.UserDaggerModule_ProvideUserAccountServiceFactory;
import com.cynenix.rider.di.UserDaggerModule_ProvideUserServiceFactory;
import com.cynenix.rider.di.UserDaggerModule_ProvidesSQLiteDatabaseFactory;
import com.cynenix.rider.di.UserDaggerModule_ProvidesUserDaoFactory;
import com.cynenix.rider.di.UserDaggerModule_ProvidesUserModuleFactory;
import com.cynenix.rider.di.UserDaggerModule_ProvidesUserRepositoryFactory;
import com.cynenix.rider.di.VariantDaggerModule;
import com.cynenix.rider.di.VariantDaggerModule_ProvidesTimberReportingTreeFactory;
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
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.di.checkout.CheckoutDaggerModule;
import com.cynenix.rider.di.checkout.CheckoutDaggerModule_ProvidesCheckoutModuleFactory;
import com.cynenix.rider.di.contactless.ContactlessDaggerModule;
import com.cynenix.rider.di.contactless.ContactlessDaggerModule_ProvidesContactlessManagerFactory;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesPasswordDialog$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesPurchaseCta$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesTicketHubListFragment$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesTripUtilitiesFragment$rider_standardRelease;
import com.cynenix.rider.environment.di.EnvironmentDaggerModule;
import com.cynenix.rider.environment.di.EnvironmentDaggerModule_ProvidesEnvironmentModuleFactory;
import com.cynenix.rider.eventtracking.di.TrackingDaggerModule;
import com.cynenix.rider.eventtracking.di.TrackingDaggerModule_ProvidesEventTrackersListFactory;
import com.cynenix.rider.eventtracking.eventtracker.EventTrackers;
import com.cynenix.rider.form.ui.DisplayOnlyFormActivity;
import com.cynenix.rider.form.ui.DisplayOnlyFormPresenter;
import com.cynenix.rider.ftux.FirstLaunchSetupInteractor;
import com.cynenix.rider.ftux.FirstLaunchSetupModule;
import com.cynenix.rider.ftux.di.FirstLaunchDaggerModule;
import com.cynenix.rider.ftux.di.FirstLaunchDaggerModule_ProvideKeyValueStoreFactory;
import com.cynenix.rider.ftux.di.FirstLaunchDaggerModule_ProvidesFirstLaunchSetupRepositoryFactory;
import com.cynenix.rider.ftux.screens.LocationPermissionActivity;
import com.cynenix.rider.ftux.screens.LocationPermissionPresenter;
import com.cynenix.rider.ftux.screens.SplashActivity;
import com.cynenix.rider.ftux.screens.SplashActivity_MembersInjector;
import com.cynenix.rider.ftux.screens.SplashPresenter;
import com.cynenix.rider.navigation.NavigationActivity;
import com.cynenix.rider.navigation.NavigationActivity_MembersInjector;
import com.cynenix.rider.navigation.NavigationPresenter;
import com.cynenix.rider.payment.AddSmartBenefitsPresenter;
import com.cynenix.rider.payment.CreditCardContainerPresenter;
import com.cynenix.rider.payment.PaymentListActivityPresenter;
import com.cynenix.rider.payment.RiderPaymentConfigurationProvider;
import com.cynenix.rider.payment.RiderPaymentConfigurationProvider_Factory;
import com.cynenix.rider.payment.RiderPaymentIconProvider;
import com.cynenix.rider.payment.RiderPaymentIconProvider_Factory;
import com.cynenix.rider.payment.SplitPaymentPresenter;
import com.cynenix.rider.payment.ui.AddSmartBenefitsActivity;
import com.cynenix.rider.payment.ui.CreditCardActivity;
import com.cynenix.rider.payment.ui.CreditCardPurchaseActivity;
import com.cynenix.rider.payment.ui.PayPalDetailsActivity;
import com.cynenix.rider.payment.ui.PayPalDetailsActivityPresenter;
import com.cynenix.rider.payment.ui.PaymentListActivity;
import com.cynenix.rider.payment.ui.PaymentListFragment;
import com.cynenix.rider.payment.ui.PaymentListFragment_MembersInjector;
import com.cynenix.rider.payment.ui.PaymentListPresenter;
import com.cynenix.rider.payment.ui.PaymentSelectionForPurchaseActivity;
import com.cynenix.rider.payment.ui.PaymentSelectionForSplitActivity;
import com.cynenix.rider.payment.ui.SplitPaymentActivity;
import com.cynenix.rider.payment.ui.SplitPaymentActivity_MembersInjector;
import com.cynenix.rider.payment.ui.incomm.InCommBarcodeActivity;
import com.cynenix.rider.payment.ui.incomm.InCommBarcodePresenter;
import com.cynenix.rider.purchase.DefaultPurchaseRepository_Factory;
import com.cynenix.rider.purchase.di.PurchaseDaggerModule;
import com.cynenix.rider.purchase.di.PurchaseDaggerModule_ProvidePurchaseRepositoryFactory;
import com.cynenix.rider.purchase.di.PurchaseDaggerModule_ProvidePurchaseServiceFactory;
import com.cynenix.rider.pushmessaging.PushMessengers;
import com.cynenix.rider.pushmessaging.di.PushMessagingDaggerModule;
import com.cynenix.rider.pushmessaging.di.PushMessagingDaggerModule_ProvidesPushMessengersFactory;
import com.cynenix.rider.pushmessaging.firebase.FirebaseCloudMessagingService;
import com.cynenix.rider.pushmessaging.firebase.FirebaseCloudMessagingService_MembersInjector;
import com.cynenix.rider.security.di.SecurityDaggerModule;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidePingServiceFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvideSecurityRulesEngineModuleFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesBiometricsModuleFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesDeviceLockRepositoryFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesEncryptionModuleImplementationFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesEncryptionSetupModuleImplementationFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesExternalSecurityStorageRepositoryFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesMtsEncryptionModuleFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesPhoneHomeRepositoryFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesTimeTravelerRepositoryFactory;
import com.cynenix.rider.security.interactor.GetPhoneHomeTimeInteractor;
import com.cynenix.rider.security.repository.ExternalSecurityStorageRepository;
import com.cynenix.rider.security.repository.TimeTravelerRepository;
import com.cynenix.rider.sync.DataSyncIntentService;
import com.cynenix.rider.sync.DataSyncIntentService_MembersInjector;
import com.cynenix.rider.sync.interactor.SyncStateWithServer;
import com.cynenix.rider.system.receiver.LocaleChangedBroadcastReceiver;
import com.cynenix.rider.system.receiver.LocaleChangedBroadcastReceiver_MembersInjector;
import com.cynenix.rider.thirdparty.ThirdPartyManager;
import com.cynenix.rider.thirdparty.di.ThirdPartyDaggerModule;
import com.cynenix.rider.thirdparty.di.ThirdPartyDaggerModule_ProvidesThirdPartyManagerFactory;
import com.cynenix.rider.tickethub.FirstActivationModule;
import com.cynenix.rider.tickethub.PurchaseHistoryActivity;
import com.cynenix.rider.tickethub.PurchaseHistoryActivity_MembersInjector;
import com.cynenix.rider.tickethub.PurchaseHistoryInteractor;
import com.cynenix.rider.tickethub.RetrieveTicketsActivity;
import com.cynenix.rider.tickethub.RetrieveTicketsActivity_MembersInjector;
import com.cynenix.rider.tickethub.TicketHubListFragment;
import com.cynenix.rider.tickethub.TicketHubListFragment_MembersInjector;
import com.cynenix.rider.tickethub.di.OrderHistoryDaggerModule;
import com.cynenix.rider.tickethub.di.OrderHistoryDaggerModule_ProvideOrderHistoryDaoFactory;
import com.cynenix.rider.tickethub.di.OrderHistoryDaggerModule_ProvideOrderRepositoryFactory;
import com.cynenix.rider.tickethub.di.OrderHistoryDaggerModule_ProvideOrderServiceFactory;
import com.cynenix.rider.tickethub.interactor.ActivateTicketInteractor;
import com.cynenix.rider.tickethub.interactor.GetRetrieveTicketsInteractor;
import com.cynenix.rider.tickethub.interactor.MarkTicketsAsRetrievableInteractor;
import com.cynenix.rider.tickethub.interactor.TicketHubGetDataInteractor;
import com.cynenix.rider.tickethub.interactor.TicketHubRefreshDataInteractor;
import com.cynenix.rider.tickethub.presenter.PurchaseHistoryPresenter;
import com.cynenix.rider.tickethub.presenter.RetrieveTicketsPresenter;
import com.cynenix.rider.tickethub.presenter.TicketHubListPresenter;
import com.cynenix.rider.ticketing.MyTicketsLoggedOutFragment;
import com.cynenix.rider.ticketing.MyTicketsLoggedOutFragment_MembersInjector;
import com.cynenix.rider.ticketing.MyTicketsLoggedOutPresenter;
import com.cynenix.rider.ticketing.MyTicketsNoConnectionFragment;
import com.cynenix.rider.ticketing.MyTicketsNoConnectionFragment_MembersInjector;
import com.cynenix.rider.ticketing.PurchaseCtaFragment;
import com.cynenix.rider.ticketing.PurchaseCtaFragment_MembersInjector;
import com.cynenix.rider.ticketing.PurchaseCtaPresenter;
import com.cynenix.rider.ticketing.flash.FlashPassActivity;
import com.cynenix.rider.ticketing.flash.FlashPassActivity_MembersInjector;
import com.cynenix.rider.ticketing.flash.FlashPassPresenter;
import com.cynenix.rider.ticketing.model.TicketDataLookup;
import com.cynenix.rider.ticketing.selection.ProductSelectionFragment;
import com.cynenix.rider.ticketing.selection.ProductSelectionFragment_MembersInjector;
import com.cynenix.rider.ticketing.selection.ProductSelectionPresenter;
import com.cynenix.rider.ticketing.selection.TicketSelectionActivity;
import com.cynenix.rider.ticketing.selection.TicketSelectionPresenter;
import com.cynenix.rider.tripUtilities.TripUtilitiesFragment;
import com.cynenix.rider.tripUtilities.TripUtilitiesFragment_MembersInjector;
import com.cynenix.rider.tripUtilities.TripUtilitiesPresenter;
import com.cynenix.rider.ui.SecurityProtectedDialogFragment;
import com.cynenix.rider.ui.SecurityProtectedDialogFragment_MembersInjector;
import com.cynenix.rider.ui.SecurityProtectedDialogPresenter;
import com.cynenix.rider.upgrade.ra1.Ra1UpgradeIfRequired;
import com.cynenix.rider.upgrade.ra2.Ra2UpgradeIfRequired;
import com.cynenix.rider.upgrade.tour.RaToMa1UpgradeTourActivity;
import com.cynenix.rider.upgrade.tour.RaToMa1UpgradeTourPresenter;
import com.cynenix.rider.userSecuritySettings.di.UserSecuritySettingDaggerModule;
import com.cynenix.rider.userSecuritySettings.di.UserSecuritySettingDaggerModule_ProvideKeyValueStoreFactory;
import com.cynenix.rider.userSecuritySettings.di.UserSecuritySettingDaggerModule_ProvidesUserSecuritySettingsModuleFactory;
import com.cynenix.rider.userSecuritySettings.di.UserSecuritySettingDaggerModule_ProvidesUserSecuritySettingsRoomEntityNameFactory;
import com.cynenix.rider.webview.WebViewActivity;
import com.cynenix.rider.webview.WebViewPresenter;
import com.cynenix.security.EncryptionModule;
import com.cynenix.ticketing.interactor.GetCurrentSecurityCodeInteractor;
import com.cynenix.ticketing.interactor.GetTicketAnimationForTicketInteractor;
import com.cynenix.ticketing.interactor.GetTicketsByIdInteractor;
import com.cynenix.ticketing.location.CynenixLocationManager;
import com.cynenix.ticketing.menu.DisplayItemCache;
import com.cynenix.ticketing.menu.DisplayItemModule;
import com.cynenix.ticketing.payload.AmtrakVreTicketPayloadGenerator;
import com.cynenix.ticketing.payload.V3TicketPayloadGenerator;
import com.cynenix.ticketing.payload.V4TicketPayloadGenerator;
import com.cynenix.ticketing.persistence.TicketAnimationDao;
import com.cynenix.ticketing.repository.DefaultTicketRepository_Factory;
import com.cynenix.ticketing.repository.TicketEditRepository;
import com.cynenix.user.interactor.ForgotPasswordInteractor;
import com.cynenix.user.interactor.ResetPasswordInteractor;
import com.cynenix.user.module.UserModule;
import com.cynenix.user.persistence.UserDao;
import com.cynenix.user.repository.DefaultUserRepository_Factory;
import com.cynenix.user.repository.UserRepository;
import com.cynenix.user.services.UserAccountService;
import com.cynenix.user.services.UserService;
import com.cynenix.userSecuritySettings.UserSecuritySettingsModule;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import okhttp3.Interceptor;
import timber.log.Timber;

/**
 * Generated app-level dependency component. Holds the providers for the app-scoped
 * bindings and the factories of the activity, fragment, service and receiver subcomponents.
 */
public final class DaggerAppComponent implements AppComponent {








  /*
   * Generated dependency injection component. Each activity subcomponent builds its presenter
   * from the shared providers and injects the base activity members.
   */






  private Provider<ActivityBindingModule_ContributeLoginActivity$rider_standardRelease.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  /**
   * ContributesResetPasswordActivity's factory serves ForgotPasswordActivity, as the map entry
   * keyed by ForgotPasswordActivity.class shows, while the ContributesNewPasswordActivity factory
   * serves ResetPasswordActivity. When tracing one of these fields, follow the subcomponent type,
   * not the module method name. Like every Provider-of-Factory field in this class, it is assigned
   * in initialize to an anonymous Provider whose get() returns a new factory object each time.
   */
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

  private Provider<ActivityBindingModule_ContributesPaymentSelectionForSplitActivity$rider_standardRelease.PaymentSelectionForSplitActivitySubcomponent.Factory>
      paymentSelectionForSplitActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesPaymentSelectionForPurchaseActivity$rider_standardRelease.PaymentSelectionForPurchaseActivitySubcomponent.Factory>
      paymentSelectionForPurchaseActivitySubcomponentFactoryProvider;

  /**
   * Despite the ContributesAddPaymentActivity name, this field serves CreditCardActivity.
   * Likewise, the field below for ContributesAddCardForPurchaseActivity serves
   * CreditCardPurchaseActivity, and ContributesAddPaymentFragment serves CreditCardFragment. Both
   * activities get a CreditCardContainerPresenter built from the configuration manager alone, so
   * their injectors differ only in the activity type.
   */
  private Provider<ActivityBindingModule_ContributesAddPaymentActivity$rider_standardRelease.CreditCardActivitySubcomponent.Factory>
      creditCardActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesPayPalDetailsActivity$rider_standardRelease.PayPalDetailsActivitySubcomponent.Factory>
      payPalDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_standardRelease.CreditCardPurchaseActivitySubcomponent.Factory>
      creditCardPurchaseActivitySubcomponentFactoryProvider;

  /**
   * Serves InCommBarcodeActivity under the ContributeBarcodeActivity module name. Its presenter
   * takes a barcode module obtained by a direct static call on the stored paymentDaggerModule, so
   * that module is not cached across injections.
   */
  private Provider<ActivityBindingModule_ContributeBarcodeActivity$rider_standardRelease.InCommBarcodeActivitySubcomponent.Factory>
      inCommBarcodeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_standardRelease.AddSmartBenefitsActivitySubcomponent.Factory>
      addSmartBenefitsActivitySubcomponentFactoryProvider;

  /**
   * Serves ProductCheckoutActivity. Its subcomponent builds the largest presenter among the
   * activities, thirteen arguments, and adds three activity-specific members after the
   * CynenixBaseActivity set.
   */
  private Provider<ActivityBindingModule_ContributesProductCheckoutActivity$rider_standardRelease.ProductCheckoutActivitySubcomponent.Factory>
      productCheckoutActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ContributesPaymentListFragment$rider_standardRelease.PaymentListFragmentSubcomponent.Factory>
      paymentListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ContributesPayPalDetailsFragment$rider_standardRelease.PayPalDetailsFragmentSubcomponent.Factory>
      payPalDetailsFragmentSubcomponentFactoryProvider;

  /**
   * Fragment factories share the same map as the activity ones. The ContributesAddPaymentFragment
   * factory builds the CreditCardFragment subcomponent, which reaches the braintree manager by a
   * static module call rather than through a provider field.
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
   * Serves MyTicketsNoConnectionFragment under a no-connection glyph module name; the next field
   * serves MyTicketsLoggedOutFragment under a SignedOut name. The no-connection fragment is the
   * only fragment here that receives no presenter, only a font provider and the configuration
   * manager.
   */
  private Provider<FragmentBindingModule_ContributesNoConnectionGlyphMessageFragment$rider_standardRelease.MyTicketsNoConnectionFragmentSubcomponent.Factory>
      myTicketsNoConnectionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ContributesMyTicketsSignedOut$rider_standardRelease.MyTicketsLoggedOutFragmentSubcomponent.Factory>
      myTicketsLoggedOutFragmentSubcomponentFactoryProvider;

  /**
   * Serves AccountManagementFragment. Its presenter takes sixteen app-wide dependencies, the most
   * of any fragment, and the fragment also receives the link parser.
   */
  private Provider<FragmentBindingModule_BindAccountManagement$rider_standardRelease.AccountManagementFragmentSubcomponent.Factory>
      accountManagementFragmentSubcomponentFactoryProvider;

  /**
   * Serves AttributionsActivity, though the module method mentions a license activity.
   * AttributionsPresenter takes only the configuration manager.
   */
  private Provider<ActivityBindingModule_ContributeLicenseActivityInjector$rider_standardRelease.AttributionsActivitySubcomponent.Factory>
      attributionsActivitySubcomponentFactoryProvider;

  /**
   * Serves NavigationActivity under an agency-navigation module name. Its injector is one of two
   * activity injectors, with FlashPassActivity's, that also sets the contactless manager.
   */
  private Provider<ActivityBindingModule_ContributeAgencyNavigationActivity$rider_standardRelease.NavigationActivitySubcomponent.Factory>
      navigationActivitySubcomponentFactoryProvider;

  /**
   * The broadcast receiver and the two services below are the only non-UI entries in the injector
   * map. Their injectors set fields directly and build no presenter; only the data-sync one
   * constructs a new object per injection.
   */
  private Provider<BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_standardRelease.LocaleChangedBroadcastReceiverSubcomponent.Factory>
      localeChangedBroadcastReceiverSubcomponentFactoryProvider;

  private Provider<ServiceBindingModule_BindDataSyncIntentService$rider_standardRelease.DataSyncIntentServiceSubcomponent.Factory>
      dataSyncIntentServiceSubcomponentFactoryProvider;

  private Provider<ServiceBindingModule_BindFirebaseCloudMessagingService$rider_standardRelease.FirebaseCloudMessagingServiceSubcomponent.Factory>
      firebaseCloudMessagingServiceSubcomponentFactoryProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() calls DefaultUserRepository_Factory again. Only
   * providesUserRepositoryProvider reads it, and that provider caches the UserRepository that
   * every other consumer receives.
   */
  private Provider<DefaultUserRepository> defaultUserRepositoryProvider;

  /**
   * Built on the unencrypted Retrofit, so version checks do not pass through the encryption or
   * phone-home interceptors that the no-auth Retrofit adds. Its only consumer is
   * provideMinAppServiceModuleProvider, which in turn feeds only the security rules engine.
   */
  private Provider<MinAppVersionService> provideMinAppVersionServiceProvider;

  private Provider<MinAppVersionModule> provideMinAppServiceModuleProvider;

  /**
   * Cached RateAppModule built from the app-rating key-value store and the scheduler.
   * NavigationPresenter is its only consumer in this component.
   */
  private Provider<RateAppModule> provideRateAppModuleProvider;

  /**
   * Not cached: each get() goes back to AccessTokenInterceptor_Factory. It depends only on the
   * account manager repository, and provideOAuthRetrofitProvider is its only reader.
   */
  private Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

  /**
   * Built on the no-auth Retrofit. The account manager repository depends on this service, and the
   * OAuth Retrofit's authenticator and interceptor depend on that repository. Building the service
   * on the OAuth Retrofit would therefore make the chain loop back on itself.
   */
  private Provider<RefreshService> provideRefreshServiceProvider;

  /**
   * Not cached. It takes the account manager repository and the cached AccessTokenManager, so any
   * authenticator object created shares one token manager.
   */
  private Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider;

  /**
   * Cached token manager whose only input is the account manager repository. It must be assigned
   * in initialize2 before accessTokenAuthenticatorProvider, because the authenticator factory
   * captures this field's value at creation.
   */
  private Provider<AccessTokenManager> accessTokenManagerProvider;

  /**
   * Retrofit without the encryption, phone-home, access-token and cache pieces, used only for
   * RegistrationService and MinAppVersionService. The encryption interceptor depends on the
   * encryption client through providesMtsEncryptionModuleProvider. Keeping registration here lets
   * that client be built without that interceptor.
   */
  private Provider<Retrofit> provideUnencryptedRetrofitProvider;

  /**
   * Cached rules engine combining the configuration, phone-home, time-traveler and device-lock
   * repositories with the ping service, the min-version module, the scheduler and the context. It
   * is set on 37 of the 38 activities through the CynenixBaseActivity members, and also goes to
   * the splash, phone-home and data-sync objects.
   */
  private Provider<SecurityRulesEngine> provideSecurityRulesEngineModuleProvider;

  /**
   * Ping service on the no-auth Retrofit; read only by the security rules engine.
   */
  private Provider<PingService> providePingServiceProvider;

  /**
   * Configuration service on the no-auth Retrofit. Its only consumer is
   * providesConfigurationRepositoryProvider, which also takes the default configuration JSON path,
   * the encryption module and Gson.
   */
  private Provider<ConfigurationService> provideConfigurationServiceProvider;

  /**
   * Not cached. It is built from the configuration manager and used only as input to
   * riderPaymentIconProvider, which is itself uncached and feeds
   * riderPaymentConfigurationProvider.
   */
  private Provider<BaseAssetProvider> baseAssetProvider;

  /**
   * Cached FeatureManager whose only input is the configuration manager. Its readers are
   * first-launch setup, the rider payment configuration, push messaging, data sync, the payment
   * list, account management, checkout, splash and navigation.
   */
  private Provider<FeatureManager> provideFeatureManagerProvider;

  /**
   * First of several KeyValueStore bindings of one type; the numeric suffixes on later fields only
   * tell them apart. This one comes from CatalogDaggerModule with the application and scheduler,
   * and only MenuDao reads it. Passing one store where another is expected would still compile, so
   * check the module factory name when rewiring.
   */
  private Provider<KeyValueStore> provideKeyValueStoreProvider;

  /**
   * KeyValueStore for new-feature onboarding, built from the application, the scheduler and a room
   * entity name string from AppModule. Its single consumer is provideNewFeatureOnboardingProvider.
   */
  private Provider<KeyValueStore> provideNewFeatureKeyValueStoreProvider;

  /**
   * Cached onboarding repository. NewFeatureOnboardingPresenter and every
   * NewFeatureOnboardingDisplayEngine created in the login, create-account and splash
   * subcomponents share it.
   */
  private Provider<NewFeatureOnboardingRepository> provideNewFeatureOnboardingProvider;

  /**
   * Cached configuration manager, built only from the configuration repository. Almost every
   * presenter and every CynenixBaseActivity injection takes it. The feature manager, scope
   * provider, currency formatter, event trackers, biometrics module and grace-period value are all
   * derived from it.
   */
  private Provider<ConfigurationManager> provideConfigurationManagerProvider;

  /**
   * FirstLaunchDaggerModule's KeyValueStore; only providesFirstLaunchSetupRepositoryProvider reads
   * it.
   */
  private Provider<KeyValueStore> provideKeyValueStoreProvider2;

  /**
   * TripUtilitiesDaggerModule's KeyValueStore, named by the trip-search room entity name; only the
   * permission module provider reads it.
   */
  private Provider<KeyValueStore> provideKeyValueStoreProvider3;

  /**
   * UserSecuritySettingDaggerModule's KeyValueStore, named by its own room entity name; only the
   * user security settings module reads it.
   */
  private Provider<KeyValueStore> provideKeyValueStoreProvider4;

  /**
   * Cached link parser read by the trip utilities fragment and presenter and by the account
   * management fragment. One of its inputs is the user module, so it is assigned near the end of
   * initialize2, after providesUserModuleProvider.
   */
  private Provider<LinkParser> provideLinkParserProvider;

  /**
   * Not cached. DefaultTicketRepository_Factory draws on ten providers, and only
   * provideTicketRepositoryProvider reads this field, caching the TicketRepository that every
   * other consumer sees.
   */
  private Provider<DefaultTicketRepository> defaultTicketRepositoryProvider;

  /**
   * Cached orchestrator holding the Ra1 and Ra2 upgrade events; SplashPresenter is its only
   * consumer.
   */
  private Provider<UpgradeOrchestrator> dataUpgradeOrchestratorProvider;

  /**
   * This DAO and the ticket DAOs below, apart from MenuNodeDao and MenuDao, are all built on the
   * one cached TicketingSqliteHelper, so they share a single helper object.
   */
  private Provider<TicketDao> provideTicketsDaoProvider;

  private Provider<TicketSecurityCodesDao> provideSecurityCodesDaoProvider;

  /**
   * Room database for menu nodes, separate from the SQLite helper. Only MenuNodeDao is built from
   * it.
   */
  private Provider<RoomMenuNodeDatabase> provideRoomMenuNodeDatabaseProvider;

  private Provider<MenuNodeDao> provideMenuNodeDaoProvider;

  /**
   * MenuDao combines the Room-backed MenuNodeDao with the catalog key-value store; MenuRepository
   * is its only reader.
   */
  private Provider<MenuDao> provideMenuDaoProvider;

  private Provider<CatalogDao> provideCatalogDaoProvider;

  private Provider<TicketActionDao> provideTicketActionDaoProvider;

  /**
   * Cached repository of ticket security codes, built from its DAO, the no-auth metadata service
   * and the GraphQL error handler. The data sync reads it, as does FlashPass's
   * current-security-code interactor.
   */
  private Provider<TicketSecurityCodesRepository> provideTicketSecurityCodeRepositoryProvider;

  /**
   * Cached so that the ticket, catalog, action, security-code and animation DAOs all share one
   * helper instead of each getting its own.
   */
  private Provider<TicketingSqliteHelper> provideSqliteHelperProvider;

  /**
   * Cached menu repository that takes both agency metadata services, no-auth and OAuth, along with
   * the account manager repository, MenuDao and the error handler. Product selection, the purchase
   * repository and sync read it.
   */
  private Provider<MenuRepository> provideMenuRepositoryProvider;

  /**
   * Cached public ticket repository. It wraps defaultTicketRepositoryProvider through
   * TicketDaggerModule, so checkout, login, the ticket hub, FlashPass, upgrades and sync all share
   * one instance.
   */
  private Provider<TicketRepository> provideTicketRepositoryProvider;

  /**
   * Cached catalog repository on the no-auth metadata service, CatalogDao and error handler.
   * First-launch setup, sync, product selection, the ticket hub interactors and purchase history
   * read it.
   */
  private Provider<CatalogRepository> provideCatalogRepositoryProvider;

  /**
   * Cached action repository on the OAuth metadata service, TicketActionDao, app-id manager and
   * error handler. The ticket repository, external security storage, FlashPass, login, account
   * management and sync read it.
   */
  private Provider<TicketActionRepository> provideTicketActionRepositoryProvider;

  private Provider<TicketAnimationRepository> provideTicketAnimationRepositoryProvider;

  /**
   * Both calculators read the local rules engine and CatalogDao; the dependency calculator below
   * also reads TicketDao. The ticket state manager combines the two.
   */
  private Provider<IsUnavailableTicketCalculator> provideIsUnAvailableTicketCalcProvider;

  private Provider<MeetsDependencyCalculator> provideMeetDependencyCalcProvider;

  /**
   * Cached state manager fed to DefaultTicketRepository and injected directly into
   * ProductCheckoutActivity.
   */
  private Provider<TicketStateManager> provideTicketStateManagerProvider;

  /**
   * Not cached, so each get() calls the activation-engine factory again with the rules engine and
   * CatalogDao. Only DefaultTicketRepository_Factory receives it.
   */
  private Provider<TicketActivationEngine> provideActivationEngineProvider;

  /**
   * Not cached; its six inputs include the payment, menu and configuration providers. Only
   * providePurchaseRepositoryProvider reads it, and that provider is in turn read only by the
   * checkout module.
   */
  private Provider<DefaultPurchaseRepository> defaultPurchaseRepositoryProvider;

  /**
   * Cached scope provider derived from the configuration manager. It feeds the account manager
   * repository, the min-version module, both Ra upgrade events and the link parser.
   */
  private Provider<ScopeProvider> provideScopeProvider$rider_standardReleaseProvider;

  /**
   * Retrofit with every interceptor except access-token handling. Phrase, configuration, refresh,
   * no-auth agency metadata, ping, uplift and user services are built on it. These services are
   * reachable without a signed-in token.
   */
  private Provider<Retrofit> provideNoAuthRetrofitProvider;

  /**
   * OkHttp cache built from the Application; only the OAuth Retrofit takes it, so responses of the
   * other two Retrofit instances are not cached through it.
   */
  private Provider<Cache> provideOkHttpCacheProvider;

  /**
   * Metadata service on the OAuth Retrofit. Menu, ticket action and default ticket repositories
   * read it; the no-auth variant below serves catalog, menu, animation and security-code data.
   */
  private Provider<AuthAgencyMetadataService> provideAuthAgencyMetadataServiceProvider;

  private Provider<NoAuthAgencyMetadataService> provideNoAuthAgencyMetadataServiceProvider;

  /**
   * The only Retrofit with the cache, the access-token authenticator and interceptor. Order,
   * payment, purchase, OAuth agency metadata and user account services are built on it, so all of
   * them carry the signed-in token.
   */
  private Provider<Retrofit> provideOAuthRetrofitProvider;

  /**
   * Cached factory holding the V3, V4 and AmtrakVre payload generators; FlashPassPresenter is its
   * only consumer.
   */
  private Provider<TicketPayloadFactory> provideTicketPayloadFactoryProvider;

  private Provider<PurchaseService> providePurchaseServiceProvider;

  private Provider<PurchaseRepository> providePurchaseRepositoryProvider;

  /**
   * Payment service on the OAuth Retrofit; read only by the payment repository.
   */
  private Provider<PaymentService> providePaymentServiceProvider;

  /**
   * Cached PaymentConfigurationProvider produced from the uncached
   * riderPaymentConfigurationProvider. It feeds the Google Pay manager, the tokenization
   * interceptor, the payment fragments, PayPal details, split payment and checkout.
   */
  private Provider<PaymentConfigurationProvider> providePaymentAssetProvider;

  /**
   * Cached permission manager built from the application and the trip-utilities key-value store.
   * The permission primer check, the location-permission presenter and the web-view presenter read
   * it.
   */
  private Provider<PermissionManager> providePermissionModuleProvider;

  /**
   * Cached Google Pay manager built from the payment configuration provider. PaymentListPresenter
   * and ProductCheckoutPresenter share it.
   */
  private Provider<GooglePayManager> provideGooglePayManagerProvider;

  /**
   * Built on the payment SQLite database, the same cached database object that
   * provideOrderHistoryDaoProvider uses.
   */
  private Provider<PaymentsDao> providePaymentsDaoProvider;

  /**
   * Cached payment repository on the context, payment service, PaymentsDao and error handler.
   * Every payment interactor, the checkout and payment-methods modules, upgrades, sync and login
   * read it.
   */
  private Provider<PaymentRepository> providePaymentRepositoryProvider;

  private Provider<OrderService> provideOrderServiceProvider;

  /**
   * Order history DAO on the payment SQLite database, assigned at the end of initialize because
   * initialize2 passes it to the order repository.
   */
  private Provider<OrderHistoryDao> provideOrderHistoryDaoProvider;

  /**
   * Cached order repository on the DAO, the OAuth order service and the error handler. Checkout,
   * the upgrade events, sync, the ticket hub, purchase history, account management, login and
   * navigation share it.
   */
  private Provider<OrderHistoryRepository> provideOrderRepositoryProvider;

  /**
   * Cached local rules engine built from the context and Gson. It drives the unavailable-ticket
   * and dependency calculators and the activation engine.
   */
  private Provider<RulesEngine> provideLocalRulesEngineProvider;

  /**
   * Uplift service on the no-auth Retrofit, shared by the Ra1 and Ra2 upgrade events.
   */
  private Provider<XgsSessionToOauthUpgradeService> provideRa1OrRa2ToMa1UpliftServiceProvider;

  private Provider<Ra1UpgradeEvent> provideRa1ToMa1UpgradeEventProvider;

  private Provider<Ra2UpgradeEvent> provideRa2ToMa1UpgradeEventProvider;

  /**
   * Cached AppIdUpgrader built from the scheduler and the Ra1 and Ra2 app-id events; RiderApp is
   * its only consumer.
   */
  private Provider<AppIdUpgrader> provideAppIdUpgraderProvider;

  /**
   * App-rating KeyValueStore named by the uncached room entity name from AppModule; only the
   * rate-app module reads it.
   */
  private Provider<KeyValueStore> provideAppRatingKeyValueStoreProvider;

  /**
   * Cached font provider built from the context. It is set on every CynenixBaseActivity subclass,
   * most fragments, some presenters, TicketDataLookup and the rider payment configuration.
   */
  private Provider<FontProvider> defaultFontProvider;

  /**
   * Phrase service on the no-auth Retrofit; only the phrase repository reads it.
   */
  private Provider<PhraseService> providePhraseServiceProvider;

  /**
   * One cached Gson shared by the converter factory, the phrase and configuration repositories,
   * CatalogDao, the rules engine, UserDao and the external security storage repository.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Cached converter factory wrapping the shared Gson. All three Retrofit instances take it, so
   * they parse JSON the same way.
   */
  private Provider<Converter.Factory> provideGsonConverterFactoryProvider;

  /**
   * Cached promo-code module built from the OAuth user account service and the error handler;
   * PromoCodesPresenter reads it.
   */
  private Provider<PromoCodeModule> providePromoCodeModuleProvider;
  /**
   * Kept as a field because getNetworkStatusProvider calls AppModule's network-status method
   * directly, outside the initialize methods.
   */
  private final AppModule appModule;

  /**
   * Kept because the braintree manager and barcode module are fetched by direct static calls in
   * several subcomponents instead of through cached providers.
   */
  private final PaymentDaggerModule paymentDaggerModule;

  /**
   * Kept for getDisplayItemModule and getDisplayItemCache, which call CatalogDaggerModule directly
   * on every use.
   */
  private final CatalogDaggerModule catalogDaggerModule;

  /**
   * Kept for the direct menu-node-tracker call made each time a ProductSelectionPresenter is
   * built.
   */
  private final TicketDaggerModule ticketDaggerModule;

  /**
   * First app-wide provider assigned in initialize. Most module factories capture it, so it must
   * stay ahead of them.
   */
  private Provider<Context> providesContextProvider;

  /**
   * Cached Application used for the OkHttp cache, event trackers, push messengers, the permission
   * module and every key-value store that takes the application.
   */
  private Provider<Application> providesApplicationProvider;

  /**
   * User database, separate from the payment database; only UserDao is built from it.
   */
  private Provider<SQLiteDatabase> providesSQLiteDatabaseProvider;

  /**
   * Not cached; each get() asks EnvironmentDaggerModule again. All three Retrofit factories take
   * it.
   */
  private Provider<EnvironmentModule> providesEnvironmentModuleProvider;

  /**
   * One of two EncryptionModule bindings, both built from the same cached encryption client. This
   * one feeds only the encryption interceptor.
   */
  private Provider<EncryptionModule> providesMtsEncryptionModuleProvider;

  /**
   * Cached payment database shared by PaymentsDao and the order history DAO.
   */
  private Provider<SQLiteDatabase> providesPaymentSQLiteDatabaseProvider;

  /**
   * Cached user module on the account manager repository, UserDao and UserRepository. Link
   * parsing, sync, login, account creation and editing, device lock, checkout, reduced fare,
   * account management and splash read it.
   */
  private Provider<UserModule> providesUserModuleProvider;

  /**
   * Cached payment-methods module built only from the payment repository. It is given to every
   * payment presenter that lists or edits methods.
   */
  private Provider<PaymentMethodsModule> providesPaymentMethodsModuleProvider;

  /**
   * Cached checkout module combining the app-id manager with the order, payment, phone-home,
   * purchase and ticket repositories. It is shared by the ticket hub, selection, checkout, payment
   * screens, purchase history, navigation, account management and login.
   */
  private Provider<CheckoutModule> providesCheckoutModuleProvider;

  /**
   * Cached first-launch setup repository built from the configuration and phrase data, feature
   * manager, catalog repository and the first-launch key-value store. FirstLaunchSetupInteractor
   * is its reader.
   */
  private Provider<FirstLaunchSetupModule> providesFirstLaunchSetupRepositoryProvider;

  /**
   * Cached encryption client built from the context, insecure store, setup orchestrator and
   * scheduler. Both EncryptionModule bindings and the encryption setup module take it.
   */
  private Provider<Client> providesCynenixEncryptionClientProvider;

  /**
   * Path string for the bundled phrase JSON, read by the phrase repository.
   */
  private Provider<String> providesDefaultPhraseJsonPathProvider;

  /**
   * Cached scheduler provider. Nearly every presenter, interactor and key-value store takes it,
   * and component callers reach it through schedulerProvider().
   */
  private Provider<SchedulerProvider> providerSchedulerProvider;

  private Provider<PhraseRepository> providesPhraseRepositoryProvider;

  /**
   * Cached phrase manager built from the context and phrase repository; component callers reach it
   * through phraseManager().
   */
  private Provider<PhraseManager> providesPhraseManagerProvider;

  /**
   * Cached event trackers built from the application, configuration manager and third-party
   * manager.
   */
  private Provider<EventTrackers> providesEventTrackersListProvider;

  /**
   * Cached currency formatter derived from the configuration manager.
   */
  private Provider<CurrencyFormatter> providesCurrencyFormatterProvider;

  /**
   * Cached insecure store from the context. It is shared by the encryption client, the separate
   * ToznyClient built below and PhoneHomePresenter.
   */
  private Provider<InsecureStore> providesInsecureStoreProvider;

  /**
   * Cached client state built from toznyClientProvider, not from the cached encryption client;
   * PhoneHomePresenter is its only reader.
   */
  private Provider<EncryptionClientState> providesEncryptionClientStateProvider;

  /**
   * Cached encryption setup module. FirstLaunchSetupInteractor and EncryptionSetupFailPresenter
   * share it.
   */
  private Provider<EncryptionSetupModule> providesEncryptionSetupModuleImplementationProvider;

  private Provider<UserRepository> providesUserRepositoryProvider;

  /**
   * User account service on the OAuth Retrofit. The user service below uses the no-auth Retrofit,
   * so calls through it carry no access token.
   */
  private Provider<UserAccountService> provideUserAccountServiceProvider;

  private Provider<UserService> provideUserServiceProvider;

  /**
   * Cached account manager repository. It is set on every CynenixBaseActivity subclass and feeds
   * the token manager, authenticator, interceptor, menu repository, user module and upgrade
   * events.
   */
  private Provider<AccountManagerRepository> providesAccountManagerRepository$rider_standardReleaseProvider;

  private Provider<UserDao> providesUserDaoProvider;

  /**
   * Uncached network-status provider. Only the network-connection interceptor reads this field;
   * presenters get their instance through getNetworkStatusProvider instead.
   */
  private Provider<NetworkStatusProvider> providesNetworkStatusProvider;

  /**
   * Uncached entity-name strings. Each is read by exactly one key-value store factory to name that
   * store's data.
   */
  private Provider<String> providesNewFeatureRoomEntityNameProvider;

  private Provider<String> providesTripSearchRoomEntityNameProvider;

  /**
   * Ticket animation DAO on the shared SQLite helper and the encryption module implementation.
   */
  private Provider<TicketAnimationDao> providesTicketAnimationDaoProvider;

  private Provider<CrashReporter> providesCrashReporterProvider;

  /**
   * Cached Timber tree built from the crash reporter and planted on RiderApp.
   */
  private Provider<Timber.Tree> providesTimberReportingTreeProvider;

  private Provider<UserSecuritySettingsModule> providesUserSecuritySettingsModuleProvider;

  /**
   * Not cached; built from the device-lock repository. Most repositories that call the network
   * take it.
   */
  private Provider<GraphQLErrorHandler> providesGraphqlErrorHandler$rider_standardReleaseProvider;

  /**
   * Interceptor providers are not cached. Each Retrofit factory receives the Provider itself, and
   * the shown code does not fix how often each Retrofit calls it.
   */
  private Provider<Interceptor> providesLoggingInterceptor$rider_standardReleaseProvider;

  private Provider<Interceptor> providesNetworkConnectionInterceptor$rider_standardReleaseProvider;

  private Provider<Interceptor> providesStethoInterceptor$rider_standardReleaseProvider;

  private Provider<Interceptor> providesEncryptionInterceptor$rider_standardReleaseProvider;

  /**
   * Cached phone-home repository built from the context and the encryption module implementation.
   * The phone-home interceptor, time-traveler repository, security rules engine, checkout module,
   * upgrades, sync and ticket screens read it.
   */
  private Provider<PhoneHomeRepository> providesPhoneHomeRepositoryProvider;

  private Provider<Interceptor> providesPhoneHomeUpdateInterceptor$rider_standardReleaseProvider;

  private Provider<Interceptor> providesHeaderInterceptor$rider_standardReleaseProvider;

  /**
   * Cached push messengers built from the application, feature manager and third-party manager;
   * FirebaseCloudMessagingService receives them.
   */
  private Provider<PushMessengers> providesPushMessengersProvider;

  /**
   * Cached app-id manager from the context. Upgrades, the header interceptor, payload generators,
   * checkout, device utils and many presenters read it.
   */
  private Provider<AppIdManager> providerAppIdManagerProvider;

  private Provider<String> providesUserSecuritySettingsRoomEntityNameProvider;

  /**
   * The second EncryptionModule binding. It feeds the phone-home, device-lock, configuration and
   * ticket-edit repositories and the ticket animation DAO.
   */
  private Provider<EncryptionModule> providesEncryptionModuleImplementationProvider;

  /**
   * Uncached ToznyClient made from the same four inputs as the cached encryption client. Only the
   * encryption client state reads it.
   */
  private Provider<ToznyClient> toznyClientProvider;

  /**
   * Registration service on the unencrypted Retrofit. Only the setup orchestrator reads it, and
   * the orchestrator in turn feeds both encryption clients.
   */
  private Provider<RegistrationService> providesRegistrationServiceProvider;

  private Provider<SetupOrchestrator> providesSetupOrchestratorProvider;

  /**
   * The AmtrakVre generator reads TicketDao and CatalogDao, while the V3 and V4 generators read
   * the app-id and location managers.
   */
  private Provider<AmtrakVreTicketPayloadGenerator> providesAmtrackVrePayloadGeneratorProvider;

  private Provider<V3TicketPayloadGenerator> providesV3PayloadGeneratorProvider;

  private Provider<V4TicketPayloadGenerator> providesV4PayloadGeneratorProvider;

  /**
   * Cached ticket-edit repository built from the context and the encryption module implementation;
   * the ticket and time-traveler repositories read it.
   */
  private Provider<TicketEditRepository> providesTicketEditRepositoryProvider;

  /**
   * Cached row-overrides repository with no dependencies. It is set on every CynenixBaseActivity
   * subclass and given to the form-based presenters.
   */
  private Provider<RowOverridesRepository> providesRowOverridesRepositoryProvider;

  /**
   * TicketDaggerModule's behavior KeyValueStore; only the first-activation module reads it.
   */
  private Provider<KeyValueStore> providesBehaviorKeyValueStoreProvider;

  /**
   * Cached biometrics provider from the context, configuration manager and scheduler. It feeds the
   * user security settings module, account management, checkout and security settings.
   */
  private Provider<BiometricsProvider> providesBiometricsModuleProvider;

  /**
   * Cached location manager from the context. It is injected into RiderApp and read by the
   * purchase and ticket repositories, the V3 and V4 generators, account management and FlashPass.
   */
  private Provider<CynenixLocationManager> providesLocationManagerProvider;

  private Provider<String> providesDefaultConfigurationJsonPathProvider;

  /**
   * Cached configuration repository, from which the configuration manager is built. First-launch
   * setup and sync read it directly as well.
   */
  private Provider<ConfigurationRepository> providesConfigurationRepositoryProvider;

  /**
   * Cached permission primer check built from the permission manager; login and account creation
   * inject it.
   */
  private Provider<PermissionPrimerCheck> providesPermissionPrimerCheckProvider;

  /**
   * Cached time-traveler repository built from the phone-home and ticket-edit repositories; the
   * security rules engine is its only reader.
   */
  private Provider<TimeTravelerRepository> providesTimeTravelerRepositoryProvider;

  /**
   * Cached contactless manager with no dependencies; ticket activation, the ticket hub, several
   * ticket fragments, FlashPass and navigation share it.
   */
  private Provider<ContactlessManager> providesContactlessManagerProvider;

  /**
   * Cached repository built from Gson, the ticket action repository and the account manager
   * repository; activation, login and sync read it.
   */
  private Provider<ExternalSecurityStorageRepository> providesExternalSecurityStorageRepositoryProvider;

  /**
   * Not cached, so each get() calls the grace-period factory again with the configuration manager.
   * Only DefaultTicketRepository_Factory receives it.
   */
  private Provider<Long> providesTicketingGracePeriodInSecondsProvider;

  /**
   * Cached third-party manager built from the scheduler; RiderApp, SplashActivity, event trackers
   * and push messengers share it.
   */
  private Provider<ThirdPartyManager> providesThirdPartyManagerProvider;

  /**
   * Cached device utils built from the app-id manager and context.
   */
  private Provider<DeviceUtils> providesDeviceUtilsProvider;

  private Provider<String> providesAppRatingRoomEntityNameProvider;

  /**
   * Cached local validators repository with no dependencies. Each Validator built in the form
   * subcomponents wraps it.
   */
  private Provider<LocalValidatorsRepository> providesLocalValidatorsRepositoryProvider;

  /**
   * Cached device-lock repository from the context and the encryption module implementation. It
   * feeds the GraphQL error handler and the security rules engine.
   */
  private Provider<DeviceLockRepository> providesDeviceLockRepositoryProvider;

  /**
   * The Ra1 and Ra2 app-id events each take the context and app-id manager; the app-id upgrader
   * holds both.
   */
  private Provider<Ra1UpgradeIfRequired> providesRa1ToMa1AppIdEventProvider;

  private Provider<Ra2UpgradeIfRequired> providesRa2ToMa1AppIdEventProvider;

  /**
   * Cached first-activation module built from the behavior key-value store; the ticket hub and
   * account management read it.
   */
  private Provider<FirstActivationModule> providesFirstActivationModuleProvider;

  /**
   * Both payment configuration providers are uncached and sit behind providePaymentAssetProvider,
   * which caches the resulting PaymentConfigurationProvider.
   */
  private Provider<RiderPaymentConfigurationProvider> riderPaymentConfigurationProvider;

  private Provider<RiderPaymentIconProvider> riderPaymentIconProvider;

  /**
   * Second group of subcomponent factory providers, declared apart from the first but used the
   * same way. Among them, ContributesRa1ToMa1RedesignTourActivity serves
   * RaToMa1UpgradeTourActivity, and ContributesPasswordDialog serves
   * SecurityProtectedDialogFragment.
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
    // Only these four modules are stored, because methods outside initialize and initialize2 call
    // them directly. Every other module is used only while the providers are wired and is dropped
    // afterwards.
    this.appModule = appModuleParam;
    this.paymentDaggerModule = paymentDaggerModuleParam;
    this.catalogDaggerModule = catalogDaggerModuleParam;
    this.ticketDaggerModule = ticketDaggerModuleParam;
    // initialize must run before initialize2. initialize2 passes fields assigned here, such as the
    // account manager repository, payment database and order history DAO providers, into new
    // factories. A field still null at that point would be captured as null and fail on first use.
    initialize(appModuleParam, catalogDaggerModuleParam, checkoutDaggerModuleParam, commonUtilityDaggerModuleParam, configurationDaggerModuleParam, contactlessDaggerModuleParam, encryptionClientDaggerModuleParam, encryptionEngineModuleParam, environmentDaggerModuleParam, firstLaunchDaggerModuleParam, layoutsDaggerModuleParam, oAuthNetworkModuleParam, orderHistoryDaggerModuleParam, paymentDaggerModuleParam, phraseDaggerModuleParam, purchaseDaggerModuleParam, pushMessagingDaggerModuleParam, riderNetworkBindingDaggerModuleParam, securityDaggerModuleParam, ticketDaggerModuleParam, thirdPartyDaggerModuleParam, trackingDaggerModuleParam, tripUtilitiesDaggerModuleParam, upgradeDaggerModuleParam, userDaggerModuleParam, userSecuritySettingDaggerModuleParam, variantDaggerModuleParam);
    initialize2(appModuleParam, catalogDaggerModuleParam, checkoutDaggerModuleParam, commonUtilityDaggerModuleParam, configurationDaggerModuleParam, contactlessDaggerModuleParam, encryptionClientDaggerModuleParam, encryptionEngineModuleParam, environmentDaggerModuleParam, firstLaunchDaggerModuleParam, layoutsDaggerModuleParam, oAuthNetworkModuleParam, orderHistoryDaggerModuleParam, paymentDaggerModuleParam, phraseDaggerModuleParam, purchaseDaggerModuleParam, pushMessagingDaggerModuleParam, riderNetworkBindingDaggerModuleParam, securityDaggerModuleParam, ticketDaggerModuleParam, thirdPartyDaggerModuleParam, trackingDaggerModuleParam, tripUtilitiesDaggerModuleParam, upgradeDaggerModuleParam, userDaggerModuleParam, userSecuritySettingDaggerModuleParam, variantDaggerModuleParam);
  }

  /**
   * The constructor is private, so Builder is the only way to create the component; call
   * appModule, environmentDaggerModule and trackingDaggerModule on it before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Built fresh on each call. Each entry maps a concrete activity, fragment, service or receiver
   * class to the provider of its subcomponent factory. The capacity of 52 equals the number of put
   * calls: 38 activities, 1 receiver, 11 fragments and 2 services.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Keys are exact classes. A subclass of a listed activity or fragment would need its own
    // entry, and a class left out cannot be injected through the dispatching injector.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(52)
        .put(NavigationActivity.class, navigationActivitySubcomponentFactoryProvider)
        .put(SplashActivity.class, splashActivitySubcomponentFactoryProvider)
        .put(LoginActivity.class, loginActivitySubcomponentFactoryProvider)
        .put(WebViewActivity.class, webViewActivitySubcomponentFactoryProvider)
        .put(CreateAccountActivity.class, createAccountActivitySubcomponentFactoryProvider)
        .put(AboutUsActivity.class, aboutUsActivitySubcomponentFactoryProvider)
        .put(AttributionsActivity.class, attributionsActivitySubcomponentFactoryProvider)
        .put(UpdateInfoActivity.class, updateInfoActivitySubcomponentFactoryProvider)
        .put(ReducedFareIdActivity.class, reducedFareIdActivitySubcomponentFactoryProvider)
        .put(ChangePasswordActivity.class, changePasswordActivitySubcomponentFactoryProvider)
        .put(SecuritySettingsActivity.class, securitySettingsActivitySubcomponentFactoryProvider)
        .put(CreditCardActivity.class, creditCardActivitySubcomponentFactoryProvider)
        .put(CreditCardPurchaseActivity.class, creditCardPurchaseActivitySubcomponentFactoryProvider)
        .put(SplitPaymentActivity.class, splitPaymentActivitySubcomponentFactoryProvider)
        .put(PaymentListActivity.class, paymentListActivitySubcomponentFactoryProvider)
        .put(PaymentSelectionForPurchaseActivity.class, paymentSelectionForPurchaseActivitySubcomponentFactoryProvider)
        .put(PaymentSelectionForSplitActivity.class, paymentSelectionForSplitActivitySubcomponentFactoryProvider)
        .put(PayPalDetailsActivity.class, payPalDetailsActivitySubcomponentFactoryProvider)
        .put(ForgotPasswordActivity.class, forgotPasswordActivitySubcomponentFactoryProvider)
        .put(ResetPasswordActivity.class, resetPasswordActivitySubcomponentFactoryProvider)
        .put(ExpiredResetPasswordTokenActivity.class, expiredResetPasswordTokenActivitySubcomponentFactoryProvider)
        .put(TicketSelectionActivity.class, ticketSelectionActivitySubcomponentFactoryProvider)
        .put(ProductCheckoutActivity.class, productCheckoutActivitySubcomponentFactoryProvider)
        .put(PurchaseHistoryActivity.class, purchaseHistoryActivitySubcomponentFactoryProvider)
        .put(RetrieveTicketsActivity.class, retrieveTicketsActivitySubcomponentFactoryProvider)
        .put(FlashPassActivity.class, flashPassActivitySubcomponentFactoryProvider)
        .put(UpdateYourAppActivity.class, updateYourAppActivitySubcomponentFactoryProvider)
        .put(PhoneHomeActivity.class, phoneHomeActivitySubcomponentFactoryProvider)
        .put(NewFeatureOnboardingActivity.class, newFeatureOnboardingActivitySubcomponentFactoryProvider)
        .put(TimeTravelerViolationActivity.class, timeTravelerViolationActivitySubcomponentFactoryProvider)
        .put(DeviceLockActivity.class, deviceLockActivitySubcomponentFactoryProvider)
        .put(LocationPermissionActivity.class, locationPermissionActivitySubcomponentFactoryProvider)
        .put(EncryptionSetupFailActivity.class, encryptionSetupFailActivitySubcomponentFactoryProvider)
        .put(AddSmartBenefitsActivity.class, addSmartBenefitsActivitySubcomponentFactoryProvider)
        .put(PromoCodesActivity.class, promoCodesActivitySubcomponentFactoryProvider)
        .put(RaToMa1UpgradeTourActivity.class, raToMa1UpgradeTourActivitySubcomponentFactoryProvider)
        .put(DisplayOnlyFormActivity.class, displayOnlyFormActivitySubcomponentFactoryProvider)
        .put(InCommBarcodeActivity.class, inCommBarcodeActivitySubcomponentFactoryProvider)
        .put(LocaleChangedBroadcastReceiver.class, localeChangedBroadcastReceiverSubcomponentFactoryProvider)
        .put(AccountManagementFragment.class, accountManagementFragmentSubcomponentFactoryProvider)
        .put(PaymentListFragment.class, paymentListFragmentSubcomponentFactoryProvider)
        .put(CreditCardFragment.class, creditCardFragmentSubcomponentFactoryProvider)
        .put(PayPalDetailsFragment.class, payPalDetailsFragmentSubcomponentFactoryProvider)
        .put(SecurityProtectedDialogFragment.class, securityProtectedDialogFragmentSubcomponentFactoryProvider)
        .put(PurchaseCtaFragment.class, purchaseCtaFragmentSubcomponentFactoryProvider)
        .put(MyTicketsLoggedOutFragment.class, myTicketsLoggedOutFragmentSubcomponentFactoryProvider)
        .put(TicketHubListFragment.class, ticketHubListFragmentSubcomponentFactoryProvider)
        .put(ProductSelectionFragment.class, productSelectionFragmentSubcomponentFactoryProvider)
        .put(MyTicketsNoConnectionFragment.class, myTicketsNoConnectionFragmentSubcomponentFactoryProvider)
        .put(TripUtilitiesFragment.class, tripUtilitiesFragmentSubcomponentFactoryProvider)
        .put(DataSyncIntentService.class, dataSyncIntentServiceSubcomponentFactoryProvider)
        .put(FirebaseCloudMessagingService.class, firebaseCloudMessagingServiceSubcomponentFactoryProvider)
        .build();
  }

  /**
   * The second argument is the map keyed by class name, left empty, so lookups rely only on the
   * Class-keyed map built above.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Calls AppModule's method on every use instead of reading providesNetworkStatusProvider.
   * TicketHubListPresenter and TicketSelectionPresenter each receive the result of a separate
   * call.
   */
  private NetworkStatusProvider getNetworkStatusProvider() {
    return AppModule_ProvidesNetworkStatusProviderFactory.providesNetworkStatusProvider(appModule, providesContextProvider.get());
  }

  /**
   * Not cached: each call asks CatalogDaggerModule again with the cached CatalogDao and phrase
   * manager. For example, one TicketHubListFragment injection reaches it three times, once per
   * TicketDataLookup it builds.
   */
  private DisplayItemModule getDisplayItemModule() {
    return CatalogDaggerModule_ProvideDisplayItemModuleFactory.provideDisplayItemModule(catalogDaggerModule, provideCatalogDaoProvider.get(), providesPhraseManagerProvider.get());
  }

  /**
   * Wraps a fresh getDisplayItemModule call, so ProductSelectionFragment's cache and its presenter
   * come from two separate module calls; only that fragment uses this method.
   */
  private DisplayItemCache getDisplayItemCache() {
    return CatalogDaggerModule_ProvideDisplayCacheFactory.provideDisplayCache(catalogDaggerModule, getDisplayItemModule());
  }

  /**
   * Assigns the subcomponent factory providers and the first part of the app-wide graph, ending
   * with the account manager repository and payment-side DAOs that initialize2 builds on.
   */
  private void initialize(final AppModule appModule,
      final CatalogDaggerModule catalogDaggerModule,
      final CheckoutDaggerModule checkoutDaggerModule,
      final CommonUtilityDaggerModule commonUtilityDaggerModule,
      final ConfigurationDaggerModule configurationDaggerModule,
      final ContactlessDaggerModule contactlessDaggerModule,
      final EncryptionClientDaggerModule encryptionClientDaggerModule,
      final EncryptionEngineModule encryptionEngineModule,
      final EnvironmentDaggerModule environmentDaggerModule,
      final FirstLaunchDaggerModule firstLaunchDaggerModule,
      final LayoutsDaggerModule layoutsDaggerModule, final OAuthNetworkModule oAuthNetworkModule,
      final OrderHistoryDaggerModule orderHistoryDaggerModule,
      final PaymentDaggerModule paymentDaggerModule, final PhraseDaggerModule phraseDaggerModule,
      final PurchaseDaggerModule purchaseDaggerModule,
      final PushMessagingDaggerModule pushMessagingDaggerModule,
      final RiderNetworkBindingDaggerModule riderNetworkBindingDaggerModule,
      final SecurityDaggerModule securityDaggerModule, final TicketDaggerModule ticketDaggerModule,
      final ThirdPartyDaggerModule thirdPartyDaggerModule,
      final TrackingDaggerModule trackingDaggerModule,
      final TripUtilitiesDaggerModule tripUtilitiesDaggerModule,
      final UpgradeDaggerModule upgradeDaggerModule, final UserDaggerModule userDaggerModule,
      final UserSecuritySettingDaggerModule userSecuritySettingDaggerModule,
      final VariantDaggerModule variantDaggerModule) {
    // Anonymous providers read no fields when created and only construct inner factories on get().
    // That lets them come first, in any order. Each factory reaches the outer component's fields
    // only once inject runs.
    this.navigationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeAgencyNavigationActivity$rider_standardRelease.NavigationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeAgencyNavigationActivity$rider_standardRelease.NavigationActivitySubcomponent.Factory get() {
        return new NavigationActivitySubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeSplashActivity$rider_standardRelease.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeSplashActivity$rider_standardRelease.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeLoginActivity$rider_standardRelease.LoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeLoginActivity$rider_standardRelease.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.webViewActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeWebViewActivity$rider_standardRelease.WebViewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeWebViewActivity$rider_standardRelease.WebViewActivitySubcomponent.Factory get() {
        return new WebViewActivitySubcomponentFactory();
      }
    };
    this.createAccountActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeCreateActivityInjector$rider_standardRelease.CreateAccountActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeCreateActivityInjector$rider_standardRelease.CreateAccountActivitySubcomponent.Factory get() {
        return new CreateAccountActivitySubcomponentFactory();
      }
    };
    this.aboutUsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeAboutUsActivityInjector$rider_standardRelease.AboutUsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeAboutUsActivityInjector$rider_standardRelease.AboutUsActivitySubcomponent.Factory get() {
        return new AboutUsActivitySubcomponentFactory();
      }
    };
    this.attributionsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeLicenseActivityInjector$rider_standardRelease.AttributionsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeLicenseActivityInjector$rider_standardRelease.AttributionsActivitySubcomponent.Factory get() {
        return new AttributionsActivitySubcomponentFactory();
      }
    };
    this.updateInfoActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeUpdateInfoActivityInjector$rider_standardRelease.UpdateInfoActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeUpdateInfoActivityInjector$rider_standardRelease.UpdateInfoActivitySubcomponent.Factory get() {
        return new UpdateInfoActivitySubcomponentFactory();
      }
    };
    this.reducedFareIdActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeAddReducedFareIdActivityInjector$rider_standardRelease.ReducedFareIdActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeAddReducedFareIdActivityInjector$rider_standardRelease.ReducedFareIdActivitySubcomponent.Factory get() {
        return new ReducedFareIdActivitySubcomponentFactory();
      }
    };
    this.changePasswordActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_standardRelease.ChangePasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_standardRelease.ChangePasswordActivitySubcomponent.Factory get() {
        return new ChangePasswordActivitySubcomponentFactory();
      }
    };
    this.securitySettingsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeSecSettingsActivity$rider_standardRelease.SecuritySettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeSecSettingsActivity$rider_standardRelease.SecuritySettingsActivitySubcomponent.Factory get() {
        return new SecuritySettingsActivitySubcomponentFactory();
      }
    };
    this.creditCardActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesAddPaymentActivity$rider_standardRelease.CreditCardActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributesAddPaymentActivity$rider_standardRelease.CreditCardActivitySubcomponent.Factory get() {
        return new CreditCardActivitySubcomponentFactory();
      }
    };
    this.creditCardPurchaseActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_standardRelease.CreditCardPurchaseActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_standardRelease.CreditCardPurchaseActivitySubcomponent.Factory get() {
        return new CreditCardPurchaseActivitySubcomponentFactory();
      }
    };
    this.splitPaymentActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesSplitPaymentActivity$rider_standardRelease.SplitPaymentActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributesSplitPaymentActivity$rider_standardRelease.SplitPaymentActivitySubcomponent.Factory get() {
        return new SplitPaymentActivitySubcomponentFactory();
      }
    };
    this.paymentListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesPaymentListActivity$rider_standardRelease.PaymentListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributesPaymentListActivity$rider_standardRelease.PaymentListActivitySubcomponent.Factory get() {
        return new PaymentListActivitySubcomponentFactory();
      }
    };
    this.paymentSelectionForPurchaseActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesPaymentSelectionForPurchaseActivity$rider_standardRelease.PaymentSelectionForPurchaseActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributesPaymentSelectionForPurchaseActivity$rider_standardRelease.PaymentSelectionForPurchaseActivitySubcomponent.Factory get() {
        return new PaymentSelectionForPurchaseActivitySubcomponentFactory();
      }
    };
    this.paymentSelectionForSplitActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesPaymentSelectionForSplitActivity$rider_standardRelease.PaymentSelectionForSplitActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributesPaymentSelectionForSplitActivity$rider_standardRelease.PaymentSelectionForSplitActivitySubcomponent.Factory get() {
        return new PaymentSelectionForSplitActivitySubcomponentFactory();
      }
    };
    this.payPalDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesPayPalDetailsActivity$rider_standardRelease.PayPalDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributesPayPalDetailsActivity$rider_standardRelease.PayPalDetailsActivitySubcomponent.Factory get() {
        return new PayPalDetailsActivitySubcomponentFactory();
      }
    };
    this.forgotPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesResetPasswordActivity$rider_standardRelease.ForgotPasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributesResetPasswordActivity$rider_standardRelease.ForgotPasswordActivitySubcomponent.Factory get() {
        return new ForgotPasswordActivitySubcomponentFactory();
      }
    };
    this.resetPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesNewPasswordActivity$rider_standardRelease.ResetPasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributesNewPasswordActivity$rider_standardRelease.ResetPasswordActivitySubcomponent.Factory get() {
        return new ResetPasswordActivitySubcomponentFactory();
      }
    };
    this.expiredResetPasswordTokenActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesExpiredResetPasswordTokenActivity$rider_standardRelease.ExpiredResetPasswordTokenActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributesExpiredResetPasswordTokenActivity$rider_standardRelease.ExpiredResetPasswordTokenActivitySubcomponent.Factory get() {
        return new ExpiredResetPasswordTokenActivitySubcomponentFactory();
      }
    };
    this.ticketSelectionActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesTicketSelectionActivity$rider_standardRelease.TicketSelectionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributesTicketSelectionActivity$rider_standardRelease.TicketSelectionActivitySubcomponent.Factory get() {
        return new TicketSelectionActivitySubcomponentFactory();
      }
    };
    this.productCheckoutActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesProductCheckoutActivity$rider_standardRelease.ProductCheckoutActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributesProductCheckoutActivity$rider_standardRelease.ProductCheckoutActivitySubcomponent.Factory get() {
        return new ProductCheckoutActivitySubcomponentFactory();
      }
    };
    this.purchaseHistoryActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesPurchaseHistoryActivity$rider_standardRelease.PurchaseHistoryActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributesPurchaseHistoryActivity$rider_standardRelease.PurchaseHistoryActivitySubcomponent.Factory get() {
        return new PurchaseHistoryActivitySubcomponentFactory();
      }
    };
    this.retrieveTicketsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_standardRelease.RetrieveTicketsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_standardRelease.RetrieveTicketsActivitySubcomponent.Factory get() {
        return new RetrieveTicketsActivitySubcomponentFactory();
      }
    };
    this.flashPassActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesFlashPassActivity$rider_standardRelease.FlashPassActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributesFlashPassActivity$rider_standardRelease.FlashPassActivitySubcomponent.Factory get() {
        return new FlashPassActivitySubcomponentFactory();
      }
    };
    this.updateYourAppActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesUpdateYourAppActivity$rider_standardRelease.UpdateYourAppActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributesUpdateYourAppActivity$rider_standardRelease.UpdateYourAppActivitySubcomponent.Factory get() {
        return new UpdateYourAppActivitySubcomponentFactory();
      }
    };
    this.phoneHomeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesPhoneHomeActivity$rider_standardRelease.PhoneHomeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributesPhoneHomeActivity$rider_standardRelease.PhoneHomeActivitySubcomponent.Factory get() {
        return new PhoneHomeActivitySubcomponentFactory();
      }
    };
    this.newFeatureOnboardingActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesNewFeatureOnboardingActivity$rider_standardRelease.NewFeatureOnboardingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributesNewFeatureOnboardingActivity$rider_standardRelease.NewFeatureOnboardingActivitySubcomponent.Factory get() {
        return new NewFeatureOnboardingActivitySubcomponentFactory();
      }
    };
    this.timeTravelerViolationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_standardRelease.TimeTravelerViolationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_standardRelease.TimeTravelerViolationActivitySubcomponent.Factory get() {
        return new TimeTravelerViolationActivitySubcomponentFactory();
      }
    };
    this.deviceLockActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesDeviceLockActivity$rider_standardRelease.DeviceLockActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributesDeviceLockActivity$rider_standardRelease.DeviceLockActivitySubcomponent.Factory get() {
        return new DeviceLockActivitySubcomponentFactory();
      }
    };
    this.locationPermissionActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesLocationPermissionActivity$rider_standardRelease.LocationPermissionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributesLocationPermissionActivity$rider_standardRelease.LocationPermissionActivitySubcomponent.Factory get() {
        return new LocationPermissionActivitySubcomponentFactory();
      }
    };
    this.encryptionSetupFailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_standardRelease.EncryptionSetupFailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_standardRelease.EncryptionSetupFailActivitySubcomponent.Factory get() {
        return new EncryptionSetupFailActivitySubcomponentFactory();
      }
    };
    this.addSmartBenefitsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_standardRelease.AddSmartBenefitsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_standardRelease.AddSmartBenefitsActivitySubcomponent.Factory get() {
        return new AddSmartBenefitsActivitySubcomponentFactory();
      }
    };
    this.promoCodesActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesPromoCodesActivity$rider_standardRelease.PromoCodesActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributesPromoCodesActivity$rider_standardRelease.PromoCodesActivitySubcomponent.Factory get() {
        return new PromoCodesActivitySubcomponentFactory();
      }
    };
    this.raToMa1UpgradeTourActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_standardRelease.RaToMa1UpgradeTourActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_standardRelease.RaToMa1UpgradeTourActivitySubcomponent.Factory get() {
        return new RaToMa1UpgradeTourActivitySubcomponentFactory();
      }
    };
    this.displayOnlyFormActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_standardRelease.DisplayOnlyFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_standardRelease.DisplayOnlyFormActivitySubcomponent.Factory get() {
        return new DisplayOnlyFormActivitySubcomponentFactory();
      }
    };
    this.inCommBarcodeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeBarcodeActivity$rider_standardRelease.InCommBarcodeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeBarcodeActivity$rider_standardRelease.InCommBarcodeActivitySubcomponent.Factory get() {
        return new InCommBarcodeActivitySubcomponentFactory();
      }
    };
    this.localeChangedBroadcastReceiverSubcomponentFactoryProvider = new Provider<BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_standardRelease.LocaleChangedBroadcastReceiverSubcomponent.Factory>() {
      @Override
      public BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_standardRelease.LocaleChangedBroadcastReceiverSubcomponent.Factory get() {
        return new LocaleChangedBroadcastReceiverSubcomponentFactory();
      }
    };
    this.accountManagementFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindAccountManagement$rider_standardRelease.AccountManagementFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindAccountManagement$rider_standardRelease.AccountManagementFragmentSubcomponent.Factory get() {
        return new AccountManagementFragmentSubcomponentFactory();
      }
    };
    this.paymentListFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributesPaymentListFragment$rider_standardRelease.PaymentListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ContributesPaymentListFragment$rider_standardRelease.PaymentListFragmentSubcomponent.Factory get() {
        return new PaymentListFragmentSubcomponentFactory();
      }
    };
    this.creditCardFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributesAddPaymentFragment$rider_standardRelease.CreditCardFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ContributesAddPaymentFragment$rider_standardRelease.CreditCardFragmentSubcomponent.Factory get() {
        return new CreditCardFragmentSubcomponentFactory();
      }
    };
    this.payPalDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributesPayPalDetailsFragment$rider_standardRelease.PayPalDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ContributesPayPalDetailsFragment$rider_standardRelease.PayPalDetailsFragmentSubcomponent.Factory get() {
        return new PayPalDetailsFragmentSubcomponentFactory();
      }
    };
    this.securityProtectedDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributesPasswordDialog$rider_standardRelease.SecurityProtectedDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ContributesPasswordDialog$rider_standardRelease.SecurityProtectedDialogFragmentSubcomponent.Factory get() {
        return new SecurityProtectedDialogFragmentSubcomponentFactory();
      }
    };
    this.purchaseCtaFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributesPurchaseCta$rider_standardRelease.PurchaseCtaFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ContributesPurchaseCta$rider_standardRelease.PurchaseCtaFragmentSubcomponent.Factory get() {
        return new PurchaseCtaFragmentSubcomponentFactory();
      }
    };
    this.myTicketsLoggedOutFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributesMyTicketsSignedOut$rider_standardRelease.MyTicketsLoggedOutFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ContributesMyTicketsSignedOut$rider_standardRelease.MyTicketsLoggedOutFragmentSubcomponent.Factory get() {
        return new MyTicketsLoggedOutFragmentSubcomponentFactory();
      }
    };
    this.ticketHubListFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributesTicketHubListFragment$rider_standardRelease.TicketHubListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ContributesTicketHubListFragment$rider_standardRelease.TicketHubListFragmentSubcomponent.Factory get() {
        return new TicketHubListFragmentSubcomponentFactory();
      }
    };
    this.productSelectionFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributesProductSelectionFragment$rider_standardRelease.ProductSelectionFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ContributesProductSelectionFragment$rider_standardRelease.ProductSelectionFragmentSubcomponent.Factory get() {
        return new ProductSelectionFragmentSubcomponentFactory();
      }
    };
    this.myTicketsNoConnectionFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributesNoConnectionGlyphMessageFragment$rider_standardRelease.MyTicketsNoConnectionFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ContributesNoConnectionGlyphMessageFragment$rider_standardRelease.MyTicketsNoConnectionFragmentSubcomponent.Factory get() {
        return new MyTicketsNoConnectionFragmentSubcomponentFactory();
      }
    };
    this.tripUtilitiesFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributesTripUtilitiesFragment$rider_standardRelease.TripUtilitiesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ContributesTripUtilitiesFragment$rider_standardRelease.TripUtilitiesFragmentSubcomponent.Factory get() {
        return new TripUtilitiesFragmentSubcomponentFactory();
      }
    };
    this.dataSyncIntentServiceSubcomponentFactoryProvider = new Provider<ServiceBindingModule_BindDataSyncIntentService$rider_standardRelease.DataSyncIntentServiceSubcomponent.Factory>() {
      @Override
      public ServiceBindingModule_BindDataSyncIntentService$rider_standardRelease.DataSyncIntentServiceSubcomponent.Factory get() {
        return new DataSyncIntentServiceSubcomponentFactory();
      }
    };
    this.firebaseCloudMessagingServiceSubcomponentFactoryProvider = new Provider<ServiceBindingModule_BindFirebaseCloudMessagingService$rider_standardRelease.FirebaseCloudMessagingServiceSubcomponent.Factory>() {
      @Override
      public ServiceBindingModule_BindFirebaseCloudMessagingService$rider_standardRelease.FirebaseCloudMessagingServiceSubcomponent.Factory get() {
        return new FirebaseCloudMessagingServiceSubcomponentFactory();
      }
    };
    // Wrapped first because the location manager, app-id manager, encryption store, databases and
    // many repositories capture this provider in the lines that follow.
    this.providesContextProvider = DoubleCheck.provider(AppModule_ProvidesContextFactory.create(appModule));
    this.providesLocationManagerProvider = DoubleCheck.provider(TicketDaggerModule_ProvidesLocationManagerFactory.create(ticketDaggerModule, providesContextProvider));
    this.providerAppIdManagerProvider = DoubleCheck.provider(AppModule_ProviderAppIdManagerFactory.create(appModule, providesContextProvider));
    this.providerSchedulerProvider = DoubleCheck.provider(AppModule_ProviderSchedulerProviderFactory.create(appModule));
    // Both upgrade events need the context and app-id manager assigned above, and must exist
    // before provideAppIdUpgraderProvider captures them in the following lines.
    this.providesRa1ToMa1AppIdEventProvider = DoubleCheck.provider(UpgradeDaggerModule_ProvidesRa1ToMa1AppIdEventFactory.create(upgradeDaggerModule, providesContextProvider, providerAppIdManagerProvider));
    this.providesRa2ToMa1AppIdEventProvider = DoubleCheck.provider(UpgradeDaggerModule_ProvidesRa2ToMa1AppIdEventFactory.create(upgradeDaggerModule, providesContextProvider, providerAppIdManagerProvider));
    this.provideAppIdUpgraderProvider = DoubleCheck.provider(UpgradeDaggerModule_ProvideAppIdUpgraderFactory.create(upgradeDaggerModule, providerSchedulerProvider, providesRa1ToMa1AppIdEventProvider, providesRa2ToMa1AppIdEventProvider));
    this.providesThirdPartyManagerProvider = DoubleCheck.provider(ThirdPartyDaggerModule_ProvidesThirdPartyManagerFactory.create(thirdPartyDaggerModule, providerSchedulerProvider));
    // The crash reporter comes before the Timber tree because the tree's factory captures it.
    this.providesCrashReporterProvider = DoubleCheck.provider(AppModule_ProvidesCrashReporterFactory.create(appModule));
    this.providesTimberReportingTreeProvider = DoubleCheck.provider(VariantDaggerModule_ProvidesTimberReportingTreeFactory.create(variantDaggerModule, providesCrashReporterProvider));
    // Interceptors are assigned before any Retrofit because each Retrofit factory captures them.
    // The header interceptor takes the app-id manager, and the network-connection interceptor
    // takes the unscoped network-status provider.
    this.providesStethoInterceptor$rider_standardReleaseProvider = RiderNetworkBindingDaggerModule_ProvidesStethoInterceptor$rider_standardReleaseFactory.create(riderNetworkBindingDaggerModule);
    this.providesLoggingInterceptor$rider_standardReleaseProvider = RiderNetworkBindingDaggerModule_ProvidesLoggingInterceptor$rider_standardReleaseFactory.create(riderNetworkBindingDaggerModule);
    this.providesHeaderInterceptor$rider_standardReleaseProvider = RiderNetworkBindingDaggerModule_ProvidesHeaderInterceptor$rider_standardReleaseFactory.create(riderNetworkBindingDaggerModule, providerAppIdManagerProvider);
    this.providesNetworkStatusProvider = AppModule_ProvidesNetworkStatusProviderFactory.create(appModule, providesContextProvider);
    this.providesNetworkConnectionInterceptor$rider_standardReleaseProvider = RiderNetworkBindingDaggerModule_ProvidesNetworkConnectionInterceptor$rider_standardReleaseFactory.create(riderNetworkBindingDaggerModule, providesNetworkStatusProvider);
    // The insecure store is assigned here so that the encryption client and the later ToznyClient
    // both capture the same cached store.
    this.providesInsecureStoreProvider = DoubleCheck.provider(EncryptionEngineModule_ProvidesInsecureStoreFactory.create(encryptionEngineModule, providesContextProvider));
    this.providesEnvironmentModuleProvider = EnvironmentDaggerModule_ProvidesEnvironmentModuleFactory.create(environmentDaggerModule);
    // Gson and its converter factory must precede all three Retrofit factories, the phrase and
    // configuration repositories, and the DAOs that take Gson.
    this.provideGsonProvider = DoubleCheck.provider(RiderNetworkBindingDaggerModule_ProvideGsonFactory.create(riderNetworkBindingDaggerModule));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(RiderNetworkBindingDaggerModule_ProvideGsonConverterFactoryFactory.create(riderNetworkBindingDaggerModule, provideGsonProvider));
    // Needs every interceptor assigned above except encryption and phone-home, which do not exist
    // yet. That is why this Retrofit can serve the registration call the encryption client depends
    // on.
    this.provideUnencryptedRetrofitProvider = DoubleCheck.provider(OAuthNetworkModule_ProvideUnencryptedRetrofitFactory.create(oAuthNetworkModule, providesStethoInterceptor$rider_standardReleaseProvider, providesLoggingInterceptor$rider_standardReleaseProvider, providesHeaderInterceptor$rider_standardReleaseProvider, providesNetworkConnectionInterceptor$rider_standardReleaseProvider, providesEnvironmentModuleProvider, provideGsonConverterFactoryProvider));
    // Registration service, then setup orchestrator, then encryption client: each factory captures
    // the provider assigned on the line before it.
    this.providesRegistrationServiceProvider = DoubleCheck.provider(EncryptionEngineModule_ProvidesRegistrationServiceFactory.create(encryptionEngineModule, provideUnencryptedRetrofitProvider));
    this.providesSetupOrchestratorProvider = DoubleCheck.provider(EncryptionEngineModule_ProvidesSetupOrchestratorFactory.create(encryptionEngineModule, providesRegistrationServiceProvider));
    this.providesCynenixEncryptionClientProvider = DoubleCheck.provider(EncryptionClientDaggerModule_ProvidesCynenixEncryptionClientFactory.create(encryptionClientDaggerModule, providesContextProvider, providesInsecureStoreProvider, providesSetupOrchestratorProvider, providerSchedulerProvider));
    // The encryption interceptor can only be assigned after the cached client, since it is built
    // from the Mts encryption module that wraps the client.
    this.providesMtsEncryptionModuleProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesMtsEncryptionModuleFactory.create(securityDaggerModule, providesCynenixEncryptionClientProvider));
    this.providesEncryptionInterceptor$rider_standardReleaseProvider = RiderNetworkBindingDaggerModule_ProvidesEncryptionInterceptor$rider_standardReleaseFactory.create(riderNetworkBindingDaggerModule, providesMtsEncryptionModuleProvider);
    this.providesEncryptionModuleImplementationProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesEncryptionModuleImplementationFactory.create(securityDaggerModule, providesCynenixEncryptionClientProvider));
    // The phone-home repository needs the encryption module implementation, and its interceptor
    // must exist before the no-auth Retrofit captures it.
    this.providesPhoneHomeRepositoryProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesPhoneHomeRepositoryFactory.create(securityDaggerModule, providesContextProvider, providesEncryptionModuleImplementationProvider));
    this.providesPhoneHomeUpdateInterceptor$rider_standardReleaseProvider = RiderNetworkBindingDaggerModule_ProvidesPhoneHomeUpdateInterceptor$rider_standardReleaseFactory.create(riderNetworkBindingDaggerModule, providesPhoneHomeRepositoryProvider);
    // Takes all six interceptors, the environment module and the converter factory, so it must
    // stay after every one of them. The phrase, configuration, refresh, ping, uplift, user and
    // no-auth metadata services are built on it.
    this.provideNoAuthRetrofitProvider = DoubleCheck.provider(OAuthNetworkModule_ProvideNoAuthRetrofitFactory.create(oAuthNetworkModule, providesStethoInterceptor$rider_standardReleaseProvider, providesLoggingInterceptor$rider_standardReleaseProvider, providesHeaderInterceptor$rider_standardReleaseProvider, providesNetworkConnectionInterceptor$rider_standardReleaseProvider, providesEncryptionInterceptor$rider_standardReleaseProvider, providesPhoneHomeUpdateInterceptor$rider_standardReleaseProvider, providesEnvironmentModuleProvider, provideGsonConverterFactoryProvider));
    this.providePhraseServiceProvider = DoubleCheck.provider(PhraseDaggerModule_ProvidePhraseServiceFactory.create(phraseDaggerModule, provideNoAuthRetrofitProvider));
    this.providesDefaultPhraseJsonPathProvider = DoubleCheck.provider(AppModule_ProvidesDefaultPhraseJsonPathFactory.create(appModule));
    // The phrase repository combines the network service, Gson, the context and the bundled JSON
    // path; the phrase manager wraps the repository.
    this.providesPhraseRepositoryProvider = DoubleCheck.provider(PhraseDaggerModule_ProvidesPhraseRepositoryFactory.create(phraseDaggerModule, providePhraseServiceProvider, provideGsonProvider, providesContextProvider, providesDefaultPhraseJsonPathProvider));
    this.providesPhraseManagerProvider = DoubleCheck.provider(PhraseDaggerModule_ProvidesPhraseManagerFactory.create(phraseDaggerModule, providesContextProvider, providesPhraseRepositoryProvider));
    this.defaultFontProvider = DoubleCheck.provider(ConfigurationDaggerModule_DefaultFontProviderFactory.create(configurationDaggerModule, providesContextProvider));
    this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModule));
    this.provideConfigurationServiceProvider = DoubleCheck.provider(ConfigurationDaggerModule_ProvideConfigurationServiceFactory.create(configurationDaggerModule, provideNoAuthRetrofitProvider));
    this.providesDefaultConfigurationJsonPathProvider = DoubleCheck.provider(AppModule_ProvidesDefaultConfigurationJsonPathFactory.create(appModule));
    // The configuration repository needs the service, default JSON path, encryption module and
    // Gson. The configuration manager, event trackers, feature manager and scope provider all
    // depend on it, so they follow it.
    this.providesConfigurationRepositoryProvider = DoubleCheck.provider(ConfigurationDaggerModule_ProvidesConfigurationRepositoryFactory.create(configurationDaggerModule, provideConfigurationServiceProvider, providesContextProvider, providesDefaultConfigurationJsonPathProvider, providesEncryptionModuleImplementationProvider, provideGsonProvider));
    this.provideConfigurationManagerProvider = DoubleCheck.provider(ConfigurationDaggerModule_ProvideConfigurationManagerFactory.create(configurationDaggerModule, providesConfigurationRepositoryProvider));
    this.providesEventTrackersListProvider = DoubleCheck.provider(TrackingDaggerModule_ProvidesEventTrackersListFactory.create(trackingDaggerModule, providesApplicationProvider, provideConfigurationManagerProvider, providesThirdPartyManagerProvider));
    this.provideFeatureManagerProvider = DoubleCheck.provider(ConfigurationDaggerModule_ProvideFeatureManagerFactory.create(configurationDaggerModule, provideConfigurationManagerProvider));
    // The refresh service and scope provider must both precede the account manager repository,
    // which captures them together with the GraphQL error handler.
    this.provideRefreshServiceProvider = DoubleCheck.provider(OAuthNetworkModule_ProvideRefreshServiceFactory.create(oAuthNetworkModule, provideNoAuthRetrofitProvider));
    this.provideScopeProvider$rider_standardReleaseProvider = DoubleCheck.provider(RiderNetworkBindingDaggerModule_ProvideScopeProvider$rider_standardReleaseFactory.create(riderNetworkBindingDaggerModule, provideConfigurationManagerProvider));
    this.providesDeviceLockRepositoryProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesDeviceLockRepositoryFactory.create(securityDaggerModule, providesContextProvider, providesEncryptionModuleImplementationProvider));
    // The GraphQL handler is derived from the device-lock repository assigned on the previous
    // line. It is uncached, so each repository that captures it asks the factory for its own
    // handler.
    this.providesGraphqlErrorHandler$rider_standardReleaseProvider = RiderNetworkBindingDaggerModule_ProvidesGraphqlErrorHandler$rider_standardReleaseFactory.create(riderNetworkBindingDaggerModule, providesDeviceLockRepositoryProvider);
    // Last dependency of the OAuth chain built in initialize; initialize2 hands it to the token
    // manager, authenticator and interceptor before assigning the OAuth Retrofit.
    this.providesAccountManagerRepository$rider_standardReleaseProvider = DoubleCheck.provider(OAuthNetworkModule_ProvidesAccountManagerRepository$rider_standardReleaseFactory.create(oAuthNetworkModule, provideRefreshServiceProvider, providesContextProvider, provideScopeProvider$rider_standardReleaseProvider, providesGraphqlErrorHandler$rider_standardReleaseProvider));
    // The payment database is assigned here, before initialize2, because both the order history
    // DAO below and PaymentsDao later take it.
    this.providesPaymentSQLiteDatabaseProvider = DoubleCheck.provider(PaymentDaggerModule_ProvidesPaymentSQLiteDatabaseFactory.create(paymentDaggerModule, providesContextProvider));
    this.provideOrderHistoryDaoProvider = DoubleCheck.provider(OrderHistoryDaggerModule_ProvideOrderHistoryDaoFactory.create(orderHistoryDaggerModule, providesPaymentSQLiteDatabaseProvider));
  }

  /**
   * Continues the wiring: the OAuth Retrofit, repositories, ticket state, checkout, security
   * rules, user and upgrade chains, and the payment, payload and push providers. Any provider it
   * passes to a factory must already be assigned above it or in initialize.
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
    // The OkHttp cache and the three token pieces must exist before the OAuth Retrofit factory
    // captures them.
    this.provideOkHttpCacheProvider = DoubleCheck.provider(RiderNetworkBindingDaggerModule_ProvideOkHttpCacheFactory.create(riderNetworkBindingDaggerModule, providesApplicationProvider));
    this.accessTokenManagerProvider = DoubleCheck.provider(AccessTokenManager_Factory.create(providesAccountManagerRepository$rider_standardReleaseProvider));
    this.accessTokenAuthenticatorProvider = AccessTokenAuthenticator_Factory.create(providesAccountManagerRepository$rider_standardReleaseProvider, accessTokenManagerProvider);
    this.accessTokenInterceptorProvider = AccessTokenInterceptor_Factory.create(providesAccountManagerRepository$rider_standardReleaseProvider);
    // Takes twelve providers. Besides those the no-auth Retrofit uses, it adds the cache,
    // authenticator and access-token interceptor, so only services built here carry the signed-in
    // token.
    this.provideOAuthRetrofitProvider = DoubleCheck.provider(OAuthNetworkModule_ProvideOAuthRetrofitFactory.create(oAuthNetworkModule, provideOkHttpCacheProvider, accessTokenAuthenticatorProvider, accessTokenInterceptorProvider, providesStethoInterceptor$rider_standardReleaseProvider, providesLoggingInterceptor$rider_standardReleaseProvider, providesHeaderInterceptor$rider_standardReleaseProvider, providesNetworkConnectionInterceptor$rider_standardReleaseProvider, providesEncryptionInterceptor$rider_standardReleaseProvider, providesPhoneHomeUpdateInterceptor$rider_standardReleaseProvider, providesEnvironmentModuleProvider, provideGsonConverterFactoryProvider));
    this.provideOrderServiceProvider = DoubleCheck.provider(OrderHistoryDaggerModule_ProvideOrderServiceFactory.create(orderHistoryDaggerModule, provideOAuthRetrofitProvider));
    // The order repository combines the DAO assigned in initialize with the OAuth order service.
    this.provideOrderRepositoryProvider = DoubleCheck.provider(OrderHistoryDaggerModule_ProvideOrderRepositoryFactory.create(orderHistoryDaggerModule, provideOrderHistoryDaoProvider, provideOrderServiceProvider, providesGraphqlErrorHandler$rider_standardReleaseProvider));
    // The uncached entity name, the app-rating store and then the rate-app module follow one
    // another because each factory captures the one before.
    this.providesAppRatingRoomEntityNameProvider = AppModule_ProvidesAppRatingRoomEntityNameFactory.create(appModule);
    this.provideAppRatingKeyValueStoreProvider = DoubleCheck.provider(AppModule_ProvideAppRatingKeyValueStoreFactory.create(appModule, providesApplicationProvider, providerSchedulerProvider, providesAppRatingRoomEntityNameProvider));
    this.provideRateAppModuleProvider = DoubleCheck.provider(AppModule_ProvideRateAppModuleFactory.create(appModule, provideAppRatingKeyValueStoreProvider, providerSchedulerProvider));
    this.providePaymentServiceProvider = DoubleCheck.provider(PaymentDaggerModule_ProvidePaymentServiceFactory.create(paymentDaggerModule, provideOAuthRetrofitProvider));
    this.providePaymentsDaoProvider = DoubleCheck.provider(PaymentDaggerModule_ProvidePaymentsDaoFactory.create(paymentDaggerModule, providesPaymentSQLiteDatabaseProvider));
    // The payment repository needs the payment service and PaymentsDao from the two preceding
    // lines, plus the context and error handler.
    this.providePaymentRepositoryProvider = DoubleCheck.provider(PaymentDaggerModule_ProvidePaymentRepositoryFactory.create(paymentDaggerModule, providesContextProvider, providePaymentServiceProvider, providePaymentsDaoProvider, providesGraphqlErrorHandler$rider_standardReleaseProvider));
    this.providePurchaseServiceProvider = DoubleCheck.provider(PurchaseDaggerModule_ProvidePurchaseServiceFactory.create(purchaseDaggerModule, provideOAuthRetrofitProvider));
    // Both metadata services must come before the menu repository, which takes the no-auth and the
    // OAuth variant together.
    this.provideNoAuthAgencyMetadataServiceProvider = DoubleCheck.provider(TicketDaggerModule_ProvideNoAuthAgencyMetadataServiceFactory.create(ticketDaggerModule, provideNoAuthRetrofitProvider));
    this.provideAuthAgencyMetadataServiceProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideAuthAgencyMetadataServiceFactory.create(catalogDaggerModule, provideOAuthRetrofitProvider));
    this.provideRoomMenuNodeDatabaseProvider = DoubleCheck.provider(TicketDaggerModule_ProvideRoomMenuNodeDatabaseFactory.create(ticketDaggerModule, providesContextProvider));
    this.provideMenuNodeDaoProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideMenuNodeDaoFactory.create(catalogDaggerModule, provideRoomMenuNodeDatabaseProvider));
    this.provideKeyValueStoreProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideKeyValueStoreFactory.create(catalogDaggerModule, providesApplicationProvider, providerSchedulerProvider));
    this.provideMenuDaoProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideMenuDaoFactory.create(catalogDaggerModule, provideMenuNodeDaoProvider, provideKeyValueStoreProvider));
    // Menu repository assembled after its Room DAO chain and both metadata services; the uncached
    // default purchase repository on the next line captures it.
    this.provideMenuRepositoryProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideMenuRepositoryFactory.create(catalogDaggerModule, provideNoAuthAgencyMetadataServiceProvider, provideAuthAgencyMetadataServiceProvider, providesAccountManagerRepository$rider_standardReleaseProvider, provideMenuDaoProvider, providesGraphqlErrorHandler$rider_standardReleaseProvider));
    // Not cached. It captures the purchase service, payment repository, configuration manager,
    // menu repository, location manager and error handler. It is read only through
    // providePurchaseRepositoryProvider.
    this.defaultPurchaseRepositoryProvider = DefaultPurchaseRepository_Factory.create(providePurchaseServiceProvider, providePaymentRepositoryProvider, provideConfigurationManagerProvider, provideMenuRepositoryProvider, providesLocationManagerProvider, providesGraphqlErrorHandler$rider_standardReleaseProvider);
    this.providePurchaseRepositoryProvider = DoubleCheck.provider(PurchaseDaggerModule_ProvidePurchaseRepositoryFactory.create(purchaseDaggerModule, defaultPurchaseRepositoryProvider));
    // Helper first, then the ticket and catalog DAOs that capture it; the calculators and the
    // ticket repository further down depend on both DAOs.
    this.provideSqliteHelperProvider = DoubleCheck.provider(TicketDaggerModule_ProvideSqliteHelperFactory.create(ticketDaggerModule, providesContextProvider));
    this.provideTicketsDaoProvider = DoubleCheck.provider(TicketDaggerModule_ProvideTicketsDaoFactory.create(ticketDaggerModule, provideSqliteHelperProvider));
    this.provideCatalogDaoProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideCatalogDaoFactory.create(catalogDaggerModule, provideSqliteHelperProvider, provideGsonProvider));
    this.providesTicketEditRepositoryProvider = DoubleCheck.provider(TicketDaggerModule_ProvidesTicketEditRepositoryFactory.create(ticketDaggerModule, providesContextProvider, providesEncryptionModuleImplementationProvider));
    this.provideLocalRulesEngineProvider = DoubleCheck.provider(TicketDaggerModule_ProvideLocalRulesEngineFactory.create(ticketDaggerModule, providesContextProvider, provideGsonProvider));
    // Each calculator reads the local rules engine and CatalogDao; the dependency calculator also
    // takes TicketDao. The state manager on the following lines combines the two.
    this.provideIsUnAvailableTicketCalcProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideIsUnAvailableTicketCalcFactory.create(catalogDaggerModule, provideLocalRulesEngineProvider, provideCatalogDaoProvider));
    this.provideMeetDependencyCalcProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideMeetDependencyCalcFactory.create(catalogDaggerModule, provideLocalRulesEngineProvider, provideCatalogDaoProvider, provideTicketsDaoProvider));
    this.provideTicketStateManagerProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideTicketStateManagerFactory.create(catalogDaggerModule, provideIsUnAvailableTicketCalcProvider, provideMeetDependencyCalcProvider));
    this.provideTicketActionDaoProvider = DoubleCheck.provider(TicketDaggerModule_ProvideTicketActionDaoFactory.create(ticketDaggerModule, provideSqliteHelperProvider));
    this.provideTicketActionRepositoryProvider = DoubleCheck.provider(TicketDaggerModule_ProvideTicketActionRepositoryFactory.create(ticketDaggerModule, provideAuthAgencyMetadataServiceProvider, provideTicketActionDaoProvider, providerAppIdManagerProvider, providesGraphqlErrorHandler$rider_standardReleaseProvider));
    // The activation engine and grace period are not cached and are captured only by
    // DefaultTicketRepository_Factory on the following lines.
    this.provideActivationEngineProvider = CatalogDaggerModule_ProvideActivationEngineFactory.create(catalogDaggerModule, provideLocalRulesEngineProvider, provideCatalogDaoProvider);
    this.providesTicketingGracePeriodInSecondsProvider = TicketDaggerModule_ProvidesTicketingGracePeriodInSecondsFactory.create(ticketDaggerModule, provideConfigurationManagerProvider);
    // Takes ten providers, so every one of them must be assigned above. The cached
    // TicketRepository on the next line wraps it.
    this.defaultTicketRepositoryProvider = DefaultTicketRepository_Factory.create(provideAuthAgencyMetadataServiceProvider, provideTicketsDaoProvider, provideCatalogDaoProvider, providesTicketEditRepositoryProvider, provideTicketStateManagerProvider, provideTicketActionRepositoryProvider, providesLocationManagerProvider, provideActivationEngineProvider, providesGraphqlErrorHandler$rider_standardReleaseProvider, providesTicketingGracePeriodInSecondsProvider);
    this.provideTicketRepositoryProvider = DoubleCheck.provider(TicketDaggerModule_ProvideTicketRepositoryFactory.create(ticketDaggerModule, defaultTicketRepositoryProvider));
    // Needs the order, payment, phone-home, purchase and ticket repositories, so it can only
    // follow the ticket repository.
    this.providesCheckoutModuleProvider = DoubleCheck.provider(CheckoutDaggerModule_ProvidesCheckoutModuleFactory.create(checkoutDaggerModule, providerAppIdManagerProvider, provideOrderRepositoryProvider, providePaymentRepositoryProvider, providesPhoneHomeRepositoryProvider, providePurchaseRepositoryProvider, provideTicketRepositoryProvider));
    this.providesTimeTravelerRepositoryProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesTimeTravelerRepositoryFactory.create(securityDaggerModule, providesPhoneHomeRepositoryProvider, providesTicketEditRepositoryProvider));
    this.providePingServiceProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidePingServiceFactory.create(securityDaggerModule, provideNoAuthRetrofitProvider));
    this.provideMinAppVersionServiceProvider = DoubleCheck.provider(ConfigurationDaggerModule_ProvideMinAppVersionServiceFactory.create(configurationDaggerModule, provideUnencryptedRetrofitProvider));
    this.provideMinAppServiceModuleProvider = DoubleCheck.provider(ConfigurationDaggerModule_ProvideMinAppServiceModuleFactory.create(configurationDaggerModule, provideScopeProvider$rider_standardReleaseProvider, provideMinAppVersionServiceProvider));
    // Assigned after the time-traveler repository, ping service and min-version module it
    // captures. The activity injectors read this rules engine only when inject runs, so its place
    // late in the wiring is not a problem.
    this.provideSecurityRulesEngineModuleProvider = DoubleCheck.provider(SecurityDaggerModule_ProvideSecurityRulesEngineModuleFactory.create(securityDaggerModule, provideConfigurationManagerProvider, providesPhoneHomeRepositoryProvider, providesTimeTravelerRepositoryProvider, providesDeviceLockRepositoryProvider, providePingServiceProvider, provideMinAppServiceModuleProvider, providerSchedulerProvider, providesContextProvider));
    this.providesRowOverridesRepositoryProvider = DoubleCheck.provider(LayoutsDaggerModule_ProvidesRowOverridesRepositoryFactory.create(layoutsDaggerModule));
    this.providesContactlessManagerProvider = DoubleCheck.provider(ContactlessDaggerModule_ProvidesContactlessManagerFactory.create(contactlessDaggerModule));
    // The encryption setup takes providesCynenixEncryptionClientProvider. This is a different
    // provider from the client built by toznyClientProvider further down.
    this.providesEncryptionSetupModuleImplementationProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesEncryptionSetupModuleImplementationFactory.create(securityDaggerModule, providesCynenixEncryptionClientProvider, providerSchedulerProvider));
    // The catalog repository must precede the first-launch setup repository, which captures it
    // along with the first-launch key-value store.
    this.provideCatalogRepositoryProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideCatalogRepositoryFactory.create(catalogDaggerModule, provideNoAuthAgencyMetadataServiceProvider, provideCatalogDaoProvider, providesGraphqlErrorHandler$rider_standardReleaseProvider));
    this.provideKeyValueStoreProvider2 = DoubleCheck.provider(FirstLaunchDaggerModule_ProvideKeyValueStoreFactory.create(firstLaunchDaggerModule, providesApplicationProvider, providerSchedulerProvider));
    this.providesFirstLaunchSetupRepositoryProvider = DoubleCheck.provider(FirstLaunchDaggerModule_ProvidesFirstLaunchSetupRepositoryFactory.create(firstLaunchDaggerModule, providesConfigurationRepositoryProvider, providesPhraseRepositoryProvider, providesPhraseManagerProvider, provideConfigurationManagerProvider, provideFeatureManagerProvider, provideCatalogRepositoryProvider, provideKeyValueStoreProvider2));
    // Entity name, then the store, then the onboarding repository: each factory captures the one
    // before it.
    this.providesNewFeatureRoomEntityNameProvider = AppModule_ProvidesNewFeatureRoomEntityNameFactory.create(appModule);
    this.provideNewFeatureKeyValueStoreProvider = DoubleCheck.provider(AppModule_ProvideNewFeatureKeyValueStoreFactory.create(appModule, providesApplicationProvider, providerSchedulerProvider, providesNewFeatureRoomEntityNameProvider));
    this.provideNewFeatureOnboardingProvider = DoubleCheck.provider(AppModule_ProvideNewFeatureOnboardingFactory.create(appModule, provideNewFeatureKeyValueStoreProvider));
    // The user chain runs from services, database and DAO to the uncached default repository and
    // then the cached UserRepository. The Ra events below need that repository.
    this.provideRa1OrRa2ToMa1UpliftServiceProvider = DoubleCheck.provider(UpgradeDaggerModule_ProvideRa1OrRa2ToMa1UpliftServiceFactory.create(upgradeDaggerModule, provideNoAuthRetrofitProvider));
    this.provideUserServiceProvider = DoubleCheck.provider(UserDaggerModule_ProvideUserServiceFactory.create(userDaggerModule, provideNoAuthRetrofitProvider));
    this.provideUserAccountServiceProvider = DoubleCheck.provider(UserDaggerModule_ProvideUserAccountServiceFactory.create(userDaggerModule, provideOAuthRetrofitProvider));
    this.providesSQLiteDatabaseProvider = DoubleCheck.provider(UserDaggerModule_ProvidesSQLiteDatabaseFactory.create(userDaggerModule, providesContextProvider));
    this.providesUserDaoProvider = DoubleCheck.provider(UserDaggerModule_ProvidesUserDaoFactory.create(userDaggerModule, providesSQLiteDatabaseProvider, provideGsonProvider));
    this.defaultUserRepositoryProvider = DefaultUserRepository_Factory.create(provideUserServiceProvider, provideUserAccountServiceProvider, providesUserDaoProvider, providesGraphqlErrorHandler$rider_standardReleaseProvider);
    this.providesUserRepositoryProvider = DoubleCheck.provider(UserDaggerModule_ProvidesUserRepositoryFactory.create(userDaggerModule, defaultUserRepositoryProvider));
    // Ra1 and Ra2 events take the same ten providers, so both must follow the user, ticket,
    // payment, order and phone-home repositories. The orchestrator on the following lines captures
    // both.
    this.provideRa1ToMa1UpgradeEventProvider = DoubleCheck.provider(UpgradeDaggerModule_ProvideRa1ToMa1UpgradeEventFactory.create(upgradeDaggerModule, provideRa1OrRa2ToMa1UpliftServiceProvider, providesContextProvider, provideScopeProvider$rider_standardReleaseProvider, providesUserRepositoryProvider, providesAccountManagerRepository$rider_standardReleaseProvider, provideTicketRepositoryProvider, providerAppIdManagerProvider, providePaymentRepositoryProvider, provideOrderRepositoryProvider, providesPhoneHomeRepositoryProvider));
    this.provideRa2ToMa1UpgradeEventProvider = DoubleCheck.provider(UpgradeDaggerModule_ProvideRa2ToMa1UpgradeEventFactory.create(upgradeDaggerModule, provideRa1OrRa2ToMa1UpliftServiceProvider, providesContextProvider, provideScopeProvider$rider_standardReleaseProvider, providesUserRepositoryProvider, providesAccountManagerRepository$rider_standardReleaseProvider, provideTicketRepositoryProvider, providerAppIdManagerProvider, providePaymentRepositoryProvider, provideOrderRepositoryProvider, providesPhoneHomeRepositoryProvider));
    this.dataUpgradeOrchestratorProvider = DoubleCheck.provider(UpgradeDaggerModule_DataUpgradeOrchestratorFactory.create(upgradeDaggerModule, provideRa1ToMa1UpgradeEventProvider, provideRa2ToMa1UpgradeEventProvider));
    // The user module needs the account manager repository, UserDao and UserRepository; the link
    // parser near the end of initialize2 depends on it.
    this.providesUserModuleProvider = DoubleCheck.provider(UserDaggerModule_ProvidesUserModuleFactory.create(userDaggerModule, providesAccountManagerRepository$rider_standardReleaseProvider, providesUserDaoProvider, providesUserRepositoryProvider));
    this.providesExternalSecurityStorageRepositoryProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesExternalSecurityStorageRepositoryFactory.create(securityDaggerModule, provideGsonProvider, provideTicketActionRepositoryProvider, providesAccountManagerRepository$rider_standardReleaseProvider));
    this.providesLocalValidatorsRepositoryProvider = DoubleCheck.provider(LayoutsDaggerModule_ProvidesLocalValidatorsRepositoryFactory.create(layoutsDaggerModule));
    // Entity name, trip-utilities store, permission manager and primer check, in that order,
    // because each factory captures the previous provider.
    this.providesTripSearchRoomEntityNameProvider = TripUtilitiesDaggerModule_ProvidesTripSearchRoomEntityNameFactory.create(tripUtilitiesDaggerModule);
    this.provideKeyValueStoreProvider3 = DoubleCheck.provider(TripUtilitiesDaggerModule_ProvideKeyValueStoreFactory.create(tripUtilitiesDaggerModule, providesApplicationProvider, providerSchedulerProvider, providesTripSearchRoomEntityNameProvider));
    this.providePermissionModuleProvider = DoubleCheck.provider(TripUtilitiesDaggerModule_ProvidePermissionModuleFactory.create(tripUtilitiesDaggerModule, providesApplicationProvider, provideKeyValueStoreProvider3));
    this.providesPermissionPrimerCheckProvider = DoubleCheck.provider(AppModule_ProvidesPermissionPrimerCheckFactory.create(appModule, providePermissionModuleProvider));
    this.providesDeviceUtilsProvider = DoubleCheck.provider(CommonUtilityDaggerModule_ProvidesDeviceUtilsFactory.create(commonUtilityDaggerModule, providerAppIdManagerProvider, providesContextProvider));
    // The user security settings store and the biometrics provider both precede the settings
    // module, which captures them.
    this.providesUserSecuritySettingsRoomEntityNameProvider = UserSecuritySettingDaggerModule_ProvidesUserSecuritySettingsRoomEntityNameFactory.create(userSecuritySettingDaggerModule);
    this.provideKeyValueStoreProvider4 = DoubleCheck.provider(UserSecuritySettingDaggerModule_ProvideKeyValueStoreFactory.create(userSecuritySettingDaggerModule, providesApplicationProvider, providerSchedulerProvider, providesUserSecuritySettingsRoomEntityNameProvider));
    this.providesBiometricsModuleProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesBiometricsModuleFactory.create(securityDaggerModule, providesContextProvider, provideConfigurationManagerProvider, providerSchedulerProvider));
    this.providesUserSecuritySettingsModuleProvider = DoubleCheck.provider(UserSecuritySettingDaggerModule_ProvidesUserSecuritySettingsModuleFactory.create(userSecuritySettingDaggerModule, provideKeyValueStoreProvider4, providesContextProvider, providesBiometricsModuleProvider));
    this.providesCurrencyFormatterProvider = DoubleCheck.provider(AppModule_ProvidesCurrencyFormatterFactory.create(appModule, provideConfigurationManagerProvider));
    // Uncached chain: the base asset provider feeds the icon provider, which feeds the rider
    // payment configuration. The configuration is then cached as providePaymentAssetProvider,
    // which the Google Pay manager captures.
    this.baseAssetProvider = BaseAssetProvider_Factory.create(provideConfigurationManagerProvider);
    this.riderPaymentIconProvider = RiderPaymentIconProvider_Factory.create(baseAssetProvider);
    this.riderPaymentConfigurationProvider = RiderPaymentConfigurationProvider_Factory.create(provideConfigurationManagerProvider, providesContextProvider, defaultFontProvider, provideFeatureManagerProvider, riderPaymentIconProvider);
    this.providePaymentAssetProvider = DoubleCheck.provider(PaymentDaggerModule_ProvidePaymentAssetProviderFactory.create(paymentDaggerModule, riderPaymentConfigurationProvider));
    this.providesPaymentMethodsModuleProvider = DoubleCheck.provider(PaymentDaggerModule_ProvidesPaymentMethodsModuleFactory.create(paymentDaggerModule, providePaymentRepositoryProvider));
    this.provideGooglePayManagerProvider = DoubleCheck.provider(PaymentDaggerModule_ProvideGooglePayManagerFactory.create(paymentDaggerModule, providePaymentAssetProvider));
    // The animation DAO needs the shared helper and encryption module; its repository captures the
    // DAO, the no-auth metadata service and the error handler.
    this.providesTicketAnimationDaoProvider = DoubleCheck.provider(TicketDaggerModule_ProvidesTicketAnimationDaoFactory.create(ticketDaggerModule, provideSqliteHelperProvider, providesEncryptionModuleImplementationProvider));
    this.provideTicketAnimationRepositoryProvider = DoubleCheck.provider(TicketDaggerModule_ProvideTicketAnimationRepositoryFactory.create(ticketDaggerModule, providesTicketAnimationDaoProvider, provideNoAuthAgencyMetadataServiceProvider, providesGraphqlErrorHandler$rider_standardReleaseProvider));
    this.provideSecurityCodesDaoProvider = DoubleCheck.provider(TicketDaggerModule_ProvideSecurityCodesDaoFactory.create(ticketDaggerModule, provideSqliteHelperProvider));
    this.provideTicketSecurityCodeRepositoryProvider = DoubleCheck.provider(TicketDaggerModule_ProvideTicketSecurityCodeRepositoryFactory.create(ticketDaggerModule, provideSecurityCodesDaoProvider, provideNoAuthAgencyMetadataServiceProvider, providesGraphqlErrorHandler$rider_standardReleaseProvider));
    // The V3, V4 and AmtrakVre generators must all exist before the payload factory on the last of
    // these lines captures them.
    this.providesV3PayloadGeneratorProvider = DoubleCheck.provider(TicketDaggerModule_ProvidesV3PayloadGeneratorFactory.create(ticketDaggerModule, providerAppIdManagerProvider, providesLocationManagerProvider));
    this.providesV4PayloadGeneratorProvider = DoubleCheck.provider(TicketDaggerModule_ProvidesV4PayloadGeneratorFactory.create(ticketDaggerModule, providerAppIdManagerProvider, providesLocationManagerProvider));
    this.providesAmtrackVrePayloadGeneratorProvider = DoubleCheck.provider(TicketDaggerModule_ProvidesAmtrackVrePayloadGeneratorFactory.create(ticketDaggerModule, provideTicketsDaoProvider, provideCatalogDaoProvider));
    this.provideTicketPayloadFactoryProvider = DoubleCheck.provider(TicketDaggerModule_ProvideTicketPayloadFactoryFactory.create(ticketDaggerModule, providesV3PayloadGeneratorProvider, providesV4PayloadGeneratorProvider, providesAmtrackVrePayloadGeneratorProvider));
    // ToznyClient_Factory gets the same context, insecure store, orchestrator and scheduler as the
    // cached encryption client. Only the client state reads this provider.
    this.toznyClientProvider = ToznyClient_Factory.create(providesContextProvider, providesInsecureStoreProvider, providesSetupOrchestratorProvider, providerSchedulerProvider);
    this.providesEncryptionClientStateProvider = DoubleCheck.provider(EncryptionEngineModule_ProvidesEncryptionClientStateFactory.create(encryptionEngineModule, toznyClientProvider));
    this.providePromoCodeModuleProvider = DoubleCheck.provider(UserDaggerModule_ProvidePromoCodeModuleFactory.create(userDaggerModule, provideUserAccountServiceProvider, providesGraphqlErrorHandler$rider_standardReleaseProvider));
    // The behavior store precedes the first-activation module, which captures it.
    this.providesBehaviorKeyValueStoreProvider = DoubleCheck.provider(TicketDaggerModule_ProvidesBehaviorKeyValueStoreFactory.create(ticketDaggerModule, providesApplicationProvider, providerSchedulerProvider));
    this.providesFirstActivationModuleProvider = DoubleCheck.provider(TicketDaggerModule_ProvidesFirstActivationModuleFactory.create(ticketDaggerModule, providesBehaviorKeyValueStoreProvider));
    // The link parser captures the user module assigned earlier in initialize2, so it cannot move
    // above that assignment.
    this.provideLinkParserProvider = DoubleCheck.provider(TripUtilitiesDaggerModule_ProvideLinkParserFactory.create(tripUtilitiesDaggerModule, providerAppIdManagerProvider, provideScopeProvider$rider_standardReleaseProvider, providesUserModuleProvider, providesContextProvider, providerSchedulerProvider));
    this.providesPushMessengersProvider = DoubleCheck.provider(PushMessagingDaggerModule_ProvidesPushMessengersFactory.create(pushMessagingDaggerModule, providesApplicationProvider, provideFeatureManagerProvider, providesThirdPartyManagerProvider));
  }

  /**
   * Usually called once, from RiderApp, to fill its injector, location, app-id, upgrader,
   * third-party, scheduler and Timber fields.
   */
  @Override
  public void inject(RiderApp instance) {
    injectRiderApp(instance);
  }

  /**
   * Returns the cached phrase manager: the first call runs the phrase repository and service
   * chain, and later calls return the same object.
   */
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
   * Builds a new DispatchingAndroidInjector from a freshly built map on each call. The other six
   * fields come from cached providers, so repeated calls set the same objects.
   */
  private RiderApp injectRiderApp(RiderApp instance) {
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
   * Subcomponent for FirebaseCloudMessagingService. Its constructor drops the service passed in,
   * so the object holds no state beyond the outer component reference.
   */
  private final class FirebaseCloudMessagingServiceSubcomponentImpl
      implements ServiceBindingModule_BindFirebaseCloudMessagingService$rider_standardRelease.FirebaseCloudMessagingServiceSubcomponent {
    private FirebaseCloudMessagingServiceSubcomponentImpl(FirebaseCloudMessagingService instance) {}

    @Override
    public void inject(FirebaseCloudMessagingService instance) {
      injectFirebaseCloudMessagingService(instance);
    }

    /**
     * Sets only the cached push messengers; no object is built per injection.
     */
    private FirebaseCloudMessagingService injectFirebaseCloudMessagingService(FirebaseCloudMessagingService instance) {
      FirebaseCloudMessagingService_MembersInjector.injectPushMessengers(
          instance, DaggerAppComponent.this.providesPushMessengersProvider.get());
      return instance;
    }
  }

  /**
   * Like every subcomponent factory in this class, create rejects a null instance with
   * NullPointerException before building the subcomponent, so a null never reaches the injector
   * methods.
   */
  private final class FirebaseCloudMessagingServiceSubcomponentFactory
      implements ServiceBindingModule_BindFirebaseCloudMessagingService$rider_standardRelease.FirebaseCloudMessagingServiceSubcomponent.Factory {
    @Override
    public ServiceBindingModule_BindFirebaseCloudMessagingService$rider_standardRelease.FirebaseCloudMessagingServiceSubcomponent create(
        FirebaseCloudMessagingService instance) {
      Preconditions.checkNotNull(instance);
      return new FirebaseCloudMessagingServiceSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for DataSyncIntentService. It builds a new SyncStateWithServer for each
   * injection, but every collaborator it takes is a cached app-wide instance.
   */
  private final class DataSyncIntentServiceSubcomponentImpl
      implements ServiceBindingModule_BindDataSyncIntentService$rider_standardRelease.DataSyncIntentServiceSubcomponent {
    private DataSyncIntentServiceSubcomponentImpl(DataSyncIntentService instance) {}

    /**
     * Passes twenty cached providers in the constructor's order. Adding a dependency to
     * SyncStateWithServer needs a matching argument here, in the same position.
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
      // The sync object is created per injection, while the feature manager set next is the shared
      // cached one.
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
      Preconditions.checkNotNull(instance);
      return new DataSyncIntentServiceSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for TripUtilitiesFragment. Its presenter and the fragment's own fields take the
   * same cached configuration manager, link parser and phrase manager.
   */
  private final class TripUtilitiesFragmentSubcomponentImpl
      implements FragmentBindingModule_ContributesTripUtilitiesFragment$rider_standardRelease.TripUtilitiesFragmentSubcomponent {
    private TripUtilitiesFragmentSubcomponentImpl(TripUtilitiesFragment instance) {}

    /**
     * A new presenter on each injection, with the cached configuration manager, link parser and
     * phrase manager.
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
      // The presenter goes through the lifecycle-aware fragment base first; the fragment-specific
      // setters that follow read cached providers only.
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
      Preconditions.checkNotNull(instance);
      return new TripUtilitiesFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for MyTicketsNoConnectionFragment; it builds nothing and only sets two cached
   * members.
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
      Preconditions.checkNotNull(instance);
      return new MyTicketsNoConnectionFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for ProductSelectionFragment. It builds a presenter and a display item cache from
   * two separate getDisplayItemModule calls.
   */
  private final class ProductSelectionFragmentSubcomponentImpl
      implements FragmentBindingModule_ContributesProductSelectionFragment$rider_standardRelease.ProductSelectionFragmentSubcomponent {
    private ProductSelectionFragmentSubcomponentImpl(ProductSelectionFragment instance) {}

    /**
     * Builds a new presenter with a display item module from its own module call. The menu node
     * tracker comes from a direct TicketDaggerModule call each time.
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
      LifecycleAwarePresenterFragment_MembersInjector.injectPresenter(instance, getProductSelectionPresenter());
      ProductSelectionFragment_MembersInjector.injectConfigManager(
          instance, DaggerAppComponent.this.provideConfigurationManagerProvider.get());
      ProductSelectionFragment_MembersInjector.injectCurrencyFormatter(
          instance, DaggerAppComponent.this.providesCurrencyFormatterProvider.get());
      // getDisplayItemCache makes another module call, separate from the one used for the
      // presenter above.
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
      Preconditions.checkNotNull(instance);
      return new ProductSelectionFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for TicketHubListFragment. One injection builds a presenter, two data
   * interactors, an activation interactor and three TicketDataLookup objects.
   */
  private final class TicketHubListFragmentSubcomponentImpl
      implements FragmentBindingModule_ContributesTicketHubListFragment$rider_standardRelease.TicketHubListFragmentSubcomponent {
    private TicketHubListFragmentSubcomponentImpl(TicketHubListFragment instance) {}

    /**
     * A new interactor per presenter, built from the context, ticket repository, CatalogDao,
     * external security storage repository and contactless manager.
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
     * Uses `new`, so each call yields a separate TicketDataLookup with its own
     * getDisplayItemModule call. The get-data interactor, the refresh interactor and the fragment
     * field therefore hold three different objects.
     */
    private TicketDataLookup getTicketDataLookup() {
      return new TicketDataLookup(
          DaggerAppComponent.this.provideConfigurationManagerProvider.get(),
          DaggerAppComponent.this.providesPhraseManagerProvider.get(),
          DaggerAppComponent.this.defaultFontProvider.get(),
          DaggerAppComponent.this.providesCurrencyFormatterProvider.get(),
          DaggerAppComponent.this.getDisplayItemModule());
    }
    private TicketHubListFragmentSubcomponentImpl(TicketHubListFragment fragment) {}

    /**
     * Takes the activation interactor and both data interactors, built here, and a network-status
     * provider from its own AppModule call. The remaining six arguments are cached.
     */
    private TicketHubListPresenter getTicketHubListPresenter() {
      return new TicketHubListPresenter(
          getActivateTicketInteractor(),
          this.getTicketHubGetDataInteractor(),
          this.getTicketHubRefreshDataInteractor(),
          providerSchedulerProvider.get(),
          DaggerAppComponent.this.getNetworkStatusProvider(),
          provideConfigurationManagerProvider.get(),
          providesPhraseManagerProvider.get(),
          providesFirstActivationModuleProvider.get(),
          providesCheckoutModuleProvider.get(),
          providesContactlessManagerProvider.get());
    }

    /**
     * Builds from the context, order, catalog and ticket repositories and a new TicketDataLookup.
     */
    private TicketHubGetDataInteractor getTicketHubGetDataInteractor() {
      return new TicketHubGetDataInteractor(
          providesContextProvider.get(),
          provideOrderRepositoryProvider.get(),
          provideCatalogRepositoryProvider.get(),
          provideTicketRepositoryProvider.get(),
          getTicketDataLookup());
    }

    /**
     * Same repositories as the get-data interactor, plus the app-id manager, configuration manager
     * and phone-home repository, with its own TicketDataLookup.
     */
    private TicketHubRefreshDataInteractor getTicketHubRefreshDataInteractor() {
      return new TicketHubRefreshDataInteractor(
          providesContextProvider.get(),
          providerAppIdManagerProvider.get(),
          provideOrderRepositoryProvider.get(),
          provideCatalogRepositoryProvider.get(),
          provideTicketRepositoryProvider.get(),
          getTicketDataLookup(),
          provideConfigurationManagerProvider.get(),
          providesPhoneHomeRepositoryProvider.get());
    }

    private TicketHubListFragment injectTicketHubListFragment(TicketHubListFragment instance) {
      LifecycleAwarePresenterFragment_MembersInjector.injectPresenter(
          instance, this.getTicketHubListPresenter());
      // This lookup is the third one built during the same injection, separate from those held by
      // the two interactors.
      TicketHubListFragment_MembersInjector.injectTicketDataLookup(
          instance, getTicketDataLookup());
      TicketHubListFragment_MembersInjector.injectFontProvider(
          instance, defaultFontProvider.get());
      TicketHubListFragment_MembersInjector.injectConfigManager(
          instance, provideConfigurationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(TicketHubListFragment fragment) {
      injectTicketHubListFragment(fragment);
    }
  }

  private final class TicketHubListFragmentSubcomponentFactory
      implements FragmentBindingModule_ContributesTicketHubListFragment$rider_standardRelease.TicketHubListFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContributesTicketHubListFragment$rider_standardRelease.TicketHubListFragmentSubcomponent create(TicketHubListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TicketHubListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Factory for MyTicketsLoggedOutFragment, declared before its subcomponent. Like the others, it
   * rejects a null fragment.
   */
  private final class MyTicketsLoggedOutFragmentSubcomponentFactory implements FragmentBindingModule_ContributesMyTicketsSignedOut$rider_standardRelease.MyTicketsLoggedOutFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContributesMyTicketsSignedOut$rider_standardRelease.MyTicketsLoggedOutFragmentSubcomponent create(MyTicketsLoggedOutFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyTicketsLoggedOutFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for MyTicketsLoggedOutFragment. It builds one presenter from the configuration
   * manager, font provider and contactless manager.
   */
  private final class MyTicketsLoggedOutFragmentSubcomponentImpl implements FragmentBindingModule_ContributesMyTicketsSignedOut$rider_standardRelease.MyTicketsLoggedOutFragmentSubcomponent {

    private MyTicketsLoggedOutFragmentSubcomponentImpl(MyTicketsLoggedOutFragment fragment) {}

    /**
     * A new presenter per injection; the fragment's font provider and configuration manager
     * members receive the same cached objects.
     */
    private MyTicketsLoggedOutPresenter getMyTicketsLoggedOutPresenter() {
      return new MyTicketsLoggedOutPresenter(
          provideConfigurationManagerProvider.get(), defaultFontProvider.get(), providesContactlessManagerProvider.get());
    }

    private MyTicketsLoggedOutFragment injectMyTicketsLoggedOutFragment(MyTicketsLoggedOutFragment instance) {
      LifecycleAwarePresenterFragment_MembersInjector.injectPresenter(
          instance, this.getMyTicketsLoggedOutPresenter());
      MyTicketsLoggedOutFragment_MembersInjector.injectFontProvider(
          instance, defaultFontProvider.get());
      MyTicketsLoggedOutFragment_MembersInjector.injectConfigManager(
          instance, provideConfigurationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(MyTicketsLoggedOutFragment fragment) {
      injectMyTicketsLoggedOutFragment(fragment);
    }
  }

  private final class PurchaseCtaFragmentSubcomponentFactory implements FragmentBindingModule_ContributesPurchaseCta$rider_standardRelease.PurchaseCtaFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContributesPurchaseCta$rider_standardRelease.PurchaseCtaFragmentSubcomponent create(PurchaseCtaFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PurchaseCtaFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for PurchaseCtaFragment. Its presenter takes only the configuration manager and
   * contactless manager.
   */
  private final class PurchaseCtaFragmentSubcomponentImpl implements FragmentBindingModule_ContributesPurchaseCta$rider_standardRelease.PurchaseCtaFragmentSubcomponent {
    private PurchaseCtaFragmentSubcomponentImpl(PurchaseCtaFragment fragment) {}


    private PurchaseCtaPresenter getPurchaseCtaPresenter() {
      return new PurchaseCtaPresenter(
          provideConfigurationManagerProvider.get(),
          providesContactlessManagerProvider.get());
    }

    private PurchaseCtaFragment injectPurchaseCtaFragment(PurchaseCtaFragment instance) {
      LifecycleAwarePresenterFragment_MembersInjector.injectPresenter(
          instance, this.getPurchaseCtaPresenter());
      PurchaseCtaFragment_MembersInjector.injectFontProvider(
          instance, defaultFontProvider.get());
      PurchaseCtaFragment_MembersInjector.injectConfigManager(
          instance, provideConfigurationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(PurchaseCtaFragment fragment) {
      injectPurchaseCtaFragment(fragment);
    }
  }

  private final class SecurityProtectedDialogFragmentSubcomponentFactory
      implements FragmentBindingModule_ContributesPasswordDialog$rider_standardRelease.SecurityProtectedDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContributesPasswordDialog$rider_standardRelease.SecurityProtectedDialogFragmentSubcomponent create(
        SecurityProtectedDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SecurityProtectedDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for SecurityProtectedDialogFragment. It is the only fragment whose presenter is
   * set by its own MembersInjector rather than the lifecycle-aware fragment base.
   */
  private final class SecurityProtectedDialogFragmentSubcomponentImpl
      implements FragmentBindingModule_ContributesPasswordDialog$rider_standardRelease.SecurityProtectedDialogFragmentSubcomponent {
    private SecurityProtectedDialogFragmentSubcomponentImpl(SecurityProtectedDialogFragment fragment) {}

    /**
     * A new password check per presenter, backed by the cached UserRepository.
     */
    private VerifyPasswordInteractor getVerifyPasswordInteractor() {
      return new VerifyPasswordInteractor(providesUserRepositoryProvider.get());
    }

    private SecurityProtectedDialogPresenter getSecurityProtectedDialogPresenter() {
      return new SecurityProtectedDialogPresenter(
          this.getVerifyPasswordInteractor(),
          providerSchedulerProvider.get(),
          providesPhraseManagerProvider.get());
    }

    private SecurityProtectedDialogFragment injectSecurityProtectedDialogFragment(
        SecurityProtectedDialogFragment instance) {
      // The presenter is the only member this dialog receives; it gets no font provider or
      // configuration manager.
      SecurityProtectedDialogFragment_MembersInjector.injectPresenter(
          instance, this.getSecurityProtectedDialogPresenter());
      return instance;
    }

    @Override
    public void inject(SecurityProtectedDialogFragment fragment) {
      injectSecurityProtectedDialogFragment(fragment);
    }
  }

  private final class PayPalDetailsFragmentSubcomponentFactory implements FragmentBindingModule_ContributesPayPalDetailsFragment$rider_standardRelease.PayPalDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContributesPayPalDetailsFragment$rider_standardRelease.PayPalDetailsFragmentSubcomponent create(PayPalDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PayPalDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for PayPalDetailsFragment. Its presenter builds a removal interactor over the
   * cached payment repository.
   */
  private final class PayPalDetailsFragmentSubcomponentImpl implements FragmentBindingModule_ContributesPayPalDetailsFragment$rider_standardRelease.PayPalDetailsFragmentSubcomponent {
    private PayPalDetailsFragmentSubcomponentImpl(PayPalDetailsFragment fragment) {}

    private RemovePaymentMethodInteractor getRemovePaymentMethodInteractor() {
      return new RemovePaymentMethodInteractor(providePaymentRepositoryProvider.get());
    }

    /**
     * Combines a new removal interactor with the cached scheduler and payment-methods module.
     */
    private PayPalDetailsPresenter getPayPalDetailsPresenter() {
      return new PayPalDetailsPresenter(
          this.getRemovePaymentMethodInteractor(),
          providerSchedulerProvider.get(),
          providesPaymentMethodsModuleProvider.get());
    }

    private PayPalDetailsFragment injectPayPalDetailsFragment(PayPalDetailsFragment instance) {
      LifecycleAwarePresenterFragment_MembersInjector.injectPresenter(
          instance, this.getPayPalDetailsPresenter());
      // Receives the cached payment configuration provider, the same object the Google Pay manager
      // was built with.
      PayPalDetailsFragment_MembersInjector.injectPaymentConfigurationProvider(
          instance, providePaymentAssetProvider.get());
      return instance;
    }

    @Override
    public void inject(PayPalDetailsFragment fragment) {
      injectPayPalDetailsFragment(fragment);
    }
  }

  private final class CreditCardFragmentSubcomponentFactory
      implements FragmentBindingModule_ContributesAddPaymentFragment$rider_standardRelease.CreditCardFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContributesAddPaymentFragment$rider_standardRelease.CreditCardFragmentSubcomponent create(CreditCardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreditCardFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for CreditCardFragment. It builds two interactors per presenter, one of them
   * holding a braintree manager from a direct module call.
   */
  private final class CreditCardFragmentSubcomponentImpl implements FragmentBindingModule_ContributesAddPaymentFragment$rider_standardRelease.CreditCardFragmentSubcomponent {
    private CreditCardFragmentSubcomponentImpl(CreditCardFragment fragment) {}

    private RemovePaymentMethodInteractor getRemovePaymentMethodInteractor() {
      return new RemovePaymentMethodInteractor(providePaymentRepositoryProvider.get());
    }

    /**
     * Calls provideBraintreeManager on the stored paymentDaggerModule each time instead of reading
     * a cached provider. Whether repeated calls share one manager depends on that module method.
     */
    private GetBraintreeCreditCardNonceInteractor
        getGetBraintreeCreditCardNonceInteractor() {
      return new GetBraintreeCreditCardNonceInteractor(
          providePaymentRepositoryProvider.get(),
          PaymentDaggerModule_ProvideBraintreeManagerFactory.provideBraintreeManager(
              paymentDaggerModule));
    }

    /**
     * Takes the removal and nonce interactors built here and the cached payment-methods module,
     * scheduler and phrase manager.
     */
    private CreditCardPresenter getCreditCardPresenter() {
      return new CreditCardPresenter(
          this.getRemovePaymentMethodInteractor(),
          providesPaymentMethodsModuleProvider.get(),
          providerSchedulerProvider.get(),
          this.getGetBraintreeCreditCardNonceInteractor(),
          providesPhraseManagerProvider.get());
    }

    private CreditCardFragment injectCreditCardFragment(CreditCardFragment instance) {
      LifecycleAwarePresenterFragment_MembersInjector.injectPresenter(
          instance, this.getCreditCardPresenter());
      CreditCardFragment_MembersInjector.injectPaymentConfigurationProvider(
          instance, providePaymentAssetProvider.get());
      CreditCardFragment_MembersInjector.injectFontProvider(
          instance, defaultFontProvider.get());
      return instance;
    }

    @Override
    public void inject(CreditCardFragment fragment) {
      injectCreditCardFragment(fragment);
    }
  }

  /**
   * Subcomponent for PaymentListFragment. Its presenter needs a token interactor, the Google Pay
   * manager and the payment-methods, feature and configuration objects.
   */
  private final class PaymentListFragmentSubcomponentImpl
      implements FragmentBindingModule_ContributesPaymentListFragment$rider_standardRelease.PaymentListFragmentSubcomponent {
    private PaymentListFragmentSubcomponentImpl(PaymentListFragment fragment) {}

    /**
     * A new token interactor per presenter, over the cached payment repository.
     */
    private GetPaymentTokenInteractor getGetPaymentTokenInteractor() {
      return new GetPaymentTokenInteractor(providePaymentRepositoryProvider.get());
    }

    private PaymentListPresenter getPaymentListPresenter() {
      return new PaymentListPresenter(
          providerSchedulerProvider.get(),
          this.getGetPaymentTokenInteractor(),
          provideGooglePayManagerProvider.get(),
          providesPaymentMethodsModuleProvider.get(),
          provideFeatureManagerProvider.get(),
          provideConfigurationManagerProvider.get());
    }

    // Delegates to the outer component's member injection for this fragment.
    @Override
    public void inject(PaymentListFragment fragment) {
      injectPaymentListFragment(fragment);
    }
    private PaymentListFragmentSubcomponentImpl(PaymentListFragment fragment) {


    }

    private PaymentListFragment injectPaymentListFragment(PaymentListFragment instance) {
      LifecycleAwarePresenterFragment_MembersInjector.injectPresenter(instance, getPaymentListPresenter());
      PaymentListFragment_MembersInjector.injectFontProvider(instance, DaggerAppComponent.this.defaultFontProvider.get());
      PaymentListFragment_MembersInjector.injectCurrencyFormatter(
          instance, DaggerAppComponent.this.providesCurrencyFormatterProvider.get());
      PaymentListFragment_MembersInjector.injectPaymentConfigurationProvider(
          instance, DaggerAppComponent.this.providePaymentAssetProvider.get());
      // A braintree manager comes from another direct module call, separate from any call made in
      // other subcomponents.
      PaymentListFragment_MembersInjector.injectBraintreeManager(instance,
          PaymentDaggerModule_ProvideBraintreeManagerFactory.provideBraintreeManager(DaggerAppComponent.this.paymentDaggerModule));
      return instance;
    }
  }

  private final class PaymentListFragmentSubcomponentFactory
      implements FragmentBindingModule_ContributesPaymentListFragment$rider_standardRelease.PaymentListFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContributesPaymentListFragment$rider_standardRelease.PaymentListFragmentSubcomponent create(
        PaymentListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaymentListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AccountManagementFragmentSubcomponentFactory
      implements FragmentBindingModule_BindAccountManagement$rider_standardRelease.AccountManagementFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindAccountManagement$rider_standardRelease.AccountManagementFragmentSubcomponent create(
        AccountManagementFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AccountManagementFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LocaleChangedBroadcastReceiverSubcomponentFactory
      implements BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_standardRelease.LocaleChangedBroadcastReceiverSubcomponent.Factory {
    @Override
    public BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_standardRelease.LocaleChangedBroadcastReceiverSubcomponent create(
        LocaleChangedBroadcastReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new LocaleChangedBroadcastReceiverSubcomponentImpl(receiver);
    }
  }

  private final class InCommBarcodeActivitySubcomponentFactory
      implements ActivityBindingModule_ContributeBarcodeActivity$rider_standardRelease.InCommBarcodeActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeBarcodeActivity$rider_standardRelease.InCommBarcodeActivitySubcomponent create(
        InCommBarcodeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InCommBarcodeActivitySubcomponentImpl(activity);
    }
  }

  private final class DisplayOnlyFormActivitySubcomponentFactory
      implements ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_standardRelease.DisplayOnlyFormActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_standardRelease.DisplayOnlyFormActivitySubcomponent create(
        DisplayOnlyFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DisplayOnlyFormActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for AccountManagementFragment. It builds a presenter from sixteen cached
   * providers and sets four further fragment members.
   */
  private final class AccountManagementFragmentSubcomponentImpl
      implements FragmentBindingModule_BindAccountManagement$rider_standardRelease.AccountManagementFragmentSubcomponent {
    private AccountManagementFragmentSubcomponentImpl(AccountManagementFragment fragment) {


    }


    @Override
    public void inject(AccountManagementFragment fragment) {
      injectAccountManagementFragment(fragment);
    }

    /**
     * Argument order follows the presenter constructor: configuration, context, device utils,
     * phrase and feature managers, scheduler, user module, location, the ticket and action
     * repositories, payment, checkout, security settings, orders, first activation and biometrics.
     */
    private AccountManagementPresenter getAccountManagementPresenter() {
      return new AccountManagementPresenter(
          DaggerAppComponent.this.provideConfigurationManagerProvider.get(),
          DaggerAppComponent.this.providesContextProvider.get(),
          DaggerAppComponent.this.providesDeviceUtilsProvider.get(),
          DaggerAppComponent.this.providesPhraseManagerProvider.get(),
          DaggerAppComponent.this.provideFeatureManagerProvider.get(),
          DaggerAppComponent.this.providerSchedulerProvider.get(),
          DaggerAppComponent.this.providesUserModuleProvider.get(),
          DaggerAppComponent.this.providesLocationManagerProvider.get(),
          DaggerAppComponent.this.provideTicketRepositoryProvider.get(),
          DaggerAppComponent.this.provideTicketActionRepositoryProvider.get(),
          DaggerAppComponent.this.providePaymentRepositoryProvider.get(),
          DaggerAppComponent.this.providesCheckoutModuleProvider.get(),
          DaggerAppComponent.this.providesUserSecuritySettingsModuleProvider.get(),
          DaggerAppComponent.this.provideOrderRepositoryProvider.get(),
          DaggerAppComponent.this.providesFirstActivationModuleProvider.get(),
          DaggerAppComponent.this.providesBiometricsModuleProvider.get());
    }

    private AccountManagementFragment injectAccountManagementFragment(
        AccountManagementFragment instance) {
      LifecycleAwarePresenterFragment_MembersInjector.injectPresenter(instance, getAccountManagementPresenter());
      AccountManagementFragment_MembersInjector.injectPhraseManager(instance, DaggerAppComponent.this.providesPhraseManagerProvider.get());
      AccountManagementFragment_MembersInjector.injectFontProvider(instance, DaggerAppComponent.this.defaultFontProvider.get());
      AccountManagementFragment_MembersInjector.injectConfigManager(instance, DaggerAppComponent.this.provideConfigurationManagerProvider.get());
      // The link parser set here is the cached one that TripUtilitiesFragment also receives.
      AccountManagementFragment_MembersInjector.injectLinkParser(instance, DaggerAppComponent.this.provideLinkParserProvider.get());
      return instance;
    }

  }

  /**
   * Subcomponent for LocaleChangedBroadcastReceiver. It sets the cached phrase manager and
   * scheduler and builds nothing.
   */
  private final class LocaleChangedBroadcastReceiverSubcomponentImpl
      implements BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_standardRelease.LocaleChangedBroadcastReceiverSubcomponent {
    private LocaleChangedBroadcastReceiverSubcomponentImpl(LocaleChangedBroadcastReceiver receiver) {


    }

    @Override
    public void inject(LocaleChangedBroadcastReceiver receiver) {
      injectLocaleChangedBroadcastReceiver(receiver);
    }

    private LocaleChangedBroadcastReceiver injectLocaleChangedBroadcastReceiver(
        LocaleChangedBroadcastReceiver instance) {
      LocaleChangedBroadcastReceiver_MembersInjector.injectPhraseManager(instance, DaggerAppComponent.this.providesPhraseManagerProvider.get());
      LocaleChangedBroadcastReceiver_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.providerSchedulerProvider.get());
      return instance;
    }

  }

  /**
   * Subcomponent for InCommBarcodeActivity. Its presenter gets a barcode module from a direct
   * PaymentDaggerModule call and six cached dependencies.
   */
  private final class InCommBarcodeActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeBarcodeActivity$rider_standardRelease.InCommBarcodeActivitySubcomponent {
    private InCommBarcodeActivitySubcomponentImpl(InCommBarcodeActivity activity) {


    }


    @Override
    public void inject(InCommBarcodeActivity activity) {
      injectInCommBarcodeActivity(activity);
    }

    private InCommBarcodePresenter getInCommBarcodePresenter() {
      // The barcode module is not cached, so each injection asks PaymentDaggerModule again.
      return new InCommBarcodePresenter(
          PaymentDaggerModule_ProvideBarcodeModuleFactory.provideBarcodeModule(DaggerAppComponent.this.paymentDaggerModule),
          DaggerAppComponent.this.providerSchedulerProvider.get(),
          DaggerAppComponent.this.provideConfigurationManagerProvider.get(),
          DaggerAppComponent.this.providesPaymentMethodsModuleProvider.get(),
          DaggerAppComponent.this.providesCurrencyFormatterProvider.get(),
          DaggerAppComponent.this.providesDeviceUtilsProvider.get(),
          DaggerAppComponent.this.providesPhraseManagerProvider.get());
    }

    private InCommBarcodeActivity injectInCommBarcodeActivity(InCommBarcodeActivity instance) {
      // The presenter is set first, then the CynenixBaseActivity members. This sequence is the same
      // in every activity injector in this class, so a base-activity dependency added here should
      // be added to the other two as well.
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getInCommBarcodePresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, DaggerAppComponent.this.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, DaggerAppComponent.this.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, DaggerAppComponent.this.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance,
          DaggerAppComponent.this.provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance,
          DaggerAppComponent.this.providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance,
          DaggerAppComponent.this.providesRowOverridesRepositoryProvider.get());
      return instance;
    }

  }

  /**
   * Subcomponent for DisplayOnlyFormActivity. It builds a new Validator and presenter on each
   * injection.
   */
  private final class DisplayOnlyFormActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_standardRelease.DisplayOnlyFormActivitySubcomponent {
    private DisplayOnlyFormActivitySubcomponentImpl(DisplayOnlyFormActivity activity) {


    }


    @Override
    public void inject(DisplayOnlyFormActivity activity) {
      injectDisplayOnlyFormActivity(activity);
    }

    /**
     * The Validator is created new, but the local validators repository it wraps is shared
     * app-wide.
     */
    private Validator getValidator() {
      return new Validator(
          DaggerAppComponent.this.providesLocalValidatorsRepositoryProvider.get());
    }

    /**
     * The presenter receives the new Validator with the cached configuration manager, phrase
     * manager and row-overrides repository; the activity gets the same row-overrides repository.
     */
    private DisplayOnlyFormPresenter getDisplayOnlyFormPresenter() {
      return new DisplayOnlyFormPresenter(
          getValidator(),
          DaggerAppComponent.this.provideConfigurationManagerProvider.get(),
          DaggerAppComponent.this.providesPhraseManagerProvider.get(),
          DaggerAppComponent.this.providesRowOverridesRepositoryProvider.get());
    }

    private DisplayOnlyFormActivity injectDisplayOnlyFormActivity(
        DisplayOnlyFormActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getDisplayOnlyFormPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, DaggerAppComponent.this.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, DaggerAppComponent.this.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, DaggerAppComponent.this.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance,
          DaggerAppComponent.this.provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance,
          DaggerAppComponent.this.providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance,
          DaggerAppComponent.this.providesRowOverridesRepositoryProvider.get());
      return instance;
    }

  }

  /**
   * Subcomponent for RaToMa1UpgradeTourActivity, whose presenter needs only the configuration
   * manager.
   */
  private final class RaToMa1UpgradeTourActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_standardRelease.RaToMa1UpgradeTourActivitySubcomponent {
    private RaToMa1UpgradeTourActivitySubcomponentImpl(RaToMa1UpgradeTourActivity activity) {


    }

    @Override
    public void inject(RaToMa1UpgradeTourActivity activity) {
      injectRaToMa1UpgradeTourActivity(activity);
    }

    private RaToMa1UpgradeTourPresenter getRaToMa1UpgradeTourPresenter() {
      return new RaToMa1UpgradeTourPresenter(
          DaggerAppComponent.this.provideConfigurationManagerProvider.get());
    }

    private RaToMa1UpgradeTourActivity injectRaToMa1UpgradeTourActivity(
        RaToMa1UpgradeTourActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getRaToMa1UpgradeTourPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, DaggerAppComponent.this.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, DaggerAppComponent.this.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, DaggerAppComponent.this.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance,
          DaggerAppComponent.this.provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance,
          DaggerAppComponent.this.providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance,
          DaggerAppComponent.this.providesRowOverridesRepositoryProvider.get());
      return instance;
    }

  }

    private final class TimeTravelerViolationActivitySubcomponentImpl implements ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_standardRelease.TimeTravelerViolationActivitySubcomponent {
        private TimeTravelerViolationActivitySubcomponentImpl(TimeTravelerViolationActivity timeTravelerViolationActivity) {
        }

        /**
         * The presenter needs only the configuration manager.
         */
        private TimeTravelerPresenter getTimeTravelerPresenter() {
            return new TimeTravelerPresenter((ConfigurationManager) DaggerAppComponent.this.provideConfigurationManagerProvider.get());
        }

        @Override // dagger.android.AndroidInjector
        public void inject(TimeTravelerViolationActivity timeTravelerViolationActivity) {
            injectTimeTravelerViolationActivity(timeTravelerViolationActivity);
        }
    private TimeTravelerViolationActivitySubcomponentImpl(TimeTravelerViolationActivity activity) {


    }

    @Override
    public void inject(TimeTravelerViolationActivity activity) {
      injectTimeTravelerViolationActivity(activity);
    }

    /**
     * The presenter is set first through the lifecycle-aware base, then the CynenixBaseActivity
     * members. The same eight base members are injected in the same order for every activity in
     * this component. If one is added to CynenixBaseActivity, every inject method here needs the
     * matching line.
     */
    private TimeTravelerViolationActivity injectTimeTravelerViolationActivity(TimeTravelerViolationActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getTimeTravelerPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, DaggerAppComponent.this.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, DaggerAppComponent.this.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, DaggerAppComponent.this.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, DaggerAppComponent.this.provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, DaggerAppComponent.this.providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, DaggerAppComponent.this.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
    }

    /**
     * Subcomponent for DeviceLockActivity. Its presenter takes the configuration manager, context,
     * device utils, scheduler and user module; the rest is the CynenixBaseActivity set.
     */
    private final class DeviceLockActivitySubcomponentImpl implements ActivityBindingModule_ContributesDeviceLockActivity$rider_standardRelease.DeviceLockActivitySubcomponent {
        private DeviceLockActivitySubcomponentImpl(DeviceLockActivity deviceLockActivity) {
        }

        private DeviceLockActivity injectDeviceLockActivity(DeviceLockActivity deviceLockActivity) {
            LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(deviceLockActivity, getDeviceLockPresenter());
            CynenixBaseActivity_MembersInjector.injectConfigManager(deviceLockActivity, (ConfigurationManager) DaggerAppComponent.this.provideConfigurationManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectFontProvider(deviceLockActivity, (FontProvider) DaggerAppComponent.this.defaultFontProvider.get());
            CynenixBaseActivity_MembersInjector.injectPhraseManager(deviceLockActivity, (PhraseManager) DaggerAppComponent.this.providesPhraseManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(deviceLockActivity, (SecurityRulesEngine) DaggerAppComponent.this.provideSecurityRulesEngineModuleProvider.get());
            CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(deviceLockActivity, (AccountManagerRepository) DaggerAppComponent.this.providesAccountManagerRepository$rider_standardReleaseProvider.get());
            CynenixBaseActivity_MembersInjector.injectSchedulerProvider(deviceLockActivity, (SchedulerProvider) DaggerAppComponent.this.providerSchedulerProvider.get());
            CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(deviceLockActivity, (RowOverridesRepository) DaggerAppComponent.this.providesRowOverridesRepositoryProvider.get());
            return deviceLockActivity;
        }

        /**
         * The user module and device utils given here are the cached app-wide instances that
         * account management also uses.
         */
        private DeviceLockPresenter getDeviceLockPresenter() {
            return new DeviceLockPresenter((ConfigurationManager) DaggerAppComponent.this.provideConfigurationManagerProvider.get(), (Context) DaggerAppComponent.this.providesContextProvider.get(), (DeviceUtils) DaggerAppComponent.this.providesDeviceUtilsProvider.get(), (SchedulerProvider) DaggerAppComponent.this.providerSchedulerProvider.get(), (UserModule) DaggerAppComponent.this.providesUserModuleProvider.get());
        }

        @Override // dagger.android.AndroidInjector
        public void inject(DeviceLockActivity deviceLockActivity) {
            injectDeviceLockActivity(deviceLockActivity);
        }
    }

    private final class DeviceLockActivitySubcomponentFactory implements ActivityBindingModule_ContributesDeviceLockActivity$rider_standardRelease.DeviceLockActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_ContributesDeviceLockActivity$rider_standardRelease.DeviceLockActivitySubcomponent create(DeviceLockActivity deviceLockActivity) {
            Preconditions.checkNotNull(deviceLockActivity);
            return new DeviceLockActivitySubcomponentImpl(deviceLockActivity);
        }
    }

    /**
     * Subcomponent for LocationPermissionActivity. Its presenter uses the cached permission
     * manager built over the trip-utilities key-value store.
     */
    private final class LocationPermissionActivitySubcomponentImpl implements ActivityBindingModule_ContributesLocationPermissionActivity$rider_standardRelease.LocationPermissionActivitySubcomponent {
        private LocationPermissionActivitySubcomponentImpl(LocationPermissionActivity locationPermissionActivity) {
        }

        private LocationPermissionActivity injectLocationPermissionActivity(LocationPermissionActivity locationPermissionActivity) {
            LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(locationPermissionActivity, getLocationPermissionPresenter());
            CynenixBaseActivity_MembersInjector.injectConfigManager(locationPermissionActivity, (ConfigurationManager) DaggerAppComponent.this.provideConfigurationManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectFontProvider(locationPermissionActivity, (FontProvider) DaggerAppComponent.this.defaultFontProvider.get());
            CynenixBaseActivity_MembersInjector.injectPhraseManager(locationPermissionActivity, (PhraseManager) DaggerAppComponent.this.providesPhraseManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(locationPermissionActivity, (SecurityRulesEngine) DaggerAppComponent.this.provideSecurityRulesEngineModuleProvider.get());
            CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(locationPermissionActivity, (AccountManagerRepository) DaggerAppComponent.this.providesAccountManagerRepository$rider_standardReleaseProvider.get());
            CynenixBaseActivity_MembersInjector.injectSchedulerProvider(locationPermissionActivity, (SchedulerProvider) DaggerAppComponent.this.providerSchedulerProvider.get());
            CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(locationPermissionActivity, (RowOverridesRepository) DaggerAppComponent.this.providesRowOverridesRepositoryProvider.get());
            return locationPermissionActivity;
        }

        private LocationPermissionPresenter getLocationPermissionPresenter() {
            return new LocationPermissionPresenter((ConfigurationManager) DaggerAppComponent.this.provideConfigurationManagerProvider.get(), (PermissionManager) DaggerAppComponent.this.providePermissionModuleProvider.get(), (SchedulerProvider) DaggerAppComponent.this.providerSchedulerProvider.get());
        }

        @Override // dagger.android.AndroidInjector
        public void inject(LocationPermissionActivity locationPermissionActivity) {
            injectLocationPermissionActivity(locationPermissionActivity);
        }
    }

    private final class LocationPermissionActivitySubcomponentFactory implements ActivityBindingModule_ContributesLocationPermissionActivity$rider_standardRelease.LocationPermissionActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_ContributesLocationPermissionActivity$rider_standardRelease.LocationPermissionActivitySubcomponent create(LocationPermissionActivity locationPermissionActivity) {
            Preconditions.checkNotNull(locationPermissionActivity);
            return new LocationPermissionActivitySubcomponentImpl(locationPermissionActivity);
        }
    }

    /**
     * Subcomponent for EncryptionSetupFailActivity. Its presenter and the interactor it holds both
     * take the cached encryption setup module.
     */
    private final class EncryptionSetupFailActivitySubcomponentImpl implements ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_standardRelease.EncryptionSetupFailActivitySubcomponent {
        private EncryptionSetupFailActivitySubcomponentImpl(EncryptionSetupFailActivity encryptionSetupFailActivity) {
        }

        private EncryptionSetupFailActivity injectEncryptionSetupFailActivity(EncryptionSetupFailActivity encryptionSetupFailActivity) {
            LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(encryptionSetupFailActivity, getEncryptionSetupFailPresenter());
            CynenixBaseActivity_MembersInjector.injectConfigManager(encryptionSetupFailActivity, (ConfigurationManager) DaggerAppComponent.this.provideConfigurationManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectFontProvider(encryptionSetupFailActivity, (FontProvider) DaggerAppComponent.this.defaultFontProvider.get());
            CynenixBaseActivity_MembersInjector.injectPhraseManager(encryptionSetupFailActivity, (PhraseManager) DaggerAppComponent.this.providesPhraseManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(encryptionSetupFailActivity, (SecurityRulesEngine) DaggerAppComponent.this.provideSecurityRulesEngineModuleProvider.get());
            CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(encryptionSetupFailActivity, (AccountManagerRepository) DaggerAppComponent.this.providesAccountManagerRepository$rider_standardReleaseProvider.get());
            CynenixBaseActivity_MembersInjector.injectSchedulerProvider(encryptionSetupFailActivity, (SchedulerProvider) DaggerAppComponent.this.providerSchedulerProvider.get());
            CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(encryptionSetupFailActivity, (RowOverridesRepository) DaggerAppComponent.this.providesRowOverridesRepositoryProvider.get());
            return encryptionSetupFailActivity;
        }

        /**
         * Passes the cached setup module directly, and again inside a new
         * FirstLaunchSetupInteractor, so both references point to one object.
         */
        private EncryptionSetupFailPresenter getEncryptionSetupFailPresenter() {
            return new EncryptionSetupFailPresenter((ConfigurationManager) DaggerAppComponent.this.provideConfigurationManagerProvider.get(), (EncryptionSetupModule) DaggerAppComponent.this.providesEncryptionSetupModuleImplementationProvider.get(), (AppIdManager) DaggerAppComponent.this.providerAppIdManagerProvider.get(), getFirstLaunchSetupInteractor(), (SchedulerProvider) DaggerAppComponent.this.providerSchedulerProvider.get());
        }

        /**
         * The same construction SplashActivity's subcomponent uses: setup module, scheduler and
         * first-launch setup repository.
         */
        private FirstLaunchSetupInteractor getFirstLaunchSetupInteractor() {
            return new FirstLaunchSetupInteractor((EncryptionSetupModule) DaggerAppComponent.this.providesEncryptionSetupModuleImplementationProvider.get(), (SchedulerProvider) DaggerAppComponent.this.providerSchedulerProvider.get(), (FirstLaunchSetupModule) DaggerAppComponent.this.providesFirstLaunchSetupRepositoryProvider.get());
        }

        @Override // dagger.android.AndroidInjector
        public void inject(EncryptionSetupFailActivity encryptionSetupFailActivity) {
            injectEncryptionSetupFailActivity(encryptionSetupFailActivity);
        }
    }

    private final class EncryptionSetupFailActivitySubcomponentFactory implements ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_standardRelease.EncryptionSetupFailActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_standardRelease.EncryptionSetupFailActivitySubcomponent create(EncryptionSetupFailActivity encryptionSetupFailActivity) {
            Preconditions.checkNotNull(encryptionSetupFailActivity);
            return new EncryptionSetupFailActivitySubcomponentImpl(encryptionSetupFailActivity);
        }
    }

    /**
     * Subcomponent for AddSmartBenefitsActivity. Its presenter takes the configuration, scheduler,
     * phrase manager and payment-methods module.
     */
    private final class AddSmartBenefitsActivitySubcomponentImpl implements ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_standardRelease.AddSmartBenefitsActivitySubcomponent {
        private AddSmartBenefitsActivitySubcomponentImpl(AddSmartBenefitsActivity addSmartBenefitsActivity) {
        }

        private AddSmartBenefitsActivity injectAddSmartBenefitsActivity(AddSmartBenefitsActivity addSmartBenefitsActivity) {
            LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(addSmartBenefitsActivity, getAddSmartBenefitsPresenter());
            CynenixBaseActivity_MembersInjector.injectConfigManager(addSmartBenefitsActivity, (ConfigurationManager) DaggerAppComponent.this.provideConfigurationManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectFontProvider(addSmartBenefitsActivity, (FontProvider) DaggerAppComponent.this.defaultFontProvider.get());
            CynenixBaseActivity_MembersInjector.injectPhraseManager(addSmartBenefitsActivity, (PhraseManager) DaggerAppComponent.this.providesPhraseManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(addSmartBenefitsActivity, (SecurityRulesEngine) DaggerAppComponent.this.provideSecurityRulesEngineModuleProvider.get());
            CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(addSmartBenefitsActivity, (AccountManagerRepository) DaggerAppComponent.this.providesAccountManagerRepository$rider_standardReleaseProvider.get());
            CynenixBaseActivity_MembersInjector.injectSchedulerProvider(addSmartBenefitsActivity, (SchedulerProvider) DaggerAppComponent.this.providerSchedulerProvider.get());
            CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(addSmartBenefitsActivity, (RowOverridesRepository) DaggerAppComponent.this.providesRowOverridesRepositoryProvider.get());
            return addSmartBenefitsActivity;
        }

        private AddSmartBenefitsPresenter getAddSmartBenefitsPresenter() {
            return new AddSmartBenefitsPresenter((ConfigurationManager) DaggerAppComponent.this.provideConfigurationManagerProvider.get(), (SchedulerProvider) DaggerAppComponent.this.providerSchedulerProvider.get(), (PhraseManager) DaggerAppComponent.this.providesPhraseManagerProvider.get(), (PaymentMethodsModule) DaggerAppComponent.this.providesPaymentMethodsModuleProvider.get());
        }

        @Override // dagger.android.AndroidInjector
        public void inject(AddSmartBenefitsActivity addSmartBenefitsActivity) {
            injectAddSmartBenefitsActivity(addSmartBenefitsActivity);
        }
    }

    private final class AddSmartBenefitsActivitySubcomponentFactory implements ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_standardRelease.AddSmartBenefitsActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_standardRelease.AddSmartBenefitsActivitySubcomponent create(AddSmartBenefitsActivity addSmartBenefitsActivity) {
            Preconditions.checkNotNull(addSmartBenefitsActivity);
            return new AddSmartBenefitsActivitySubcomponentImpl(addSmartBenefitsActivity);
        }
    }

    /**
     * Subcomponent for PromoCodesActivity. Its presenter receives the promo-code module built on
     * the OAuth user account service.
     */
    private final class PromoCodesActivitySubcomponentImpl implements ActivityBindingModule_ContributesPromoCodesActivity$rider_standardRelease.PromoCodesActivitySubcomponent {
        private PromoCodesActivitySubcomponentImpl(PromoCodesActivity promoCodesActivity) {
        }

        private PromoCodesActivity injectPromoCodesActivity(PromoCodesActivity promoCodesActivity) {
            LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(promoCodesActivity, getPromoCodesPresenter());
            CynenixBaseActivity_MembersInjector.injectConfigManager(promoCodesActivity, (ConfigurationManager) DaggerAppComponent.this.provideConfigurationManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectFontProvider(promoCodesActivity, (FontProvider) DaggerAppComponent.this.defaultFontProvider.get());
            CynenixBaseActivity_MembersInjector.injectPhraseManager(promoCodesActivity, (PhraseManager) DaggerAppComponent.this.providesPhraseManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(promoCodesActivity, (SecurityRulesEngine) DaggerAppComponent.this.provideSecurityRulesEngineModuleProvider.get());
            CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(promoCodesActivity, (AccountManagerRepository) DaggerAppComponent.this.providesAccountManagerRepository$rider_standardReleaseProvider.get());
            CynenixBaseActivity_MembersInjector.injectSchedulerProvider(promoCodesActivity, (SchedulerProvider) DaggerAppComponent.this.providerSchedulerProvider.get());
            CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(promoCodesActivity, (RowOverridesRepository) DaggerAppComponent.this.providesRowOverridesRepositoryProvider.get());
            return promoCodesActivity;
        }

        private PromoCodesPresenter getPromoCodesPresenter() {
            return new PromoCodesPresenter((ConfigurationManager) DaggerAppComponent.this.provideConfigurationManagerProvider.get(), (SchedulerProvider) DaggerAppComponent.this.providerSchedulerProvider.get(), (PhraseManager) DaggerAppComponent.this.providesPhraseManagerProvider.get(), (PromoCodeModule) DaggerAppComponent.this.providePromoCodeModuleProvider.get());
        }

        @Override // dagger.android.AndroidInjector
        public void inject(PromoCodesActivity promoCodesActivity) {
            injectPromoCodesActivity(promoCodesActivity);
        }
    }

    private final class PromoCodesActivitySubcomponentFactory implements ActivityBindingModule_ContributesPromoCodesActivity$rider_standardRelease.PromoCodesActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_ContributesPromoCodesActivity$rider_standardRelease.PromoCodesActivitySubcomponent create(PromoCodesActivity promoCodesActivity) {
            Preconditions.checkNotNull(promoCodesActivity);
            return new PromoCodesActivitySubcomponentImpl(promoCodesActivity);
        }
    }

    private final class RaToMa1UpgradeTourActivitySubcomponentFactory implements ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_standardRelease.RaToMa1UpgradeTourActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_standardRelease.RaToMa1UpgradeTourActivitySubcomponent create(RaToMa1UpgradeTourActivity raToMa1UpgradeTourActivity) {
            Preconditions.checkNotNull(raToMa1UpgradeTourActivity);
            return new RaToMa1UpgradeTourActivitySubcomponentImpl(raToMa1UpgradeTourActivity);
        }
    }

  private final class TimeTravelerViolationActivitySubcomponentFactory implements ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_standardRelease.TimeTravelerViolationActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_standardRelease.TimeTravelerViolationActivitySubcomponent create(TimeTravelerViolationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TimeTravelerViolationActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for NewFeatureOnboardingActivity. Its presenter reads the same cached onboarding
   * repository used by the display engines in login, create-account and splash.
   */
  private final class NewFeatureOnboardingActivitySubcomponentImpl implements ActivityBindingModule_ContributesNewFeatureOnboardingActivity$rider_standardRelease.NewFeatureOnboardingActivitySubcomponent {
    private NewFeatureOnboardingActivitySubcomponentImpl(NewFeatureOnboardingActivity activity) {


    }

    private NewFeatureOnboardingPresenter getNewFeatureOnboardingPresenter() {
      return new NewFeatureOnboardingPresenter(DaggerAppComponent.this.provideConfigurationManagerProvider.get(), DaggerAppComponent.this.providerSchedulerProvider.get(), DaggerAppComponent.this.provideNewFeatureOnboardingProvider.get());
    }

    @Override
    public void inject(NewFeatureOnboardingActivity activity) {
      injectNewFeatureOnboardingActivity(activity);
    }

    private NewFeatureOnboardingActivity injectNewFeatureOnboardingActivity(NewFeatureOnboardingActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getNewFeatureOnboardingPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, DaggerAppComponent.this.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, DaggerAppComponent.this.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, DaggerAppComponent.this.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, DaggerAppComponent.this.provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, DaggerAppComponent.this.providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, DaggerAppComponent.this.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  private final class NewFeatureOnboardingActivitySubcomponentFactory implements ActivityBindingModule_ContributesNewFeatureOnboardingActivity$rider_standardRelease.NewFeatureOnboardingActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributesNewFeatureOnboardingActivity$rider_standardRelease.NewFeatureOnboardingActivitySubcomponent create(NewFeatureOnboardingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewFeatureOnboardingActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for PhoneHomeActivity. Its presenter combines the encryption client state,
   * insecure store, security rules engine and account manager repository.
   */
  private final class PhoneHomeActivitySubcomponentImpl implements ActivityBindingModule_ContributesPhoneHomeActivity$rider_standardRelease.PhoneHomeActivitySubcomponent {
    private PhoneHomeActivitySubcomponentImpl(PhoneHomeActivity activity) {


    }

    /**
     * The client state comes from the ToznyClient chain, while the insecure store is the cached
     * object that both encryption clients were built with.
     */
    private PhoneHomePresenter getPhoneHomePresenter() {
      return new PhoneHomePresenter(DaggerAppComponent.this.provideConfigurationManagerProvider.get(), DaggerAppComponent.this.providesEncryptionClientStateProvider.get(), DaggerAppComponent.this.providesInsecureStoreProvider.get(), DaggerAppComponent.this.provideSecurityRulesEngineModuleProvider.get(), DaggerAppComponent.this.providesAccountManagerRepository$rider_standardReleaseProvider.get(), DaggerAppComponent.this.providerSchedulerProvider.get());
    }

    @Override
    public void inject(PhoneHomeActivity activity) {
      injectPhoneHomeActivity(activity);
    }

    private PhoneHomeActivity injectPhoneHomeActivity(PhoneHomeActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getPhoneHomePresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, DaggerAppComponent.this.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, DaggerAppComponent.this.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, DaggerAppComponent.this.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, DaggerAppComponent.this.provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, DaggerAppComponent.this.providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, DaggerAppComponent.this.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  private final class PhoneHomeActivitySubcomponentFactory implements ActivityBindingModule_ContributesPhoneHomeActivity$rider_standardRelease.PhoneHomeActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributesPhoneHomeActivity$rider_standardRelease.PhoneHomeActivitySubcomponent create(PhoneHomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PhoneHomeActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for UpdateYourAppActivity, whose presenter needs only the configuration manager.
   */
  private final class UpdateYourAppActivitySubcomponentImpl implements ActivityBindingModule_ContributesUpdateYourAppActivity$rider_standardRelease.UpdateYourAppActivitySubcomponent {
    private UpdateYourAppActivitySubcomponentImpl(UpdateYourAppActivity activity) {


    }

    private UpdateYourAppPresenter getUpdateYourAppPresenter() {
      return new UpdateYourAppPresenter(DaggerAppComponent.this.provideConfigurationManagerProvider.get());
    }

    @Override
    public void inject(UpdateYourAppActivity activity) {
      injectUpdateYourAppActivity(activity);
    }

    private UpdateYourAppActivity injectUpdateYourAppActivity(UpdateYourAppActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getUpdateYourAppPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, DaggerAppComponent.this.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, DaggerAppComponent.this.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, DaggerAppComponent.this.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, DaggerAppComponent.this.provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, DaggerAppComponent.this.providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, DaggerAppComponent.this.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  private final class UpdateYourAppActivitySubcomponentFactory implements ActivityBindingModule_ContributesUpdateYourAppActivity$rider_standardRelease.UpdateYourAppActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributesUpdateYourAppActivity$rider_standardRelease.UpdateYourAppActivitySubcomponent create(UpdateYourAppActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UpdateYourAppActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for FlashPassActivity. It is the only one here that builds interactors and
   * injects members beyond the CynenixBaseActivity set.
   */
  private final class FlashPassActivitySubcomponentImpl implements ActivityBindingModule_ContributesFlashPassActivity$rider_standardRelease.FlashPassActivitySubcomponent {
    private FlashPassActivitySubcomponentImpl(FlashPassActivity activity) {


    }

    /**
     * A new interactor over the cached phone-home repository, built once per presenter.
     */
    private GetPhoneHomeTimeInteractor getGetPhoneHomeTimeInteractor() {
      return new GetPhoneHomeTimeInteractor(DaggerAppComponent.this.providesPhoneHomeRepositoryProvider.get());
    }

    /**
     * Reads ticket animations through the cached animation repository.
     */
    private GetTicketAnimationForTicketInteractor getGetTicketAnimationForTicketInteractor() {
      return new GetTicketAnimationForTicketInteractor(DaggerAppComponent.this.provideTicketAnimationRepositoryProvider.get());
    }

    /**
     * Looks up tickets through the cached TicketRepository.
     */
    private GetTicketsByIdInteractor getGetTicketsByIdInteractor() {
      return new GetTicketsByIdInteractor(DaggerAppComponent.this.provideTicketRepositoryProvider.get());
    }

    /**
     * Reads security codes through the cached security-code repository.
     */
    private GetCurrentSecurityCodeInteractor getGetCurrentSecurityCodeInteractor() {
      return new GetCurrentSecurityCodeInteractor(DaggerAppComponent.this.provideTicketSecurityCodeRepositoryProvider.get());
    }

    /**
     * Eleven arguments: four interactors built here and seven cached providers, among them the
     * payload factory that no other subcomponent uses.
     */
    private FlashPassPresenter getFlashPassPresenter() {
      return new FlashPassPresenter(DaggerAppComponent.this.provideConfigurationManagerProvider.get(), DaggerAppComponent.this.providerAppIdManagerProvider.get(), getGetPhoneHomeTimeInteractor(), DaggerAppComponent.this.providerSchedulerProvider.get(), getGetTicketAnimationForTicketInteractor(), DaggerAppComponent.this.providesLocationManagerProvider.get(), getGetTicketsByIdInteractor(), getGetCurrentSecurityCodeInteractor(), DaggerAppComponent.this.provideTicketActionRepositoryProvider.get(), DaggerAppComponent.this.providesDeviceUtilsProvider.get(), DaggerAppComponent.this.provideTicketPayloadFactoryProvider.get());
    }

    /**
     * The activity's TicketDataLookup is built on its own, with a separate getDisplayItemModule
     * call.
     */
    private TicketDataLookup getTicketDataLookup() {
      return new TicketDataLookup(DaggerAppComponent.this.provideConfigurationManagerProvider.get(), DaggerAppComponent.this.providesPhraseManagerProvider.get(), DaggerAppComponent.this.defaultFontProvider.get(), DaggerAppComponent.this.providesCurrencyFormatterProvider.get(), DaggerAppComponent.this.getDisplayItemModule());
    }

    @Override
    public void inject(FlashPassActivity activity) {
      injectFlashPassActivity(activity);
    }

    private FlashPassActivity injectFlashPassActivity(FlashPassActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getFlashPassPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, DaggerAppComponent.this.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, DaggerAppComponent.this.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, DaggerAppComponent.this.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, DaggerAppComponent.this.provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, DaggerAppComponent.this.providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, DaggerAppComponent.this.providesRowOverridesRepositoryProvider.get());
      // FlashPass-specific members follow the base set: the cached contactless manager and device
      // utils, and a new TicketDataLookup.
      FlashPassActivity_MembersInjector.injectContactlessService(instance, DaggerAppComponent.this.providesContactlessManagerProvider.get());
      FlashPassActivity_MembersInjector.injectTicketDataLookup(instance, getTicketDataLookup());
      FlashPassActivity_MembersInjector.injectDeviceUtils(instance, DaggerAppComponent.this.providesDeviceUtilsProvider.get());
      return instance;
    }
  }

  private final class FlashPassActivitySubcomponentFactory implements ActivityBindingModule_ContributesFlashPassActivity$rider_standardRelease.FlashPassActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributesFlashPassActivity$rider_standardRelease.FlashPassActivitySubcomponent create(
        FlashPassActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FlashPassActivitySubcomponentImpl(activity);
    }
  }

  private final class RetrieveTicketsActivitySubcomponentFactory implements ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_standardRelease.RetrieveTicketsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_standardRelease.RetrieveTicketsActivitySubcomponent create(
        RetrieveTicketsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RetrieveTicketsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for RetrieveTicketsActivity. Its presenter uses two new ticket interactors, and
   * the activity receives its own TicketDataLookup.
   */
  private final class RetrieveTicketsActivitySubcomponentImpl implements ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_standardRelease.RetrieveTicketsActivitySubcomponent {
    private RetrieveTicketsActivitySubcomponentImpl(RetrieveTicketsActivity activity) {

    }

    /**
     * Calls the outer getDisplayItemModule, since this class declares no method of that name; each
     * call gives a separate lookup.
     */
    private TicketDataLookup getTicketDataLookup() {
      return new TicketDataLookup(DaggerAppComponent.this.provideConfigurationManagerProvider.get(), DaggerAppComponent.this.providesPhraseManagerProvider.get(), DaggerAppComponent.this.defaultFontProvider.get(), DaggerAppComponent.this.providesCurrencyFormatterProvider.get(), getDisplayItemModule());
    }

    private GetRetrieveTicketsInteractor getGetRetrieveTicketsInteractor() {
      return new GetRetrieveTicketsInteractor(DaggerAppComponent.this.provideTicketRepositoryProvider.get());
    }

    /**
     * Marks tickets retrievable using the ticket repository, app-id manager and phone-home
     * repository.
     */
    private MarkTicketsAsRetrievableInteractor getMarkTicketsAsRetrievableInteractor() {
      return new MarkTicketsAsRetrievableInteractor(DaggerAppComponent.this.provideTicketRepositoryProvider.get(), DaggerAppComponent.this.providerAppIdManagerProvider.get(), DaggerAppComponent.this.providesPhoneHomeRepositoryProvider.get());
    }

    private RetrieveTicketsPresenter getRetrieveTicketsPresenter() {
      return new RetrieveTicketsPresenter(DaggerAppComponent.this.provideConfigurationManagerProvider.get(), getGetRetrieveTicketsInteractor(), getMarkTicketsAsRetrievableInteractor(), DaggerAppComponent.this.providesPhraseManagerProvider.get(), DaggerAppComponent.this.providerSchedulerProvider.get());
    }

    @Override
    public void inject(RetrieveTicketsActivity activity) {
      injectRetrieveTicketsActivity(activity);
    }

    private RetrieveTicketsActivity injectRetrieveTicketsActivity(
        RetrieveTicketsActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getRetrieveTicketsPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, DaggerAppComponent.this.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, DaggerAppComponent.this.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, DaggerAppComponent.this.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, DaggerAppComponent.this.provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, DaggerAppComponent.this.providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, DaggerAppComponent.this.providesRowOverridesRepositoryProvider.get());
      // The lookup set here is built independently of the presenter, which holds no lookup.
      RetrieveTicketsActivity_MembersInjector.injectTicketDataLookup(instance, getTicketDataLookup());
      return instance;
    }
  }

  private final class PurchaseHistoryActivitySubcomponentFactory implements ActivityBindingModule_ContributesPurchaseHistoryActivity$rider_standardRelease.PurchaseHistoryActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributesPurchaseHistoryActivity$rider_standardRelease.PurchaseHistoryActivitySubcomponent create(
        PurchaseHistoryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PurchaseHistoryActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for PurchaseHistoryActivity. One injection builds two TicketDataLookup objects,
   * one inside the interactor and one for the activity field.
   */
  private final class PurchaseHistoryActivitySubcomponentImpl implements ActivityBindingModule_ContributesPurchaseHistoryActivity$rider_standardRelease.PurchaseHistoryActivitySubcomponent {
    private PurchaseHistoryActivitySubcomponentImpl(PurchaseHistoryActivity activity) {

    }

    private TicketDataLookup getTicketDataLookup() {
      return new TicketDataLookup(DaggerAppComponent.this.provideConfigurationManagerProvider.get(), DaggerAppComponent.this.providesPhraseManagerProvider.get(), DaggerAppComponent.this.defaultFontProvider.get(), DaggerAppComponent.this.providesCurrencyFormatterProvider.get(), getDisplayItemModule());
    }

    /**
     * Builds from the context, order and catalog repositories and a new TicketDataLookup.
     */
    private PurchaseHistoryInteractor getPurchaseHistoryInteractor() {
      return new PurchaseHistoryInteractor(DaggerAppComponent.this.providesContextProvider.get(), DaggerAppComponent.this.provideOrderRepositoryProvider.get(), DaggerAppComponent.this.provideCatalogRepositoryProvider.get(), getTicketDataLookup());
    }

    /**
     * Combines the new history interactor with the cached scheduler, configuration manager and
     * checkout module.
     */
    private PurchaseHistoryPresenter getPurchaseHistoryPresenter() {
      return new PurchaseHistoryPresenter(getPurchaseHistoryInteractor(), DaggerAppComponent.this.providerSchedulerProvider.get(), DaggerAppComponent.this.provideConfigurationManagerProvider.get(), DaggerAppComponent.this.providesCheckoutModuleProvider.get());
    }

    @Override
    public void inject(PurchaseHistoryActivity activity) {
      injectPurchaseHistoryActivity(activity);
    }

    private PurchaseHistoryActivity injectPurchaseHistoryActivity(
        PurchaseHistoryActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getPurchaseHistoryPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, DaggerAppComponent.this.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, DaggerAppComponent.this.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, DaggerAppComponent.this.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, DaggerAppComponent.this.provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, DaggerAppComponent.this.providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, DaggerAppComponent.this.providesRowOverridesRepositoryProvider.get());
      PurchaseHistoryActivity_MembersInjector.injectTicketDataLookup(instance, getTicketDataLookup());
      return instance;
    }
  }

  private final class ProductCheckoutActivitySubcomponentFactory implements ActivityBindingModule_ContributesProductCheckoutActivity$rider_standardRelease.ProductCheckoutActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributesProductCheckoutActivity$rider_standardRelease.ProductCheckoutActivitySubcomponent create(
        ProductCheckoutActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProductCheckoutActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for ProductCheckoutActivity. It builds three payment interactors, two of them
   * with braintree managers from separate direct module calls.
   */
  private final class ProductCheckoutActivitySubcomponentImpl implements ActivityBindingModule_ContributesProductCheckoutActivity$rider_standardRelease.ProductCheckoutActivitySubcomponent {
    private ProductCheckoutActivitySubcomponentImpl(ProductCheckoutActivity activity) {

    }

    private TicketDataLookup getTicketDataLookup() {
      return new TicketDataLookup(DaggerAppComponent.this.provideConfigurationManagerProvider.get(), DaggerAppComponent.this.providesPhraseManagerProvider.get(), DaggerAppComponent.this.defaultFontProvider.get(), DaggerAppComponent.this.providesCurrencyFormatterProvider.get(), getDisplayItemModule());
    }

    /**
     * Clears the default payment through the cached payment repository.
     */
    private ClearUserDefaultPaymentInteractor getClearUserDefaultPaymentInteractor() {
      return new ClearUserDefaultPaymentInteractor(DaggerAppComponent.this.providePaymentRepositoryProvider.get());
    }

    /**
     * Takes the payment repository, the cached payment configuration and a braintree manager from
     * its own module call.
     */
    private GetGooglePayTokenizationParametersInteractor getGetGooglePayTokenizationParametersInteractor() {
      return new GetGooglePayTokenizationParametersInteractor(DaggerAppComponent.this.providePaymentRepositoryProvider.get(), DaggerAppComponent.this.providePaymentAssetProvider.get(), PaymentDaggerModule_ProvideBraintreeManagerFactory.provideBraintreeManager(DaggerAppComponent.this.paymentDaggerModule));
    }

    /**
     * Takes the payment repository and another braintree manager from a second module call.
     */
    private GetGooglePayTokenInteractor getGetGooglePayTokenInteractor() {
      return new GetGooglePayTokenInteractor(DaggerAppComponent.this.providePaymentRepositoryProvider.get(), PaymentDaggerModule_ProvideBraintreeManagerFactory.provideBraintreeManager(DaggerAppComponent.this.paymentDaggerModule));
    }

    /**
     * Thirteen arguments: the three interactors built here and ten cached providers. The order
     * must match the presenter constructor.
     */
    private ProductCheckoutPresenter getProductCheckoutPresenter() {
      return new ProductCheckoutPresenter(DaggerAppComponent.this.provideConfigurationManagerProvider.get(), DaggerAppComponent.this.providesPhraseManagerProvider.get(), DaggerAppComponent.this.providerSchedulerProvider.get(), getClearUserDefaultPaymentInteractor(), DaggerAppComponent.this.providesUserSecuritySettingsModuleProvider.get(), DaggerAppComponent.this.providesUserModuleProvider.get(), getGetGooglePayTokenizationParametersInteractor(), getGetGooglePayTokenInteractor(), DaggerAppComponent.this.provideGooglePayManagerProvider.get(), DaggerAppComponent.this.provideFeatureManagerProvider.get(), DaggerAppComponent.this.providesCheckoutModuleProvider.get(), DaggerAppComponent.this.providesCurrencyFormatterProvider.get(), DaggerAppComponent.this.providesBiometricsModuleProvider.get());
    }

    @Override
    public void inject(ProductCheckoutActivity activity) {
      injectProductCheckoutActivity(activity);
    }

    private ProductCheckoutActivity injectProductCheckoutActivity(
        ProductCheckoutActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getProductCheckoutPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, DaggerAppComponent.this.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, DaggerAppComponent.this.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, DaggerAppComponent.this.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, DaggerAppComponent.this.provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, DaggerAppComponent.this.providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, DaggerAppComponent.this.providesRowOverridesRepositoryProvider.get());
      // After the base set, the activity receives a new TicketDataLookup, the cached ticket state
      // manager and the cached payment configuration provider.
      ProductCheckoutActivity_MembersInjector.injectTicketDataLookup(instance, getTicketDataLookup());
      ProductCheckoutActivity_MembersInjector.injectTicketStateManager(instance, DaggerAppComponent.this.provideTicketStateManagerProvider.get());
      ProductCheckoutActivity_MembersInjector.injectPaymentConfigurationProvider(instance, DaggerAppComponent.this.providePaymentAssetProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for TicketSelectionActivity. Its presenter takes the context, a network-status
   * provider from a direct AppModule call, configuration, scheduler and checkout module.
   */
  private final class TicketSelectionActivitySubcomponentImpl implements ActivityBindingModule_ContributesTicketSelectionActivity$rider_standardRelease.TicketSelectionActivitySubcomponent {
    private TicketSelectionActivitySubcomponentImpl(TicketSelectionActivity activity) {

    }

    /**
     * getNetworkStatusProvider resolves to the outer component's method, so each injection makes a
     * new AppModule call.
     */
    private TicketSelectionPresenter getTicketSelectionPresenter() {
      return new TicketSelectionPresenter(DaggerAppComponent.this.providesContextProvider.get(), getNetworkStatusProvider(), DaggerAppComponent.this.provideConfigurationManagerProvider.get(), DaggerAppComponent.this.providerSchedulerProvider.get(), DaggerAppComponent.this.providesCheckoutModuleProvider.get());
    }

    @Override
    public void inject(TicketSelectionActivity activity) {
      injectTicketSelectionActivity(activity);
    }

    /**
     * The presenter goes in first, then the seven CynenixBaseActivity members. The eight members
     * are independent setters, so their order carries no dependency. Every activity injector below
     * repeats the same seven base members with the same providers, so a new CynenixBaseActivity
     * dependency has to be added to each of them.
     */
    private TicketSelectionActivity injectTicketSelectionActivity(
        TicketSelectionActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getTicketSelectionPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  private final class TicketSelectionActivitySubcomponentFactory
      implements ActivityBindingModule_ContributesTicketSelectionActivity$rider_standardRelease.TicketSelectionActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributesTicketSelectionActivity$rider_standardRelease.TicketSelectionActivitySubcomponent create(
        TicketSelectionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TicketSelectionActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for ExpiredResetPasswordTokenActivity, whose presenter needs only the
   * configuration manager.
   */
  private final class ExpiredResetPasswordTokenActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesExpiredResetPasswordTokenActivity$rider_standardRelease.ExpiredResetPasswordTokenActivitySubcomponent {
    private ExpiredResetPasswordTokenPresenter getExpiredResetPasswordTokenPresenter() {
      return new ExpiredResetPasswordTokenPresenter(provideConfigurationManagerProvider.get());
    }

    private ExpiredResetPasswordTokenActivitySubcomponentImpl(
        ExpiredResetPasswordTokenActivity activity) {
    }

    @Override
    public void inject(ExpiredResetPasswordTokenActivity activity) {
      injectExpiredResetPasswordTokenActivity(activity);
    }

    private ExpiredResetPasswordTokenActivity injectExpiredResetPasswordTokenActivity(
        ExpiredResetPasswordTokenActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getExpiredResetPasswordTokenPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  private final class ExpiredResetPasswordTokenActivitySubcomponentFactory
      implements ActivityBindingModule_ContributesExpiredResetPasswordTokenActivity$rider_standardRelease.ExpiredResetPasswordTokenActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributesExpiredResetPasswordTokenActivity$rider_standardRelease.ExpiredResetPasswordTokenActivitySubcomponent create(
        ExpiredResetPasswordTokenActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ExpiredResetPasswordTokenActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for ResetPasswordActivity, reached through the ContributesNewPasswordActivity
   * factory. It builds a Validator and an interactor over UserRepository.
   */
  private final class ResetPasswordActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesNewPasswordActivity$rider_standardRelease.ResetPasswordActivitySubcomponent {
    private Validator getValidator() {
      return new Validator(providesLocalValidatorsRepositoryProvider.get());
    }

    /**
     * A new interactor per presenter, over the cached UserRepository.
     */
    private ResetPasswordInteractor getResetPasswordInteractor() {
      return new ResetPasswordInteractor(providesUserRepositoryProvider.get());
    }

    /**
     * Argument order is validator, configuration, interactor, scheduler, phrase manager and row
     * overrides; it differs from ForgotPasswordPresenter's order, so check each constructor
     * separately.
     */
    private ResetPasswordPresenter getResetPasswordPresenter() {
      return new ResetPasswordPresenter(getValidator(), provideConfigurationManagerProvider.get(), getResetPasswordInteractor(), providerSchedulerProvider.get(), providesPhraseManagerProvider.get(), providesRowOverridesRepositoryProvider.get());
    }

    private ResetPasswordActivitySubcomponentImpl(ResetPasswordActivity activity) {
    }

    @Override
    public void inject(ResetPasswordActivity activity) {
      injectResetPasswordActivity(activity);
    }

    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getResetPasswordPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  private final class ResetPasswordActivitySubcomponentFactory
      implements ActivityBindingModule_ContributesNewPasswordActivity$rider_standardRelease.ResetPasswordActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributesNewPasswordActivity$rider_standardRelease.ResetPasswordActivitySubcomponent create(
        ResetPasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ResetPasswordActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for ForgotPasswordActivity, reached through the ContributesResetPasswordActivity
   * factory. It builds a Validator and a forgot-password interactor.
   */
  private final class ForgotPasswordActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesResetPasswordActivity$rider_standardRelease.ForgotPasswordActivitySubcomponent {
    private Validator getValidator() {
      return new Validator(providesLocalValidatorsRepositoryProvider.get());
    }

    private ForgotPasswordInteractor getForgotPasswordInteractor() {
      return new ForgotPasswordInteractor(providesUserRepositoryProvider.get());
    }

    /**
     * Here configuration comes first and the interactor last, the reverse of
     * ResetPasswordPresenter's placement.
     */
    private ForgotPasswordPresenter getForgotPasswordPresenter() {
      return new ForgotPasswordPresenter(provideConfigurationManagerProvider.get(), getValidator(), providesPhraseManagerProvider.get(), providesRowOverridesRepositoryProvider.get(), providerSchedulerProvider.get(), getForgotPasswordInteractor());
    }

    private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivity activity) {
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getForgotPasswordPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  private final class ForgotPasswordActivitySubcomponentFactory
      implements ActivityBindingModule_ContributesResetPasswordActivity$rider_standardRelease.ForgotPasswordActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributesResetPasswordActivity$rider_standardRelease.ForgotPasswordActivitySubcomponent create(
        ForgotPasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ForgotPasswordActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for PayPalDetailsActivity. Its presenter takes only the cached payment
   * configuration provider.
   */
  private final class PayPalDetailsActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesPayPalDetailsActivity$rider_standardRelease.PayPalDetailsActivitySubcomponent {
    private PayPalDetailsActivityPresenter getPayPalDetailsActivityPresenter() {
      return new PayPalDetailsActivityPresenter(providePaymentAssetProvider.get());
    }

    private PayPalDetailsActivitySubcomponentImpl(PayPalDetailsActivity activity) {
    }

    @Override
    public void inject(PayPalDetailsActivity activity) {
      injectPayPalDetailsActivity(activity);
    }

    private PayPalDetailsActivity injectPayPalDetailsActivity(PayPalDetailsActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getPayPalDetailsActivityPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  private final class PayPalDetailsActivitySubcomponentFactory
      implements ActivityBindingModule_ContributesPayPalDetailsActivity$rider_standardRelease.PayPalDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributesPayPalDetailsActivity$rider_standardRelease.PayPalDetailsActivitySubcomponent create(
        PayPalDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PayPalDetailsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for PaymentSelectionForSplitActivity. It builds the same
   * PaymentListActivityPresenter as the purchase-selection and payment-list activities.
   */
  private final class PaymentSelectionForSplitActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesPaymentSelectionForSplitActivity$rider_standardRelease.PaymentSelectionForSplitActivitySubcomponent {
    private PaymentSelectionForSplitActivitySubcomponentImpl(
        PaymentSelectionForSplitActivity activity) {
    }

    /**
     * Reads the user's default payment through the cached payment repository; a new interactor per
     * presenter.
     */
    private GetUserDefaultPaymentInteractor getGetUserDefaultPaymentInteractor() {
      return new GetUserDefaultPaymentInteractor(providePaymentRepositoryProvider.get());
    }

    /**
     * Same five inputs as in the purchase-selection and payment-list subcomponents, so all three
     * activities get presenters wired identically.
     */
    private PaymentListActivityPresenter getPaymentListActivityPresenter() {
      return new PaymentListActivityPresenter(provideConfigurationManagerProvider.get(), getGetUserDefaultPaymentInteractor(), providerSchedulerProvider.get(), providesCheckoutModuleProvider.get(), providesPaymentMethodsModuleProvider.get());
    }

    @Override
    public void inject(PaymentSelectionForSplitActivity activity) {
      injectPaymentSelectionForSplitActivity(activity);
    }
    private PaymentSelectionForSplitActivitySubcomponentImpl(PaymentSelectionForSplitActivity activity) {
    }

    // Uses the component-level presenter factory method.
    private PaymentSelectionForSplitActivity injectPaymentSelectionForSplitActivity(
        PaymentSelectionForSplitActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getPaymentListActivityPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, DaggerAppComponent.this.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, DaggerAppComponent.this.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, DaggerAppComponent.this.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, DaggerAppComponent.this.provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, DaggerAppComponent.this.providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, DaggerAppComponent.this.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  private final class PaymentSelectionForSplitActivitySubcomponentFactory implements ActivityBindingModule_ContributesPaymentSelectionForSplitActivity$rider_standardRelease.PaymentSelectionForSplitActivitySubcomponent.Factory {
    /**
     * Private constructor, but the outer class can still call it, since nested private members are
     * reachable within the enclosing class; initialize creates it this way.
     */
    private PaymentSelectionForSplitActivitySubcomponentFactory() {
    }

    @Override
    public ActivityBindingModule_ContributesPaymentSelectionForSplitActivity$rider_standardRelease.PaymentSelectionForSplitActivitySubcomponent create(
        PaymentSelectionForSplitActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PaymentSelectionForSplitActivitySubcomponentImpl(activity);
    }
  }

  private final class PaymentSelectionForPurchaseActivitySubcomponentFactory implements ActivityBindingModule_ContributesPaymentSelectionForPurchaseActivity$rider_standardRelease.PaymentSelectionForPurchaseActivitySubcomponent.Factory {
    private PaymentSelectionForPurchaseActivitySubcomponentFactory() {
    }

    @Override
    public ActivityBindingModule_ContributesPaymentSelectionForPurchaseActivity$rider_standardRelease.PaymentSelectionForPurchaseActivitySubcomponent create(
        PaymentSelectionForPurchaseActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PaymentSelectionForPurchaseActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for PaymentSelectionForPurchaseActivity. Its presenter matches the
   * split-selection one argument for argument.
   */
  private final class PaymentSelectionForPurchaseActivitySubcomponentImpl implements ActivityBindingModule_ContributesPaymentSelectionForPurchaseActivity$rider_standardRelease.PaymentSelectionForPurchaseActivitySubcomponent {
    private PaymentSelectionForPurchaseActivitySubcomponentImpl(
        PaymentSelectionForPurchaseActivity activity) {
    }

    /**
     * The interactor method is declared after this one, and Java allows that; the call builds a
     * new interactor over the payment repository.
     */
    private PaymentListActivityPresenter getPaymentListActivityPresenter() {
      return new PaymentListActivityPresenter(DaggerAppComponent.this.provideConfigurationManagerProvider.get(), getGetUserDefaultPaymentInteractor(), DaggerAppComponent.this.providerSchedulerProvider.get(), DaggerAppComponent.this.providesCheckoutModuleProvider.get(), DaggerAppComponent.this.providesPaymentMethodsModuleProvider.get());
    }

    private GetUserDefaultPaymentInteractor getGetUserDefaultPaymentInteractor() {
      return new GetUserDefaultPaymentInteractor(DaggerAppComponent.this.providePaymentRepositoryProvider.get());
    }

    @Override
    public void inject(PaymentSelectionForPurchaseActivity activity) {
      injectPaymentSelectionForPurchaseActivity(activity);
    }

    private PaymentSelectionForPurchaseActivity injectPaymentSelectionForPurchaseActivity(
        PaymentSelectionForPurchaseActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getPaymentListActivityPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, DaggerAppComponent.this.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, DaggerAppComponent.this.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, DaggerAppComponent.this.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, DaggerAppComponent.this.provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, DaggerAppComponent.this.providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, DaggerAppComponent.this.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  private final class PaymentListActivitySubcomponentFactory implements ActivityBindingModule_ContributesPaymentListActivity$rider_standardRelease.PaymentListActivitySubcomponent.Factory {
    private PaymentListActivitySubcomponentFactory() {
    }

    @Override
    public ActivityBindingModule_ContributesPaymentListActivity$rider_standardRelease.PaymentListActivitySubcomponent create(
        PaymentListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PaymentListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for PaymentListActivity, wired the same way as the two payment-selection
   * activities.
   */
  private final class PaymentListActivitySubcomponentImpl implements ActivityBindingModule_ContributesPaymentListActivity$rider_standardRelease.PaymentListActivitySubcomponent {
    private PaymentListActivitySubcomponentImpl(PaymentListActivity activity) {
    }

    private PaymentListActivityPresenter getPaymentListActivityPresenter() {
      return new PaymentListActivityPresenter(DaggerAppComponent.this.provideConfigurationManagerProvider.get(), getGetUserDefaultPaymentInteractor(), DaggerAppComponent.this.providerSchedulerProvider.get(), DaggerAppComponent.this.providesCheckoutModuleProvider.get(), DaggerAppComponent.this.providesPaymentMethodsModuleProvider.get());
    }

    private GetUserDefaultPaymentInteractor getGetUserDefaultPaymentInteractor() {
      return new GetUserDefaultPaymentInteractor(DaggerAppComponent.this.providePaymentRepositoryProvider.get());
    }

    @Override
    public void inject(PaymentListActivity activity) {
      injectPaymentListActivity(activity);
    }

    private PaymentListActivity injectPaymentListActivity(PaymentListActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getPaymentListActivityPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, DaggerAppComponent.this.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, DaggerAppComponent.this.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, DaggerAppComponent.this.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, DaggerAppComponent.this.provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, DaggerAppComponent.this.providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, DaggerAppComponent.this.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  private final class SplitPaymentActivitySubcomponentFactory implements ActivityBindingModule_ContributesSplitPaymentActivity$rider_standardRelease.SplitPaymentActivitySubcomponent.Factory {
    private SplitPaymentActivitySubcomponentFactory() {
    }

    @Override
    public ActivityBindingModule_ContributesSplitPaymentActivity$rider_standardRelease.SplitPaymentActivitySubcomponent create(
        SplitPaymentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplitPaymentActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for SplitPaymentActivity. Its presenter takes a new default-payment interactor
   * and the cached checkout module.
   */
  private final class SplitPaymentActivitySubcomponentImpl implements ActivityBindingModule_ContributesSplitPaymentActivity$rider_standardRelease.SplitPaymentActivitySubcomponent {
    private SplitPaymentActivitySubcomponentImpl(SplitPaymentActivity activity) {
    }

    private GetUserDefaultPaymentInteractor getGetUserDefaultPaymentInteractor() {
      return new GetUserDefaultPaymentInteractor(DaggerAppComponent.this.providePaymentRepositoryProvider.get());
    }

    /**
     * Arguments: configuration, scheduler, the new interactor and the checkout module that the
     * payment-selection presenters also share.
     */
    private SplitPaymentPresenter getSplitPaymentPresenter() {
      return new SplitPaymentPresenter(DaggerAppComponent.this.provideConfigurationManagerProvider.get(), DaggerAppComponent.this.providerSchedulerProvider.get(), getGetUserDefaultPaymentInteractor(), DaggerAppComponent.this.providesCheckoutModuleProvider.get());
    }

    @Override
    public void inject(SplitPaymentActivity activity) {
      injectSplitPaymentActivity(activity);
    }

    private SplitPaymentActivity injectSplitPaymentActivity(SplitPaymentActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getSplitPaymentPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, DaggerAppComponent.this.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, DaggerAppComponent.this.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, DaggerAppComponent.this.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, DaggerAppComponent.this.provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, DaggerAppComponent.this.providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, DaggerAppComponent.this.providesRowOverridesRepositoryProvider.get());
      // After the base set, the activity receives the cached currency formatter and payment
      // configuration provider.
      SplitPaymentActivity_MembersInjector.injectCurrencyFormatter(instance, DaggerAppComponent.this.providesCurrencyFormatterProvider.get());
      SplitPaymentActivity_MembersInjector.injectPaymentConfigurationProvider(instance, DaggerAppComponent.this.providePaymentAssetProvider.get());
      return instance;
    }
  }

  private final class CreditCardPurchaseActivitySubcomponentFactory implements ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_standardRelease.CreditCardPurchaseActivitySubcomponent.Factory {
    private CreditCardPurchaseActivitySubcomponentFactory() {
    }

    @Override
    public ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_standardRelease.CreditCardPurchaseActivitySubcomponent create(
        CreditCardPurchaseActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CreditCardPurchaseActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for CreditCardPurchaseActivity. Its presenter is the same
   * CreditCardContainerPresenter type CreditCardActivity uses, built from the configuration
   * manager alone.
   */
  private final class CreditCardPurchaseActivitySubcomponentImpl implements ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_standardRelease.CreditCardPurchaseActivitySubcomponent {
    private CreditCardPurchaseActivitySubcomponentImpl(CreditCardPurchaseActivity activity) {
    }

    private CreditCardContainerPresenter getCreditCardContainerPresenter() {
      return new CreditCardContainerPresenter(DaggerAppComponent.this.provideConfigurationManagerProvider.get());
    }

    @Override
    public void inject(CreditCardPurchaseActivity activity) {
      injectCreditCardPurchaseActivity(activity);
    }

    private CreditCardPurchaseActivity injectCreditCardPurchaseActivity(
        CreditCardPurchaseActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getCreditCardContainerPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, DaggerAppComponent.this.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, DaggerAppComponent.this.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, DaggerAppComponent.this.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, DaggerAppComponent.this.provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, DaggerAppComponent.this.providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, DaggerAppComponent.this.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for CreditCardActivity, reached through the ContributesAddPaymentActivity
   * factory.
   */
  private final class CreditCardActivitySubcomponentImpl implements ActivityBindingModule_ContributesAddPaymentActivity$rider_standardRelease.CreditCardActivitySubcomponent {
    private CreditCardActivitySubcomponentImpl(CreditCardActivity activity) {
    }

    private CreditCardContainerPresenter getCreditCardContainerPresenter() {
      return new CreditCardContainerPresenter(DaggerAppComponent.this.provideConfigurationManagerProvider.get());
    }

    @Override
    public void inject(CreditCardActivity activity) {
      injectCreditCardActivity(activity);
    }

    private CreditCardActivity injectCreditCardActivity(CreditCardActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getCreditCardContainerPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, DaggerAppComponent.this.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, DaggerAppComponent.this.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, DaggerAppComponent.this.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, DaggerAppComponent.this.provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, DaggerAppComponent.this.providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, DaggerAppComponent.this.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  private final class CreditCardActivitySubcomponentFactory implements ActivityBindingModule_ContributesAddPaymentActivity$rider_standardRelease.CreditCardActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributesAddPaymentActivity$rider_standardRelease.CreditCardActivitySubcomponent create(CreditCardActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CreditCardActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for SecuritySettingsActivity. Its presenter combines user repository, security
   * settings module and biometrics provider with configuration, font and scheduler.
   */
  private final class SecuritySettingsActivitySubcomponentImpl implements ActivityBindingModule_ContributeSecSettingsActivity$rider_standardRelease.SecuritySettingsActivitySubcomponent {
    private SecuritySettingsActivitySubcomponentImpl(SecuritySettingsActivity activity) {
    }

    private SecuritySettingsPresenter getSecuritySettingsPresenter() {
      return new SecuritySettingsPresenter(provideConfigurationManagerProvider.get(), defaultFontProvider.get(), providesUserRepositoryProvider.get(), providerSchedulerProvider.get(), providesUserSecuritySettingsModuleProvider.get(), providesBiometricsModuleProvider.get());
    }

    @Override
    public void inject(SecuritySettingsActivity activity) {
      injectSecuritySettingsActivity(activity);
    }

    private SecuritySettingsActivity injectSecuritySettingsActivity(SecuritySettingsActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getSecuritySettingsPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  private final class SecuritySettingsActivitySubcomponentFactory implements ActivityBindingModule_ContributeSecSettingsActivity$rider_standardRelease.SecuritySettingsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeSecSettingsActivity$rider_standardRelease.SecuritySettingsActivitySubcomponent create(SecuritySettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SecuritySettingsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for ChangePasswordActivity. It is the only presenter here that receives UserDao
   * directly as well as an interactor over UserRepository.
   */
  private final class ChangePasswordActivitySubcomponentImpl implements ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_standardRelease.ChangePasswordActivitySubcomponent {
    private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivity activity) {
    }

    private ChangePasswordInteractor getChangePasswordInteractor() {
      return new ChangePasswordInteractor(providesUserRepositoryProvider.get());
    }

    private Validator getValidator() {
      return new Validator(providesLocalValidatorsRepositoryProvider.get());
    }

    /**
     * Seven arguments: the new interactor, UserDao, scheduler, configuration, phrase manager, a
     * new Validator and row overrides.
     */
    private ChangePasswordPresenter getChangePasswordPresenter() {
      return new ChangePasswordPresenter(getChangePasswordInteractor(), providesUserDaoProvider.get(), providerSchedulerProvider.get(), provideConfigurationManagerProvider.get(), providesPhraseManagerProvider.get(), getValidator(), providesRowOverridesRepositoryProvider.get());
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }

    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getChangePasswordPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  private final class ChangePasswordActivitySubcomponentFactory implements ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_standardRelease.ChangePasswordActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_standardRelease.ChangePasswordActivitySubcomponent create(ChangePasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChangePasswordActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for ReducedFareIdActivity. Its presenter takes the configuration manager,
   * scheduler and user module.
   */
  private final class ReducedFareIdActivitySubcomponentImpl implements ActivityBindingModule_ContributeAddReducedFareIdActivityInjector$rider_standardRelease.ReducedFareIdActivitySubcomponent {
    private ReducedFareIdActivitySubcomponentImpl(ReducedFareIdActivity activity) {
    }

    private ReducedFareIdPresenter getReducedFareIdPresenter() {
      return new ReducedFareIdPresenter(provideConfigurationManagerProvider.get(), providerSchedulerProvider.get(), providesUserModuleProvider.get());
    }

    @Override
    public void inject(ReducedFareIdActivity activity) {
      injectReducedFareIdActivity(activity);
    }

    private ReducedFareIdActivity injectReducedFareIdActivity(ReducedFareIdActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getReducedFareIdPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  private final class ReducedFareIdActivitySubcomponentFactory implements ActivityBindingModule_ContributeAddReducedFareIdActivityInjector$rider_standardRelease.ReducedFareIdActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeAddReducedFareIdActivityInjector$rider_standardRelease.ReducedFareIdActivitySubcomponent create(ReducedFareIdActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReducedFareIdActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for UpdateInfoActivity. It builds an email-uniqueness interactor and a Validator,
   * and sets one extra activity member.
   */
  private final class UpdateInfoActivitySubcomponentImpl implements ActivityBindingModule_ContributeUpdateInfoActivityInjector$rider_standardRelease.UpdateInfoActivitySubcomponent {
    private UpdateInfoActivitySubcomponentImpl(UpdateInfoActivity activity) {
    }

    /**
     * The uniqueness check reads the configuration manager and UserRepository;
     * CreateAccountActivity builds the same interactor.
     */
    private DetermineIfEmailAddressIsUniqueInteractor getDetermineIfEmailAddressIsUniqueInteractor() {
      return new DetermineIfEmailAddressIsUniqueInteractor(provideConfigurationManagerProvider.get(), providesUserRepositoryProvider.get());
    }

    private Validator getValidator() {
      return new Validator(providesLocalValidatorsRepositoryProvider.get());
    }

    /**
     * Seven arguments including the two objects built here; the configuration manager is the same
     * cached instance set on the activity twice.
     */
    private UpdateInfoPresenter getUpdateInfoPresenter() {
      return new UpdateInfoPresenter(providesPhraseManagerProvider.get(), provideConfigurationManagerProvider.get(), providesUserModuleProvider.get(), providerSchedulerProvider.get(), getDetermineIfEmailAddressIsUniqueInteractor(), getValidator(), providesRowOverridesRepositoryProvider.get());
    }

    @Override
    public void inject(UpdateInfoActivity activity) {
      injectUpdateInfoActivity(activity);
    }

    private UpdateInfoActivity injectUpdateInfoActivity(UpdateInfoActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getUpdateInfoPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, providesRowOverridesRepositoryProvider.get());
      // This assigns UpdateInfoActivity's own configuration field, which is separate from the
      // CynenixBaseActivity one set at line 218. Dropping it would leave that field unset.
      UpdateInfoActivity_MembersInjector.injectConfigurationManager(instance, provideConfigurationManagerProvider.get());
      return instance;
    }
  }

  private final class UpdateInfoActivitySubcomponentFactory implements ActivityBindingModule_ContributeUpdateInfoActivityInjector$rider_standardRelease.UpdateInfoActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeUpdateInfoActivityInjector$rider_standardRelease.UpdateInfoActivitySubcomponent create(UpdateInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UpdateInfoActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for AttributionsActivity, whose presenter needs only the configuration manager.
   */
  private final class AttributionsActivitySubcomponentImpl implements ActivityBindingModule_ContributeLicenseActivityInjector$rider_standardRelease.AttributionsActivitySubcomponent {
    private AttributionsActivitySubcomponentImpl(AttributionsActivity activity) {
    }

    private AttributionsPresenter getAttributionsPresenter() {
      return new AttributionsPresenter(provideConfigurationManagerProvider.get());
    }

    @Override
    public void inject(AttributionsActivity activity) {
      injectAttributionsActivity(activity);
    }

    private AttributionsActivity injectAttributionsActivity(AttributionsActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getAttributionsPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  private final class AttributionsActivitySubcomponentFactory implements ActivityBindingModule_ContributeLicenseActivityInjector$rider_standardRelease.AttributionsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeLicenseActivityInjector$rider_standardRelease.AttributionsActivitySubcomponent create(AttributionsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AttributionsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for AboutUsActivity. Its presenter reads the configuration manager and device
   * utils.
   */
  private final class AboutUsActivitySubcomponentImpl implements ActivityBindingModule_ContributeAboutUsActivityInjector$rider_standardRelease.AboutUsActivitySubcomponent {
    private AboutUsActivitySubcomponentImpl(AboutUsActivity activity) {
    }

    private AboutUsPresenter getAboutUsPresenter() {
      return new AboutUsPresenter(provideConfigurationManagerProvider.get(), providesDeviceUtilsProvider.get());
    }

    @Override
    public void inject(AboutUsActivity activity) {
      injectAboutUsActivity(activity);
    }

    private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getAboutUsPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  private final class AboutUsActivitySubcomponentFactory implements ActivityBindingModule_ContributeAboutUsActivityInjector$rider_standardRelease.AboutUsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeAboutUsActivityInjector$rider_standardRelease.AboutUsActivitySubcomponent create(AboutUsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AboutUsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for CreateAccountActivity. It builds a uniqueness interactor, an onboarding
   * display engine and a Validator for its presenter.
   */
  private final class CreateAccountActivitySubcomponentImpl implements ActivityBindingModule_ContributeCreateActivityInjector$rider_standardRelease.CreateAccountActivitySubcomponent {
    private CreateAccountActivitySubcomponentImpl(CreateAccountActivity activity) {
    }

    private DetermineIfEmailAddressIsUniqueInteractor getDetermineIfEmailAddressIsUniqueInteractor() {
      return new DetermineIfEmailAddressIsUniqueInteractor(provideConfigurationManagerProvider.get(),providesUserRepositoryProvider.get());
    }

    /**
     * Wraps the cached onboarding repository, the same one login and splash display engines read.
     */
    private NewFeatureOnboardingDisplayEngine getNewFeatureOnboardingDisplayEngine() {
      return new NewFeatureOnboardingDisplayEngine(provideNewFeatureOnboardingProvider.get());
    }

    private Validator getValidator() {
      return new Validator(providesLocalValidatorsRepositoryProvider.get());
    }

    /**
     * Eight arguments; the interactor, display engine and Validator are new per injection, the
     * rest are cached.
     */
    private CreateAccountPresenter getCreateAccountPresenter() {
      return new CreateAccountPresenter(providesPhraseManagerProvider.get(),provideConfigurationManagerProvider.get(),providerSchedulerProvider.get(),providesUserModuleProvider.get(),getDetermineIfEmailAddressIsUniqueInteractor(),getNewFeatureOnboardingDisplayEngine(),getValidator(),providesRowOverridesRepositoryProvider.get());
    }

    @Override
    public void inject(CreateAccountActivity activity) {
      injectCreateAccountActivity(activity);
    }

    private CreateAccountActivity injectCreateAccountActivity(CreateAccountActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getCreateAccountPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, providesRowOverridesRepositoryProvider.get());
      // After the base set, the activity also gets the cached permission primer check, as
      // LoginActivity does.
      CreateAccountActivity_MembersInjector.injectPermissionPrimerCheck(instance, providesPermissionPrimerCheckProvider.get());
      return instance;
    }
  }

  private final class CreateAccountActivitySubcomponentFactory implements ActivityBindingModule_ContributeCreateActivityInjector$rider_standardRelease.CreateAccountActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeCreateActivityInjector$rider_standardRelease.CreateAccountActivitySubcomponent create(CreateAccountActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CreateAccountActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for WebViewActivity. Its presenter takes the configuration manager and the cached
   * permission manager.
   */
  private final class WebViewActivitySubcomponentImpl implements ActivityBindingModule_ContributeWebViewActivity$rider_standardRelease.WebViewActivitySubcomponent {
    private WebViewActivitySubcomponentImpl(WebViewActivity activity) {
    }

    private WebViewPresenter getWebViewPresenter() {
      return new WebViewPresenter(provideConfigurationManagerProvider.get(),providePermissionModuleProvider.get());
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getWebViewPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  private final class WebViewActivitySubcomponentFactory implements ActivityBindingModule_ContributeWebViewActivity$rider_standardRelease.WebViewActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeWebViewActivity$rider_standardRelease.WebViewActivitySubcomponent create(WebViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WebViewActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for LoginActivity. It builds the presenter with the most arguments in this
   * component, fifteen.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityBindingModule_ContributeLoginActivity$rider_standardRelease.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity activity) {
    }

    private NewFeatureOnboardingDisplayEngine getNewFeatureOnboardingDisplayEngine() {
      return new NewFeatureOnboardingDisplayEngine(provideNewFeatureOnboardingProvider.get());
    }

    private Validator getValidator() {
      return new Validator(providesLocalValidatorsRepositoryProvider.get());
    }

    /**
     * Combines a new display engine and Validator with thirteen cached providers, among them
     * ticket, order, payment, action, phone-home and external security storage repositories.
     */
    private LoginPresenter getLoginPresenter() {
      return new LoginPresenter(providesPhraseManagerProvider.get(),provideConfigurationManagerProvider.get(),providerSchedulerProvider.get(),provideTicketRepositoryProvider.get(),provideOrderRepositoryProvider.get(),providePaymentRepositoryProvider.get(),providesCheckoutModuleProvider.get(),providesUserModuleProvider.get(),providesExternalSecurityStorageRepositoryProvider.get(),getNewFeatureOnboardingDisplayEngine(),provideTicketActionRepositoryProvider.get(),providesPhoneHomeRepositoryProvider.get(),providerAppIdManagerProvider.get(),getValidator(),providesRowOverridesRepositoryProvider.get());
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, providesRowOverridesRepositoryProvider.get());
      // LoginActivity's extra member after the base set is the permission primer check.
      LoginActivity_MembersInjector.injectPermissionPrimerCheck(instance, providesPermissionPrimerCheckProvider.get());
      return instance;
    }
  }

  private final class LoginActivitySubcomponentFactory implements ActivityBindingModule_ContributeLoginActivity$rider_standardRelease.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeLoginActivity$rider_standardRelease.LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for SplashActivity, the one activity injector here that sets none of the
   * CynenixBaseActivity members.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityBindingModule_ContributeSplashActivity$rider_standardRelease.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity activity) {
    }

    /**
     * Same construction as in EncryptionSetupFailActivity's subcomponent, sharing the cached setup
     * module and first-launch repository.
     */
    private FirstLaunchSetupInteractor getFirstLaunchSetupInteractor() {
      return new FirstLaunchSetupInteractor(providesEncryptionSetupModuleImplementationProvider.get(),providerSchedulerProvider.get(),providesFirstLaunchSetupRepositoryProvider.get());
    }

    private NewFeatureOnboardingDisplayEngine getNewFeatureOnboardingDisplayEngine() {
      return new NewFeatureOnboardingDisplayEngine(provideNewFeatureOnboardingProvider.get());
    }

    /**
     * A new delay interactor over the cached scheduler.
     */
    private DelayInteractor getDelayInteractor() {
      return new DelayInteractor(providerSchedulerProvider.get());
    }

    /**
     * Ten arguments: three objects built here and cached providers, among them the upgrade
     * orchestrator that no other subcomponent takes.
     */
    private SplashPresenter getSplashPresenter() {
      return new SplashPresenter(provideConfigurationManagerProvider.get(),provideFeatureManagerProvider.get(),getFirstLaunchSetupInteractor(),getNewFeatureOnboardingDisplayEngine(),provideSecurityRulesEngineModuleProvider.get(),providerSchedulerProvider.get(),getDelayInteractor(),dataUpgradeOrchestratorProvider.get(),providerAppIdManagerProvider.get(),providesUserModuleProvider.get());
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Only the presenter and the third-party manager are set; this activity receives no
     * configuration manager, font provider or security rules engine.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getSplashPresenter());
      SplashActivity_MembersInjector.injectThirdPartyManager(instance, providesThirdPartyManagerProvider.get());
      return instance;
    }
  }

  private final class SplashActivitySubcomponentFactory
      implements ActivityBindingModule_ContributeSplashActivity$rider_standardRelease.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeSplashActivity$rider_standardRelease.SplashActivitySubcomponent create(
        SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  private final class NavigationActivitySubcomponentFactory
      implements ActivityBindingModule_ContributeAgencyNavigationActivity$rider_standardRelease.NavigationActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeAgencyNavigationActivity$rider_standardRelease.NavigationActivitySubcomponent create(
        NavigationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NavigationActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for NavigationActivity. It builds two ticketing-state interactors over the same
   * account manager and order repositories.
   */
  private final class NavigationActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeAgencyNavigationActivity$rider_standardRelease.NavigationActivitySubcomponent {
    private NavigationActivitySubcomponentImpl(NavigationActivity navigationActivity) {}

    /**
     * Reads navigation state from the cached account manager repository and order repository.
     */
    private GetTicketingNavigationStateInteractor getGetTicketingNavigationStateInteractor() {
      return new GetTicketingNavigationStateInteractor(
          DaggerAppComponent.this
              .providesAccountManagerRepository$rider_standardReleaseProvider
              .get(),
          provideOrderRepositoryProvider.get());
    }

    /**
     * Takes the same two repositories as the get interactor, so both interactors work on shared
     * state.
     */
    private RefreshTicketingNavigationStateInteractor
        getRefreshTicketingNavigationStateInteractor() {
      return new RefreshTicketingNavigationStateInteractor(
          DaggerAppComponent.this
              .providesAccountManagerRepository$rider_standardReleaseProvider
              .get(),
          provideOrderRepositoryProvider.get());
    }

    /**
     * Eight arguments, including both new interactors, the rate-app module that only this
     * presenter takes, and the checkout module.
     */
    private NavigationPresenter getNavigationPresenter() {
      return new NavigationPresenter(
          provideConfigurationManagerProvider.get(),
          provideFeatureManagerProvider.get(),
          defaultFontProvider.get(),
          providerSchedulerProvider.get(),
          getGetTicketingNavigationStateInteractor(),
          getRefreshTicketingNavigationStateInteractor(),
          provideRateAppModuleProvider.get(),
          providesCheckoutModuleProvider.get());
    }

    @Override
    public void inject(NavigationActivity activity) {
      injectNavigationActivity(activity);
    }

    private NavigationActivity injectNavigationActivity(NavigationActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, getNavigationPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance,
          DaggerAppComponent.this
              .providesAccountManagerRepository$rider_standardReleaseProvider
              .get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, providesRowOverridesRepositoryProvider.get());
      // NavigationActivity's extra member after the base set is the cached contactless manager.
      NavigationActivity_MembersInjector.injectContactlessService(
          instance, providesContactlessManagerProvider.get());
      return instance;
    }
  }

  /**
   * Collects modules before build. Each setter rejects null with NullPointerException and returns
   * the builder for chaining; calling a setter twice keeps the later module.
   */
  public static final class Builder {
    /**
     * Starts null. build() replaces most of these with new default instances, but appModule,
     * environmentDaggerModule and trackingDaggerModule must be supplied.
     */
    private AppModule appModule;

    private CatalogDaggerModule catalogDaggerModule;

    private CheckoutDaggerModule checkoutDaggerModule;

    private CommonUtilityDaggerModule commonUtilityDaggerModule;

    private ConfigurationDaggerModule configurationDaggerModule;

    private ContactlessDaggerModule contactlessDaggerModule;

    private EncryptionClientDaggerModule encryptionClientDaggerModule;

    private EncryptionEngineModule encryptionEngineModule;

    private EnvironmentDaggerModule environmentDaggerModule;

    private FirstLaunchDaggerModule firstLaunchDaggerModule;

    private LayoutsDaggerModule layoutsDaggerModule;

    private OAuthNetworkModule oAuthNetworkModule;

    private OrderHistoryDaggerModule orderHistoryDaggerModule;

    private PaymentDaggerModule paymentDaggerModule;

    private PhraseDaggerModule phraseDaggerModule;

    private PurchaseDaggerModule purchaseDaggerModule;

    private PushMessagingDaggerModule pushMessagingDaggerModule;

    private RiderNetworkBindingDaggerModule riderNetworkBindingDaggerModule;

    private SecurityDaggerModule securityDaggerModule;

    private TicketDaggerModule ticketDaggerModule;

    private ThirdPartyDaggerModule thirdPartyDaggerModule;

    private TrackingDaggerModule trackingDaggerModule;

    private TripUtilitiesDaggerModule tripUtilitiesDaggerModule;

    private UpgradeDaggerModule upgradeDaggerModule;

    private UserDaggerModule userDaggerModule;

    private UserSecuritySettingDaggerModule userSecuritySettingDaggerModule;

    private VariantDaggerModule variantDaggerModule;

    private Builder() {}

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder catalogDaggerModule(CatalogDaggerModule catalogDaggerModule) {
      this.catalogDaggerModule = Preconditions.checkNotNull(catalogDaggerModule);
      return this;
    }

    public Builder checkoutDaggerModule(CheckoutDaggerModule checkoutDaggerModule) {
      this.checkoutDaggerModule = Preconditions.checkNotNull(checkoutDaggerModule);
      return this;
    }

    public Builder commonUtilityDaggerModule(CommonUtilityDaggerModule commonUtilityDaggerModule) {
      this.commonUtilityDaggerModule = Preconditions.checkNotNull(commonUtilityDaggerModule);
      return this;
    }

    public Builder configurationDaggerModule(ConfigurationDaggerModule configurationDaggerModule) {
      this.configurationDaggerModule = Preconditions.checkNotNull(configurationDaggerModule);
      return this;
    }

    public Builder contactlessDaggerModule(ContactlessDaggerModule contactlessDaggerModule) {
      this.contactlessDaggerModule = Preconditions.checkNotNull(contactlessDaggerModule);
      return this;
    }

    public Builder encryptionClientDaggerModule(
        EncryptionClientDaggerModule encryptionClientDaggerModule) {
      this.encryptionClientDaggerModule = Preconditions.checkNotNull(encryptionClientDaggerModule);
      return this;
    }

    public Builder encryptionEngineModule(EncryptionEngineModule encryptionEngineModule) {
      this.encryptionEngineModule = Preconditions.checkNotNull(encryptionEngineModule);
      return this;
    }

    public Builder environmentDaggerModule(EnvironmentDaggerModule environmentDaggerModule) {
      this.environmentDaggerModule = Preconditions.checkNotNull(environmentDaggerModule);
      return this;
    }

    public Builder firstLaunchDaggerModule(FirstLaunchDaggerModule firstLaunchDaggerModule) {
      this.firstLaunchDaggerModule = Preconditions.checkNotNull(firstLaunchDaggerModule);
      return this;
    }

    public Builder layoutsDaggerModule(LayoutsDaggerModule layoutsDaggerModule) {
      this.layoutsDaggerModule = Preconditions.checkNotNull(layoutsDaggerModule);
      return this;
    }

    public Builder oAuthNetworkModule(OAuthNetworkModule oAuthNetworkModule) {
      this.oAuthNetworkModule = Preconditions.checkNotNull(oAuthNetworkModule);
      return this;
    }

    public Builder orderHistoryDaggerModule(OrderHistoryDaggerModule orderHistoryDaggerModule) {
      this.orderHistoryDaggerModule = Preconditions.checkNotNull(orderHistoryDaggerModule);
      return this;
    }

    public Builder paymentDaggerModule(PaymentDaggerModule paymentDaggerModule) {
      this.paymentDaggerModule = Preconditions.checkNotNull(paymentDaggerModule);
      return this;
    }

    public Builder phraseDaggerModule(PhraseDaggerModule phraseDaggerModule) {
      this.phraseDaggerModule = Preconditions.checkNotNull(phraseDaggerModule);
      return this;
    }

    public Builder purchaseDaggerModule(PurchaseDaggerModule purchaseDaggerModule) {
      this.purchaseDaggerModule = Preconditions.checkNotNull(purchaseDaggerModule);
      return this;
    }

    public Builder pushMessagingDaggerModule(PushMessagingDaggerModule pushMessagingDaggerModule) {
      this.pushMessagingDaggerModule = Preconditions.checkNotNull(pushMessagingDaggerModule);
      return this;
    }

    public Builder riderNetworkBindingDaggerModule(
        RiderNetworkBindingDaggerModule riderNetworkBindingDaggerModule) {
      this.riderNetworkBindingDaggerModule =
          Preconditions.checkNotNull(riderNetworkBindingDaggerModule);
      return this;
    }

    public Builder securityDaggerModule(SecurityDaggerModule securityDaggerModule) {
      this.securityDaggerModule = Preconditions.checkNotNull(securityDaggerModule);
      return this;
    }

    public Builder ticketDaggerModule(TicketDaggerModule ticketDaggerModule) {
      this.ticketDaggerModule = Preconditions.checkNotNull(ticketDaggerModule);
      return this;
    }

    public Builder thirdPartyDaggerModule(ThirdPartyDaggerModule thirdPartyDaggerModule) {
      this.thirdPartyDaggerModule = Preconditions.checkNotNull(thirdPartyDaggerModule);
      return this;
    }

    public Builder trackingDaggerModule(TrackingDaggerModule trackingDaggerModule) {
      this.trackingDaggerModule = Preconditions.checkNotNull(trackingDaggerModule);
      return this;
    }

    public Builder tripUtilitiesDaggerModule(TripUtilitiesDaggerModule tripUtilitiesDaggerModule) {
      this.tripUtilitiesDaggerModule = Preconditions.checkNotNull(tripUtilitiesDaggerModule);
      return this;
    }

    public Builder upgradeDaggerModule(UpgradeDaggerModule upgradeDaggerModule) {
      this.upgradeDaggerModule = Preconditions.checkNotNull(upgradeDaggerModule);
      return this;
    }

    public Builder userDaggerModule(UserDaggerModule userDaggerModule) {
      this.userDaggerModule = Preconditions.checkNotNull(userDaggerModule);
      return this;
    }

    public Builder userSecuritySettingDaggerModule(
        UserSecuritySettingDaggerModule userSecuritySettingDaggerModule) {
      this.userSecuritySettingDaggerModule =
          Preconditions.checkNotNull(userSecuritySettingDaggerModule);
      return this;
    }

    public Builder variantDaggerModule(VariantDaggerModule variantDaggerModule) {
      this.variantDaggerModule = Preconditions.checkNotNull(variantDaggerModule);
      return this;
    }

    /**
     * Checks the required modules and creates defaults for the rest, then passes all twenty-seven
     * to the constructor in its parameter order. Reordering arguments of the same type is not
     * possible, but the order must match the constructor.
     */
    public AppComponent build() {
      // Throws IllegalStateException when appModule was never set, before any default module is
      // created.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // A module left unset is replaced by a new instance with its no-argument constructor. The
      // same pattern repeats for every optional module below.
      if (catalogDaggerModule == null) {
        this.catalogDaggerModule = new CatalogDaggerModule();
      }
      if (checkoutDaggerModule == null) {
        this.checkoutDaggerModule = new CheckoutDaggerModule();
      }
      if (commonUtilityDaggerModule == null) {
        this.commonUtilityDaggerModule = new CommonUtilityDaggerModule();
      }
      if (configurationDaggerModule == null) {
        this.configurationDaggerModule = new ConfigurationDaggerModule();
      }
      if (contactlessDaggerModule == null) {
        this.contactlessDaggerModule = new ContactlessDaggerModule();
      }
      if (encryptionClientDaggerModule == null) {
        this.encryptionClientDaggerModule = new EncryptionClientDaggerModule();
      }
      if (encryptionEngineModule == null) {
        this.encryptionEngineModule = new EncryptionEngineModule();
      }
      // Required module. For example, a builder given only appModule stops here with
      // IllegalStateException naming EnvironmentDaggerModule, because no default is created for
      // it.
      Preconditions.checkBuilderRequirement(environmentDaggerModule, EnvironmentDaggerModule.class);
      if (firstLaunchDaggerModule == null) {
        this.firstLaunchDaggerModule = new FirstLaunchDaggerModule();
      }
      if (layoutsDaggerModule == null) {
        this.layoutsDaggerModule = new LayoutsDaggerModule();
      }
      if (oAuthNetworkModule == null) {
        this.oAuthNetworkModule = new OAuthNetworkModule();
      }
      if (orderHistoryDaggerModule == null) {
        this.orderHistoryDaggerModule = new OrderHistoryDaggerModule();
      }
      if (paymentDaggerModule == null) {
        this.paymentDaggerModule = new PaymentDaggerModule();
      }
      if (phraseDaggerModule == null) {
        this.phraseDaggerModule = new PhraseDaggerModule();
      }
      if (purchaseDaggerModule == null) {
        this.purchaseDaggerModule = new PurchaseDaggerModule();
      }
      if (pushMessagingDaggerModule == null) {
        this.pushMessagingDaggerModule = new PushMessagingDaggerModule();
      }
      if (riderNetworkBindingDaggerModule == null) {
        this.riderNetworkBindingDaggerModule = new RiderNetworkBindingDaggerModule();
      }
      if (securityDaggerModule == null) {
        this.securityDaggerModule = new SecurityDaggerModule();
      }
      if (ticketDaggerModule == null) {
        this.ticketDaggerModule = new TicketDaggerModule();
      }
      if (thirdPartyDaggerModule == null) {
        this.thirdPartyDaggerModule = new ThirdPartyDaggerModule();
      }
      // Required as well: with appModule and environmentDaggerModule set but no tracking module,
      // build fails at this check.
      Preconditions.checkBuilderRequirement(trackingDaggerModule, TrackingDaggerModule.class);
      if (tripUtilitiesDaggerModule == null) {
        this.tripUtilitiesDaggerModule = new TripUtilitiesDaggerModule();
      }
      if (upgradeDaggerModule == null) {
        this.upgradeDaggerModule = new UpgradeDaggerModule();
      }
      if (userDaggerModule == null) {
        this.userDaggerModule = new UserDaggerModule();
      }
      if (userSecuritySettingDaggerModule == null) {
        this.userSecuritySettingDaggerModule = new UserSecuritySettingDaggerModule();
      }
      if (variantDaggerModule == null) {
        this.variantDaggerModule = new VariantDaggerModule();
      }
      // Every module passed here is non-null, since each was either checked as required or filled
      // with a default above.
      return new DaggerAppComponent(
          appModule,
          catalogDaggerModule,
          checkoutDaggerModule,
          commonUtilityDaggerModule,
          configurationDaggerModule,
          contactlessDaggerModule,
          encryptionClientDaggerModule,
          encryptionEngineModule,
          environmentDaggerModule,
          firstLaunchDaggerModule,
          layoutsDaggerModule,
          oAuthNetworkModule,
          orderHistoryDaggerModule,
          paymentDaggerModule,
          phraseDaggerModule,
          purchaseDaggerModule,
          pushMessagingDaggerModule,
          riderNetworkBindingDaggerModule,
          securityDaggerModule,
          ticketDaggerModule,
          thirdPartyDaggerModule,
          trackingDaggerModule,
          tripUtilitiesDaggerModule,
          upgradeDaggerModule,
          userDaggerModule,
          userSecuritySettingDaggerModule,
          variantDaggerModule);
    }
  }
}
