/*
 * Shows a dialog that lists arriving vehicles, or a service alert's header and description, with a
 * close button. The caller creates it with newInstance() and must set the alert data before the
 * view is created, because onCreateView reads those fields only once. Arrival text is written
 * first and service alert text second, so when both are set the service alert overwrites the info
 * and description fields and hides the footer. onResume sizes the dialog window relative to the
 * display and gives it a rounded background.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.common.util.CollectionUtils;
import com.bravozo.base.utils.LayoutUtils;

import java.util.ArrayList;
import java.util.List;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.models.schedule.ArrivalAlert;
import org.brarenor.mt.mobiletickets.api.models.schedule.ServiceAlert;
import org.brarenor.mt.mobiletickets.databinding.FragmentTrainStatusAlertDialogBinding;

public class TrainStatusAlertDialogFragment  extends DialogFragment {

    ServiceAlert serviceAlert;
    /**
     * Starts as an empty list, so the arrival section is skipped unless a caller supplies alerts.
     */
    List<ArrivalAlert> arrivalAlerts = new ArrayList<>();

    /**
     * Assigned in onCreateView and used by both display methods, which must run only after
     * inflation.
     */
    FragmentTrainStatusAlertDialogBinding binding;

    /**
     * Has no visible effect if called after onCreateView, since the text is not refreshed.
     */
    public void setServiceAlert(ServiceAlert serviceAlert) {
        this.serviceAlert = serviceAlert;
    }

    public void setArrivalAlerts(List<ArrivalAlert> arrivalAlerts) {
        this.arrivalAlerts = arrivalAlerts;
    }

    public static TrainStatusAlertDialogFragment newInstance() {
        TrainStatusAlertDialogFragment fragment = new TrainStatusAlertDialogFragment();
        return fragment;
    }

    public TrainStatusAlertDialogFragment() { }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and does not attach the view to the container,
        // leaving that to the dialog.
        binding = FragmentTrainStatusAlertDialogBinding.inflate(getLayoutInflater());

        // Lowercases whatever label the layout gives the close button.
        binding.fragmentTrainStatusAlertDialogCloseBtn.setText(binding.fragmentTrainStatusAlertDialogCloseBtn.getText().toString().toLowerCase());
        binding.fragmentTrainStatusAlertDialogCloseBtn.setOnClickListener(view -> dismiss());

        // Order matters: the service alert call runs last, so its header, description and hidden
        // footer win over the arrival text.
        displayArrivalInfo();
        displayServiceAlertInfo();


        return binding.getRoot();

    }

    private void displayServiceAlertInfo() {
        if(serviceAlert != null) {
            binding.fragmentTrainStatusAlertDialogInfo.setText(serviceAlert.getHeader());
            binding.fragmentTrainStatusAlertDialogDescription.setText(serviceAlert.getDescription());
            binding.fragmentTrainStatusAlertDialogFooter.setVisibility(View.GONE);
        }
    }

    private void displayArrivalInfo() {
        // CollectionUtils.isEmpty is true for both null and empty lists, so a null passed to the
        // setter also skips this block.
        if (!CollectionUtils.isEmpty(arrivalAlerts)) {
            StringBuilder message = new StringBuilder();

            // Builds one line per alert, each ending in a newline; two alerts give
            // "line1\nline2\n".
            for(ArrivalAlert arrivalAlert : arrivalAlerts){
                message.append(App.getContext().getString(R.string.vre_s_train_s_is_now_arriving, arrivalAlert.getRouteName(), arrivalAlert.getVehicleName()));
                message.append("\n");
            }
            binding.fragmentTrainStatusAlertDialogInfo.setText(message.toString());
            binding.fragmentTrainStatusAlertDialogDescription.setText(App.getContext().getString(R.string.please_stand_behind_the_yellow_line_and_allow_passengers_to_detrain_before_boarding));
            // The footer is shown only for arrivals; the service alert path hides it.
            binding.fragmentTrainStatusAlertDialogFooter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Assumes the fragment is shown as a dialog, since getDialog() is dereferenced directly.
        WindowManager.LayoutParams params = this.getDialog().getWindow().getAttributes();
        DisplayMetrics display = new DisplayMetrics();
        this.getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(display);
        int displayWidth = LayoutUtils.getDisplayWidthPx(App.getContext());
        // The cast truncates; a 1080 px wide display gives a dialog 864 px wide.
        params.width = (int)(displayWidth * 0.8);
        int displayHeight = LayoutUtils.getDisplayHeightPx(App.getContext());
        // A 2000 px tall display gives a dialog 1800 px tall.
        params.height = (int)(displayHeight * 0.9);
        this.getDialog().getWindow().setAttributes(params);
        this.getDialog().getWindow().setBackgroundDrawable(App.getContext().getDrawable(R.drawable.rounded_corner_alert_bg));
    }
}
