/*
 * Names one member identification type with its numeric id and its active and paratransit flags;
 * the flags are Boolean wrappers and may be null.
 */
package org.brarenor.mt.mobiletickets.api.models;

public class MemberIdentificationType {
    private Integer memberIdentificationTypeId;
    private String name;
    private Boolean isActive;
    private Boolean isParatransit;

    public Integer getMemberIdentificationTypeId() {
        return memberIdentificationTypeId;
    }

    public String getName() {
        return name;
    }

    public Boolean isActive() {
        return isActive;
    }

    public Boolean isParatransit() {
        return isParatransit;
    }
}
