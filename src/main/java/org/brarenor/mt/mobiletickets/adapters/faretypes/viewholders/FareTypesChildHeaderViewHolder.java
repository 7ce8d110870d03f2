/*
 * Shows a fare type's child header title and hides the text view when there is no title. The view
 * is found once in the constructor and updated on each bind.
 */
package org.brarenor.mt.mobiletickets.adapters.faretypes.viewholders;

import android.view.View;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildHeaderViewHolder;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.adapters.faretypes.objects.FareTypesChildHeader;

public class FareTypesChildHeaderViewHolder extends ChildHeaderViewHolder {


    private TextView mTextView;

    public FareTypesChildHeaderViewHolder(View itemView) {
        super(itemView);
        mTextView = (TextView)itemView.findViewById(R.id.buy_tickets_child_header_view_title);

    }

    public void bind(FareTypesChildHeader fareTypesChildHeader) {
        // Both branches set visibility, because a recycled row may still be GONE from an earlier
        // header that had an empty title.
        if(fareTypesChildHeader.getTitle() == null || fareTypesChildHeader.getTitle().equals("")) {
            mTextView.setVisibility(View.GONE);
        } else {
            mTextView.setVisibility(View.VISIBLE);
            mTextView.setText(fareTypesChildHeader.getTitle());
        }
    }
}
