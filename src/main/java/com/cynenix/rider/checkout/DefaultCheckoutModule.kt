/*
 * Manages a checkout cart stored as tickets with status TRANSIENT in the ticket repository, along
 * with the selected payment option and a purchase transaction id. Adding first checks per-group
 * quantity limits before saving. Adding and removing both regenerate the transaction id.
 * Purchasing sends the cart, its total, the payment and the current id to the purchase repository,
 * stores the results as STORED, syncs tickets and order history, and then clears the cart, which
 * also resets the id and the payment selection. Most operations are Rx sources that do their work
 * only when subscribed.
 */
package com.cynenix.rider.checkout

import com.cynenix.AppIdManager
import com.cynenix.PhoneHomeRepository
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.repository.OrderHistoryRepository
import com.cynenix.payment.repository.PaymentRepository
import com.cynenix.payment.repository.safeSyncOrderHistory
import com.cynenix.rider.payment.model.NoPaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.SplitPaymentMethodPurchaseOption
import com.cynenix.rider.purchase.PurchaseRepository
import com.cynenix.rider.ticketing.syncTicketsAndPhoneHome
import com.cynenix.rider.ticketing.totalPriceOfAllTickets
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.model.TicketSorting
import com.cynenix.ticketing.model.generateGroupKey
import com.cynenix.ticketing.model.quantityLimit
import com.cynenix.ticketing.repository.TicketRepository
import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

