/*
 * Parent header row holder that passes its item view to ParentHeaderViewHolder and adds nothing
 * else.
 */
package org.brarenor.mt.mobiletickets.adapters.tickets.viewholders;

import android.view.View;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentHeaderViewHolder;

public class TicketsHeaderViewHolder extends ParentHeaderViewHolder {
    public TicketsHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
