/*
 * Describes one fare type and serves as a parent row in an expandable list, with its
 * FareTypeTicket items as the children. A header object built from the short description is always
 * offered, and a footer built from the notes is offered only when notes have text. Both are
 * created on first request and cached in transient fields, so serialization skips them and they
 * are rebuilt after the object is restored.
 */
package org.brarenor.mt.mobiletickets.api.models;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.brarenor.mt.mobiletickets.adapters.faretypes.objects.FareTypesChildFooter;
import org.brarenor.mt.mobiletickets.adapters.faretypes.objects.FareTypesChildHeader;
import org.brarenor.mt.mobiletickets.adapters.sharedinterfaces.FareTypeInterface;

/**
 * Fare type description object.
 */
public class FareType implements ParentListItem, FareTypeInterface, Serializable {
    private Integer valueId;

    private String imageUrl;

    private String notes;

    private String shortDescription;

    private String fareType;

    private String code;

    private String secondaryFareType;

    /**
     * Starts empty so getChildItemList returns an empty list rather than null when no items were
     * supplied.
     */
    private List<FareTypeTicket> items = new ArrayList<>();

    private transient FareTypesChildFooter mFooter;

    private transient FareTypesChildHeader mHeader;

    /**
     * @return value id.
     */
    public Integer getValueId() {
        return valueId;
    }

    /**
     * @return items.
     */
    public List<FareTypeTicket> getItems() {
        return items;
    }

    /**
     * @return Image url.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * @return Notes.
     */
    public String getNotes() {
        return notes;
    }

    /**
     * @return Short description.
     */
    public String getShortDescription() {
        return shortDescription;
    }

    /**
     * @return Fare type.
     */
    public String getFareType() {
        return fareType;
    }

    /**
     * @return Secondary fare type.
     */
    public String getSecondaryFareType() {
        return secondaryFareType;
    }

    /**
     * @return Fare type code.
     */
    public String getCode() {
        return code;
    }

    @Override
    public List<?> getChildItemList() {
        return getItems();
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    /**
     * Built once from shortDescription at the first call; later calls return the same object.
     */
    @Override
    public Object getChildHeaderItem() {
        if (mHeader == null)
            mHeader = new FareTypesChildHeader(this.shortDescription);
        return mHeader;
    }

    @Override
    public Object getChildFooterItem() {
        if (mFooter == null)
            mFooter = new FareTypesChildFooter(this.notes);
        return mFooter;
    }

    @Override
    public boolean hasChildHeaderView() {
        return true;
    }

    /**
     * False for null or empty notes, so the footer is offered only when there is text.
     */
    @Override
    public boolean hasChildFooterView() {
        return this.notes != null && !this.notes.equals("");
    }
}
