/*
 * Shows a child footer's title in a single TextView. The constructor finds the view once, and
 * bind() copies the title in each time the row is reused.
 */
package org.brarenor.mt.mobiletickets.adapters.faretypes.viewholders;

import android.view.View;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildFooterViewHolder;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.adapters.faretypes.objects.FareTypesChildFooter;

public class FareTypesChildFooterViewHolder extends ChildFooterViewHolder {


    private TextView mTextView;

    public FareTypesChildFooterViewHolder(View itemView) {
        super(itemView);
        mTextView = (TextView)itemView.findViewById(R.id.buy_tickets_child_footer_view_title);
    }

    public void bind(FareTypesChildFooter fareTypesChildFooter){
        // The footer object must be non-null; its title is shown as given.
        mTextView.setText(fareTypesChildFooter.getTitle());
    }
}
