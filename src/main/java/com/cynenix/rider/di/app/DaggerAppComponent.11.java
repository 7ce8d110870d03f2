package com.cynenix.rider.di.app;
import android.content.Context;
import com.cynenix.AppIdManager;
import com.cynenix.BiometricsProvider;
import com.cynenix.CurrencyFormatter;
import com.cynenix.PhoneHomeRepository;
import com.cynenix.SchedulerProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.payment.android.GooglePayManager;
import com.cynenix.payment.braintree.GetGooglePayTokenInteractor;
import com.cynenix.payment.braintree.GetGooglePayTokenizationParametersInteractor;
import com.cynenix.payment.configuration.PaymentConfigurationProvider;
import com.cynenix.payment.interactor.ClearUserDefaultPaymentInteractor;
import com.cynenix.payment.repository.OrderHistoryRepository;
import com.cynenix.payment.repository.PaymentRepository;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.checkout.ProductCheckoutActivity;
import com.cynenix.rider.checkout.ProductCheckoutActivity_MembersInjector;
import com.cynenix.rider.checkout.ProductCheckoutPresenter;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.di.PaymentDaggerModule;
import com.cynenix.rider.di.PaymentDaggerModule_ProvideBraintreeManagerFactory;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesFlashPassActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesProductCheckoutActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPurchaseHistoryActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesTicketSelectionActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.tickethub.PurchaseHistoryActivity;
import com.cynenix.rider.tickethub.PurchaseHistoryActivity_MembersInjector;
import com.cynenix.rider.tickethub.PurchaseHistoryInteractor;
import com.cynenix.rider.tickethub.RetrieveTicketsActivity;
import com.cynenix.rider.tickethub.RetrieveTicketsActivity_MembersInjector;
import com.cynenix.rider.tickethub.interactor.GetRetrieveTicketsInteractor;
import com.cynenix.rider.tickethub.interactor.MarkTicketsAsRetrievableInteractor;
import com.cynenix.rider.tickethub.presenter.PurchaseHistoryPresenter;
import com.cynenix.rider.tickethub.presenter.RetrieveTicketsPresenter;
import com.cynenix.rider.ticketing.flash.FlashPassActivity;
import com.cynenix.rider.ticketing.model.TicketDataLookup;
import com.cynenix.rider.ticketing.selection.TicketSelectionActivity;
import com.cynenix.rider.ticketing.selection.TicketSelectionPresenter;
import com.cynenix.ticketing.repository.CatalogRepository;
import com.cynenix.ticketing.repository.TicketRepository;
import com.cynenix.ticketing.state.TicketStateManager;
import com.cynenix.ui.font.FontProvider;
import com.cynenix.user.module.UserModule;
import com.cynenix.userSecuritySettings.UserSecuritySettingsModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hand-wired dependency graph for the app. Each activity type gets its own subcomponent that
 * builds that screen's presenter and fills its injected fields. Shared services are read through
 * the Provider fields below, so whether two screens see the same instance depends on how each
 * provider was built, not on these call sites.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Held directly rather than behind a Provider because the Braintree manager is produced by
   * calling the module's factory method at each use. So every interactor that asks for it gets a
   * fresh call, not a cached value.
   */
  private final PaymentDaggerModule paymentDaggerModule;

  private Provider<OrderHistoryRepository> provideOrderRepositoryProvider;

  private Provider<CatalogRepository> provideCatalogRepositoryProvider;

  private Provider<ConfigurationManager> provideConfigurationManagerProvider;

  private Provider<GooglePayManager> provideGooglePayManagerProvider;

  private Provider<TicketRepository> provideTicketRepositoryProvider;

  private Provider<UserSecuritySettingsModule> providesUserSecuritySettingsModuleProvider;

  private Provider<UserModule> providesUserModuleProvider;

  private Provider<PhoneHomeRepository> providesPhoneHomeRepositoryProvider;

  private Provider<Context> providesContextProvider;

  private Provider<PaymentRepository> providePaymentRepositoryProvider;

  private Provider<AppIdManager> providerAppIdManagerProvider;

  private Provider<SecurityRulesEngine> provideSecurityRulesEngineModuleProvider;

  private Provider<FeatureManager> provideFeatureManagerProvider;

  private Provider<SchedulerProvider> providerSchedulerProvider;

  private Provider<AccountManagerRepository> providesAccountManagerRepository$rider_standardReleaseProvider;

  private Provider<RowOverridesRepository> providesRowOverridesRepositoryProvider;

  private Provider<CurrencyFormatter> providesCurrencyFormatterProvider;

  private Provider<FontProvider> defaultFontProvider;

  private Provider<CheckoutModule> providesCheckoutModuleProvider;

  private Provider<BiometricsProvider> providesBiometricsModuleProvider;

  private Provider<TicketStateManager> provideTicketStateManagerProvider;

  private Provider<PaymentConfigurationProvider> providePaymentAssetProvider;

  private Provider<PhraseManager> providesPhraseManagerProvider;

  /**
   * Factory for the flash pass screen's subcomponent. The activity is checked for null before the
   * subcomponent is built, so a null activity fails here rather than later during injection.
   */
  private final class FlashPassActivitySubcomponentFactory implements ActivityBindingModule_ContributesFlashPassActivity$rider_standardRelease.FlashPassActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributesFlashPassActivity$rider_standardRelease.FlashPassActivitySubcomponent create(
        FlashPassActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FlashPassActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The null check here means the subcomponent is only ever created for a real activity. The
   * activity itself is not stored, because nothing built below needs it.
   */
  private final class RetrieveTicketsActivitySubcomponentFactory implements ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_standardRelease.RetrieveTicketsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_standardRelease.RetrieveTicketsActivitySubcomponent create(
        RetrieveTicketsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RetrieveTicketsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Builds the objects needed by the retrieve tickets screen. Each getter constructs a new
   * instance on every call, so repeated calls never share interactors or lookups.
   */
  private final class RetrieveTicketsActivitySubcomponentImpl implements ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_standardRelease.RetrieveTicketsActivitySubcomponent {
    private RetrieveTicketsActivitySubcomponentImpl(RetrieveTicketsActivity activity) {

    }

    /**
     * Calls the same providers as the other subcomponents' lookups, but builds a separate
     * TicketDataLookup for this screen. The display item module comes from getDisplayItemModule(),
     * not from a provider field.
     */
    private TicketDataLookup getTicketDataLookup() {
      return new TicketDataLookup(DaggerAppComponent.this.provideConfigurationManagerProvider.get(), DaggerAppComponent.this.providesPhraseManagerProvider.get(), DaggerAppComponent.this.defaultFontProvider.get(), DaggerAppComponent.this.providesCurrencyFormatterProvider.get(), getDisplayItemModule());
    }

    private GetRetrieveTicketsInteractor getGetRetrieveTicketsInteractor() {
      return new GetRetrieveTicketsInteractor(DaggerAppComponent.this.provideTicketRepositoryProvider.get());
    }

    /**
     * Marking tickets uses the ticket repository together with the app id and phone-home
     * repositories. All three are read at the moment the presenter is built, not when the
     * interactor runs.
     */
    private MarkTicketsAsRetrievableInteractor getMarkTicketsAsRetrievableInteractor() {
      return new MarkTicketsAsRetrievableInteractor(DaggerAppComponent.this.provideTicketRepositoryProvider.get(), DaggerAppComponent.this.providerAppIdManagerProvider.get(), DaggerAppComponent.this.providesPhoneHomeRepositoryProvider.get());
    }

    private RetrieveTicketsPresenter getRetrieveTicketsPresenter() {
      return new RetrieveTicketsPresenter(DaggerAppComponent.this.provideConfigurationManagerProvider.get(), getGetRetrieveTicketsInteractor(), getMarkTicketsAsRetrievableInteractor(), DaggerAppComponent.this.providesPhraseManagerProvider.get(), DaggerAppComponent.this.providerSchedulerProvider.get());
    }

    /**
     * Entry point the binding framework calls for each activity instance. It delegates to the
     * private method so that method can return the instance.
     */
    @Override
    public void inject(RetrieveTicketsActivity activity) {
      injectRetrieveTicketsActivity(activity);
    }

    /**
     * The presenter is set before the base-activity fields and the lookup, so a presenter whose
     * construction throws leaves the activity with no fields injected. Keep the base-activity
     * injections in line with those done for the other screens.
     */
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
      // A second TicketDataLookup is built here, separate from any lookup the presenter's
      // interactors may hold. The activity and the presenter therefore never share a lookup
      // instance.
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
   * Builds the objects needed by the purchase history screen. The activity passed to the
   * constructor is ignored, and each getter builds new objects on every call.
   */
  private final class PurchaseHistoryActivitySubcomponentImpl implements ActivityBindingModule_ContributesPurchaseHistoryActivity$rider_standardRelease.PurchaseHistoryActivitySubcomponent {
    private PurchaseHistoryActivitySubcomponentImpl(PurchaseHistoryActivity activity) {

    }

    private TicketDataLookup getTicketDataLookup() {
      return new TicketDataLookup(DaggerAppComponent.this.provideConfigurationManagerProvider.get(), DaggerAppComponent.this.providesPhraseManagerProvider.get(), DaggerAppComponent.this.defaultFontProvider.get(), DaggerAppComponent.this.providesCurrencyFormatterProvider.get(), getDisplayItemModule());
    }

    /**
     * The interactor gets its own TicketDataLookup. The activity later receives a different one at
     * injection.
     */
    private PurchaseHistoryInteractor getPurchaseHistoryInteractor() {
      return new PurchaseHistoryInteractor(DaggerAppComponent.this.providesContextProvider.get(), DaggerAppComponent.this.provideOrderRepositoryProvider.get(), DaggerAppComponent.this.provideCatalogRepositoryProvider.get(), getTicketDataLookup());
    }

    /**
     * The interactor is built first because it is the presenter's first constructor argument. Its
     * repositories are read at this point.
     */
    private PurchaseHistoryPresenter getPurchaseHistoryPresenter() {
      return new PurchaseHistoryPresenter(getPurchaseHistoryInteractor(), DaggerAppComponent.this.providerSchedulerProvider.get(), DaggerAppComponent.this.provideConfigurationManagerProvider.get(), DaggerAppComponent.this.providesCheckoutModuleProvider.get());
    }

    @Override
    public void inject(PurchaseHistoryActivity activity) {
      injectPurchaseHistoryActivity(activity);
    }

    /**
     * The injection order is the same as on the other screens: presenter first, then the shared
     * base-activity fields, then this screen's own lookup.
     */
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

  /**
   * The null check means the checkout subcomponent is never built without an activity.
   */
  private final class ProductCheckoutActivitySubcomponentFactory implements ActivityBindingModule_ContributesProductCheckoutActivity$rider_standardRelease.ProductCheckoutActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributesProductCheckoutActivity$rider_standardRelease.ProductCheckoutActivitySubcomponent create(
        ProductCheckoutActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProductCheckoutActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Builds the checkout screen's presenter and payment interactors. Each getter makes new objects
   * on every call.
   */
  private final class ProductCheckoutActivitySubcomponentImpl implements ActivityBindingModule_ContributesProductCheckoutActivity$rider_standardRelease.ProductCheckoutActivitySubcomponent {
    private ProductCheckoutActivitySubcomponentImpl(ProductCheckoutActivity activity) {

    }

    private TicketDataLookup getTicketDataLookup() {
      return new TicketDataLookup(DaggerAppComponent.this.provideConfigurationManagerProvider.get(), DaggerAppComponent.this.providesPhraseManagerProvider.get(), DaggerAppComponent.this.defaultFontProvider.get(), DaggerAppComponent.this.providesCurrencyFormatterProvider.get(), getDisplayItemModule());
    }

    private ClearUserDefaultPaymentInteractor getClearUserDefaultPaymentInteractor() {
      return new ClearUserDefaultPaymentInteractor(DaggerAppComponent.this.providePaymentRepositoryProvider.get());
    }

    /**
     * Reads the payment repository and payment asset provider, and calls the Braintree factory
     * directly on the stored module. The interactor built below makes a separate factory call.
     */
    private GetGooglePayTokenizationParametersInteractor getGetGooglePayTokenizationParametersInteractor() {
      return new GetGooglePayTokenizationParametersInteractor(DaggerAppComponent.this.providePaymentRepositoryProvider.get(), DaggerAppComponent.this.providePaymentAssetProvider.get(), PaymentDaggerModule_ProvideBraintreeManagerFactory.provideBraintreeManager(DaggerAppComponent.this.paymentDaggerModule));
    }

    /**
     * Each of these Google Pay interactors gets its own result from provideBraintreeManager. If
     * they must share one manager, the factory method itself has to return the same one.
     */
    private GetGooglePayTokenInteractor getGetGooglePayTokenInteractor() {
      return new GetGooglePayTokenInteractor(DaggerAppComponent.this.providePaymentRepositoryProvider.get(), PaymentDaggerModule_ProvideBraintreeManagerFactory.provideBraintreeManager(DaggerAppComponent.this.paymentDaggerModule));
    }

    /**
     * The arguments must stay in the order the presenter's constructor declares, since several
     * share types with nearby arguments. Both Google Pay interactors are built fresh for each
     * presenter.
     */
    private ProductCheckoutPresenter getProductCheckoutPresenter() {
      return new ProductCheckoutPresenter(DaggerAppComponent.this.provideConfigurationManagerProvider.get(), DaggerAppComponent.this.providesPhraseManagerProvider.get(), DaggerAppComponent.this.providerSchedulerProvider.get(), getClearUserDefaultPaymentInteractor(), DaggerAppComponent.this.providesUserSecuritySettingsModuleProvider.get(), DaggerAppComponent.this.providesUserModuleProvider.get(), getGetGooglePayTokenizationParametersInteractor(), getGetGooglePayTokenInteractor(), DaggerAppComponent.this.provideGooglePayManagerProvider.get(), DaggerAppComponent.this.provideFeatureManagerProvider.get(), DaggerAppComponent.this.providesCheckoutModuleProvider.get(), DaggerAppComponent.this.providesCurrencyFormatterProvider.get(), DaggerAppComponent.this.providesBiometricsModuleProvider.get());
    }

    @Override
    public void inject(ProductCheckoutActivity activity) {
      injectProductCheckoutActivity(activity);
    }

    /**
     * Beyond the shared base fields, checkout also takes the ticket state manager and the payment
     * configuration provider. The payment configuration provider is the same one the tokenization
     * interactor reads.
     */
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
      ProductCheckoutActivity_MembersInjector.injectTicketDataLookup(instance, getTicketDataLookup());
      ProductCheckoutActivity_MembersInjector.injectTicketStateManager(instance, DaggerAppComponent.this.provideTicketStateManagerProvider.get());
      // Reads the same provider the tokenization parameters interactor uses. Whether the activity
      // and the interactor see one instance depends on that provider.
      ProductCheckoutActivity_MembersInjector.injectPaymentConfigurationProvider(instance, DaggerAppComponent.this.providePaymentAssetProvider.get());
      return instance;
    }
  }

  /**
   * Builds the objects for the ticket selection screen. Its presenter also needs a network status
   * provider, obtained from getNetworkStatusProvider().
   */
  private final class TicketSelectionActivitySubcomponentImpl implements ActivityBindingModule_ContributesTicketSelectionActivity$rider_standardRelease.TicketSelectionActivitySubcomponent {
    private TicketSelectionActivitySubcomponentImpl(TicketSelectionActivity activity) {

    }

    /**
     * The context comes from the app-level provider, not from the activity passed to the
     * constructor, because that activity is never stored.
     */
    private TicketSelectionPresenter getTicketSelectionPresenter() {
      return new TicketSelectionPresenter(DaggerAppComponent.this.providesContextProvider.get(), getNetworkStatusProvider(), DaggerAppComponent.this.provideConfigurationManagerProvider.get(), DaggerAppComponent.this.providerSchedulerProvider.get(), DaggerAppComponent.this.providesCheckoutModuleProvider.get());
    }

    /**
     * Delegates to injectTicketSelectionActivity, which performs the actual field injection for
     * this screen.
     */
    @Override
    public void inject(TicketSelectionActivity activity) {
      injectTicketSelectionActivity(activity);
    }
  }
}
