/*
 * RecyclerView adapter with one page per month, where each month is a list of day entries. Binding
 * puts a new HijriDayGridAdapter for that month into the holder's GridView and disables the grid.
 * The holder looks up the grid once, and binding checks it for null because the lookup may fail in
 * a layout without that id.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.muslim.R;
import com.drarinex.muslim.data.Data;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HijriMonthsAdapter extends RecyclerView.Adapter<HijriMonthsAdapter.MonthViewHolder> {
    public final Context context;
    public final List<List<Data>> hijriMonths;

    public HijriMonthsAdapter(Context context, List<? extends List<Data>> hijriMonthsCalenderData) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(hijriMonthsCalenderData, "hijriMonthsCalenderData");
        this.context = context;
        // The cast only reinterprets the caller's list and does not copy it, so later changes to
        // that list show here after a notify.
        this.hijriMonths = (List<List<Data>>) (List) hijriMonthsCalenderData;
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_viewpager, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont…viewpager, parent, false)");
        return new MonthViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.hijriMonths.size();
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");

        final List<Data> monthData = this.hijriMonths.get(position);
        // A null month is skipped, so a recycled holder keeps whatever grid adapter it had before.
        if (monthData != null) {
            GridView gridView = holder.getGridView();
            if (gridView != null) {
                // A new grid adapter is built on each bind, so its start offset and scratch state
                // come from this month alone.
                gridView.setAdapter(new HijriDayGridAdapter(this.context, monthData));
            }

            GridView gridView2 = holder.getGridView();
            if (gridView2 != null) {
                // Disabling the grid makes its day cells display-only.
                gridView2.setEnabled(false);
            }

        }
    }

    public final class MonthViewHolder extends RecyclerView.ViewHolder {
        public final GridView gridView;

        public MonthViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            // The lookup runs once per holder, and the result can be null, which onBindViewHolder
            // checks.
            this.gridView = (GridView) itemView.findViewById(R.id.islamic_days_gird_view);
        }

        public final GridView getGridView() {
            return this.gridView;
        }
    }
}
