package com.cynenix.payment

import android.app.Activity
import com.cynenix.mvp.CynenixBaseView
import com.cynenix.payment.model.CardType
import com.cynenix.payment.model.PaymentMethod

interface CreditCardView : CynenixBaseView {
    /**
     * Activity that contains the credit card fragment.
     */
    fun getActivity(): Activity

    /**
     * Apply card type to fragment UI
     */
    fun applyCard(cardType: CardType)

    /**
     * When there is a change in field required to display card visual.
     * If true, user may submit card
     */
    fun updateSubmitAction(canSubmit: Boolean)

    /**
     * If there is a change in the interface requirements regarding an error connected to cvv being
     * present and valid with front end expectations.
     */
    fun toggleCvvError(enabled: Boolean)

    /**
     * Shows or hides the error on the expiration field.
     */
    fun toggleExpirationError(errorOn: Boolean)

    /**
     * Error notification modal.
     */
    fun showError(message: String)

    /**
     * Bounces invalid form errors under CC number and CVV fields.
     */
    fun bounceInvalidErrorMessages()

    /**
     * Display the loading views of the screen
     */
    fun toggleLoadingView(shouldDisplay: Boolean)

    /**
     * Show the confirmation for the card generated successfully.
     */
    fun showGeneratedSuccess(paymentMethod: PaymentMethod, shouldStoreCard: Boolean)

    /**
     * Shown after a new card is saved.
     */
    fun showAddSuccess(paymentMethod: PaymentMethod)

    /**
     * Shown after an existing card is updated.
     */
    fun showEditSuccess(paymentMethod: PaymentMethod)

    fun showDeleteSuccess()

    /**
     * Switches the form into its edit state for a SmartBenefit card.
     */
    fun showSmartBenefitEditState()

    /**
     * Tells the user the entered number does not match the given card type.
     */
    fun showInvalidCard(cardType: CardType)

    /**
     * Asks for confirmation before the given payment method is removed.
     */
    fun showConfirmDeleteDialog(paymentMethod: PaymentMethod)

    fun showPaymentMethodToEdit(methodToEdit: PaymentMethod)

    /**
     * Shows or hides the option to store the card.
     */
    fun displaySaveOption(shouldDisplay: Boolean)
}
