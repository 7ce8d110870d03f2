/*
 * Read-only pair with no setters. Because key is the map key for the entered value, two fields
 * with the same key would overwrite each other's input.
 */
package org.brarenor.mt.mobiletickets.api.models.institutions;

import java.io.Serializable;

/**
 * One input of an institution's sign-up form. key names the value in the submitted map, label is
 * the text shown above the input. Passed to the sign-up screen in its arguments, so Serializable.
 */
public class InstitutionField implements Serializable {
    private String key;
    private String label;

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }
}
