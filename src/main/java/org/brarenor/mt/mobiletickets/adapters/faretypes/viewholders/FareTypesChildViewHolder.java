/*
 * Builds one ticket row in the fare list. bind() fills the name, price and current quantity, wires
 * the minus and plus buttons to a quantity counter, and chooses which of three bottom sections to
 * show. The counter mQty is reloaded from the callback on every bind. Each button press changes
 * it, reports the new value through cartItemInterface.changeQuantity, and refreshes the text and
 * accessibility descriptions. Non-purchasable tickets show either a call-to-reserve box that dials
 * a configured number or a short description.
 */
package org.brarenor.mt.mobiletickets.adapters.faretypes.viewholders;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.bravozo.base.api.models.SysParam;
import com.bravozo.base.controls.TextViewEx;
import com.bravozo.base.utils.Utils;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.SysParams;
import org.brarenor.mt.mobiletickets.api.models.FareTypeTicket;

public class FareTypesChildViewHolder extends ChildViewHolder {

    @BindView(R.id.buy_tickets_child_view_title)
    TextViewEx mTextView;
    @BindView(R.id.buy_tickets_child_view_price)
    TextViewEx mPrice;
    @BindView(R.id.buy_tickets_child_view_minus)
    ImageButton mMinus;
    @BindView(R.id.buy_tickets_child_view_plus)
    ImageButton mPlus;
    @BindView(R.id.buy_tickets_child_view_quantity)
    TextViewEx mQuantity;
    @BindView(R.id.buy_tickets_child_view_number_picker)
    LinearLayout mNumberPickerBox;
    @BindView(R.id.buy_tickets_child_view_call)
    LinearLayout mCallForPricingBox;
    @BindView(R.id.buy_tickets_child_view_short_description)
    TextViewEx shortDescriptionLabel;
    /**
     * Count shown for the currently bound ticket. bind() overwrites it first, so a recycled row
     * starts from the new ticket's stored quantity.
     */
    private int mQty = 0;
    /**
     * Context from the adapter, used for strings, plural text, dialogs and starting the call.
     */
    private Context mContext;

