/*
 * Supplies the graph's one CheckoutModule. Dagger resolves the app id manager and five
 * repositories from other modules and passes them to DefaultCheckoutModule.
 */
package com.cynenix.rider.di.checkout

import com.cynenix.AppIdManager
import com.cynenix.PhoneHomeRepository
import com.cynenix.payment.repository.OrderHistoryRepository
import com.cynenix.payment.repository.PaymentRepository
import com.cynenix.rider.checkout.CheckoutModule
import com.cynenix.rider.checkout.DefaultCheckoutModule
import com.cynenix.rider.purchase.PurchaseRepository
import com.cynenix.ticketing.repository.TicketRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class CheckoutDaggerModule {

    /**
     * Singleton scope means every injection point shares one instance, so each of the six
     * dependencies must be bindable in a component that allows the Singleton scope.
     */
    @Provides @Singleton
    fun providesCheckoutModule(
            appIdManager: AppIdManager,
            orderHistoryRepository: OrderHistoryRepository,
            paymentRepository: PaymentRepository,
            phoneHomeRepository : PhoneHomeRepository,
            purchaseRepository: PurchaseRepository,
            ticketRepository: TicketRepository
    ): CheckoutModule = DefaultCheckoutModule(
        appIdManager,
        orderHistoryRepository,
        paymentRepository,
        phoneHomeRepository,
        purchaseRepository,
        ticketRepository
    )
}
