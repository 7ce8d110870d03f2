/*
 * Lets the user link a smart benefit by entering a serial number and an amount, then sends both to
 * ConsumerAPI.linkSmartBenefitWallet. The fragment is its own TextWatcher on the amount field,
 * rewriting the typed digits as a two-decimal amount in cents after every edit. Submit shows the
 * loading state, and the subscriber hides it, then shows the error message or a success dialog
 * whose Close button pops the back stack. onResume expects a MainActivity host, refreshing its
 * toolbar and marking the more item in navigation.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravozo.base.api.APISubscriber;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.SmartBenefitRequest;

import java.util.Locale;

public class SmartBenefitsFragment extends BaseFragment implements TextWatcher {

    @BindView(R.id.fragment_smart_benefits_id) EditText mSerialNumberET;
    @BindView(R.id.fragment_smart_benefits_amount) EditText mAmountET;
    @BindView(R.id.fragment_smart_benefits_description) TextView mDescription;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public static SmartBenefitsFragment newInstance(String param1, String param2) {
        SmartBenefitsFragment fragment = new SmartBenefitsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public SmartBenefitsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_smart_benefits, container, false);
        ButterKnife.bind(this, view);

        setBackButton();
        // Registers this fragment so afterTextChanged reformats the amount on each edit.
        mAmountET.addTextChangedListener(this);
        mDescription.setText(Html.fromHtml(getString(R.string.smart_benefits_description)));
        // Turns the resource into one line: newlines become spaces and braces are dropped, so
        // "A\n{B}" would read "A B".
        String title = App.getContext().getString(R.string.more_smart_benefits).replace("\n", " ").replace("{","").replace("}", "");
        if (appBarTitle != null) {
            appBarTitle.setVisibility(View.VISIBLE);
            appBarTitle.setText(title);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // The cast requires the host activity to be MainActivity.
            MainActivity activity = (MainActivity) getActivity();
            activity.refreshToolbar();
            activity.setSelectedNavigationItem(R.id.navigation_more);
        }
    }

    @OnClick(R.id.fragment_smart_benefits_submitbutton)
    public void onSubmitClicked() {
        // Both subscriber callbacks call hideLoading, so the loading state ends on either outcome.
        showLoading();
        APISubscriber apiSubscriber = new APISubscriber<Void>() {
            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                hideLoading();
                showDialogMessage("Error", e.getMessage());
            }

            @Override
            public void onSuccess(Void unused) {
                super.onSuccess(unused);
                hideLoading();
                showDialogMessage("Success", "Smart Benefit Linked Successfully", "Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Returns to the previous screen once the user closes the success dialog.
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                }, "", null);
            }
        };

        // Spaces are removed anywhere in the serial, so "1234 5678" is sent as "12345678"; an
        // empty field sends an empty string.
        String cdn_serial_number = !TextUtils.isEmpty(mSerialNumberET.getText()) ? mSerialNumberET.getText().toString().replace(" ","").trim() : "";
        // Only the dollar sign is removed, so "12.35" from the watcher is sent as is and "$12.35"
        // also becomes "12.35".
        String amount = !TextUtils.isEmpty(mAmountET.getText()) ? mAmountET.getText().toString().replace("$","") : "";

        ConsumerAPI.getInstance().linkSmartBenefitWallet(new SmartBenefitRequest(cdn_serial_number, amount), apiSubscriber);
    }

    /**
     * Required by TextWatcher; only afterTextChanged acts on edits.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field directly, which holds the same text as s since this watcher is only
        // added to mAmountET.
        String text = mAmountET.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            double currency = 0.0;
            try {
                // Keeps digits only, so "12.35" becomes "1235".
                text = text.replaceAll("[^\\d]", "");
                Log.e("Text", text);
                // Digits are read as cents
                currency = Double.parseDouble(text) / 100;
            } catch (Exception e) {
                // A text with no digits, such as "$", leaves an empty string that fails to parse,
                // so the amount counts as zero.
                currency = 0;
            }
            // A zero amount such as "0.00" is left as typed rather than rewritten.
            if (currency > 0) {
                // Detached while rewriting so setText does not call afterTextChanged again and
                // loop.
                mAmountET.removeTextChangedListener(this);
                // Always a decimal point, whatever the device's locale, since the text is sent as
                // the amount. The next pass strips it again as a non-digit. For example, typing "5"
                // after "1.23" gives "1.235", which reads as 1235 cents and shows "12.35".
                mAmountET.setText(String.format(Locale.US, "%.2f", currency));
                // Puts the cursor at the end so the next digit is appended.
                mAmountET.setSelection(mAmountET.getText().toString().length());
                mAmountET.addTextChangedListener(this);
            }

        }
    }
}
