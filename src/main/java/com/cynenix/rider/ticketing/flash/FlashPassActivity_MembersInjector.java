/*
 * Fills every injectable member of a FlashPassActivity from the eleven providers this injector
 * holds. injectMembers first sets the presenter through the LifecycleAwarePresenterActivity
 * injector. It then sets seven dependencies through the CynenixBaseActivity injector's static
 * setters, and finally the three activity-level fields through this class's own static helpers.
 * Dagger supplies the providers through create or the constructor, and no provider is read until
 * injectMembers runs.
 */
package com.cynenix.rider.ticketing.flash;

import com.cynenix.ContactlessManager;
import com.cynenix.DeviceUtils;
import com.cynenix.SchedulerProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.ticketing.model.TicketDataLookup;
import com.cynenix.ui.font.FontProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlashPassActivity_MembersInjector implements MembersInjector<FlashPassActivity> {
  /**
   * There is one provider per injected member. The constructor, create and injectMembers each list
   * them in the same order, so adding a dependency means touching all three.
   */
  private final Provider<FlashPassPresenter> presenterProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<SecurityRulesEngine> securityRulesEngineProvider;

  private final Provider<AccountManagerRepository> accountManagerRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RowOverridesRepository> rowOverridesRepositoryProvider;

  /**
   * This provider feeds the activity's contactlessService field, even though the type it yields is
   * ContactlessManager.
   */
  private final Provider<ContactlessManager> contactlessServiceProvider;

  private final Provider<TicketDataLookup> ticketDataLookupProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  /**
   * Only stores the providers without calling any of them, so building the injector does not force
   * any dependency to be created yet.
   */
  public FlashPassActivity_MembersInjector(
      Provider<FlashPassPresenter> presenterProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<FontProvider> fontProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider,
      Provider<ContactlessManager> contactlessServiceProvider,
      Provider<TicketDataLookup> ticketDataLookupProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.configManagerProvider = configManagerProvider;
    this.fontProvider = fontProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.securityRulesEngineProvider = securityRulesEngineProvider;
    this.accountManagerRepositoryProvider = accountManagerRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.rowOverridesRepositoryProvider = rowOverridesRepositoryProvider;
    this.contactlessServiceProvider = contactlessServiceProvider;
    this.ticketDataLookupProvider = ticketDataLookupProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  /**
   * Static factory for Dagger that does exactly what the constructor does, taking the same eleven
   * providers in the same order.
   */
  public static MembersInjector<FlashPassActivity> create(
      Provider<FlashPassPresenter> presenterProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<FontProvider> fontProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider,
      Provider<ContactlessManager> contactlessServiceProvider,
      Provider<TicketDataLookup> ticketDataLookupProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new FlashPassActivity_MembersInjector(
        presenterProvider,
        configManagerProvider,
        fontProvider,
        phraseManagerProvider,
        securityRulesEngineProvider,
        accountManagerRepositoryProvider,
        schedulerProvider,
        rowOverridesRepositoryProvider,
        contactlessServiceProvider,
        ticketDataLookupProvider,
        deviceUtilsProvider);
  }

  @Override
  public void injectMembers(FlashPassActivity instance) {
    // The presenter is set first, then the base-activity members, then the activity's own fields.
    // Each provider is read exactly once per injected instance.
    LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
    // The seven base-activity members are set through the CynenixBaseActivity injector's shared
    // static setters rather than by direct assignment here.
    CynenixBaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    CynenixBaseActivity_MembersInjector.injectFontProvider(instance, fontProvider.get());
    CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, phraseManagerProvider.get());
    CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, securityRulesEngineProvider.get());
    CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, accountManagerRepositoryProvider.get());
    CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, rowOverridesRepositoryProvider.get());
    // These last three members are the only ones this class writes itself. The matching fields on
    // FlashPassActivity must be reachable from this package for the assignments below to compile.
    injectContactlessService(instance, contactlessServiceProvider.get());
    injectTicketDataLookup(instance, ticketDataLookupProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  /**
   * A plain assignment that overwrites whatever the field held, with no null check on the incoming
   * value.
   */
  public static void injectContactlessService(FlashPassActivity instance, ContactlessManager contactlessService) {
    instance.contactlessService = contactlessService;
  }

  /**
   * Same pattern as the contactless setter: a direct field write that any caller in this package
   * can use without an injector instance.
   */
  public static void injectTicketDataLookup(FlashPassActivity instance, TicketDataLookup ticketDataLookup) {
    instance.ticketDataLookup = ticketDataLookup;
  }

  public static void injectDeviceUtils(FlashPassActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
