package com.cynenix.rider.di.app;

import android.content.Context;
import com.cynenix.BiometricsProvider;
import com.cynenix.CurrencyFormatter;
import com.cynenix.DeviceUtils;
import com.cynenix.SchedulerProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.layout.LocalValidatorsRepository;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.layout.validation.Validator;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.mvp.LifecycleAwarePresenterFragment_MembersInjector;
import com.cynenix.payment.PaymentMethodsModule;
import com.cynenix.payment.configuration.PaymentConfigurationProvider;
import com.cynenix.payment.repository.OrderHistoryRepository;
import com.cynenix.payment.repository.PaymentRepository;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.accountManagement.AccountManagementFragment;
import com.cynenix.rider.accountManagement.AccountManagementFragment_MembersInjector;
import com.cynenix.rider.accountManagement.AccountManagementPresenter;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.di.PaymentDaggerModule;
import com.cynenix.rider.di.PaymentDaggerModule_ProvideBarcodeModuleFactory;
import com.cynenix.rider.di.PaymentDaggerModule_ProvideBraintreeManagerFactory;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeBarcodeActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.di.broadcast.BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_BindAccountManagement$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesPaymentListFragment$rider_standardRelease;
import com.cynenix.rider.form.ui.DisplayOnlyFormActivity;
import com.cynenix.rider.form.ui.DisplayOnlyFormPresenter;
import com.cynenix.rider.payment.ui.PaymentListFragment;
import com.cynenix.rider.payment.ui.PaymentListFragment_MembersInjector;
import com.cynenix.rider.payment.ui.incomm.InCommBarcodeActivity;
import com.cynenix.rider.payment.ui.incomm.InCommBarcodePresenter;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.system.receiver.LocaleChangedBroadcastReceiver;
import com.cynenix.rider.system.receiver.LocaleChangedBroadcastReceiver_MembersInjector;
import com.cynenix.rider.tickethub.FirstActivationModule;
import com.cynenix.rider.tripUtilities.LinkParser;
import com.cynenix.rider.upgrade.tour.RaToMa1UpgradeTourActivity;
import com.cynenix.rider.upgrade.tour.RaToMa1UpgradeTourPresenter;
import com.cynenix.ticketing.location.CynenixLocationManager;
import com.cynenix.ticketing.repository.TicketActionRepository;
import com.cynenix.ticketing.repository.TicketRepository;
import com.cynenix.ui.font.FontProvider;
import com.cynenix.user.module.UserModule;
import com.cynenix.userSecuritySettings.UserSecuritySettingsModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component of the app. Each Provider field supplies one app-wide binding to the
 * subcomponents below, which reach them through DaggerAppComponent.this. A subcomponent can only
 * inject a dependency that has a field here or that paymentDaggerModule supplies.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<SchedulerProvider> providerSchedulerProvider;

  private Provider<PhraseManager> providesPhraseManagerProvider;

  private Provider<FirstActivationModule> providesFirstActivationModuleProvider;

  private Provider<BiometricsProvider> providesBiometricsModuleProvider;

  private Provider<UserModule> providesUserModuleProvider;

  private Provider<FeatureManager> provideFeatureManagerProvider;

  private Provider<CynenixLocationManager> providesLocationManagerProvider;

  private Provider<TicketRepository> provideTicketRepositoryProvider;

  private Provider<TicketActionRepository> provideTicketActionRepositoryProvider;

  private Provider<PaymentRepository> providePaymentRepositoryProvider;

  private Provider<CheckoutModule> providesCheckoutModuleProvider;

  private Provider<UserSecuritySettingsModule> providesUserSecuritySettingsModuleProvider;

  private Provider<OrderHistoryRepository> provideOrderRepositoryProvider;

  private Provider<LinkParser> provideLinkParserProvider;

  private Provider<DeviceUtils> providesDeviceUtilsProvider;

  private Provider<FontProvider> defaultFontProvider;

  private Provider<CurrencyFormatter> providesCurrencyFormatterProvider;

  private Provider<PaymentConfigurationProvider> providePaymentAssetProvider;

  private Provider<PaymentMethodsModule> providesPaymentMethodsModuleProvider;

  private Provider<ConfigurationManager> provideConfigurationManagerProvider;

  private Provider<Context> providesContextProvider;

  private Provider<LocalValidatorsRepository> providesLocalValidatorsRepositoryProvider;

  private Provider<RowOverridesRepository> providesRowOverridesRepositoryProvider;

  private Provider<AccountManagerRepository> providesAccountManagerRepository$rider_standardReleaseProvider;

  private Provider<SecurityRulesEngine> provideSecurityRulesEngineModuleProvider;

  /**
   * Held directly rather than wrapped in a Provider, because its factory methods are called each
   * time an injector needs a Braintree manager or barcode module.
   */
  private final PaymentDaggerModule paymentDaggerModule;

  /**
   * Creates the per-fragment injector for PaymentListFragment. The factories below all follow the
   * same pattern: reject null, then return a new Impl.
   */
  private final class PaymentListFragmentSubcomponentFactory
      implements FragmentBindingModule_ContributesPaymentListFragment$rider_standardRelease.PaymentListFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContributesPaymentListFragment$rider_standardRelease.PaymentListFragmentSubcomponent create(
        PaymentListFragment fragment) {
      // A null fragment fails here with an exception instead of giving an injector with nothing to
      // bind.
      Preconditions.checkNotNull(fragment);
      return new PaymentListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AccountManagementFragmentSubcomponentFactory
      implements FragmentBindingModule_BindAccountManagement$rider_standardRelease.AccountManagementFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindAccountManagement$rider_standardRelease.AccountManagementFragmentSubcomponent create(
        AccountManagementFragment fragment) {
      // A null fragment is rejected before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new AccountManagementFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LocaleChangedBroadcastReceiverSubcomponentFactory
      implements BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_standardRelease.LocaleChangedBroadcastReceiverSubcomponent.Factory {
    @Override
    public BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_standardRelease.LocaleChangedBroadcastReceiverSubcomponent create(
        LocaleChangedBroadcastReceiver receiver) {
      // A null receiver is rejected before any subcomponent is built.
      Preconditions.checkNotNull(receiver);
      return new LocaleChangedBroadcastReceiverSubcomponentImpl(receiver);
    }
  }

  private final class InCommBarcodeActivitySubcomponentFactory
      implements ActivityBindingModule_ContributeBarcodeActivity$rider_standardRelease.InCommBarcodeActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeBarcodeActivity$rider_standardRelease.InCommBarcodeActivitySubcomponent create(
        InCommBarcodeActivity activity) {
      // A null activity is rejected before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new InCommBarcodeActivitySubcomponentImpl(activity);
    }
  }

  private final class DisplayOnlyFormActivitySubcomponentFactory
      implements ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_standardRelease.DisplayOnlyFormActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_standardRelease.DisplayOnlyFormActivitySubcomponent create(
        DisplayOnlyFormActivity activity) {
      // A null activity is rejected before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new DisplayOnlyFormActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The constructor keeps nothing from the fragment it receives. inject works on whatever instance
   * is passed to it, which may be a different object.
   */
  private final class PaymentListFragmentSubcomponentImpl
      implements FragmentBindingModule_ContributesPaymentListFragment$rider_standardRelease.PaymentListFragmentSubcomponent {
    private PaymentListFragmentSubcomponentImpl(PaymentListFragment fragment) {


    }

    @Override
    public void inject(PaymentListFragment fragment) {
      injectPaymentListFragment(fragment);
    }

    private PaymentListFragment injectPaymentListFragment(PaymentListFragment instance) {
      // The presenter goes in first. Each call to getPaymentListPresenter builds it for this
      // fragment instance, so two fragments never share one.
      LifecycleAwarePresenterFragment_MembersInjector.injectPresenter(instance, getPaymentListPresenter());
      PaymentListFragment_MembersInjector.injectFontProvider(instance, DaggerAppComponent.this.defaultFontProvider.get());
      PaymentListFragment_MembersInjector.injectCurrencyFormatter(
          instance, DaggerAppComponent.this.providesCurrencyFormatterProvider.get());
      PaymentListFragment_MembersInjector.injectPaymentConfigurationProvider(
          instance, DaggerAppComponent.this.providePaymentAssetProvider.get());
      // The Braintree manager is requested from the module on each injection rather than held in a
      // Provider field. Whether each fragment gets a new manager is up to PaymentDaggerModule.
      PaymentListFragment_MembersInjector.injectBraintreeManager(instance,
          PaymentDaggerModule_ProvideBraintreeManagerFactory.provideBraintreeManager(DaggerAppComponent.this.paymentDaggerModule));
      return instance;
    }

  }

  private final class AccountManagementFragmentSubcomponentImpl
      implements FragmentBindingModule_BindAccountManagement$rider_standardRelease.AccountManagementFragmentSubcomponent {
    private AccountManagementFragmentSubcomponentImpl(AccountManagementFragment fragment) {


    }


    @Override
    public void inject(AccountManagementFragment fragment) {
      injectAccountManagementFragment(fragment);
    }

    private AccountManagementPresenter getAccountManagementPresenter() {
      // The arguments are passed by position, so their order must match the
      // AccountManagementPresenter constructor exactly. Several share broad roles, such as the
      // repositories and modules, so a swap of two same-typed arguments would still compile but
      // wire the wrong dependency.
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
      // A new AccountManagementPresenter is built on every injection, while the other members come
      // from the shared component providers. Whether those providers return one instance or a
      // fresh one depends on how each binding is scoped, not on this class.
      LifecycleAwarePresenterFragment_MembersInjector.injectPresenter(instance, getAccountManagementPresenter());
      AccountManagementFragment_MembersInjector.injectPhraseManager(instance, DaggerAppComponent.this.providesPhraseManagerProvider.get());
      AccountManagementFragment_MembersInjector.injectFontProvider(instance, DaggerAppComponent.this.defaultFontProvider.get());
      AccountManagementFragment_MembersInjector.injectConfigManager(instance, DaggerAppComponent.this.provideConfigurationManagerProvider.get());
      AccountManagementFragment_MembersInjector.injectLinkParser(instance, DaggerAppComponent.this.provideLinkParserProvider.get());
      return instance;
    }

  }

  /**
   * The receiver has no presenter. It only needs phrases and schedulers, both taken from the
   * shared providers.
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
      // The phrase manager is injected before the scheduler provider. Both are set before this
      // method returns, so the receiver must not use either one until inject has completed.
      LocaleChangedBroadcastReceiver_MembersInjector.injectPhraseManager(instance, DaggerAppComponent.this.providesPhraseManagerProvider.get());
      LocaleChangedBroadcastReceiver_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.providerSchedulerProvider.get());
      return instance;
    }

  }

  private final class InCommBarcodeActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeBarcodeActivity$rider_standardRelease.InCommBarcodeActivitySubcomponent {
    private InCommBarcodeActivitySubcomponentImpl(InCommBarcodeActivity activity) {


    }


    @Override
    public void inject(InCommBarcodeActivity activity) {
      injectInCommBarcodeActivity(activity);
    }

    private InCommBarcodePresenter getInCommBarcodePresenter() {
      // The barcode module comes straight from paymentDaggerModule, like the Braintree manager.
      // The remaining arguments come from shared providers and must stay in constructor order.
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

  private final class DisplayOnlyFormActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_standardRelease.DisplayOnlyFormActivitySubcomponent {
    private DisplayOnlyFormActivitySubcomponentImpl(DisplayOnlyFormActivity activity) {


    }


    @Override
    public void inject(DisplayOnlyFormActivity activity) {
      injectDisplayOnlyFormActivity(activity);
    }

    /**
     * A Validator is built fresh for each presenter. Only its local validators repository comes
     * from the shared provider.
     */
    private Validator getValidator() {
      return new Validator(
          DaggerAppComponent.this.providesLocalValidatorsRepositoryProvider.get());
    }

    /**
     * getValidator is called once here, so each DisplayOnlyFormPresenter owns its own Validator.
     * The row overrides repository passed here comes from the same provider that is injected into
     * the activity below.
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
      // Same base-activity member set as in the InCommBarcodeActivity injector. Keep the two lists
      // in sync.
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
   * No factory for this subcomponent appears in this class. The Impl is still built the same way:
   * its constructor ignores the activity it receives.
   */
  private final class RaToMa1UpgradeTourActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_standardRelease.RaToMa1UpgradeTourActivitySubcomponent {
    private RaToMa1UpgradeTourActivitySubcomponentImpl(RaToMa1UpgradeTourActivity activity) {


    }

    @Override
    public void inject(RaToMa1UpgradeTourActivity activity) {
      injectRaToMa1UpgradeTourActivity(activity);
    }

    /**
     * This presenter depends only on the configuration manager.
     */
    private RaToMa1UpgradeTourPresenter getRaToMa1UpgradeTourPresenter() {
      return new RaToMa1UpgradeTourPresenter(
          DaggerAppComponent.this.provideConfigurationManagerProvider.get());
    }

    private RaToMa1UpgradeTourActivity injectRaToMa1UpgradeTourActivity(
        RaToMa1UpgradeTourActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getRaToMa1UpgradeTourPresenter());
      // Same base-activity member set as the other two activity injectors.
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
}
