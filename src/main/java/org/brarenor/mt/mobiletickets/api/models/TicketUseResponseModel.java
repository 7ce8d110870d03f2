/*
 * Holds a TicketInspection list that is only read back, through getInspections.
 */
package org.brarenor.mt.mobiletickets.api.models;

import java.util.List;

public class TicketUseResponseModel {
    List<TicketInspection> inspections;

    public List<TicketInspection> getInspections(){
        return inspections;
    }
}
