/*
 * Shows a finished order. It reads the order summary and two flags from its Intent, then prints
 * the order number and the distinct, non-empty confirmation texts of the order's tickets. It also
 * refreshes the stored count of active tickets. Leaving the screen, by the My Tickets button or
 * the back key, goes either to a contract host on the transfer path or to MainActivity. The
 * OrderConfirmationFragmentContract interface is the hook for that transfer path.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.api.models.Ticket;
import com.bravozo.base.controls.TextViewEx;

import java.util.ArrayList;
import java.util.List;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.BaseActivity;
import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.OrderSummary;
import org.brarenor.mt.mobiletickets.api.models.TicketType;

public class OrderConfirmationActivity extends BaseActivity {
    /**
     * Intent extra keys: callers must build the Intent with exactly these strings for the values
     * to be found.
     */
    public static final String ORDER_SUMMARY_BUNDLE = " com.bravozo.fragments.order_confirmation.order_summary";
    public static final String PARATRANSIT_BUNDLE = " com.bravozo.fragments.order_confirmation.is_paratransit";

    /**
     * Set from the TRANSFER_KEY extra; it stays false when that extra is absent.
     */
    private boolean isTransfer = false;
    private static final String TRANSFER_KEY = "TRANSFER_KEY";

    @BindView(R.id.fragment_order_confirmation_order_no)
    TextViewEx mOrderNoText;
    @BindView(R.id.fragment_order_confirmation_confirmation_texts)
    TextViewEx mOrderConfirmationTexts;

    private OrderSummary mOrderSummary;
    private boolean mIsParatransitReload;

    @Override
    protected void onCreate(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_order_confirmation);

        // The extra must be present and be an OrderSummary, because mOrderSummary is dereferenced
        // below for the order number and the tickets.
        mOrderSummary = (OrderSummary) getIntent().getSerializableExtra(ORDER_SUMMARY_BUNDLE);
        mIsParatransitReload = getIntent().getBooleanExtra(PARATRANSIT_BUNDLE, false);
        isTransfer = getIntent().getBooleanExtra(TRANSFER_KEY, false);

        // Must come after setContentView, so that the views exist to be bound.
        ButterKnife.bind(this);
        getActivity().setTitle("Order Confirmation Screen");

        mOrderNoText.setText(String.format("ORDER #%s", mOrderSummary.getOrderNo()));

        // Only a host that implements the contract is told of the transfer; otherwise nothing
        // happens here.
        if(isTransfer && getActivity() instanceof OrderConfirmationFragmentContract) {
            ((OrderConfirmationFragmentContract) getActivity()).ticketTransferred();
        }

        List<String> itemMessages = new ArrayList<>();
        for(Ticket ticketType : mOrderSummary.getFullTickets()){
            // Example: tickets with the texts "A", "", "A" and "B" give itemMessages ["A", "B"],
            // and the view then shows "A\nB\n".
            if(ticketType.getConfirmationText() != null &&
                    ticketType.getConfirmationText().length() > 0 &&
                    !itemMessages.contains(ticketType.getConfirmationText())) {
                itemMessages.add(ticketType.getConfirmationText());
            }
        }

        StringBuilder messagesString = new StringBuilder();
        for(String message : itemMessages){
            messagesString.append(message + "\n");
        }
        // With no messages, the text view keeps whatever visibility the layout gives it.
        if(!messagesString.toString().isEmpty()){
            mOrderConfirmationTexts.setText(messagesString);
            mOrderConfirmationTexts.setVisibility(View.VISIBLE);
        }

        getUserTickets();

    }

    private void getUserTickets() {
        APISubscriber<List<TicketType>> mSubscriber = new APISubscriber<List<TicketType>>() {
            @Override
            public void onSuccess(List<TicketType> ticketTypes) {
                super.onSuccess(ticketTypes);

                // Counts items, not types: two types holding 3 and 1 items give 4.
                int ticketCount = 0;
                for (TicketType type : ticketTypes) {
                    ticketCount += type.getItems().size();
                }

                App.setUserTicketCount(ticketCount);
                // The badge is refreshed only when the host is MainActivity; the count is stored
                // in App either way.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setBadgeNumber();
                }
            }
        };

        // The result feeds only the global ticket count; no view on this screen shows the list.
        ConsumerAPI.getInstance().getActiveTickets(mSubscriber, false);
    }

    @OnClick(R.id.fragment_order_confirmation_my_tickets)
    void loadMyTickets() {
        // On the transfer path without a contract host, the click does nothing.
        if (isTransfer) {
            if (!(getActivity() instanceof OrderConfirmationFragmentContract))
                return;

            ((OrderConfirmationFragmentContract) getActivity()).viewTickets(null);
        } else {
            Intent myTicketsIntent = new Intent(this, MainActivity.class);
            // CLEAR_TOP finishes the activities above an existing MainActivity in the task,
            // including this one, instead of stacking a new screen.
            myTicketsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(myTicketsIntent);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not simply finish; it routes the same way as the My Tickets button.
        loadMyTickets();
    }


    /**
     * Host callbacks for the transfer path: ticketTransferred is called during creation and
     * viewTickets(null) when leaving.
     */
    public interface OrderConfirmationFragmentContract {
        void ticketTransferred();

        void viewTickets(String ticketType);
    }
}
