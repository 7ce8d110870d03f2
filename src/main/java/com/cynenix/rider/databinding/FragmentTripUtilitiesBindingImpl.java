/*
 * Binds an optional style object to a layout with a scrollable list of links. The style's black
 * color goes to the toolbar text, its mid_gray color to the subtitle text, and its white2 color to
 * the root background. setStyle and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits under a lock and, when either bit is set, reads
 * all three colors and applies them through the shared binder functions. The seven view slots from
 * mapBindings are filled from layout markers for slots 0–2 and from the id table for slots 3–6.
 */
package com.cynenix.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.brarenor.mt.mobiletickets.R;

public class FragmentTripUtilitiesBindingImpl extends FragmentTripUtilitiesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four ids map the scrollable container, the image, the title and the links list to
        // slots 3 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vg_trip_utilities_scrollable, 3);
        sViewsWithIds.put(R.id.iv_trip_utilities_image, 4);
        sViewsWithIds.put(R.id.tv_trip_utilities_title, 5);
        sViewsWithIds.put(R.id.rv_trip_utilities_links, 6);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 is handled by passing it to setStyle. Every other id returns false, so the caller
        // can try another binding.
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
        // Stores the style, ORs in bit 0x1 so that an earlier 0x2 is kept, notifies listeners of
        // property 2, and requests a rebind.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public FragmentTripUtilitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 7 here, one more than the other layouts, because the link list sits in slot
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTripUtilitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields, so onFieldChange never has to report a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.cynenix.ui.CustomToolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the binding markers on the toolbar, subtitle and root container after they have
        // been placed in their slots.
        this.mtToolbar.setTag(null);
        this.tvTripUtilitiesSubtitle.setTag(null);
        this.vgTripUtilities.setTag(null);
        setRootTag(root);
        // Starts the first binding pass, so colors are applied, possibly as null, before any style
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 instead of ORing. That is enough, because any bit inside 0x3
                // makes executeBindings apply all three colors.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, including the all-ones value present
            // before the constructor calls invalidateAll.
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
            // Clearing the flags inside the same lock as the read keeps a style change made during
            // a pass from being dropped: it sets a new bit that causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stylePrimaryIconColor = null;
        java.lang.String styleSecondaryTextColor = null;
        java.lang.String styleWhite2 = null;
        com.cynenix.configuration.model.Style style = mStyle;
        com.cynenix.configuration.model.Colors styleColors = null;

        // Example: with a style whose colors are set, dirtyFlags 0x1 gives 0x1 & 0x3 = 1, so
        // mid_gray, white2 and black are read. A null style or null colors leave all three strings
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (style != null) {
                    // read style.colors
                    styleColors = style.getColors();
                }


                if (styleColors != null) {
                    // read style.colors.mid_gray
                    styleSecondaryTextColor = styleColors.getMidGray();
                    // read style.colors.white2
                    styleWhite2 = styleColors.getWhite2();
                    // read style.colors.black
                    stylePrimaryIconColor = styleColors.getBlack();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each color is bound to its own view: black to the toolbar, mid_gray to the subtitle,
            // and white2 to the root container's background.
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mtToolbar, stylePrimaryIconColor);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvTripUtilitiesSubtitle, styleSecondaryTextColor);
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.vgTripUtilities, styleWhite2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
