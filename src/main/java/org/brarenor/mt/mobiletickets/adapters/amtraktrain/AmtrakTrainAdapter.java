/*
 * Lists AmtrakTrain entries as rows showing "name - number", the formatted schedule time and an
 * available seat count. A check mark appears on every row whose name and number both equal those
 * of the train passed at construction. Row taps are reported through an optional
 * RecycleViewItemClickListener with the tapped adapter position. All rows use a single view type
 * and one generated layout binding.
 */
package org.brarenor.mt.mobiletickets.adapters.amtraktrain;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravozo.base.interfaces.RecycleViewItemClickListener;

import java.util.List;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.api.models.AmtrakTrain;
import org.brarenor.mt.mobiletickets.databinding.SelectAmtrakTrainItemViewBinding;

public class AmtrakTrainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AmtrakTrain> mAmtrakTrains;
    private RecycleViewItemClickListener mRecycleViewItemClickListener;
    /**
     * The only view type returned, so every row is built by the same holder.
     */
    private static final int VIEW_NORMAL = 1;
    /**
     * Must be non-null with a non-null name and number, since onBindViewHolder calls equals on
     * them for each row.
     */
    AmtrakTrain selectedAmtrakTrain;


    public AmtrakTrainAdapter(List<AmtrakTrain> amtrakTrains, AmtrakTrain selectedAmtrakTrain) {
        this.mAmtrakTrains = amtrakTrains;
        this.selectedAmtrakTrain = selectedAmtrakTrain;
    }

    /**
     * May be called at any time. While no listener is set, taps are ignored.
     */
    public void setRecycleViewItemClickListener(RecycleViewItemClickListener mRecycleViewItemClickListener) {
        this.mRecycleViewItemClickListener = mRecycleViewItemClickListener;
    }


    @Override
    public int getItemViewType(int position) {
        return VIEW_NORMAL;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context from App rather than the parent's context.
        return new AmtrakTrainViewHolder(SelectAmtrakTrainItemViewBinding.inflate(LayoutInflater
                .from(App.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AmtrakTrainViewHolder amtrakTrainViewHolder = (AmtrakTrainViewHolder) holder;
        AmtrakTrain amtrakTrain = mAmtrakTrains.get(position);

        // Name "N" and number "7" render as "N - 7".
        amtrakTrainViewHolder.binding.selectAmtrakTrainItemViewTrain.setText(String.format("%s - %s",
                amtrakTrain.getTrainName(), amtrakTrain.getTrainNumber()));

        amtrakTrainViewHolder.binding.selectAmtrakTrainItemViewTime.setText(amtrakTrain.getFormattedStationScheduleTime());

        // A count of 12 renders as "12" over "seats" on two lines.
        amtrakTrainViewHolder.binding.selectAmtrakTrainItemViewSeats.setText(String.format("%s\nseats",
                amtrakTrain.getAvailableCount()));


        // Both fields must match; an equal name with a different number shows no check.
        if (selectedAmtrakTrain.getTrainName().equals(amtrakTrain.getTrainName()) &&
                selectedAmtrakTrain.getTrainNumber().equals(amtrakTrain.getTrainNumber()))
        {
            amtrakTrainViewHolder.binding.selectAmtrakTrainItemViewCheck.setVisibility(View.VISIBLE);
        }
        else
        {
            amtrakTrainViewHolder.binding.selectAmtrakTrainItemViewCheck.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mAmtrakTrains.size();
    }

    public class AmtrakTrainViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        SelectAmtrakTrainItemViewBinding binding;


        /**
         * The click handler is attached once here. The position is read when the tap happens, so
         * reused rows need no new listener.
         */
        AmtrakTrainViewHolder(SelectAmtrakTrainItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) during pending layout
            // changes; it is passed on unchanged.
            if (mRecycleViewItemClickListener != null)
                mRecycleViewItemClickListener.itemClicked(view, getAdapterPosition());
        }
    }
}
