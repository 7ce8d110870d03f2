/*
 * Draws one row of a six-column train status grid as a horizontal RecyclerView of text cells.
 * Content type 0 is the header row of fixed column titles, and any other type is a data row. Data
 * comes from setTrainStatus, which fills the six values in the same column order as the titles.
 * onBindViewHolder styles cells as headings or values, adds a logo to the train column and sizes
 * each cell from the layout width passed to the constructor.
 */
package org.brarenor.mt.mobiletickets.adapters.trainstatus;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravozo.base.controls.TextViewEx;
import com.bravozo.base.utils.LayoutUtils;

import java.util.ArrayList;
import java.util.List;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.models.schedule.TrainStatus;
import org.brarenor.mt.mobiletickets.databinding.TrainStatusGridCellBinding;

public class TrainStatusHorizontalAdapter extends RecyclerView.Adapter<TrainStatusHorizontalAdapter.HorizontalCellViewHolder> {
    /**
     * Column titles in the same order that setTrainStatus fills values. Data cells also use them
     * for spoken descriptions.
     */
    List<String> headers;

    /**
     * Represent the text values that will display in the grid.
     */
    List<String> infoList;

    /**
     * The train schedule status.
     */
    TrainStatus mTrainStatus;

    /**
     * Content type: HEAD or CONTENT
     */
    int contentType;


    /**
     * Used to calculate grid cell width
     */
    int infoLytWidth;

    /**
     * The current context.
     */
    Context mContext;

    /**
     * A non-null status fills the six data values. A null status on a header adapter fills the
     * titles instead. A null status on a data adapter keeps the previous values. Every path still
     * notifies the view.
     */
    public void setTrainStatus(TrainStatus s) {
        if (s != null) {
            mTrainStatus = s;
            infoList = new ArrayList<>();
            infoList.add(s.getScheduledDeparture());
            infoList.add(s.getTrainName());
            infoList.add(s.getDestination());
            infoList.add(s.getNextStation());
            infoList.add(s.getDepartureStatus());
            infoList.add(s.getTrackText());
        } else if (contentType == 0) {
            infoList = new ArrayList<>(headers);
        }
        notifyDataSetChanged();
    }

    /**
     * Constructor
     * @param context       The current context.
     */
    public TrainStatusHorizontalAdapter(Context context, int contentType, int infoLytWidth) {
        super();
        mContext = context;
        this.contentType = contentType;
        this.infoLytWidth = infoLytWidth;
        headers = new ArrayList<>();
        headers = new ArrayList<>();
        headers.add("TIME");
        headers.add("TRAIN");
        headers.add("DESTINATION");
        headers.add("NEXT STATION");
        headers.add("STATUS");
        headers.add("TRACK");
    }

    @Override
    public int getItemViewType(int pos) {
        // Every cell reports the adapter's single content type, so onBindViewHolder branches on
        // the row kind, not on position.
        return contentType;
    }

    @Override
    public HorizontalCellViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(App.getContext());
        TrainStatusGridCellBinding binding = TrainStatusGridCellBinding.inflate(inflater, parent, false);
        return new HorizontalCellViewHolder(binding);
    }

    @SuppressWarnings("all")
    @Override
    public void onBindViewHolder(HorizontalCellViewHolder holder, int position) {
        holder.gridItem.setText(infoList.get(position));
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            // API 28 and later has a direct heading flag. Older versions get it through an
            // accessibility delegate that marks the node as a heading.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                holder.gridItem.setAccessibilityHeading(true);
            } else {
                ViewCompat.setAccessibilityDelegate(holder.gridItem, new AccessibilityDelegateCompat() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        info.setHeading(true);
                    }
                });
            }
            holder.gridItem.setTextColor(ContextCompat.getColor(App.getContext(), R.color.colorWhite));
            holder.binding.getRoot().setBackgroundColor(ContextCompat.getColor(App.getContext(), R.color.train_status_cell_bg));
        } else {
            // Data cells explicitly clear the heading flag on each bind, mirroring the header
            // branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                holder.gridItem.setAccessibilityHeading(false);
            } else {
                ViewCompat.setAccessibilityDelegate(holder.gridItem, new AccessibilityDelegateCompat() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        info.setHeading(false);
                    }
                });
            }

            // Each value is read aloud with its column title. For example, a track value of 5 is
            // announced as "TRACK 5".
            holder.gridItem.setContentDescription(String.format("%s %s", headers.get(position), holder.gridItem.getText()));
            holder.gridItem.setTextColor(ContextCompat.getColor(App.getContext(), android.R.color.black));
            holder.binding.getRoot().setBackgroundColor(ContextCompat.getColor(App.getContext(), R.color.colorMyAccount));
        }

        // Only the data cell in the train column shows a logo, which is chosen by the operator
        // flag. When that flag is set, the operator name is prefixed to its spoken description.
        if (position == 1 && viewType != 0) {
            if (mTrainStatus.getIsAmtrak()) {
                holder.gridItem.setContentDescription(String.format("Amtrak %s %s", headers.get(position), holder.gridItem.getText()));
            }
            holder.binding.trainStatusGridItemImg.setVisibility(View.VISIBLE);
            holder.binding.trainStatusGridItemImg.setImageDrawable(ContextCompat.getDrawable(App.getContext(), mTrainStatus.getIsAmtrak() ? R.drawable.ic_amtrak : R.drawable.ic_logo_small));
        } else {
            holder.binding.trainStatusGridItemImg.setVisibility(View.GONE);
        }

        /* adjust view width */

        LayoutUtils.getDisplayWidthPx(mContext);
        // The 20dp padding is converted to pixels for the current screen density before widths are
        // derived.
        int padding = LayoutUtils.dpToPx(20);
        int scrollWidth = infoLytWidth - padding;

        // Columns 2 and 3 get 1.3 times an even sixth of the usable width, and the other four
        // share what remains. For example, width 1060 with padding 60 gives scrollWidth 1000 and
        // 1000/6 = 166. The wide cells are then 215, calWidth is 568.4, and each narrow cell is
        // 142.
        int defaultCellWidth = (int)(scrollWidth/6 * 1.3);
        double calWidth = infoLytWidth - padding - scrollWidth/6 * 1.3 * 2;


        if (position == 2 || position == 3) {
            holder.binding.getRoot().getLayoutParams().width = defaultCellWidth;
        } else {
            holder.binding.getRoot().getLayoutParams().width = (int)(calWidth/4);
        }
    }

    @Override
    public int getItemCount() {
        // Throws if setTrainStatus has never filled infoList.
        return infoList.size();
    }

    class HorizontalCellViewHolder extends RecyclerView.ViewHolder {
        TrainStatusGridCellBinding binding;
        /**
         * The cell's text view, cached from the binding.
         */
        TextViewEx gridItem;

        public HorizontalCellViewHolder(TrainStatusGridCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.gridItem = binding.trainStatusGridItem;
        }
    }
}
