/*
 * Provides a screen for adding a new payment card or editing a saved one, with the EDIT_MODE extra
 * choosing the mode. In add mode, text watchers and input filters check the holder name, number,
 * expiry and CVV as they are typed or filled from a card.io scan. The done button then returns a
 * CardRequest to the caller instead of calling an API. In edit mode only the expiry, nickname and
 * billing address can change, and the buttons call the edit, delete and set-default endpoints.
 * Both modes share mAddress, which is loaded from the address book or picked in
 * AddressBookActivity, and onCreate must run initViews before updateUIFields.
 */
package org.brarenor.mt.mobiletickets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DateKeyListener;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import dmax.dialog.SpotsDialog;

import io.card.payment.CardIOActivity;
import io.card.payment.CardType;
import io.card.payment.CreditCard;
import io.card.payment.ui.Appearance;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.controllers.PaymentOptionsController;
import org.brarenor.mt.mobiletickets.api.models.Address;
import org.brarenor.mt.mobiletickets.api.models.CreditCardNickname;
import org.brarenor.mt.mobiletickets.api.models.EditCardRequest;
import org.brarenor.mt.mobiletickets.api.models.PaymentMethod;
import org.brarenor.mt.mobiletickets.api.models.PaymentSavedCard;
import org.brarenor.mt.mobiletickets.api.models.requests.CardRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.DefaultPayment;
import org.brarenor.mt.mobiletickets.utils.Utils;
import org.brarenor.mt.mobiletickets.utils.payment.CardNumberValidator;
import org.brarenor.mt.mobiletickets.utils.payment.ExpiryValidator;
import org.brarenor.mt.mobiletickets.utils.payment.FixedLengthValidator;
import org.brarenor.mt.mobiletickets.utils.payment.NonEmptyValidator;
import org.brarenor.mt.mobiletickets.utils.payment.Validator;

/**
 * The activity is itself a TextWatcher, so one afterTextChanged handles colour, focus and CVV
 * length for several fields, telling them apart by their Editable.
 */
public class ManageCCActivity extends BaseActivity implements TextWatcher {
    /**
     * Result extra key under which the built CardRequest goes back to the caller in add mode.
     */
    public static final String CARD_REQUEST_INTENT = "CARD_REQUEST_INTENT";
    /**
     * Boolean intent extra: true opens edit mode for a saved card, and a missing extra means add
     * mode.
     */
    public static final String EDIT_MODE = "EDIT_MODE";

    /**
     * The two request codes let onActivityResult tell a card.io scan result (100) from an address
     * book selection (101).
     */
    private static final int MY_SCAN_REQUEST_CODE = 100;
    private static final int ADDRESS_SELECTION_REQUEST_CODE = 101;
    /**
     * Serializable intent extra keys for the PaymentMethod and PaymentSavedCard that
     * updateUIFields reads in edit mode.
     */
    public static final String PAYMENT_METHOD = "com.bravozo.cardentryactivity.payment_method";
    public static final String SAVED_CARD = "com.bravozo.cardentryactivity.saved_card";

    @BindView(R.id.app_bar_card_entry_title)
    TextViewEx mTitle;
    @BindView(R.id.app_bar_card_entry_edit_title)
    TextViewEx mEditTitle;

    @BindView(R.id.activity_card_entry_card_holder_name)
    EditText mNameEdit;

    @BindView(R.id.activity_card_entry_card_holder_name_tv)
    TextViewEx mNameTV;

    @BindView(R.id.activity_card_entry_card_number)
    EditText mNumberEdit;
    @BindView(R.id.activity_card_entry_exp)
    EditText mExpEdit;
    @BindView(R.id.activity_card_entry_cvv)
    EditText mCvvEdit;

    @BindView(R.id.activity_card_entry_cvv_tv)
    TextViewEx mCvvTV;

    @BindView(R.id.activity_card_entry_nickname)
    EditText mNickname;
    @BindView(R.id.activity_card_entry_scan_credit_card_button)
    ButtonEx mScanButton;
    @BindView(R.id.activity_card_entry_add_credit_card_button)
    ButtonEx mDoneButton;
    @BindView(R.id.activity_card_entry_delete_credit_card_button)
    ButtonEx mDeleteButton;
@BindView(R.id.activity_card_entry_set_default_button)
ButtonEx mDefaultButton;
    @BindView(R.id.activity_card_entry_progress)
    ProgressBar mProgressView;
    @BindView(R.id.activity_card_entry_info_form)
    RelativeLayout mCreditCardForm;
    @BindView(R.id.app_bar)
    Toolbar mTopBar;
    @BindView(R.id.app_bar_title)
    TextViewEx appBarTitle;

