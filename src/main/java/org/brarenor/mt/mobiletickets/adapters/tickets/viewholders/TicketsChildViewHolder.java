/*
 * Renders one RouteTicket row in the tickets list and turns taps on it into listener callbacks.
 * The constructor binds the layout's views through ButterKnife. It then registers the holder as
 * click handler for the whole row and for both action buttons. bind fills title, subtitle, ticket
 * number, button text and colours from the ticket, choosing button visibility and styling per
 * ticket state. onClick forwards a tap only after a ticket has been bound and only when a listener
 * was supplied.
 */
package org.brarenor.mt.mobiletickets.adapters.tickets.viewholders;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.bravozo.base.api.models.Ticket;
import com.bravozo.base.controls.TextViewEx;
import com.bravozo.base.utils.DateUtils;
import com.bravozo.base.utils.Utils;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.adapters.tickets.TicketsAdapter;
import org.brarenor.mt.mobiletickets.api.models.RouteTicket;
import org.brarenor.mt.mobiletickets.controls.ActivateTicketButton;
import org.brarenor.mt.mobiletickets.controls.ShowTicketButton;

public class TicketsChildViewHolder extends ChildViewHolder implements View.OnClickListener {
    @BindView(R.id.ticket_child_view_root_container)
    LinearLayout mRootView;

    @BindView(R.id.ticket_child_view_text_container)
    LinearLayout mTextContainerView;

    @BindView(R.id.tickets_child_view_title)
    TextViewEx mTitle;

    @BindView(R.id.tickets_child_view_subtitle)
    TextViewEx mSubTitle;

    @BindView(R.id.tickets_child_view_ticket_no)
    TextViewEx mTicketTitle;

    @BindView(R.id.tickets_child_view_image_show)
    ShowTicketButton mShowTicketImage;

    @BindView(R.id.tickets_child_view_image_activate)
    ActivateTicketButton mActivateTicketImage;

    /**
     * Ticket last passed to bind; it stays null until then, and while null onClick does nothing.
     */
    private RouteTicket mTicket;
    private TicketsAdapter.TicketClickListener mListener;

    public TicketsChildViewHolder(View itemView, TicketsAdapter.TicketClickListener listener) {
        super(itemView);
        mListener = listener;

        // Must run before the setOnClickListener calls below, because those dereference the button
        // fields that this call fills in.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
        mActivateTicketImage.setOnClickListener(this);
        mShowTicketImage.setOnClickListener(this);
    }

