/*
 * A plain header row for a fare-type group: it passes its view to the library's
 * ParentHeaderViewHolder and adds no fields or behaviour of its own.
 */
package org.brarenor.mt.mobiletickets.adapters.faretypes.viewholders;

import android.view.View;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentHeaderViewHolder;

public class FareTypesHeaderViewHolder extends ParentHeaderViewHolder {

    public FareTypesHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
