/*
 * Collects a payment card's number, expiry, CVV, postal code and nickname, which a card.io scan
 * can fill in part. It returns the card to the calling activity, and first saves it through
 * ConsumerAPI when the caller asks or the user agrees. The number, expiry, CVV and postal code
 * fields each get a Validator registered as a text watcher, and the first three also get it as an
 * input filter. The activity also watches those four fields, so afterTextChanged can show errors,
 * move focus to the next empty field and enable Done. Done runs completed, which builds a
 * CreditCardNickname and then calls either saveCard, whose success calls complete, or complete
 * directly; complete sets the result and finishes.
 */
package org.brarenor.mt.mobiletickets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DateKeyListener;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.controls.ButtonEx;

import io.card.payment.CardType;
import io.card.payment.CreditCard;
import io.card.payment.DataEntryActivity;
import io.card.payment.ui.ActivityHelper;
import io.card.payment.ui.Appearance;

import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.CreditCardNickname;
import org.brarenor.mt.mobiletickets.api.models.PaymentOptions;
import org.brarenor.mt.mobiletickets.api.models.requests.CardRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.PaymentRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.SavedCardPaymentRequest;
import org.brarenor.mt.mobiletickets.utils.Utils;
import org.brarenor.mt.mobiletickets.utils.payment.CardNumberValidator;
import org.brarenor.mt.mobiletickets.utils.payment.ExpiryValidator;
import org.brarenor.mt.mobiletickets.utils.payment.FixedLengthValidator;
import org.brarenor.mt.mobiletickets.utils.payment.MaxLengthValidator;
import org.brarenor.mt.mobiletickets.utils.payment.Validator;

import rx.Subscriber;

