/*
 * Binds an optional style object to a layout: the root gets the style's white2 color as its
 * background, and the toolbar and title get its black color as their text color. setStyle and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under a lock, reads the colors if either known bit is set, and applies them
 * through the shared binder functions. Both constructors share one six-slot view array from
 * mapBindings: slots 0–2 come from markers in the layout, and slots 3–5 come from the id table.
 */
package com.cynenix.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cynenix.rider.R;

public class FragmentPurchaseCtaBindingImpl extends FragmentPurchaseCtaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the six-slot bindings array, so these three views, found by
        // id, fill slots 3, 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_no_ticket_guy, 3);
        sViewsWithIds.put(R.id.tv_no_ticket_cta_body, 4);
        sViewsWithIds.put(org.brarenor.mt.mobiletickets.R.id.btn_buy_tickets_cta, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is accepted, and it is routed to setStyle. Any other id returns
        // false, which tells the caller this layout has no such variable.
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
        // The field is written before the lock is taken. Bit 0x1 marks the style as changed, and
        // requestRebind schedules executeBindings rather than running it here.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public FragmentPurchaseCtaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseCtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.cynenix.ui.CustomToolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the markers that mapBindings used to find the root and the two style-bound views.
        this.mboundView0.setTag(null);
        this.mtToolbar.setTag(null);
        this.tvNoTicketCtaTitle.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the views are bound even if setStyle is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone is enough for executeBindings to
                // apply every binding, because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed, including the all-ones starting
            // value.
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
            // Reading and clearing together under the lock means a setStyle arriving during a pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stylePrimaryIconColor = null;
        java.lang.String styleWhite2 = null;
        com.cynenix.configuration.model.Style style = mStyle;
        com.cynenix.configuration.model.Colors styleColors = null;

        // Example: after only setStyle, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the colors are
        // read. With a null style or null colors, both strings stay null, and null is what the
        // binders receive.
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

            // The root takes white2 as its background. The black value, held in
            // stylePrimaryIconColor, goes to both the toolbar and the title as text color.
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mboundView0, styleWhite2);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mtToolbar, stylePrimaryIconColor);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.tvNoTicketCtaTitle, stylePrimaryIconColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
