/*
 * Holds the title shown above a fare type's tickets; null or empty hides it.
 */
package org.brarenor.mt.mobiletickets.adapters.faretypes.objects;

public class FareTypesChildHeader {

    private String mTitle;
    public String getTitle() { return mTitle; }

    public FareTypesChildHeader(String title) {
        this.mTitle = title;
    }
}
