/*
 * Contract a parent item fulfils: it supplies its children, its starting expansion state, and
 * whether and with what objects a child header and child footer row frame the children.
 */
package com.bignerdranch.expandablerecyclerview.Model;

import java.util.List;

/**
 * An item that heads a group in an expandable list. Its children are shown below it while it is
 * expanded, optionally framed by a child header row and a child footer row.
 */
public interface ParentListItem {

    /**
     * The children shown under this item while it is expanded; null counts as no children.
     */
    List<?> getChildItemList();

    /**
     * Whether the group starts expanded when the adapter first receives it.
     */
    boolean isInitiallyExpanded();

    /**
     * The object bound to the child header row; only used when hasChildHeaderView is true.
     */
    Object getChildHeaderItem();

    /**
     * The object bound to the child footer row; only used when hasChildFooterView is true.
     */
    Object getChildFooterItem();

    /**
     * Read by ParentWrapper.getChildRows together with getChildHeaderItem; a header row is added
     * only when this is true and that item is non-null.
     */
    boolean hasChildHeaderView();

    boolean hasChildFooterView();
}
