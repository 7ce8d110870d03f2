package com.cynenix.rider.di.app;

import com.cynenix.ContactlessManager;
import com.cynenix.SchedulerProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.payment.repository.OrderHistoryRepository;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.accountManagement.interactors.GetTicketingNavigationStateInteractor;
import com.cynenix.rider.accountManagement.interactors.RefreshTicketingNavigationStateInteractor;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.common.di.CommonUtilityDaggerModule;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.di.CatalogDaggerModule;
import com.cynenix.rider.di.ConfigurationDaggerModule;
import com.cynenix.rider.di.EncryptionClientDaggerModule;
import com.cynenix.rider.di.EncryptionEngineModule;
import com.cynenix.rider.di.LayoutsDaggerModule;
import com.cynenix.rider.di.OAuthNetworkModule;
import com.cynenix.rider.di.PaymentDaggerModule;
import com.cynenix.rider.di.PhraseDaggerModule;
import com.cynenix.rider.di.TicketDaggerModule;
import com.cynenix.rider.di.TripUtilitiesDaggerModule;
import com.cynenix.rider.di.UpgradeDaggerModule;
import com.cynenix.rider.di.UserDaggerModule;
import com.cynenix.rider.di.VariantDaggerModule;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeAgencyNavigationActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeSplashActivity$rider_standardRelease;
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.di.checkout.CheckoutDaggerModule;
import com.cynenix.rider.di.contactless.ContactlessDaggerModule;
import com.cynenix.rider.environment.di.EnvironmentDaggerModule;
import com.cynenix.rider.eventtracking.di.TrackingDaggerModule;
import com.cynenix.rider.ftux.di.FirstLaunchDaggerModule;
import com.cynenix.rider.ftux.screens.SplashActivity;
import com.cynenix.rider.navigation.NavigationActivity;
import com.cynenix.rider.navigation.NavigationActivity_MembersInjector;
import com.cynenix.rider.navigation.NavigationPresenter;
import com.cynenix.rider.purchase.di.PurchaseDaggerModule;
import com.cynenix.rider.pushmessaging.di.PushMessagingDaggerModule;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.security.di.SecurityDaggerModule;
import com.cynenix.rider.thirdparty.di.ThirdPartyDaggerModule;
import com.cynenix.rider.tickethub.di.OrderHistoryDaggerModule;
import com.cynenix.rider.userSecuritySettings.di.UserSecuritySettingDaggerModule;
import com.cynenix.ui.font.FontProvider;
import com.cynenix.user.RateAppModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the root component that holds the app-wide providers and the activity subcomponent
 * factories. The provider fields are not final, so they are assigned after construction and must
 * be set before any subcomponent reads them.
 */
public final class DaggerAppComponent implements AppComponent {
  private final PaymentDaggerModule paymentDaggerModule;

  /**
   * This supplies the font provider to both the NavigationPresenter and the base-activity
   * injection. Each get() is a separate request to it.
   */
  private Provider<FontProvider> defaultFontProvider;

  private Provider<ConfigurationManager> provideConfigurationManagerProvider;

  private Provider<FeatureManager> provideFeatureManagerProvider;

  private Provider<OrderHistoryRepository> provideOrderRepositoryProvider;

  private Provider<RateAppModule> provideRateAppModuleProvider;

  private Provider<SecurityRulesEngine> provideSecurityRulesEngineModuleProvider;

  private Provider<SchedulerProvider> providerSchedulerProvider;

  private Provider<AccountManagerRepository>
      providesAccountManagerRepository$rider_standardReleaseProvider;

  private Provider<CheckoutModule> providesCheckoutModuleProvider;

  private Provider<ContactlessManager> providesContactlessManagerProvider;

  private Provider<PhraseManager> providesPhraseManagerProvider;

  private Provider<RowOverridesRepository> providesRowOverridesRepositoryProvider;

  private final AppModule appModule;

  private final CatalogDaggerModule catalogDaggerModule;

  private final TicketDaggerModule ticketDaggerModule;

