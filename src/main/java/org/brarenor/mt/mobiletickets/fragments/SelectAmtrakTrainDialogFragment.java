/*
 * Shows a near-full-screen dialog that lists Amtrak trains and reports the one the user taps.
 * newInstance packs the train list and the current selection into the arguments and keeps the
 * callback on the instance. onCreateView reads them back, hides the title bar and builds the list,
 * and onResume sizes the window to 95% of the display. A tap passes the train at that position to
 * the callback and closes the dialog, while the cancel view closes it without reporting anything.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravozo.base.BaseDialogFragment;
import com.bravozo.base.interfaces.RecycleViewItemClickListener;
import com.bravozo.base.utils.LayoutUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.adapters.amtraktrain.AmtrakTrainAdapter;
import org.brarenor.mt.mobiletickets.api.models.AmtrakTrain;
import org.brarenor.mt.mobiletickets.databinding.FragmentSelectAmtrakTrainDialogBinding;

public class SelectAmtrakTrainDialogFragment extends BaseDialogFragment implements RecycleViewItemClickListener {
    /**
     * Despite their names, these two keys hold the train list and the selected train in the
     * arguments bundle.
     */
    private static final String SELECT_AMTRAK_TRAIN_CALLBACK = "SELECT_AMTRAK_TRAIN_CALLBACK";
    private static final String SELECTED_AMTRAK_TRAIN_CALLBACK = "SELECTED_AMTRAK_TRAIN_CALLBACK";

    FragmentSelectAmtrakTrainDialogBinding binding;
    AmtrakTrainAdapter amtrakTrainAdapter;
    List<AmtrakTrain> mAmtrakTrains;
    AmtrakTrain selectedAmtrakTrain;
    /**
     * Set only in newInstance and not stored in the arguments, so a fragment the system recreates
     * has no callback and ignores taps.
     */
    private AmtrakTrainSelectedCallback mAmtrakTrainSelectedCallback;

    public static SelectAmtrakTrainDialogFragment newInstance(ArrayList<AmtrakTrain> amtrakTrains, AmtrakTrain selectedAmtrakTrain, AmtrakTrainSelectedCallback selectAmtrakTrainCallback) {
        Bundle args = new Bundle();
        args.putSerializable(SELECT_AMTRAK_TRAIN_CALLBACK, amtrakTrains);
        args.putSerializable(SELECTED_AMTRAK_TRAIN_CALLBACK, selectedAmtrakTrain);
        SelectAmtrakTrainDialogFragment fragment = new SelectAmtrakTrainDialogFragment();
        fragment.mAmtrakTrainSelectedCallback = selectAmtrakTrainCallback;
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSelectAmtrakTrainDialogBinding.inflate(getLayoutInflater());
        // The no-title feature is requested before the view is returned, so the dialog shows no
        // title row.
        if( getDialog().getWindow() != null ) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Without arguments both fields stay null, and the adapter is then built with a null list.
        if (getArguments() != null) {
            mAmtrakTrains = (ArrayList<AmtrakTrain>) getArguments().getSerializable(SELECT_AMTRAK_TRAIN_CALLBACK);
            selectedAmtrakTrain = (AmtrakTrain) getArguments().getSerializable(SELECTED_AMTRAK_TRAIN_CALLBACK);
        }
        binding.selectAmtrakTrainItemViewCancel.setOnClickListener(v -> dismiss());
        initRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On a display 2000 px tall and 1080 px wide, the window becomes 1026 by 1900 px; the int
        // cast drops any fraction. Because this runs in onResume, the size is applied again each
        // time the dialog returns to the foreground.
        int displayHeight = (int) (((double) LayoutUtils.getDisplayHeightPx(App.getContext())) * 0.95);
        int displayWidth = (int) (((double) LayoutUtils.getDisplayWidthPx(App.getContext())) * 0.95);
        getDialog().getWindow().setLayout(displayWidth, displayHeight);
    }

    private void initRecyclerView() {
        // The adapter gets the current selection so it can mark that train, and it reports taps
        // back through itemClicked.
        amtrakTrainAdapter = new AmtrakTrainAdapter(mAmtrakTrains, selectedAmtrakTrain);
        amtrakTrainAdapter.setRecycleViewItemClickListener(this);
        // Rows are separated by the app's divider drawable instead of the default one.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(App.getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(App.getContext(), R.drawable.divider));
        binding.fragmentSelectAmtrakTrainRecycler.addItemDecoration(dividerItemDecoration);
        binding.fragmentSelectAmtrakTrainRecycler.setAdapter(amtrakTrainAdapter);
        binding.fragmentSelectAmtrakTrainRecycler.setLayoutManager(new LinearLayoutManager(App.getContext()));
    }

    @Override
    public void itemClicked(View v, int adapterItemPosition) {
        // With no callback the tap is ignored and the dialog stays open. The position indexes the
        // same list the adapter was built from.
        if (mAmtrakTrainSelectedCallback != null) {
            mAmtrakTrainSelectedCallback.amtrakTrainSelected(mAmtrakTrains.get(adapterItemPosition));
            dismiss();
        }
    }

    /**
     * Extends Serializable, though the callback is kept in a field rather than in the arguments
     * bundle.
     */
    public interface AmtrakTrainSelectedCallback extends Serializable {
        void amtrakTrainSelected(AmtrakTrain selectedAmtrakTrain);
    }
}
