/*
 * Lists the three kinds of widget a row can use.
 */
package org.brarenor.mt.mobiletickets.dataobjects;

public enum ViewType {
    TEXT_VIEW,
    BUTTON,
    SWITCH
}
