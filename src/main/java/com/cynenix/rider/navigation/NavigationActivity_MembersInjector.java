/*
 * Sets up a NavigationActivity's injectable fields from nine providers. injectMembers resolves
 * each provider once and hands the value to a static setter. The presenter goes through
 * LifecycleAwarePresenterActivity's injector, seven base-class fields go through
 * CynenixBaseActivity's injector, and the contactless field goes through this class's own setter.
 * Injection only assigns fields and reads none of them, so the activity's injected fields stay
 * unset until injectMembers has run.
 */
package com.cynenix.rider.navigation;

import com.cynenix.ContactlessManager;
import com.cynenix.SchedulerProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.ui.font.FontProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationActivity_MembersInjector implements MembersInjector<NavigationActivity> {
  private final Provider<NavigationPresenter> presenterProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<SecurityRulesEngine> securityRulesEngineProvider;

  private final Provider<AccountManagerRepository> accountManagerRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RowOverridesRepository> rowOverridesRepositoryProvider;

  /**
   * The field is named for a service but holds a Provider of ContactlessManager, which ends up in
   * the activity's contactlessService field.
   */
  private final Provider<ContactlessManager> contactlessServiceProvider;

  public NavigationActivity_MembersInjector(
      Provider<NavigationPresenter> presenterProvider,
      Provider<ConfigurationManager> configManagerProvider, Provider<FontProvider> fontProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider,
      Provider<ContactlessManager> contactlessServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.configManagerProvider = configManagerProvider;
    this.fontProvider = fontProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.securityRulesEngineProvider = securityRulesEngineProvider;
    this.accountManagerRepositoryProvider = accountManagerRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.rowOverridesRepositoryProvider = rowOverridesRepositoryProvider;
    this.contactlessServiceProvider = contactlessServiceProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. Arguments map one-to-one onto the
   * constructor's parameters.
   */
  public static MembersInjector<NavigationActivity> create(
      Provider<NavigationPresenter> presenterProvider,
      Provider<ConfigurationManager> configManagerProvider, Provider<FontProvider> fontProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider,
      Provider<ContactlessManager> contactlessServiceProvider) {
    return new NavigationActivity_MembersInjector(presenterProvider, configManagerProvider, fontProvider, phraseManagerProvider, securityRulesEngineProvider, accountManagerRepositoryProvider, schedulerProvider, rowOverridesRepositoryProvider, contactlessServiceProvider);
  }

  /**
   * Calls every provider's get() once per injected activity, so the activity receives whatever
   * instance each provider returns at that moment.
   */
  @Override
  public void injectMembers(NavigationActivity instance) {
    // The presenter field belongs to the LifecycleAwarePresenterActivity level, so its own static
    // injector sets it rather than a direct assignment here.
    LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The next seven fields are inherited from CynenixBaseActivity and are assigned through that
    // class's static helpers.
    CynenixBaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    CynenixBaseActivity_MembersInjector.injectFontProvider(instance, fontProvider.get());
    CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, phraseManagerProvider.get());
    CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, securityRulesEngineProvider.get());
    CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, accountManagerRepositoryProvider.get());
    CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, rowOverridesRepositoryProvider.get());
    // The one field declared on NavigationActivity itself is set last, through the helper below.
    injectContactlessService(instance, contactlessServiceProvider.get());
  }

  /**
   * Assigns the field directly, so contactlessService cannot be private to NavigationActivity. A
   * null argument is stored as is.
   */
  public static void injectContactlessService(NavigationActivity instance,
      ContactlessManager contactlessService) {
    instance.contactlessService = contactlessService;
  }
}