    /**
     * Each validator is also attached as a TextWatcher to its field, and all but the name
     * validator also act as InputFilters (see initViews). Only mExpiryValidator is created in edit
     * mode; the other three stay null there.
     */
    private Validator mNumberValidator;
    private Validator mExpiryValidator;
    private Validator mCvvValidator;
    private Validator mNameValidator;

    /**
     * The card being edited and its payment method, read from the intent only in edit mode.
     */
    private PaymentSavedCard mSavedCard;
    private PaymentMethod mPaymentMethod;
    private boolean inEditMode;
    /**
     * Defaults to true when the extra is missing; when false, add mode relabels the done button as
     * paying with the card.
     */
    private boolean isManagePaymentMode;
    private boolean isSplitModeOn;
    @BindView(R.id.address_book_line)
    LinearLayout addressBookLine;
    @BindView(R.id.address_item_address_line_2)
    TextViewEx addressLine2;
    @BindView(R.id.address_item_city_state_zip)
    TextViewEx addressCityStateZip;
    @BindView(R.id.address_item_address_line)
    TextViewEx addressLine;
    @BindView(R.id.address_item_province)
    TextViewEx addressProvince;
    @BindView(R.id.address_item_name)
    TextViewEx addressName;
    @BindView(R.id.address_item_phone)
    TextViewEx addressPhone;
    /**
     * Billing address shown in the address row: the default address or the saved card's address
     * once loaded, or the one picked in AddressBookActivity. It is null until then, and saving
     * refuses to proceed while it is null.
     */
    Address mAddress;

