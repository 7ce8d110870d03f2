package com.cynenix.rider.di.app;
import android.content.Context;
import com.cynenix.AppIdManager;
import com.cynenix.ContactlessManager;
import com.cynenix.PhoneHomeRepository;
import com.cynenix.SchedulerProvider;
import com.cynenix.mvp.LifecycleAwarePresenterFragment_MembersInjector;
import com.cynenix.payment.CreditCardFragment;
import com.cynenix.payment.CreditCardFragment_MembersInjector;
import com.cynenix.payment.CreditCardPresenter;
import com.cynenix.payment.PayPalDetailsFragment;
import com.cynenix.payment.PayPalDetailsFragment_MembersInjector;
import com.cynenix.payment.PayPalDetailsPresenter;
import com.cynenix.payment.PaymentMethodsModule;
import com.cynenix.payment.android.GooglePayManager;
import com.cynenix.payment.braintree.GetBraintreeCreditCardNonceInteractor;
import com.cynenix.payment.configuration.PaymentConfigurationProvider;
import com.cynenix.payment.interactor.GetPaymentTokenInteractor;
import com.cynenix.payment.interactor.RemovePaymentMethodInteractor;
import com.cynenix.payment.repository.OrderHistoryRepository;
import com.cynenix.payment.repository.PaymentRepository;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.accountManagement.interactors.VerifyPasswordInteractor;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.di.PaymentDaggerModule;
import com.cynenix.rider.di.PaymentDaggerModule_ProvideBraintreeManagerFactory;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesAddPaymentFragment$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesMyTicketsSignedOut$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesPasswordDialog$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesPayPalDetailsFragment$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesPaymentListFragment$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesPurchaseCta$rider_standardRelease;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesTicketHubListFragment$rider_standardRelease;
import com.cynenix.rider.payment.ui.PaymentListFragment;
import com.cynenix.rider.payment.ui.PaymentListPresenter;
import com.cynenix.rider.tickethub.FirstActivationModule;
import com.cynenix.rider.tickethub.TicketHubListFragment;
import com.cynenix.rider.tickethub.TicketHubListFragment_MembersInjector;
import com.cynenix.rider.tickethub.interactor.TicketHubGetDataInteractor;
import com.cynenix.rider.tickethub.interactor.TicketHubRefreshDataInteractor;
import com.cynenix.rider.tickethub.presenter.TicketHubListPresenter;
import com.cynenix.rider.ticketing.MyTicketsLoggedOutFragment;
import com.cynenix.rider.ticketing.MyTicketsLoggedOutFragment_MembersInjector;
import com.cynenix.rider.ticketing.MyTicketsLoggedOutPresenter;
import com.cynenix.rider.ticketing.PurchaseCtaFragment;
import com.cynenix.rider.ticketing.PurchaseCtaFragment_MembersInjector;
import com.cynenix.rider.ticketing.PurchaseCtaPresenter;
import com.cynenix.rider.ui.SecurityProtectedDialogFragment;
import com.cynenix.rider.ui.SecurityProtectedDialogFragment_MembersInjector;
import com.cynenix.rider.ui.SecurityProtectedDialogPresenter;
import com.cynenix.ticketing.repository.CatalogRepository;
import com.cynenix.ticketing.repository.TicketRepository;
import com.cynenix.ui.font.FontProvider;
import com.cynenix.user.repository.UserRepository;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that builds the fragment subcomponents below. Each fragment-level object is
 * created by the fragment's own subcomponent, while shared dependencies are read from the Provider
 * fields declared here.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This module is held directly rather than through a Provider because the credit card
   * subcomponent passes it straight to the Braintree manager factory method.
   */
  private final PaymentDaggerModule paymentDaggerModule;

  /**
   * Every Provider field below is read with get() each time a fragment is injected. Whether get()
   * returns a shared instance or a new one depends on how that provider was built, not on this
   * class.
   */
  private Provider<FeatureManager> provideFeatureManagerProvider;

  private Provider<OrderHistoryRepository> provideOrderRepositoryProvider;

  private Provider<CatalogRepository> provideCatalogRepositoryProvider;

  private Provider<TicketRepository> provideTicketRepositoryProvider;

  private Provider<SchedulerProvider> providerSchedulerProvider;

  private Provider<AppIdManager> providerAppIdManagerProvider;

  private Provider<ConfigurationManager> provideConfigurationManagerProvider;

  private Provider<PhoneHomeRepository> providesPhoneHomeRepositoryProvider;

  private Provider<PhraseManager> providesPhraseManagerProvider;

  private Provider<FirstActivationModule> providesFirstActivationModuleProvider;

  private Provider<CheckoutModule> providesCheckoutModuleProvider;

  private Provider<Context> providesContextProvider;

  private Provider<ContactlessManager> providesContactlessManagerProvider;

  private Provider<FontProvider> defaultFontProvider;

  private Provider<GooglePayManager> provideGooglePayManagerProvider;

  private Provider<UserRepository> providesUserRepositoryProvider;

  private Provider<PaymentRepository> providePaymentRepositoryProvider;

  private Provider<PaymentConfigurationProvider> providePaymentAssetProvider;

  private Provider<PaymentMethodsModule> providesPaymentMethodsModuleProvider;

  /**
   * Factory for the ticket hub subcomponent. A null fragment is rejected here, before any
   * subcomponent is built.
   */
  private final class TicketHubListFragmentSubcomponentFactory
      implements FragmentBindingModule_ContributesTicketHubListFragment$rider_standardRelease.TicketHubListFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContributesTicketHubListFragment$rider_standardRelease.TicketHubListFragmentSubcomponent create(TicketHubListFragment fragment) {
      // Throws NullPointerException on a null fragment, so a missing fragment fails at creation
      // instead of later during injection.
      Preconditions.checkNotNull(fragment);
      return new TicketHubListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TicketHubListFragmentSubcomponentImpl
      implements FragmentBindingModule_ContributesTicketHubListFragment$rider_standardRelease.TicketHubListFragmentSubcomponent {
    /**
     * The fragment is not stored. It is only needed to pick this subcomponent type, and the
     * instance to fill is passed again to inject.
     */
    private TicketHubListFragmentSubcomponentImpl(TicketHubListFragment fragment) {}

    /**
     * Builds a new presenter and new interactors on every call. Two inject calls therefore never
     * share a presenter, even for the same fragment.
     */
    private TicketHubListPresenter getTicketHubListPresenter() {
      // Argument order must match the presenter constructor. Several arguments could share a type,
      // so a reorder could still compile while passing the wrong dependency.
      return new TicketHubListPresenter(
          getActivateTicketInteractor(),
          this.getTicketHubGetDataInteractor(),
          this.getTicketHubRefreshDataInteractor(),
          providerSchedulerProvider.get(),
          DaggerAppComponent.this.getNetworkStatusProvider(),
          provideConfigurationManagerProvider.get(),
          providesPhraseManagerProvider.get(),
          providesFirstActivationModuleProvider.get(),
          providesCheckoutModuleProvider.get(),
          providesContactlessManagerProvider.get());
    }

    /**
     * getTicketDataLookup is called separately here and in the refresh interactor. Whether both
     * receive the same lookup depends on the outer binding.
     */
    private TicketHubGetDataInteractor getTicketHubGetDataInteractor() {
      return new TicketHubGetDataInteractor(
          providesContextProvider.get(),
          provideOrderRepositoryProvider.get(),
          provideCatalogRepositoryProvider.get(),
          provideTicketRepositoryProvider.get(),
          getTicketDataLookup());
    }

    private TicketHubRefreshDataInteractor getTicketHubRefreshDataInteractor() {
      return new TicketHubRefreshDataInteractor(
          providesContextProvider.get(),
          providerAppIdManagerProvider.get(),
          provideOrderRepositoryProvider.get(),
          provideCatalogRepositoryProvider.get(),
          provideTicketRepositoryProvider.get(),
          getTicketDataLookup(),
          provideConfigurationManagerProvider.get(),
          providesPhoneHomeRepositoryProvider.get());
    }

    /**
     * The presenter is set first through the shared base-class injector, then the fragment's own
     * fields. The fragment should not rely on these fields until inject returns.
     */
    private TicketHubListFragment injectTicketHubListFragment(TicketHubListFragment instance) {
      LifecycleAwarePresenterFragment_MembersInjector.injectPresenter(
          instance, this.getTicketHubListPresenter());
      TicketHubListFragment_MembersInjector.injectTicketDataLookup(
          instance, getTicketDataLookup());
      TicketHubListFragment_MembersInjector.injectFontProvider(
          instance, defaultFontProvider.get());
      TicketHubListFragment_MembersInjector.injectConfigManager(
          instance, provideConfigurationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(TicketHubListFragment fragment) {
      injectTicketHubListFragment(fragment);
    }
  }

  /**
   * Factory for the signed-out tickets subcomponent. The same null check applies as for the ticket
   * hub.
   */
  private final class MyTicketsLoggedOutFragmentSubcomponentFactory implements FragmentBindingModule_ContributesMyTicketsSignedOut$rider_standardRelease.MyTicketsLoggedOutFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContributesMyTicketsSignedOut$rider_standardRelease.MyTicketsLoggedOutFragmentSubcomponent create(MyTicketsLoggedOutFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyTicketsLoggedOutFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MyTicketsLoggedOutFragmentSubcomponentImpl implements FragmentBindingModule_ContributesMyTicketsSignedOut$rider_standardRelease.MyTicketsLoggedOutFragmentSubcomponent {

    private MyTicketsLoggedOutFragmentSubcomponentImpl(MyTicketsLoggedOutFragment fragment) {}

    /**
     * The font provider and configuration manager are fetched here and again for the fragment
     * fields. The presenter and the fragment may hold different instances if those providers are
     * not shared.
     */
    private MyTicketsLoggedOutPresenter getMyTicketsLoggedOutPresenter() {
      return new MyTicketsLoggedOutPresenter(
          provideConfigurationManagerProvider.get(), defaultFontProvider.get(), providesContactlessManagerProvider.get());
    }

    private MyTicketsLoggedOutFragment injectMyTicketsLoggedOutFragment(MyTicketsLoggedOutFragment instance) {
      LifecycleAwarePresenterFragment_MembersInjector.injectPresenter(
          instance, this.getMyTicketsLoggedOutPresenter());
      MyTicketsLoggedOutFragment_MembersInjector.injectFontProvider(
          instance, defaultFontProvider.get());
      MyTicketsLoggedOutFragment_MembersInjector.injectConfigManager(
          instance, provideConfigurationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(MyTicketsLoggedOutFragment fragment) {
      injectMyTicketsLoggedOutFragment(fragment);
    }
  }

  /**
   * Factory for the purchase call-to-action subcomponent. A null fragment is rejected before
   * construction.
   */
  private final class PurchaseCtaFragmentSubcomponentFactory implements FragmentBindingModule_ContributesPurchaseCta$rider_standardRelease.PurchaseCtaFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContributesPurchaseCta$rider_standardRelease.PurchaseCtaFragmentSubcomponent create(PurchaseCtaFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PurchaseCtaFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PurchaseCtaFragmentSubcomponentImpl implements FragmentBindingModule_ContributesPurchaseCta$rider_standardRelease.PurchaseCtaFragmentSubcomponent {
    private PurchaseCtaFragmentSubcomponentImpl(PurchaseCtaFragment fragment) {}


    /**
     * Only configuration and contactless state reach this presenter. It gets no scheduler, so it
     * receives no threading dependency from here.
     */
    private PurchaseCtaPresenter getPurchaseCtaPresenter() {
      return new PurchaseCtaPresenter(
          provideConfigurationManagerProvider.get(),
          providesContactlessManagerProvider.get());
    }

    private PurchaseCtaFragment injectPurchaseCtaFragment(PurchaseCtaFragment instance) {
      LifecycleAwarePresenterFragment_MembersInjector.injectPresenter(
          instance, this.getPurchaseCtaPresenter());
      PurchaseCtaFragment_MembersInjector.injectFontProvider(
          instance, defaultFontProvider.get());
      PurchaseCtaFragment_MembersInjector.injectConfigManager(
          instance, provideConfigurationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(PurchaseCtaFragment fragment) {
      injectPurchaseCtaFragment(fragment);
    }
  }

  /**
   * Factory for the password dialog subcomponent. A null fragment fails immediately.
   */
  private final class SecurityProtectedDialogFragmentSubcomponentFactory
      implements FragmentBindingModule_ContributesPasswordDialog$rider_standardRelease.SecurityProtectedDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContributesPasswordDialog$rider_standardRelease.SecurityProtectedDialogFragmentSubcomponent create(
        SecurityProtectedDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SecurityProtectedDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SecurityProtectedDialogFragmentSubcomponentImpl
      implements FragmentBindingModule_ContributesPasswordDialog$rider_standardRelease.SecurityProtectedDialogFragmentSubcomponent {
    private SecurityProtectedDialogFragmentSubcomponentImpl(SecurityProtectedDialogFragment fragment) {}

    /**
     * Each dialog injection gets a new password-check interactor wrapped around the user
     * repository.
     */
    private VerifyPasswordInteractor getVerifyPasswordInteractor() {
      return new VerifyPasswordInteractor(providesUserRepositoryProvider.get());
    }

    private SecurityProtectedDialogPresenter getSecurityProtectedDialogPresenter() {
      return new SecurityProtectedDialogPresenter(
          this.getVerifyPasswordInteractor(),
          providerSchedulerProvider.get(),
          providesPhraseManagerProvider.get());
    }

    /**
     * This dialog is injected through its own presenter injector, not the shared
     * LifecycleAwarePresenterFragment one, and it receives only the presenter.
     */
    private SecurityProtectedDialogFragment injectSecurityProtectedDialogFragment(
        SecurityProtectedDialogFragment instance) {
      SecurityProtectedDialogFragment_MembersInjector.injectPresenter(
          instance, this.getSecurityProtectedDialogPresenter());
      return instance;
    }

    @Override
    public void inject(SecurityProtectedDialogFragment fragment) {
      injectSecurityProtectedDialogFragment(fragment);
    }
  }

  /**
   * Factory for the PayPal details subcomponent. A null fragment fails immediately.
   */
  private final class PayPalDetailsFragmentSubcomponentFactory implements FragmentBindingModule_ContributesPayPalDetailsFragment$rider_standardRelease.PayPalDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContributesPayPalDetailsFragment$rider_standardRelease.PayPalDetailsFragmentSubcomponent create(PayPalDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PayPalDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PayPalDetailsFragmentSubcomponentImpl implements FragmentBindingModule_ContributesPayPalDetailsFragment$rider_standardRelease.PayPalDetailsFragmentSubcomponent {
    private PayPalDetailsFragmentSubcomponentImpl(PayPalDetailsFragment fragment) {}

    /**
     * This is identical to the credit card subcomponent's method. Each subcomponent keeps its own
     * copy, so a change to one does not affect the other.
     */
    private RemovePaymentMethodInteractor getRemovePaymentMethodInteractor() {
      return new RemovePaymentMethodInteractor(providePaymentRepositoryProvider.get());
    }

    private PayPalDetailsPresenter getPayPalDetailsPresenter() {
      return new PayPalDetailsPresenter(
          this.getRemovePaymentMethodInteractor(),
          providerSchedulerProvider.get(),
          providesPaymentMethodsModuleProvider.get());
    }

    private PayPalDetailsFragment injectPayPalDetailsFragment(PayPalDetailsFragment instance) {
      LifecycleAwarePresenterFragment_MembersInjector.injectPresenter(
          instance, this.getPayPalDetailsPresenter());
      // Payment configuration goes straight onto the fragment, not through the presenter.
      PayPalDetailsFragment_MembersInjector.injectPaymentConfigurationProvider(
          instance, providePaymentAssetProvider.get());
      return instance;
    }

    @Override
    public void inject(PayPalDetailsFragment fragment) {
      injectPayPalDetailsFragment(fragment);
    }
  }

  /**
   * Factory for the card entry subcomponent. The binding module calls it the add payment fragment,
   * but it builds a CreditCardFragment.
   */
  private final class CreditCardFragmentSubcomponentFactory
      implements FragmentBindingModule_ContributesAddPaymentFragment$rider_standardRelease.CreditCardFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContributesAddPaymentFragment$rider_standardRelease.CreditCardFragmentSubcomponent create(CreditCardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreditCardFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CreditCardFragmentSubcomponentImpl implements FragmentBindingModule_ContributesAddPaymentFragment$rider_standardRelease.CreditCardFragmentSubcomponent {
    private CreditCardFragmentSubcomponentImpl(CreditCardFragment fragment) {}

    private RemovePaymentMethodInteractor getRemovePaymentMethodInteractor() {
      return new RemovePaymentMethodInteractor(providePaymentRepositoryProvider.get());
    }

    /**
     * The Braintree manager comes from the module's factory method on each call, not from a
     * Provider field. Any caching is left to that method.
     */
    private GetBraintreeCreditCardNonceInteractor
        getGetBraintreeCreditCardNonceInteractor() {
      return new GetBraintreeCreditCardNonceInteractor(
          providePaymentRepositoryProvider.get(),
          PaymentDaggerModule_ProvideBraintreeManagerFactory.provideBraintreeManager(
              paymentDaggerModule));
    }

    /**
     * The argument order differs from the PayPal presenter: the payment methods module comes
     * before the scheduler here. It must follow this constructor, not the sibling one.
     */
    private CreditCardPresenter getCreditCardPresenter() {
      return new CreditCardPresenter(
          this.getRemovePaymentMethodInteractor(),
          providesPaymentMethodsModuleProvider.get(),
          providerSchedulerProvider.get(),
          this.getGetBraintreeCreditCardNonceInteractor(),
          providesPhraseManagerProvider.get());
    }

    /**
     * The presenter is injected before the configuration and font fields, the same order as the
     * other payment fragments.
     */
    private CreditCardFragment injectCreditCardFragment(CreditCardFragment instance) {
      LifecycleAwarePresenterFragment_MembersInjector.injectPresenter(
          instance, this.getCreditCardPresenter());
      CreditCardFragment_MembersInjector.injectPaymentConfigurationProvider(
          instance, providePaymentAssetProvider.get());
      CreditCardFragment_MembersInjector.injectFontProvider(
          instance, defaultFontProvider.get());
      return instance;
    }

    @Override
    public void inject(CreditCardFragment fragment) {
      injectCreditCardFragment(fragment);
    }
  }

  /**
   * Unlike the other fragments, this subcomponent has no factory of its own in this class.
   */
  private final class PaymentListFragmentSubcomponentImpl
      implements FragmentBindingModule_ContributesPaymentListFragment$rider_standardRelease.PaymentListFragmentSubcomponent {
    private PaymentListFragmentSubcomponentImpl(PaymentListFragment fragment) {}

    private GetPaymentTokenInteractor getGetPaymentTokenInteractor() {
      return new GetPaymentTokenInteractor(providePaymentRepositoryProvider.get());
    }

    /**
     * A new token interactor is built each time. The Google Pay, feature and configuration
     * managers come from the outer providers.
     */
    private PaymentListPresenter getPaymentListPresenter() {
      return new PaymentListPresenter(
          providerSchedulerProvider.get(),
          this.getGetPaymentTokenInteractor(),
          provideGooglePayManagerProvider.get(),
          providesPaymentMethodsModuleProvider.get(),
          provideFeatureManagerProvider.get(),
          provideConfigurationManagerProvider.get());
    }

    // Delegates to the outer component's member injection for this fragment.
    @Override
    public void inject(PaymentListFragment fragment) {
      injectPaymentListFragment(fragment);
    }
  }
}
