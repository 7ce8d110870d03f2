/*
 * Read-only station choice with no constructor arguments or setters, so both fields keep whatever
 * the object was filled with when it was built or deserialized.
 */
package org.brarenor.mt.mobiletickets.api.models;

import java.io.Serializable;

/**
 * One Amtrak station choice: label is the name shown in the pickers, value the station code sent
 * to the server.
 */
public class AmtrakStation implements Serializable {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
