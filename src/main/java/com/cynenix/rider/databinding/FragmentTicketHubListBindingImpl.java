/*
 * Binds an optional style object to a ticket list layout: the container in slot 0 gets the style's
 * white2 color as its background, and the toolbar gets its black color as text color. setStyle and
 * invalidateAll record bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under a lock and reapplies both colors whenever either bit is set. Of the six view
 * slots filled by mapBindings, slots 0 and 1 come from markers in the layout, and slots 2–5 come
 * from the id table.
 */
package com.cynenix.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.brarenor.mt.mobiletickets.R;

public class FragmentTicketHubListBindingImpl extends FragmentTicketHubListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four ids place the refresh layout, the list, the banner and the button in slots 2
        // to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ticket_hub_swipe_refresh, 2);
        sViewsWithIds.put(R.id.list_ticket_hub, 3);
        sViewsWithIds.put(R.id.b_message_banner, 4);
        sViewsWithIds.put(R.id.btn_buy_or_use_tickets, 5);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 2 is the only one handled, and it goes to setStyle. Other ids return false.
        boolean variableSet = true;
        if (2 == variableId) {
            setStyle((com.cynenix.configuration.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable com.cynenix.configuration.model.Style Style) {
        // The reference is stored outside the lock. Bit 0x1 is ORed in so that a pending
        // invalidate bit survives, and the rebind is requested rather than run here.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public FragmentTicketHubListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTicketHubListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 declares no observable fields, so onFieldChange has nothing to react to and
        // returns false.
        super(bindingComponent, root, 0
            , (com.cynenix.ui.Banner) bindings[4]
            , (com.cynenix.ui.NumberedTwoStateButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.cynenix.ui.CustomToolbar) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only the two style-bound views had binding markers, and those markers are cleared once
        // mapping is done.
        this.mtToolbar.setTag(null);
        this.vgTicketHubListContainer.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs even without a style, so the views are bound with null colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which is enough to trigger a full rebind because
                // executeBindings checks 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, including the all-ones value set at field initialization, reports
            // that a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-clear under the lock lets a style set during a pass raise a new bit
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stylePrimaryIconColor = null;
        java.lang.String styleWhite2 = null;
        com.cynenix.configuration.model.Style style = mStyle;
        com.cynenix.configuration.model.Colors styleColors = null;

        // Example: after only invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the colors
        // are read from whatever style is current. If that style or its colors are null, null
        // strings are bound.
        if ((dirtyFlags & 0x3L) != 0) {



                if (style != null) {
                    // read style.colors
                    styleColors = style.getColors();
                }


                if (styleColors != null) {
                    // read style.colors.white2
                    styleWhite2 = styleColors.getWhite2();
                    // read style.colors.black
                    stylePrimaryIconColor = styleColors.getBlack();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The black value goes to the toolbar text, and white2 becomes the background of the
            // container in slot 0.
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mtToolbar, stylePrimaryIconColor);
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.vgTicketHubListContainer, styleWhite2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
