/*
 * Binds the route selector's list and its two tabs onto a SelectRouteFragment by id, and unbind
 * clears them. A missing or wrongly typed view throws during construction, and a second unbind
 * throws because the stored target is already null.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public class SelectRouteFragment_ViewBinding implements Unbinder {
    private SelectRouteFragment target;

    public SelectRouteFragment_ViewBinding(SelectRouteFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_route_selector_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.selectRouteName = Utils.findRequiredViewAsType(source, R.id.fragment_select_route_name_tab, "field 'selectRouteName'", TextViewEx.class);
        target.selectRouteNum = Utils.findRequiredViewAsType(source, R.id.fragment_select_route_num_tab, "field 'selectRouteNum'", TextViewEx.class);
    }

    @Override
    public void unbind() {
        SelectRouteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the three fields set in the constructor.
        target.mRecyclerView = null;
        target.selectRouteName = null;
        target.selectRouteNum = null;
    }
}
