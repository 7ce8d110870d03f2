/*
 * Shows a route heading in the parking list: its name, an optional last-updated time, and a
 * background whose shape and plus or minus icon follow the expanded state. Both bind and
 * setExpanded end by calling updateRouteColor, which tints the current background red for route id
 * 1 and primary otherwise. onExpansionToggled is empty, so no animation runs on toggle.
 */
package org.brarenor.mt.mobiletickets.adapters.faretypes.viewholders;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;
import com.bravozo.base.utils.DateUtils;

import java.io.Serializable;
import java.util.Date;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.models.Route;
import org.brarenor.mt.mobiletickets.databinding.ParkingInfoParentViewBinding;

public class ParkingInfoParentViewHolder extends ParentViewHolder implements Serializable {
    ParkingInfoParentViewBinding binding;
    Route mRoute;

    public ParkingInfoParentViewHolder(ParkingInfoParentViewBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    public void bind(Route route) {

        mRoute = route;

        binding.parkingInfoRouteTitle.setText(route.getName());

        // The value is a numeric string of seconds since the epoch; multiplying by 1000 gives the
        // milliseconds that Date expects, e.g. "60" becomes 60000 ms. A non-numeric string makes
        // Long.parseLong throw NumberFormatException.
        if (!TextUtils.isEmpty(route.getParkingUpdatedDate())) {
            binding.parkingInfoRouteUpdatedDate.setVisibility(View.VISIBLE);
            binding.parkingInfoRouteUpdatedDate.setText(String.format("Last updated: %s", DateUtils.GetFormattedDate(new Date(Long.parseLong(route.getParkingUpdatedDate()) * 1000), "MM/dd/yy, h:mm a")));
        } else {
            binding.parkingInfoRouteUpdatedDate.setVisibility(View.GONE);
        }

        updateRouteColor();
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
    }

    @Override
    public void setExpanded(boolean expanded) {
        super.setExpanded(expanded);

        if (expanded) {
            binding.parkingInfoRouteMainSection.setBackground(ContextCompat.getDrawable(App.getContext(), R.drawable.blue_rounded_corners_no_bottom_bg));
            binding.parkingInfoRouteTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_minus, 0);
        } else {
            binding.parkingInfoRouteMainSection.setBackground(ContextCompat.getDrawable(App.getContext(), R.drawable.blue_rounded_corner_bg));
            binding.parkingInfoRouteTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_plus, 0);
        }

        // This must follow the setBackground calls, because they replace the drawable and a tint
        // applied to the old one would not carry over.
        updateRouteColor();
    }

    private void updateRouteColor() {
        // The cast requires the current background to be a GradientDrawable; any other drawable
        // type throws ClassCastException here.
        GradientDrawable gradientDrawable = (GradientDrawable) binding.parkingInfoRouteMainSection.getBackground();
        gradientDrawable.setColor(ContextCompat.getColor(App.getContext(), mRoute != null && mRoute.getRouteId() == 1 ? R.color.routeRedColor : R.color.colorPrimary));
    }
}
