/*
 * One value, set in the constructor, with no getter or setter, so the body is built complete.
 */
package org.brarenor.mt.mobiletickets.api.models.requests;

/**
 * Request body linking the member to their paratransit customer id.
 */
public class ParatransitAccountSubmission {
    private String customerId;

    public ParatransitAccountSubmission(String customerId) {
        this.customerId = customerId;
    }
}
