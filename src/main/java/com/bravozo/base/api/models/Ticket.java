/*
 * Holds one ticket as an order item and turns its raw fields into a ticket state and status text.
 * Dates arrive as epoch seconds and are converted to Date on each read. getTicketState and
 * getTicketStateMATA compare those dates with the current time on every call to pick a
 * TICKET_STATE. The three description methods ask for that state first, then build text from app
 * string resources, DateUtils formatting and, where trips exist, the trip chosen by
 * getUpcomingTrip. Equality and hashing depend only on ticketId.
 */
package com.bravozo.base.api.models;

import android.text.TextUtils;

import com.bravozo.base.R;
import com.bravozo.base.TTPApp;
import com.bravozo.base.utils.DateUtils;
import com.bravozo.base.utils.Utils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Most fields are boxed types, so a value missing from the source stays null. Each getter decides
 * whether null is passed on, read as zero or read as no date.
 */
public class Ticket implements Serializable, OrderItemBaseModel {
    /**
     * Fixes the serialized form's version; changing it makes instances serialized under the
     * current value fail to deserialize.
     */
    private static final long serialVersionUID = -825073510492636749L;
    /**
     * Epoch seconds, not milliseconds: getExpireDate multiplies by 1000. The create, use-by,
     * activation, cancel and reactivate-after fields below use the same unit.
     */
    private Long expireDate;

    private Long createDate;

    private Long useByDate;

    private Long activationDate;

    private Long cancelDate;

    private String fareType;
    private Duration duration;
    private String routeName;
    private String shortRouteName;
    private String itemName;
    private String ticketNo;

    private String ticketId;

    private String ticketBackgroundColor;
    /**
     * Null here is reported as 0 by getUsageLimit and as null by getActualUsageLimit. The state
     * and description logic treat a limit above 1 as multi-ride and a limit of 0 or 1 as
     * single-use.
     */
    private Integer usageLimit;

    private Boolean isDeleted;

    private String confirmationText;

    /**
     * Like usageLimit, null reads as 0 through getUsesRemaining, so a ticket with no count looks
     * fully used to isTicketUsed.
     */
    private Integer usesRemaining;

    /**
     * Code 1 or 2 makes isOnSmartCard true and code 3 makes isPaperTicket true;
     * getFareMediaTypeName names these three codes and gives a generic label for any other value
     * or null.
     */
    private Integer fareMediaTypeId;

    private String fareMediaId;

    private Long reactivateAfterDate;

    /**
     * Kept as the raw int code; getTicketActivationType maps it through
     * TICKET_ACTIVATION_TYPE.fromInt, which yields null for a code outside 1 to 3.
     */
    private Integer ticketActivationType;

    private String baseType;

    private Integer requiredIdType;

    private String fareMediaSerialNumber;

    private List<Integer> vehicleTypeCategoryList;

    private String deviceId;
    /**
     * A non-null cancelId alone makes getTicketState report CANCELED, even when cancelDate is
     * null.
     */
    private Long cancelId;

    /**
     * Read by getUpcomingTrip and by every description method, which pass true to a trip label
     * only when this list holds more than one trip.
     */
    private List<Trip> trips;

    /**
     * Read through getTimesSent, which turns null into 0.
     */
    private Integer timesSent;

    private Integer sendLimit;

    private Boolean reservationRequired;
    /**
     * Public and not assigned by the copy constructor, so a copy starts with both ids null.
     */
    public Long orderItemId;
    public Long itemId;
    private String itemType;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    private String imageUrl;
    /**
     * Formatted with Utils.formatCurrency at the start of most lines built by
     * getTicketStateDescriptionDisplay.
     */
    protected Double price;

    /**
     * Sets only identity, fare type, name and price; all dates stay null, so getTicketState
     * reports INACTIVE unless trips are added.
     */
    public Ticket(String ticketId, String ticketNo, String fareType, String itemName, Double price) {
        this.ticketId = ticketId;
        this.ticketNo = ticketNo;
        this.fareType = fareType;
        this.itemName = itemName;
        this.price = price;
    }

    public Ticket(String fareType, String itemName, Double price) {
        this.fareType = fareType;
        this.itemName = itemName;
        this.price = price;
    }

