/*
 * Runs the screen where a member picks an identification type for a reduced fare, fills in the
 * fields that type requires, and sends them for verification. onCreate checks connectivity, then
 * initViews takes identification types from the App cache or fetches them, and init runs once they
 * are present. init sets up the title, the list of already verified ids and the type spinner.
 * Choosing a type, or arriving with a requested type, calls getIdentificationTypesFields, whose
 * completion runs buildFields to rebuild the input controls. fieldsMapping links each built
 * control, through its view tag, to its field definition, datePickerMap holds picked dates, and
 * verifyId reads both to build the request body.
 */
package org.brarenor.mt.mobiletickets;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;
import com.bravozo.base.interfaces.SnackbarCallback;
import com.bravozo.base.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.brarenor.mt.mobiletickets.adapters.VerifiedIdsAdapter;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.MemberId;
import org.brarenor.mt.mobiletickets.api.models.MemberIdTypesFields;
import org.brarenor.mt.mobiletickets.api.models.MemberIdentificationType;
import org.brarenor.mt.mobiletickets.api.models.MemberProfile;

/**
 * Acts as the listener for every date dialog that buildDateButton opens, and as the snackbar
 * callback whose action retries loading after the offline check in onCreate fails.
 */
public class ReducedFareActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, SnackbarCallback {

