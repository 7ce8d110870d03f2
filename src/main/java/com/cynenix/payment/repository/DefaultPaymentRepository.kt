/*
 * Keeps the user's payment methods in step between a GraphQL payment service, a local DAO cache
 * and a default choice held in shared preferences. Each remote call builds a request, checks it
 * with successOrThrow, passes it to graphQLErrorHandler.handleError, then destructures the
 * AccountResponse and writes the result through the DAO, so getPaymentMethods reads the updated
 * cache. Saving creates or updates depending on whether the method already has an id. The default
 * method comes from a fallback chain over the cached list, matched against the stored string that
 * getStorableId produces.
 */
package com.cynenix.payment.repository

import android.content.Context
import com.cynenix.network.graphql.GraphQLErrorException
import com.cynenix.network.graphql.GraphQLErrorHandler
import com.cynenix.network.graphql.GraphQLServiceException
import com.cynenix.network.graphql.AccountResponse
import com.cynenix.network.graphql.successOrThrow
import com.cynenix.payment.model.AmountAvailableType
import com.cynenix.payment.model.BraintreeTypes
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.model.PaymentProcessor
import com.cynenix.payment.network.PaymentService
import com.cynenix.payment.network.requests.AddPaymentMethodRequest
import com.cynenix.payment.network.requests.AddPaymentMethodResponse
import com.cynenix.payment.network.requests.GetPaymentMethodsRequest
import com.cynenix.payment.network.requests.GetPaymentMethodsResponse
import com.cynenix.payment.network.requests.GetPaymentTokenRequest
import com.cynenix.payment.network.requests.PaymentTokenResponse
import com.cynenix.payment.network.requests.RemovePaymentMethodRequest
import com.cynenix.payment.network.requests.UpdatePaymentMethodRequest
import com.cynenix.payment.network.requests.UpdatePaymentMethodResponse
import com.cynenix.payment.persistence.PaymentsDao
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

