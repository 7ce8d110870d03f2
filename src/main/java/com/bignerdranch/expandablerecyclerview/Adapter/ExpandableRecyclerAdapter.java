/*
 * Turns a list of expandable parents into one flat row list for a RecyclerView and keeps that list
 * in step with expand and collapse actions. The constructor and setParentItemList rebuild the rows
 * through applyParentItemList, and create and bind calls read the kind of each row from mItemList
 * to pick the matching abstract hook. A tap on a parent row reaches this adapter through the
 * holder's listener with a row position, while expandParent takes an index into the parent list.
 * Both paths end in expandRows or collapseRows, which change mItemList and then send the matching
 * range notification, so row positions and notifications stay consistent.
 */
package com.bignerdranch.expandablerecyclerview.Adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.bignerdranch.expandablerecyclerview.Model.ParentWrapper;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildFooterViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildHeaderViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentFooterViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentHeaderViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * RecyclerView adapter for a list of expandable parents. The rows are, in order: an optional list
 * header, then each parent followed (while it is expanded) by its child header, children and child
 * footer, and last an optional list footer.
 *
 * @param <PVH>  parent row holder
 * @param <CVH>  child row holder
 * @param <CHVH> child header row holder
 * @param <CFVH> child footer row holder
 * @param <PHVH> list header holder
 * @param <PFVH> list footer holder
 */