class DefaultCheckoutModule(
    private val appIdManager: AppIdManager,
    private val orderHistoryRepository: OrderHistoryRepository,
    private val paymentRepository: PaymentRepository,
    private val phoneHomeRepository: PhoneHomeRepository,
    private val purchaseRepository: PurchaseRepository,
    private val ticketRepository: TicketRepository,
) : CheckoutModule {

    /**
     * Filled at construction by querying the payment repository, so that repository must be usable
     * when this module is built.
     */
    private val selectedPayment: AtomicReference<PaymentMethodPurchaseOption> = AtomicReference(initializeSelectedPayment())
    /**
     * Renewed whenever the cart changes or is cleared, so each distinct cart content gets a fresh
     * id for purchaseTickets.
     */
    private var purchaseTransactionId: UUID = UUID.randomUUID()

    override fun addProducts(tickets: List<TicketDataModel>): Completable =
        canAddProduct(tickets)
            .map { canAddToCart ->
                if (!canAddToCart) {
                    // Thrown inside map, so it arrives as an error of the returned Completable;
                    // the tickets are not saved and the id is not renewed.
                    throw UnableToAddToCartException()
                }
                ticketRepository.saveTransient(tickets)
            }
            .ignoreElement()
            .andThen(updatePurchaseTransactionId())

    override fun clearCheckout(): Completable = Completable.create { emitter ->
        purchaseTransactionId = UUID.randomUUID()

        // Rereads the user's default payment and drops any option set through updatePaymentMethod.
        selectedPayment.set(initializeSelectedPayment())

        // Removes every cart ticket, not only those added in this session.
        ticketRepository.deleteByStatus("TRANSIENT")

        emitter.onComplete()
    }

    override fun getAllProductsInCart(): Single<Map<String, List<TicketDataModel>>> = Single.create { emitter ->
        emitter.onSuccess(ticketRepository.getGroupedAndByStatus("TRANSIENT", TicketSorting.ADDED_DATE_DESC))
    }

    override fun getCountOfAllProductsInCart(): Single<Int> = Single.create { emitter ->
        emitter.onSuccess(ticketRepository.getByStatus("TRANSIENT", TicketSorting.SUNSET_DATE_ASC).size)
    }

    override fun getPurchaseTransactionId(): Single<String> = Single.create { emitter ->
        emitter.onSuccess(purchaseTransactionId.toString())
    }

    override fun getSelectedPayment(): PaymentMethodPurchaseOption = selectedPayment.get()

    override fun purchaseProducts(selectedPayment: PaymentMethodPurchaseOption): Single<List<TicketDataModel>> = getPurchaseTransactionId()
        .map {
            // Read inside map after the id is emitted, so the cart contents are the ones present
            // at subscription time.
            val ticketsAndQuantitiesInCart = getTicketsAndQuantitiesInCart(ticketRepository)
            // The returned tickets are then saved as STORED, tickets and order history are synced,
            // and only then is the checkout cleared. An exception thrown in any doOnSuccess step
            // becomes an error of the Single and skips clearCheckout.
            purchaseRepository.purchaseTickets(
                    totalPriceOfAllTickets(ticketsAndQuantitiesInCart),
                    ticketsAndQuantitiesInCart,
                    selectedPayment,
                    it
            )
        }
        .doOnSuccess { ticketRepository.saveAllWithStatus(it, "STORED") }
        .doOnSuccess { syncTicketsAndPhoneHome(ticketRepository, appIdManager.appId, phoneHomeRepository) }
        .doOnSuccess { safeSyncOrderHistory(orderHistoryRepository) }
        .flatMap { clearCheckout().andThen(Single.just(it)) }

    override fun removeProducts(tickets: List<TicketDataModel>) =
            Completable.create { emitter ->
                val transientTickets = tickets.filter { it.status == "TRANSIENT" }
                // Deletes every given TRANSIENT ticket that has an id; tickets with a
                // null id are skipped.
                transientTickets.mapNotNull { it.id }.let { ticketRepository.delete(it) }
                // The transaction id is renewed afterwards even when no ticket was deleted.
                emitter.onComplete()
            }.andThen(updatePurchaseTransactionId())

    override fun resetSelectedPayment(): Completable = Completable.create { emitter ->
        selectedPayment.set(initializeSelectedPayment())
        emitter.onComplete()
    }

    override fun updatePurchaseTransactionId(): Completable = Completable.create { emitter ->
        purchaseTransactionId = UUID.randomUUID()
        emitter.onComplete()
    }

    /**
     * Takes effect at once rather than on subscription, and is overwritten by resetSelectedPayment
     * or clearCheckout.
     */
    override fun updatePaymentMethod(paymentMethod: PaymentMethodPurchaseOption) = selectedPayment.set(paymentMethod)

    private fun initializeSelectedPayment(): PaymentMethodPurchaseOption {
        val paymentMethods = mutableMapOf<PaymentMethod, Array<Any>>()
        paymentRepository.getUserDefaultPaymentMethod()?.let { paymentMethods[it] = arrayOf() }

        // With no default method the map is empty and the result is NoPaymentMethodPurchaseOption;
        // with a default, the result comes from that method's createPaymentMethodPurchaseOption.
        return when (paymentMethods.size) {
            0 -> NoPaymentMethodPurchaseOption
            1 -> paymentMethods.keys.first().createPaymentMethodPurchaseOption()
            2 -> {
                val paymentMethodOne = paymentMethods.keys.first()
                val paymentMethodTwo = paymentMethods.keys.last()
                val payMethodAmounts = paymentMethods.values.toMutableList()

                val paymentMethodOneValues = payMethodAmounts[0]
                val paymentMethodOneCredits = paymentMethodOneValues[0] as Int
                val paymentMethodOneIsDefault = paymentMethodOneValues[1] as Boolean
                val paymentMethodOneNeedsCCV = paymentMethodOneValues[2] as Boolean

                val paymentMethodTwoValues = payMethodAmounts[1]
                val paymentMethodTwoCredits = paymentMethodTwoValues[0] as Int
                val paymentMethodTwoIsDefault = paymentMethodTwoValues[1] as Boolean
                val paymentMethodTwoNeedsCCV = paymentMethodTwoValues[2] as Boolean

                SplitPaymentMethodPurchaseOption(
                        paymentMethodOne,
                        paymentMethodTwo,
                        paymentMethodOneCredits,
                        paymentMethodTwoCredits,
                        paymentMethodOneIsDefault,
                        paymentMethodTwoIsDefault,
                        paymentMethodOneNeedsCCV,
                        paymentMethodTwoNeedsCCV
                )
            }
            else -> NoPaymentMethodPurchaseOption
        }
    }

    /**
     * Checks if a product can be added to the cart. The decision is based on the product's quantity limit,
     * which specifies the maximum number of items that can be purchased. This method accounts for the
     * sum of the quantity of products currently in the cart and the quantity the user intends to add.
     *
     * Tickets without a groupKey are grouped under a generated one.
     *
     * @param tickets a non null list of tickets.
     * @return Single<Boolean> If the product can be added to the cart. Legend:
     * - `true` if the product can be added.
     * - `false` if adding the product would exceed the allowed quantity limit.
     */
    fun canAddProduct(tickets: List<TicketDataModel>): Single<Boolean> = getAllProductsInCart().map { existingProductsInCart ->
        var canAddToCart = true
        // Each incoming group is checked against the cart entries stored under the same key, so
        // tickets already in the cart and new ones with equal keys count toward one limit.
        tickets.groupBy { ticket -> if (ticket.groupKey.isNullOrBlank()) generateGroupKey(ticket) else ticket.groupKey }.forEach { (groupKey, cartTicket) ->
            if (groupKey == null) return@forEach
            // The product comes from the first ticket itself, or else from a repository lookup by
            // that ticket's productId.
            val product = cartTicket.firstOrNull()?.product
                ?: ticketRepository.lookupProductForTicket(cartTicket.firstOrNull()?.productId)
            // Yields -1 when neither a product nor a limit is found, and any negative limit is
            // treated as unlimited.
            val maxQuantity = product?.quantityLimit() ?: -1
            val count = existingProductsInCart[groupKey]?.size ?: 0
            // Example: a limit of 4 with 3 in the cart and 2 being added gives 5 > 4, so the
            // result is false. Because `and` does not short-circuit, every group is still
            // evaluated, but a single false makes the whole result false.
            canAddToCart = canAddToCart and ((maxQuantity < 0) || (count + cartTicket.size <= maxQuantity))
        }

        return@map canAddToCart
    }
}
