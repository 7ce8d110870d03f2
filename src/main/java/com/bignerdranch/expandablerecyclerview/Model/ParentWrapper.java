/*
 * Pairs one parent item with its live expansion flag and builds the rows shown under it. The
 * adapter creates a wrapper per parent, copies state between wrappers across list refreshes, and
 * calls getChildRows whenever the parent expands. Each ChildRow points back to its wrapper, which
 * is how the adapter finds the rows to remove on collapse.
 */
package com.bignerdranch.expandablerecyclerview.Model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps a parent item together with its current expansion state, so the state survives while the
 * adapter rebuilds its flat row list.
 */
public class ParentWrapper {

    private final ParentListItem mParentListItem;
    private boolean mExpanded;

    public ParentWrapper(ParentListItem parentListItem) {
        mParentListItem = parentListItem;
        // A fresh wrapper always starts from the item's own starting state; the adapter overwrites
        // it when it finds a matching earlier wrapper.
        mExpanded = parentListItem.isInitiallyExpanded();
    }

    public ParentListItem getParentListItem() {
        return mParentListItem;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    /**
     * The rows that appear under the parent while it is expanded, in display order: the child
     * header (when the parent has one), the children, then the child footer (when it has one).
     * Each entry is returned as a {@link ChildRow} carrying the row kind.
     */
    public List<ChildRow> getChildRows(Class<?> childHeaderClass, Class<?> childFooterClass) {
        // A new list is built on every call, so later changes to the item's children show up on
        // the next expansion.
        List<ChildRow> rows = new ArrayList<>();
        // Both the flag and a non-null item are required; with either missing no header row
        // appears.
        if (mParentListItem.hasChildHeaderView() && mParentListItem.getChildHeaderItem() != null) {
            rows.add(new ChildRow(ChildRow.KIND_CHILD_HEADER, mParentListItem.getChildHeaderItem(), this));
        }
        List<?> children = mParentListItem.getChildItemList();
        // A null child list is treated as empty, giving only the header and footer rows if the
        // item has them.
        if (children == null) {
            children = Collections.emptyList();
        }
        for (Object child : children) {
            // Header or footer objects may also arrive inside the child list itself; the classes
            // given to the adapter tell them apart from ordinary children.
            int kind = ChildRow.KIND_CHILD;
            // The header class is tested first, so an object that is an instance of both classes
            // becomes a header row.
            if (childHeaderClass != null && childHeaderClass.isInstance(child)) {
                kind = ChildRow.KIND_CHILD_HEADER;
            } else if (childFooterClass != null && childFooterClass.isInstance(child)) {
                kind = ChildRow.KIND_CHILD_FOOTER;
            }
            rows.add(new ChildRow(kind, child, this));
        }
        // The footer row is appended after every child, including children that were themselves
        // classed as footers.
        if (mParentListItem.hasChildFooterView() && mParentListItem.getChildFooterItem() != null) {
            rows.add(new ChildRow(ChildRow.KIND_CHILD_FOOTER, mParentListItem.getChildFooterItem(), this));
        }
        return rows;
    }

    /**
     * One row below a parent: a child, a child header or a child footer.
     */
    public static class ChildRow {
        /**
         * Row kinds read by the adapter's getItemViewType and onBindViewHolder to pick the child,
         * child header or child footer hook.
         */
        public static final int KIND_CHILD = 0;
        public static final int KIND_CHILD_HEADER = 1;
        public static final int KIND_CHILD_FOOTER = 2;

        private final int mKind;
        private final Object mItem;
        /**
         * Compared by identity in the adapter's collapse loop to tell this parent's rows from the
         * next parent's.
         */
        private final ParentWrapper mParent;

        ChildRow(int kind, Object item, ParentWrapper parent) {
            mKind = kind;
            mItem = item;
            mParent = parent;
        }

        public int getKind() {
            return mKind;
        }

        public Object getItem() {
            return mItem;
        }

        public ParentWrapper getParent() {
            return mParent;
        }
    }
}
