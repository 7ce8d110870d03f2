/*
 * Callback that receives a RouteTicket together with a showRoutPopup flag.
 */
package org.brarenor.mt.mobiletickets.interfaces;

import org.brarenor.mt.mobiletickets.api.models.RouteTicket;

public interface UseTicketListener {
    void useTicket(boolean showRoutPopup, RouteTicket ticket);
}
