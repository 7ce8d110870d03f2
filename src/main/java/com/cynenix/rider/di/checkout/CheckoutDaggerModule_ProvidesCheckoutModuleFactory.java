/*
 * Builds a CheckoutModule for the dependency graph by delegating to
 * CheckoutDaggerModule.providesCheckoutModule. The factory holds the module instance and six
 * providers. Each get() call asks every provider for its value and passes the values in a fixed
 * order to the static helper, which rejects a null result. create() and the constructor are two
 * equivalent ways to wire the factory up.
 */
package com.cynenix.rider.di.checkout;

import com.cynenix.AppIdManager;
import com.cynenix.PhoneHomeRepository;
import com.cynenix.payment.repository.OrderHistoryRepository;
import com.cynenix.payment.repository.PaymentRepository;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.purchase.PurchaseRepository;
import com.cynenix.ticketing.repository.TicketRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutDaggerModule_ProvidesCheckoutModuleFactory implements Factory<CheckoutModule> {
    /**
     * This is the module instance whose providesCheckoutModule method does the actual
     * construction. The same instance is used on every get() call.
     */
    private final CheckoutDaggerModule module;

    /**
     * The providers are kept unresolved, so each get() call fetches its dependencies at that
     * moment rather than when the factory is built.
     */
    private final Provider<AppIdManager> appIdManagerProvider;

    private final Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

    private final Provider<PaymentRepository> paymentRepositoryProvider;

    private final Provider<PhoneHomeRepository> phoneHomeRepositoryProvider;

    private final Provider<PurchaseRepository> purchaseRepositoryProvider;

    private final Provider<TicketRepository> ticketRepositoryProvider;

    /**
     * The constructor only stores its arguments. No provider is called and nothing is checked for
     * null here, so a null provider fails only when get() runs.
     */
    public CheckoutDaggerModule_ProvidesCheckoutModuleFactory(CheckoutDaggerModule module,
            Provider<AppIdManager> appIdManagerProvider, Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
            Provider<PaymentRepository> paymentRepositoryProvider, Provider<PhoneHomeRepository> phoneHomeRepositoryProvider,
            Provider<PurchaseRepository> purchaseRepositoryProvider, Provider<TicketRepository> ticketRepositoryProvider) {
        this.module = module;
        this.appIdManagerProvider = appIdManagerProvider;
        this.orderHistoryRepositoryProvider = orderHistoryRepositoryProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.phoneHomeRepositoryProvider = phoneHomeRepositoryProvider;
        this.purchaseRepositoryProvider = purchaseRepositoryProvider;
        this.ticketRepositoryProvider = ticketRepositoryProvider;
    }

    /**
     * Resolves the six providers left to right, in the order Java evaluates arguments, then
     * delegates. If one provider throws, the providers after it are never called.
     */
    @Override
    public CheckoutModule get() {
        return
                providesCheckoutModule(
                        module,
                        appIdManagerProvider.get(),
                        orderHistoryRepositoryProvider.get(),
                        paymentRepositoryProvider.get(),
                        phoneHomeRepositoryProvider.get(),
                        purchaseRepositoryProvider.get(),
                        ticketRepositoryProvider.get());
    }

    /**
     * Static entry point that takes the same parameters in the same order as the constructor. It
     * adds no caching or scoping.
     */
    public static CheckoutDaggerModule_ProvidesCheckoutModuleFactory create(CheckoutDaggerModule module,
            Provider<AppIdManager> appIdManagerProvider, Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
            Provider<PaymentRepository> paymentRepositoryProvider, Provider<PhoneHomeRepository> phoneHomeRepositoryProvider,
            Provider<PurchaseRepository> purchaseRepositoryProvider, Provider<TicketRepository> ticketRepositoryProvider) {
        return
                new CheckoutDaggerModule_ProvidesCheckoutModuleFactory(module,
                        appIdManagerProvider,
                        orderHistoryRepositoryProvider,
                        paymentRepositoryProvider,
                        phoneHomeRepositoryProvider,
                        purchaseRepositoryProvider,
                        ticketRepositoryProvider);
    }

    /**
     * This static form lets callers that already hold the resolved dependencies build a
     * CheckoutModule without a factory instance.
     */
    public static CheckoutModule providesCheckoutModule(CheckoutDaggerModule instance,
            AppIdManager appIdManager, OrderHistoryRepository orderHistoryRepository,
            PaymentRepository paymentRepository, PhoneHomeRepository phoneHomeRepository,
            PurchaseRepository purchaseRepository, TicketRepository ticketRepository) {
        // If the module method returns null, Preconditions.checkNotNull throws a
        // NullPointerException with this message. Callers of get() therefore never receive null.
        return
                Preconditions.checkNotNull(
                        instance.providesCheckoutModule(
                                appIdManager,
                                orderHistoryRepository,
                                paymentRepository,
                                phoneHomeRepository,
                                purchaseRepository,
                                ticketRepository),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