  /**
   * This factory is handed out per SplashActivity launch. It builds a fresh subcomponent for every
   * activity instance it receives, and it rejects a null activity before any injection takes
   * place.
   */
  private final class SplashActivitySubcomponentFactory
      implements ActivityBindingModule_ContributeSplashActivity$rider_standardRelease.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeSplashActivity$rider_standardRelease.SplashActivitySubcomponent create(
        SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * This works like the splash factory. Each NavigationActivity gets its own subcomponent, and a
   * null activity fails fast with a NullPointerException.
   */
  private final class NavigationActivitySubcomponentFactory
      implements ActivityBindingModule_ContributeAgencyNavigationActivity$rider_standardRelease.NavigationActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeAgencyNavigationActivity$rider_standardRelease.NavigationActivitySubcomponent create(
        NavigationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NavigationActivitySubcomponentImpl(activity);
    }
  }

  private final class NavigationActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeAgencyNavigationActivity$rider_standardRelease.NavigationActivitySubcomponent {
    /**
     * The activity argument is accepted but not stored. Nothing in this subcomponent needs the
     * activity itself, only the app-wide providers.
     */
    private NavigationActivitySubcomponentImpl(NavigationActivity navigationActivity) {}

    /**
     * A new interactor is built on every call, while its repositories come from the app-wide
     * providers. Whether those are shared instances depends on the providers' scoping.
     */
    private GetTicketingNavigationStateInteractor getGetTicketingNavigationStateInteractor() {
      return new GetTicketingNavigationStateInteractor(
          DaggerAppComponent.this
              .providesAccountManagerRepository$rider_standardReleaseProvider
              .get(),
          provideOrderRepositoryProvider.get());
    }

    /**
     * This is built the same way as the get interactor. Both receive the same two repository
     * providers, in the order account manager and then order history.
     */
    private RefreshTicketingNavigationStateInteractor
        getRefreshTicketingNavigationStateInteractor() {
      return new RefreshTicketingNavigationStateInteractor(
          DaggerAppComponent.this
              .providesAccountManagerRepository$rider_standardReleaseProvider
              .get(),
          provideOrderRepositoryProvider.get());
    }

    /**
     * A fresh presenter is built for every injection. Both interactors are created anew inside
     * this call and are not reused across activities.
     */
    private NavigationPresenter getNavigationPresenter() {
      return new NavigationPresenter(
          provideConfigurationManagerProvider.get(),
          provideFeatureManagerProvider.get(),
          defaultFontProvider.get(),
          providerSchedulerProvider.get(),
          getGetTicketingNavigationStateInteractor(),
          getRefreshTicketingNavigationStateInteractor(),
          provideRateAppModuleProvider.get(),
          providesCheckoutModuleProvider.get());
    }

    /**
     * This is the subcomponent's only entry point. It fills the fields of an existing activity and
     * does not create the activity.
     */
    @Override
    public void inject(NavigationActivity activity) {
      injectNavigationActivity(activity);
    }

