/*
 * One left-drawer menu entry: a title, plus either a class to open or just a URL. It also carries
 * selection and secondary-item flags. Both constructors start unselected, and only setIsSelected
 * changes that.
 */
package com.bravozo.base.dataobjects;

/**
 * Object that encapsulates a runnable class
 */
public class LeftDrawerNavigationItem {

    private String mTitle;

    private Class<?> mRunnableClass;

    private String mUrl;

    private Boolean mIsSelected;

    private Boolean mIsSecondaryItem;

    public String getTitle()
    {
        return mTitle;
    }

    public Class<?> getRunnableClass()
    {
        return mRunnableClass;
    }

    public boolean getIsSelected() {
        // Unboxes the stored Boolean, so passing null to setIsSelected makes this getter throw.
        return mIsSelected;
    }

    public void setIsSelected(Boolean isSelected) {
        this.mIsSelected = isSelected;
    }

    public String getUrl()
    {
        return mUrl;
    }

    public boolean getIsSecondaryItem()
    {
        // Unboxes the Boolean given to the constructor, which therefore must not be null.
        return mIsSecondaryItem;
    }

    /**
     * Constructor called for navigation items that open a class
     */
    public LeftDrawerNavigationItem(String title, Class<?> runnableClass, Boolean isSecondaryItem, String url)
    {
        this.mTitle = title;
        this.mRunnableClass = runnableClass;
        this.mIsSelected = false;
        this.mIsSecondaryItem = isSecondaryItem;
        this.mUrl = url;
    }

    /**
     * Constructor called for navigation items that only have a url
     */
    public LeftDrawerNavigationItem(String title, String url, Boolean isSecondaryItem)
    {
        this.mTitle = title;
        // URL-only items leave the class null, so callers can tell the two kinds apart by testing
        // getRunnableClass.
        this.mRunnableClass = null;
        this.mIsSelected = false;
        this.mUrl = url;
        this.mIsSecondaryItem = isSecondaryItem;
    }

}
