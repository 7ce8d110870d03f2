/*
 * Pairs an icon Drawable with an int title for a list entry and makes it Parcelable.
 */
package org.brarenor.mt.mobiletickets.api.models;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

public class MoreItem implements Parcelable {
    private Drawable moreIcon;
    private int moreTitle;

    public MoreItem(Drawable moreIcon, int moreTitle){
        this.moreIcon = moreIcon;
        this.moreTitle = moreTitle;
    }

    public Drawable getMoreIcon() {
        return moreIcon;
    }

    public int getMoreTitle() {
        return moreTitle;
    }

    /**
     * Only the title is read, so an item rebuilt from a parcel has a null icon.
     */
    protected MoreItem(Parcel in) {
        moreTitle = in.readInt();
    }

    public static final Creator<MoreItem> CREATOR = new Creator<MoreItem>() {
        @Override
        public MoreItem createFromParcel(Parcel in) {
            return new MoreItem(in);
        }

        @Override
        public MoreItem[] newArray(int size) {
            return new MoreItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes just moreTitle, because a Drawable is not Parcelable; the icon must be supplied again
     * after unparceling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(moreTitle);
    }
}