public abstract class ExpandableRecyclerAdapter<PVH extends ParentViewHolder, CVH extends ChildViewHolder,
        CHVH extends ChildHeaderViewHolder, CFVH extends ChildFooterViewHolder,
        PHVH extends ParentHeaderViewHolder, PFVH extends ParentFooterViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ParentViewHolder.ParentListItemExpandCollapseListener {

    /**
     * View type codes returned by getItemViewType; each maps to one create hook in
     * onCreateViewHolder and one bind hook in onBindViewHolder.
     */
    protected static final int TYPE_PARENT = 0;
    protected static final int TYPE_CHILD = 1;
    protected static final int TYPE_CHILD_HEADER = 2;
    protected static final int TYPE_CHILD_FOOTER = 3;
    protected static final int TYPE_HEADER = 4;
    protected static final int TYPE_FOOTER = 5;

    /**
     * Shared sentinels placed in mItemList for the list header and footer rows; they are matched
     * by identity, so no caller object can ever be mistaken for them.
     */
    private static final Object HEADER_ROW = new Object();
    private static final Object FOOTER_ROW = new Object();

    /**
     * The parents as given by the caller; never null (a null list is kept as an empty one).
     */
    protected List<? extends ParentListItem> mParentItemList;

    /**
     * When null, applyParentItemList adds no row for it, so the list has no header or footer.
     */
    private final Object mHeaderObject;
    private final Object mFooterObject;
    /**
     * Passed to ParentWrapper.getChildRows on every expansion; a null class matches nothing.
     */
    private final Class<?> mChildHeaderClass;
    private final Class<?> mChildFooterClass;

    /**
     * Same order as mParentItemList, one wrapper per parent, including collapsed ones;
     * expandParent indexes into it.
     */
    private List<ParentWrapper> mParentWrappers = new ArrayList<>();
    /**
     * One entry per row: HEADER_ROW, a ParentWrapper, a ParentWrapper.ChildRow or FOOTER_ROW.
     */
    private List<Object> mItemList = new ArrayList<>();
    /**
     * Filled and emptied by the attach and detach callbacks, so expandParent can reach the holders
     * on screen in every RecyclerView this adapter serves.
     */
    private final List<RecyclerView> mAttachedRecyclerViews = new ArrayList<>();

    /**
     * @param parentItemList   the parents; may be null for an empty list
     * @param headerObject     object for a list header row, or null for none
     * @param footerObject     object for a list footer row, or null for none
     * @param childHeaderClass class of objects in a child list that are drawn as child headers
     * @param childFooterClass class of objects in a child list that are drawn as child footers
     */
    public ExpandableRecyclerAdapter(List<? extends ParentListItem> parentItemList, Object headerObject,
                                     Object footerObject, Class<?> childHeaderClass, Class<?> childFooterClass) {
        // These fields must be set before applyParentItemList runs, because it reads the header,
        // footer and child classes to build the first rows.
        mHeaderObject = headerObject;
        mFooterObject = footerObject;
        mChildHeaderClass = childHeaderClass;
        mChildFooterClass = childFooterClass;
        applyParentItemList(parentItemList);
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup);

    public abstract CHVH onCreateChildHeaderViewHolder(ViewGroup childViewGroup);

    public abstract CFVH onCreateChildFooterViewHolder(ViewGroup childViewGroup);

    protected abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parentViewGroup);

    protected abstract RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parentViewGroup);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int position, ParentListItem parentListItem);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int position, Object childListItem);

    public abstract void onBindChildHeaderViewHolder(CHVH childHeaderViewHolder, int position, Object childHeaderItem);

    public abstract void onBindChildFooterViewHolder(CFVH childFooterViewHolder, int position, Object childFooterItem);

    protected abstract void onBindHeaderViewHolder(PHVH headerViewHolder, int position, Object headerItem);

    protected abstract void onBindFooterViewHolder(PFVH footerViewHolder, int position, Object footerItem);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case TYPE_PARENT:
                PVH parentViewHolder = onCreateParentViewHolder(viewGroup);
                // Only parent holders get the listener, which is how their taps reach
                // onParentListItemExpanded and onParentListItemCollapsed.
                parentViewHolder.setParentListItemExpandCollapseListener(this);
                return parentViewHolder;
            case TYPE_CHILD:
                return onCreateChildViewHolder(viewGroup);
            case TYPE_CHILD_HEADER:
                return onCreateChildHeaderViewHolder(viewGroup);
            case TYPE_CHILD_FOOTER:
                return onCreateChildFooterViewHolder(viewGroup);
            case TYPE_HEADER:
                return onCreateHeaderViewHolder(viewGroup);
            case TYPE_FOOTER:
                return onCreateFooterViewHolder(viewGroup);
            default:
                throw new IllegalStateException("Unknown view type " + viewType);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position indexes the flat row list, so it counts header, parent and child rows alike.
        Object row = mItemList.get(position);
        if (row == HEADER_ROW) {
            onBindHeaderViewHolder((PHVH) holder, position, mHeaderObject);
        } else if (row == FOOTER_ROW) {
            onBindFooterViewHolder((PFVH) holder, position, mFooterObject);
        } else if (row instanceof ParentWrapper) {
            ParentWrapper parentWrapper = (ParentWrapper) row;
            PVH parentViewHolder = (PVH) holder;
            // The state is set before binding, so bind code can read isExpanded.
            parentViewHolder.setExpanded(parentWrapper.isExpanded());
            onBindParentViewHolder(parentViewHolder, position, parentWrapper.getParentListItem());
        } else {
            // Anything that is not a sentinel or a ParentWrapper must be a ChildRow, since
            // applyParentItemList and expandRows add nothing else.
            ParentWrapper.ChildRow childRow = (ParentWrapper.ChildRow) row;
            switch (childRow.getKind()) {
                case ParentWrapper.ChildRow.KIND_CHILD_HEADER:
                    onBindChildHeaderViewHolder((CHVH) holder, position, childRow.getItem());
                    break;
                case ParentWrapper.ChildRow.KIND_CHILD_FOOTER:
                    onBindChildFooterViewHolder((CFVH) holder, position, childRow.getItem());
                    break;
                default:
                    onBindChildViewHolder((CVH) holder, position, childRow.getItem());
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same row tests as onBindViewHolder, so a holder is always bound with the hook
        // that matches how it was created.
        Object row = mItemList.get(position);
        if (row == HEADER_ROW) {
            return TYPE_HEADER;
        } else if (row == FOOTER_ROW) {
            return TYPE_FOOTER;
        } else if (row instanceof ParentWrapper) {
            return TYPE_PARENT;
        }
        switch (((ParentWrapper.ChildRow) row).getKind()) {
            case ParentWrapper.ChildRow.KIND_CHILD_HEADER:
                return TYPE_CHILD_HEADER;
            case ParentWrapper.ChildRow.KIND_CHILD_FOOTER:
                return TYPE_CHILD_FOOTER;
            default:
                return TYPE_CHILD;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mAttachedRecyclerViews.add(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mAttachedRecyclerViews.remove(recyclerView);
    }

    /**
     * Replaces the parents. A parent equal to one already shown keeps its expansion state, so a
     * refresh of the same groups does not collapse them; new parents start from
     * isInitiallyExpanded.
     */
    public void setParentItemList(List<? extends ParentListItem> parentItemList) {
        // The whole row list is rebuilt, so a full data set change is sent rather than ranged
        // notifications.
        applyParentItemList(parentItemList);
        notifyDataSetChanged();
    }

    /**
     * Expands the parent at the given index of the parent list (not the row position). Nothing
     * happens when the index is out of range or the parent is already expanded.
     */
    public void expandParent(int parentIndex) {
        // The index counts parents only; with a list header, parent 0 sits at row 1.
        if (parentIndex < 0 || parentIndex >= mParentWrappers.size()) {
            return;
        }
        ParentWrapper parentWrapper = mParentWrappers.get(parentIndex);
        // Finds the wrapper by identity, since ParentWrapper does not override equals; the result
        // already includes rows added by earlier expansions.
        int position = mItemList.indexOf(parentWrapper);
        if (position != RecyclerView.NO_POSITION) {
            // Passes true because no holder toggled itself on this path, so the adapter has to
            // update the visible parent row.
            expandRows(parentWrapper, position, true);
        }
    }

    /**
     * Expands every collapsed parent.
     */
    public void expandAllParents() {
        // Each expansion shifts the rows below it, but expandParent looks the position up again on
        // every call, so the loop works across the shifts.
        for (int i = 0; i < mParentWrappers.size(); i++) {
            expandParent(i);
        }
    }

    @Override
    public void onParentListItemExpanded(int position) {
        // A stale or out-of-range position yields null and is ignored, as is a position that no
        // longer holds a parent.
        Object row = position >= 0 && position < mItemList.size() ? mItemList.get(position) : null;
        if (row instanceof ParentWrapper) {
            // The holder has already switched itself, so only the rows change here.
            expandRows((ParentWrapper) row, position, false);
        }
    }

    @Override
    public void onParentListItemCollapsed(int position) {
        Object row = position >= 0 && position < mItemList.size() ? mItemList.get(position) : null;
        if (row instanceof ParentWrapper) {
            collapseRows((ParentWrapper) row, position);
        }
    }

    /**
     * Inserts the parent's child rows just below it. For example, a parent at row 2 with a child
     * header and three children gets four rows at 3 to 6, then notifyItemRangeInserted(3, 4).
     */
    private void expandRows(ParentWrapper parentWrapper, int position, boolean updateHolder) {
        // Returning early keeps a second expand from inserting the child rows twice.
        if (parentWrapper.isExpanded()) {
            return;
        }
        // The flag is set before the rows are built so the wrapper and mItemList agree before any
        // notification goes out.
        parentWrapper.setExpanded(true);
        List<ParentWrapper.ChildRow> childRows = parentWrapper.getChildRows(mChildHeaderClass, mChildFooterClass);
        mItemList.addAll(position + 1, childRows);
        if (updateHolder) {
            // A visible parent row shows the new state at once, without the toggle animation.
            for (RecyclerView recyclerView : mAttachedRecyclerViews) {
                // Returns null when the row is not laid out in that view, in which case the next
                // bind sets the state instead.
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                if (holder instanceof ParentViewHolder) {
                    ((ParentViewHolder) holder).setExpanded(true);
                }
            }
        }
        // A parent with no child rows still changes state but sends no empty range notification.
        if (!childRows.isEmpty()) {
            notifyItemRangeInserted(position + 1, childRows.size());
        }
    }

    /**
     * Removes the run of rows below the parent that belong to this wrapper. For a parent at row 3
     * with a header and two children, rows 4 to 6 go one by one at index 4, count becomes 3, and
     * notifyItemRangeRemoved(4, 3) follows.
     */
    private void collapseRows(ParentWrapper parentWrapper, int position) {
        if (!parentWrapper.isExpanded()) {
            return;
        }
        parentWrapper.setExpanded(false);
        int count = 0;
        // The loop stops at the end of the list or at the first row of another parent, tested by
        // identity through getParent.
        while (position + 1 < mItemList.size()
                && mItemList.get(position + 1) instanceof ParentWrapper.ChildRow
                && ((ParentWrapper.ChildRow) mItemList.get(position + 1)).getParent() == parentWrapper) {
            mItemList.remove(position + 1);
            count++;
        }
        if (count > 0) {
            notifyItemRangeRemoved(position + 1, count);
        }
    }

    /**
     * Rebuilds both mParentWrappers and mItemList from scratch; the list header comes first and
     * the list footer last.
     */
    private void applyParentItemList(List<? extends ParentListItem> parentItemList) {
        mParentItemList = parentItemList != null ? parentItemList : Collections.<ParentListItem>emptyList();

        // Kept only to carry expansion state over to matching new parents.
        List<ParentWrapper> previousWrappers = mParentWrappers;
        mParentWrappers = new ArrayList<>();
        mItemList = new ArrayList<>();
        if (mHeaderObject != null) {
            mItemList.add(HEADER_ROW);
        }
        for (ParentListItem parentListItem : mParentItemList) {
            ParentWrapper parentWrapper = new ParentWrapper(parentListItem);
            for (ParentWrapper previous : previousWrappers) {
                // Matching uses the items' equals, and the first previous match wins; a parent
                // with no match keeps the state its wrapper took from isInitiallyExpanded.
                if (previous.getParentListItem().equals(parentListItem)) {
                    parentWrapper.setExpanded(previous.isExpanded());
                    break;
                }
            }
            mParentWrappers.add(parentWrapper);
            mItemList.add(parentWrapper);
            // Expanded parents get their child rows right away, so the rebuilt list already
            // matches each wrapper's state.
            if (parentWrapper.isExpanded()) {
                mItemList.addAll(parentWrapper.getChildRows(mChildHeaderClass, mChildFooterClass));
            }
        }
        if (mFooterObject != null) {
            mItemList.add(FOOTER_ROW);
        }
    }
}