    public void bind(RouteTicket ticket) {
        Context context = App.getContext();

        mTitle.reload(context);
        mSubTitle.reload(context);

        mTicket = ticket;
        // With both stops known the title takes two lines. For example, zones A and B on an item
        // named Day Pass give "A - B, Day Pass" followed by the origin and destination stop names.
        // Without both stops only the item name is shown.
        if ((mTicket.getOriginStop() != null) && (mTicket.getDestinationStop() != null)) {
            mTitle.setText(String.format("%s - %s, %s\n%s - %s",
                    mTicket.getOriginStop().getZoneName(),
                    mTicket.getDestinationStop().getZoneName(),
                    mTicket.getItemName(),
                    mTicket.getOriginStop().getName(),
                    mTicket.getDestinationStop().getName()));
        }
        else {
            mTitle.setText(String.format("%s", mTicket.getItemName()));
        }

        String subtitleDescription = mTicket.getTicketStateDescription("MMM d, yyyy 'at' h:mm a");
        subtitleDescription = subtitleDescription.replaceAll("\n", " "); // remove new line

        mSubTitle.setText(subtitleDescription);

        // The description is fetched again with the same pattern. The ticket-number row is shown
        // only when that text contains "Used", and it is hidden otherwise so a recycled row does
        // not keep a previous number.
        if (mTicket.getTicketStateDescription("MMM d, yyyy 'at' h:mm a").contains("Used")) {
            mTicketTitle.setVisibility(View.VISIBLE);
            mTicketTitle.setText(String.format("Ticket #%s", mTicket.getTicketNo()));
        }
        else {
            mTicketTitle.setVisibility(View.GONE);
        }

        // Resets the subtitle colour to its default first, because the state branches below
        // override it only for active and expired tickets.
        mSubTitle.setTextColor(Utils.getColor(App.getContext(), R.color.tickets_child_view_subtitle));

        mShowTicketImage.setTicketColor(mTicket.getTicketBackgroundColor());
        // The button label uses getTicketStateVRE, a different getter from the state that drives
        // the branches below: ACTIVE gives SHOW and any other state gives USE. The second word is
        // PASS when the item name contains "pass" in any case, so "Monthly Pass" gives SHOW or USE
        // followed by PASS.
        mShowTicketImage.setTicketText((mTicket.getTicketStateVRE() == Ticket.TICKET_STATE.ACTIVE) ? "SHOW\n" : "USE\n",
                mTicket.getItemName().toLowerCase().contains("pass") ? "PASS" : "TICKET");

        Ticket.TICKET_STATE state = mTicket.getTicketStateForText();
        // This branch takes active tickets and inactive tickets activated by a validator; both
        // keep the show button and hide the activate button.
        if ((state == Ticket.TICKET_STATE.ACTIVE) ||
                ((state == Ticket.TICKET_STATE.INACTIVE) && (mTicket.getTicketActivationType() == Ticket.TICKET_ACTIVATION_TYPE.VALIDATOR))) {
            mTitle.setTypeface(mTitle.getTypeface(), Typeface.BOLD);
            mShowTicketImage.setVisibility(View.VISIBLE);
            mActivateTicketImage.setVisibility(View.GONE);
            if (state == Ticket.TICKET_STATE.ACTIVE) {
                mSubTitle.setTextColor(Utils.getColor(App.getContext(), R.color.colorGreen));
            }
            // Inactive tickets replace the state description with the purchase date, in italics.
            if (state == Ticket.TICKET_STATE.INACTIVE) {
                if (mTicket.getTicketActivationType() == Ticket.TICKET_ACTIVATION_TYPE.USER) {
                    mShowTicketImage.setVisibility(View.GONE);
                    mActivateTicketImage.setVisibility(View.VISIBLE);
                }
                else {
                    mShowTicketImage.setVisibility(View.VISIBLE);
                    mActivateTicketImage.setVisibility(View.GONE);
                }
                mSubTitle.setText(String.format("Purchased %s", DateUtils.GetFormattedDate(mTicket.getCreateDate(), "MMM d, yyyy 'at' h:mm a")));
                mSubTitle.setTypeface(mSubTitle.getTypeface(), Typeface.ITALIC);
            }
            else {
                mSubTitle.setTypeface(mSubTitle.getTypeface(), Typeface.NORMAL);
            }
            mTextContainerView.setBackgroundColor(Utils.getColor(App.getContext(), R.color.colorLightGrey));
        }
        else if (state == Ticket.TICKET_STATE.INACTIVE) {
            mTitle.setTypeface(mTitle.getTypeface(), Typeface.BOLD);
            mShowTicketImage.setVisibility(View.GONE);
            mActivateTicketImage.setVisibility(View.VISIBLE);
            mSubTitle.setText(String.format("Purchased %s", DateUtils.GetFormattedDate(mTicket.getCreateDate(), "MMM d, yyyy 'at' h:mm a")));
            mSubTitle.setTypeface(mSubTitle.getTypeface(), Typeface.ITALIC);
            mTextContainerView.setBackgroundColor(Utils.getColor(App.getContext(), R.color.colorLightGrey));
        }
        else if (state == Ticket.TICKET_STATE.EXPIRED) {
            // Expired tickets hide both buttons and switch the root and text containers to the
            // expired colours.
            mTitle.setTypeface(mTitle.getTypeface(), Typeface.BOLD);
            mSubTitle.setTextColor(Utils.getColor(App.getContext(), R.color.ticket_valid_label_color_expired));
            mSubTitle.setTypeface(mSubTitle.getTypeface(), Typeface.ITALIC);
            // EXPIRED TICKET
            mShowTicketImage.setVisibility(View.GONE);
            mActivateTicketImage.setVisibility(View.GONE);
            mRootView.setBackgroundColor(Utils.getColor(App.getContext(), R.color.buy_tickets_child_view_bg));
            mTextContainerView.setBackgroundColor(Utils.getColor(App.getContext(), R.color.colorDarkerGrey));
        }
        else {
            // Any other state keeps the show button visible and the subtitle in normal style.
            mTitle.setTypeface(mTitle.getTypeface(), Typeface.BOLD);
            mShowTicketImage.setVisibility(View.VISIBLE);
            mSubTitle.setTypeface(mSubTitle.getTypeface(), Typeface.NORMAL);
            mActivateTicketImage.setVisibility(View.GONE);
            mTextContainerView.setBackgroundColor(Utils.getColor(App.getContext(), R.color.colorLightGrey));
        }

        // Check for multiple rides pack and active tickets
        if ((mTicket.getUsageLimit() > 1) && (mTicket.getActiveTicketsCount() > 0))
        {
            // Prepends a pluralized active-ride count to whichever subtitle the branches above
            // set. For example, a usage limit of 10 with 2 active tickets gives the plural string
            // for 2, a newline, then the earlier subtitle.
            mSubTitle.setText(
                    String.format("%s\n%s",
                            App.getContext().getResources().getQuantityString(R.plurals.no_rides_active, mTicket.getActiveTicketsCount(), mTicket.getActiveTicketsCount()),
                            mSubTitle.getText()));
        }
    }

    @Override
    public void onClick(View v) {

        // Both action buttons raise itemClicked. Any other id, which comes from the whole-row
        // listener set in the constructor, raises itemClickedForInfo.
        switch (v.getId()) {
            case R.id.tickets_child_view_image_show:
            case R.id.tickets_child_view_image_activate:
                if ((mListener != null) && (mTicket != null)) {
                    mListener.itemClicked(v, mTicket);
                }
                break;
            default:
                if ((mListener != null) && (mTicket != null)) {
                    mListener.itemClickedForInfo(v, mTicket);
                }
                break;
        }
    }
}
