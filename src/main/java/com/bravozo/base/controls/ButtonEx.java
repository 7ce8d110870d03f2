/*
 * Sets a button's typeface once, at construction, from the attributes read by
 * CustomTextAttributes, and can upper-case its starting text. All three constructors funnel into
 * init, so buttons inflated from XML and buttons created in code are treated the same.
 */
package com.bravozo.base.controls;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.bravozo.base.dataobjects.CustomTextAttributes;
import com.bravozo.base.utils.Fonts;

/**
 * Button that takes the TextEx attributes: the font (a named asset under "fonts/" or a font
 * style number) and forced capitals.
 */
public class ButtonEx extends AppCompatButton {

    public ButtonEx(Context context) {
        // Delegates to the two-argument constructor, so init runs exactly once on this path too.
        this(context, null);
    }

    public ButtonEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ButtonEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * The named asset font takes priority over the font style; a missing asset falls back to the
     * style's font.
     */
    private void init(Context context, AttributeSet attrs) {
        CustomTextAttributes attributes = new CustomTextAttributes(context, attrs, getCurrentTextColor());
        Typeface typeface = null;
        if (attributes.getFontName() != null) {
            // Typeface.createFromAsset throws a RuntimeException for a missing asset; swallowing
            // it leaves typeface null, so the style fallback below applies.
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + attributes.getFontName());
            } catch (RuntimeException ignored) {
            }
        }
        if (typeface == null) {
            typeface = Fonts.getTypeFace(context, attributes.getFontStyle());
        }
        setTypeface(typeface);

        // Only the text present now is upper-cased, using the default locale; later setText calls
        // are not changed, and toString drops any spans.
        if (attributes.getTextAllCaps() && getText() != null) {
            setText(getText().toString().toUpperCase());
        }
    }
}
