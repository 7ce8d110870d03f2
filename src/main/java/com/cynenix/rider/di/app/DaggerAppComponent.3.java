package com.cynenix.rider.di.app;
import android.content.Context;
import com.cynenix.NetworkStatusProvider;
import com.cynenix.payment.CreditCardFragment;
import com.cynenix.payment.PayPalDetailsFragment;
import com.cynenix.rider.account.ui.AboutUsActivity;
import com.cynenix.rider.account.ui.AttributionsActivity;
import com.cynenix.rider.account.ui.CreateAccountActivity;
import com.cynenix.rider.account.ui.DeviceLockActivity;
import com.cynenix.rider.account.ui.EncryptionSetupFailActivity;
import com.cynenix.rider.account.ui.ExpiredResetPasswordTokenActivity;
import com.cynenix.rider.account.ui.ForgotPasswordActivity;
import com.cynenix.rider.account.ui.LoginActivity;
import com.cynenix.rider.account.ui.NewFeatureOnboardingActivity;
import com.cynenix.rider.account.ui.PhoneHomeActivity;
import com.cynenix.rider.account.ui.PromoCodesActivity;
import com.cynenix.rider.account.ui.ReducedFareIdActivity;
import com.cynenix.rider.account.ui.ResetPasswordActivity;
import com.cynenix.rider.account.ui.TimeTravelerViolationActivity;
import com.cynenix.rider.account.ui.UpdateInfoActivity;
import com.cynenix.rider.account.ui.UpdateYourAppActivity;
import com.cynenix.rider.accountManagement.AccountManagementFragment;
import com.cynenix.rider.accountManagement.changePassword.ChangePasswordActivity;
import com.cynenix.rider.accountManagement.securitySettings.SecuritySettingsActivity;
import com.cynenix.rider.checkout.ProductCheckoutActivity;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideDisplayCacheFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideDisplayItemModuleFactory;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeAboutUsActivityInjector$rider_standardRelease;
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
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesResetPasswordActivity$rider_standardRelease;
import com.cynenix.rider.di.broadcast.BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_BindAccountManagement$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesAddPaymentFragment$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesMyTicketsSignedOut$rider_standardRelease;
import com.cynenix.rider.di.service.ServiceBindingModule_BindDataSyncIntentService$rider_standardRelease;
import com.cynenix.rider.di.service.ServiceBindingModule_BindFirebaseCloudMessagingService$rider_standardRelease;
import com.cynenix.rider.form.ui.DisplayOnlyFormActivity;
import com.cynenix.rider.ftux.screens.LocationPermissionActivity;
import com.cynenix.rider.ftux.screens.SplashActivity;
import com.cynenix.rider.navigation.NavigationActivity;
import com.cynenix.rider.payment.ui.AddSmartBenefitsActivity;
import com.cynenix.rider.payment.ui.CreditCardActivity;
import com.cynenix.rider.payment.ui.CreditCardPurchaseActivity;
import com.cynenix.rider.payment.ui.PayPalDetailsActivity;
import com.cynenix.rider.payment.ui.PaymentListActivity;
import com.cynenix.rider.payment.ui.PaymentListFragment;
import com.cynenix.rider.payment.ui.PaymentSelectionForPurchaseActivity;
import com.cynenix.rider.payment.ui.PaymentSelectionForSplitActivity;
import com.cynenix.rider.payment.ui.SplitPaymentActivity;
import com.cynenix.rider.payment.ui.incomm.InCommBarcodeActivity;
import com.cynenix.rider.pushmessaging.firebase.FirebaseCloudMessagingService;
import com.cynenix.rider.sync.DataSyncIntentService;
import com.cynenix.rider.system.receiver.LocaleChangedBroadcastReceiver;
import com.cynenix.rider.tickethub.PurchaseHistoryActivity;
import com.cynenix.rider.tickethub.RetrieveTicketsActivity;
import com.cynenix.rider.tickethub.TicketHubListFragment;
import com.cynenix.rider.ticketing.MyTicketsLoggedOutFragment;
import com.cynenix.rider.ticketing.MyTicketsNoConnectionFragment;
import com.cynenix.rider.ticketing.PurchaseCtaFragment;
import com.cynenix.rider.ticketing.flash.FlashPassActivity;
import com.cynenix.rider.ticketing.selection.ProductSelectionFragment;
import com.cynenix.rider.ticketing.selection.TicketSelectionActivity;
import com.cynenix.rider.tripUtilities.TripUtilitiesFragment;
import com.cynenix.rider.ui.SecurityProtectedDialogFragment;
import com.cynenix.rider.upgrade.tour.RaToMa1UpgradeTourActivity;
import com.cynenix.rider.webview.WebViewActivity;
import com.cynenix.ticketing.menu.DisplayItemCache;
import com.cynenix.ticketing.menu.DisplayItemModule;
import com.cynenix.ticketing.persistence.CatalogDao;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * App-wide injection graph: it maps each Android class that asks for members injection to the
 * provider of its subcomponent factory, and it builds the catalog and network helpers from the
 * modules it holds.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  /**
   * The subcomponent factory providers are fields so that the map built below can reference them.
   * They must be assigned before the map is built, or a null provider would be stored for that
   * class.
   */
  private Provider<ActivityBindingModule_ContributeLoginActivity$rider_standardRelease.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeCreateActivityInjector$rider_standardRelease.CreateAccountActivitySubcomponent.Factory>
      createAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeAboutUsActivityInjector$rider_standardRelease.AboutUsActivitySubcomponent.Factory> aboutUsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeLicenseActivityInjector$rider_standardRelease.AttributionsActivitySubcomponent.Factory>
      attributionsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_standardRelease.ChangePasswordActivitySubcomponent.Factory>
      changePasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesAddPaymentActivity$rider_standardRelease.CreditCardActivitySubcomponent.Factory>
      creditCardActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_standardRelease.CreditCardPurchaseActivitySubcomponent.Factory>
      creditCardPurchaseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesResetPasswordActivity$rider_standardRelease.ForgotPasswordActivitySubcomponent.Factory>
      forgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesExpiredResetPasswordTokenActivity$rider_standardRelease.ExpiredResetPasswordTokenActivitySubcomponent.Factory>
      expiredResetPasswordTokenActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesFlashPassActivity$rider_standardRelease.FlashPassActivitySubcomponent.Factory>
      flashPassActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesDeviceLockActivity$rider_standardRelease.DeviceLockActivitySubcomponent.Factory>
      deviceLockActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesLocationPermissionActivity$rider_standardRelease.LocationPermissionActivitySubcomponent.Factory>
      locationPermissionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_standardRelease.EncryptionSetupFailActivitySubcomponent.Factory>
      encryptionSetupFailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_standardRelease.AddSmartBenefitsActivitySubcomponent.Factory>
      addSmartBenefitsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_standardRelease.DisplayOnlyFormActivitySubcomponent.Factory>
      displayOnlyFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeBarcodeActivity$rider_standardRelease.InCommBarcodeActivitySubcomponent.Factory>
      inCommBarcodeActivitySubcomponentFactoryProvider;

  private Provider<BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_standardRelease.LocaleChangedBroadcastReceiverSubcomponent.Factory>
      localeChangedBroadcastReceiverSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_BindAccountManagement$rider_standardRelease.AccountManagementFragmentSubcomponent.Factory>
      accountManagementFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ContributesAddPaymentFragment$rider_standardRelease.CreditCardFragmentSubcomponent.Factory>
      creditCardFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ContributesMyTicketsSignedOut$rider_standardRelease.MyTicketsLoggedOutFragmentSubcomponent.Factory>
      myTicketsLoggedOutFragmentSubcomponentFactoryProvider;

  private Provider<ServiceBindingModule_BindDataSyncIntentService$rider_standardRelease.DataSyncIntentServiceSubcomponent.Factory>
      dataSyncIntentServiceSubcomponentFactoryProvider;

  private Provider<ServiceBindingModule_BindFirebaseCloudMessagingService$rider_standardRelease.FirebaseCloudMessagingServiceSubcomponent.Factory>
      firebaseCloudMessagingServiceSubcomponentFactoryProvider;

  /**
   * It is read through get() each time a DisplayItemModule is built. Whether the same DAO comes
   * back depends on how that provider is scoped.
   */
  private Provider<CatalogDao> provideCatalogDaoProvider;

  /**
   * The Context comes from this provider at the moment a NetworkStatusProvider is requested, not
   * once at construction.
   */
  private Provider<Context> providesContextProvider;

  /**
   * A fresh map is built on every call. The providers are stored, not invoked, so no subcomponent
   * factory is created until an instance of that class is actually injected.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The expected size 52 matches the number of put calls below. Adding or removing an entry
    // without changing it still works, but the map is then sized for the wrong count.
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
   * The injector looks up the object's class in the class-keyed map. The second map, for
   * string-keyed bindings, is always empty here. An object whose class has no entry makes the
   * dispatching injector fail instead of being silently left uninjected.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // Each call creates a new DispatchingAndroidInjector over a newly built map. Callers holding
    // an earlier instance keep working, because the entries point at the same provider fields.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * A new NetworkStatusProvider is requested from AppModule on every call. No instance is kept in
   * this class.
   */
  private NetworkStatusProvider getNetworkStatusProvider() {
    return AppModule_ProvidesNetworkStatusProviderFactory.providesNetworkStatusProvider(appModule, providesContextProvider.get());
  }

  /**
   * A DisplayItemModule is built from the current catalog DAO and the phrase manager. Both
   * providers are resolved at call time, so both must already be set up.
   */
  private DisplayItemModule getDisplayItemModule() {
    return CatalogDaggerModule_ProvideDisplayItemModuleFactory.provideDisplayItemModule(catalogDaggerModule, provideCatalogDaoProvider.get(), providesPhraseManagerProvider.get());
  }

  /**
   * Each cache request first builds its own DisplayItemModule through getDisplayItemModule, so two
   * calls do not share a module instance through this method.
   */
  private DisplayItemCache getDisplayItemCache() {
    return CatalogDaggerModule_ProvideDisplayCacheFactory.provideDisplayCache(catalogDaggerModule, getDisplayItemModule());
  }
}
