/*
 * Drives the cash barcode screen. Both entry points pass a Single of a payment method to present,
 * which runs it on the io scheduler and updates the view on the main thread. Every view call is
 * null-safe, so anything that arrives while no view is attached is skipped. Subscriptions are
 * collected through the delegated DisposingDisposableHandler and disposed when the view detaches.
 * On success it shows the method's data, then either draws the barcode and raises brightness or
 * shows a barcode error.
 */
package com.cynenix.rider.payment.ui.incomm

import android.view.Window
import com.cynenix.CurrencyFormatter
import com.cynenix.DeviceUtils
import com.cynenix.SchedulerProvider
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.payment.PaymentMethodsModule
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.phrase.PhraseManager
import com.cynenix.rider.barcode.BarcodeModule
import com.cynenix.rider.configuration.ConfigurationManager
import io.reactivex.Single
import javax.inject.Inject

/**
 * Loads (or first creates) a cash account, shows its balance and draws its barcode at the size of
 * the screen's image, at full brightness so a retailer's scanner reads it.
 */
class InCommBarcodePresenter @Inject constructor(
    private val barcodeModule: BarcodeModule,
    private val schedulerProvider: SchedulerProvider,
    private val configurationManager: ConfigurationManager,
    private val paymentMethodsModule: PaymentMethodsModule,
    private val currencyFormatter: CurrencyFormatter,
    private val deviceUtils: DeviceUtils,
    private val phraseManager: PhraseManager
) : CynenixBasePresenter<InCommBarcodeView>(),
    DisposableHandler by DisposingDisposableHandler() {

    override fun attachView(view: InCommBarcodeView) {
        super.attachView(view)
        // Style is applied on every attach, so a recreated view gets its colours at once; the
        // configuration is read synchronously on the calling thread.
        view.applyStyle(configurationManager.get().riderApp.style)
    }

    override fun detachView() {
        // Disposing first stops pending loads, so their callbacks never run after the view is gone
        // and the handler stays usable for the next attach.
        disposeAll()
        super.detachView()
    }

    /**
     * width and height are the barcode image's size in pixels, and window is the one whose
     * brightness is raised.
     */
    fun readyToPresentCashPaymentMethod(paymentMethodId: String, width: Int, height: Int, window: Window) =
        present(paymentMethodsModule.getPaymentMethod(paymentMethodId), width, height, window)

    /**
     * The same flow as loading, except that the Single creates the account instead of fetching an
     * existing one.
     */
    fun readyToCreateCashAccount(width: Int, height: Int, window: Window) =
        present(paymentMethodsModule.createCashAccount(), width, height, window)

    private fun present(paymentMethod: Single<PaymentMethod>, width: Int, height: Int, window: Window) {
        // Shown synchronously before subscribing; both callbacks hide it again.
        view?.toggleBarcodeLoadingView(true)
        // subscribeOn moves the module's work to io, and observeOn brings both callbacks back to
        // the main thread, where views are touched.
        addDisposable(paymentMethod
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({ loaded ->
                view?.loadPaymentMethodData(loaded, currencyFormatter)
                val barcode = loaded.barcode
                // A missing or empty barcode, or a non-positive size, shows the error state. For
                // example, an image not laid out yet reports 0x0 and lands here, while the balance
                // from loadPaymentMethodData still shows.
                if (barcode.isNullOrEmpty() || width <= 0 || height <= 0) {
                    view?.showBarcodeError()
                } else {
                    // The barcode is drawn on the main thread inside the subscriber, at exactly
                    // the size passed in.
                    view?.loadBarcode(barcodeModule.generateBarcode(barcode, width, height))
                    // 1F is full brightness, and it is raised only when a barcode was actually
                    // drawn.
                    deviceUtils.adjustBrightness(window, 1F)
                }
                // Hidden last, after the barcode or the error is in place.
                view?.toggleBarcodeLoadingView(false)
            }, { error ->
                view?.toggleBarcodeLoadingView(false)
                view?.showBarcodeError()
                // The phrase text is preferred; when the key has no phrase, the error's own
                // message shows, or an empty string when that is null too.
                view?.showError(phraseManager.get(ERROR_PHRASE_KEY) ?: error.message.orEmpty())
            }))
    }

    companion object {
        const val ERROR_PHRASE_KEY = "ra_payment_cash_barcode_error"
    }
}
