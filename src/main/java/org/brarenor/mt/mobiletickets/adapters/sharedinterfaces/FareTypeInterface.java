/*
 * Contract for items that expose a primary and a secondary fare-type string plus an image URL.
 */
package org.brarenor.mt.mobiletickets.adapters.sharedinterfaces;

public interface FareTypeInterface {
    String getFareType();
    String getSecondaryFareType();
    String getImageUrl();
}
