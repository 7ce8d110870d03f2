/*
 * Wraps one int count, read through getCount; it stays 0 unless filled.
 */
package org.brarenor.mt.mobiletickets.api.models;

public class TransferrableTicketCountObject {
    private int count;

    public int getCount(){
        return this.count;
    }
}