    /**
     * The presenter is injected first and the base-activity fields after it. The contactless
     * service is injected last because that field belongs to NavigationActivity itself. Each field
     * gets its own provider call, so the config manager handed to the presenter and the one
     * injected into the activity are the same object only if that provider is scoped.
     */
    private NavigationActivity injectNavigationActivity(NavigationActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, getNavigationPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, provideSecurityRulesEngineModuleProvider.get());
      // This reads the outer component's field explicitly, because the provider belongs to the
      // enclosing DaggerAppComponent rather than to this subcomponent.
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance,
          DaggerAppComponent.this
              .providesAccountManagerRepository$rider_standardReleaseProvider
              .get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, providesRowOverridesRepositoryProvider.get());
      NavigationActivity_MembersInjector.injectContactlessService(
          instance, providesContactlessManagerProvider.get());
      return instance;
    }
  }

  /**
   * This collects the module instances that the component reads its bindings from. build() may be
   * called more than once, and each call yields a new component. Modules filled in by an earlier
   * call stay on the builder, so later components share those same default instances.
   */
  public static final class Builder {
    private AppModule appModule;

    private CatalogDaggerModule catalogDaggerModule;

    private CheckoutDaggerModule checkoutDaggerModule;

    private CommonUtilityDaggerModule commonUtilityDaggerModule;

    private ConfigurationDaggerModule configurationDaggerModule;

    private ContactlessDaggerModule contactlessDaggerModule;

    private EncryptionClientDaggerModule encryptionClientDaggerModule;

    private EncryptionEngineModule encryptionEngineModule;

    private EnvironmentDaggerModule environmentDaggerModule;

    private FirstLaunchDaggerModule firstLaunchDaggerModule;

    private LayoutsDaggerModule layoutsDaggerModule;

    private OAuthNetworkModule oAuthNetworkModule;

    private OrderHistoryDaggerModule orderHistoryDaggerModule;

    private PaymentDaggerModule paymentDaggerModule;

    private PhraseDaggerModule phraseDaggerModule;

    private PurchaseDaggerModule purchaseDaggerModule;

    private PushMessagingDaggerModule pushMessagingDaggerModule;

    private RiderNetworkBindingDaggerModule riderNetworkBindingDaggerModule;

    private SecurityDaggerModule securityDaggerModule;

    private TicketDaggerModule ticketDaggerModule;

    private ThirdPartyDaggerModule thirdPartyDaggerModule;

    private TrackingDaggerModule trackingDaggerModule;

    private TripUtilitiesDaggerModule tripUtilitiesDaggerModule;

    private UpgradeDaggerModule upgradeDaggerModule;

    private UserDaggerModule userDaggerModule;

    private UserSecuritySettingDaggerModule userSecuritySettingDaggerModule;

    private VariantDaggerModule variantDaggerModule;

    /**
     * The builder can only be obtained through the component's static factory. Each setter returns
     * the same builder so that calls can be chained before build().
     */
    private Builder() {}

    public Builder appModule(AppModule appModule) {
      // The setters reject null immediately. Leaving a module unset is therefore the only way to
      // get its default, and passing null is not.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder catalogDaggerModule(CatalogDaggerModule catalogDaggerModule) {
      this.catalogDaggerModule = Preconditions.checkNotNull(catalogDaggerModule);
      return this;
    }

    public Builder checkoutDaggerModule(CheckoutDaggerModule checkoutDaggerModule) {
      this.checkoutDaggerModule = Preconditions.checkNotNull(checkoutDaggerModule);
      return this;
    }

    public Builder commonUtilityDaggerModule(CommonUtilityDaggerModule commonUtilityDaggerModule) {
      this.commonUtilityDaggerModule = Preconditions.checkNotNull(commonUtilityDaggerModule);
      return this;
    }

    public Builder configurationDaggerModule(ConfigurationDaggerModule configurationDaggerModule) {
      this.configurationDaggerModule = Preconditions.checkNotNull(configurationDaggerModule);
      return this;
    }

    public Builder contactlessDaggerModule(ContactlessDaggerModule contactlessDaggerModule) {
      this.contactlessDaggerModule = Preconditions.checkNotNull(contactlessDaggerModule);
      return this;
    }

    public Builder encryptionClientDaggerModule(
        EncryptionClientDaggerModule encryptionClientDaggerModule) {
      this.encryptionClientDaggerModule = Preconditions.checkNotNull(encryptionClientDaggerModule);
      return this;
    }

    public Builder encryptionEngineModule(EncryptionEngineModule encryptionEngineModule) {
      this.encryptionEngineModule = Preconditions.checkNotNull(encryptionEngineModule);
      return this;
    }

    public Builder environmentDaggerModule(EnvironmentDaggerModule environmentDaggerModule) {
      this.environmentDaggerModule = Preconditions.checkNotNull(environmentDaggerModule);
      return this;
    }

    public Builder firstLaunchDaggerModule(FirstLaunchDaggerModule firstLaunchDaggerModule) {
      this.firstLaunchDaggerModule = Preconditions.checkNotNull(firstLaunchDaggerModule);
      return this;
    }

    public Builder layoutsDaggerModule(LayoutsDaggerModule layoutsDaggerModule) {
      this.layoutsDaggerModule = Preconditions.checkNotNull(layoutsDaggerModule);
      return this;
    }

    public Builder oAuthNetworkModule(OAuthNetworkModule oAuthNetworkModule) {
      this.oAuthNetworkModule = Preconditions.checkNotNull(oAuthNetworkModule);
      return this;
    }

    public Builder orderHistoryDaggerModule(OrderHistoryDaggerModule orderHistoryDaggerModule) {
      this.orderHistoryDaggerModule = Preconditions.checkNotNull(orderHistoryDaggerModule);
      return this;
    }

    public Builder paymentDaggerModule(PaymentDaggerModule paymentDaggerModule) {
      this.paymentDaggerModule = Preconditions.checkNotNull(paymentDaggerModule);
      return this;
    }

    public Builder phraseDaggerModule(PhraseDaggerModule phraseDaggerModule) {
      this.phraseDaggerModule = Preconditions.checkNotNull(phraseDaggerModule);
      return this;
    }

    public Builder purchaseDaggerModule(PurchaseDaggerModule purchaseDaggerModule) {
      this.purchaseDaggerModule = Preconditions.checkNotNull(purchaseDaggerModule);
      return this;
    }

    public Builder pushMessagingDaggerModule(PushMessagingDaggerModule pushMessagingDaggerModule) {
      this.pushMessagingDaggerModule = Preconditions.checkNotNull(pushMessagingDaggerModule);
      return this;
    }

    public Builder riderNetworkBindingDaggerModule(
        RiderNetworkBindingDaggerModule riderNetworkBindingDaggerModule) {
      this.riderNetworkBindingDaggerModule =
          Preconditions.checkNotNull(riderNetworkBindingDaggerModule);
      return this;
    }

    public Builder securityDaggerModule(SecurityDaggerModule securityDaggerModule) {
      this.securityDaggerModule = Preconditions.checkNotNull(securityDaggerModule);
      return this;
    }

    public Builder ticketDaggerModule(TicketDaggerModule ticketDaggerModule) {
      this.ticketDaggerModule = Preconditions.checkNotNull(ticketDaggerModule);
      return this;
    }

    public Builder thirdPartyDaggerModule(ThirdPartyDaggerModule thirdPartyDaggerModule) {
      this.thirdPartyDaggerModule = Preconditions.checkNotNull(thirdPartyDaggerModule);
      return this;
    }

    public Builder trackingDaggerModule(TrackingDaggerModule trackingDaggerModule) {
      this.trackingDaggerModule = Preconditions.checkNotNull(trackingDaggerModule);
      return this;
    }

    public Builder tripUtilitiesDaggerModule(TripUtilitiesDaggerModule tripUtilitiesDaggerModule) {
      this.tripUtilitiesDaggerModule = Preconditions.checkNotNull(tripUtilitiesDaggerModule);
      return this;
    }

    public Builder upgradeDaggerModule(UpgradeDaggerModule upgradeDaggerModule) {
      this.upgradeDaggerModule = Preconditions.checkNotNull(upgradeDaggerModule);
      return this;
    }

    public Builder userDaggerModule(UserDaggerModule userDaggerModule) {
      this.userDaggerModule = Preconditions.checkNotNull(userDaggerModule);
      return this;
    }

    public Builder userSecuritySettingDaggerModule(
        UserSecuritySettingDaggerModule userSecuritySettingDaggerModule) {
      this.userSecuritySettingDaggerModule =
          Preconditions.checkNotNull(userSecuritySettingDaggerModule);
      return this;
    }

    public Builder variantDaggerModule(VariantDaggerModule variantDaggerModule) {
      this.variantDaggerModule = Preconditions.checkNotNull(variantDaggerModule);
      return this;
    }

    public AppComponent build() {
      // appModule and environmentDaggerModule and trackingDaggerModule have no default here: if
      // any of them was not passed to the builder, build() throws instead of creating one. Every
      // other module is created with its no-argument constructor when it was left unset.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Each optional module is filled in only when still null. A module passed through its setter
      // is kept as given, so a test can replace any of them with a subclass.
      if (catalogDaggerModule == null) {
        this.catalogDaggerModule = new CatalogDaggerModule();
      }
      if (checkoutDaggerModule == null) {
        this.checkoutDaggerModule = new CheckoutDaggerModule();
      }
      if (commonUtilityDaggerModule == null) {
        this.commonUtilityDaggerModule = new CommonUtilityDaggerModule();
      }
      if (configurationDaggerModule == null) {
        this.configurationDaggerModule = new ConfigurationDaggerModule();
      }
      if (contactlessDaggerModule == null) {
        this.contactlessDaggerModule = new ContactlessDaggerModule();
      }
      if (encryptionClientDaggerModule == null) {
        this.encryptionClientDaggerModule = new EncryptionClientDaggerModule();
      }
      if (encryptionEngineModule == null) {
        this.encryptionEngineModule = new EncryptionEngineModule();
      }
      // This is a required module like appModule. It sits in the middle of the defaults, so a
      // missing environment module only fails after the earlier defaults have been created.
      // Nothing has been handed out yet at that point, so the failure has no side effects beyond
      // this builder.
      Preconditions.checkBuilderRequirement(environmentDaggerModule, EnvironmentDaggerModule.class);
      if (firstLaunchDaggerModule == null) {
        this.firstLaunchDaggerModule = new FirstLaunchDaggerModule();
      }
      if (layoutsDaggerModule == null) {
        this.layoutsDaggerModule = new LayoutsDaggerModule();
      }
      if (oAuthNetworkModule == null) {
        this.oAuthNetworkModule = new OAuthNetworkModule();
      }
      if (orderHistoryDaggerModule == null) {
        this.orderHistoryDaggerModule = new OrderHistoryDaggerModule();
      }
      if (paymentDaggerModule == null) {
        this.paymentDaggerModule = new PaymentDaggerModule();
      }
      if (phraseDaggerModule == null) {
        this.phraseDaggerModule = new PhraseDaggerModule();
      }
      if (purchaseDaggerModule == null) {
        this.purchaseDaggerModule = new PurchaseDaggerModule();
      }
      if (pushMessagingDaggerModule == null) {
        this.pushMessagingDaggerModule = new PushMessagingDaggerModule();
      }
      if (riderNetworkBindingDaggerModule == null) {
        this.riderNetworkBindingDaggerModule = new RiderNetworkBindingDaggerModule();
      }
      if (securityDaggerModule == null) {
        this.securityDaggerModule = new SecurityDaggerModule();
      }
      if (ticketDaggerModule == null) {
        this.ticketDaggerModule = new TicketDaggerModule();
      }
      if (thirdPartyDaggerModule == null) {
        this.thirdPartyDaggerModule = new ThirdPartyDaggerModule();
      }
      // This is the third required module. Callers must set it explicitly even though the modules
      // around it are optional.
      Preconditions.checkBuilderRequirement(trackingDaggerModule, TrackingDaggerModule.class);
      if (tripUtilitiesDaggerModule == null) {
        this.tripUtilitiesDaggerModule = new TripUtilitiesDaggerModule();
      }
      if (upgradeDaggerModule == null) {
        this.upgradeDaggerModule = new UpgradeDaggerModule();
      }
      if (userDaggerModule == null) {
        this.userDaggerModule = new UserDaggerModule();
      }
      if (userSecuritySettingDaggerModule == null) {
        this.userSecuritySettingDaggerModule = new UserSecuritySettingDaggerModule();
      }
      if (variantDaggerModule == null) {
        this.variantDaggerModule = new VariantDaggerModule();
      }
      // The argument order must match the constructor's parameter order exactly. Many of the
      // module types are distinct, so a swap would usually fail to compile. Still, keep new
      // modules in the same position in both lists.
      return new DaggerAppComponent(
          appModule,
          catalogDaggerModule,
          checkoutDaggerModule,
          commonUtilityDaggerModule,
          configurationDaggerModule,
          contactlessDaggerModule,
          encryptionClientDaggerModule,
          encryptionEngineModule,
          environmentDaggerModule,
          firstLaunchDaggerModule,
          layoutsDaggerModule,
          oAuthNetworkModule,
          orderHistoryDaggerModule,
          paymentDaggerModule,
          phraseDaggerModule,
          purchaseDaggerModule,
          pushMessagingDaggerModule,
          riderNetworkBindingDaggerModule,
          securityDaggerModule,
          ticketDaggerModule,
          thirdPartyDaggerModule,
          trackingDaggerModule,
          tripUtilitiesDaggerModule,
          upgradeDaggerModule,
          userDaggerModule,
          userSecuritySettingDaggerModule,
          variantDaggerModule);
    }
  }
}
