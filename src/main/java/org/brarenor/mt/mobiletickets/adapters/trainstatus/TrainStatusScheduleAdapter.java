/*
 * Feeds a RecyclerView a schedule table where position 0 is a column-title row and every later
 * position shows one ExternalSchedule entry, all from the same item layout. onBindViewHolder
 * restyles all three cells on every bind and sets or clears their accessibility-heading flag,
 * because a recycled holder keeps whatever text, colours and flags its previous row left behind.
 * Through StickyHeaderInterface the decoration treats position 0 as the only header and paints it
 * with bindHeaderData on a view inflated from the same layout.
 */
package org.brarenor.mt.mobiletickets.adapters.trainstatus;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravozo.base.controls.TextViewEx;

import java.util.List;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.models.schedule.ExternalSchedule;
import org.brarenor.mt.mobiletickets.databinding.ItemTrainStatusScheduleBinding;
import org.brarenor.mt.mobiletickets.utils.StickyHeaderItemDecoration;

/**
 * The item count is always schedules.size() + 1, so adapter positions run one ahead of list
 * indices for every data row.
 */
public class TrainStatusScheduleAdapter extends RecyclerView.Adapter<TrainStatusScheduleAdapter.RowViewHolder>
            implements StickyHeaderItemDecoration.StickyHeaderInterface {

        Context mContext;
        List<ExternalSchedule> schedules;

        public TrainStatusScheduleAdapter(Context context, List<ExternalSchedule> schedules) {
            mContext = context;
            this.schedules = schedules;
        }

        @Override
        public TrainStatusScheduleAdapter.RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The binding is inflated with App.getContext() rather than the parent's context, and
            // with attachToRoot false so that RecyclerView attaches the row itself.
            return new RowViewHolder(ItemTrainStatusScheduleBinding.inflate(LayoutInflater.from(App.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(TrainStatusScheduleAdapter.RowViewHolder holder, int position) {
            // Position 0 is the header row; data rows are shifted by one.
            if (position == 0) {
                // setAccessibilityHeading exists only from Android P (API 28). Older versions get
                // the same flag through an AccessibilityDelegateCompat, which sets it on the node
                // info each time that info is built.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    holder.binding.itemTrainStatusScheduleRoute.setAccessibilityHeading(true);
                    holder.binding.itemTrainStatusScheduleTime.setAccessibilityHeading(true);
                    holder.binding.itemTrainStatusScheduleTo.setAccessibilityHeading(true);
                } else {
                    androidx.core.view.ViewCompat.setAccessibilityDelegate(holder.binding.itemTrainStatusScheduleRoute, new AccessibilityDelegateCompat() {
                        @Override
                        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                            super.onInitializeAccessibilityNodeInfo(host, info);
                            info.setHeading(true);
                        }
                    });
                    androidx.core.view.ViewCompat.setAccessibilityDelegate(holder.binding.itemTrainStatusScheduleTime, new AccessibilityDelegateCompat() {
                        @Override
                        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                            super.onInitializeAccessibilityNodeInfo(host, info);
                            info.setHeading(true);
                        }
                    });
                    androidx.core.view.ViewCompat.setAccessibilityDelegate(holder.binding.itemTrainStatusScheduleTo, new AccessibilityDelegateCompat() {
                        @Override
                        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                            super.onInitializeAccessibilityNodeInfo(host, info);
                            info.setHeading(true);
                        }
                    });
                }
                holder.binding.itemTrainStatusScheduleTime.setText(R.string.time);
                holder.binding.itemTrainStatusScheduleRoute.setText(R.string.route);
                holder.binding.itemTrainStatusScheduleTo.setText(R.string.to);
                // Clearing the descriptions stops a recycled data row's text, such as "Time
                // 08:40", from being read out for a header cell. With no description, the visible
                // title text is announced instead.
                holder.binding.itemTrainStatusScheduleTime.setContentDescription(null);
                holder.binding.itemTrainStatusScheduleRoute.setContentDescription(null);
                holder.binding.itemTrainStatusScheduleTo.setContentDescription(null);
                // Colours are reset on every bind because this holder may last have shown a data
                // row with a white background.
                holder.binding.itemTrainStatusScheduleTime.setBackgroundColor(ContextCompat.getColor(App.getContext(), R.color.train_status_cell_bg));
                holder.binding.itemTrainStatusScheduleRoute.setBackgroundColor(ContextCompat.getColor(App.getContext(), R.color.train_status_cell_bg));
                holder.binding.itemTrainStatusScheduleTo.setBackgroundColor(ContextCompat.getColor(App.getContext(), R.color.train_status_cell_bg));
                holder.binding.itemTrainStatusScheduleTime.setTextColor(ContextCompat.getColor(App.getContext(), R.color.colorWhite));
                holder.binding.itemTrainStatusScheduleRoute.setTextColor(ContextCompat.getColor(App.getContext(), R.color.colorWhite));
                holder.binding.itemTrainStatusScheduleTo.setTextColor(ContextCompat.getColor(App.getContext(), R.color.colorWhite));
            } else {
                // Shifting by one maps the adapter position onto the list, so position 3 reads
                // schedules.get(2).
                position = position - 1;
                final ExternalSchedule schedule = schedules.get(position);
                // The heading flag is cleared explicitly, because a holder that last showed the
                // header row would otherwise keep announcing these cells as headings.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    holder.binding.itemTrainStatusScheduleRoute.setAccessibilityHeading(false);
                    holder.binding.itemTrainStatusScheduleTime.setAccessibilityHeading(false);
                    holder.binding.itemTrainStatusScheduleTo.setAccessibilityHeading(false);
                } else {
                    androidx.core.view.ViewCompat.setAccessibilityDelegate(holder.binding.itemTrainStatusScheduleRoute, new AccessibilityDelegateCompat() {
                        @Override
                        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                            super.onInitializeAccessibilityNodeInfo(host, info);
                            info.setHeading(false);
                        }
                    });
                    androidx.core.view.ViewCompat.setAccessibilityDelegate(holder.binding.itemTrainStatusScheduleTime, new AccessibilityDelegateCompat() {
                        @Override
                        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                            super.onInitializeAccessibilityNodeInfo(host, info);
                            info.setHeading(false);
                        }
                    });
                    androidx.core.view.ViewCompat.setAccessibilityDelegate(holder.binding.itemTrainStatusScheduleTo, new AccessibilityDelegateCompat() {
                        @Override
                        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                            super.onInitializeAccessibilityNodeInfo(host, info);
                            info.setHeading(false);
                        }
                    });
                }

                // TextUtils.isEmpty is true for both null and "", so a missing value shows as "-"
                // instead of an empty cell.
                holder.binding.itemTrainStatusScheduleTime.setText(!TextUtils.isEmpty(schedule.getTime()) ? schedule.getTime() : "-");
                holder.binding.itemTrainStatusScheduleRoute.setText(!TextUtils.isEmpty(schedule.getRoute()) ? schedule.getRoute() : "-");
                holder.binding.itemTrainStatusScheduleTo.setText(!TextUtils.isEmpty(schedule.getTo()) ? schedule.getTo() : "-");

                // Descriptions are built from the text already set above, so a time of "08:40" is
                // read as "Time 08:40" and a missing one as "Time -".
                holder.binding.itemTrainStatusScheduleTime.setContentDescription(String.format("Time %s", holder.binding.itemTrainStatusScheduleTime.getText()));
                holder.binding.itemTrainStatusScheduleRoute.setContentDescription(String.format("Route %s", holder.binding.itemTrainStatusScheduleRoute.getText()));
                holder.binding.itemTrainStatusScheduleTo.setContentDescription(String.format("To %s", holder.binding.itemTrainStatusScheduleTo.getText()));

                // A white background with black text undoes the header styling a recycled holder
                // may still carry.
                holder.binding.itemTrainStatusScheduleTime.setBackgroundColor(ContextCompat.getColor(App.getContext(), R.color.colorWhite));
                holder.binding.itemTrainStatusScheduleRoute.setBackgroundColor(ContextCompat.getColor(App.getContext(), R.color.colorWhite));
                holder.binding.itemTrainStatusScheduleTo.setBackgroundColor(ContextCompat.getColor(App.getContext(), R.color.colorWhite));
                holder.binding.itemTrainStatusScheduleTime.setTextColor(ContextCompat.getColor(App.getContext(), R.color.colorBlack));
                holder.binding.itemTrainStatusScheduleRoute.setTextColor(ContextCompat.getColor(App.getContext(), R.color.colorBlack));
                holder.binding.itemTrainStatusScheduleTo.setTextColor(ContextCompat.getColor(App.getContext(), R.color.colorBlack));
            }
        }

        @Override
        public int getItemCount() {
            // The extra slot is the header row, so an empty schedule list still yields one row
            // holding only the titles.
            return schedules.size() + 1;
        }

        @Override
        public boolean isHeader(int itemPosition) {
            return itemPosition == 0;
        }

        @Override
        public int getHeaderPositionForItem(int itemPosition) {
            // Every item maps to header position 0, so a single sticky header stays pinned over
            // the whole list.
            return 0;
        }

        @Override
        public int getHeaderLayout(int headerPosition) {
            // The header uses the same layout as the rows, which guarantees that the view ids
            // looked up in bindHeaderData exist.
            return R.layout.item_train_status_schedule;
        }

        @Override
        public void bindHeaderData(View header, int headerPosition) {
            // This copies the header branch of onBindViewHolder for text and colours only.
            // Accessibility headings and content descriptions are not touched on this separately
            // inflated view.
            TextViewEx route = header.findViewById(R.id.item_train_status_schedule_route);
            TextViewEx time = header.findViewById(R.id.item_train_status_schedule_time);
            TextViewEx to = header.findViewById(R.id.item_train_status_schedule_to);

            time.setText(R.string.time);
            route.setText(R.string.route);
            to.setText(R.string.to);
            time.setBackgroundColor(ContextCompat.getColor(App.getContext(), R.color.train_status_cell_bg));
            route.setBackgroundColor(ContextCompat.getColor(App.getContext(), R.color.train_status_cell_bg));
            to.setBackgroundColor(ContextCompat.getColor(App.getContext(), R.color.train_status_cell_bg));
            time.setTextColor(ContextCompat.getColor(App.getContext(), R.color.colorWhite));
            route.setTextColor(ContextCompat.getColor(App.getContext(), R.color.colorWhite));
            to.setTextColor(ContextCompat.getColor(App.getContext(), R.color.colorWhite));
        }

        /**
         * Each holder keeps its binding so that binding can reach the three cells directly instead
         * of looking them up on every bind.
         */
        class RowViewHolder extends RecyclerView.ViewHolder {
            ItemTrainStatusScheduleBinding binding;

            public RowViewHolder(ItemTrainStatusScheduleBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
