/*
 * Draws one row of a schedule grid as horizontal cells, one per string in the list given to
 * updateList. Every cell in a row uses the row type fixed at construction. Type 0 is the header
 * row. Its cells are blue and get spoken descriptions built from the header list and from the
 * matching cell of every later row. Content rows are grey for type 1 and white for other types. A
 * row whose first cell holds the cancelled string gets the cancel background, and its times are
 * struck through. When a column of 130dp per header fits on screen, each cell is widened to an
 * equal share of the display width.
 */
package org.brarenor.mt.mobiletickets.adapters.schedule;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.util.CollectionUtils;
import com.bravozo.base.controls.TextViewEx;
import com.bravozo.base.utils.LayoutUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.brarenor.mt.mobiletickets.R;

public class ScheduleAdapterHorizontal extends RecyclerView.Adapter<ScheduleAdapterHorizontal.HorizontalCellViewHolder> {

    /**
     * mList holds this row's cells, headerList holds the header row, and routeList holds every row
     * with the header at index 0.
     */
    Context mContext;
    int contentType;
    ArrayList<String> mList;
    List<String> headerList;
    ArrayList<ArrayList<String>> routeList;

    /**
     * Without a header list, the accessibility text and the width adjustment below are skipped.
     */
    public ScheduleAdapterHorizontal(Context context, int type) {
        mContext = context;
        contentType = type;
    }

    public ScheduleAdapterHorizontal(Context context, int type, List<String> headerList, ArrayList<ArrayList<String>> routeList) {
        mContext = context;
        contentType = type;
        this.headerList = headerList;
        this.routeList = routeList;
    }

    @Override
    public int getItemViewType(int position) {
        return contentType;
    }

    @Override
    public HorizontalCellViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.schedule_grid_cell, parent, false);
        return new HorizontalCellViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HorizontalCellViewHolder holder, final int position) {
        // "@" gets spaces around it, so "8:15@X" shows as "8:15 @ X".
        holder.gridItem.setText(mList.get(position).replace("@", " @ "));
        // Strike-through is cleared first because holders are reused, and an earlier bind of a
        // cancelled row may have set it.
        holder.gridItem.setPaintFlags(holder.gridItem.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        int currentViewType = getItemViewType(position);
        //  Differently color cancelled trip grid cells
        if (currentViewType == 0) {
            holder.gridItem.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
            holder.gridItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBlue));
            // headerList.get(position) assumes the header row has at least as many cells as this
            // row.
            if (headerList != null && !headerList.isEmpty() && !headerList.get(position).equals("TRAIN NUMBER")) {
                holder.gridItem.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                // With a "TRAIN NUMBER" column at index 0, positions already count stops from 1.
                // For header ["TRAIN NUMBER","A","B"] at position 2, the text reads "stop 2 of 2
                // B". Without that column, position 0 is stop 1.
                int stopNumber = headerList.contains("TRAIN NUMBER") ? position : position + 1;
                StringBuilder times = new StringBuilder();
                StringBuilder updatedCellAccessibilityText = new StringBuilder();
                updatedCellAccessibilityText.append(String.format(Locale.getDefault(), "stop %s of %s %s ", stopNumber, headerList.contains("TRAIN NUMBER") ? headerList.size() - 1 : headerList.size(), mList.get(position).replace("@", " @ ")));

                if (!CollectionUtils.isEmpty(routeList) && routeList.size() > 1) {
                    // Row 0 is the header, so the loop starts at 1. Cell 0 of each row is its
                    // train label, with the cancelled text and line breaks removed before it is
                    // spoken.
                    for (int i = 1; i < routeList.size(); i++) {
                        // "-" marks a row with no time at this stop, so that row adds nothing.
                        if (!routeList.get(i).get(position).equals("-")) {
                            times.append("Train ").append(routeList.get(i).get(0).replace(mContext.getString(R.string.cancelled), "").replace("\n", "")).append(" at ").append(routeList.get(i).get(position));
                            if (routeList.get(i).get(0).contains(mContext.getString(R.string.cancelled))) {
                                times.append(" is Cancelled.");
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(times.toString())) {
                        //  append what times were scheduled at this stop.
                        updatedCellAccessibilityText.append(" times are " + times);
                    } else {
                        updatedCellAccessibilityText.append(" There are no times for this stop");
                    }
                } else {
                    updatedCellAccessibilityText.append(" There are no times for this stop");
                }
                holder.gridItem.setContentDescription(updatedCellAccessibilityText.toString());
            } else {
                holder.gridItem.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
        } else {
            // The first cell of a content row under a "TRAIN NUMBER" header is styled like a
            // header cell, unless the trip is cancelled.
            if (!CollectionUtils.isEmpty(headerList) && headerList.contains("TRAIN NUMBER") && position == 0) {
                holder.gridItem.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                if (checkIfTripIsCancelled()) {
                    holder.gridItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorCancelScheduleBg));
                    holder.gridItem.setTextColor(ContextCompat.getColor(mContext, android.R.color.black));
                } else {
                    holder.gridItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBlue));
                    holder.gridItem.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
                }
            } else if (currentViewType == 1) {
                holder.gridItem.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                holder.gridItem.setTextColor(ContextCompat.getColor(mContext, android.R.color.black));
                if (checkIfTripIsCancelled()) {
                    holder.gridItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorCancelScheduleBg));
                    // Only real times and stops are struck; empty cells and "-" placeholders are
                    // left plain.
                    if (!TextUtils.isEmpty(holder.gridItem.getText().toString()) && !holder.gridItem.getText().toString().equals("-")) {
                        //  put strike on train times and unexpected stops for cancelled trips.
                        holder.gridItem.setPaintFlags(holder.gridItem.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                } else {
                    holder.gridItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBrightGrey));
                }
            } else {
                holder.gridItem.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                holder.gridItem.setTextColor(ContextCompat.getColor(mContext, android.R.color.black));
                if (checkIfTripIsCancelled()) {
                    holder.gridItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorCancelScheduleBg));
                    if (!TextUtils.isEmpty(holder.gridItem.getText().toString()) && !holder.gridItem.getText().toString().equals("-")) {
                        //  put strike on train times and unexpected stops for cancelled trips.
                        holder.gridItem.setPaintFlags(holder.gridItem.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                } else {
                    holder.gridItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                }
            }
        }
        if (!CollectionUtils.isEmpty(headerList)) {
            int screenWidth = LayoutUtils.getDisplayWidthPx(mContext);
            // For example, with a 1080px screen and dpToPx(130) at 390px, two columns (780) fit
            // and each cell becomes 540px wide. Three columns (1170) do not fit, so the cells keep
            // their inflated width.
            if ((LayoutUtils.dpToPx(130) * headerList.size()) <= screenWidth) {
                ViewGroup.LayoutParams params = holder.gridItem.getLayoutParams();
                params.width = (screenWidth / headerList.size());
            }
        }
    }

    /**
     * A whole row counts as cancelled when its first cell, the train label, contains the cancelled
     * string.
     */
    private boolean checkIfTripIsCancelled() {
        return !CollectionUtils.isEmpty(mList) && mList.get(0).contains(mContext.getString(R.string.cancelled));
    }

    @Override
    public int getItemCount() {
        // mList is only set by updateList, so that call must come before the row is laid out.
        return mList.size();
    }

    public void updateList(ArrayList<String> list) {
        mList = list;
        notifyDataSetChanged();
    }

    class HorizontalCellViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.schedule_grid_item)
        TextViewEx gridItem;

        public HorizontalCellViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
