/*
 * Holds a fixed set of event handles, each built once by passing its own random UUID string to
 * EventTracking.createEvent, plus two literal string keys. Every value is set up together when the
 * object is first accessed, so each identifier stays the same for the life of the process but is
 * new on every launch. Kotlin callers read them as properties. Java callers reach them through
 * static getters.
 */
package com.cynenix.rider.eventtracking.events

import com.cynenix.eventtracking.EventTracking
import java.util.UUID

/**
 * As a Kotlin object this has one instance, initialized on first access. That first read of any
 * member runs every initializer below in declaration order, so all createEvent calls happen at
 * that moment rather than when a particular handle is first used.
 */
object MobilityAppEvents {

    @JvmStatic val APP_LAUNCH = EventTracking.createEvent(UUID.randomUUID().toString())
    
    /**
     * The three splash handles each draw a separate UUID, so no two handles here share an
     * identifier except by a random collision.
     */
    @JvmStatic val SPLASH_SKIP_FOR_NOW = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val SPLASH_GET_STARTED = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val SPLASH_SIGN_IN = EventTracking.createEvent(UUID.randomUUID().toString())

    @JvmStatic val MENU_TRIP_TOOLS = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val MENU_TICKETS = EventTracking.createEvent(UUID.randomUUID().toString())
    /**
     * No type is written for any handle, so each takes whatever type EventTracking.createEvent
     * returns, inferred by the compiler.
     */
    @JvmStatic val TICKET_HUB_RETRIEVE = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val TICKET_HUB_BUY = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val TICKET_HUB_FTUX_TOUCH_ID = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val TICKET_HUB_ADD_ANOTHER_TICKET = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val TICKET_HUB_VIEW_MORE_HISTORY = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val TICKET_HUB_BUY_AGAIN = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val TICKET_HUB_USE_MULTIPLE = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val TICKET_HUB_ACTIVATE_TICKET = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val TICKET_HUB_REFRESH = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val TICKET_HUB_CANCEL_PURCHASE_FROM_MENU = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val TICKET_HUB_CANCEL_PURCHASE_FROM_CART = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val TICKET_HUB_CANCEL_PURCHASE_DECREMENT_CART = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val MENU_ACCOUNT = EventTracking.createEvent(UUID.randomUUID().toString())

    /**
     * Settings that can be switched, such as secure purchases or the touch ID option, get one
     * handle per state (ON and OFF) rather than a single handle carrying a value.
     */
    @JvmStatic val ACCOUNT_SIGN_IN = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val ACCOUNT_RETRIEVE_ON_SIGN_IN = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val ACCOUNT_RESET_PASSWORD = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val ACCOUNT_SECURITY_SETTINGS = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val ACCOUNT_SECURE_PURCHASES_ON = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val ACCOUNT_SECURE_PURCHASES_OFF = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val ACCOUNT_USE_TOUCH_ID_ON = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val ACCOUNT_USE_TOUCH_ID_OFF = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val ACCOUNT_TOUCH_ID_SETTINGS = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val ACCOUNT_PERSONAL_INFO = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val ACCOUNT_UPDATE_PASSWORD = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val ACCOUNT_CREATE_ACCOUNT = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val ACCOUNT_PAYMENT_INFO = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val ACCOUNT_CONTACT_US = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val ACCOUNT_SIGN_OUT = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val ACCOUNT_FAQ = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val ACCOUNT_ABOUT_THIS_APP = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val ACCOUNT_TERMS_AND_CONDITIONS = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val ACCOUNT_HOW_TO_USE_APP = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val ACCOUNT_CUSTOM_ACCOUNTS_LINK = EventTracking.createEvent(UUID.randomUUID().toString())

    /**
     * Screen handles are built exactly like the action handles above. Inside this object, only the
     * name prefix tells the two groups apart.
     */
    @JvmStatic val SCREEN_CREATE_ACCOUNT = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val SCREEN_SIGN_IN = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val SCREEN_RETRIEVE_TICKETS = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val SCREEN_RESET_PASSWORD = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val SCREEN_ACCOUNT_INFO = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val SCREEN_PERSONAL_INFO = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val SCREEN_SECURITY_SETTINGS = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val SCREEN_TICKET_HUB = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val SCREEN_BUY_TICKETS = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val SCREEN_PURCHASE_HISTORY = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val SCREEN_PHONE_HOME = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val SCREEN_TIME_TRAVELER = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val SCREEN_CONTACT_US = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val SCREEN_FAQ = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val SCREEN_ABOUT_THIS_APP = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val SCREEN_TERMS_AND_CONDITIONS = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val SCREEN_TRIP_TOOLS = EventTracking.createEvent(UUID.randomUUID().toString())

    /**
     * These identifiers are generated at runtime like every other handle. Code that needs to
     * compare against one must read the property itself rather than hardcode a string.
     */
    @JvmStatic val USER_ACCOUNT_CREATED = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val USER_SIGNED_IN = EventTracking.createEvent(UUID.randomUUID().toString())

    @JvmStatic val TICKETS_ACTIVATED = EventTracking.createEvent(UUID.randomUUID().toString())
    @JvmStatic val TICKETS_PURCHASED = EventTracking.createEvent(UUID.randomUUID().toString())

    @JvmStatic val KEY_DATA_TICKETS_PURCHASE_TOTAL = "key-tickets-purchase-aggregate-total"
    @JvmStatic val KEY_DATA_TICKETS_PURCHASE_CURRENCY = "key-tickets-purchase-currency"

}