    /**
     * The four date arguments must be epoch seconds, matching the fields, or the Date getters will
     * be off by a factor of 1000.
     */
    public Ticket(Long createDate, Long useByDate, Long expireDate, Long activationDate,
            String fareType, String itemName, String ticketNo, String ticketId,
            String ticketBackgroundColor) {
        this.createDate = createDate;
        this.useByDate = useByDate;
        this.expireDate = expireDate;
        this.activationDate = activationDate;
        this.fareType = fareType;
        this.itemName = itemName;
        this.ticketNo = ticketNo;
        this.ticketId = ticketId;
        this.ticketBackgroundColor = ticketBackgroundColor;
    }

    /**
     * Copies a subset of fields. fareMediaTypeId, fareMediaId, deviceId, cancelId, duration,
     * itemType and several others stay null in the copy, so fare-media checks and the cancelId
     * test in getTicketState can answer differently for the copy.
     */
    public Ticket(Ticket ticket) {
        this.isDeleted = ticket.isDeleted;

        // Read through the getter, but the Boolean is copied as is, so null stays null.
        this.reservationRequired = ticket.getReservationRequired();

        this.activationDate = ticket.activationDate;
        this.createDate = ticket.createDate;
        this.expireDate = ticket.expireDate;
        this.useByDate = ticket.useByDate;
        this.cancelDate = ticket.cancelDate;
        this.fareType = ticket.getFareType();
        this.routeName = ticket.getRouteName();
        this.shortRouteName = ticket.getShortRouteName();
        this.itemName = ticket.getItemName();
        this.ticketNo = ticket.getTicketNo();
        this.ticketId = ticket.getTicketId();
        this.ticketBackgroundColor = ticket.getTicketBackgroundColor();
        this.usageLimit = ticket.getUsageLimit();
        this.usesRemaining = ticket.getUsesRemaining();
        this.confirmationText = ticket.getConfirmationText();
        // The code is copied by way of the enum. An unknown code such as 7 maps to null and is
        // dropped, while 1 to 3 survive unchanged.
        if (ticket.getTicketActivationType() != null) {
            this.ticketActivationType = ticket.getTicketActivationType().getValue();
        }
        this.requiredIdType = ticket.getRequiredIdType();
        this.baseType = ticket.getBaseType();
        this.price = ticket.getPrice();
        // Assigns the same List instance, so later changes to the source ticket's trip list show
        // in this copy too.
        this.trips = ticket.getTrips();

        this.reactivateAfterDate = ticket.reactivateAfterDate;
    }

    /**
     * Leaves every field null, so the boxed getters return null and the defaulting getters return
     * 0.
     */
    public Ticket() {

    }

    public String getDeviceId() {
        return deviceId;
    }

    public Long getItemId() {
        return itemId;
    }

    public String getFareMediaId() {
        return fareMediaId;
    }

    public void setFareMediaId(String fareMediaId) {
        this.fareMediaId = fareMediaId;
    }

    public Long getCancelId() {
        return cancelId;
    }

    public void setShortRouteName(String shortRouteName) {
        this.shortRouteName = shortRouteName;
    }


    public String getShortRouteName() {
        return shortRouteName;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }


    public String getTicketBackgroundColor() {
        return ticketBackgroundColor;
    }

    /**
     * Converts seconds to milliseconds for Date; for example, 90 stored seconds become new
     * Date(90000). The product is a long, so ordinary epoch values do not overflow.
     */
    public Date getActivationDate() {
        if (activationDate != null) {
            return new Date(activationDate * 1000);
        }
        return null;
    }

    public Integer getFareMediaTypeId() {
        return fareMediaTypeId;
    }


    /**
     * Guards against null before unboxing, because comparing a null Integer with an int literal
     * would throw a NullPointerException.
     */
    public boolean isOnSmartCard() {
        return fareMediaTypeId != null && (fareMediaTypeId == 1 || fareMediaTypeId == 2);

    }

    public boolean isPaperTicket() {
        return fareMediaTypeId != null && fareMediaTypeId == 3;
    }

    /**
     * TextUtils.isEmpty is true for null as well as "", so reprint is allowed only when neither a
     * device id nor a fare media id is set.
     */
    public boolean isPaperReprintAllowed() {
        return TextUtils.isEmpty(getDeviceId()) && TextUtils.isEmpty(getFareMediaId());
    }


    public void setFareMediaTypeId(Integer fareMediaTypeId) {
        this.fareMediaTypeId = fareMediaTypeId;
    }

    public String getFareMediaSerialNumber() {
        return fareMediaSerialNumber;
    }

