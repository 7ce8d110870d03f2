/*
 * Shows an InComm cash account's barcode image, available funds and barcode number, and can create
 * that account when it is opened without an id. onCreate reads the id from saved state or from the
 * intent. It then waits for the first layout so the barcode ImageView's size is known before
 * asking the presenter to present or create. The presenter calls back through the view methods to
 * fill in data, apply style, toggle loading or report errors. The toolbar refresh repeats that
 * request, and paymentMethodId is kept across recreation.
 */
package com.cynenix.rider.payment.ui.incomm

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cynenix.CurrencyFormatter
import com.cynenix.configuration.model.Style
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.rider.R
import com.cynenix.rider.di.activity.CynenixBaseActivity
import com.cynenix.ui.Banner
import com.cynenix.ui.CustomToolbar
import com.cynenix.ui.font.IconType
import dagger.android.AndroidInjection

class InCommBarcodeActivity : CynenixBaseActivity<InCommBarcodeView, InCommBarcodePresenter>(),
    InCommBarcodeView {

  /**
   * Null until the intent or saved state supplies it, or until loadPaymentMethodData records the
   * id of the PaymentMethod the presenter hands back; refresh and state saving both read it.
   */
  private var paymentMethodId: String? = null
  private lateinit var viewDataBinding: ViewDataBinding

  override fun loadBarcode(bitmap: Bitmap) {
    findViewById<ImageView>(R.id.iv_cash_barcode).setImageBitmap(bitmap)
    findViewById<ImageView>(R.id.iv_cash_barcode).visibility = View.VISIBLE
    // Hiding the error glyph undoes an earlier showBarcodeError after a successful retry.
    findViewById<TextView>(R.id.tv_barcode_error_glyph).visibility = View.GONE
  }

  override fun loadPaymentMethodData(paymentMethod: PaymentMethod,
                                     currencyFormatter: CurrencyFormatter) {
    this.paymentMethodId = paymentMethod.id
    // A null amountAvailable is formatted as 0.
    findViewById<TextView>(R.id.tv_cash_available_funds).text = currencyFormatter.formatHundredthsToAmountWithSymbol(
      paymentMethod.amountAvailable?.toInt() ?: 0)
    findViewById<TextView>(R.id.tv_cash_barcode).text = paymentMethod.barcode
  }

  override fun applyStyle(style: Style) {
    // 2 is the generated binding variable id of the layout's style variable
    viewDataBinding.setVariable(2, style)
    viewDataBinding.executePendingBindings()
  }

  override fun toggleBarcodeLoadingView(shouldDisplay: Boolean) {
    findViewById<RelativeLayout>(R.id.v_barcode_loading).visibility = if (shouldDisplay) View.VISIBLE else View.GONE
  }


  override fun showBarcodeError() {
    // INVISIBLE rather than GONE keeps the view in the layout, so a later refresh still reads its
    // laid-out width and height.
    findViewById<ImageView>(R.id.iv_cash_barcode).visibility = View.INVISIBLE
    findViewById<TextView>(R.id.tv_barcode_error_glyph).visibility = View.VISIBLE
  }

  override fun showError(message: String) {
    findViewById<Banner>(R.id.b_message_banner).setText(message)
    findViewById<Banner>(R.id.b_message_banner).animateIn()
  }

  companion object {
    private const val EXTRA_PAYMENT_METHOD_ID = "paymentMethodId"

    fun buildDisplayCashAccountIntent(context: Context,
                                      paymentMethodId: String): Intent {
      val buildDisplayCashAccountIntent = Intent(context,
                                                 InCommBarcodeActivity::class.java)
      buildDisplayCashAccountIntent.putExtra(EXTRA_PAYMENT_METHOD_ID, paymentMethodId)
      return buildDisplayCashAccountIntent
    }

    /**
     * No extra is added, so onCreate leaves paymentMethodId null and, on a fresh start, asks the
     * presenter to create an account.
     */
    fun buildCreateCashAccountIntent(context: Context): Intent {
      val buildDisplayCashAccountIntent = Intent(context,
                                                 InCommBarcodeActivity::class.java)

      return buildDisplayCashAccountIntent
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_incomm_barcode)

    // On recreation the saved id is used instead of the intent's. A missing saved id shows the
    // barcode error, and because hasSavedState is then true, no load or create request follows on
    // layout.
    if (savedInstanceState != null) {
      paymentMethodId = savedInstanceState.getString(EXTRA_PAYMENT_METHOD_ID)
      if (paymentMethodId == null) {
        showBarcodeError()
      }
    } else {
      paymentMethodId = intent.getStringExtra(EXTRA_PAYMENT_METHOD_ID)
    }


    // Waits for the first layout pass so the ImageView has a real width and height for sizing the
    // barcode. The listener removes itself, so it runs once per onCreate.
    findViewById<ImageView>(R.id.iv_cash_barcode).viewTreeObserver.addOnGlobalLayoutListener(
      object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
          findViewById<ImageView>(
            R.id.iv_cash_barcode).viewTreeObserver.removeOnGlobalLayoutListener(this)
          // savedInstanceState is captured from onCreate, so a recreated activity never requests
          // account creation from here.
          requestToLoadOrCreateCashPaymentData(paymentMethodId, savedInstanceState != null)
        }
      })

    findViewById<TextView>(R.id.tv_incomm_locate_retailer_title).setOnClickListener(
      object : View.OnClickListener {
        override fun onClick(v: View) {
          this@InCommBarcodeActivity.showInCommCashRetailersMap()
        }
      })

    // The error glyph is an icon-font character, so it needs the glyph typeface for its text to
    // render as the icon.
    findViewById<TextView>(R.id.tv_barcode_error_glyph).typeface = fontProvider.getGlyphTypeface()
    findViewById<TextView>(R.id.tv_barcode_error_glyph).text = IconType.BADGE_ALERT_MD.defaultValue

    setSupportActionBar(findViewById<CustomToolbar>(R.id.mt_toolbar))
    findViewById<CustomToolbar>(R.id.mt_toolbar).setTitle(
      R.string.ra_payment_cash_barcode_screen_title)
    findViewById<CustomToolbar>(R.id.mt_toolbar).setShowActionButton(true)
    findViewById<CustomToolbar>(R.id.mt_toolbar).setActionButtonEnabled(true)
    findViewById<CustomToolbar>(R.id.mt_toolbar).setActionButtonTextSize(
      resources.getDimension(R.dimen.action_button_glyph_size))
    findViewById<CustomToolbar>(R.id.mt_toolbar).setActionButtonContentDescription(
      getString(R.string.ra_common_refresh_button_label))
    findViewById<CustomToolbar>(R.id.mt_toolbar).setActionButtonTypeface(
      fontProvider.getGlyphTypeface())
    findViewById<CustomToolbar>(R.id.mt_toolbar).setActionButtonText(IconType.REFRESH_MD.defaultValue)
    findViewById<CustomToolbar>(R.id.mt_toolbar).setOnActionSelectedListener(
      object : View.OnClickListener {
        override fun onClick(v: View) {
          // Refresh always passes hasSavedState false, so without an id it requests account
          // creation even after recreation.
          requestToLoadOrCreateCashPaymentData(paymentMethodId, false)
        }
      })
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // This may store null, which onCreate then shows as a barcode error on restore.
    outState.putString(EXTRA_PAYMENT_METHOD_ID, paymentMethodId)
    super.onSaveInstanceState(outState)
  }

  /**
   * An id present means present the account. With no id, creation happens only when not restoring;
   * otherwise nothing is requested.
   */
  private fun requestToLoadOrCreateCashPaymentData(paymentMethodId: String?,
                                                   hasSavedState: Boolean) {
    if (paymentMethodId != null) {
      presenter.readyToPresentCashPaymentMethod(paymentMethodId,
                                                findViewById<ImageView>(
                                                  R.id.iv_cash_barcode).width,
                                                findViewById<ImageView>(
                                                  R.id.iv_cash_barcode).height, this.window)
    } else if (!hasSavedState) {
      presenter.readyToCreateCashAccount(findViewById<ImageView>(
                                           R.id.iv_cash_barcode).width,
                                         findViewById<ImageView>(
                                           R.id.iv_cash_barcode).height, this.window)
    }
  }
}
