/*
 * Declares an empty type that carries no fields or behavior.
 */
package org.brarenor.mt.mobiletickets.adapters.faretypes.objects;

public class FareTypesHeader {
}
