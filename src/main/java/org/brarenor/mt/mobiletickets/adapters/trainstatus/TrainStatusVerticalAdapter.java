/*
 * Drives the outer vertical list of train statuses, where position 0 is a header row and each
 * later position shows one TrainStatus. Every row holds two nested horizontal RecyclerViews: a
 * non-scrolling info strip backed by TrainStatusHorizontalAdapter, and a scrollable car strip
 * backed by TrainStatusCarAdapter. The view type chosen in getItemViewType is passed into both
 * inner adapters when a holder is created. onBindViewHolder then hands them null for the header,
 * or the status at position - 1 for a data row. The sticky decoration redraws position 0 through
 * bindHeaderData, which builds its own info strip and hides the car strip.
 */
package org.brarenor.mt.mobiletickets.adapters.trainstatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.models.schedule.TrainStatus;
import org.brarenor.mt.mobiletickets.databinding.ItemTrainStatusVerticalBinding;
import org.brarenor.mt.mobiletickets.utils.StickyHeaderItemDecoration;

public class TrainStatusVerticalAdapter extends RecyclerView.Adapter<TrainStatusVerticalAdapter.CellViewHolder> implements StickyHeaderItemDecoration.StickyHeaderInterface {

    /**
     * These values also go to the inner adapters as their type argument, so the inner adapters
     * learn whether they render header or data content.
     */
    public static final int VERTICAL_TYPE_HEADER = 0;
    public static final int VERTICAL_TYPE_INFO = 2;

    private List<TrainStatus> trainStatuses;
    private Context mContext;
    /**
     * This pool is shared by the info RecyclerView of every row and by the sticky header's, so
     * inner cells can be reused from one row to the next.
     */
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * The value is forwarded unchanged to every TrainStatusHorizontalAdapter this class creates.
     */
    private int infoLytWidth;

    /**
     * Only the list reference is replaced here; no notify call is made.
     */
    public void setTrainStatuses(List<TrainStatus> trainStatuses) {
        this.trainStatuses = trainStatuses;
    }

    public TrainStatusVerticalAdapter(List<TrainStatus> trainStatuses, int infoLytWidth) {
        this.trainStatuses = trainStatuses;
        viewPool = new RecyclerView.RecycledViewPool();
        this.infoLytWidth = infoLytWidth;
    }

    @Override
    public CellViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mContext must be captured before the holder is built, because the CellViewHolder
        // constructor creates its layout managers and inner adapters from it. bindHeaderData also
        // reads it.
        mContext = parent.getContext();
        return new CellViewHolder(ItemTrainStatusVerticalBinding.inflate(LayoutInflater.from(App.getContext()), parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(CellViewHolder holder, int position) {
        // Position 0 passes null, giving header content. Position 2, for example, passes
        // trainStatuses.get(1).
        holder.setTrainStatusInfo(position == 0 ? null : trainStatuses.get(position - 1));
        // Visibility is set both ways on every bind, so the car strip appears only on data rows.
        holder.binding.itemTrainStatusVerticalTrainCarsRv.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list still gives one row, the header, so nothing is read from the list in that
        // case.
        if (trainStatuses == null) {
            return 1;
        }
        return trainStatuses.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VERTICAL_TYPE_HEADER;
        } else {
            return VERTICAL_TYPE_INFO;
        }
    }

    @Override
    public boolean isHeader(int itemPosition) {
        return itemPosition == 0;
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        return 0;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        return R.layout.item_train_status_vertical;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        // The sticky header is a separately inflated view, so its nested lists get a new layout
        // manager and adapter each time this runs.
        RecyclerView infoRv = header.findViewById(R.id.item_train_status_vertical_info_rv);
        RecyclerView trainCarsRv = header.findViewById(R.id.item_train_status_vertical_train_cars_rv);

        infoRv.setRecycledViewPool(viewPool);
        infoRv.setHasFixedSize(true);
        // Returning false from canScrollHorizontally keeps the info strip from scrolling sideways,
        // matching the info strips in the rows.
        LinearLayoutManager infoLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        infoLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        infoRv.setLayoutManager(infoLayoutManager);

        TrainStatusHorizontalAdapter infoAdapterHorizontal = new TrainStatusHorizontalAdapter(mContext, VERTICAL_TYPE_HEADER, infoLytWidth);
        infoRv.setAdapter(infoAdapterHorizontal);
        // Null selects header content, exactly as onBindViewHolder does for position 0.
        infoAdapterHorizontal.setTrainStatus(null);
        trainCarsRv.setVisibility(View.GONE);
    }

    class CellViewHolder extends RecyclerView.ViewHolder {

        private LinearLayoutManager infoLayoutManager;
        private LinearLayoutManager carLayoutManager;

        private TrainStatusCarAdapter carAdapterHorizontal;
        private TrainStatusHorizontalAdapter infoAdapterHorizontal;
        ItemTrainStatusVerticalBinding binding;

        /**
         * The type is fixed per holder, and both inner adapters are built once here and then only
         * fed new statuses on each bind.
         */
        public CellViewHolder(final ItemTrainStatusVerticalBinding binding, int type) {
            super(binding.getRoot());
            this.binding = binding;

            binding.itemTrainStatusVerticalInfoRv.setRecycledViewPool(viewPool);
            binding.itemTrainStatusVerticalInfoRv.setHasFixedSize(true);
            infoLayoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };

            infoLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            binding.itemTrainStatusVerticalInfoRv.setLayoutManager(infoLayoutManager);

            infoAdapterHorizontal = new TrainStatusHorizontalAdapter(mContext, type, infoLytWidth);
            binding.itemTrainStatusVerticalInfoRv.setAdapter(infoAdapterHorizontal);


            binding.itemTrainStatusVerticalTrainCarsRv.setHasFixedSize(true);
            // Unlike the info strip, the car strip scrolls horizontally and does not use the
            // shared view pool.
            carLayoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollHorizontally() {
                    return true;
                }
            };
            carLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            binding.itemTrainStatusVerticalTrainCarsRv.setLayoutManager(carLayoutManager);

            carAdapterHorizontal = new TrainStatusCarAdapter(mContext, type);
            binding.itemTrainStatusVerticalTrainCarsRv.setAdapter(carAdapterHorizontal);
        }

        /**
         * The same status, or null for the header, goes to both inner adapters so the two strips
         * always describe the same train.
         */
        public void setTrainStatusInfo(TrainStatus trainStatus) {
            infoAdapterHorizontal.setTrainStatus(trainStatus);
            carAdapterHorizontal.setTrainStatus(trainStatus);
        }
    }
}
