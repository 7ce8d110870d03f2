package com.bravozo.base.dataobjects;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.bravozo.base.R;

/**
 * Styling options read from the TextEx XML attributes for TextViewEx.
 */
public class CustomTextAttributes {

    // Mandatory label
    private boolean isRequiredLabel = false;

    // Font name
    private String mFontName;

    // simple font style
    private int mFontStyle;

    // simple font style for secondary font (defaults to the primary font style)
    private int mSecondaryFontStyle;

    // Color for the styled portion of the text
    private int mSecondaryColor;

    // Amount to increase the text size by on each line
    private int mLineTextIncrease;

    // If increasing text, flag if all text or first line only
    private boolean mFirstLineDifferentSize;

    // Flag to use all caps
    private boolean mTextAllCaps;

    public boolean isRequiredLabel() {
        return isRequiredLabel;
    }

    public void setRequiredLabel(boolean requiredLabel) {
        isRequiredLabel = requiredLabel;
    }

    public String getFontName() {
        return mFontName;
    }

    public void setFontName(String fontName) {
        this.mFontName = fontName;
    }

    public int getSecondaryColor() {
        return mSecondaryColor;
    }

    public void setSecondaryColor(int color) {
        this.mSecondaryColor = color;
    }

    public int getFontStyle() {
        return mFontStyle;
    }

    public void setFontStyle(int fontStyle) {
        mFontStyle = fontStyle;
    }

    public int getSecondaryFontStyle() {
        return mSecondaryFontStyle;
    }

    public void setSecondaryFontStyle(int mSecondaryFontStyle) {
        this.mSecondaryFontStyle = mSecondaryFontStyle;
    }

    public int getLineTextIncrease() {
        return mLineTextIncrease;
    }

    public void setLineTextIncrease(int mLineIncreaseTextSize) {
        this.mLineTextIncrease = mLineIncreaseTextSize;
    }

    public boolean isFirstLineDifferentSize() {
        return mFirstLineDifferentSize;
    }

    public void setFirstLineDifferentSize(boolean mDifferentFirstLineSize) {
        this.mFirstLineDifferentSize = mDifferentFirstLineSize;
    }

    public boolean getTextAllCaps() { return mTextAllCaps; }

    public void setTextAllCaps(boolean mTextAllCaps) { this.mTextAllCaps = mTextAllCaps; }

    /**
     * With null attrs the secondary color is defaultColor and every other field keeps the Java
     * default: null font name, 0 styles, and false flags.
     */
    public CustomTextAttributes(Context context, AttributeSet attrs, int defaultColor) {

        mSecondaryColor = defaultColor;
        if (attrs != null)
        {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextEx);
            mFontName = a.getString(R.styleable.TextEx_fontName);
            // Primary style defaults to 2 when the attribute is absent. The secondary style then
            // defaults to the primary, which makes them equal and enables the plain path.
            mFontStyle = a.getInt(R.styleable.TextEx_primaryFontStyle, 2);
            // Defaulting to the view's own color means no secondary color span unless one is set.
            mSecondaryColor = a.getColor(R.styleable.TextEx_secondaryColor, defaultColor);
            mSecondaryFontStyle = a.getInt(R.styleable.TextEx_secondaryFontStyle, mFontStyle);
            // The dimension is converted to pixels and truncated to an int, e.g. 6.75 becomes 6.
            mLineTextIncrease = (int)a.getDimension(R.styleable.TextEx_lineTextIncrease, 0);
            mFirstLineDifferentSize = a.getBoolean(R.styleable.TextEx_firstLineDifferentSize, false);
            mTextAllCaps = a.getBoolean(R.styleable.TextEx_textCaps, false);
            isRequiredLabel = a.getBoolean(R.styleable.TextEx_isRequiredLabel, false);
            // The TypedArray must be recycled after reading and not be used afterwards.
            a.recycle();
        }
    }

    /**
     * This constructor leaves the required-label and all-caps flags false.
     */
    public CustomTextAttributes(String fontName,
                       int secondaryColor,
                       int fontStyle,
                       int secondaryFontStyle,
                       int lineIncrease,
                       boolean firstLineDifferent)
    {
        mFontName = fontName;
        mSecondaryColor = secondaryColor;
        mFontStyle = fontStyle;
        mSecondaryFontStyle = secondaryFontStyle;
        mLineTextIncrease = lineIncrease;
        mFirstLineDifferentSize = firstLineDifferent;
    }

}
