/*
 * Holds a single message string, readable through getMessage and never assigned here.
 */
package com.bravozo.base.api;

public class TTPErrorResponse {

    private String message;

    public String getMessage() {
        return message;
    }
}