public class CardEntryActivity extends BaseActivity implements TextWatcher {
  /**
   * Boolean intent extra read in onCreate. When true, complete wraps the card in a saved-card
   * payment request, sends it back as JSON and uses result code 105; otherwise the card itself
   * goes back with RESULT_OK.
   */
  public static final String RETURN_PAYMENT_REQUEST = "com.bravozo.payment_request";
  /**
   * Boolean intent extra. When true, pressing Done saves the card without asking; when false, a
   * dialog lets the user choose to save it or not.
   */
  public static final String SAVE_CARD = "com.bravozo.save_card";
  /**
   * Request code sent with the scan intent. onActivityResult does not compare against it; it
   * reacts to any result that carries a scan-result extra.
   */
  private static final int MY_SCAN_REQUEST_CODE = 100;
  private Validator mNumberValidator;
  private Validator mExpiryValidator;
  private Validator mCvvValidator;
  private Validator mPostalCodeValidator;
  /**
   * Created lazily by completed. Each time Done is pressed, completed copies the expiry
   * validator's parsed month and year into it before it builds the card.
   */
  private CreditCard capture;
  /**
   * Null until saveCard first runs, and replaced on each later call, so onDestroy can only reach
   * the most recent request.
   */
  private Subscriber mSubscriber;
  private boolean mReturnPaymentRequest = false;
  private boolean mSaveCard = false;
  @BindView(R.id.activity_card_entry_info_form)
  RelativeLayout mCreditCardForm;
  @BindView(R.id.activity_card_entry_card_number)
  EditText mNumberEdit;
  @BindView(R.id.activity_card_entry_scan)
  ImageButton mScanButton;
  @BindView(R.id.activity_card_entry_exp)
  EditText mExpEdit;
  @BindView(R.id.activity_card_entry_cvv)
  EditText mCvvEdit;
  @BindView(R.id.activity_card_entry_cancel)
  ButtonEx mCancelButton;
  @BindView(R.id.activity_card_entry_done)
  ButtonEx mDoneButton;
  @BindView(R.id.activity_card_entry_postal_code)
  EditText mPostalCodeEdit;
  @BindView(R.id.activity_card_entry_nickname)
  EditText mNickname;
  @BindView(R.id.activity_card_entry_progress)
  ProgressBar mProgressView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_card_entry);
    mReturnPaymentRequest = getIntent().getBooleanExtra(RETURN_PAYMENT_REQUEST, false);
    mSaveCard = getIntent().getBooleanExtra(SAVE_CARD, false);
    // The views must be bound before initViews, because initViews attaches validators and
    // listeners to the bound fields.
    ButterKnife.bind(this);
    initViews();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The save request is dropped when the screen is destroyed, so its callbacks cannot touch views
    // after the activity is gone.
    if (mSubscriber != null)
      mSubscriber.unsubscribe();
  }

  private void initViews() {

    mNumberValidator = new CardNumberValidator();
    // The validator is added before the activity, and Android calls text watchers in the order
    // they were added. So when afterTextChanged runs, the validator has already taken in the new
    // text.
    mNumberEdit.addTextChangedListener((CardNumberValidator) mNumberValidator);
    mNumberEdit.addTextChangedListener(this);
    // Filters run in array order, so the validator filter only sees input that DigitsKeyListener
    // has already reduced to digits.
    mNumberEdit.setFilters(new InputFilter[]{new DigitsKeyListener(), mNumberValidator});

    mExpiryValidator = new ExpiryValidator();
    mExpEdit.addTextChangedListener((ExpiryValidator) mExpiryValidator);
    mExpEdit.addTextChangedListener(this);
    mExpEdit.setFilters(new InputFilter[]{new DateKeyListener(), mExpiryValidator});

    // CVV starts out requiring 4 digits. Each edit of the number field then resets requiredLength
    // to the CVV length of the detected card type.
    mCvvValidator = new FixedLengthValidator(4);
    mCvvEdit.setFilters(new InputFilter[]{new DigitsKeyListener(), mCvvValidator});
    mCvvEdit.addTextChangedListener(mCvvValidator);
    mCvvEdit.addTextChangedListener(this);

    // Postal code gets a watcher but no input filter, and validateAndEnableDoneButtonIfValid never
    // consults this validator, so the postal code does not decide whether Done is enabled.
    mPostalCodeValidator = new MaxLengthValidator(5);
    mPostalCodeEdit.addTextChangedListener((MaxLengthValidator) mPostalCodeValidator);
    mPostalCodeEdit.addTextChangedListener(this);

    // Tints each field's background with the primary color; SRC_IN replaces the drawable's colors
    // while keeping its shape.
    mNumberEdit.getBackground().setColorFilter(ContextCompat.getColor(App.getContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
    mExpEdit.getBackground().setColorFilter(ContextCompat.getColor(App.getContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
    mCvvEdit.getBackground().setColorFilter(ContextCompat.getColor(App.getContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
    mPostalCodeEdit.getBackground().setColorFilter(ContextCompat.getColor(App.getContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

    // Done starts disabled. validateAndEnableDoneButtonIfValid, called from onResume and after
    // every watched text change, is what turns it on.
    mDoneButton.setEnabled(false);
    mDoneButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        completed();
      }
    });

    mCancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Goes through onBackPressed, which finishes without calling setResult, so the caller gets
        // RESULT_CANCELED and no card.
        onBackPressed();
      }
    });

    mScanButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent scanIntent = new Intent(getActivity(), DataEntryActivity.class);

        // The scanner is asked only for the card number: expiry, CVV, postal code and name are not
        // required, and manual entry is turned off. The user fills in the remaining fields on this
        // screen.
        scanIntent.putExtra("io.card.payment.requireExpiry", false);
        scanIntent.putExtra("io.card.payment.requireCVV", false);
        scanIntent.putExtra("io.card.payment.requirePostalCode", false);
        scanIntent.putExtra("io.card.payment.restrictPostalCodeToNumericOnly", false);
        scanIntent.putExtra("io.card.payment.requireCardholderName", false);
        scanIntent.putExtra("io.card.payment.useCardIOLogo", false);
        scanIntent.putExtra("io.card.payment.hideLogo", true);
        scanIntent.putExtra("io.card.payment.intentSenderIsPayPal", false);
        scanIntent.putExtra("io.card.payment.suppressManual", true);
        scanIntent.putExtra("io.card.payment.keepApplicationTheme", true);
        startActivityForResult(scanIntent, MY_SCAN_REQUEST_CODE);
      }
    });

  }

  /**
   * Builds a CreditCardNickname from the current input and sends it down the save path or the
   * return path. It is reached only from Done, which is enabled only when number, expiry and CVV
   * are valid.
   */
  private void completed() {
    if (capture == null) {
      capture = new CreditCard();
    }

    if (mExpEdit != null) {
      // The expiry is taken from the validator's parsed month and year fields, not by parsing the
      // expiry text here.
      capture.expiryMonth = ((ExpiryValidator) mExpiryValidator).month;
      capture.expiryYear = ((ExpiryValidator) mExpiryValidator).year;
    }

    // Number and CVV come from their validators' values; postal code and nickname are read
    // straight from their fields.
    final CreditCardNickname card = new CreditCardNickname(mNumberValidator.getValue(), capture.expiryMonth, capture.expiryYear, mCvvValidator.getValue(),
      mPostalCodeEdit.getText().toString(), "", mNickname.getText().toString());

    // With SAVE_CARD set, the card is saved immediately. Otherwise "Don't Save" returns it unsaved
    // through complete, and "Save" sends it through saveCard first.
    if (mSaveCard)
      saveCard(card);
    else
      showDialogMessage("Save Card?", "Would you like to save this card for future purchases?", "Don't Save", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          complete(card);
        }
      }, "Save", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          saveCard(card);
        }
      });
  }

  /**
   * Shows the loading UI and sends the card to ConsumerAPI. On success the card is handed back
   * through complete; on failure the loading UI is hidden and an error dialog shown, and the
   * screen stays open so the user can try again.
   */
  private void saveCard(final CreditCardNickname card) {
    showLoading();

    // Same CardRequest fields that complete builds; the card type id comes from
    // Utils.getIdFromCardType applied to the card's detected type.
    CardRequest r = new CardRequest("", Utils.getIdFromCardType(card.getCardType()), card.expiryMonth, card.expiryYear, card.cvv, card.cardNumber, card.cardholderName, card.postalCode,
      card.getLastFourDigitsOfCardNumber(), card.getNickname());

    // Stored in mSubscriber so onDestroy can unsubscribe it.
    mSubscriber = new APISubscriber<PaymentOptions>() {
      @Override
      public void onFailure(Throwable e) {
        super.onFailure(e);
        hideLoading();
        showDialogMessage("Error", "An error occurred while saving your payment card information");
      }

      @Override
      public void onSuccess(PaymentOptions response) {
        super.onSuccess(response);
        complete(card);
      }
    };
    ConsumerAPI.getInstance().saveCard(r, mSubscriber);
  }

  /**
   * Hands the card back to the caller and finishes. In payment-request mode the card goes back as
   * JSON under "com.bravozo.paymentsactivity.result". In the other mode only the card itself is
   * put on the intent, which is returned with RESULT_OK.
   */
  private void complete(CreditCardNickname card) {
    Intent resultIntent = new Intent();

    if (mReturnPaymentRequest) {
      CardRequest c = new CardRequest("", Utils.getIdFromCardType(card.getCardType()), card.expiryMonth, card.expiryYear, card.cvv, card.cardNumber, card.cardholderName, card.postalCode,
        card.getLastFourDigitsOfCardNumber(), card.getNickname());

      SavedCardPaymentRequest r = new SavedCardPaymentRequest("", c, false);

      // A new Moshi instance is built on each call, and the adapter is requested for the
      // PaymentRequest type, which is then used to serialize the saved-card request.
      Moshi moshi = new Moshi.Builder().build();
      JsonAdapter<PaymentRequest> jsonAdapter = moshi.adapter(PaymentRequest.class);
      String json = jsonAdapter.toJson(r);
      resultIntent.putExtra("com.bravozo.paymentsactivity.result", json);

      // result code for a returned credit card
      if (getParent() == null)
        setResult(105, resultIntent);
      else
        getParent().setResult(105, resultIntent);
    } else {
      resultIntent.putExtra("io.card.payment.scanResult", card);
      if (getParent() == null)
        setResult(RESULT_OK, resultIntent);
      else
        getParent().setResult(RESULT_OK, resultIntent);
    }

    // Finishes in both modes after the result is set, so the caller reads it in its own
    // onActivityResult.
    finish();
  }

  @Override
  public void onBackPressed() {
    // Skips the default back handling and just finishes, so the result stays RESULT_CANCELED
    // unless complete has already set one.
    finish();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // leave fullscreen mode
    getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    ActivityHelper.setFlagSecure(this);

    // onActivityResult runs before onResume, so this re-check also picks up text that a scan has
    // just filled in.
    validateAndEnableDoneButtonIfValid();

    // The else branch focuses the first empty field, checking in the order number, expiry, CVV,
    // postal code.
    if (mNumberEdit == null && mExpEdit != null && !mExpiryValidator.isValid())
      mExpEdit.requestFocus();
    else
      advanceToNextEmptyField();

    // Requests that the soft keyboard stay shown while the form is visible.
    if (mNumberEdit != null || mExpEdit != null || mCvvEdit != null)
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Any returned intent carrying a scan-result extra fills the form, whatever request or result
    // code came with it.
    if (data != null && data.hasExtra("io.card.payment.scanResult")) {
      CreditCardNickname scanResult = data.getParcelableExtra("io.card.payment.scanResult");

      // setText fires the validators and afterTextChanged, so the number is checked, the card icon
      // and CVV length are updated, and focus may move on.
      mNumberEdit.setText(scanResult.cardNumber);
      mCvvEdit.setText(scanResult.cvv);

      if (capture != null) {
        ((ExpiryValidator) mExpiryValidator).year = scanResult.expiryYear;
        ((ExpiryValidator) mExpiryValidator).month = scanResult.expiryMonth;
      }

      // Expiry text is written only when the validator reports a complete date, so a partial or
      // empty expiry leaves the field unchanged.
      if (mExpiryValidator.hasFullLength())
        mExpEdit.setText(mExpiryValidator.getValue());
    }
  }

  /**
   * Focuses the first empty field in fixed order (number, expiry, CVV, postal code) and returns
   * it. Returns null with focus unchanged when all four hold text. The nickname field is never
   * chosen, and the callers shown ignore the return value.
   */
  private EditText advanceToNextEmptyField() {
    if (mNumberEdit.getText().length() == 0) {
      mNumberEdit.requestFocus();
      return mNumberEdit;
    } else if (mExpEdit.getText().length() == 0) {
      mExpEdit.requestFocus();
      return mExpEdit;
    } else if (mCvvEdit.getText().length() == 0) {
      mCvvEdit.requestFocus();
      return mCvvEdit;
    } else if (mPostalCodeEdit.getText().length() == 0) {
      mPostalCodeEdit.requestFocus();
      return mPostalCodeEdit;
    }
    return null;
  }

  /**
   * Enables Done only when number, expiry and CVV all report valid; postal code and nickname are
   * not checked. The three validity results are also logged at verbose level.
   */
  private void validateAndEnableDoneButtonIfValid() {
    Log.v(App.TAG, "number: " + String.valueOf(mNumberValidator.isValid()));
    Log.v(App.TAG, "exp: " + String.valueOf(mExpiryValidator.isValid()));
    Log.v(App.TAG, "cvv: " + String.valueOf(mCvvValidator.isValid()));
    mDoneButton.setEnabled(mNumberValidator.isValid() &&
      mExpiryValidator.isValid() &&
      mCvvValidator.isValid());
  }

  /**
   * White is the normal text color. It clears the error color whenever input is partial or becomes
   * valid.
   */
  private void setDefaultColor(EditText editText) {
    editText.setTextColor(Color.WHITE);
  }

  // TextWatcher
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // One watcher serves four fields, so the changed Editable's identity picks the branch. A
    // postal code edit matches no branch and only re-checks Done at the end.
    if (mNumberEdit != null && s == mNumberEdit.getText()) {
      // The error color appears only once the number reaches full length; while the number is
      // still partial it is shown in the normal color.
      if (mNumberValidator.hasFullLength()) {
        if (!mNumberValidator.isValid()) {
          mNumberEdit.setTextColor(Appearance.TEXT_COLOR_ERROR);

        } else {
          setDefaultColor(mNumberEdit);
          // A full, valid number moves focus to the next empty field, which is normally the
          // expiry.
          advanceToNextEmptyField();
        }
      } else {
        setDefaultColor(mNumberEdit);

        // set a card icon on the number edittext as CCs are entered
        if (mNumberEdit.getText().length() > 4) {
          CardType type = CardType.fromCardNumber(mNumberEdit.getText().toString());
          if (type != null) {
            Bitmap bitmap = type.imageBitmap(App.getContext());
            mNumberEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, new BitmapDrawable(getResources(), bitmap), null);
          }
        } else {
          mNumberEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
      }

      // set the number of required characters for the cvv
      if (mCvvEdit != null) {
        // Runs on every number edit, full or partial. The CVV validator's required length becomes
        // the card type's CVV length, and the hint shows four digits when that length is 4,
        // otherwise three.
        CardType cardType = CardType.fromCardNumber(mNumberValidator.getValue().toString());
        int cvvLength = (((FixedLengthValidator) mCvvValidator).requiredLength = cardType.cvvLength());
        mCvvEdit.setHint(cvvLength == 4 ? "1234" : "123");
      }
    } else if (mExpEdit != null && s == mExpEdit.getText()) {
      if (mExpiryValidator.hasFullLength()) {
        if (!mExpiryValidator.isValid()) {
          mExpEdit.setTextColor(Appearance.TEXT_COLOR_ERROR);
        } else {
          setDefaultColor(mExpEdit);
          advanceToNextEmptyField();
        }
      } else {
        setDefaultColor(mExpEdit);
      }
    } else if (mCvvEdit != null && s == mCvvEdit.getText()) {
      if (mCvvValidator.hasFullLength()) {
        if (!mCvvValidator.isValid()) {
          mCvvEdit.setTextColor(Appearance.TEXT_COLOR_ERROR);
        } else {
          setDefaultColor(mCvvEdit);
          advanceToNextEmptyField();
        }
      } else {
        setDefaultColor(mCvvEdit);
      }
    }

    // Runs after a change to any of the four watched fields, including postal code, so Done always
    // reflects the latest input.
    validateAndEnableDoneButtonIfValid();
  }

  /**
   * Shows the progress UI and hides the card form.
   */
  public void showProgress(final boolean show) {

    // The fade duration is the platform's short animation time.
    int shortAnimTime = getResources().getInteger(
      android.R.integer.config_shortAnimTime);

    // Visibility is set immediately and set again when each fade ends. The form becomes INVISIBLE
    // and keeps its layout space, while the progress bar becomes GONE and gives its space up.
    mCreditCardForm.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    mCreditCardForm
      .animate()
      .setDuration(shortAnimTime)
      .alpha(show ? 0 : 1)
      .setListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          mCreditCardForm.setVisibility(show ? View.INVISIBLE
            : View.VISIBLE);
        }
      });

    mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
    mProgressView
      .animate()
      .setDuration(shortAnimTime)
      .alpha(show ? 1 : 0)
      .setListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          mProgressView.setVisibility(show ? View.VISIBLE
            : View.GONE);
        }
      });
  }
}
