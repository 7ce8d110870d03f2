/*
 * Renders a train as a horizontal strip of car cells in a RecyclerView, with one engine cell at
 * one end. setTrainStatus builds the cell list and must be called before the list is laid out,
 * because getItemCount reads that list directly. Cars are given letter labels in travel order: A
 * rises away from the engine for outbound trains, and the order is reversed for inbound ones.
 * onBindViewHolder then styles each cell from the stored TrainStatus. It picks engine or car
 * artwork, sets the mirroring and shows an occupancy bar when a car has a real reading.
 */
package org.brarenor.mt.mobiletickets.adapters.trainstatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.models.schedule.TrainCar;
import org.brarenor.mt.mobiletickets.api.models.schedule.TrainStatus;
import org.brarenor.mt.mobiletickets.databinding.TrainStatusCarGridCellBinding;

public class TrainStatusCarAdapter extends RecyclerView.Adapter<TrainStatusCarAdapter.HorizontalCellViewHolder> {
    /**
     * Cells in display order, including the engine cell; replaced as a whole on each non-null
     * setTrainStatus call.
     */
    List<TrainCar> carList;
    /**
     * Returned unchanged as the view type for every position.
     */
    int contentType;
    TrainStatus mTrainStatus;

    /**
     * The current context.
     */
    Context mContext;

