/*
 * Binds the views of the buy-tickets layout to BuyTicketsFragment's fields and routes clicks on
 * the buy button to its buyClicked method. The constructor must get the inflated root, because
 * each lookup throws when its ID is missing or the view has the wrong type, and the quoted field
 * names go into that error. unbind reverses the work by nulling the fields and removing the
 * listener, and a second call throws.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

public class BuyTicketsFragment_ViewBinding implements Unbinder {
  private BuyTicketsFragment target;

  /**
   * Kept so unbind can still remove the click listener after the fragment's own field is nulled.
   */
  private View buyButtonView;

  public BuyTicketsFragment_ViewBinding(final BuyTicketsFragment target, View source) {
    this.target = target;

    target.mTicketDate = Utils.findRequiredViewAsType(source, R.id.fragment_buy_tickets_date, "field 'mTicketDate'", TextViewEx.class);
    target.mTicketTypeTitle = Utils.findRequiredViewAsType(source, R.id.fragment_buy_tickets_ticket_type_title, "field 'mTicketTypeTitle'", TextViewEx.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_buy_tickets_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // Looked up once as a plain View and then cast, so the same view serves both as the typed
    // field and as the click target.
    view = Utils.findRequiredView(source, R.id.fragment_buy_tickets_buy_button, "field 'mBuyButton' and method 'buyClicked'");
    target.mBuyButton = Utils.castView(view, R.id.fragment_buy_tickets_buy_button, "field 'mBuyButton'", ButtonEx.class);
    buyButtonView = view;
    // The debouncing listener drops a repeat click that arrives before the first is handled, so a
    // double tap does not run buyClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View p0) {
        target.buyClicked();
      }
    });
    target.mApiLoader = Utils.findRequiredViewAsType(source, R.id.fragment_buy_tickets_api_loader, "field 'mApiLoader'", ApiLoader.class);

    target.mFloatingHeader = Utils.findRequiredViewAsType(source, R.id.fragment_buy_tickets_floating_header, "field 'mFloatingHeader'", RelativeLayout.class);


    target.mFloatingHeaderInnerContainer = Utils.findRequiredViewAsType(source, R.id.fragment_buy_tickets_floating_header_container, "field 'mFloatingHeaderInnerContainer'", RelativeLayout.class);

    target.mFloatingHeaderImageView = Utils.findRequiredViewAsType(source, R.id.fragment_buy_tickets_floating_header_image, "field 'mFloatingHeaderImageView'", ImageView.class);

    target.mFloatingHeaderTextViewEx = Utils.findRequiredViewAsType(source,
            R.id.fragment_buy_tickets_floating_header_title, "field 'mFloatingHeaderTextViewEx'", TextViewEx.class);

    target.mRouteInfoTV = Utils.findRequiredViewAsType(source,
                R.id.fragment_buy_tickets_ticket_type_info, "field 'mRouteInfoTV'", TextViewEx.class);
  }

  @Override
  public void unbind() {
    BuyTicketsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw at the check above.
    this.target = null;

    target.mTicketDate = null;
    target.mTicketTypeTitle = null;
    target.mRecyclerView = null;
    target.mBuyButton = null;
    target.mApiLoader = null;
    target.mFloatingHeader = null;
    target.mFloatingHeaderInnerContainer = null;
    target.mFloatingHeaderImageView = null;
    target.mFloatingHeaderTextViewEx = null;
    target.mRouteInfoTV = null;

    // Removing the listener keeps a click on a view that is still attached from reaching a
    // fragment whose fields are now null.
    buyButtonView.setOnClickListener(null);
    buyButtonView = null;
  }
}
