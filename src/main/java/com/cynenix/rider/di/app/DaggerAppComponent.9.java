package com.cynenix.rider.di.app;

import android.content.Context;
import com.cynenix.AppIdManager;
import com.cynenix.DeviceUtils;
import com.cynenix.SchedulerProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.encryption.EncryptionSetupModule;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.payment.PaymentMethodsModule;
import com.cynenix.permission.PermissionManager;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.account.ui.DeviceLockActivity;
import com.cynenix.rider.account.ui.DeviceLockPresenter;
import com.cynenix.rider.account.ui.EncryptionSetupFailActivity;
import com.cynenix.rider.account.ui.EncryptionSetupFailPresenter;
import com.cynenix.rider.account.ui.PromoCodesActivity;
import com.cynenix.rider.account.ui.PromoCodesPresenter;
import com.cynenix.rider.account.ui.TimeTravelerPresenter;
import com.cynenix.rider.account.ui.TimeTravelerViolationActivity;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesDeviceLockActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesLocationPermissionActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPromoCodesActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.ftux.FirstLaunchSetupInteractor;
import com.cynenix.rider.ftux.FirstLaunchSetupModule;
import com.cynenix.rider.ftux.screens.LocationPermissionActivity;
import com.cynenix.rider.ftux.screens.LocationPermissionPresenter;
import com.cynenix.rider.payment.AddSmartBenefitsPresenter;
import com.cynenix.rider.payment.ui.AddSmartBenefitsActivity;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.upgrade.tour.RaToMa1UpgradeTourActivity;
import com.cynenix.ui.font.FontProvider;
import com.cynenix.user.PromoCodeModule;
import com.cynenix.user.module.UserModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Its providers are shared by every activity subcomponent below, and each inner
 * class reaches them through DaggerAppComponent.this. Each activity type has a Factory that
 * null-checks the activity and an Impl that performs injection.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<FontProvider> defaultFontProvider;
    private Provider<ConfigurationManager> provideConfigurationManagerProvider;
    private Provider<PermissionManager> providePermissionModuleProvider;
    private Provider<PromoCodeModule> providePromoCodeModuleProvider;
    private Provider<SecurityRulesEngine> provideSecurityRulesEngineModuleProvider;
    private Provider<AppIdManager> providerAppIdManagerProvider;
    private Provider<SchedulerProvider> providerSchedulerProvider;
    private Provider<AccountManagerRepository> providesAccountManagerRepository$rider_standardReleaseProvider;
    /**
     * Supplies the Context handed to DeviceLockPresenter.
     */
    private Provider<Context> providesContextProvider;
    private Provider<DeviceUtils> providesDeviceUtilsProvider;
    private Provider<EncryptionSetupModule> providesEncryptionSetupModuleImplementationProvider;
    private Provider<FirstLaunchSetupModule> providesFirstLaunchSetupRepositoryProvider;
    private Provider<PaymentMethodsModule> providesPaymentMethodsModuleProvider;
    private Provider<PhraseManager> providesPhraseManagerProvider;
    private Provider<RowOverridesRepository> providesRowOverridesRepositoryProvider;
    private Provider<UserModule> providesUserModuleProvider;

    /**
     * Injector for TimeTravelerViolationActivity. The constructor ignores its argument, so no
     * per-activity state is held.
     */
    private final class TimeTravelerViolationActivitySubcomponentImpl implements ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_standardRelease.TimeTravelerViolationActivitySubcomponent {
        private TimeTravelerViolationActivitySubcomponentImpl(TimeTravelerViolationActivity timeTravelerViolationActivity) {
        }

        /**
         * A new TimeTravelerPresenter per call; its only dependency is the ConfigurationManager.
         */
        private TimeTravelerPresenter getTimeTravelerPresenter() {
            return new TimeTravelerPresenter((ConfigurationManager) DaggerAppComponent.this.provideConfigurationManagerProvider.get());
        }

        @Override // dagger.android.AndroidInjector
        public void inject(TimeTravelerViolationActivity timeTravelerViolationActivity) {
            injectTimeTravelerViolationActivity(timeTravelerViolationActivity);
        }
    }

    /**
     * Injector for DeviceLockActivity. The constructor ignores its argument, so this subcomponent
     * keeps no per-activity state and every dependency comes from the enclosing component's
     * providers.
     */
    private final class DeviceLockActivitySubcomponentImpl implements ActivityBindingModule_ContributesDeviceLockActivity$rider_standardRelease.DeviceLockActivitySubcomponent {
        private DeviceLockActivitySubcomponentImpl(DeviceLockActivity deviceLockActivity) {
        }

        /**
         * Fills the presenter slot from LifecycleAwarePresenterActivity first, then the shared
         * base-activity fields. Each value comes from its own provider get() call. Whether the
         * activity and its presenter share one ConfigurationManager or SchedulerProvider instance
         * depends on how those providers are scoped, not on this method.
         */
        private DeviceLockActivity injectDeviceLockActivity(DeviceLockActivity deviceLockActivity) {
            // The presenter is built fresh on every injection. Re-injecting the same activity
            // replaces its presenter rather than reusing the old one.
            LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(deviceLockActivity, getDeviceLockPresenter());
            CynenixBaseActivity_MembersInjector.injectConfigManager(deviceLockActivity, (ConfigurationManager) DaggerAppComponent.this.provideConfigurationManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectFontProvider(deviceLockActivity, (FontProvider) DaggerAppComponent.this.defaultFontProvider.get());
            CynenixBaseActivity_MembersInjector.injectPhraseManager(deviceLockActivity, (PhraseManager) DaggerAppComponent.this.providesPhraseManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(deviceLockActivity, (SecurityRulesEngine) DaggerAppComponent.this.provideSecurityRulesEngineModuleProvider.get());
            CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(deviceLockActivity, (AccountManagerRepository) DaggerAppComponent.this.providesAccountManagerRepository$rider_standardReleaseProvider.get());
            CynenixBaseActivity_MembersInjector.injectSchedulerProvider(deviceLockActivity, (SchedulerProvider) DaggerAppComponent.this.providerSchedulerProvider.get());
            CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(deviceLockActivity, (RowOverridesRepository) DaggerAppComponent.this.providesRowOverridesRepositoryProvider.get());
            // Returns the same instance it was given, so callers can chain on it.
            return deviceLockActivity;
        }

        /**
         * A new DeviceLockPresenter on each call. The five dependencies are fetched in
         * constructor-parameter order, and the types must match the presenter's constructor
         * exactly.
         */
        private DeviceLockPresenter getDeviceLockPresenter() {
            return new DeviceLockPresenter((ConfigurationManager) DaggerAppComponent.this.provideConfigurationManagerProvider.get(), (Context) DaggerAppComponent.this.providesContextProvider.get(), (DeviceUtils) DaggerAppComponent.this.providesDeviceUtilsProvider.get(), (SchedulerProvider) DaggerAppComponent.this.providerSchedulerProvider.get(), (UserModule) DaggerAppComponent.this.providesUserModuleProvider.get());
        }

        @Override // dagger.android.AndroidInjector
        public void inject(DeviceLockActivity deviceLockActivity) {
            injectDeviceLockActivity(deviceLockActivity);
        }
    }

    /**
     * Creates one subcomponent per DeviceLockActivity instance. The null check runs before
     * construction, so a null activity fails here rather than at injection time.
     */
    private final class DeviceLockActivitySubcomponentFactory implements ActivityBindingModule_ContributesDeviceLockActivity$rider_standardRelease.DeviceLockActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_ContributesDeviceLockActivity$rider_standardRelease.DeviceLockActivitySubcomponent create(DeviceLockActivity deviceLockActivity) {
            // Throws NullPointerException for a null activity; no subcomponent is built in that
            // case.
            Preconditions.checkNotNull(deviceLockActivity);
            return new DeviceLockActivitySubcomponentImpl(deviceLockActivity);
        }
    }

    /**
     * Injector for LocationPermissionActivity. The activity argument is not kept, so all bindings
     * come from the enclosing component.
     */
    private final class LocationPermissionActivitySubcomponentImpl implements ActivityBindingModule_ContributesLocationPermissionActivity$rider_standardRelease.LocationPermissionActivitySubcomponent {
        private LocationPermissionActivitySubcomponentImpl(LocationPermissionActivity locationPermissionActivity) {
        }

        /**
         * Same order as the other activities: presenter first, then the seven base-activity
         * members.
         */
        private LocationPermissionActivity injectLocationPermissionActivity(LocationPermissionActivity locationPermissionActivity) {
            // A new presenter per injection; it holds its own PermissionManager obtained from the
            // outer provider.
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

        /**
         * Creates a new LocationPermissionPresenter every time it is called. Nothing is cached
         * here.
         */
        private LocationPermissionPresenter getLocationPermissionPresenter() {
            return new LocationPermissionPresenter((ConfigurationManager) DaggerAppComponent.this.provideConfigurationManagerProvider.get(), (PermissionManager) DaggerAppComponent.this.providePermissionModuleProvider.get(), (SchedulerProvider) DaggerAppComponent.this.providerSchedulerProvider.get());
        }

        @Override // dagger.android.AndroidInjector
        public void inject(LocationPermissionActivity locationPermissionActivity) {
            injectLocationPermissionActivity(locationPermissionActivity);
        }
    }

    /**
     * Builds a LocationPermissionActivity subcomponent after rejecting a null activity.
     */
    private final class LocationPermissionActivitySubcomponentFactory implements ActivityBindingModule_ContributesLocationPermissionActivity$rider_standardRelease.LocationPermissionActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_ContributesLocationPermissionActivity$rider_standardRelease.LocationPermissionActivitySubcomponent create(LocationPermissionActivity locationPermissionActivity) {
            Preconditions.checkNotNull(locationPermissionActivity);
            return new LocationPermissionActivitySubcomponentImpl(locationPermissionActivity);
        }
    }

    /**
     * Injector for EncryptionSetupFailActivity. This is the only subcomponent here that builds a
     * second object graph, FirstLaunchSetupInteractor, for its presenter.
     */
    private final class EncryptionSetupFailActivitySubcomponentImpl implements ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_standardRelease.EncryptionSetupFailActivitySubcomponent {
        private EncryptionSetupFailActivitySubcomponentImpl(EncryptionSetupFailActivity encryptionSetupFailActivity) {
        }

        /**
         * The presenter, and through it a new FirstLaunchSetupInteractor, is created before the
         * base-activity fields are set.
         */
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
         * getFirstLaunchSetupInteractor() runs while the argument list is evaluated, so each
         * presenter gets its own interactor. The encryption module and scheduler are requested
         * once for the presenter and again inside the interactor; they are the same object only if
         * those providers return a shared instance.
         */
        private EncryptionSetupFailPresenter getEncryptionSetupFailPresenter() {
            return new EncryptionSetupFailPresenter((ConfigurationManager) DaggerAppComponent.this.provideConfigurationManagerProvider.get(), (EncryptionSetupModule) DaggerAppComponent.this.providesEncryptionSetupModuleImplementationProvider.get(), (AppIdManager) DaggerAppComponent.this.providerAppIdManagerProvider.get(), getFirstLaunchSetupInteractor(), (SchedulerProvider) DaggerAppComponent.this.providerSchedulerProvider.get());
        }

        /**
         * Assembles a new interactor from the encryption module, scheduler and first-launch
         * repository on every call.
         */
        private FirstLaunchSetupInteractor getFirstLaunchSetupInteractor() {
            return new FirstLaunchSetupInteractor((EncryptionSetupModule) DaggerAppComponent.this.providesEncryptionSetupModuleImplementationProvider.get(), (SchedulerProvider) DaggerAppComponent.this.providerSchedulerProvider.get(), (FirstLaunchSetupModule) DaggerAppComponent.this.providesFirstLaunchSetupRepositoryProvider.get());
        }

        @Override // dagger.android.AndroidInjector
        public void inject(EncryptionSetupFailActivity encryptionSetupFailActivity) {
            injectEncryptionSetupFailActivity(encryptionSetupFailActivity);
        }
    }

    /**
     * Builds an EncryptionSetupFailActivity subcomponent; a null activity throws before
     * construction.
     */
    private final class EncryptionSetupFailActivitySubcomponentFactory implements ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_standardRelease.EncryptionSetupFailActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_standardRelease.EncryptionSetupFailActivitySubcomponent create(EncryptionSetupFailActivity encryptionSetupFailActivity) {
            Preconditions.checkNotNull(encryptionSetupFailActivity);
            return new EncryptionSetupFailActivitySubcomponentImpl(encryptionSetupFailActivity);
        }
    }

    /**
     * Injector for AddSmartBenefitsActivity. The activity argument is not kept.
     */
    private final class AddSmartBenefitsActivitySubcomponentImpl implements ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_standardRelease.AddSmartBenefitsActivitySubcomponent {
        private AddSmartBenefitsActivitySubcomponentImpl(AddSmartBenefitsActivity addSmartBenefitsActivity) {
        }

        /**
         * Presenter first, then the shared base-activity members, in the same order as the other
         * activities.
         */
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

        /**
         * A new presenter per call, wired with configuration, scheduler, phrases and payment
         * methods from the outer providers.
         */
        private AddSmartBenefitsPresenter getAddSmartBenefitsPresenter() {
            return new AddSmartBenefitsPresenter((ConfigurationManager) DaggerAppComponent.this.provideConfigurationManagerProvider.get(), (SchedulerProvider) DaggerAppComponent.this.providerSchedulerProvider.get(), (PhraseManager) DaggerAppComponent.this.providesPhraseManagerProvider.get(), (PaymentMethodsModule) DaggerAppComponent.this.providesPaymentMethodsModuleProvider.get());
        }

        @Override // dagger.android.AndroidInjector
        public void inject(AddSmartBenefitsActivity addSmartBenefitsActivity) {
            injectAddSmartBenefitsActivity(addSmartBenefitsActivity);
        }
    }

    /**
     * Builds an AddSmartBenefitsActivity subcomponent; a null activity throws
     * NullPointerException.
     */
    private final class AddSmartBenefitsActivitySubcomponentFactory implements ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_standardRelease.AddSmartBenefitsActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_standardRelease.AddSmartBenefitsActivitySubcomponent create(AddSmartBenefitsActivity addSmartBenefitsActivity) {
            Preconditions.checkNotNull(addSmartBenefitsActivity);
            return new AddSmartBenefitsActivitySubcomponentImpl(addSmartBenefitsActivity);
        }
    }

    /**
     * Injector for PromoCodesActivity. The activity argument is not kept.
     */
    private final class PromoCodesActivitySubcomponentImpl implements ActivityBindingModule_ContributesPromoCodesActivity$rider_standardRelease.PromoCodesActivitySubcomponent {
        private PromoCodesActivitySubcomponentImpl(PromoCodesActivity promoCodesActivity) {
        }

        /**
         * Presenter first, then the seven base-activity members.
         */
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

        /**
         * A new PromoCodesPresenter on every call, using the outer PromoCodeModule provider.
         */
        private PromoCodesPresenter getPromoCodesPresenter() {
            return new PromoCodesPresenter((ConfigurationManager) DaggerAppComponent.this.provideConfigurationManagerProvider.get(), (SchedulerProvider) DaggerAppComponent.this.providerSchedulerProvider.get(), (PhraseManager) DaggerAppComponent.this.providesPhraseManagerProvider.get(), (PromoCodeModule) DaggerAppComponent.this.providePromoCodeModuleProvider.get());
        }

        @Override // dagger.android.AndroidInjector
        public void inject(PromoCodesActivity promoCodesActivity) {
            injectPromoCodesActivity(promoCodesActivity);
        }
    }

    /**
     * Builds a PromoCodesActivity subcomponent; a null activity throws NullPointerException.
     */
    private final class PromoCodesActivitySubcomponentFactory implements ActivityBindingModule_ContributesPromoCodesActivity$rider_standardRelease.PromoCodesActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_ContributesPromoCodesActivity$rider_standardRelease.PromoCodesActivitySubcomponent create(PromoCodesActivity promoCodesActivity) {
            Preconditions.checkNotNull(promoCodesActivity);
            return new PromoCodesActivitySubcomponentImpl(promoCodesActivity);
        }
    }

    /**
     * Builds the upgrade-tour subcomponent for one RaToMa1UpgradeTourActivity. A null activity
     * throws before construction.
     */
    private final class RaToMa1UpgradeTourActivitySubcomponentFactory implements ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_standardRelease.RaToMa1UpgradeTourActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_standardRelease.RaToMa1UpgradeTourActivitySubcomponent create(RaToMa1UpgradeTourActivity raToMa1UpgradeTourActivity) {
            Preconditions.checkNotNull(raToMa1UpgradeTourActivity);
            return new RaToMa1UpgradeTourActivitySubcomponentImpl(raToMa1UpgradeTourActivity);
        }
    }

}
