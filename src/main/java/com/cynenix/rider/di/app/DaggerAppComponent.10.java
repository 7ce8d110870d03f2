package com.cynenix.rider.di.app;

import com.cynenix.AppIdManager;
import com.cynenix.ContactlessManager;
import com.cynenix.CurrencyFormatter;
import com.cynenix.DeviceUtils;
import com.cynenix.PhoneHomeRepository;
import com.cynenix.SchedulerProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.encryption.tozny.EncryptionClientState;
import com.cynenix.encryption.tozny.InsecureStore;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.account.repository.NewFeatureOnboardingRepository;
import com.cynenix.rider.account.ui.NewFeatureOnboardingActivity;
import com.cynenix.rider.account.ui.NewFeatureOnboardingPresenter;
import com.cynenix.rider.account.ui.PhoneHomeActivity;
import com.cynenix.rider.account.ui.PhoneHomePresenter;
import com.cynenix.rider.account.ui.TimeTravelerViolationActivity;
import com.cynenix.rider.account.ui.UpdateYourAppActivity;
import com.cynenix.rider.account.ui.UpdateYourAppPresenter;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesFlashPassActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesNewFeatureOnboardingActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPhoneHomeActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesUpdateYourAppActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.security.interactor.GetPhoneHomeTimeInteractor;
import com.cynenix.rider.ticketing.flash.FlashPassActivity;
import com.cynenix.rider.ticketing.flash.FlashPassActivity_MembersInjector;
import com.cynenix.rider.ticketing.flash.FlashPassPresenter;
import com.cynenix.rider.ticketing.model.TicketDataLookup;
import com.cynenix.ticketing.interactor.GetCurrentSecurityCodeInteractor;
import com.cynenix.ticketing.interactor.GetTicketAnimationForTicketInteractor;
import com.cynenix.ticketing.interactor.GetTicketsByIdInteractor;
import com.cynenix.ticketing.location.CynenixLocationManager;
import com.cynenix.ticketing.payload.TicketPayloadFactory;
import com.cynenix.ticketing.repository.TicketActionRepository;
import com.cynenix.ticketing.repository.TicketAnimationRepository;
import com.cynenix.ticketing.repository.TicketRepository;
import com.cynenix.ticketing.repository.TicketSecurityCodesRepository;
import com.cynenix.ui.font.FontProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Generated dependency injection component. Each activity subcomponent builds its presenter
 * from the shared providers and injects the base activity members.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are read by every activity subcomponent below. Each one is dereferenced
   * with get() at inject time, so it must be assigned before any subcomponent factory creates or
   * injects an activity.
   */
  private Provider<SchedulerProvider> providerSchedulerProvider;
  private Provider<SecurityRulesEngine> provideSecurityRulesEngineModuleProvider;
  private Provider<AccountManagerRepository> providesAccountManagerRepository$rider_standardReleaseProvider;
  private Provider<ContactlessManager> providesContactlessManagerProvider;
  private Provider<DeviceUtils> providesDeviceUtilsProvider;
  private Provider<TicketRepository> provideTicketRepositoryProvider;
  private Provider<TicketSecurityCodesRepository> provideTicketSecurityCodeRepositoryProvider;
  private Provider<TicketActionRepository> provideTicketActionRepositoryProvider;
  private Provider<TicketAnimationRepository> provideTicketAnimationRepositoryProvider;
  private Provider<AppIdManager> providerAppIdManagerProvider;
  private Provider<CynenixLocationManager> providesLocationManagerProvider;
  private Provider<PhoneHomeRepository> providesPhoneHomeRepositoryProvider;
  private Provider<TicketPayloadFactory> provideTicketPayloadFactoryProvider;
  private Provider<ConfigurationManager> provideConfigurationManagerProvider;
  private Provider<NewFeatureOnboardingRepository> provideNewFeatureOnboardingProvider;
  private Provider<EncryptionClientState> providesEncryptionClientStateProvider;
  private Provider<InsecureStore> providesInsecureStoreProvider;
  private Provider<FontProvider> defaultFontProvider;
  private Provider<PhraseManager> providesPhraseManagerProvider;
  private Provider<RowOverridesRepository> providesRowOverridesRepositoryProvider;
  private Provider<CurrencyFormatter> providesCurrencyFormatterProvider;

  /**
   * Subcomponent for TimeTravelerViolationActivity. It holds no state of its own, and every
   * dependency is pulled from the enclosing component when inject runs.
   */
  private final class TimeTravelerViolationActivitySubcomponentImpl implements ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_standardRelease.TimeTravelerViolationActivitySubcomponent {
    private TimeTravelerViolationActivitySubcomponentImpl(TimeTravelerViolationActivity activity) {


    }

    /**
     * Each call runs a full member injection on the given activity, so calling it twice overwrites
     * the previously injected fields with newly obtained values.
     */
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
   * Factory used to obtain the subcomponent for one activity instance.
   */
  private final class TimeTravelerViolationActivitySubcomponentFactory implements ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_standardRelease.TimeTravelerViolationActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_standardRelease.TimeTravelerViolationActivitySubcomponent create(TimeTravelerViolationActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new TimeTravelerViolationActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for NewFeatureOnboardingActivity. Like the others, it keeps nothing from the
   * activity passed to its constructor.
   */
  private final class NewFeatureOnboardingActivitySubcomponentImpl implements ActivityBindingModule_ContributesNewFeatureOnboardingActivity$rider_standardRelease.NewFeatureOnboardingActivitySubcomponent {
    private NewFeatureOnboardingActivitySubcomponentImpl(NewFeatureOnboardingActivity activity) {


    }

    /**
     * A new presenter is built on every call, so each injected activity gets its own presenter.
     * The repositories and managers it receives come from the shared providers.
     */
    private NewFeatureOnboardingPresenter getNewFeatureOnboardingPresenter() {
      return new NewFeatureOnboardingPresenter(DaggerAppComponent.this.provideConfigurationManagerProvider.get(), DaggerAppComponent.this.providerSchedulerProvider.get(), DaggerAppComponent.this.provideNewFeatureOnboardingProvider.get());
    }

    @Override
    public void inject(NewFeatureOnboardingActivity activity) {
      injectNewFeatureOnboardingActivity(activity);
    }

    /**
     * The presenter and the configuration manager are fetched with separate get() calls. Whether
     * the two references are the same object depends on how the provider is scoped, not on this
     * method.
     */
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
      // A null activity is rejected with a NullPointerException before the subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new NewFeatureOnboardingActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for PhoneHomeActivity. Its presenter needs the encryption client state and the
   * insecure store in addition to the security and account dependencies.
   */
  private final class PhoneHomeActivitySubcomponentImpl implements ActivityBindingModule_ContributesPhoneHomeActivity$rider_standardRelease.PhoneHomeActivitySubcomponent {
    private PhoneHomeActivitySubcomponentImpl(PhoneHomeActivity activity) {


    }

    /**
     * The constructor argument order must match PhoneHomePresenter's constructor exactly:
     * configuration, encryption state, insecure store, security rules, account repository,
     * schedulers. Several of these could be swapped without a type error only if their types
     * coincided, and here they do not, so a mismatch fails at compile time.
     */
    private PhoneHomePresenter getPhoneHomePresenter() {
      return new PhoneHomePresenter(DaggerAppComponent.this.provideConfigurationManagerProvider.get(), DaggerAppComponent.this.providesEncryptionClientStateProvider.get(), DaggerAppComponent.this.providesInsecureStoreProvider.get(), DaggerAppComponent.this.provideSecurityRulesEngineModuleProvider.get(), DaggerAppComponent.this.providesAccountManagerRepository$rider_standardReleaseProvider.get(), DaggerAppComponent.this.providerSchedulerProvider.get());
    }

    @Override
    public void inject(PhoneHomeActivity activity) {
      injectPhoneHomeActivity(activity);
    }

    /**
     * The security rules engine and account repository reach this activity twice, once through its
     * presenter and once as base members. Each reference comes from its own provider call.
     */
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
      // A null activity throws a NullPointerException here.
      Preconditions.checkNotNull(activity);
      return new PhoneHomeActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for UpdateYourAppActivity. Its presenter depends only on the configuration
   * manager.
   */
  private final class UpdateYourAppActivitySubcomponentImpl implements ActivityBindingModule_ContributesUpdateYourAppActivity$rider_standardRelease.UpdateYourAppActivitySubcomponent {
    private UpdateYourAppActivitySubcomponentImpl(UpdateYourAppActivity activity) {


    }

    /**
     * A fresh presenter is created per injection.
     */
    private UpdateYourAppPresenter getUpdateYourAppPresenter() {
      return new UpdateYourAppPresenter(DaggerAppComponent.this.provideConfigurationManagerProvider.get());
    }

    @Override
    public void inject(UpdateYourAppActivity activity) {
      injectUpdateYourAppActivity(activity);
    }

    /**
     * Only the presenter differs from the other activities. The base members follow the shared
     * order.
     */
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
      // A null activity throws a NullPointerException here.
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
     * Each interactor getter constructs a new instance wrapping one repository. A presenter built
     * by getFlashPassPresenter therefore owns its own interactor objects, not copies shared with
     * other presenters.
     */
    private GetPhoneHomeTimeInteractor getGetPhoneHomeTimeInteractor() {
      return new GetPhoneHomeTimeInteractor(DaggerAppComponent.this.providesPhoneHomeRepositoryProvider.get());
    }

    private GetTicketAnimationForTicketInteractor getGetTicketAnimationForTicketInteractor() {
      return new GetTicketAnimationForTicketInteractor(DaggerAppComponent.this.provideTicketAnimationRepositoryProvider.get());
    }

    private GetTicketsByIdInteractor getGetTicketsByIdInteractor() {
      return new GetTicketsByIdInteractor(DaggerAppComponent.this.provideTicketRepositoryProvider.get());
    }

    private GetCurrentSecurityCodeInteractor getGetCurrentSecurityCodeInteractor() {
      return new GetCurrentSecurityCodeInteractor(DaggerAppComponent.this.provideTicketSecurityCodeRepositoryProvider.get());
    }

    /**
     * The eleven arguments are positional and must follow FlashPassPresenter's constructor order.
     * The four interactors are created inline, so each call yields a presenter with fresh
     * interactors.
     */
    private FlashPassPresenter getFlashPassPresenter() {
      return new FlashPassPresenter(DaggerAppComponent.this.provideConfigurationManagerProvider.get(), DaggerAppComponent.this.providerAppIdManagerProvider.get(), getGetPhoneHomeTimeInteractor(), DaggerAppComponent.this.providerSchedulerProvider.get(), getGetTicketAnimationForTicketInteractor(), DaggerAppComponent.this.providesLocationManagerProvider.get(), getGetTicketsByIdInteractor(), getGetCurrentSecurityCodeInteractor(), DaggerAppComponent.this.provideTicketActionRepositoryProvider.get(), DaggerAppComponent.this.providesDeviceUtilsProvider.get(), DaggerAppComponent.this.provideTicketPayloadFactoryProvider.get());
    }

    /**
     * A new lookup is built per injection from the configuration, phrase, font and currency
     * dependencies plus the component's display item module.
     */
    private TicketDataLookup getTicketDataLookup() {
      return new TicketDataLookup(DaggerAppComponent.this.provideConfigurationManagerProvider.get(), DaggerAppComponent.this.providesPhraseManagerProvider.get(), DaggerAppComponent.this.defaultFontProvider.get(), DaggerAppComponent.this.providesCurrencyFormatterProvider.get(), DaggerAppComponent.this.getDisplayItemModule());
    }

    @Override
    public void inject(FlashPassActivity activity) {
      injectFlashPassActivity(activity);
    }

    /**
     * The FlashPass-specific members are injected after the shared base members. The ticket data
     * lookup is built here rather than fetched from a provider, so each injected activity receives
     * its own lookup.
     */
    private FlashPassActivity injectFlashPassActivity(FlashPassActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, getFlashPassPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, DaggerAppComponent.this.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, DaggerAppComponent.this.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, DaggerAppComponent.this.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, DaggerAppComponent.this.provideSecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, DaggerAppComponent.this.providesAccountManagerRepository$rider_standardReleaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, DaggerAppComponent.this.providesRowOverridesRepositoryProvider.get());
      // Device utils is passed both to the presenter and directly to the activity. Each receives
      // the value of its own provider call.
      FlashPassActivity_MembersInjector.injectContactlessService(instance, DaggerAppComponent.this.providesContactlessManagerProvider.get());
      FlashPassActivity_MembersInjector.injectTicketDataLookup(instance, getTicketDataLookup());
      FlashPassActivity_MembersInjector.injectDeviceUtils(instance, DaggerAppComponent.this.providesDeviceUtilsProvider.get());
      return instance;
    }
  }

}
