/*
 * Fills one stop row in a route's parking list from a RouteStop: its name, a badge with the
 * free-space count, and the route line drawn through a circle marker. The caller passes two flags
 * so the first and last stops can hide the line stub above or below them. Route id 1 gets
 * routeRedColor for the line segments and the circle stroke; any other route, or a null route,
 * gets colorPrimary.
 */
package org.brarenor.mt.mobiletickets.adapters.faretypes.viewholders;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.bravozo.base.utils.LayoutUtils;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.models.Route;
import org.brarenor.mt.mobiletickets.api.models.RouteStop;
import org.brarenor.mt.mobiletickets.databinding.ItemParkingInfoStopBinding;

public class ParkingInfoChildViewHolder extends ChildViewHolder {
    Context mContext;
    ItemParkingInfoStopBinding binding;
    Route mRoute;

    public ParkingInfoChildViewHolder(ItemParkingInfoStopBinding binding, Context context) {
        super(binding.getRoot());

        this.binding = binding;
        mContext = context;
    }

    public void bind(RouteStop stop, Route route, boolean hideTopLine, boolean hideBottomLine) {
        mRoute = route;

        binding.parkingInfoStopTitle.setText(stop.getName());

        Integer availability = stop.getFreeSpaces();
        // A null count means there is no data, so the badge is removed and the title greyed. Any
        // number, zero included, shows the badge with a black title.
        if (availability == null) {
            binding.parkingInfoStopAvailability.setVisibility(View.GONE);

            binding.parkingInfoStopTitle.setTextColor(mContext.getResources().getColor(R.color.colorDarkGrey));
        }
        else {
            binding.parkingInfoStopAvailability.setVisibility(View.VISIBLE);

            binding.parkingInfoStopTitle.setTextColor(mContext.getResources().getColor(R.color.colorBlack));

            // %d formats the boxed Integer as a plain decimal, e.g. 12 becomes "12".
            binding.parkingInfoStopAvailability.setText(String.format("%d", stop.getFreeSpaces()));

            // Only counts above zero get the green badge with black text; e.g. 5 is green, while 0
            // or a negative count is red with white text.
            if (stop.getFreeSpaces()  > 0) {

                binding.parkingInfoStopAvailability.setBackground(ContextCompat.getDrawable(mContext, R.drawable.green_circle));
                binding.parkingInfoStopAvailability.setTextColor(mContext.getResources().getColor(R.color.colorBlack));

            } else {

                binding.parkingInfoStopAvailability.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_circle));
                binding.parkingInfoStopAvailability.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            }
        }

        // INVISIBLE rather than GONE keeps the space each stub takes, so the row keeps the same
        // layout size whether or not the stub is drawn.
        binding.itemParkingInfoStopSignTopLine.setVisibility(hideTopLine ? View.INVISIBLE : View.VISIBLE);
        binding.itemParkingInfoStopSignBottomLine.setVisibility(hideBottomLine ? View.INVISIBLE : View.VISIBLE);

        // The divider follows the bottom-line flag, so a row whose bottom stub is hidden has no
        // divider either.
        binding.itemParkingInfoStopDivider.setVisibility(hideBottomLine ? View.INVISIBLE : View.VISIBLE);

        binding.itemParkingInfoStopSignTopLine.setBackgroundColor(mContext.getResources().getColor(mRoute != null && mRoute.getRouteId() == 1 ? R.color.routeRedColor : R.color.colorPrimary));
        binding.itemParkingInfoStopSignBottomLine.setBackgroundColor(mContext.getResources().getColor(mRoute != null && mRoute.getRouteId() == 1 ? R.color.routeRedColor : R.color.colorPrimary));

        // update circle line
        LayerDrawable ld = (LayerDrawable) binding.itemParkingInfoStopSignCircle.getDrawable();
        // The marker's drawable must be a LayerDrawable that contains a GradientDrawable with id
        // outer_circle_item; otherwise a cast throws ClassCastException, or the lookup returns
        // null.
        GradientDrawable gd = (GradientDrawable) ld.findDrawableByLayerId(R.id.outer_circle_item);
        // The stroke width is LayoutUtils.dpToPx(20). The colour test is written the other way
        // round from the line colours above but picks the same colour: red for route id 1, primary
        // otherwise.
        gd.setStroke(LayoutUtils.dpToPx(20), ContextCompat.getColor(App.getContext(), mRoute == null || mRoute.getRouteId() != 1 ? R.color.colorPrimary : R.color.routeRedColor));
    }
}
