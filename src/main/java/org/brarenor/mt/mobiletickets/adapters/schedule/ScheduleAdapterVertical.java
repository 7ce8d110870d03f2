/*
 * Lays out a schedule as a vertical list of rows. Each row holds its own horizontal RecyclerView
 * backed by a ScheduleAdapterHorizontal. Row 0 is the header, and later rows alternate grey and
 * white. Every inner adapter gets the header row and the full table so it can build cell
 * descriptions. All inner lists share one pool of cell views, and rebinding a row only swaps that
 * row's cell list into the existing inner adapter.
 */
package org.brarenor.mt.mobiletickets.adapters.schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.brarenor.mt.mobiletickets.R;

public class ScheduleAdapterVertical extends RecyclerView.Adapter<ScheduleAdapterVertical.CellViewHolder> {

    /**
     * These values are passed to each inner adapter as its row type, which decides how the cells
     * are colored.
     */
    public static final int VERTICAL_TYPE_HEADER = 0;
    public static final int VERTICAL_TYPE_CONTENT_GRAY = 1;
    public static final int VERTICAL_TYPE_CONTENT_WHITE = 2;

    private Context mContext;
    /**
     * One shared pool lets cells scrolled out in one row be reused by another row.
     */
    private RecyclerView.RecycledViewPool viewPool;
    private ArrayList<ArrayList<String>> routeList;

    public ScheduleAdapterVertical(ArrayList<ArrayList<String>> list) {
        routeList = list;
        viewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public int getItemViewType(final int position) {
        if (position == 0) {
            return VERTICAL_TYPE_HEADER;
        } else if (position % 2 == 0) {
            return VERTICAL_TYPE_CONTENT_WHITE;
        } else {
            return VERTICAL_TYPE_CONTENT_GRAY;
        }
    }

    @Override
    public CellViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // mContext must be set before the holder's constructor runs, because that constructor uses
        // it for the layout manager and the inner adapter.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_schedule_vertical, parent, false);
        return new CellViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(final CellViewHolder holder, int position) {
        holder.setData(routeList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null table shows no rows.
        return routeList == null ? 0 : routeList.size();
    }

    class CellViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.schedule_vertical_recyclerView)
        RecyclerView recyclerView;

        private LinearLayoutManager layoutManager;
        private ScheduleAdapterHorizontal adapterHorizontal;

        public CellViewHolder(View itemView, int type) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            recyclerView.setRecycledViewPool(viewPool);

            recyclerView.setHasFixedSize(true);

            // The inner list refuses horizontal scrolling, so cells stay aligned with the header
            // above them.
            layoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);


            recyclerView.setLayoutManager(layoutManager);

            // The header row is read once, when the holder is created. An empty table gives the
            // inner adapter an empty header, which turns off its descriptions and width
            // adjustment.
            adapterHorizontal = new ScheduleAdapterHorizontal(mContext, type, !CollectionUtils.isEmpty(routeList) ? (List<String>) routeList.get(0) : new ArrayList<String>(), routeList);
            recyclerView.setAdapter(adapterHorizontal);
        }

        public void setData(ArrayList<String> list) {
            // The holder keeps its inner adapter across rebinds and only replaces the cell list.
            adapterHorizontal.updateList(list);
        }
    }
}
