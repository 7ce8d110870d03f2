package com.cynenix.rider.di.app;
import com.cynenix.rider.common.di.CommonUtilityDaggerModule;
import com.cynenix.rider.di.CatalogDaggerModule;
import com.cynenix.rider.di.ConfigurationDaggerModule;
import com.cynenix.rider.di.ConfigurationDaggerModule_DefaultFontProviderFactory;
import com.cynenix.rider.di.ConfigurationDaggerModule_ProvideConfigurationManagerFactory;
import com.cynenix.rider.di.ConfigurationDaggerModule_ProvideConfigurationServiceFactory;
import com.cynenix.rider.di.ConfigurationDaggerModule_ProvideFeatureManagerFactory;
import com.cynenix.rider.di.ConfigurationDaggerModule_ProvidesConfigurationRepositoryFactory;
import com.cynenix.rider.di.EncryptionClientDaggerModule;
import com.cynenix.rider.di.EncryptionClientDaggerModule_ProvidesCynenixEncryptionClientFactory;
import com.cynenix.rider.di.EncryptionEngineModule;
import com.cynenix.rider.di.EncryptionEngineModule_ProvidesInsecureStoreFactory;
import com.cynenix.rider.di.EncryptionEngineModule_ProvidesRegistrationServiceFactory;
import com.cynenix.rider.di.EncryptionEngineModule_ProvidesSetupOrchestratorFactory;
import com.cynenix.rider.di.LayoutsDaggerModule;
import com.cynenix.rider.di.OAuthNetworkModule;
import com.cynenix.rider.di.OAuthNetworkModule_ProvideNoAuthRetrofitFactory;
import com.cynenix.rider.di.OAuthNetworkModule_ProvideRefreshServiceFactory;
import com.cynenix.rider.di.OAuthNetworkModule_ProvideUnencryptedRetrofitFactory;
import com.cynenix.rider.di.OAuthNetworkModule_ProvidesAccountManagerRepository$rider_standardReleaseFactory;
import com.cynenix.rider.di.PaymentDaggerModule;
import com.cynenix.rider.di.PaymentDaggerModule_ProvidesPaymentSQLiteDatabaseFactory;
import com.cynenix.rider.di.PhraseDaggerModule;
import com.cynenix.rider.di.PhraseDaggerModule_ProvidePhraseServiceFactory;
import com.cynenix.rider.di.PhraseDaggerModule_ProvidesPhraseManagerFactory;
import com.cynenix.rider.di.PhraseDaggerModule_ProvidesPhraseRepositoryFactory;
import com.cynenix.rider.di.TicketDaggerModule;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesLocationManagerFactory;
import com.cynenix.rider.di.TripUtilitiesDaggerModule;
import com.cynenix.rider.di.UpgradeDaggerModule;
import com.cynenix.rider.di.UpgradeDaggerModule_ProvideAppIdUpgraderFactory;
import com.cynenix.rider.di.UpgradeDaggerModule_ProvidesRa1ToMa1AppIdEventFactory;
import com.cynenix.rider.di.UpgradeDaggerModule_ProvidesRa2ToMa1AppIdEventFactory;
import com.cynenix.rider.di.UserDaggerModule;
import com.cynenix.rider.di.VariantDaggerModule;
import com.cynenix.rider.di.VariantDaggerModule_ProvidesTimberReportingTreeFactory;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeAboutUsActivityInjector$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeAddReducedFareIdActivityInjector$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeAgencyNavigationActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeBarcodeActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeCreateActivityInjector$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeLicenseActivityInjector$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeLoginActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeSecSettingsActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeSplashActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeUpdateInfoActivityInjector$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeWebViewActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAddPaymentActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesDeviceLockActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesExpiredResetPasswordTokenActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesFlashPassActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesLocationPermissionActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesNewFeatureOnboardingActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesNewPasswordActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPayPalDetailsActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPaymentListActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPaymentSelectionForPurchaseActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPaymentSelectionForSplitActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPhoneHomeActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesProductCheckoutActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPromoCodesActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPurchaseHistoryActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesResetPasswordActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesSplitPaymentActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesTicketSelectionActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesUpdateYourAppActivity$rider_standardRelease;
import com.cynenix.rider.di.broadcast.BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_standardRelease;
import com.cynenix.rider.di.checkout.CheckoutDaggerModule;
import com.cynenix.rider.di.contactless.ContactlessDaggerModule;
import com.cynenix.rider.di.fragment.FragmentBindingModule_BindAccountManagement$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesAddPaymentFragment$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesMyTicketsSignedOut$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesNoConnectionGlyphMessageFragment$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesPasswordDialog$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesPayPalDetailsFragment$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesPaymentListFragment$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesProductSelectionFragment$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesPurchaseCta$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesTicketHubListFragment$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesTripUtilitiesFragment$rider_standardRelease;
import com.cynenix.rider.di.service.ServiceBindingModule_BindDataSyncIntentService$rider_standardRelease;
import com.cynenix.rider.di.service.ServiceBindingModule_BindFirebaseCloudMessagingService$rider_standardRelease;
import com.cynenix.rider.environment.di.EnvironmentDaggerModule;
import com.cynenix.rider.environment.di.EnvironmentDaggerModule_ProvidesEnvironmentModuleFactory;
import com.cynenix.rider.eventtracking.di.TrackingDaggerModule;
import com.cynenix.rider.eventtracking.di.TrackingDaggerModule_ProvidesEventTrackersListFactory;
import com.cynenix.rider.ftux.di.FirstLaunchDaggerModule;
import com.cynenix.rider.purchase.di.PurchaseDaggerModule;
import com.cynenix.rider.pushmessaging.di.PushMessagingDaggerModule;
import com.cynenix.rider.security.di.SecurityDaggerModule;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesDeviceLockRepositoryFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesEncryptionModuleImplementationFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesMtsEncryptionModuleFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesPhoneHomeRepositoryFactory;
import com.cynenix.rider.thirdparty.di.ThirdPartyDaggerModule;
import com.cynenix.rider.thirdparty.di.ThirdPartyDaggerModule_ProvidesThirdPartyManagerFactory;
import com.cynenix.rider.tickethub.di.OrderHistoryDaggerModule;
import com.cynenix.rider.tickethub.di.OrderHistoryDaggerModule_ProvideOrderHistoryDaoFactory;
import com.cynenix.rider.upgrade.AppIdUpgrader;
import com.cynenix.rider.userSecuritySettings.di.UserSecuritySettingDaggerModule;
import com.cynenix.ui.font.FontProvider;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root component that wires every app-wide binding. Each singleton binding is wrapped in
 * DoubleCheck, so one instance lives for the life of this object. Bindings that are not wrapped
 * produce a new object on every get(). Activities, fragments, services and the broadcast receiver
 * get their own subcomponent factories, which reach back into this component for shared bindings.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Held as a DoubleCheck provider, so every caller shares the same upgrader. That upgrader holds
   * the same two upgrade events and the same scheduler provider.
   */
  private Provider<AppIdUpgrader> provideAppIdUpgraderProvider;

  /**
   * Shared font provider, scoped once per component through DoubleCheck. It is built from the
   * application context.
   */
  private Provider<FontProvider> defaultFontProvider;

  private Provider<ActivityBindingModule_ContributeLoginActivity$rider_standardRelease.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeCreateActivityInjector$rider_standardRelease.CreateAccountActivitySubcomponent.Factory> createAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeAboutUsActivityInjector$rider_standardRelease.AboutUsActivitySubcomponent.Factory> aboutUsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeLicenseActivityInjector$rider_standardRelease.AttributionsActivitySubcomponent.Factory> attributionsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_standardRelease.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesAddPaymentActivity$rider_standardRelease.CreditCardActivitySubcomponent.Factory> creditCardActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_standardRelease.CreditCardPurchaseActivitySubcomponent.Factory> creditCardPurchaseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesResetPasswordActivity$rider_standardRelease.ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesExpiredResetPasswordTokenActivity$rider_standardRelease.ExpiredResetPasswordTokenActivitySubcomponent.Factory> expiredResetPasswordTokenActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesFlashPassActivity$rider_standardRelease.FlashPassActivitySubcomponent.Factory> flashPassActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesDeviceLockActivity$rider_standardRelease.DeviceLockActivitySubcomponent.Factory> deviceLockActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesLocationPermissionActivity$rider_standardRelease.LocationPermissionActivitySubcomponent.Factory> locationPermissionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_standardRelease.EncryptionSetupFailActivitySubcomponent.Factory> encryptionSetupFailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_standardRelease.AddSmartBenefitsActivitySubcomponent.Factory> addSmartBenefitsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_standardRelease.DisplayOnlyFormActivitySubcomponent.Factory> displayOnlyFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeBarcodeActivity$rider_standardRelease.InCommBarcodeActivitySubcomponent.Factory> inCommBarcodeActivitySubcomponentFactoryProvider;

  private Provider<BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_standardRelease.LocaleChangedBroadcastReceiverSubcomponent.Factory> localeChangedBroadcastReceiverSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_BindAccountManagement$rider_standardRelease.AccountManagementFragmentSubcomponent.Factory> accountManagementFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ContributesAddPaymentFragment$rider_standardRelease.CreditCardFragmentSubcomponent.Factory> creditCardFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ContributesMyTicketsSignedOut$rider_standardRelease.MyTicketsLoggedOutFragmentSubcomponent.Factory> myTicketsLoggedOutFragmentSubcomponentFactoryProvider;

  private Provider<ServiceBindingModule_BindDataSyncIntentService$rider_standardRelease.DataSyncIntentServiceSubcomponent.Factory> dataSyncIntentServiceSubcomponentFactoryProvider;

  private Provider<ServiceBindingModule_BindFirebaseCloudMessagingService$rider_standardRelease.FirebaseCloudMessagingServiceSubcomponent.Factory> firebaseCloudMessagingServiceSubcomponentFactoryProvider;

  /**
   * Assigns every provider field once. Order matters: a factory's create() reads the field values
   * passed to it at that moment. A provider must therefore be assigned on an earlier line than any
   * line that hands it to another factory; otherwise that factory would capture null. Every module
   * argument is handed to the matching factory, so a module passed as null fails only when the
   * binding that uses it is first requested, or when create() checks its inputs.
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
    // The subcomponent factory providers come first because they depend on no other field. Each
    // anonymous Provider returns a fresh factory instance on every get(). These factories are not
    // cached, so no factory state is shared between two injections of the same screen.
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
    // The application context is the root of most bindings below. It is scoped with DoubleCheck so
    // that every consumer receives the same Context instance.
    this.providesContextProvider = DoubleCheck.provider(AppModule_ProvidesContextFactory.create(appModule));
    this.providesLocationManagerProvider = DoubleCheck.provider(TicketDaggerModule_ProvidesLocationManagerFactory.create(ticketDaggerModule, providesContextProvider));
    // The app id manager is built before the upgrade events and the header interceptor because
    // both take this provider as an input.
    this.providerAppIdManagerProvider = DoubleCheck.provider(AppModule_ProviderAppIdManagerFactory.create(appModule, providesContextProvider));
    this.providerSchedulerProvider = DoubleCheck.provider(AppModule_ProviderSchedulerProviderFactory.create(appModule));
    // Both upgrade events share the same context and app id manager providers. Because those are
    // DoubleCheck-scoped, the events operate on the same app id manager instance.
    this.providesRa1ToMa1AppIdEventProvider = DoubleCheck.provider(UpgradeDaggerModule_ProvidesRa1ToMa1AppIdEventFactory.create(upgradeDaggerModule, providesContextProvider, providerAppIdManagerProvider));
    this.providesRa2ToMa1AppIdEventProvider = DoubleCheck.provider(UpgradeDaggerModule_ProvidesRa2ToMa1AppIdEventFactory.create(upgradeDaggerModule, providesContextProvider, providerAppIdManagerProvider));
    // The upgrader needs the scheduler and both events. Those three fields must already be set on
    // the lines above before this create() call.
    this.provideAppIdUpgraderProvider = DoubleCheck.provider(UpgradeDaggerModule_ProvideAppIdUpgraderFactory.create(upgradeDaggerModule, providerSchedulerProvider, providesRa1ToMa1AppIdEventProvider, providesRa2ToMa1AppIdEventProvider));
    this.providesThirdPartyManagerProvider = DoubleCheck.provider(ThirdPartyDaggerModule_ProvidesThirdPartyManagerFactory.create(thirdPartyDaggerModule, providerSchedulerProvider));
    this.providesCrashReporterProvider = DoubleCheck.provider(AppModule_ProvidesCrashReporterFactory.create(appModule));
    // The reporting tree takes the scoped crash reporter. Any tree obtained here therefore reports
    // through the single crash reporter instance.
    this.providesTimberReportingTreeProvider = DoubleCheck.provider(VariantDaggerModule_ProvidesTimberReportingTreeFactory.create(variantDaggerModule, providesCrashReporterProvider));
    // The Stetho, logging, header and network-connection interceptors are not wrapped in
    // DoubleCheck. Each Retrofit that requests them gets its own interceptor instance, and so does
    // each other consumer.
    this.providesStethoInterceptor$rider_standardReleaseProvider = RiderNetworkBindingDaggerModule_ProvidesStethoInterceptor$rider_standardReleaseFactory.create(riderNetworkBindingDaggerModule);
    this.providesLoggingInterceptor$rider_standardReleaseProvider = RiderNetworkBindingDaggerModule_ProvidesLoggingInterceptor$rider_standardReleaseFactory.create(riderNetworkBindingDaggerModule);
    this.providesHeaderInterceptor$rider_standardReleaseProvider = RiderNetworkBindingDaggerModule_ProvidesHeaderInterceptor$rider_standardReleaseFactory.create(riderNetworkBindingDaggerModule, providerAppIdManagerProvider);
    // The network status provider is unscoped, unlike the context it reads from. A new status
    // provider is created per request.
    this.providesNetworkStatusProvider = AppModule_ProvidesNetworkStatusProviderFactory.create(appModule, providesContextProvider);
    this.providesNetworkConnectionInterceptor$rider_standardReleaseProvider = RiderNetworkBindingDaggerModule_ProvidesNetworkConnectionInterceptor$rider_standardReleaseFactory.create(riderNetworkBindingDaggerModule, providesNetworkStatusProvider);
    this.providesInsecureStoreProvider = DoubleCheck.provider(EncryptionEngineModule_ProvidesInsecureStoreFactory.create(encryptionEngineModule, providesContextProvider));
    // The environment module binding is unscoped. Each Retrofit built below asks for its own
    // instance.
    this.providesEnvironmentModuleProvider = EnvironmentDaggerModule_ProvidesEnvironmentModuleFactory.create(environmentDaggerModule);
    this.provideGsonProvider = DoubleCheck.provider(RiderNetworkBindingDaggerModule_ProvideGsonFactory.create(riderNetworkBindingDaggerModule));
    // The converter factory reuses the single scoped Gson. JSON parsing here and in the phrase and
    // configuration repositories therefore shares one Gson configuration.
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(RiderNetworkBindingDaggerModule_ProvideGsonConverterFactoryFactory.create(riderNetworkBindingDaggerModule, provideGsonProvider));
    // This Retrofit omits the encryption and phone-home interceptors. Encryption setup depends on
    // it through the registration service, so it must not depend on encryption itself. If it used
    // those interceptors, the chain below would become circular: encryption interceptor, then MTS
    // module, then encryption client, then setup orchestrator, then registration service, then
    // this Retrofit.
    this.provideUnencryptedRetrofitProvider = DoubleCheck.provider(OAuthNetworkModule_ProvideUnencryptedRetrofitFactory.create(oAuthNetworkModule, providesStethoInterceptor$rider_standardReleaseProvider, providesLoggingInterceptor$rider_standardReleaseProvider, providesHeaderInterceptor$rider_standardReleaseProvider, providesNetworkConnectionInterceptor$rider_standardReleaseProvider, providesEnvironmentModuleProvider, provideGsonConverterFactoryProvider));
    // The registration service talks over the unencrypted Retrofit, for the reason given above.
    // Moving it onto the no-auth Retrofit would create a dependency cycle.
    this.providesRegistrationServiceProvider = DoubleCheck.provider(EncryptionEngineModule_ProvidesRegistrationServiceFactory.create(encryptionEngineModule, provideUnencryptedRetrofitProvider));
    this.providesSetupOrchestratorProvider = DoubleCheck.provider(EncryptionEngineModule_ProvidesSetupOrchestratorFactory.create(encryptionEngineModule, providesRegistrationServiceProvider));
    // The encryption client combines the context, the insecure store, the setup orchestrator and
    // the scheduler. All four must already be assigned at this point. Two bindings below sit on
    // top of this single client: the MTS module and the module implementation.
    this.providesCynenixEncryptionClientProvider = DoubleCheck.provider(EncryptionClientDaggerModule_ProvidesCynenixEncryptionClientFactory.create(encryptionClientDaggerModule, providesContextProvider, providesInsecureStoreProvider, providesSetupOrchestratorProvider, providerSchedulerProvider));
    this.providesMtsEncryptionModuleProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesMtsEncryptionModuleFactory.create(securityDaggerModule, providesCynenixEncryptionClientProvider));
    // The encryption interceptor is unscoped, but every instance wraps the same scoped MTS
    // encryption module.
    this.providesEncryptionInterceptor$rider_standardReleaseProvider = RiderNetworkBindingDaggerModule_ProvidesEncryptionInterceptor$rider_standardReleaseFactory.create(riderNetworkBindingDaggerModule, providesMtsEncryptionModuleProvider);
    // A second view over the same encryption client. The phone-home repository, the configuration
    // repository and the device lock repository all use it.
    this.providesEncryptionModuleImplementationProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesEncryptionModuleImplementationFactory.create(securityDaggerModule, providesCynenixEncryptionClientProvider));
    // The phone-home repository must exist before the phone-home interceptor and the no-auth
    // Retrofit, which read it.
    this.providesPhoneHomeRepositoryProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesPhoneHomeRepositoryFactory.create(securityDaggerModule, providesContextProvider, providesEncryptionModuleImplementationProvider));
    this.providesPhoneHomeUpdateInterceptor$rider_standardReleaseProvider = RiderNetworkBindingDaggerModule_ProvidesPhoneHomeUpdateInterceptor$rider_standardReleaseFactory.create(riderNetworkBindingDaggerModule, providesPhoneHomeRepositoryProvider);
    // This Retrofit carries the full interceptor chain, including encryption and phone-home. Every
    // interceptor provider in its argument list must already be assigned before this line. The
    // phrase, configuration and refresh services are built on it, so their calls pass through
    // those interceptors.
    this.provideNoAuthRetrofitProvider = DoubleCheck.provider(OAuthNetworkModule_ProvideNoAuthRetrofitFactory.create(oAuthNetworkModule, providesStethoInterceptor$rider_standardReleaseProvider, providesLoggingInterceptor$rider_standardReleaseProvider, providesHeaderInterceptor$rider_standardReleaseProvider, providesNetworkConnectionInterceptor$rider_standardReleaseProvider, providesEncryptionInterceptor$rider_standardReleaseProvider, providesPhoneHomeUpdateInterceptor$rider_standardReleaseProvider, providesEnvironmentModuleProvider, provideGsonConverterFactoryProvider));
    // Remote phrases go through the no-auth Retrofit. The repository also receives a default JSON
    // path, shown on the next lines.
    this.providePhraseServiceProvider = DoubleCheck.provider(PhraseDaggerModule_ProvidePhraseServiceFactory.create(phraseDaggerModule, provideNoAuthRetrofitProvider));
    this.providesDefaultPhraseJsonPathProvider = DoubleCheck.provider(AppModule_ProvidesDefaultPhraseJsonPathFactory.create(appModule));
    // The phrase repository takes the service, Gson, the context and the default phrase path. All
    // four providers must be assigned before this line.
    this.providesPhraseRepositoryProvider = DoubleCheck.provider(PhraseDaggerModule_ProvidesPhraseRepositoryFactory.create(phraseDaggerModule, providePhraseServiceProvider, provideGsonProvider, providesContextProvider, providesDefaultPhraseJsonPathProvider));
    this.providesPhraseManagerProvider = DoubleCheck.provider(PhraseDaggerModule_ProvidesPhraseManagerFactory.create(phraseDaggerModule, providesContextProvider, providesPhraseRepositoryProvider));
    // Independent of networking. Its position only needs to follow the context provider.
    this.defaultFontProvider = DoubleCheck.provider(ConfigurationDaggerModule_DefaultFontProviderFactory.create(configurationDaggerModule, providesContextProvider));
    this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModule));
    // The configuration service goes through the no-auth Retrofit, so configuration requests use
    // the encryption and phone-home interceptors.
    this.provideConfigurationServiceProvider = DoubleCheck.provider(ConfigurationDaggerModule_ProvideConfigurationServiceFactory.create(configurationDaggerModule, provideNoAuthRetrofitProvider));
    this.providesDefaultConfigurationJsonPathProvider = DoubleCheck.provider(AppModule_ProvidesDefaultConfigurationJsonPathFactory.create(appModule));
    // The configuration repository depends on both the network service and the encryption module
    // implementation. That ties configuration loading to the encryption client. The default
    // configuration path is passed alongside the other inputs.
    this.providesConfigurationRepositoryProvider = DoubleCheck.provider(ConfigurationDaggerModule_ProvidesConfigurationRepositoryFactory.create(configurationDaggerModule, provideConfigurationServiceProvider, providesContextProvider, providesDefaultConfigurationJsonPathProvider, providesEncryptionModuleImplementationProvider, provideGsonProvider));
    // The configuration manager sits on top of the single scoped repository. The event trackers,
    // the feature manager and the scope provider below all read from it.
    this.provideConfigurationManagerProvider = DoubleCheck.provider(ConfigurationDaggerModule_ProvideConfigurationManagerFactory.create(configurationDaggerModule, providesConfigurationRepositoryProvider));
    // The tracker list needs the application, the configuration manager and the third-party
    // manager. Those fields are set on earlier lines.
    this.providesEventTrackersListProvider = DoubleCheck.provider(TrackingDaggerModule_ProvidesEventTrackersListFactory.create(trackingDaggerModule, providesApplicationProvider, provideConfigurationManagerProvider, providesThirdPartyManagerProvider));
    this.provideFeatureManagerProvider = DoubleCheck.provider(ConfigurationDaggerModule_ProvideFeatureManagerFactory.create(configurationDaggerModule, provideConfigurationManagerProvider));
    // The token refresh service uses the no-auth Retrofit. It cannot come from a Retrofit that
    // depends on the account manager repository, which itself takes this service.
    this.provideRefreshServiceProvider = DoubleCheck.provider(OAuthNetworkModule_ProvideRefreshServiceFactory.create(oAuthNetworkModule, provideNoAuthRetrofitProvider));
    // The scope provider reads the configuration manager. It must follow that field's assignment
    // and come before the account manager repository.
    this.provideScopeProvider$rider_standardReleaseProvider = DoubleCheck.provider(RiderNetworkBindingDaggerModule_ProvideScopeProvider$rider_standardReleaseFactory.create(riderNetworkBindingDaggerModule, provideConfigurationManagerProvider));
    this.providesDeviceLockRepositoryProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesDeviceLockRepositoryFactory.create(securityDaggerModule, providesContextProvider, providesEncryptionModuleImplementationProvider));
    // The GraphQL error handler is unscoped. Each instance wraps the same scoped device lock
    // repository.
    this.providesGraphqlErrorHandler$rider_standardReleaseProvider = RiderNetworkBindingDaggerModule_ProvidesGraphqlErrorHandler$rider_standardReleaseFactory.create(riderNetworkBindingDaggerModule, providesDeviceLockRepositoryProvider);
    // The account manager repository gathers the refresh service, the context, the scope provider
    // and the error handler. This is why all four are assigned before this line.
    this.providesAccountManagerRepository$rider_standardReleaseProvider = DoubleCheck.provider(OAuthNetworkModule_ProvidesAccountManagerRepository$rider_standardReleaseFactory.create(oAuthNetworkModule, provideRefreshServiceProvider, providesContextProvider, provideScopeProvider$rider_standardReleaseProvider, providesGraphqlErrorHandler$rider_standardReleaseProvider));
    // A single payment SQLite database per component.
    this.providesPaymentSQLiteDatabaseProvider = DoubleCheck.provider(PaymentDaggerModule_ProvidesPaymentSQLiteDatabaseFactory.create(paymentDaggerModule, providesContextProvider));
    // The order history DAO is opened on the payment database rather than a separate one. Both
    // therefore share the one scoped database instance.
    this.provideOrderHistoryDaoProvider = DoubleCheck.provider(OrderHistoryDaggerModule_ProvideOrderHistoryDaoFactory.create(orderHistoryDaggerModule, providesPaymentSQLiteDatabaseProvider));
  }

}
