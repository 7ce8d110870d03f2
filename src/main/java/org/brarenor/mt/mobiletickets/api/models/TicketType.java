/*
 * Groups the RouteTicket entries that share one fare type so an expandable list can show the type
 * as a collapsible parent row with the tickets as its children. The constructor sets the id,
 * ticket list and fare type. setTickets later swaps the list, and getChildItemList and getItems
 * both return that same list object. Instances sort by valueId through compareTo.
 */
package org.brarenor.mt.mobiletickets.api.models;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.brarenor.mt.mobiletickets.adapters.sharedinterfaces.FareTypeInterface;

public class TicketType implements ParentListItem, FareTypeInterface, Comparable<TicketType>, Serializable {

    private Integer valueId;
    private String code;
    private String fareType;
    private String secondaryFareType;
    private String backgroundImageUrl;
    private String imageUrl;
    /**
     * The empty default list is replaced by the constructor argument, so a null argument leaves
     * tickets null and both list getters then return null.
     */
    private List<RouteTicket> tickets = new ArrayList<RouteTicket>();

    public TicketType(Integer valueId, List<RouteTicket> list, String fareType){
        this.valueId = valueId;
        this.tickets = list;
        this.fareType = fareType;
    }

    public void setTickets(List<RouteTicket> tickets){
        this.tickets = tickets;
    }

    public Integer getValueId(){
        return this.valueId;
    }

    @Override
    public List<?> getChildItemList() {
        return this.tickets;
    }

    public List<RouteTicket> getItems(){
        return tickets;
    }

    @Override
    public String getImageUrl(){
        return this.imageUrl;
    }

    public String getBackgroundImageUrl(){
        return this.backgroundImageUrl;
    }

    @Override
    public String getFareType(){
        return this.fareType;
    }

    @Override
    public String getSecondaryFareType() {
        return this.secondaryFareType;
    }

    /**
     * Parent rows start collapsed and have no extra header or footer child rows, hence the false
     * flags and null items below.
     */
    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    @Override
    public boolean hasChildHeaderView() {
        return false;
    }

    @Override
    public boolean hasChildFooterView() {
        return false;
    }

    @Override
    public Object getChildHeaderItem() {
        return null;
    }

    @Override
    public Object getChildFooterItem() {
        return null;
    }

    @Override
    public int compareTo(TicketType ticketType) {
        // Ids are compared only when both are present, e.g. 3 against 7 gives a negative result;
        // if either is null the pair counts as equal.
        if(this.valueId != null && ticketType.valueId != null) {
            return Float.compare(this.valueId, ticketType.valueId);
        }
        return 0;
    }
}
