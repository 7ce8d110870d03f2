/*
 * Getters only over two strings. With no constructor or setters, an instance made directly has
 * both fields null.
 */
package org.brarenor.mt.mobiletickets.api.models.schedule;

import java.io.Serializable;

/**
 * A service alert: a one-line header and its longer description.
 */
public class ServiceAlert implements Serializable {
    private String header;
    private String description;

    public String getHeader() {
        return header;
    }

    public String getDescription() {
        return description;
    }
}
