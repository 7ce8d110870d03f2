/*
 * Holds the data for one row of an account screen: a title, an optional subtitle, the kind of
 * widget the row uses, whether it opens a fragment, and a destination URL. Every field has a
 * getter and a setter, so a row can still be changed after it is built.
 */
package org.brarenor.mt.mobiletickets.dataobjects;

public class MyAccountViewItem {

    private String itemName;
    private String itemSubTitle;
    /**
     * One of the three widget kinds listed in ViewType.
     */
    private ViewType viewType;
    private boolean isFragment;
    private String destinationURL;

    /**
     * Leaves the subtitle null; rows that need a subtitle use the five-argument constructor below.
     */
    public MyAccountViewItem(String name, ViewType viewType, boolean isFragment, String destinationURL) {
        this.itemName = name;
        this.viewType = viewType;
        this.isFragment = isFragment;
        this.destinationURL = destinationURL;
    }

    public MyAccountViewItem(String name, String subTitle, ViewType viewType, boolean isFragment, String destinationURL) {
        this.itemName = name;
        this.itemSubTitle = subTitle;
        this.viewType = viewType;
        this.isFragment = isFragment;
        this.destinationURL = destinationURL;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemSubTitle() {
        return itemSubTitle;
    }

    public void setItemSubTitle(String itemSubTitle) {
        this.itemSubTitle = itemSubTitle;
    }

    public ViewType getViewType() {
        return viewType;
    }

    public void setViewType(ViewType viewType) {
        this.viewType = viewType;
    }

    public boolean isFragment() {
        return isFragment;
    }

    public void setFragment(boolean fragment) {
        isFragment = fragment;
    }

    public String getDestinationURL() {
        return destinationURL;
    }

    public void setDestinationURL(String destinationURL) {
        this.destinationURL = destinationURL;
    }

}
