/*
 * Describes one input field of a member identification type: its name, label, control type,
 * allowed options, length limits and flags for verification, digital-ID display and date
 * direction.
 */
package org.brarenor.mt.mobiletickets.api.models;

import java.util.Map;

public class MemberIdTypesFields {
    private String name;
    private String label;
    /**
     * Boolean wrappers may be null when absent, and unboxing a null in a condition throws, so
     * callers must test for null first.
     */
    private Boolean requiredInVerification;
    private Boolean showOnDigitalId;
    private Boolean showOnlyFutureDates;
    private Boolean showOnlyPastDates;
    private Map<String, String> options;
    /**
     * Primitives read 0 when never assigned.
     */
    private int maxLength;
    private int minLength;
    private String controlType;

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public Boolean isRequiredInVerification() {
        return requiredInVerification;
    }

    public Map<String, String> getOptions() {
        return options;
    }

    public Boolean getShowOnDigitalId() {
        return showOnDigitalId;
    }

    public Boolean getShowOnlyFutureDates() {
        return showOnlyFutureDates;
    }

    public Boolean getShowOnlyPastDates() {
        return showOnlyPastDates;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public int getMinLength() {
        return minLength;
    }

    public String getControlType() {
        return controlType;
    }
}