    public FareTypesChildViewHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;
        ButterKnife.bind(this, itemView);
    }

    public void bind(FareTypeTicket fareTypeTicket, cartItemInterface callback) {
        // The cart owner holds the real quantity. Reading it here lets a row show the saved count
        // after scrolling or rebinding.
        mQty = callback.getQuantity(fareTypeTicket.getItemId());

        mTextView.setContentDescription(fareTypeTicket.getItemName() + " Ticket");
        mTextView.setText(fareTypeTicket.getItemName());       
        mPrice.setText(Utils.formatCurrency(fareTypeTicket.getPrice().doubleValue()));
        // The spoken price appends " each" to the formatted unit price.
        mPrice.setContentDescription(Utils.formatCurrency(fareTypeTicket.getPrice())+" each");

        mQuantity.setText(String.valueOf(mQty));

        // The quantity's spoken text inserts the count as a string into the quantity_selected
        // resource.
        mQuantity.setContentDescription(mContext.getString(R.string.quantity_selected, String.valueOf(mQty)));

        // The minus icon is tinted with its resource color, drawn over the icon's opaque pixels.
        mMinus.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(App.getContext(),
                R.color.buy_tickets_child_view_number_picker_minus), PorterDuff.Mode.SRC_ATOP));
        // Listeners are replaced on every bind, so each one captures only the ticket and callback
        // of the latest bind.
        mMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At zero the count cannot drop further. The press only re-announces the current
                // count, and nothing is sent to the callback.
                if (mQty == 0) {
                    mMinus.announceForAccessibility(mContext.getResources().getQuantityString(
                            R.plurals.faretype_tickets_selected, mQty, mQty, fareTypeTicket.getItemName()));
                    return;
                }
                // The new count is reported along with the price and confirmation settings. For
                // example, going from 2 to 1 calls changeQuantity(itemId, 1, price, showPopup,
                // text).
                mQty--;
                callback.changeQuantity(fareTypeTicket.getItemId(), mQty,
                        fareTypeTicket.getPrice(), fareTypeTicket.getShowConfirmationPopup(),
                        fareTypeTicket.getConfirmationText());
                mMinus.announceForAccessibility(mContext.getResources().getQuantityString(
                        R.plurals.faretype_tickets_selected, mQty, mQty, fareTypeTicket.getItemName()));
                mQuantity.setText(String.valueOf(mQty));
                mMinus.setContentDescription(mContext.getResources().getString(
                        R.string.tap_to_change_quantity, "decrease"));
                mQuantity.setContentDescription(mContext.getString(R.string.quantity_selected,
                        String.valueOf(mQty)));
            }
        });

        mPlus.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(App.getContext(),
                R.color.buy_tickets_child_view_number_picker_plus), PorterDuff.Mode.SRC_ATOP));
        mPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int maxQty;
                // The upper bound comes from the MaxItemQtyInCart system parameter, parsed as an
                // integer, when that parameter exists. Without it the limit is 20.
                SysParam maxQtyParam = SysParams.getSysParam("MaxItemQtyInCart");
                if (maxQtyParam != null)
                    maxQty = Integer.parseInt(maxQtyParam.getValue());
                else
                    maxQty = 20; //default to 20

                // At or above the limit, for example a count of 20 with the default, the callback
                // shows an error, the limit is announced, and the count stays unchanged.
                if (mQty >= maxQty) {
                    callback.showQtyErrorMessage(maxQty);
                    mPlus.announceForAccessibility(mContext.getResources().getString(R.string.max_qty_error_message, maxQty));
                    return;
                }
                // The count is raised before it is reported, so the callback receives the new
                // value. For example, going from 3 to 4 calls changeQuantity with 4.
                mQty++;
                callback.changeQuantity(fareTypeTicket.getItemId(), mQty, fareTypeTicket.getPrice(),
                        fareTypeTicket.getShowConfirmationPopup(), fareTypeTicket.getConfirmationText());
                mQuantity.setText(String.valueOf(mQty));
                mPlus.setContentDescription(mContext.getResources().getString(
                        R.string.tap_to_change_quantity, "increase"));
                mPlus.announceForAccessibility(mContext.getResources().getQuantityString(
                        R.plurals.faretype_tickets_selected, mQty, mQty, fareTypeTicket.getItemName()));
                mQuantity.setContentDescription(mContext.getString(R.string.quantity_selected,
                        String.valueOf(mQty)));
            }
        });

        // All three optional sections are hidden first, so a recycled row does not keep its
        // previous ticket's section. At most one is then shown: the picker for purchasable
        // tickets, or the section matching the non-purchasable action. Any other action shows
        // none.
        mNumberPickerBox.setVisibility(View.GONE);
        mCallForPricingBox.setVisibility(View.GONE);
        shortDescriptionLabel.setVisibility(View.GONE);
        if (fareTypeTicket.getPurchasable())
            mNumberPickerBox.setVisibility(View.VISIBLE);
        else {
            if (fareTypeTicket.getNonPurchasableAction() == FareTypeTicket.NonPurchasableAction.CallAndReserve) {
                mCallForPricingBox.setVisibility(View.VISIBLE);

                // Parentheses, whitespace and dashes are stripped from the configured number, so
                // "(12) 34-5" becomes "12345".
                SysParam phoneParam = SysParams.getSysParam("TicketReservationPhoneNumber");
                final String phoneNumber = phoneParam != null
                        ? phoneParam.getValue().replaceAll("[()\\s-]+", "") : null;
                // When the phone parameter is absent, the box's click listener is cleared instead
                // of being set.
                mCallForPricingBox.setOnClickListener(phoneNumber == null ? null : new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        // Tapping asks for confirmation first. OK places the call only if
                        // CALL_PHONE is already granted; otherwise a second dialog says the
                        // permission is missing.
                        AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(mContext, R.style.AppCompatAlertDialogStyle);
                        alertDialog1.setTitle("Call to Reserve");
                        alertDialog1.setMessage("Dial " + phoneNumber + "?");
                        alertDialog1.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        // ACTION_CALL with a tel: URI dials the stripped number
                                        // directly rather than opening the dialer.
                                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
                                                == PackageManager.PERMISSION_GRANTED) {
                                            mContext.startActivity(intent);
                                        }
                                        else
                                        {
                                            // Create the Alert dialog
                                            AlertDialog.Builder builder =
                                                    new AlertDialog.Builder(mContext, R.style.AppCompatAlertDialogStyle);
                                            // Set the Alert Dialog Title
                                            builder.setTitle("Unable to make call");
                                            // Set the Alert Dialog Message
                                            builder.setMessage("Permission hasn't been granted to app to make calls on your behalf.");
                                            builder.setPositiveButton("OK", null);
                                            // Show the alert dialog
                                            builder.show();
                                        }
                                    }
                                });

                        alertDialog1.setNegativeButton("Cancel", null);

                        // The message view is looked up from the dialog that show() returns. Its
                        // text is enlarged to size 40 in scaled pixels.
                        AlertDialog alert = alertDialog1.show();
                        TextView textView = alert.findViewById(android.R.id.message);
                        textView.setTextSize(40);
                    }
                });
            } else if (fareTypeTicket.getNonPurchasableAction() == FareTypeTicket.NonPurchasableAction.ShortDescription)
            {
                // The short description text is shown in place of the picker for this action.
                shortDescriptionLabel.setVisibility(View.VISIBLE);
                shortDescriptionLabel.setText(fareTypeTicket.getShortDescription());
            }
        }
    }

    /**
     * Implemented by the cart owner. getQuantity supplies a ticket's starting count,
     * changeQuantity receives each new count with the price and confirmation settings, and
     * showQtyErrorMessage reports that the maximum has been reached.
     */
    public interface cartItemInterface {
        void changeQuantity(int itemId, int qty, double price, boolean showConfirmationPopup,
                            String confirmationText);
        int getQuantity(int itemId);
        void showQtyErrorMessage(int maxQty);
    }
}
