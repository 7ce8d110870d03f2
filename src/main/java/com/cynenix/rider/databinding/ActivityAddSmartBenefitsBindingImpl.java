/*
 * Binds the add-smart-benefits layout to a Style value. The root takes the style's white as its
 * background, the toolbar takes white as background and black as text, and several text views take
 * black text. Separately, five views get a font whose name is read from a string resource.
 * setStyle sets only the style bit, so executeBindings reapplies the colours on each pass but sets
 * the fonts only on a full refresh.
 */
package com.cynenix.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.brarenor.mt.mobiletickets.R;

public class ActivityAddSmartBenefitsBindingImpl extends ActivityAddSmartBenefitsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 11 to 13 (banner, action button, scroll view) come from this map; the scroll view's id
     * is read from com.cynenix.rider.R, while the other two come from the imported R.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.b_message_banner, 11);
        sViewsWithIds.put(R.id.btn_screen_action, 12);
        sViewsWithIds.put(com.cynenix.rider.R.id.sv_add_smart_benefits, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityAddSmartBenefitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 sizes the bindings array, one slot for each index from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddSmartBenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the base constructor's parameters; slots 0 and 3 are not
        // passed up and are kept in this class as mboundView0 and mboundView3.
        super(bindingComponent, root, 0
            , (com.cynenix.ui.Banner) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (com.cynenix.ui.CustomToolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.cynenix.ui.ClickableTextLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ScrollView) bindings[13]
            );
        // Tags are cleared only on views that have binding expressions; the banner, action button
        // and scroll view keep theirs.
        this.etSmartBenefitsNumber.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mtToolbar.setTag(null);
        this.raPaymentSmartbenefitsBodyText.setTag(null);
        this.raPaymentSmartbenefitsBodyTitle.setTag(null);
        this.raPaymentSmartbenefitsSubText.setTag(null);
        this.smartbenefitsExFour.setTag(null);
        this.smartbenefitsExOne.setTag(null);
        this.smartbenefitsExThree.setTag(null);
        this.smartbenefitsExTwo.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first pass sets both the fonts
        // and the colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; the font block below runs only when this bit is
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit counts as pending, whether the style changed or a full refresh was
            // requested.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Style is the only variable accepted; any other id returns false and is not stored.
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
        this.mStyle = Style;
        synchronized(this) {
            // Adds the style bit without clearing 0x2, so a full refresh still pending keeps its
            // font pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared together under the lock, so a bit set during
            // binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynenix.configuration.model.Style style = mStyle;
        java.lang.String stylecolorsWhite = null;
        com.cynenix.configuration.model.Colors stylecolors = null;
        java.lang.String stylecolorsBlack = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null style leaves the colours null, and both colour strings stay null for the
                // setters.
                if (style != null) {
                    // read style.colors
                    stylecolors = style.getColors();
                }


                if (stylecolors != null) {
                    // read style.colors.white
                    stylecolorsWhite = stylecolors.getWhite();
                    // read style.colors.black
                    stylecolorsBlack = stylecolors.getBlack();
                }
        }
        // Fonts depend only on a string resource, not on the style, so they are set only on a full
        // refresh: after the constructor, flags are 0x2 and the fonts are applied; after a later
        // setStyle, flags are 0x1, 0x1 & 0x2 is 0, so the fonts are skipped while the colours are
        // redone.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view looks up cynenix_regular through its own resources, once per full refresh.
            com.cynenix.rider.binding.CustomDataBindersKt.setFont(this.etSmartBenefitsNumber, this.etSmartBenefitsNumber.getResources().getString(com.cynenix.rider.R.string.cynenix_regular));
            com.cynenix.rider.binding.CustomDataBindersKt.setFont(this.smartbenefitsExFour, this.smartbenefitsExFour.getResources().getString(com.cynenix.rider.R.string.cynenix_regular));
            com.cynenix.rider.binding.CustomDataBindersKt.setFont(this.smartbenefitsExOne, this.smartbenefitsExOne.getResources().getString(com.cynenix.rider.R.string.cynenix_regular));
            com.cynenix.rider.binding.CustomDataBindersKt.setFont(this.smartbenefitsExThree, this.smartbenefitsExThree.getResources().getString(com.cynenix.rider.R.string.cynenix_regular));
            com.cynenix.rider.binding.CustomDataBindersKt.setFont(this.smartbenefitsExTwo, this.smartbenefitsExTwo.getResources().getString(com.cynenix.rider.R.string.cynenix_regular));
        }
        // Runs for either bit, so the colours read above are applied in the same pass that read
        // them.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mboundView0, stylecolorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mboundView3, stylecolorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setBackground(this.mtToolbar, stylecolorsWhite);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.mtToolbar, stylecolorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.raPaymentSmartbenefitsBodyText, stylecolorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.raPaymentSmartbenefitsBodyTitle, stylecolorsBlack);
            com.cynenix.rider.binding.CustomDataBindersKt.setTextColor(this.raPaymentSmartbenefitsSubText, stylecolorsBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
