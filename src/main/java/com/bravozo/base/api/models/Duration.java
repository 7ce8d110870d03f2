/*
 * Serializable pair describing a ticket's validity span, with the unit named by text and the
 * amount as a boxed number.
 */
package com.bravozo.base.api.models;

import java.io.Serializable;

/**
 * How long a ticket stays valid after activation: an amount of a unit named by type (for
 * example 1 of "day").
 */
public class Duration implements Serializable {
    private static final long serialVersionUID = -3305318226145867021L;

    private String type;
    /**
     * Boxed, so it reads null when the server leaves it out.
     */
    private Integer amount;

    public Duration() {
    }

    public String getType() {
        return type;
    }

    public Integer getAmount() {
        return amount;
    }
}