    /**
     * Intent extra holding an int; on the requested-fare path init passes it to setSelection, so
     * it is used as a spinner position.
     */
    public static final String REDUCED_FARES_TYPE_INTENT_DATA = "REDUCED_FARES_TYPE_INTENT_DATA";
    /**
     * Intent extra flag; when true, init hides type selection and loads the fields for the named
     * type straight away.
     */
    public static final String IS_REDUCED_FARE_REQUESTED = "IS_REDUCED_FARE_REQUESTED";
    public static final String vre_PLUS_FROM_REGISTER_INTENT_DATA = "vre_PLUS_FROM_REGISTER_INTENT_DATA";
    /**
     * Intent extra holding the type name; init shows it upper-cased as the title and looks up the
     * type id from it in lower case.
     */
    public static final String REDUCED_FARES_NAME_INTENT_DATA = "REDUCED_FARES_NAME_INTENT_DATA";
    @BindView(R.id.activity_reduced_fare_verifybutton)
    ButtonEx vreVerifyButton;
    @BindView(R.id.app_bar)
    Toolbar mTopBar;
    @BindView(R.id.app_bar_title)
    TextViewEx appBarTitle;
    @BindView(R.id.idFieldsSection)
    LinearLayout idFieldsSection;
    @BindView(R.id.activity_reduced_fare_description)
    TextViewEx vreDescription;
    @BindView(R.id.activity_reduced_fare_header)
    TextViewEx vreHeader;
    @BindView(R.id.activity_reduced_fare_fare_type)
    TextViewEx fareTypeHeader;
    @BindView(R.id.activity_reduced_fare_verified_ids_label)
    TextViewEx verifiedIdsLabel;
    @BindView(R.id.activity_reduced_fare_required_tv)
    TextViewEx mRequiredTV;
    @BindView(R.id.activity_reduced_fare_submitbutton)
    ButtonEx vreSubmit;
    @BindView(R.id.activity_reduced_fare_type_spinner)
    AppCompatSpinner mVreSpinner;
    @BindView(R.id.activity_reduced_fare_verified_id_recycler)
    RecyclerView verifiedRecycler;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    /**
     * Identification types that fill the spinner, taken from the App cache or from the fetch in
     * getIdentificationTypes.
     */
    List<MemberIdentificationType> identificationTypes;
    /**
     * Field definitions for the currently chosen type; null when no type is chosen, the fetch
     * fails or the reply is empty, which leaves buildFields with no inputs to draw.
     */
    List<MemberIdTypesFields> mIdTypesField;
    int vrePlusVerificationId = 0;
    /**
     * Replaced in init by the name extra from the intent.
     */
    String reducedFareTypeName = "Reduced Fare";
    /**
     * Identification type id sent as "identificationType" in verifyId; -1 until init runs, 0 while
     * the spinner placeholder is selected.
     */
    int vreType = -1;
    boolean isReducedFareRequested;
    /**
     * Copy of the profile's verified ids, shown in the recycler; it starts empty and is filled
     * only in init.
     */
    ArrayList<MemberId> memberIds = new ArrayList<>();
    /**
     * Type ids of the verified ids, used by initDropDown to leave out types the member has already
     * verified.
     */
    ArrayList<Integer> memberIdsInt = new ArrayList<>();
    /**
     * Keyed by field name, which is also the tag on the matching control. This lets verifyId and
     * onDateSet find the view through findViewWithTag, so field names must be unique within one
     * type.
     */
    Map<String, MemberIdTypesFields> fieldsMapping = new HashMap<>();
    /**
     * Chosen date per date field name; a field gets an entry only after the user picks a date, and
     * verifyId skips date fields with no entry.
     */
    Map<String, Calendar> datePickerMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reduced_fare);
        ButterKnife.bind(this);
        // When offline, nothing is initialised; the snackbar's "Try Again" action reaches
        // onActionButton, which calls initViews.
        if (!Utils.isOnline(App.getContext())) {
            showSnackBar("No Internet Connection", "Try Again", null, false);
            return;
        } else {
            initViews();
            initToolbar();
        }
    }

    /**
     * Hides the built-in title because appBarTitle shows it, swaps in a white-tinted back arrow,
     * and makes the navigation tap behave like the back button.
     */
    private void initToolbar() {
        setSupportActionBar(mTopBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable backIcon = ContextCompat.getDrawable(App.getContext(), R.drawable.back_arrow);
        backIcon.setColorFilter(ContextCompat.getColor(App.getContext(), R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(backIcon);
        mTopBar.setNavigationOnClickListener(v -> ReducedFareActivity.this.onBackPressed());
    }

    /**
     * With cached types init runs at once. Otherwise it runs from the fetch's success callback, so
     * init never sees a null type list from this path. The description links are set up in either
     * case.
     */
    private void initViews() {
        identificationTypes = App.getIdentificationTypes();
        if (identificationTypes == null) {
            getIdentificationTypes();
        } else {
            init();
        }

        handleDescriptionPhoneLinks(getString(R.string.reduced_fare_desc_short), new ArrayList<String>() {{
            add("555–010–0199");
        }});
    }

    /**
     * Builds the screen from identificationTypes, so it must run only after they are loaded;
     * initViews and the fetch callback ensure this.
     */
    private void init() {
        String reducedFare = App.getContext().getString(R.string.reduced_fare);
        // Turns the resource text into a single-line title by removing line breaks and brace
        // characters; when the name extra is read below, its text replaces this title.
        reducedFare = reducedFare.replace("\n", " ");
        reducedFare = reducedFare.replace("{", "");
        reducedFare = reducedFare.replace("}", "");
        if (appBarTitle != null)
            appBarTitle.setText(reducedFare);
        isReducedFareRequested = getIntent().getBooleanExtra(IS_REDUCED_FARE_REQUESTED, false);
        vreType = getIntent().getIntExtra(REDUCED_FARES_TYPE_INTENT_DATA, -1);
        // Each of the three checks must pass before ids are copied; a missing profile or an empty
        // id list leaves memberIds empty.
        if (App.getUserProfile() != null && App.getUserProfile().getIds() != null && !App.getUserProfile().getIds().isEmpty()) {
            memberIds.addAll(App.getUserProfile().getIds());
        }
        if (memberIds != null && !memberIds.isEmpty()) {
            for (MemberId m : memberIds) {
                memberIdsInt.add(m.getIdentificationType());
            }
        }
        // Drops the asterisk from the spoken description so screen readers do not read the
        // required marker aloud.
        mRequiredTV.setContentDescription(mRequiredTV.getText().toString().replace("*", ""));
        reducedFareTypeName = getIntent().getStringExtra(REDUCED_FARES_NAME_INTENT_DATA);
        if (appBarTitle != null) {
            appBarTitle.setText(reducedFareTypeName.toUpperCase());
        }
        if (!CollectionUtils.isEmpty(memberIds)) {
            verifiedIdsLabel.setVisibility(View.VISIBLE);
            initRecycler();
        } else {
            verifiedRecycler.setVisibility(View.GONE);
            verifiedIdsLabel.setVisibility(View.GONE);
        }
        // Has to come before the branch below, which reads the spinner adapter's item count and
        // sets its selection.
        initDropDown();
        // Submit stays hidden until buildFields finds fields to show.
        vreSubmit.setVisibility(View.GONE);
        if (isReducedFareRequested) {
            mVreSpinner.setVisibility(View.GONE);
            fareTypeHeader.setVisibility(View.GONE);
            vreVerifyButton.setVisibility(View.GONE);
            // Moves the hidden spinner to the position from the type extra; the next line then
            // sets vreType to the id found by name, so the submitted type comes from the name
            // extra.
            mVreSpinner.setSelection(vreType);
            vreType = App.getIdentificationTypeIdByName(reducedFareTypeName.toLowerCase());
            getIdentificationTypesFields(App.getIdentificationTypeIdByName(reducedFareTypeName.toLowerCase()));
        } else {
            // With no verified ids the spinner is shown at once. An adapter count of 1 means only
            // the placeholder is left, because no active, non-paratransit type is unverified, so
            // selection is hidden entirely. Otherwise the verify button is shown, and
            // showVerificationScreen reveals the spinner when it is tapped.
            if (CollectionUtils.isEmpty(memberIds)) {
                mVreSpinner.setVisibility(View.VISIBLE);
                fareTypeHeader.setVisibility(View.VISIBLE);
                vreVerifyButton.setVisibility(View.GONE);
            } else if (mVreSpinner != null && mVreSpinner.getAdapter().getCount() == 1) {
                vreVerifyButton.setVisibility(View.GONE);
                mVreSpinner.setVisibility(View.GONE);
                fareTypeHeader.setVisibility(View.GONE);
            } else {
                mVreSpinner.setVisibility(View.GONE);
                fareTypeHeader.setVisibility(View.GONE);
                vreVerifyButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Makes each phone number inside the description tappable, opening the dialer with a tel: URI.
     * ACTION_DIAL only fills in the number and does not place the call. Each number must appear in
     * the description exactly, including its dash characters, because indexOf finds where its span
     * starts.
     */
    private void handleDescriptionPhoneLinks(String description, ArrayList<String> phones) {
        SpannableString ss = new SpannableString(description);
        for (String phone : phones) {
            int start = description.indexOf(phone);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
            };
            ss.setSpan(clickableSpan, start, start + phone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        vreDescription.setLinksClickable(true);
        // LinkMovementMethod is what lets the TextView pass taps on to ClickableSpan objects;
        // without it the numbers would not respond.
        vreDescription.setMovementMethod(LinkMovementMethod.getInstance());
        vreDescription.setText(ss, TextView.BufferType.SPANNABLE);
    }

    /**
     * Swaps the verify button for the type spinner and its header.
     */
    @OnClick({R.id.activity_reduced_fare_verifybutton})
    public void showVerificationScreen() {
        vreVerifyButton.setVisibility(View.GONE);
        mVreSpinner.setVisibility(View.VISIBLE);
        fareTypeHeader.setVisibility(View.VISIBLE);
    }

    /**
     * Adds the caption above one field's input. The font style is copied from the required-marker
     * view so the captions match it. buildFields calls this only for required fields, so the text
     * always starts with "* ".
     */
    private void buildLabel(MemberIdTypesFields field) {
        LinearLayout.LayoutParams regularParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        regularParams.setMargins((int) getResources().getDimension(R.dimen.padding_20dp),
                (int) getResources().getDimension(R.dimen.padding_5dp),
                (int) getResources().getDimension(R.dimen.padding_20dp),
                (int) getResources().getDimension(R.dimen.padding_5dp));

        TextViewEx textViewEx = new TextViewEx(this);
        textViewEx.setLayoutParams(regularParams);
        textViewEx.setTextColor(getResources().getColor(R.color.colorBlueText));

        textViewEx.getCustomTextAttributes().setFontStyle(mRequiredTV.getCustomTextAttributes().getFontStyle());
        textViewEx.reload(this);

        StringBuilder textForLabel = new StringBuilder();
        if (field.isRequiredInVerification()) {
            textForLabel.append("* ");
        }
        if (!TextUtils.isEmpty(field.getLabel())) {
            // The "vreplus id" label gets a fixed spelling. Other labels lose their digits and
            // gain a space before each capital that follows a character: "DateOfBirth2" becomes
            // "DateOfBirth" and then "Date Of Birth".
            if (field.getLabel().toLowerCase().equals("vreplus id")) {
                textForLabel.append("vreplus ID");
            } else
                textForLabel.append(field.getLabel().replaceAll("\\d+", "").replaceAll("(.)([A-Z])", "$1 $2"));
        } else if (!TextUtils.isEmpty(field.getName())) {
            textForLabel.append(field.getName().replaceAll("\\d+", "").replaceAll("(.)([A-Z])", "$1 $2"));
        }

        if (!TextUtils.isEmpty(textForLabel.toString())) {
            textViewEx.setText(textForLabel.toString());
            textViewEx.setContentDescription(textForLabel.toString().replace("*", ""));
            idFieldsSection.addView(textViewEx);
        }
    }

    private void buildvreLabel(String text, boolean second) {
        LinearLayout.LayoutParams regularParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        TextViewEx textViewEx = new TextViewEx(this);
        if (second) {
            regularParams.setMargins((int) getResources().getDimension(R.dimen.padding_20dp),
                    (int) getResources().getDimension(R.dimen.padding_5dp),
                    (int) getResources().getDimension(R.dimen.padding_20dp),
                    (int) getResources().getDimension(R.dimen.padding_5dp));
            textViewEx.getCustomTextAttributes().setFontStyle(mRequiredTV.getCustomTextAttributes().getFontStyle());
            textViewEx.reload(this);
        } else {
            regularParams.setMargins((int) getResources().getDimension(R.dimen.padding_25dp),
                    0,
                    (int) getResources().getDimension(R.dimen.padding_25dp),
                    (int) getResources().getDimension(R.dimen.padding_3dp));
        }
        textViewEx.setLayoutParams(regularParams);
        textViewEx.setTextColor(getResources().getColor(R.color.colorBlueText));
        textViewEx.setText(text);
        idFieldsSection.addView(textViewEx);
    }

    /**
     * Adds a one-line text input tagged with the field name. Names containing "zip" in any case
     * get a numeric keyboard. The field is recorded in fieldsMapping so verifyId will read the
     * input.
     */
    private void buildEditText(MemberIdTypesFields field) {
        LinearLayout.LayoutParams regularParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        regularParams.setMargins((int) getResources().getDimension(R.dimen.padding_20dp),
                0,
                (int) getResources().getDimension(R.dimen.padding_20dp),
                (int) getResources().getDimension(R.dimen.padding_10dp));

        EditText editText = new EditText(this);
        editText.setLayoutParams(regularParams);
        editText.setTag(field.getName());
        editText.setTextColor(getResources().getColor(R.color.colorBlueText));
        editText.setHintTextColor(getResources().getColor(R.color.colorBlueText));
        editText.setBackground(getDrawable(R.drawable.activity_login_input_background));
        int padding = (int) getResources().getDimension(R.dimen.padding_10dp);
        editText.setPadding(padding, padding, padding, padding);
        editText.setSingleLine(true);
        if (!TextUtils.isEmpty(field.getName()) && field.getName().toLowerCase().contains("zip")) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        fieldsMapping.put(field.getName(), field);
        idFieldsSection.addView(editText);
    }

    /**
     * Adds a button that opens a date dialog starting at today's date. The button has no text
     * until onDateSet writes the chosen date into it.
     */
    private void buildDateButton(MemberIdTypesFields field) {
        LinearLayout.LayoutParams regularParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        regularParams.setMargins((int) getResources().getDimension(R.dimen.padding_20dp),
                0,
                (int) getResources().getDimension(R.dimen.padding_20dp),
                (int) getResources().getDimension(R.dimen.padding_10dp));

        Button button = new Button(this);
        button.setLayoutParams(regularParams);
        button.setBackground(getDrawable(R.drawable.blue_spinner_border));
        button.setTag(field.getName());
        button.setGravity(Gravity.CENTER);
        button.setTextColor(getResources().getColor(R.color.colorBlueText));

        int padding = (int) getResources().getDimension(R.dimen.padding_10dp);
        button.setPadding(padding, padding, padding, padding);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = new GregorianCalendar();
                DatePickerDialog datePickerDialog = new DatePickerDialog(ReducedFareActivity.this,
                        ReducedFareActivity.this,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                // The picker gets the field name plus "dp" as its tag, so onDateSet can tell which
                // date button the result belongs to.
                datePickerDialog.getDatePicker().setTag(field.getName() + "dp");
                datePickerDialog.show();
            }
        });
        fieldsMapping.put(field.getName(), field);
        idFieldsSection.addView(button);
    }

    /**
     * Adds a spinner showing the option values, that is the display texts; verifyId maps the
     * selected text back to its option key. A field with no options gets neither a spinner nor a
     * mapping entry, so it is left out of the request while its caption still shows.
     */
    private void buildDropdown(MemberIdTypesFields field) {
        LinearLayout.LayoutParams regularParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        regularParams.setMargins((int) getResources().getDimension(R.dimen.padding_20dp),
                0,
                (int) getResources().getDimension(R.dimen.padding_20dp),
                (int) getResources().getDimension(R.dimen.padding_10dp));

        AppCompatSpinner spinner = new AppCompatSpinner(this);
        spinner.setLayoutParams(regularParams);
        spinner.setTag(field.getName());
        spinner.setBackground(getDrawable(R.drawable.blue_spinner_border));
        spinner.setPopupBackgroundResource(R.color.colorWhite);
        int padding = (int) getResources().getDimension(R.dimen.padding_10dp);
        spinner.setPadding(padding, padding, padding, padding);

        if (field.getOptions() != null && field.getOptions().size() > 0) {
            ArrayAdapter<String> adapterCountyCode = new ArrayAdapter<String>(this, R.layout.item_simple_spinner,
                    new ArrayList<>(field.getOptions().values()));
            spinner.setAdapter(adapterCountyCode);
            fieldsMapping.put(field.getName(), field);
            idFieldsSection.addView(spinner);
        }
    }

    /**
     * Runs after each fields fetch and first clears the old controls and mappings, so switching
     * type leaves no stale inputs behind. Only fields marked required in verification are drawn,
     * and optional ones are skipped entirely. A control type other than the three handled gets a
     * caption but no input.
     */
    private void buildFields() {
        idFieldsSection.removeAllViews();
        fieldsMapping.clear();
        vreSubmit.setVisibility(View.GONE);
        mRequiredTV.setVisibility(View.GONE);
        if (!CollectionUtils.isEmpty(mIdTypesField)) {
            vreSubmit.setVisibility(View.VISIBLE);
            mRequiredTV.setVisibility(View.VISIBLE);
            for (MemberIdTypesFields memberIdTypesFields : mIdTypesField) {
                if (memberIdTypesFields.isRequiredInVerification()) {
                    buildLabel(memberIdTypesFields);
                    switch (memberIdTypesFields.getControlType().toLowerCase()) {
                        case "dropdown":
                            buildDropdown(memberIdTypesFields);
                            break;
                        case "datepicker":
                            buildDateButton(memberIdTypesFields);
                            break;
                        case "textbox":
                            buildEditText(memberIdTypesFields);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Builds the chosen date in the default time zone at 23:59:59, so the seconds value sent later
     * falls at the end of that day. The picker's month is zero-based, like Calendar.MONTH.
     * Milliseconds keep the current value, but verifyId divides by 1000, which drops them.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        // The picker is tagged with the field name plus "dp"; the matching button carries the field name.
        for (Map.Entry<String, MemberIdTypesFields> fieldsEntry : fieldsMapping.entrySet()) {
            if (view.getTag().toString().equals(fieldsEntry.getKey() + "dp")) {
                Button b = idFieldsSection.findViewWithTag(fieldsEntry.getKey());
                // Writes the date as short month, day and year in the default locale, for example
                // "Mar 5, 1990" in English.
                b.setText(String.format(Locale.getDefault(),
                        "%s %d, %d",
                        calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()),
                        calendar.get(Calendar.DAY_OF_MONTH),
                        calendar.get(Calendar.YEAR)));
                datePickerMap.put(fieldsEntry.getKey(), calendar);
            }
        }
    }

    /**
     * Fills the type spinner with a placeholder at index 0, followed by each active,
     * non-paratransit type whose id is not among the member's verified ids.
     */
    public void initDropDown() {

        List<String> vreTypes = new ArrayList<>();
        vreTypes.add(0, "- please select -");
        if (!CollectionUtils.isEmpty(identificationTypes)) {
            for (MemberIdentificationType identificationType : identificationTypes) {
                if (identificationType.isActive() && !identificationType.isParatransit() && !memberIdsInt.contains(identificationType.getMemberIdentificationTypeId())) {
                    vreTypes.add(identificationType.getName());
                }
            }
        }
        ArrayAdapter<String> vreTypesArrayAdapter = new ArrayAdapter<>(ReducedFareActivity.this, R.layout.item_simple_spinner, vreTypes);
        mVreSpinner.setAdapter(vreTypesArrayAdapter);
        mVreSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder and maps to type 0. Other positions look up the id
                // by the row's lower-cased text, which relies on each row view from
                // item_simple_spinner being a TextView.
                if (position == 0)
                    vreType = 0;
                else
                    vreType = App.getIdentificationTypeIdByName(((TextView) view).getText().toString().toLowerCase());
                // A missing or zero id clears the fields, but the fields request is still sent,
                // and its reply decides what buildFields draws.
                if (vreType <= 0) {
                    mIdTypesField = null;
                }
                getIdentificationTypesFields(vreType);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                vreType = 0;
            }
        });

    }

    /**
     * Lists the member's verified ids vertically through VerifiedIdsAdapter.
     */
    private void initRecycler() {
        verifiedRecycler.setVisibility(View.VISIBLE);
        LinearLayoutManager VerifiedIdManager = new LinearLayoutManager(this);
        verifiedRecycler.setLayoutManager(VerifiedIdManager);
        VerifiedIdsAdapter adapter = new VerifiedIdsAdapter(memberIds, this);
        verifiedRecycler.setAdapter(adapter);
    }

    /**
     * Builds the request body: "identificationType" plus one entry for each mapped field. Each key
     * is the field name with its first letter lower-cased, for example "ZipCode" becomes
     * "zipCode". On a JSONException the trace is printed and the request is still sent with
     * whatever was added.
     */
    @OnClick({R.id.activity_reduced_fare_submitbutton})
    public void verifyId() {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("identificationType", vreType);
            for (Map.Entry<String, MemberIdTypesFields> fieldsEntry : fieldsMapping.entrySet()) {
                MemberIdTypesFields memberIdTypesFields = fieldsEntry.getValue();
                String fieldNameJSON = fieldsEntry.getKey().substring(0, 1).toLowerCase() + fieldsEntry.getKey().substring(1);
                switch (memberIdTypesFields.getControlType().toLowerCase()) {
                    case "dropdown":
                        AppCompatSpinner spinner = idFieldsSection.findViewWithTag(fieldsEntry.getKey());
                        if (memberIdTypesFields.getOptions() != null && memberIdTypesFields.getOptions().size() > 0) {
                            for (Map.Entry<String, String> options : memberIdTypesFields.getOptions().entrySet()) {
                                // Finds the option whose display text matches the selected item
                                // and sends its key, as a number when the key is all digits. For
                                // example, options {"2":"Female"} with "Female" selected send 2.
                                if (options.getValue().equals(spinner.getSelectedItem().toString())) {
                                    if (TextUtils.isDigitsOnly(options.getKey()))
                                        jsonBody.put(fieldNameJSON, Integer.parseInt(options.getKey()));
                                    else
                                        jsonBody.put(fieldNameJSON, options.getKey());
                                    break;
                                }
                            }
                        }
                        break;
                    case "datepicker":
                        if (datePickerMap.containsKey(fieldsEntry.getKey())) {
                            if (datePickerMap.get(fieldsEntry.getKey()) != null) {
                                // Dates are sent as whole seconds since the epoch.
                                jsonBody.put(fieldNameJSON,
                                        Objects.requireNonNull(datePickerMap.get(fieldsEntry.getKey())).getTimeInMillis() / 1000);
                            }
                        }
                        break;
                    case "textbox":
                        EditText tv = idFieldsSection.findViewWithTag(fieldsEntry.getKey());
                        // Empty text boxes are left out of the body instead of being sent as empty
                        // values.
                        if (!TextUtils.isEmpty(tv.getText().toString()))
                            jsonBody.put(fieldNameJSON, tv.getText());
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        APISubscriber<Void> apiSubscriber = new APISubscriber<Void>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }

            @Override
            public void onSuccess(Void aVoid) {
                // On success the stored profile is refreshed so the new verified id is available
                // through App, and closing the dialog ends this screen.
                super.onSuccess(aVoid);
                getMemberProfile();
                showDialogMessage("Success",
                        "ID Verified Successfully",
                        "Close", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                ReducedFareActivity.this.finish();
                            }
                        },
                        "",
                        null);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                showDialogMessage("Error", e.getMessage());
            }
        };
        ConsumerAPI.getInstance().verifyId(apiSubscriber, jsonBody);
    }

    /**
     * Fetches the profile again and stores it in App; this screen's own memberIds is not updated.
     * Failures add no handling of their own beyond the base class, and the loading indicator is
     * hidden in onCompleted.
     */
    public void getMemberProfile() {
        showLoading();
        APISubscriber<MemberProfile> apiSubscriber = new APISubscriber<MemberProfile>() {
            @Override
            public void onSuccess(MemberProfile memberProfile) {
                super.onSuccess(memberProfile);
                App.setUserProfile(memberProfile);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }
        };
        ConsumerAPI.getInstance().getProfile(apiSubscriber);
    }

    /**
     * Loads the identification types, caches them in App and then runs init. A null or empty reply
     * stores nothing and skips init, so the screen is left unbuilt.
     */
    public void getIdentificationTypes() {
        APISubscriber<List<MemberIdentificationType>> apiSubscriber = new APISubscriber<List<MemberIdentificationType>>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                Log.e("RegisterActivity", String.valueOf(e.getMessage()));
                hideLoading();
            }

            @Override
            public void onSuccess(List<MemberIdentificationType> memberIdentificationTypes) {
                super.onSuccess(memberIdentificationTypes);
                if (memberIdentificationTypes != null && !memberIdentificationTypes.isEmpty()) {
                    App.setIdentificationTypes(memberIdentificationTypes);
                    identificationTypes = memberIdentificationTypes;
                    init();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }
        };
        ConsumerAPI.getInstance().getIdentificationTypes(apiSubscriber);
    }

    /**
     * Loads the field definitions for the given type id. buildFields runs in onCompleted, after
     * onSuccess has stored or cleared mIdTypesField, so the form always matches the latest reply.
     */
    public void getIdentificationTypesFields(int id) {
        APISubscriber<List<MemberIdTypesFields>> apiSubscriber = new APISubscriber<List<MemberIdTypesFields>>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                Log.e("RegisterActivity", String.valueOf(e.getMessage()));
                mIdTypesField = null;
                hideLoading();
            }

            @Override
            public void onSuccess(List<MemberIdTypesFields> memberIdTypesFieldsList) {
                super.onSuccess(memberIdTypesFieldsList);
                // An empty or null reply clears mIdTypesField, so the rebuilt form has no inputs.
                if (memberIdTypesFieldsList != null && !memberIdTypesFieldsList.isEmpty()) {
                    mIdTypesField = memberIdTypesFieldsList;
                } else {
                    mIdTypesField = null;
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
                buildFields();
            }
        };
        ConsumerAPI.getInstance().getIdentificationTypesFields(apiSubscriber, id);
    }

    /**
     * Snackbar "Try Again" action; it reruns initViews, which is the step onCreate skipped while
     * offline.
     */
    @Override
    public void onActionButton() {
        initViews();
    }
}
