/*
 * Runs the paratransit manual ticket screen. It shows a program title and an optional reservation
 * phone number from system parameters, shows the user's wallet balance, and creates a ticket for a
 * typed dollar amount. onCreateView binds the views and fills them. It then starts two server
 * calls whose results land in userParatransitAccountInfo and paratransitFareType. The click
 * handlers read those fields and show a retry dialog while the one they need is still null.
 * Dialing goes through a confirmation dialog and, if needed, a CALL_PHONE permission request that
 * is answered in onRequestPermissionsResult.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.api.models.SysParam;
import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.SysParams;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.FareType;
import org.brarenor.mt.mobiletickets.api.models.ParatransitAccountInfo;
import org.brarenor.mt.mobiletickets.api.models.requests.ParatransitManualTicketRequest;

public class ParatransitManualEntryFragment extends BaseFragment {
  @BindView(R.id.fragment_paratransit_manual_entry_title)
  TextViewEx titleTextView;

  @BindView(R.id.fragment_paratransit_manual_entry_wallet_balance)
  TextViewEx walletBalanceTextView;

  @BindView(R.id.fragment_paratransit_manual_entry_call_us)
  protected RelativeLayout callUsLayout;

  @BindView(R.id.fragment_paratransit_manual_entry_call_button)
  protected ButtonEx dialPhoneButton;

  @BindView(R.id.fragment_paratransit_manual_entry_ticket_ticket_dollar_amount)
  protected EditText ticketPriceEditText;

  @BindView(R.id.fragment_paratransit_manual_entry_create_ticket)
  ButtonEx createTicketButton;

  /**
   * Set by refreshParatransitAccount when the account call succeeds; its wallet supplies the smart
   * card id for new tickets.
   */
  protected ParatransitAccountInfo userParatransitAccountInfo;
  /**
   * Filled in asynchronously by the reload-items call started in onCreateView, and stays null
   * until that call succeeds.
   */
  protected FareType paratransitFareType;

  public static ParatransitManualEntryFragment newInstance() {
    Bundle args = new Bundle();

    ParatransitManualEntryFragment fragment = new ParatransitManualEntryFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_paratransit_manual_entry, container, false);

    // SOFT_INPUT_ADJUST_PAN pans the window instead of resizing it when the keyboard opens for the
    // price field.
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


    // Binding has to come first, because setupView and refreshParatransitAccount both write into
    // the bound views.
    ButterKnife.bind(this, view);

    setupView();
    refreshParatransitAccount();

    // The literal "accesslynx" is passed through as is; the result is only stored here and is
    // checked for null in addValueButtonPressed.
    ConsumerAPI.getInstance().getParatransitReloadItems("accesslynx", new APISubscriber<FareType>() {
      @Override
      public void onSuccess(FareType data) {
        super.onSuccess(data);
        paratransitFareType = data;
      }
    });


    return view;
  }

  void setupView() {
    // configure the title
    SysParam sysParam = SysParams.getSysParam("ParatransitProgramName");
    // Falls back to the nav_paratransit string when the ParatransitProgramName parameter is
    // missing or its value is empty.
    titleTextView.setText(sysParam != null && sysParam.getValue().length() > 0 ? sysParam.getValue() : App.getContext().getString(R.string.nav_paratransit));

    // call us button
    sysParam = SysParams.getSysParam("ParatransitReservationPhoneNumber");

    // Without a reservation phone number the call-us block is INVISIBLE rather than GONE, so it
    // still takes up its layout space.
    if (sysParam == null) {
      callUsLayout.setVisibility(View.INVISIBLE);
    } else {
      callUsLayout.setVisibility(View.VISIBLE);
      dialPhoneButton.setText(sysParam.getValue());
    }
  }

  void refreshParatransitAccount() {
    ConsumerAPI.getInstance().getParatransitAccountInfo(new APISubscriber<ParatransitAccountInfo>() {
      @Override
      public void onStart() {
        super.onStart();
        // The placeholder balance and the disabled create button last from the start of the call
        // until onCompleted enables the button again.
        walletBalanceTextView.setText("$--.--");
        createTicketButton.setEnabled(false);
      }

      @Override
      public void onSuccess(ParatransitAccountInfo data) {
        super.onSuccess(data);
        userParatransitAccountInfo = data;
        NumberFormat format = NumberFormat.getCurrencyInstance();
        // A missing wallet or stored value shows as zero in the device locale's currency format,
        // for example $0.00 in a US locale.
        walletBalanceTextView.setText(format.format(userParatransitAccountInfo.getWallet() != null && userParatransitAccountInfo.getWallet().getStoredValue() != null ? userParatransitAccountInfo.getWallet().getStoredValue().doubleValue() : 0));
      }

      @Override
      public void onCompleted() {
        super.onCompleted();
        createTicketButton.setEnabled(true);
      }
    });
  }

  // ------------------------------------------------------------------------------------------------------------------
  // ** Event Listeners

  @OnClick(R.id.fragment_paratransit_manual_entry_wallet_add_value)
  void addValueButtonPressed(View v) {

    // Only a non-null paratransitFareType gets past this check; until the reload-items call
    // succeeds, the user sees a retry message.
    if (paratransitFareType != null) {
      List<FareType> fareTypes = new ArrayList<>();
      fareTypes.add(paratransitFareType);
    } else {
      showDialogMessage("Error", "Error getting data. Please try again shortly.");
    }
  }

  @OnClick(R.id.fragment_paratransit_manual_entry_call_button)
  void dialPhoneButtonPressed(View v) {
    // The dialog repeats the number from the button label. On OK it dials at once if CALL_PHONE is
    // already granted; otherwise it requests the permission with request code 1, which
    // onRequestPermissionsResult handles.
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
    builder.setTitle("Call to Reserve");
    builder.setMessage("Dial " + dialPhoneButton.getText().toString() + "?");
    builder.setPositiveButton("OK",
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
              dialPhoneNumber();
            } else {
              requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);

            }
          }
        });
    builder.setNegativeButton("Cancel", null);
    AlertDialog dlg = builder.show();
    TextView messageText = dlg.findViewById(android.R.id.message);
    // TextView.setTextSize(float) takes scaled pixels, so the message is drawn at 30sp.
    messageText.setTextSize(30);
  }

  void dialPhoneNumber() throws SecurityException {
    String uri = dialPhoneButton.getText().toString();
    // Removes parentheses, whitespace and hyphens, so a label "(555) 123-4567" becomes
    // "5551234567" before it goes into the tel: URI.
    uri = uri.replaceAll("[()\\s-]+", "");
    // ACTION_CALL places the call directly and needs CALL_PHONE, which is why both callers check
    // or request it first.
    Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + uri));
    getActivity().startActivity(callIntent);
  }

  @OnClick(R.id.fragment_paratransit_manual_entry_create_ticket)
  void createTicketButtonPressed(View v) {
    NumberFormat format = NumberFormat.getCurrencyInstance();
    String errorMessage = "";
    // An empty price field leaves ticketPrice at 0.0, which then goes through the range checks
    // like any other value.
    Double ticketPrice = 0.0;
    String ticketPriceString = ticketPriceEditText.getText().toString();
    if (ticketPriceString != null && ticketPriceString.length() > 0) {
      try {
        // Text that Double cannot parse, such as "abc" or "$5", stops here with a dialog before
        // any range check runs.
        ticketPrice = Double.parseDouble(ticketPriceString);
      } catch (NumberFormatException e) {
        showDialogMessage("Error", "Please enter a valid ticket price.");
        return;
      }
    }

    // validate the ticket price inside the range
    SysParam sysParamMax = SysParams.getSysParam("ParatransitTicketMaximumPrice");
    // Each bound is optional; when its parameter is missing, that check is skipped.
    if (sysParamMax != null) {
      Double sysParamPriceMaxDouble = Double.parseDouble(sysParamMax.getValue());
      if (ticketPrice > sysParamPriceMaxDouble) {
        errorMessage = "The maximum ticket price is " + format.format(sysParamPriceMaxDouble);
      }
    }

    // Example: with a minimum of 2.00 and a price of 1.50, errorMessage becomes "The minimum
    // ticket price is $2.00" in a US locale.
    SysParam sysParamMin = SysParams.getSysParam("ParatransitTicketMinimumPrice");
    if (sysParamMin != null) {
      Double sysParamPriceMinDouble = Double.parseDouble(sysParamMin.getValue());
      if (ticketPrice < sysParamPriceMinDouble) {
        errorMessage = "The minimum ticket price is " + format.format(sysParamPriceMinDouble);
      }
    }

    if (errorMessage.length() > 0) {
      showDialogMessage("Error", errorMessage);
      return;
    }

    // The account must have loaded with a wallet, because the request needs the wallet's smart
    // card id.
    if (userParatransitAccountInfo == null || userParatransitAccountInfo.getWallet() == null) {
      showDialogMessage("Error", "Error getting data. Please try again shortly.");
      return;
    }

    ParatransitManualTicketRequest request = new ParatransitManualTicketRequest(userParatransitAccountInfo.getWallet().getSmartCardId(), ticketPrice);

    // The subscriber shows the loading indicator for the post and hides it on failure or
    // completion. On success it reloads the balance and shows a dialog whose OK opens the web
    // my-tickets page.
    mSubscriber = new APISubscriber<Object>() {

      @Override
      public void onStart() {
        super.onStart();
        showLoading();
      }

      @Override
      public void onFailure(Throwable e) {
        super.onFailure(e);
        hideLoading();
        showDialogMessage("Error", e.getLocalizedMessage());
      }

      @Override
      public void onSuccess(Object data) {
        super.onSuccess(data);
        // refresh the wallet balance
        refreshParatransitAccount();

        // The OK callback casts the host activity to MainActivity, so this fragment must be hosted
        // there.
        showDialogMessage("Success", "Your ticket has been created", "", null, "OK", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            ((MainActivity) getActivity()).handleURL(App.getUrlForWebFromString("/members/my-tickets/"));
          }
        });
      }

      @Override
      public void onCompleted() {
        super.onCompleted();
        hideLoading();
      }
    };

    ConsumerAPI.getInstance().postManualParatransitTicket(request, mSubscriber);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                         int[] grantResults) {
    // Only request code 1, the CALL_PHONE request from the dial dialog, is handled; any other code
    // is ignored.
    switch (requestCode) {
      case 1: {
        // An empty result array counts as a denial, the same as an explicit refusal.
        if (grantResults.length > 0
            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          dialPhoneNumber();
        } else {
          Toast.makeText(getActivity(), "Permission denied to dial your phone", Toast.LENGTH_SHORT).show();
        }
        return;
      }
    }
  }
}
