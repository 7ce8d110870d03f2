/*
 * Applies XML-configured text styling to a TextView. The constructor builds CustomTextAttributes
 * from the attributes, then calls load, which reload also calls. load sets the typeface,
 * uppercases the text if required, and rebuilds the text from the current getText(). When no
 * secondary color, size step or secondary style is set, it only sets plain text, coloring a
 * trailing marker red for required labels. Otherwise it emits a span per line: sizes grow by a
 * fixed step, and the part inside "{...}" gets the secondary color and font style.
 */
package com.bravozo.base.controls;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bravozo.base.dataobjects.CustomTextAttributes;
import com.bravozo.base.utils.Fonts;

/**
 * Extension of TextView with additional features
 */
public class TextViewEx extends androidx.appcompat.widget.AppCompatTextView {

    /**
     * Created in the constructor with the current text color as the default secondary color. So
     * the secondary color equals the primary one unless XML sets it.
     */
    private CustomTextAttributes mCustomTextAttributes;

    public CustomTextAttributes getCustomTextAttributes() {
        return mCustomTextAttributes;
    }

    private Context mContext;

    public TextViewEx(Context context) {
        this(context, null);
    }

    public TextViewEx(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewEx(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        // Must run after super, so that getCurrentTextColor already reflects any XML textColor.
        mCustomTextAttributes = new CustomTextAttributes(context, attrs, getCurrentTextColor());
        mContext = context;
        load(context);
    }

    public void reload(Context context) {
        load(context);
    }

    private void load(Context context) {
        // A named font under "fonts/" takes precedence over the numeric font style.
        if (mCustomTextAttributes.getFontName() != null)
            setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + mCustomTextAttributes.getFontName()));
        else
            setTypeface(Fonts.getTypeFace(context, mCustomTextAttributes.getFontStyle()));

        String originalText = getText().toString();
        // The size in pixels, truncated to int; AbsoluteSizeSpan(int) reads it as pixels.
        int currentTextSize = (int)getTextSize();
        int currentColor = getCurrentTextColor();

        // Force caps
        if (mCustomTextAttributes.getTextAllCaps())
        {
            // Convert to uppercase
            originalText = originalText.toUpperCase();
        }

        // No need to do special text, just use standard controls
        if (currentColor == mCustomTextAttributes.getSecondaryColor() && mCustomTextAttributes.getLineTextIncrease() == 0 && mCustomTextAttributes.getFontStyle() == mCustomTextAttributes.getSecondaryFontStyle())
        {
            // Reached only when the secondary color and style match the primary ones and there is
            // no size step. Empty text leaves the view unchanged.
            if (mCustomTextAttributes.isRequiredLabel()) {
                if (!TextUtils.isEmpty(originalText)) {
                    char mandatory = (char) 42;
                    // Only the last character is checked, and only that one character is colored.
                    if ((originalText.charAt(originalText.length() - 1)) == mandatory) {
                        Spannable spannable = new SpannableString(originalText);
                        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(android.R.color.holo_red_dark)), originalText.length() - 1, originalText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        setText(spannable, TextView.BufferType.SPANNABLE);
                    } else {
                        setText(originalText);
                    }
                }
            } else {
                setText(originalText);
            }

            return;
        }

        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();

        // Splits on both "\n" and "\r\n". String.split drops trailing empty lines.
        String[] lines = originalText.split("\\r?\\n");

        // The separator is empty for the first line and "\n" after it, so newlines appear only
        // between lines.
        String spannableLine = "";
        int lineTextIncrease = mCustomTextAttributes.getLineTextIncrease();
        for (String line : lines) {

            spannableBuilder.append(spannableLine);

            // Keeps only the text before the first "{" and the text between it and the first "}".
            // For "Price {$5} now", the output is "Price " plus a styled "$5".
            if ((line.contains("{") && line.contains("}")) && line.indexOf("{") < line.indexOf("}"))
            {
                String unstyledLine = line.substring(0, line.indexOf("{"));
                String styledLine = line.substring(line.indexOf("{") + 1, line.indexOf("}"));

                // Grab the unstyled portion and apply a font size
                SpannableString unstyledBuilder = new SpannableString(unstyledLine);
                unstyledBuilder.setSpan(new AbsoluteSizeSpan(currentTextSize), 0, unstyledLine.length(), 0);
                spannableBuilder.append(unstyledBuilder);

                // Grab the styled portion and apply color if needed and a font size
                SpannableString styledBuilder = new SpannableString(styledLine);
                // The color span is added only when it would change something.
                if (currentColor != mCustomTextAttributes.getSecondaryColor())
                {
                    styledBuilder.setSpan(new ForegroundColorSpan(mCustomTextAttributes.getSecondaryColor()), 0, styledLine.length(), 0);
                }
                if (mCustomTextAttributes.getFontStyle() != mCustomTextAttributes.getSecondaryFontStyle())
                {
                    styledBuilder.setSpan(new FontTypefaceSpan(Fonts.getTypeFace(context, mCustomTextAttributes.getSecondaryFontStyle())), 0, styledLine.length(), 0);
                }
                // Both parts get the same size span, so each line renders at one size.
                styledBuilder.setSpan(new AbsoluteSizeSpan(currentTextSize), 0, styledLine.length(), 0);
                spannableBuilder.append(styledBuilder);
            }
            else
            {
                SpannableString unstyledBuilder = new SpannableString(line);
                unstyledBuilder.setSpan(new AbsoluteSizeSpan(currentTextSize), 0, unstyledBuilder.length(), 0);
                spannableBuilder.append(unstyledBuilder);
            }

            // Size grows by the increase per line, e.g. 30, 36, 42 for +6. With the first-line
            // flag set, the increase is cleared after the first line, so only line two onward
            // changes (30, 36, 36). This clearing applies to the current load only.
            currentTextSize = currentTextSize + lineTextIncrease;
            if (mCustomTextAttributes.isFirstLineDifferentSize())
                lineTextIncrease = 0;
            // Negative sizes are clamped to 0. Example: a start of 10 with a step of -6 gives 10,
            // 4, 0.
            currentTextSize = currentTextSize < 0 ? 0 : currentTextSize;
            spannableLine = "\n";
        }

        setText(spannableBuilder, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void setTextColor (int color) {
        // When the secondary color matches the text color, it follows the new color, so it stays
        // unstyled. super.setTextColor runs in every case.
        if (getCurrentTextColor() == mCustomTextAttributes.getSecondaryColor())
            mCustomTextAttributes.setSecondaryColor(color);
            super.setTextColor(color);
    }

    /**
     * Apply font
     * @param fontFace font face
     */
    public void setTextFontFace(int fontFace) {
        // Uses the constructor's Context. Does not rerun load, so spans already built keep their
        // typefaces.
        setTypeface(Fonts.getTypeFace(mContext, fontFace));
    }
}