class DefaultPaymentRepository @Inject constructor(
    context: Context,
    private val paymentService: PaymentService,
    private val paymentsDao: PaymentsDao,
    private val graphQLErrorHandler: GraphQLErrorHandler
) : PaymentRepository {

    private var paymentMethodValues: Map<PaymentMethod, Array<Any>> = emptyMap()
    private val sharedPrefs =
        context.getSharedPreferences("cynenix.payment.sharedPrefs", Context.MODE_PRIVATE)
    /**
     * A single editor is created once and reused; each write calls commit, which saves
     * synchronously.
     */
    private val editor = sharedPrefs.edit()

    override fun getPaymentMethodValues(): Map<PaymentMethod, Array<Any>> {
        return paymentMethodValues
    }

    override fun getPaymentMethods(): List<PaymentMethod> {
        return paymentsDao.getPaymentMethods()
    }

    @Throws(IOException::class)
    override fun syncPaymentMethods(): List<PaymentMethod> {
        val getPaymentMethodsResponse = paymentService.getPaymentMethods(
            GetPaymentMethodsRequest()
        ).successOrThrow()
        // This runs after successOrThrow has dealt with the transport result, and before the body
        // is unpacked and the cache replaced.
        graphQLErrorHandler.handleError(getPaymentMethodsResponse)
        val (data: AccountResponse<GetPaymentMethodsResponse>) = getPaymentMethodsResponse
        // The caller gets whatever replacePaymentMethods returns, so the result reflects the DAO's
        // stored view rather than the raw response.
        return paymentsDao.replacePaymentMethods(data.account.paymentMethods)
    }

    @Throws(IOException::class)
    override fun savePaymentMethod(paymentMethod: PaymentMethod): PaymentMethod {
        Timber.d("Saving payment method ${paymentMethod.processor} ${paymentMethod.id}")
        return when {
            // An id that is null, empty or only whitespace counts as new, so it is added rather
            // than updated.
            paymentMethod.id.isNullOrBlank() -> {
                createNewPayment(paymentMethod)
            }
            else -> {
                updatePaymentMethod(paymentMethod)
            }
        }
    }


    @Throws(IOException::class)
    private fun updatePaymentMethod(paymentMethod: PaymentMethod): PaymentMethod {
        val updatePaymentMethodResponse =
            paymentService.updatePaymentMethod(UpdatePaymentMethodRequest(paymentMethod)).successOrThrow()
        graphQLErrorHandler.handleError(updatePaymentMethodResponse)

        val (data: AccountResponse<UpdatePaymentMethodResponse>) = updatePaymentMethodResponse
        val updatedPaymentMethod = data.account.updatePaymentMethod

        // The cached copy keeps every field the caller passed and takes only id and token from the
        // server, but the method returns the server's object, not this copy.
        paymentsDao.savePaymentMethod(
            paymentMethod.copy(
                id = updatedPaymentMethod.id,
                token = updatedPaymentMethod.token
            )
        )

        return updatedPaymentMethod
    }

    @Throws(IOException::class)
    private fun createNewPayment(paymentMethod: PaymentMethod): PaymentMethod {
        val addPaymentMethodResponse = paymentService.addPaymentMethod(
            AddPaymentMethodRequest(
                requireNotNull(paymentMethod.token),
                paymentMethod.processor,
                paymentMethod.nickname
            )
        ).successOrThrow()
        graphQLErrorHandler.handleError(addPaymentMethodResponse)

        val (data: AccountResponse<AddPaymentMethodResponse>) = addPaymentMethodResponse
        val returnedPaymentMethod: PaymentMethod = data.account.addPaymentMethod.paymentMethod
        // The cached copy takes five server-assigned fields (id, token, barcode, amountAvailable,
        // amountAvailableType) and keeps the caller's other fields.
        paymentsDao.savePaymentMethod(
            paymentMethod.copy(
                id = returnedPaymentMethod.id,
                token = returnedPaymentMethod.token,
                barcode = returnedPaymentMethod.barcode,
                amountAvailable = returnedPaymentMethod.amountAvailable,
                amountAvailableType = returnedPaymentMethod.amountAvailableType
            )
        )
        return returnedPaymentMethod
    }

    @Throws(IOException::class)
    override fun getPaymentToken(): String? {
        val getPaymentTokenResponse =
            paymentService.getPaymentToken(GetPaymentTokenRequest()).successOrThrow()
        graphQLErrorHandler.handleError(getPaymentTokenResponse)
        val (data: AccountResponse<PaymentTokenResponse>) = getPaymentTokenResponse
        return data.account.paymentToken
    }

    @Throws(IOException::class)
    override fun removePaymentMethod(paymentMethodId: String): Boolean {
        // Only GraphQLServiceException and GraphQLErrorException become false. IOException and
        // other exceptions propagate. The local row is deleted only after both remote checks pass.
        try {
            val removePaymentResponse = paymentService.removePaymentMethod(
                RemovePaymentMethodRequest(
                    paymentMethodId
                )
            ).successOrThrow()
            graphQLErrorHandler.handleError(removePaymentResponse)
            paymentsDao.deletePaymentMethod(paymentMethodId)
        } catch (serviceException: GraphQLServiceException) {
            return false
        } catch (serviceException: GraphQLErrorException) {
            return false
        }
        return true
    }

    override fun clear() {
        paymentsDao.deleteAllPaymentMethods()
        // Clearing drops both the cached methods and the stored default, so a later lookup starts
        // the fallback chain from nothing.
        removeUserDefaultPaymentMethodId()
    }

    override fun setUserDefaultPaymentMethodId(paymentMethodId: String?) {
        // In SharedPreferences, passing null here has the same effect as removing the key.
        editor.putString("defaultPaymentId", paymentMethodId).commit()
    }

    /**
     * The steps are tried in order and the first non-null result wins. For example, with
     * [SMART_BENEFIT balance 0, CASH of cash type balance 0, BRAINTREE] and a stored id matching
     * nothing: step 1 fails on the zero balance, step 2 finds no match, and step 3 skips the CASH
     * method and returns the BRAINTREE one. Step 4 runs only when no usable non-smart-benefit
     * method exists.
     */
    override fun getUserDefaultPaymentMethod(): PaymentMethod? =
        getPaymentMethods().let { paymentMethods ->
            getSmartBenefitsWithAvailableBalance(paymentMethods)
                ?: getPaymentMethodIfNotSmartBenefit(
                    paymentMethods,
                    getUserDefaultPaymentMethodId()
                )
                ?: getFirstNonSmartBenefitPaymentMethod(paymentMethods)
                ?: removeDefaultAndGetFirstOrNullPaymentMethod(paymentMethods)
        }

    /**
     * A smart-benefit method with a positive balance overrides any user choice; a null amount
     * counts as 0.
     */
    private fun getSmartBenefitsWithAvailableBalance(
        paymentMethods: List<PaymentMethod>
    ): PaymentMethod? =
        paymentMethods.firstOrNull { method ->
            method.processor == PaymentProcessor.SMART_BENEFIT && (method.amountAvailable ?: 0) > 0
        }

    /**
     * The Google Pay key returns a newly built Google Pay method even if the cached list has none.
     * Otherwise it returns a non-smart-benefit method whose storable id equals the stored one and
     * which passes canUsePaymentMethodAsDefault.
     */
    private fun getPaymentMethodIfNotSmartBenefit(
        paymentMethods: List<PaymentMethod>,
        userDefaultPaymentMethodId: String
    ): PaymentMethod? =
        (if (userDefaultPaymentMethodId == "defaultPaymentId_GooglePaymentId") {
            PaymentMethod.getGooglePayPaymentMethod()
        } else {
            paymentMethods.firstOrNull { method ->
                method.processor != PaymentProcessor.SMART_BENEFIT
                        && getStorableId(method) == userDefaultPaymentMethodId
                        && canUsePaymentMethodAsDefault(method)
            }
        })

    private fun getFirstNonSmartBenefitPaymentMethod(
        paymentMethods: List<PaymentMethod>
    ): PaymentMethod? =
        paymentMethods.firstOrNull { method ->
            method.processor != PaymentProcessor.SMART_BENEFIT
                    && canUsePaymentMethodAsDefault(method)
        }

    /**
     * Only a CASH processor whose amount type is also CASH can be rejected, when its amount is
     * null or not above zero. For example, CASH/CASH with amount 0 gives false, while CASH with
     * any other amount type gives true.
     */
    private fun canUsePaymentMethodAsDefault(paymentMethod: PaymentMethod) =
        when (paymentMethod.processor) {
            PaymentProcessor.CASH -> {
                if (paymentMethod.amountAvailableType == AmountAvailableType.CASH) {
                    (paymentMethod.amountAvailable ?: 0) > 0
                } else {
                    true
                }
            }
            else -> true
        }

    /**
     * The stored default is erased first; let ignores that Unit result and returns the first
     * method, or null for an empty list.
     */
    private fun removeDefaultAndGetFirstOrNullPaymentMethod(
        paymentMethods: List<PaymentMethod>
    ): PaymentMethod? =
        removeUserDefaultPaymentMethodId()
            .let {
                paymentMethods.firstOrNull()
            }

    private fun getUserDefaultPaymentMethodId(): String {
        // A missing key and a stored null both fall back to the empty-string default, so callers
        // never receive null.
        return sharedPrefs.getString("defaultPaymentId", "") ?: ""
    }

    override fun removeUserDefaultPaymentMethodId() {
        editor.remove("defaultPaymentId").commit()
    }

    /**
     * Returns an "ID" of a payment method for local storage. Google Pay payment methods are
     * stored under a static string instead of their [id].
     */
    override fun getStorableId(paymentMethod: PaymentMethod): String? {
        // Braintree Google Pay methods map to the constant key that
        // getPaymentMethodIfNotSmartBenefit checks for. Any other method returns its id, which may
        // be null.
        return if (paymentMethod.processor == PaymentProcessor.BRAINTREE &&
            PaymentMethod.getBraintreeType(paymentMethod) == BraintreeTypes.GOOGLE_PAY
        ) {
            "defaultPaymentId_GooglePaymentId"
        } else {
            paymentMethod.id
        }
    }
}
