/*
 * Callback that receives the Route chosen in a selection.
 */
package org.brarenor.mt.mobiletickets.interfaces;

import org.brarenor.mt.mobiletickets.api.models.Route;

public interface OnDismissHandlerListener {

    void routeSelected(Route selectedItem);
}
