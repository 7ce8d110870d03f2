package com.cynenix.rider.di.app;

import com.cynenix.SchedulerProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.layout.LocalValidatorsRepository;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.layout.validation.Validator;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.payment.PaymentMethodsModule;
import com.cynenix.payment.configuration.PaymentConfigurationProvider;
import com.cynenix.payment.interactor.GetUserDefaultPaymentInteractor;
import com.cynenix.payment.repository.PaymentRepository;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.account.ForgotPasswordPresenter;
import com.cynenix.rider.account.ResetPasswordPresenter;
import com.cynenix.rider.account.ui.ExpiredResetPasswordTokenActivity;
import com.cynenix.rider.account.ui.ExpiredResetPasswordTokenPresenter;
import com.cynenix.rider.account.ui.ForgotPasswordActivity;
import com.cynenix.rider.account.ui.ResetPasswordActivity;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesExpiredResetPasswordTokenActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesNewPasswordActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPayPalDetailsActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPaymentSelectionForSplitActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesResetPasswordActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesTicketSelectionActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.payment.PaymentListActivityPresenter;
import com.cynenix.rider.payment.ui.PayPalDetailsActivity;
import com.cynenix.rider.payment.ui.PayPalDetailsActivityPresenter;
import com.cynenix.rider.payment.ui.PaymentSelectionForSplitActivity;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.ticketing.selection.TicketSelectionActivity;
import com.cynenix.ui.font.FontProvider;
import com.cynenix.user.interactor.ForgotPasswordInteractor;
import com.cynenix.user.interactor.ResetPasswordInteractor;
import com.cynenix.user.repository.UserRepository;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the app graph. The Provider fields hold app-wide bindings shared by every
 * activity subcomponent below. Each subcomponent reads them through get() at injection time, so
 * they must be assigned before any subcomponent injects.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ConfigurationManager> provideConfigurationManagerProvider;

  private Provider<SchedulerProvider> providerSchedulerProvider;

  private Provider<SecurityRulesEngine> provideSecurityRulesEngineModuleProvider;

  private Provider<AccountManagerRepository> providesAccountManagerRepository$rider_standardReleaseProvider;

  private Provider<RowOverridesRepository> providesRowOverridesRepositoryProvider;

  private Provider<FontProvider> defaultFontProvider;

  private Provider<PhraseManager> providesPhraseManagerProvider;

  private Provider<PaymentConfigurationProvider> providePaymentAssetProvider;

  private Provider<PaymentRepository> providePaymentRepositoryProvider;

  private Provider<CheckoutModule> providesCheckoutModuleProvider;

  private Provider<PaymentMethodsModule> providesPaymentMethodsModuleProvider;

  private Provider<UserRepository> providesUserRepositoryProvider;

  private Provider<LocalValidatorsRepository> providesLocalValidatorsRepositoryProvider;

  /**
   * Injector for TicketSelectionActivity. The activity passed to the constructor is not kept;
   * inject() does all the work on the instance it receives.
   */
  private final class TicketSelectionActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesTicketSelectionActivity$rider_standardRelease.TicketSelectionActivitySubcomponent {
    private TicketSelectionActivitySubcomponentImpl(TicketSelectionActivity activity) {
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
      // getTicketSelectionPresenter is not defined in this class, so it resolves to a method of
      // the enclosing component.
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

  /**
   * Builds a fresh subcomponent for each activity instance it is given.
   */
  private final class TicketSelectionActivitySubcomponentFactory
      implements ActivityBindingModule_ContributesTicketSelectionActivity$rider_standardRelease.TicketSelectionActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributesTicketSelectionActivity$rider_standardRelease.TicketSelectionActivitySubcomponent create(
        TicketSelectionActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new TicketSelectionActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injector for ExpiredResetPasswordTokenActivity. Its presenter depends only on the
   * configuration manager.
   */
  private final class ExpiredResetPasswordTokenActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesExpiredResetPasswordTokenActivity$rider_standardRelease.ExpiredResetPasswordTokenActivitySubcomponent {
    /**
     * Builds a new presenter on every call, so each injected activity gets its own instance.
     */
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

    /**
     * Same injection order as the other activities: the presenter first, then the seven base
     * members.
     */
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

  /**
   * Factory that creates one ExpiredResetPasswordTokenActivity subcomponent per activity instance.
   */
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
   * Injector for ResetPasswordActivity. The binding module that supplies its subcomponent
   * interface is ContributesNewPasswordActivity, not ContributesResetPasswordActivity; that one
   * supplies ForgotPasswordActivity's interface. Keep the pairs as they stand when editing.
   */
  private final class ResetPasswordActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesNewPasswordActivity$rider_standardRelease.ResetPasswordActivitySubcomponent {
    /**
     * Builds a new Validator on every call from the local validators repository. It is not shared
     * between presenters.
     */
    private Validator getValidator() {
      return new Validator(providesLocalValidatorsRepositoryProvider.get());
    }

    private ResetPasswordInteractor getResetPasswordInteractor() {
      return new ResetPasswordInteractor(providesUserRepositoryProvider.get());
    }

    /**
     * The argument order must match the ResetPasswordPresenter constructor. Validator comes first
     * here, while ForgotPasswordPresenter takes the configuration manager first, so the two cannot
     * be swapped by copying.
     */
    private ResetPasswordPresenter getResetPasswordPresenter() {
      // The configuration manager, scheduler provider, phrase manager and row overrides repository
      // are also injected into the activity's base members. Whether the presenter and the activity
      // share one instance depends on how those providers are scoped.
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

  /**
   * Factory that creates one ResetPasswordActivity subcomponent per activity instance.
   */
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
   * Injector for ForgotPasswordActivity. Its subcomponent interface comes from
   * ContributesResetPasswordActivity.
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
     * The interactor is the last argument and the validator the second. This differs from the
     * ResetPasswordPresenter argument order.
     */
    private ForgotPasswordPresenter getForgotPasswordPresenter() {
      // Each call yields a new presenter, with a new Validator and a new ForgotPasswordInteractor
      // built over the user repository.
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

  /**
   * Factory that creates one ForgotPasswordActivity subcomponent per activity instance.
   */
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
   * Injector for PayPalDetailsActivity. Its presenter takes only the payment configuration
   * provider, which is stored in the providePaymentAssetProvider field.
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

    /**
     * Same order as the other activities: the presenter first, then the seven base members.
     */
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

  /**
   * Factory that creates one PayPalDetailsActivity subcomponent per activity instance.
   */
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
   * Injector for PaymentSelectionForSplitActivity. Its presenter is a
   * PaymentListActivityPresenter, which combines the configuration manager, the user's default
   * payment lookup, the scheduler provider, the checkout module and the payment methods module.
   */
  private final class PaymentSelectionForSplitActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesPaymentSelectionForSplitActivity$rider_standardRelease.PaymentSelectionForSplitActivitySubcomponent {
    private PaymentSelectionForSplitActivitySubcomponentImpl(
        PaymentSelectionForSplitActivity activity) {
    }

    /**
     * Builds a new interactor on every call, backed by the payment repository.
     */
    private GetUserDefaultPaymentInteractor getGetUserDefaultPaymentInteractor() {
      return new GetUserDefaultPaymentInteractor(providePaymentRepositoryProvider.get());
    }

    private PaymentListActivityPresenter getPaymentListActivityPresenter() {
      // The argument order follows the PaymentListActivityPresenter constructor: the configuration
      // manager, the interactor, the scheduler provider, the checkout module, then the payment
      // methods module.
      return new PaymentListActivityPresenter(provideConfigurationManagerProvider.get(), getGetUserDefaultPaymentInteractor(), providerSchedulerProvider.get(), providesCheckoutModuleProvider.get(), providesPaymentMethodsModuleProvider.get());
    }

    @Override
    public void inject(PaymentSelectionForSplitActivity activity) {
      // injectPaymentSelectionForSplitActivity is not defined in this class, so the call resolves
      // to a method of the enclosing component.
      injectPaymentSelectionForSplitActivity(activity);
    }
  }
}
