/*
 * Read-only group holder whose getInstitutions never returns null.
 */
package org.brarenor.mt.mobiletickets.api.models.institutions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of institutions (for example schools or employers) with the title shown for the group
 * in My Account.
 */
public class InstitutionType implements Serializable {
    private Integer institutionTypeId;
    private String title;
    private List<Institution> institutions;

    public Integer getInstitutionTypeId() {
        return institutionTypeId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * An absent list reads as empty.
     */
    public List<Institution> getInstitutions() {
        // The empty list is stored in the field, so later calls return the same list and anything
        // added to it stays in the group.
        if (institutions == null) {
            institutions = new ArrayList<>();
        }
        return institutions;
    }
}
