/*
 * Plain public-field holder pairing a ticket id with a transfer zone id and route id.
 */
package org.brarenor.mt.mobiletickets.api.models;

public class TransferTicketModel {
    public String ticketId;
    public String transferZoneId;
    public int transferRouteId;
}
