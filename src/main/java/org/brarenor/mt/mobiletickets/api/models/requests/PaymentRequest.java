/*
 * Base of the payment bodies: subclasses add their own method's fields on top of the order id and
 * location kept here. Callers set the location values one at a time through setters, so any value
 * that is unknown stays null as a boxed type.
 */
package org.brarenor.mt.mobiletickets.api.models.requests;

import com.squareup.moshi.Json;

import java.io.Serializable;

/**
 * Common part of every payment request: the order being paid and, when known, where the device
 * was (locationTimestamp is the fix time in milliseconds, as Location gives it).
 * splitBookKeepingId ties a request built for a split payment to its row on the payments screen;
 * it is not sent to the server (Moshi skips it) but survives the intents. Requests travel
 * between checkout and the payments screen in intents, so they are
 * Serializable.
 */
public class PaymentRequest implements Serializable {
    private String orderId;
    private Double lat;
    private Double lng;
    private Float accuracy;
    private Float course;
    private Double alt;
    private Float speed;
    /**
     * Milliseconds, unlike the epoch-seconds times in the other request bodies, so it is not
     * divided by 1000.
     */
    private Long locationTimestamp;
    /**
     * The ignore flag keeps this id out of the JSON body. Java serialization still writes it,
     * because the field is not transient.
     */
    @Json(ignore = true)
    private Integer splitBookKeepingId;

    /**
     * Leaves orderId null until setOrderId is called.
     */
    public PaymentRequest() {
    }

    public PaymentRequest(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setAccuracy(Float accuracy) {
        this.accuracy = accuracy;
    }

    public void setCourse(Float course) {
        this.course = course;
    }

    public void setAlt(Double alt) {
        this.alt = alt;
    }

    public void setSpeed(Float speed) {
        this.speed = speed;
    }

    public void setLocationTimestamp(Long locationTimestamp) {
        this.locationTimestamp = locationTimestamp;
    }

    public Integer getSplitBookKeepingId() {
        return splitBookKeepingId;
    }

    public void setSplitBookKeepingId(Integer splitBookKeepingId) {
        this.splitBookKeepingId = splitBookKeepingId;
    }
}
