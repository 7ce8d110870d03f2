/*
 * Pages through external-agency schedules, one page per DisplayExternalSchedule. Each page shows
 * the agency name when one is present and loads the logo with Glide. It also hosts a vertical
 * nested RecyclerView driven by a TrainStatusScheduleAdapter with sticky section headers. The
 * schedule list is held by reference from the constructor, so the page count follows that list's
 * current size.
 */
package org.brarenor.mt.mobiletickets.adapters.trainstatus;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.models.schedule.DisplayExternalSchedule;
import org.brarenor.mt.mobiletickets.databinding.TrainStatusExternalScheduleItemBinding;
import org.brarenor.mt.mobiletickets.utils.StickyHeaderItemDecoration;

public class TrainStatusESPagerAdapter extends RecyclerView.Adapter<TrainStatusESPagerAdapter.HorizontalPagerViewHolder> {
    /**
     * The external schedules
     */
    List<DisplayExternalSchedule> displayExternalSchedules;

    /**
     * current context
     */
    Context mContext;


    /**
     * Constructor
     * @param context       The current context.
     */
    public TrainStatusESPagerAdapter(Context context, List<DisplayExternalSchedule> displayExternalSchedules) {
        super();
        mContext = context;
        // The list is stored, not copied; changes to it only show after the owner notifies this
        // adapter.
        this.displayExternalSchedules = displayExternalSchedules;
    }

    @Override
    public HorizontalPagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(App.getContext());
        TrainStatusExternalScheduleItemBinding binding = TrainStatusExternalScheduleItemBinding.inflate(inflater, parent, false);
        return new HorizontalPagerViewHolder(binding);
    }

    @SuppressWarnings("all")
    @Override
    public void onBindViewHolder(TrainStatusESPagerAdapter.HorizontalPagerViewHolder holder, int position) {
        // An empty or null agency name collapses the name view instead of leaving blank space.
        DisplayExternalSchedule s = displayExternalSchedules.get(position);

        if (!TextUtils.isEmpty(s.getAgencyName())) {
            holder.binding.trainStatusExternalScheduleName.setVisibility(View.VISIBLE);
            holder.binding.trainStatusExternalScheduleName.setText(s.getAgencyName());
        } else {
            holder.binding.trainStatusExternalScheduleName.setVisibility(View.GONE);
        }

        // If the logo URL fails to load, the ic_dash drawable is shown in its place.
        Glide.with(App.getContext())
            .load(s.getLogoUrl())
            .error(R.drawable.ic_dash)
            .into(holder.binding.trainStatusExternalScheduleImg);

        // A new layout manager and schedule adapter are created on every bind, so a recycled page
        // shows only the schedule for its new position.
        LinearLayoutManager lin = new LinearLayoutManager(App.getContext());
        lin.setOrientation(RecyclerView.VERTICAL);

        holder.binding.trainStatusExternalScheduleRv.setLayoutManager(lin);
        TrainStatusScheduleAdapter ad = new TrainStatusScheduleAdapter(mContext, s.getSchedule());

        // Item decorations accumulate on a RecyclerView, so the sticky header decoration is added
        // only the first time this nested list is bound.
        if (holder.binding.trainStatusExternalScheduleRv.getItemDecorationCount() == 0) {
            holder.binding.trainStatusExternalScheduleRv.addItemDecoration(new StickyHeaderItemDecoration(ad));
        }
        holder.binding.trainStatusExternalScheduleRv.setAdapter(ad);
    }

    @Override
    public int getItemCount() {
        // Page count is read live from the shared list.
        return displayExternalSchedules.size();
    }

    class HorizontalPagerViewHolder extends RecyclerView.ViewHolder {
        TrainStatusExternalScheduleItemBinding binding;

        public HorizontalPagerViewHolder(TrainStatusExternalScheduleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
