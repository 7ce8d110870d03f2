/*
 * Read-only holder of an agency's name, its logo link and its departures for one page of the
 * status screen. Only the schedule getter does any work.
 */
package org.brarenor.mt.mobiletickets.api.models.schedule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Another agency's departures shown as one page of the train status screen, under the agency's
 * name and logo.
 */
public class DisplayExternalSchedule implements Serializable {
    private String agencyName;
    private String logoUrl;
    private List<ExternalSchedule> schedule;

    public String getAgencyName() {
        return agencyName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    /**
     * An absent list reads as empty.
     */
    public List<ExternalSchedule> getSchedule() {
        // The new list is stored in the field, so later calls return the same instance and changes
        // made by callers to it persist.
        if (schedule == null) {
            schedule = new ArrayList<>();
        }
        return schedule;
    }
}