    /**
     * Binding must come before anything touches views. initViews must run before updateUIFields
     * because edit mode writes the stored expiry into mExpiryValidator, which initViews creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_cc);
        ButterKnife.bind(this);
        initToolbar();
        inEditMode = getIntent().getBooleanExtra(ManageCCActivity.EDIT_MODE, false);
        isManagePaymentMode = getIntent().getBooleanExtra("IS_MANAGE_PAYMENT_ON_INTENT", true);
        isSplitModeOn = getIntent().getBooleanExtra("IS_SPLIT_MODE_ON_INTENT", true);
        initViews();
        updateUIFields();
    }

    @Override
    protected void onResume() {
        super.onResume();
        validateAndEnableDoneButtonIfValid();
        // With the number field bound, or the expiry field absent or valid, focus goes to the
        // first empty field in advanceToNextEmptyField's order; otherwise the expiry field takes
        // focus.
        if (mNumberEdit != null || (mExpEdit == null || mExpiryValidator.isValid())) {
            advanceToNextEmptyField();
        } else {
            mExpEdit.requestFocus();
        }
        // Keeps the soft keyboard shown on entry whenever any of the four entry fields is bound.
        if (mNameEdit != null || mNumberEdit != null || mExpEdit != null || mCvvEdit != null) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Fills the screen for the current mode. Edit mode shows the saved card with only expiry,
     * nickname and address editable; add mode loads the default address and hides the delete and
     * set-default buttons.
     */
    private void updateUIFields() {
        if (inEditMode) {
            mPaymentMethod = (PaymentMethod) getIntent().getSerializableExtra(ManageCCActivity.PAYMENT_METHOD);
            mSavedCard = (PaymentSavedCard) getIntent().getSerializableExtra(ManageCCActivity.SAVED_CARD);
            if (mSavedCard != null) {
                // Starts an asynchronous load of the card's billing address; the address rows are
                // filled later, in the subscriber's onCompleted.
                getAddressById(mSavedCard.getAddressId());
                mNameTV.setVisibility(View.GONE);
                mNameEdit.setVisibility(View.GONE);
                // The number is display-only here: no validator or watcher is attached to this
                // field in edit mode, so setting its text runs no card checks.
                mNumberEdit.setText(mSavedCard.getDisplayTextLong());
                mNumberEdit.setEnabled(false);
                mNumberEdit.setTextColor(Color.GRAY);

                // The brand icon comes from the stored numeric card type id, not from parsing the
                // masked display number.
                Bitmap card = Utils.getCardTypeFromInt(mSavedCard.getCardTypeId()).imageBitmap(App.getContext());

                mNumberEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, new BitmapDrawable(getResources(), card), null);

                // The stored expiry is parsed as month/four-digit year and pushed into the
                // validator, so its formatted value and isValid() reflect the saved date.
                SimpleDateFormat formatter = new SimpleDateFormat("MM/yyyy");
                Date date = null;
                try {
                    date = formatter.parse(mSavedCard.getExpDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                ((ExpiryValidator) mExpiryValidator).year = cal.get(Calendar.YEAR);
                ((ExpiryValidator) mExpiryValidator).month = cal.get(Calendar.MONTH) + 1;
                // Calendar.MONTH is zero-based, so the +1 above stores a calendar month: March
                // parses to 2 and is kept as 3. Setting this text fires the expiry watchers,
                // including afterTextChanged.
                mExpEdit.setText(mExpiryValidator.getValue());
                // CVV and scanning do not apply to an existing card, so their views are hidden
                // along with the holder name.
                mCvvTV.setVisibility(View.GONE);
                mCvvEdit.setVisibility(View.GONE);
                mScanButton.setVisibility(View.GONE);
                // The set-default button appears only when the saved card is not already the
                // default.
                mDefaultButton.setVisibility(mSavedCard.isDefault() ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(mSavedCard.getNickname())) {
                    mNickname.setText(mSavedCard.getNickname());
                }
            }
            String title = getString(R.string.edit_credit_debit_card);
            if (appBarTitle != null) {
                appBarTitle.setText(title);
            }
        } else {
            // Passing -1 asks getAddressById for the address flagged as default. The immediate
            // updateAddressFields call shows the select-address prompt until that load completes.
            getAddressById(-1);
            updateAddressFields();
            if (!isManagePaymentMode) {
                mDoneButton.setText(getString(R.string.pay_with_card));
            }
            mDefaultButton.setVisibility(View.GONE);
            mDeleteButton.setVisibility(View.GONE);
            String title = getString(R.string.add_credit_debit_card);
            if (appBarTitle != null) {
                appBarTitle.setText(title);
            }
        }
    }

    /**
     * Loads the address book and stores in mAddress either the default address (id -1) or the one
     * whose id matches. If several entries match, the last one in list order wins; if none match,
     * mAddress keeps its previous value.
     */
    public void getAddressById(int addressId) {
        APISubscriber<List<Address>> subscriber = new APISubscriber<List<Address>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }

            @Override
            public void onSuccess(List<Address> addresses) {
                super.onSuccess(addresses);
                if (addresses != null && !addresses.isEmpty()) {
                    for (Address address : addresses) {
                        if (addressId == -1) {
                            if (address.isDefault()) {
                                mAddress = address;
                            }
                        } else if (address.getAddressId() == addressId) {
                            mAddress = address;
                        }
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // The rows are redrawn here rather than in onSuccess; when nothing matched and
                // mAddress is still null, they show the select-address prompt.
                updateAddressFields();
            }
        };
        ConsumerAPI.getInstance().getAddressBook(subscriber, false);
    }

    /**
     * Gives each address part its own row, hidden when that text is empty. The row's click then
     * opens AddressBookActivity in selection mode, and the choice comes back through
     * onActivityResult.
     */
    private void updateAddressFields() {
        if (mAddress != null) {
            // The name row joins first and last name with one space; with only a last name it
            // shows just that name.
            if (!TextUtils.isEmpty(mAddress.getFirstName()) || !TextUtils.isEmpty(mAddress.getLastName())) {
                addressName.setVisibility(View.VISIBLE);
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(mAddress.getFirstName())) {
                    sb.append(mAddress.getFirstName() + " ");
                }
                if (!TextUtils.isEmpty(mAddress.getLastName())) {
                    sb.append(mAddress.getLastName());
                }
                addressName.setText(sb.toString());
            } else {
                addressName.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mAddress.getAddress1()) || !TextUtils.isEmpty(mAddress.getAddress1())) {
                addressLine.setVisibility(View.VISIBLE);
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(mAddress.getAddress1())) {
                    sb.append(mAddress.getAddress1());
                }
                addressLine.setText(sb.toString());
            } else {
                addressLine.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mAddress.getAddress2()) || !TextUtils.isEmpty(mAddress.getAddress2())) {
                addressLine2.setVisibility(View.VISIBLE);
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(mAddress.getAddress2())) {
                    sb.append(mAddress.getAddress2());
                }
                addressLine2.setText(sb.toString());
            } else {
                addressLine2.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mAddress.getCity()) || !TextUtils.isEmpty(mAddress.getState()) || !TextUtils.isEmpty(mAddress.getCountry()) || !TextUtils.isEmpty(mAddress.getZip())) {
                addressCityStateZip.setVisibility(View.VISIBLE);

                // City line example: with all four parts it reads city, comma, space, state,
                // space, zip, space, country. The comma after the city is added only when a state,
                // zip or country follows, so a city alone has no comma.
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(mAddress.getCity())) {
                    sb.append(mAddress.getCity());
                    if (!TextUtils.isEmpty(mAddress.getState()) || !TextUtils.isEmpty(mAddress.getCountry()) || !TextUtils.isEmpty(mAddress.getZip())) {
                        sb.append(", ");
                    }
                }
                if (!TextUtils.isEmpty(mAddress.getState())) {
                    sb.append(mAddress.getState() + " ");
                }
                if (!TextUtils.isEmpty(mAddress.getZip())) {
                    sb.append(mAddress.getZip() + " ");
                }
                if (!TextUtils.isEmpty(mAddress.getCountry())) {
                    sb.append(mAddress.getCountry());
                }
                addressCityStateZip.setText(sb.toString());
            } else {
                addressCityStateZip.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mAddress.getRegion())) {
                addressProvince.setVisibility(View.VISIBLE);
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(mAddress.getRegion())) {
                    sb.append(mAddress.getRegion());
                }
                addressProvince.setText(sb.toString());
            } else {
                addressProvince.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mAddress.getPhone())) {
                addressPhone.setVisibility(View.VISIBLE);
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(mAddress.getPhone())) {
                    sb.append(mAddress.getPhone());
                }
                addressPhone.setText(sb.toString());
            } else {
                addressPhone.setVisibility(View.GONE);
            }
            // Passes the current address id so the address book can mark it as selected; mAddress
            // is read at tap time, not when the listener is set.
            addressBookLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ManageCCActivity.this, AddressBookActivity.class);
                    intent.putExtra("ADDRESS_SELECTION_MODE", true);
                    intent.putExtra("ADDRESS_ID_INTENT", mAddress.getAddressId());
                    startActivityForResult(intent, ADDRESS_SELECTION_REQUEST_CODE);
                }
            });

        }
        // With no address, the name row becomes a prompt, and -1 tells the address book that
        // nothing is selected yet.
        if (mAddress == null) {
            addressName.setVisibility(View.VISIBLE);
            addressName.setText(getString(R.string.select_address));
            addressBookLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ManageCCActivity.this, AddressBookActivity.class);
                    intent.putExtra("ADDRESS_SELECTION_MODE", true);
                    intent.putExtra("ADDRESS_ID_INTENT", -1);
                    startActivityForResult(intent, ADDRESS_SELECTION_REQUEST_CODE);
                }
            });
        }
    }

    /**
     * Handles both launched activities by matching the request code and the expected extra; a
     * result without data or without that extra is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MY_SCAN_REQUEST_CODE && data != null
                && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {

            CreditCard creditCard = data.getParcelableExtra(
                    CardIOActivity.EXTRA_SCAN_RESULT);

            // Setting these texts fires the same validators and afterTextChanged as typing does,
            // so colour, brand icon, focus and CVV length all update.
            CreditCardNickname nickName = new CreditCardNickname(creditCard);

            mNameEdit.setText(nickName.cardholderName);
            mNumberEdit.setText(nickName.cardNumber);
            mCvvEdit.setText(nickName.cvv);
            // The brand icon is set only when CardType recognises the scanned number.
            CardType cardType = CardType.fromCardNumber(mNumberEdit.getText().toString());
            if (cardType != null) {
                Bitmap card = cardType.imageBitmap(App.getContext());
                mNumberEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, new BitmapDrawable(getResources(), card), null);
            }
            ((ExpiryValidator) mExpiryValidator).year = nickName.expiryYear;
            ((ExpiryValidator) mExpiryValidator).month = nickName.expiryMonth;
            // The scanned expiry goes into the validator first, and then the validator's formatted
            // getValue() is written to the field.
            mExpEdit.setText(mExpiryValidator.getValue());
        } else if (requestCode == ADDRESS_SELECTION_REQUEST_CODE && data != null && data.hasExtra("ADDRESS_INTENT")) {
            // The picked address replaces mAddress and redraws the rows; a cancelled pick carries
            // no ADDRESS_INTENT and changes nothing.
            mAddress = (Address) data.getParcelableExtra("ADDRESS_INTENT");
            updateAddressFields();
        }
    }

    /**
     * In add mode each validator is added as a text listener before this activity, so the
     * validator has seen the new text by the time afterTextChanged queries it. Input filters run
     * in array order: the digits-only filter first, then the validator's own filter.
     */
    private void initViews() {
        if (!inEditMode) {
            mNumberValidator = new CardNumberValidator();
            mNameValidator = new NonEmptyValidator();
            mNameEdit.addTextChangedListener((NonEmptyValidator) mNameValidator);
            mNameEdit.addTextChangedListener(this);
            mNumberEdit.addTextChangedListener((CardNumberValidator) mNumberValidator);
            mNumberEdit.addTextChangedListener(this);
            mNumberEdit.setFilters(new InputFilter[]{new DigitsKeyListener(), (InputFilter) mNumberValidator});
            // The CVV starts at 4 digits; afterTextChanged later resets requiredLength to the
            // detected card type's cvvLength.
            mCvvValidator = new FixedLengthValidator(4);
            mCvvEdit.setFilters(new InputFilter[]{new DigitsKeyListener(), (InputFilter) mCvvValidator});
            mCvvEdit.addTextChangedListener((FixedLengthValidator) mCvvValidator);
            mCvvEdit.addTextChangedListener(this);
        }
        // Expiry is editable in both modes, so its validator and listeners are always installed;
        // DateKeyListener limits input to date characters.
        mExpiryValidator = new ExpiryValidator();
        mExpEdit.addTextChangedListener((ExpiryValidator) mExpiryValidator);
        mExpEdit.addTextChangedListener(this);
        mExpEdit.setFilters(new InputFilter[]{new DateKeyListener(), (InputFilter) mExpiryValidator});

        // Tints the underlines of the number, expiry and CVV fields with the primary colour.
        mNumberEdit.getBackground().setColorFilter(ContextCompat.getColor(App.getContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        mExpEdit.getBackground().setColorFilter(ContextCompat.getColor(App.getContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        mCvvEdit.getBackground().setColorFilter(ContextCompat.getColor(App.getContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

        // Asks card.io to require expiry, CVV and holder name, hide its logo, skip manual entry,
        // keep the app theme and return the card image. The result comes back under
        // MY_SCAN_REQUEST_CODE.
        mScanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent scanIntent = new Intent(ManageCCActivity.this, CardIOActivity.class);
                scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
                scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true);
                scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, true);
                scanIntent.putExtra(CardIOActivity.EXTRA_USE_CARDIO_LOGO, false);
                scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true);
                scanIntent.putExtra("io.card.payment.intentSenderIsPayPal", false);
                scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true);
                scanIntent.putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, true);
                scanIntent.putExtra(CardIOActivity.EXTRA_RETURN_CARD_IMAGE, true);
                startActivityForResult(scanIntent, MY_SCAN_REQUEST_CODE);
            }
        });
    }

    /**
     * Focuses the first empty field in the order name, number, expiry, CVV, nickname and returns
     * it, or returns null when all five have text. It checks only length, not validity.
     */
    private EditText advanceToNextEmptyField() {
        if (mNameEdit.getText().length() == 0) {
            mNameEdit.requestFocus();
            return mNameEdit;
        }
        if (mNumberEdit.getText().length() == 0) {
            mNumberEdit.requestFocus();
            return mNumberEdit;
        }
        if (mExpEdit.getText().length() == 0) {
            mExpEdit.requestFocus();
            return mExpEdit;
        }
        if (mCvvEdit.getText().length() == 0) {
            mCvvEdit.requestFocus();
            return mCvvEdit;
        }
        if (mNickname.getText().length() == 0) {
            mNickname.requestFocus();
            return mNickname;
        }
        return null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Resets a field's text from the error colour to black.
     */
    private void setDefaultColor(EditText et) {
        et.setTextColor(Color.BLACK);
    }

    /**
     * Runs after each edit of any watched field. Comparing editable by identity with each field's
     * getText() finds the field that changed, because TextView hands its watchers that same
     * Editable.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (mNumberEdit != null && editable == mNumberEdit.getText()) {
            // A full-length number turns the error colour if invalid; a valid one returns to the
            // default colour and moves focus on.
            if (mNumberValidator.hasFullLength()) {
                if (!mNumberValidator.isValid()) {
                    mNumberEdit.setTextColor(Appearance.TEXT_COLOR_ERROR);
                } else {
                    setDefaultColor(mNumberEdit);
                    advanceToNextEmptyField();
                }
            } else {
                setDefaultColor(mNumberEdit);
                // While the number is incomplete, the brand icon appears once more than four
                // characters are typed and CardType recognises them; four or fewer clears it.
                if (mNumberEdit.getText().length() > 4) {
                    CardType cardType = CardType.fromCardNumber(mNumberEdit.getText().toString());
                    if (cardType != null) {
                        Bitmap card = cardType.imageBitmap(App.getContext());
                        mNumberEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, new BitmapDrawable(getResources(), card), null);

                    }
                } else {
                    mNumberEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
            if (mCvvEdit != null) {
                // The CVV length follows the card type found from the validator's value, so
                // changing the number can change how many digits complete the CVV.
                CardType cardType = CardType.fromCardNumber(mNumberValidator.getValue().toString());
                ((FixedLengthValidator) mCvvValidator).requiredLength = cardType.cvvLength();
            }
        } else if (mExpEdit != null && editable == mExpEdit.getText()) {
            // Expiry follows the same pattern as the number: error colour when full but invalid,
            // default colour plus focus advance when valid, default colour while partial.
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

        } else if (mCvvEdit != null && editable == mCvvEdit.getText()) {
            // CVV completeness depends on the requiredLength set in the number branch above.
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
        validateAndEnableDoneButtonIfValid();
    }

    /**
     * Cross-fades the form and the spinner over the system short animation time. Visibility is set
     * at once and again in each end listener, so each view ends in the state that matches this
     * call.
     */
    public void showProgress(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        mCreditCardForm.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        mCreditCardForm.animate().setDuration(shortAnimTime).alpha(
                show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mCreditCardForm.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
            }
        });

        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        mProgressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Edit mode needs only a valid expiry and an address before calling the API. Add mode gathers
     * one line per failed check and shows them all in one dialog, or returns a CardRequest without
     * calling any API.
     */
    @OnClick(R.id.activity_card_entry_add_credit_card_button)
    public void saveCreditCardButtonPressed(View v) {
        if (inEditMode) {
            if (mExpiryValidator.isValid()) {
                if (mAddress == null) {
                    showDialogMessage("Error", "Please Select Billing Address");
                } else {
                    updateCreditCard();
                }
            } else {
                showDialogMessage("Error", "Invalid Expiry Date");
            }
        } else {
            StringBuilder errorFieldSb = new StringBuilder();
            if (!mNameValidator.isValid()) {
                errorFieldSb.append("Card Holder Name is required" + "\n");
            }
            if (!mNumberValidator.isValid()) {
                errorFieldSb.append("Invalid Card Number" + "\n");
            }
            if (!mExpiryValidator.isValid()) {
                errorFieldSb.append("Invalid Expiry Date" + "\n");
            }
            if (!mCvvValidator.isValid()) {
                errorFieldSb.append("Invalid Security Code" + "\n");
            }
            if (mAddress == null) {
                errorFieldSb.append("Please Select Address" + "\n");
            }
            // An empty builder means every check passed.
            if (TextUtils.isEmpty(errorFieldSb.toString())) {
                CardRequest mRequest;
                // The number is sent with its spaces stripped, and its type is worked out again
                // from the text. The last four digits are the field's final four characters, so a
                // number ending in 1234 gives 1234, and an empty nickname is sent as an empty
                // string.
                mRequest = new CardRequest(
                        null,
                        Utils.getIdFromCardType(CardType.fromCardNumber(mNumberEdit.getText().toString())),
                        ((ExpiryValidator) mExpiryValidator).month,
                        ((ExpiryValidator) mExpiryValidator).year,
                        mCvvEdit.getText().toString(),
                        mNumberEdit.getText().toString().replaceAll(" ", ""),
                        mNameEdit.getText().toString(),
                        "",
                        !TextUtils.isEmpty(mNickname.getText().toString()) ? mNickname.getText().toString() : "",
                        mAddress.getAddressId(),
                        mNumberEdit.getText().toString().substring(mNumberEdit.getText().toString().length() - 4));
                // setResult receives the Intent before the extra is put, but it is the same
                // object, and it is filled before finish() delivers the result.
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                intent.putExtra(CARD_REQUEST_INTENT, mRequest);
                finish();
            } else {
                showDialogMessage("Error", errorFieldSb.toString());
            }
        }
    }

    /**
     * Sends the changed address id, nickname and expiry month and year under the saved card's id.
     * The spots dialog is shown before the call and dismissed in onCompleted; success closes the
     * screen with a toast, and failure shows the error message.
     */
    private void updateCreditCard() {
        AlertDialog dialog = new SpotsDialog.Builder().setContext(this)
                .setMessage("Saving card...").build();
        dialog.show();
        APISubscriber<Void> apiSubscriber = new APISubscriber<Void>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
                hideLoading();
                showDialogMessage("Error", t.getMessage());
            }

            @Override
            public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);
                Toast.makeText(ManageCCActivity.this, "Payment Card Updated!", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dialog.dismiss();
                hideLoading();
            }
        };
        EditCardRequest request = new EditCardRequest(mAddress.getAddressId(), mNickname.getText().toString(), ((ExpiryValidator) mExpiryValidator).month,
                ((ExpiryValidator) mExpiryValidator).year);
        ConsumerAPI.getInstance().editCard(request, mSavedCard.getPaymentCardId(), apiSubscriber);
    }

    /**
     * Asks for confirmation first. Cancel only closes the dialog; Remove deletes the saved card by
     * its id and closes the screen on success.
     */
    @OnClick(R.id.activity_card_entry_delete_credit_card_button)
    public void deleteCreditCardButtonPressed(View v) {
        showDialogMessage("Delete card?", "Are you sure you want to remove this payment card from your account?", "Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        }, "Remove", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                AlertDialog dialog = new SpotsDialog.Builder().setContext(ManageCCActivity.this)
                        .setMessage("Removing card...").build();
                dialog.show();
                APISubscriber<Void> apiSubscriber = new APISubscriber<Void>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        super.onFailure(t);
                        hideLoading();
                        showDialogMessage("Error", t.getMessage());
                    }

                    @Override
                    public void onSuccess(Void aVoid) {
                        super.onSuccess(aVoid);
                        finish();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                        dialog.dismiss();
                    }
                };
                ConsumerAPI.getInstance().deleteCard(mSavedCard.getPaymentCardId(), apiSubscriber);

            }
        });

    }

    /**
     * Makes the saved card the default payment method by sending the payment type and the card id,
     * or null when there is no saved card. onCompleted asks App to invalidate the cache for
     * PaymentOptionsController, and success closes the screen with a toast.
     */
    @OnClick(R.id.activity_card_entry_set_default_button)
    void onDefaultButtonClick() {
        AlertDialog dialog = new SpotsDialog.Builder().setContext(this).setMessage("Removing card...").build();
        dialog.show();
        APISubscriber apiSubscriber = new APISubscriber() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                Toast.makeText(ManageCCActivity.this, "Card set as default", Toast.LENGTH_SHORT).show();
                ManageCCActivity.this.finish();
            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);

                hideLoading();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                App.invalidateCache(PaymentOptionsController.class);
                dialog.dismiss();
            }
        };
        DefaultPayment payment = new DefaultPayment(mPaymentMethod.getPaymentType(), mSavedCard == null ? null : mSavedCard.getPaymentCardId());
        ConsumerAPI.getInstance().setDefaultPaymentMethod(payment,apiSubscriber);
    }

     /**
      * The built-in title is hidden because appBarTitle shows it; the up arrow is tinted white and
      * its click goes to onBackPressed.
      */
     private void initToolbar() {
        setSupportActionBar(mTopBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(App.getContext(), R.drawable.back_arrow);
        upArrow.setColorFilter(ContextCompat.getColor(App.getContext(), R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        mTopBar.setNavigationOnClickListener(view -> onBackPressed());
    }

    /**
     * Closes without calling setResult, so the caller sees RESULT_CANCELED and receives no
     * CardRequest.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    private void validateAndEnableDoneButtonIfValid() {
    }
}
