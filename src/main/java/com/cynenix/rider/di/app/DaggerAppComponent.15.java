package com.cynenix.rider.di.app;

import com.cynenix.AppIdManager;
import com.cynenix.PermissionPrimerCheck;
import com.cynenix.PhoneHomeRepository;
import com.cynenix.SchedulerProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.encryption.EncryptionSetupModule;
import com.cynenix.layout.LocalValidatorsRepository;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.layout.validation.Validator;
import com.cynenix.mvp.DelayInteractor;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.payment.repository.OrderHistoryRepository;
import com.cynenix.payment.repository.PaymentRepository;
import com.cynenix.permission.PermissionManager;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.account.CreateAccountPresenter;
import com.cynenix.rider.account.LoginPresenter;
import com.cynenix.rider.account.NewFeatureOnboardingDisplayEngine;
import com.cynenix.rider.account.interactor.DetermineIfEmailAddressIsUniqueInteractor;
import com.cynenix.rider.account.repository.NewFeatureOnboardingRepository;
import com.cynenix.rider.account.ui.AboutUsActivity;
import com.cynenix.rider.account.ui.CreateAccountActivity;
import com.cynenix.rider.account.ui.CreateAccountActivity_MembersInjector;
import com.cynenix.rider.account.ui.LoginActivity;
import com.cynenix.rider.account.ui.LoginActivity_MembersInjector;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeAboutUsActivityInjector$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeCreateActivityInjector$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeLoginActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeSplashActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeWebViewActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.ftux.FirstLaunchSetupInteractor;
import com.cynenix.rider.ftux.FirstLaunchSetupModule;
import com.cynenix.rider.ftux.screens.SplashActivity;
import com.cynenix.rider.ftux.screens.SplashActivity_MembersInjector;
import com.cynenix.rider.ftux.screens.SplashPresenter;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.security.repository.ExternalSecurityStorageRepository;
import com.cynenix.rider.thirdparty.ThirdPartyManager;
import com.cynenix.rider.upgrade.UpgradeOrchestrator;
import com.cynenix.rider.webview.WebViewActivity;
import com.cynenix.rider.webview.WebViewPresenter;
import com.cynenix.ticketing.repository.TicketActionRepository;
import com.cynenix.ticketing.repository.TicketRepository;
import com.cynenix.ui.font.FontProvider;
import com.cynenix.user.module.UserModule;
import com.cynenix.user.repository.UserRepository;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the application-wide component. Each field below holds a javax.inject Provider, and
 * every subcomponent reads its dependencies through these fields when it injects, not when it is
 * created.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<UpgradeOrchestrator> dataUpgradeOrchestratorProvider;

  private Provider<FontProvider> defaultFontProvider;

  private Provider<FirstLaunchSetupModule> providesFirstLaunchSetupRepositoryProvider;

  private Provider<EncryptionSetupModule> providesEncryptionSetupModuleImplementationProvider;

  private Provider<NewFeatureOnboardingRepository> provideNewFeatureOnboardingProvider;

  private Provider<ConfigurationManager> provideConfigurationManagerProvider;

  private Provider<FeatureManager> provideFeatureManagerProvider;

  private Provider<SecurityRulesEngine> provideSecurityRulesEngineModuleProvider;

  private Provider<AppIdManager> providerAppIdManagerProvider;

  private Provider<UserModule> providesUserModuleProvider;

  private Provider<PhraseManager> providesPhraseManagerProvider;

  private Provider<SchedulerProvider> providerSchedulerProvider;

  private Provider<OrderHistoryRepository> provideOrderRepositoryProvider;

  private Provider<TicketRepository> provideTicketRepositoryProvider;

  private Provider<PaymentRepository> providePaymentRepositoryProvider;

  private Provider<CheckoutModule> providesCheckoutModuleProvider;

  private Provider<ExternalSecurityStorageRepository> providesExternalSecurityStorageRepositoryProvider;

  private Provider<TicketActionRepository> provideTicketActionRepositoryProvider;

  private Provider<PhoneHomeRepository> providesPhoneHomeRepositoryProvider;

  private Provider<LocalValidatorsRepository> providesLocalValidatorsRepositoryProvider;

  private Provider<RowOverridesRepository> providesRowOverridesRepositoryProvider;

  private Provider<UserRepository> providesUserRepositoryProvider;

  private Provider<PermissionPrimerCheck> providesPermissionPrimerCheckProvider;

  private Provider<PermissionManager> providePermissionModuleProvider;

  private Provider<ThirdPartyManager> providesThirdPartyManagerProvider;

  private Provider<AccountManagerRepository> providesAccountManagerRepository$rider_standardReleaseProvider;

  /**
   * This is the member injector for AboutUsActivity. It holds no state of its own, because the
   * activity passed to the constructor is not stored. Every dependency is read from the enclosing
   * component's providers each time inject runs.
   */
  private final class AboutUsActivitySubcomponentImpl implements ActivityBindingModule_ContributeAboutUsActivityInjector$rider_standardRelease.AboutUsActivitySubcomponent {
    private AboutUsActivitySubcomponentImpl(AboutUsActivity activity) {
    }

    @Override
    public void inject(AboutUsActivity activity) {
      injectAboutUsActivity(activity);
    }

    /**
     * The presenter is set before the base-activity members, so the presenter cannot rely on the
     * activity's configuration, font, phrase or scheduler fields while it is being built. Keep
     * this order unless the presenter's construction is also changed.
     */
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
      // This rejects a null activity here, at creation, so a missing activity fails before any
      // subcomponent exists rather than later, during injection.
      Preconditions.checkNotNull(activity);
      return new AboutUsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * This is the member injector for CreateAccountActivity. Beyond the shared base-activity fields,
   * it also sets a permission primer check.
   */
  private final class CreateAccountActivitySubcomponentImpl implements ActivityBindingModule_ContributeCreateActivityInjector$rider_standardRelease.CreateAccountActivitySubcomponent {
    private CreateAccountActivitySubcomponentImpl(CreateAccountActivity activity) {
    }

    /**
     * A new interactor is built on every call. Two presenters built by this subcomponent therefore
     * never share one interactor.
     */
    private DetermineIfEmailAddressIsUniqueInteractor getDetermineIfEmailAddressIsUniqueInteractor() {
      return new DetermineIfEmailAddressIsUniqueInteractor(provideConfigurationManagerProvider.get(),providesUserRepositoryProvider.get());
    }

    /**
     * A new engine is built for each presenter. It is not shared with the engines built in the
     * login or splash subcomponents, although all of them read the same onboarding provider.
     */
    private NewFeatureOnboardingDisplayEngine getNewFeatureOnboardingDisplayEngine() {
      return new NewFeatureOnboardingDisplayEngine(provideNewFeatureOnboardingProvider.get());
    }

    private Validator getValidator() {
      return new Validator(providesLocalValidatorsRepositoryProvider.get());
    }

    /**
     * Arguments are passed by position, so their order must match CreateAccountPresenter's
     * constructor. Swapping two arguments of the same type would still compile but wire the wrong
     * object.
     */
    private CreateAccountPresenter getCreateAccountPresenter() {
      return new CreateAccountPresenter(providesPhraseManagerProvider.get(),provideConfigurationManagerProvider.get(),providerSchedulerProvider.get(),providesUserModuleProvider.get(),getDetermineIfEmailAddressIsUniqueInteractor(),getNewFeatureOnboardingDisplayEngine(),getValidator(),providesRowOverridesRepositoryProvider.get());
    }

    @Override
    public void inject(CreateAccountActivity activity) {
      injectCreateAccountActivity(activity);
    }

    /**
     * The presenter is built first, then the base members are set, then the permission primer
     * check. Each value is fetched from its provider at the moment it is set.
     */
    private CreateAccountActivity injectCreateAccountActivity(CreateAccountActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getCreateAccountPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, providesRowOverridesRepositoryProvider.get());
      // This is the only field specific to this activity. The order of the fields before it is the
      // same as in the other activities that extend the base activity.
      CreateAccountActivity_MembersInjector.injectPermissionPrimerCheck(instance, providesPermissionPrimerCheckProvider.get());
      return instance;
    }
  }

  private final class CreateAccountActivitySubcomponentFactory implements ActivityBindingModule_ContributeCreateActivityInjector$rider_standardRelease.CreateAccountActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeCreateActivityInjector$rider_standardRelease.CreateAccountActivitySubcomponent create(CreateAccountActivity activity) {
      // This is the same null guard as the other factories. A null activity never reaches the
      // subcomponent constructor.
      Preconditions.checkNotNull(activity);
      return new CreateAccountActivitySubcomponentImpl(activity);
    }
  }

  /**
   * This is the member injector for WebViewActivity. Its presenter needs only the configuration
   * manager and the permission manager.
   */
  private final class WebViewActivitySubcomponentImpl implements ActivityBindingModule_ContributeWebViewActivity$rider_standardRelease.WebViewActivitySubcomponent {
    private WebViewActivitySubcomponentImpl(WebViewActivity activity) {
    }

    /**
     * A new presenter is built for each injection. The permission manager comes from the
     * component-level provider.
     */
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
   * This is the member injector for LoginActivity. It builds the largest presenter in this
   * component, drawing on ticket, order, payment, checkout, user and security storage providers.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityBindingModule_ContributeLoginActivity$rider_standardRelease.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity activity) {
    }

    /**
     * This duplicates the create-account helper of the same name. Each subcomponent has its own
     * private copy, so a change here does not affect the other screens.
     */
    private NewFeatureOnboardingDisplayEngine getNewFeatureOnboardingDisplayEngine() {
      return new NewFeatureOnboardingDisplayEngine(provideNewFeatureOnboardingProvider.get());
    }

    private Validator getValidator() {
      return new Validator(providesLocalValidatorsRepositoryProvider.get());
    }

    /**
     * This constructor takes fifteen arguments in a fixed positional order, with two of them built
     * locally: the onboarding engine and the validator. Any change to LoginPresenter's parameter
     * list must be matched here one for one.
     */
    private LoginPresenter getLoginPresenter() {
      return new LoginPresenter(providesPhraseManagerProvider.get(),provideConfigurationManagerProvider.get(),providerSchedulerProvider.get(),provideTicketRepositoryProvider.get(),provideOrderRepositoryProvider.get(),providePaymentRepositoryProvider.get(),providesCheckoutModuleProvider.get(),providesUserModuleProvider.get(),providesExternalSecurityStorageRepositoryProvider.get(),getNewFeatureOnboardingDisplayEngine(),provideTicketActionRepositoryProvider.get(),providesPhoneHomeRepositoryProvider.get(),providerAppIdManagerProvider.get(),getValidator(),providesRowOverridesRepositoryProvider.get());
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // The ordering matches the create-account injector: presenter first, then base fields, then
      // the permission primer check.
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, providesRowOverridesRepositoryProvider.get());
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
   * This is the member injector for SplashActivity. Unlike the other activities, it sets no
   * base-activity fields: only the presenter and the third-party manager.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityBindingModule_ContributeSplashActivity$rider_standardRelease.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity activity) {
    }

    /**
     * The first-launch interactor gets the encryption setup module, the scheduler and the
     * first-launch setup module. A new interactor is created for each presenter.
     */
    private FirstLaunchSetupInteractor getFirstLaunchSetupInteractor() {
      return new FirstLaunchSetupInteractor(providesEncryptionSetupModuleImplementationProvider.get(),providerSchedulerProvider.get(),providesFirstLaunchSetupRepositoryProvider.get());
    }

    private NewFeatureOnboardingDisplayEngine getNewFeatureOnboardingDisplayEngine() {
      return new NewFeatureOnboardingDisplayEngine(provideNewFeatureOnboardingProvider.get());
    }

    /**
     * The delay interactor takes only the scheduler provider's current value. It is built fresh
     * per presenter.
     */
    private DelayInteractor getDelayInteractor() {
      return new DelayInteractor(providerSchedulerProvider.get());
    }

    /**
     * The splash presenter is the only consumer in this component of the feature manager and the
     * upgrade orchestrator providers. Its ten arguments are positional and must follow the
     * constructor's order.
     */
    private SplashPresenter getSplashPresenter() {
      return new SplashPresenter(provideConfigurationManagerProvider.get(),provideFeatureManagerProvider.get(),getFirstLaunchSetupInteractor(),getNewFeatureOnboardingDisplayEngine(),provideSecurityRulesEngineModuleProvider.get(),providerSchedulerProvider.get(),getDelayInteractor(),dataUpgradeOrchestratorProvider.get(),providerAppIdManagerProvider.get(),providesUserModuleProvider.get());
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * No configuration, font, phrase, security, account, scheduler or row-override fields are set
     * on this activity. Code in SplashActivity must not expect them to be filled by this injector.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getSplashPresenter());
      // This is set after the presenter, so the third-party manager is not yet present on the
      // activity while the presenter is being constructed.
      SplashActivity_MembersInjector.injectThirdPartyManager(instance, providesThirdPartyManagerProvider.get());
      return instance;
    }
  }
}
