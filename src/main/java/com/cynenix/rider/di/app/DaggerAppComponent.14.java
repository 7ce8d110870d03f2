package com.cynenix.rider.di.app;
import com.cynenix.BiometricsProvider;
import com.cynenix.DeviceUtils;
import com.cynenix.SchedulerProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.layout.LocalValidatorsRepository;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.layout.validation.Validator;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.account.UpdateInfoPresenter;
import com.cynenix.rider.account.interactor.DetermineIfEmailAddressIsUniqueInteractor;
import com.cynenix.rider.account.ui.AboutUsActivity;
import com.cynenix.rider.account.ui.AboutUsPresenter;
import com.cynenix.rider.account.ui.AttributionsActivity;
import com.cynenix.rider.account.ui.AttributionsPresenter;
import com.cynenix.rider.account.ui.ReducedFareIdActivity;
import com.cynenix.rider.account.ui.ReducedFareIdPresenter;
import com.cynenix.rider.account.ui.UpdateInfoActivity;
import com.cynenix.rider.account.ui.UpdateInfoActivity_MembersInjector;
import com.cynenix.rider.accountManagement.changePassword.ChangePasswordActivity;
import com.cynenix.rider.accountManagement.changePassword.ChangePasswordInteractor;
import com.cynenix.rider.accountManagement.changePassword.ChangePasswordPresenter;
import com.cynenix.rider.accountManagement.securitySettings.SecuritySettingsActivity;
import com.cynenix.rider.accountManagement.securitySettings.SecuritySettingsPresenter;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeAboutUsActivityInjector$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeAddReducedFareIdActivityInjector$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeLicenseActivityInjector$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeSecSettingsActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeUpdateInfoActivityInjector$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAddPaymentActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.payment.ui.CreditCardActivity;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.ui.font.FontProvider;
import com.cynenix.user.module.UserModule;
import com.cynenix.user.persistence.UserDao;
import com.cynenix.user.repository.UserRepository;
import com.cynenix.userSecuritySettings.UserSecuritySettingsModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component that builds one subcomponent per activity type and injects its presenter and
 * base-activity fields. The Provider fields are read at injection time, so each activity gets
 * whatever instance its provider yields then, whether shared or fresh.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<ConfigurationManager> provideConfigurationManagerProvider;

  private Provider<LocalValidatorsRepository> providesLocalValidatorsRepositoryProvider;

  private Provider<RowOverridesRepository> providesRowOverridesRepositoryProvider;

  private Provider<FontProvider> defaultFontProvider;

  private Provider<PhraseManager> providesPhraseManagerProvider;

  private Provider<SecurityRulesEngine> provideSecurityRulesEngineModuleProvider;

  private Provider<AccountManagerRepository> providesAccountManagerRepository$rider_standardReleaseProvider;

  private Provider<SchedulerProvider> providerSchedulerProvider;

  private Provider<UserRepository> providesUserRepositoryProvider;

  private Provider<UserDao> providesUserDaoProvider;

  private Provider<BiometricsProvider> providesBiometricsModuleProvider;

  private Provider<UserSecuritySettingsModule> providesUserSecuritySettingsModuleProvider;

  private Provider<DeviceUtils> providesDeviceUtilsProvider;

  private Provider<UserModule> providesUserModuleProvider;

  private final class CreditCardActivitySubcomponentFactory implements ActivityBindingModule_ContributesAddPaymentActivity$rider_standardRelease.CreditCardActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributesAddPaymentActivity$rider_standardRelease.CreditCardActivitySubcomponent create(CreditCardActivity activity) {
      // A null activity fails here, before any subcomponent exists, rather than later inside an
      // inject call.
      Preconditions.checkNotNull(activity);
      return new CreditCardActivitySubcomponentImpl(activity);
    }
  }

  private final class SecuritySettingsActivitySubcomponentImpl implements ActivityBindingModule_ContributeSecSettingsActivity$rider_standardRelease.SecuritySettingsActivitySubcomponent {
    private SecuritySettingsActivitySubcomponentImpl(SecuritySettingsActivity activity) {
    }

    /**
     * A new presenter is built on every call, so each injected SecuritySettingsActivity gets its
     * own presenter. Its six collaborators come from the shared providers, and the argument order
     * must match the presenter's constructor.
     */
    private SecuritySettingsPresenter getSecuritySettingsPresenter() {
      return new SecuritySettingsPresenter(provideConfigurationManagerProvider.get(), defaultFontProvider.get(), providesUserRepositoryProvider.get(), providerSchedulerProvider.get(), providesUserSecuritySettingsModuleProvider.get(), providesBiometricsModuleProvider.get());
    }

    @Override
    public void inject(SecuritySettingsActivity activity) {
      injectSecuritySettingsActivity(activity);
    }

    private SecuritySettingsActivity injectSecuritySettingsActivity(SecuritySettingsActivity instance) {
      // The presenter is injected first, then the base-activity fields. Each injector only assigns
      // a field, so this order does not change the result, but every field listed here must be set
      // before the activity uses it.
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

  private final class ChangePasswordActivitySubcomponentImpl implements ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_standardRelease.ChangePasswordActivitySubcomponent {
    private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivity activity) {
    }

    /**
     * A fresh interactor per presenter, fed only by the user repository provider.
     */
    private ChangePasswordInteractor getChangePasswordInteractor() {
      return new ChangePasswordInteractor(providesUserRepositoryProvider.get());
    }

    /**
     * Each call builds a new Validator over the same local validators repository. It is not shared
     * between presenters.
     */
    private Validator getValidator() {
      return new Validator(providesLocalValidatorsRepositoryProvider.get());
    }

    private ChangePasswordPresenter getChangePasswordPresenter() {
      // The interactor and validator are built here, once per presenter. The remaining five
      // arguments come from shared providers, and their order follows the presenter's constructor.
      return new ChangePasswordPresenter(getChangePasswordInteractor(), providesUserDaoProvider.get(), providerSchedulerProvider.get(), provideConfigurationManagerProvider.get(), providesPhraseManagerProvider.get(), getValidator(), providesRowOverridesRepositoryProvider.get());
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }

    /**
     * Same injection sequence as the other activities: presenter first, then the seven
     * base-activity fields.
     */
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

  private final class ReducedFareIdActivitySubcomponentImpl implements ActivityBindingModule_ContributeAddReducedFareIdActivityInjector$rider_standardRelease.ReducedFareIdActivitySubcomponent {
    private ReducedFareIdActivitySubcomponentImpl(ReducedFareIdActivity activity) {
    }

    private ReducedFareIdPresenter getReducedFareIdPresenter() {
      // This presenter takes the user module rather than the user repository or DAO used by the
      // password and security screens.
      return new ReducedFareIdPresenter(provideConfigurationManagerProvider.get(), providerSchedulerProvider.get(), providesUserModuleProvider.get());
    }

    @Override
    public void inject(ReducedFareIdActivity activity) {
      injectReducedFareIdActivity(activity);
    }

    /**
     * Only the presenter and the base-activity fields are set. ReducedFareIdActivity has no
     * members of its own injected here.
     */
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

  private final class UpdateInfoActivitySubcomponentImpl implements ActivityBindingModule_ContributeUpdateInfoActivityInjector$rider_standardRelease.UpdateInfoActivitySubcomponent {
    private UpdateInfoActivitySubcomponentImpl(UpdateInfoActivity activity) {
    }

    /**
     * The uniqueness check needs both configuration and the user repository. A new instance is
     * made per presenter.
     */
    private DetermineIfEmailAddressIsUniqueInteractor getDetermineIfEmailAddressIsUniqueInteractor() {
      return new DetermineIfEmailAddressIsUniqueInteractor(provideConfigurationManagerProvider.get(), providesUserRepositoryProvider.get());
    }

    /**
     * This is a separate copy of the Validator factory in the change-password subcomponent. Each
     * subcomponent builds its own Validator.
     */
    private Validator getValidator() {
      return new Validator(providesLocalValidatorsRepositoryProvider.get());
    }

    private UpdateInfoPresenter getUpdateInfoPresenter() {
      // Seven arguments in constructor order: two of them, the interactor and validator, are built
      // per call, and the rest come from shared providers.
      return new UpdateInfoPresenter(providesPhraseManagerProvider.get(), provideConfigurationManagerProvider.get(), providesUserModuleProvider.get(), providerSchedulerProvider.get(), getDetermineIfEmailAddressIsUniqueInteractor(), getValidator(), providesRowOverridesRepositoryProvider.get());
    }

    @Override
    public void inject(UpdateInfoActivity activity) {
      injectUpdateInfoActivity(activity);
    }

    /**
     * This activity also has its own configuration-manager field. It is set after the base fields
     * from the same provider, so both fields hold whatever that provider returns at this point.
     */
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

  private final class AttributionsActivitySubcomponentImpl implements ActivityBindingModule_ContributeLicenseActivityInjector$rider_standardRelease.AttributionsActivitySubcomponent {
    private AttributionsActivitySubcomponentImpl(AttributionsActivity activity) {
    }

    /**
     * The only dependency is configuration. A new presenter is built per injection.
     */
    private AttributionsPresenter getAttributionsPresenter() {
      return new AttributionsPresenter(provideConfigurationManagerProvider.get());
    }

    @Override
    public void inject(AttributionsActivity activity) {
      injectAttributionsActivity(activity);
    }

    /**
     * Presenter, then the standard seven base fields. There are no activity-specific members.
     */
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

  private final class AboutUsActivitySubcomponentImpl implements ActivityBindingModule_ContributeAboutUsActivityInjector$rider_standardRelease.AboutUsActivitySubcomponent {
    private AboutUsActivitySubcomponentImpl(AboutUsActivity activity) {
    }

    private AboutUsPresenter getAboutUsPresenter() {
      // Configuration plus device utilities. DeviceUtils is used only by this presenter within
      // this component.
      return new AboutUsPresenter(provideConfigurationManagerProvider.get(), providesDeviceUtilsProvider.get());
    }

    @Override
    public void inject(AboutUsActivity activity) {
      // Delegates to injectAboutUsActivity, which receives the activity and fills in its presenter
      // and base fields.
      injectAboutUsActivity(activity);
    }
  }

}
