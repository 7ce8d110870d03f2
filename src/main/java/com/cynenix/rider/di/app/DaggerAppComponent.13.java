package com.cynenix.rider.di.app;
import com.cynenix.CurrencyFormatter;
import com.cynenix.SchedulerProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.payment.PaymentMethodsModule;
import com.cynenix.payment.configuration.PaymentConfigurationProvider;
import com.cynenix.payment.interactor.GetUserDefaultPaymentInteractor;
import com.cynenix.payment.repository.PaymentRepository;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAddPaymentActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPaymentListActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPaymentSelectionForPurchaseActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPaymentSelectionForSplitActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesSplitPaymentActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.payment.CreditCardContainerPresenter;
import com.cynenix.rider.payment.PaymentListActivityPresenter;
import com.cynenix.rider.payment.SplitPaymentPresenter;
import com.cynenix.rider.payment.ui.CreditCardActivity;
import com.cynenix.rider.payment.ui.CreditCardPurchaseActivity;
import com.cynenix.rider.payment.ui.PaymentListActivity;
import com.cynenix.rider.payment.ui.PaymentSelectionForPurchaseActivity;
import com.cynenix.rider.payment.ui.PaymentSelectionForSplitActivity;
import com.cynenix.rider.payment.ui.SplitPaymentActivity;
import com.cynenix.rider.payment.ui.SplitPaymentActivity_MembersInjector;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.ui.font.FontProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the payment screens. Each activity gets a factory that rejects a null
 * activity, and an Impl whose inject method fills the presenter first and then the shared
 * base-activity fields. Every provider field below is read through get() at injection time, so
 * each must be assigned before any subcomponent injects, or the call fails with a
 * NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not final: the value is read lazily through get() on each injection rather than captured when
   * the subcomponent is created.
   */
  private Provider<FontProvider> defaultFontProvider;
  private Provider<ConfigurationManager> provideConfigurationManagerProvider;
  private Provider<PaymentConfigurationProvider> providePaymentAssetProvider;
  private Provider<PaymentRepository> providePaymentRepositoryProvider;
  private Provider<SecurityRulesEngine> provideSecurityRulesEngineModuleProvider;
  private Provider<SchedulerProvider> providerSchedulerProvider;
  private Provider<AccountManagerRepository> providesAccountManagerRepository$rider_standardReleaseProvider;
  private Provider<CheckoutModule> providesCheckoutModuleProvider;
  private Provider<CurrencyFormatter> providesCurrencyFormatterProvider;
  private Provider<PaymentMethodsModule> providesPaymentMethodsModuleProvider;
  private Provider<PhraseManager> providesPhraseManagerProvider;
  private Provider<RowOverridesRepository> providesRowOverridesRepositoryProvider;

  /**
   * Builds the split-selection subcomponent. It takes one activity per call and keeps no cache, so
   * every create returns a new Impl.
   */
  private final class PaymentSelectionForSplitActivitySubcomponentFactory implements ActivityBindingModule_ContributesPaymentSelectionForSplitActivity$rider_standardRelease.PaymentSelectionForSplitActivitySubcomponent.Factory {
    private PaymentSelectionForSplitActivitySubcomponentFactory() {
    }

    @Override
    public ActivityBindingModule_ContributesPaymentSelectionForSplitActivity$rider_standardRelease.PaymentSelectionForSplitActivitySubcomponent create(
        PaymentSelectionForSplitActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new PaymentSelectionForSplitActivitySubcomponentImpl(activity);
    }
  }

  private final class PaymentSelectionForSplitActivitySubcomponentImpl implements ActivityBindingModule_ContributesPaymentSelectionForSplitActivity$rider_standardRelease.PaymentSelectionForSplitActivitySubcomponent {
    /**
     * The activity argument is not stored. Injection works only on the instance later passed to
     * inject, which may differ from this one.
     */
    private PaymentSelectionForSplitActivitySubcomponentImpl(PaymentSelectionForSplitActivity activity) {
    }

    @Override
    public void inject(PaymentSelectionForSplitActivity activity) {
      injectPaymentSelectionForSplitActivity(activity);
    }

    // Uses the component-level presenter factory method.
    private PaymentSelectionForSplitActivity injectPaymentSelectionForSplitActivity(
        PaymentSelectionForSplitActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getPaymentListActivityPresenter());
      // The base-activity fields are injected after the presenter and in this fixed order. Each
      // get() is resolved at this moment, so whether two activities share an instance depends on
      // how the provider is scoped, not on this class.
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
   * Same shape as the split-selection subcomponent, but it owns its presenter factory methods.
   */
  private final class PaymentSelectionForPurchaseActivitySubcomponentImpl implements ActivityBindingModule_ContributesPaymentSelectionForPurchaseActivity$rider_standardRelease.PaymentSelectionForPurchaseActivitySubcomponent {
    private PaymentSelectionForPurchaseActivitySubcomponentImpl(
        PaymentSelectionForPurchaseActivity activity) {
    }

    /**
     * A new presenter is built on every call, so each injected activity gets its own presenter,
     * never one shared with another screen. Its collaborators come from the component-level
     * providers, except the interactor, which is built fresh just below.
     */
    private PaymentListActivityPresenter getPaymentListActivityPresenter() {
      return new PaymentListActivityPresenter(DaggerAppComponent.this.provideConfigurationManagerProvider.get(), getGetUserDefaultPaymentInteractor(), DaggerAppComponent.this.providerSchedulerProvider.get(), DaggerAppComponent.this.providesCheckoutModuleProvider.get(), DaggerAppComponent.this.providesPaymentMethodsModuleProvider.get());
    }

    /**
     * A new interactor is built per presenter and wraps whatever the payment repository provider
     * returns at that moment.
     */
    private GetUserDefaultPaymentInteractor getGetUserDefaultPaymentInteractor() {
      return new GetUserDefaultPaymentInteractor(DaggerAppComponent.this.providePaymentRepositoryProvider.get());
    }

    @Override
    public void inject(PaymentSelectionForPurchaseActivity activity) {
      injectPaymentSelectionForPurchaseActivity(activity);
    }

    private PaymentSelectionForPurchaseActivity injectPaymentSelectionForPurchaseActivity(
        PaymentSelectionForPurchaseActivity instance) {
      // The presenter is created and injected before the base fields. None of the base-field
      // values are passed to the presenter, so this order carries no dependency between them.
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
   * Builds and injects the payment list screen. Its presenter wiring matches the
   * purchase-selection subcomponent; the two are kept as separate copies, so a change to one does
   * not reach the other.
   */
  private final class PaymentListActivitySubcomponentImpl implements ActivityBindingModule_ContributesPaymentListActivity$rider_standardRelease.PaymentListActivitySubcomponent {
    private PaymentListActivitySubcomponentImpl(PaymentListActivity activity) {
    }

    /**
     * A fresh presenter is built per injection, with the same five arguments in the same order as
     * the purchase-selection presenter.
     */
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
   * The only subcomponent that also injects split-payment fields (a currency formatter and a
   * payment configuration provider) on top of the base-activity set.
   */
  private final class SplitPaymentActivitySubcomponentImpl implements ActivityBindingModule_ContributesSplitPaymentActivity$rider_standardRelease.SplitPaymentActivitySubcomponent {
    private SplitPaymentActivitySubcomponentImpl(SplitPaymentActivity activity) {
    }

    private GetUserDefaultPaymentInteractor getGetUserDefaultPaymentInteractor() {
      return new GetUserDefaultPaymentInteractor(DaggerAppComponent.this.providePaymentRepositoryProvider.get());
    }

    /**
     * Argument order differs from PaymentListActivityPresenter: schedulers come second and the
     * interactor third, and there is no payment-methods module. Swapping these would break the
     * constructor match.
     */
    private SplitPaymentPresenter getSplitPaymentPresenter() {
      return new SplitPaymentPresenter(DaggerAppComponent.this.provideConfigurationManagerProvider.get(), DaggerAppComponent.this.providerSchedulerProvider.get(), getGetUserDefaultPaymentInteractor(), DaggerAppComponent.this.providesCheckoutModuleProvider.get());
    }

    @Override
    public void inject(SplitPaymentActivity activity) {
      injectSplitPaymentActivity(activity);
    }

    private SplitPaymentActivity injectSplitPaymentActivity(SplitPaymentActivity instance) {
      // The split presenter is a new instance per injection, built with its own new interactor.
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getSplitPaymentPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, DaggerAppComponent.this.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, DaggerAppComponent.this.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, DaggerAppComponent.this.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, DaggerAppComponent.this.provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, DaggerAppComponent.this.providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, DaggerAppComponent.this.providesRowOverridesRepositoryProvider.get());
      // These two fields are set after all base-activity fields. They are specific to
      // SplitPaymentActivity and are skipped for every other screen.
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
   * Card-entry subcomponent used for the purchase flow. Its presenter depends only on the
   * configuration manager.
   */
  private final class CreditCardPurchaseActivitySubcomponentImpl implements ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_standardRelease.CreditCardPurchaseActivitySubcomponent {
    private CreditCardPurchaseActivitySubcomponentImpl(CreditCardPurchaseActivity activity) {
    }

    /**
     * A new presenter is built per injection, so card-entry state is never shared between
     * activities.
     */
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
   * Card-entry subcomponent for the add-payment flow. Its wiring matches the purchase card-entry
   * subcomponent, but it is declared independently and takes a different activity type.
   */
  private final class CreditCardActivitySubcomponentImpl implements ActivityBindingModule_ContributesAddPaymentActivity$rider_standardRelease.CreditCardActivitySubcomponent {
    private CreditCardActivitySubcomponentImpl(CreditCardActivity activity) {
    }

    /**
     * A separate copy of the card-entry presenter factory. It builds a new
     * CreditCardContainerPresenter on each call.
     */
    private CreditCardContainerPresenter getCreditCardContainerPresenter() {
      return new CreditCardContainerPresenter(DaggerAppComponent.this.provideConfigurationManagerProvider.get());
    }

    @Override
    public void inject(CreditCardActivity activity) {
      injectCreditCardActivity(activity);
    }

    /**
     * Injects the presenter first, then the eight base-activity fields in the same order used by
     * every other screen in this component.
     */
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
}
