/*
 * Holds the title text shown by a fare type's child footer row.
 */
package org.brarenor.mt.mobiletickets.adapters.faretypes.objects;

public class FareTypesChildFooter {

    private String mTitle;
    public String getTitle() { return mTitle; }

    public FareTypesChildFooter(String title) {
        this.mTitle = title;
    }
}