    /**
     * A null status leaves the previous list and status in place but still notifies the
     * RecyclerView. The cars from the status are relabelled in place, because the sorted copy
     * holds the same objects.
     */
    public void setTrainStatus(TrainStatus s) {
        if (s != null) {
            mTrainStatus = s;
            carList = new ArrayList<>();

            char carLetter;
            // With no car data, nine placeholder cells are built: the engine plus eight cars.
            // Outbound gives engine, A, B … H, and inbound gives H, G … A, engine. Occupancy -1
            // makes the binder hide their bars.
            if (CollectionUtils.isEmpty(s.getTrainCars())) {
                carLetter = mTrainStatus.getIsInbound() ? 'H' : 'A';
                for (int i = 0; i < 9; i++) {
                    TrainCar car = new TrainCar();
                    car.setOccupancy(-1);

                    // The engine takes index 0 outbound or index 8 inbound, and only non-engine
                    // slots consume a letter.
                    if ((i == 0 && !mTrainStatus.getIsInbound()) || (i == 8 && mTrainStatus.getIsInbound())) {
                        car.setIsEngine(true);
                    } else {
                        car.setTrainCarName(carLetter + "");
                        carLetter = (char)(mTrainStatus.getIsInbound() ? carLetter - 1 : carLetter + 1);
                    }
                    carList.add(car);
                }
            } else {
                // Inbound labels count down from the letter matching the car count. For example, 5
                // cars gives 5 + 64 = 69, which is 'E', so the labels are E, D, C, B, A.
                carLetter = 'A';
                if (mTrainStatus.getIsInbound()) {
                    carLetter = (char)(s.getTrainCars().size() + 64);
                }

                List<TrainCar> sortedCars = new ArrayList<>();
                sortedCars.addAll(s.getTrainCars());

                // Inbound sorts by descending getTrainCarId and outbound by ascending, so that
                // after labelling A always sits at the car with the lowest id.
                Collections.sort(sortedCars, new Comparator<TrainCar>() {
                    @Override
                    public int compare(TrainCar t, TrainCar t1) {
                        return mTrainStatus.getIsInbound() ? t1.getTrainCarId().compareTo(t.getTrainCarId()) : t.getTrainCarId().compareTo(t1.getTrainCarId());
                    }
                });

                for (TrainCar car : sortedCars) {
                    car.setTrainCarName(carLetter + "");
                    carLetter = (char)(mTrainStatus.getIsInbound() ? carLetter - 1 : carLetter + 1);
                    carList.add(car);
                }

                // add the engine at beginning or end of the list
                TrainCar engine = new TrainCar();
                engine.setIsEngine(true);

                // The engine goes after the cars inbound and before them outbound, matching the
                // placeholder layout above.
                if (mTrainStatus.getIsInbound()) {
                    carList.add(engine);
                } else {
                    carList.add(0, engine);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Constructor
     * @param context       The current context.
     */
    public TrainStatusCarAdapter(Context context, int contentType) {
        super();
        mContext = context;
        this.contentType = contentType;
    }

    @Override
    public int getItemViewType(int pos) {
        return contentType;
    }

    @Override
    public HorizontalCellViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(App.getContext());
        TrainStatusCarGridCellBinding binding = TrainStatusCarGridCellBinding.inflate(inflater, parent, false);
        return new HorizontalCellViewHolder(binding);
    }

    @SuppressWarnings("all")
    @Override
    public void onBindViewHolder(HorizontalCellViewHolder holder, int position) {
        // Every visual property is set on both branches, because recycled holders may carry an
        // engine's or another car's state.
        TrainCar car = carList.get(position);
        if (car.isEngine()) {
            holder.binding.getRoot().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            holder.binding.trainStatusCarGridCellCarNo.setVisibility(View.GONE);
            holder.binding.trainStatusCarGridCellProgressbar.setVisibility(View.GONE);

            // Only outbound engine cells are mirrored. Scale is reset to 1 otherwise, so a
            // recycled mirrored view does not stay flipped.
            if (!mTrainStatus.getIsInbound()) {
                // mirror the engine horizontally for outbound trains
                holder.binding.getRoot().setScaleX(-1f);
            } else {
                holder.binding.getRoot().setScaleX(1f);
            }

            holder.binding.getRoot().setBackground(ContextCompat.getDrawable(App.getContext(),
                    mTrainStatus.getIsAmtrak() ? R.drawable.ic_train_amtrak_engine : R.drawable.ic_train_vre_engine));

        } else {
            // Car cells always reset the mirroring, since the holder may previously have shown an
            // outbound engine.
            holder.binding.getRoot().setScaleX(1f);
            holder.binding.getRoot().setBackground(ContextCompat.getDrawable(App.getContext(),
                    mTrainStatus.getIsAmtrak() ? R.drawable.ic_train_amtrak_car : R.drawable.ic_train_vre_car));

            // The car letter is hidden when the operator flag from getIsAmtrak is set, and shown
            // otherwise.
            holder.binding.trainStatusCarGridCellCarNo.setVisibility(mTrainStatus.getIsAmtrak() ? View.GONE : View.VISIBLE);
            holder.binding.trainStatusCarGridCellCarNo.setText(car.getTrainCarName());

            // Placeholder cars carry occupancy -1, so they get no bar and are skipped by
            // accessibility services.
            if (car.getOccupancy() > -1) {
                holder.binding.getRoot().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                holder.binding.getRoot().setContentDescription(String.format("Train car %s with %d percent occupancy",
                        car.getTrainCarName(), car.getOccupancy()));

                holder.binding.trainStatusCarGridCellProgressbar.setVisibility(View.VISIBLE);
                holder.binding.trainStatusCarGridCellProgressbar.setProgress(car.getOccupancy());
                // Bar colour by occupancy: 50 or less is green, 51 to 75 is orange, and 76 or more
                // is red. For example, 60 gives orange and 80 gives red.
                int color = ContextCompat.getColor(App.getContext(), car.getOccupancy() > 50 ? (car.getOccupancy() >= 76 ? R.color.routeRedColor :  R.color.alertOrange) : R.color.studentIdGreen);
                holder.binding.trainStatusCarGridCellProgressbar.setIndicatorColor(color);
            } else {
                holder.binding.getRoot().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                holder.binding.trainStatusCarGridCellProgressbar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return carList.size();
    }

    class HorizontalCellViewHolder extends RecyclerView.ViewHolder {
        TrainStatusCarGridCellBinding binding;

        public HorizontalCellViewHolder(TrainStatusCarGridCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
