/*
 * Empty class with no fields or methods.
 */
package org.brarenor.mt.mobiletickets.adapters.tickets.objects;

public class TicketsHeader {
}