    public void setFareMediaSerialNumber(String fareMediaSerialNumber) {
        this.fareMediaSerialNumber = fareMediaSerialNumber;
    }

    /**
     * Codes without a case fall out of the switch to the same generic label returned for null.
     */
    public String getFareMediaTypeName() {
        if (fareMediaTypeId == null) {
            return "Fare Media";
        }
        switch (fareMediaTypeId) {
            case 1:
                return "Smart Card";
            case 2:
                return "Smart Ticket";
            case 3:
                return "Paper Ticket";
        }

        return "Fare Media";
    }

    public void setExpireDate(Long expireDate) {
        this.expireDate = expireDate;
    }

    public void setUseByDate(Long useByDate) {
        this.useByDate = useByDate;
    }

    public void setReactivateAfterDate(Long reactivateAfterDate) {
        this.reactivateAfterDate = reactivateAfterDate;
    }

    public Date getCreateDate() {
        if (createDate != null) {
            return new Date(createDate * 1000);
        }
        return null;
    }

    public Date getExpireDate() {
        if (expireDate != null) {
            return new Date(expireDate * 1000);
        }
        return null;
    }

    public Date getUseByDate() {
        if (useByDate != null) {
            return new Date(useByDate * 1000);
        }
        return null;
    }

    public Date getCancelDate() {
        if (cancelDate != null) {
            return new Date(cancelDate * 1000);
        }
        return null;
    }

    public Date getReactivateAfterDate() {
        if (reactivateAfterDate != null) {
            return new Date(reactivateAfterDate * 1000);
        }
        return null;
    }

    /**
     * These Epoch getters return the stored seconds unconverted, including null, unlike the Date
     * getters above.
     */
    public Long getActivationDateEpoch() {
        return activationDate;
    }

    public Long getReactivationAfterDateEpoch() {
        return reactivateAfterDate;
    }

    public Long getCreateDateEpoch() {
        return createDate;
    }

    public Long getExpireDateEpoch() {
        return expireDate;
    }

    public Long getUseByDateEpoch() {
        return useByDate;
    }

    public Long getCancelDateEpoch() {
        return cancelDate;
    }

    public Boolean getReservationRequired() {
        return reservationRequired;
    }

    public String getFareType() {
        return fareType;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemType() {
        return itemType;
    }

    /**
     * Null is read as 0 so callers can compare the count without their own null check.
     */
    public Integer getTimesSent() {
        return timesSent == null ? 0 : timesSent;
    }

    public Integer getSendLimit() {
        return sendLimit;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public String getTicketId() {
        return ticketId;
    }

    public Double getPrice() {
        return price;
    }

    public void setActivationDate(Long activationDate) {
        this.activationDate = activationDate;
    }

    /**
     * Defaults null to 0, which getTicketStateMATA treats as INACTIVE and the description methods
     * treat as single-use.
     */
    public Integer getUsageLimit() {
        return usageLimit == null ? 0 : usageLimit;
    }

    /**
     * Returns the stored value with null intact, for callers that must tell an unset limit from a
     * limit of 0.
     */
    public Integer getActualUsageLimit() {
        return usageLimit;
    }

    public void setUsageLimit(Integer usageLimit) {
        this.usageLimit = usageLimit;
    }

    public Integer getUsesRemaining() {
        return usesRemaining == null ? 0 : usesRemaining;
    }

    public Integer getActualUsesRemaining() {
        return usesRemaining;
    }

    public void setUsesRemaining(Integer usesRemaining) {
        this.usesRemaining = usesRemaining;
    }

    public List<Trip> getTrips() {
        return trips;
    }

    public String getConfirmationText() {
        return confirmationText;
    }

    public void setConfirmationText(String confirmationText) {
        this.confirmationText = confirmationText;
    }

    public String getBaseType() {
        return baseType;
    }

    /**
     * Builds the enum on each call from the stored int; returns null both for an unset code and
     * for a code no constant matches.
     */
    public TICKET_ACTIVATION_TYPE getTicketActivationType() {
        if (ticketActivationType == null) {
            return null;
        } else {
            return TICKET_ACTIVATION_TYPE.fromInt(ticketActivationType);
        }
    }

    public Integer getRequiredIdType() {
        return requiredIdType;
    }

    public List<Integer> getVehicleTypeCategoryList() {
        return vehicleTypeCategoryList;
    }

    public void setVehicleTypeCategoryList(List<Integer> vehicleTypeCategoryList) {
        this.vehicleTypeCategoryList = vehicleTypeCategoryList;
    }

    public Duration getDuration() {
        return duration;
    }

    public void setDuration(Duration duration) {
        this.duration = duration;
    }

    /**
     * Equality rests on ticketId alone, so two tickets that both have a null id are equal.
     * hashCode is derived from ticketId to match.
     */
    @Override
    public boolean equals(Object o) {
        boolean retVal = false;
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof Ticket)) {
            return false;
        }

        Ticket object = (Ticket) o;
        if (this.ticketId == null) {
            retVal = object.ticketId == null;
        } else {
            retVal = this.ticketId.equals(object.ticketId);
        }

        return retVal;
    }

