/*
 * Holds the buy and view-tickets buttons of the footer row under a fare-type group;
 * ButterKnife.bind fills them in the constructor.
 */
package org.brarenor.mt.mobiletickets.adapters.faretypes.viewholders;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentFooterViewHolder;
import com.bravozo.base.controls.ButtonEx;

import org.brarenor.mt.mobiletickets.R;

public class FareTypesFooterViewHolder extends ParentFooterViewHolder {

    @BindView(R.id.buy_tickets_footer_view_buy_button)
    public ButtonEx mBuy;
    @BindView(R.id.buy_tickets_footer_view_view_tickets_button)
    public ButtonEx mViewTickets;

    public FareTypesFooterViewHolder(View itemView) {
        super(itemView);

        // The Unbinder that bind returns is discarded, so mBuy and mViewTickets stay assigned for
        // as long as the holder lives.
        ButterKnife.bind(this, itemView);
    }
}