    @Override
    public int hashCode() {
        return ticketId == null ? 0 : ticketId.hashCode();
    }

    /**
     * getTicketState can return all four values; getTicketStateMATA never returns CANCELED.
     */
    public enum TICKET_STATE {
        ACTIVE, EXPIRED, INACTIVE, CANCELED
    }

    public enum TICKET_ACTIVATION_TYPE {
        /**
         * The numbers are the stored codes; getValue and fromInt convert between a constant and
         * its code.
         */
        USER(1), VALIDATOR(2), SCAN(3);

        private int _value;

        TICKET_ACTIVATION_TYPE(int value) {
            _value = value;
        }

        public int getValue() {
            return _value;
        }

        /**
         * Linear scan over the three constants; for example, fromInt(2) returns VALIDATOR and
         * fromInt(0) returns null.
         */
        public static TICKET_ACTIVATION_TYPE fromInt(int i) {
            for (TICKET_ACTIVATION_TYPE b : TICKET_ACTIVATION_TYPE.values()) {
                if (b.getValue() == i) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Checks in a fixed order: cancellation first, then activation, then expiry. A canceled ticket
     * is reported CANCELED whatever its other dates say. The result uses the current time, so it
     * can change between two calls.
     */
    public TICKET_STATE getTicketState() {
        if (this.getCancelDate() != null || this.cancelId != null) {
            return TICKET_STATE.CANCELED;
        } else {
            // Without an activation date, only trips can move the ticket out of INACTIVE.
            if (this.getActivationDate() == null) {
                Trip upcomingTrip = null;

                // Skips getUpcomingTrip for a null or empty list. The result can still be null
                // when no trip has a date, and the next check covers that case.
                if (this.getTrips() != null && this.getTrips().size() > 0) {
                    upcomingTrip = Ticket.this.getUpcomingTrip();
                }

                // With no usable trip, or a chosen trip not yet in the past, the ticket is
                // INACTIVE. When every trip is past, getUpcomingTrip returns the latest one, which
                // is before now, so the ticket is EXPIRED.
                if (upcomingTrip == null || !upcomingTrip.getTripDateDate().before(new Date())) {
                    return TICKET_STATE.INACTIVE;
                } else {
                    return TICKET_STATE.EXPIRED;
                }
            } else {
                // An activated ticket with no expiry stays ACTIVE indefinitely.
                if (this.getExpireDate() == null) {
                    return TICKET_STATE.ACTIVE;
                } else {
                    Date currentDate = new Date();
                    // Strictly after now is ACTIVE, so an expiry exactly equal to the current
                    // millisecond already counts as EXPIRED.
                    if (this.getExpireDate().compareTo(currentDate) > 0) {
                        return TICKET_STATE.ACTIVE;
                    } else {
                        return TICKET_STATE.EXPIRED;
                    }
                }
            }
        }
    }

    /**
     * Another rule set: expiry and use-by dates are checked before activation, cancellation is
     * ignored, and the ride counts decide between ACTIVE and INACTIVE.
     */
    public TICKET_STATE getTicketStateMATA() {
        Date currentDate = new Date();

        // Either date strictly before now makes the ticket EXPIRED, checked before the activation
        // date is looked at.
        if (this.getExpireDate() != null && this.getExpireDate().compareTo(currentDate) < 0) {
            return TICKET_STATE.EXPIRED;
        } else if (this.getUseByDate() != null && this.getUseByDate().compareTo(currentDate) < 0) {
            return TICKET_STATE.EXPIRED;
        } else {
            if (this.getActivationDate() != null) {
                // A reactivate-after time already passed sends an activated ticket back to
                // INACTIVE; a future or missing one lets the ride-count test decide.
                if (this.getReactivateAfterDate() != null && this.getReactivateAfterDate().compareTo(currentDate) < 0) {
                    return TICKET_STATE.INACTIVE;
                } else {
                    // Through the defaulting getters, a null limit counts as 0 and is INACTIVE.
                    // With limit 5 and 0 remaining the ticket is INACTIVE. With limit 1 and 0
                    // remaining it is still ACTIVE, because the remaining-count test applies only
                    // to limits above 1.
                    if (this.getUsageLimit() == 0 || (this.getUsageLimit() > 1 && this.getUsesRemaining() < 1)) {
                        return TICKET_STATE.INACTIVE;
                    } else {
                        return TICKET_STATE.ACTIVE;
                    }
                }
            } else {
                return TICKET_STATE.INACTIVE;
            }
        }
    }

    /**
     * Builds the status line for the ticket's current state. It calls getTicketState again for
     * each branch test, and each call reads the clock afresh. The upcoming trip is found once up
     * front for the INACTIVE and EXPIRED branches.
     */
    public String getTicketStateDescription() {
        Trip upcomingTrip = null;

        if (this.getTrips() != null && this.getTrips().size() > 0) {
            upcomingTrip = Ticket.this.getUpcomingTrip();
        }

        String description = "";
        // Formats the cancel date. When a ticket is canceled only through cancelId, getCancelDate
        // is null and is passed to DateUtils as is.
        if (this.getTicketState() == TICKET_STATE.CANCELED) {
            description =
                    String
                            .format(TTPApp.getContext().getString(com.bravozo.base.R.string.canceled_on_args), DateUtils.GetFormattedDate(this.getCancelDate(), "MMM d, yyyy"));
        } else {
            if (this.getTicketState() == TICKET_STATE.ACTIVE) {
                // Multi-ride tickets show the remaining count through a plurals resource. The
                // count selects the plural form and also fills the placeholder, for example 3
                // gives the many-rides form with 3 in it.
                if (this.getUsageLimit() > 1) {
                    description =
                            TTPApp
                                    .getContext()
                                    .getResources()
                                    .
                                            getQuantityString(
                                                    com.bravozo.base.R.plurals.num_rides_remaining, this
                                                            .getUsesRemaining(),
                                                    this.getUsesRemaining());
                    // Looks up the upcoming trip again rather than reusing upcomingTrip, then
                    // appends its label after a CRLF.
                    if (this.getTrips() != null && this.getTrips().size() > 0) {
                        Trip nextTrip = Ticket.this.getUpcomingTrip();
                        if (nextTrip != null) {
                            //only append next trip if it exists
                            description =
                                    description + String.format("\r\n%s", nextTrip
                                            .getFormattedTripLabel((Ticket.this.getTrips().size() > 1) ? true : false));
                        }
                    }
                } else {
                    // Single-use tickets: the wording depends on which of the expiry and
                    // activation dates are set and, when both are, on how many days apart
                    // DateUtils finds them.
                    if (this.getExpireDate() != null && this.getActivationDate() != null) {
                        // When expiry falls zero days after activation, only the activation day is
                        // shown, without a time. Otherwise the expiry is shown with a time.
                        if (DateUtils.daysAfterDates(this.getExpireDate(), this.getActivationDate()) == 0) {
                            //valid on date instead of until
                            description =
                                    String.format(TTPApp
                                                    .getContext()
                                                    .getString(com.bravozo.base.R.string.valid_on_new_line_args),
                                            DateUtils.GetFormattedDate(this.getActivationDate(), "MMM d, yyyy"));
                        } else {
                            description =
                                    String.format(TTPApp
                                                    .getContext()
                                                    .getString(com.bravozo.base.R.string.valid_until_new_line_args),
                                            DateUtils.GetFormattedDate(this.getExpireDate(), "MMM d, yyyy, h:mm a"));
                        }
                    } else if (this.getExpireDate() != null) {
                        description =
                                String.format(TTPApp
                                                .getContext()
                                                .getString(com.bravozo.base.R.string.valid_until_new_line_args),
                                        DateUtils.GetFormattedDate(this.getExpireDate(), "MMM d, yyyy, h:mm a"));
                    } else if (this.getTrips() != null && this.getTrips().size() > 0) {
                        // Shown only when the chosen trip is already in the past; a future trip
                        // leaves the description empty.
                        Trip nextTrip = Ticket.this.getUpcomingTrip();
                        if (nextTrip != null && nextTrip.getTripDateDate().before(new Date())) {
                            description =
                                    nextTrip.getFormattedTripLabel((Ticket.this.getTrips().size() > 1) ? true : false);
                        }
                    } else {
                        // Reached when neither expiry nor trips exist, so the activation date is
                        // shown with a time of day.
                        description =
                                String.format(TTPApp
                                                .getContext()
                                                .getString(com.bravozo.base.R.string.valid_on_new_line_args),
                                        DateUtils.GetFormattedDate(this.getActivationDate(), "MMM d, yyyy, h:mm a"));
                    }
                }
            } else if (this.getTicketState() == TICKET_STATE.INACTIVE && upcomingTrip != null) {
                // Reached only when the state is INACTIVE and a dated trip was found. An INACTIVE
                // ticket without one falls to the use-by branch at the end.
                description = upcomingTrip.getFormattedTripLabel((Ticket.this.getTrips().size() > 1) ? true : false);
            } else if (this.getTicketState() == TICKET_STATE.EXPIRED) {
                // Multi-ride expired tickets still show the remaining-count line, using the same
                // plurals resource as the ACTIVE branch.
                if (this.getUsageLimit() > 1) {
                    description =
                            TTPApp
                                    .getContext()
                                    .getResources()
                                    .
                                            getQuantityString(
                                                    com.bravozo.base.R.plurals.num_rides_remaining, this
                                                            .getUsesRemaining(),
                                                    this.getUsesRemaining());
                } else if (this.getExpireDate() == null) {
                    // With no expire date the ticket expired through a past trip, so that trip is shown.
                    if (upcomingTrip != null) {
                        description = upcomingTrip.getFormattedTripLabel((Ticket.this.getTrips().size() > 1) ? true : false);
                    }
                } else {
                    // An expired single-use ticket with an expiry date reports that date as the
                    // time it was used.
                    description =
                            String.format(TTPApp
                                            .getContext()
                                            .getString(com.bravozo.base.R.string.used_new_line_args),
                                    DateUtils.GetFormattedDate(this.getExpireDate(), "MMM d, yyyy, h:mm a"));
                }
            } else {
                // Only INACTIVE tickets without an upcoming trip reach here; they show the use-by
                // day if one is set, otherwise an empty string.
                if (this.getUseByDate() != null) {
                    description =
                            String.format(TTPApp
                                            .getContext()
                                            .getString(com.bravozo.base.R.string.use_by_new_line_args),
                                    DateUtils.GetFormattedDate(this.getUseByDate(), "MMM d, yyyy"));
                } else {
                    description = "";
                }
            }
        }

        return description;
    }

    /**
     * Same idea as the no-argument variant, but the caller supplies the date pattern and there is
     * no trip or CANCELED handling. A canceled ticket falls into the final else and gets use-by
     * text or an empty string.
     */
    public String getTicketStateDescription(String formatString) {
        TICKET_STATE state = this.getTicketState();
        String description = "";

        if (state == TICKET_STATE.ACTIVE) {
            if (this.getUsageLimit() > 1) {
                description =
                        TTPApp
                                .getContext()
                                .getResources()
                                .
                                        getQuantityString(
                                                com.bravozo.base.R.plurals.num_rides_remaining, this
                                                        .getUsesRemaining(),
                                                this.getUsesRemaining());
            } else {
                if (this.getExpireDate() != null && this.getActivationDate() != null) {
                    // The pattern is cut just after its last 'y' for date-only output; for
                    // example, "MMM d, yyyy, h:mm a" becomes "MMM d, yyyy".
                    if (DateUtils.daysAfterDates(this.getExpireDate(), this.getActivationDate()) == 0) {
                        //valid on date instead of until
                        description =
                                String.format(TTPApp
                                                .getContext()
                                                .getString(com.bravozo.base.R.string.valid_on_new_line_args),
                                        DateUtils.GetFormattedDate(this
                                                        .getActivationDate(),
                                                formatString
                                                        .substring(0, 1 + formatString.lastIndexOf("y"))));
                    } else {
                        description =
                                String.format(TTPApp
                                                .getContext()
                                                .getString(com.bravozo.base.R.string.valid_until_new_line_args),
                                        DateUtils.GetFormattedDate(this.getExpireDate(), formatString));
                    }
                } else if (this.getExpireDate() != null) {
                    description =
                            String.format(TTPApp
                                            .getContext()
                                            .getString(com.bravozo.base.R.string.valid_until_new_line_args),
                                    DateUtils.GetFormattedDate(this.getExpireDate(), formatString));
                } else {
                    //an active ticket always has an activation date
                    description =
                            String.format(TTPApp
                                            .getContext()
                                            .getString(com.bravozo.base.R.string.valid_on_new_line_args),
                                    DateUtils.GetFormattedDate(this
                                                    .getActivationDate(),
                                            formatString
                                                    .substring(0, 1 + formatString.lastIndexOf("y"))));
                }
            }
        } else if (state == TICKET_STATE.EXPIRED) {
            // Every expired ticket, multi-ride included, gets the used-on text from getExpireDate,
            // which is null when the ticket expired through a past trip.
            description =
                    String.format(TTPApp
                                    .getContext()
                                    .getString(com.bravozo.base.R.string.used_new_line_args),
                            DateUtils.GetFormattedDate(this.getExpireDate(), formatString));
        } else {
            // INACTIVE and CANCELED tickets both land here and use the capitalised use-by
            // resource.
            if (this.getUseByDate() != null) {
                description =
                        String.format(TTPApp
                                        .getContext()
                                        .getString(com.bravozo.base.R.string.use_by_new_line_args_first_caps),
                                DateUtils.GetFormattedDate(this.getUseByDate(), formatString));
            } else {
                description = "";
            }
        }

        return description;
    }

    /**
     * Display variant of getTicketStateDescription with the same branch structure. Most lines
     * start with the currency-formatted price and a newline, but trip labels, the used line and
     * the use-by line are shown without a price.
     */
    public String getTicketStateDescriptionDisplay() {
        Trip upcomingTrip = null;

        if (this.getTrips() != null && this.getTrips().size() > 0) {
            upcomingTrip = Ticket.this.getUpcomingTrip();
        }

        String description = "";
        if (this.getTicketState() == TICKET_STATE.CANCELED) {
            description =
                    String
                            .format(TTPApp.getContext().getString(R.string.canceled_on_args), DateUtils.GetFormattedDate(this.getCancelDate(), "MMM d, yyyy"));
        } else {
            if (this.getTicketState() == TICKET_STATE.ACTIVE) {
                if (this.getUsageLimit() > 1) {
                    // Utils.formatCurrency receives the boxed price directly, and price is null
                    // for tickets built without one.
                    description =
                            Utils.formatCurrency(price) + "\n" + TTPApp
                                    .getContext()
                                    .getResources()
                                    .
                                            getQuantityString(
                                                    R.plurals.num_rides_remaining, this
                                                            .getUsesRemaining(),
                                                    this.getUsesRemaining());
                    if (this.getTrips() != null && this.getTrips().size() > 0) {
                        Trip nextTrip = Ticket.this.getUpcomingTrip();
                        if (nextTrip != null) {
                            //only append next trip if it exists
                            description =
                                    description + String.format("\r\n%s", nextTrip
                                            .getFormattedTripLabel((Ticket.this.getTrips().size() > 1) ? true : false));
                        }
                    }
                } else {
                    if (this.getExpireDate() != null && this.getActivationDate() != null) {
                        if (DateUtils.daysAfterDates(this.getExpireDate(), this.getActivationDate()) == 0) {
                            //valid on date instead of until
                            description =
                                    Utils.formatCurrency(price) + "\n" + String.format(TTPApp
                                                    .getContext()
                                                    .getString(R.string.valid_on_args),
                                            DateUtils.GetFormattedDate(this.getActivationDate(), "MMM d, yyyy"));
                        } else {
                            // The quoted 'at' in this pattern is literal text between the date and
                            // the time.
                            description =
                                    Utils.formatCurrency(price) + "\n" + String.format(TTPApp
                                                    .getContext()
                                                    .getString(com.bravozo.base.R.string.valid_until_new_line_args),
                                            DateUtils.GetFormattedDate(this.getExpireDate(), "MMM d, yyyy 'at' h:mm a"));
                        }
                    } else if (this.getExpireDate() != null) {
                        description =
                                Utils.formatCurrency(price) + "\n" + String.format(TTPApp
                                                .getContext()
                                                .getString(com.bravozo.base.R.string.valid_until_new_line_args),
                                        DateUtils.GetFormattedDate(this.getExpireDate(), "MMM d, yyyy 'at' h:mm a"));
                    } else if (this.getTrips() != null && this.getTrips().size() > 0) {
                        Trip nextTrip = Ticket.this.getUpcomingTrip();
                        if (nextTrip != null && nextTrip.getTripDateDate().before(new Date())) {
                            description =
                                    nextTrip.getFormattedTripLabel((Ticket.this.getTrips().size() > 1) ? true : false);
                        }
                    } else {
                        description =
                                Utils.formatCurrency(price) + "\n" + String.format(TTPApp
                                                .getContext()
                                                .getString(R.string.valid_on_args),
                                        DateUtils.GetFormattedDate(this.getActivationDate(), "MMM d, yyyy 'at' h:mm a"));
                    }
                }
            } else if (this.getTicketState() == TICKET_STATE.INACTIVE && upcomingTrip != null) {
                description = upcomingTrip.getFormattedTripLabel((Ticket.this.getTrips().size() > 1) ? true : false);
            } else if (this.getTicketState() == TICKET_STATE.EXPIRED) {
                if (this.getUsageLimit() > 1) {
                    description =
                            Utils.formatCurrency(price) + "\n" + TTPApp
                                    .getContext()
                                    .getResources()
                                    .
                                            getQuantityString(
                                                    R.plurals.num_rides_remaining, this
                                                            .getUsesRemaining(),
                                                    this.getUsesRemaining());
                } else if (this.getExpireDate() == null) {
                    if (upcomingTrip != null) {
                        description = upcomingTrip.getFormattedTripLabel((Ticket.this.getTrips().size() > 1) ? true : false);
                    }
                } else {
                    // The expired single-use line has no price prefix, unlike the multi-ride
                    // expired line above it.
                    description =
                            String.format(TTPApp.getContext().getString(R.string.used_args),
                                    DateUtils.GetFormattedDate(this.getExpireDate(), "MMM d, yyyy 'at' h:mm a"));
                }
            } else {
                if (this.getUseByDate() != null) {
                    description =
                            String.format(TTPApp
                                            .getContext()
                                            .getString(R.string.use_by_new_line_args),
                                    DateUtils.GetFormattedDate(this.getUseByDate(), "MMM d, yyyy"));
                } else {
                    description = "";
                }
            }
        }

        return description;
    }

    /**
     * The defaulting getter makes a null remaining count equal 0, so an expired ticket with no
     * count reads as used.
     */
    public boolean isTicketUsed() {
        return this.getTicketState() == TICKET_STATE.EXPIRED && this.getUsesRemaining() == 0;
    }

    /**
     * Shields the static method from a null or empty list and returns null in those cases.
     */
    public Trip getUpcomingTrip() {
        if (this.trips == null || this.trips.size() == 0) {
            return null;
        } else {
            return getUpcomingTrip(this.trips);
        }
    }

    /**
     * Chooses one trip relative to now: any trip counted as upcoming beats every past trip, and
     * within the same group the trip nearest to now wins. Trips without a date are skipped, and
     * the result is null when no trip has a date.
     */
    public static Trip getUpcomingTrip(List<Trip> trips) {
        Date currentDate = new Date();

        Trip upcomingTrip = null;
        Long upcomingTripDiff = Long.MAX_VALUE;
        boolean upcomingTripFound = false;

        for (Trip trip : trips) {
            Date tripDate = trip.getTripDateDate();
            if (tripDate != null) {
                // A trip more than the grace in the past loses to any trip not yet past; only when
                // every trip is past does the nearest of them, the latest, win. E.g. trips 10
                // minutes ago and 2 hours ahead pick the one 2 hours ahead.
                boolean upcoming = tripDate.getTime() - currentDate.getTime() > -1800;
                // The absolute gap lets past and future trips be ranked on one scale; for example,
                // trips 3 hours and 1 hour ahead give gaps of 10,800,000 and 3,600,000 ms, so the
                // 1-hour trip wins.
                Long tripDiff = Math.abs(tripDate.getTime() - currentDate.getTime());
                //pick the trip closest to the current time
                if (upcoming && !upcomingTripFound || upcoming == upcomingTripFound && tripDiff < upcomingTripDiff) {
                    upcomingTrip = trip;
                    upcomingTripDiff = tripDiff;
                    // Once an upcoming trip has been chosen, this stays true, so later past trips
                    // can never replace it.
                    upcomingTripFound = upcoming;
                }
            }
        }

        return upcomingTrip;
    }

    /**
     * Returns the same constant for every ticket, whatever its fields hold.
     */
    @Override
    public int getOrderItemViewType() {
        return 100;
    }
}
