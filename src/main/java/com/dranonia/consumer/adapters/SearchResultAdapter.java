package com.dranonia.consumer.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonia.consumer.R;
import com.dranonia.consumer.viewmodel.Sort;

import util.logging.Logger;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends BaseVehicleAdapter {

    private SortListener sortListener;
    /**
     * Must stay a Sort constant name, because the header binds it with Sort.valueOf.
     */
    private String sortOrder = Sort.BEST.name();
    private int totalCount;
    private int otherCount;
    /**
     * Data index where other-dealer results begin. MAX_VALUE means there are none, so no position
     * ever matches the header check.
     */
    private int othersThreshold = Integer.MAX_VALUE;

    /**
     * @param sortListener   listener for when the sort order changes
     */
    public SearchResultAdapter(SortListener sortListener) {
        this.sortListener = sortListener;
    }

    /**
     * Adjusts a data position to skip the other dealers header row.
     */
    private int adjustPosition(int position) {
        // Example: total 10, others 3 gives threshold 7; input 8 maps to data index 7.
        return position > othersThreshold ? position - 1 : position;
    }

    /**
     * Sets in the total and other counts for the header row.
     */
    public void setCounts(int total, int others) {
        totalCount = total;
        otherCount = others;
        Logger.log("totalCount %s", totalCount);
        Logger.log("otherCount %s", otherCount);

        // Reset on every call so a threshold from an earlier search is dropped when others becomes
        // 0.
        othersThreshold = Integer.MAX_VALUE;
        if(others > 0) {
            // Example: total 10 and others 3 give 7, so data items 0 to 6 come before the
            // other-dealers header.
            othersThreshold = totalCount - otherCount;
        }
    }

    /**
     * Gets the number of items for this list.  Will get the size of the entire list, account for other dealers and account for the header row.
     * @return item count.
     */
    @Override
    public int getItemCount() {
        // An empty list shows no header at all, so the count stays 0.
        return super.getItemCount() > 0 ? super.getItemCount() + 1 + computeOffset() : super.getItemCount();
    }

    /**
     * Computes the offset for adjusting the counts.  Returns 1 if we need to account for other dealers, 0 if we do not.
     */
    private int computeOffset() {
        int threshold = (totalCount - otherCount);
        // Adds the header once the loaded items reach the threshold. Example: threshold 7 and 7
        // loaded items give 7 + 1 + 1 = 9 rows, with the header last.
        if(otherCount > 0 && super.getItemCount() + 1 > threshold) { return 1; } else {return 0;}
    }

    /**
     * Gets what view type to use by position: 3 for the results header, 4 for the other dealers header.
     */
    @Override
    public int getItemViewType(int position) {
        if(position == 0){
            return 3;
        }
        // With MAX_VALUE, threshold + 1 overflows to a negative number, which no position can
        // equal.
        if(position == othersThreshold + 1) {
            return 4;
        }
        // Base view types must not be 3 or 4, or onBindViewHolder casts to the wrong holder.
        return super.getItemViewType(position);
    }

    /**
     * Binds the view holder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch(getItemViewType(position)) {
            case 3:
                ((ResultsHeaderViewHolder) holder).bind(totalCount, sortOrder, sortListener);
                break;
            case 4:
                ((OthersHeaderViewHolder) holder).setCount(otherCount);
                break;
            default:
                // Subtracting 1 skips the results header; adjustPosition then skips the
                // other-dealers header.
                super.onBindViewHolder(holder, adjustPosition(position -1));
        }
    }

    /**
     * Creates a view holder for holding the view.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch(viewType) {
            case 3:
                return new ResultsHeaderViewHolder(parent);
            case 4:
                return new OthersHeaderViewHolder(parent);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    public void setSortOrder(String sortOrder) {
        // Null falls back to BEST.
        this.sortOrder = sortOrder == null ? Sort.BEST.name() : sortOrder;
    }

    /**
     * Holder for other dealers.
     */
    static class OthersHeaderViewHolder extends RecyclerView.ViewHolder {

        private Context context;

        /**
         * Constructor
         */
        OthersHeaderViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.result_others_row, parent, false));
            context = parent.getContext();
        }

        /**
         * Sets the number of other dealers that have the same vehicle.
         */
        void setCount(int count) {
            TextView others = (TextView) itemView.findViewById(R.id.other_listing_text);
            // The row is looked up on every call because this holder keeps no view field.
            others.setText(context.getString(R.string.msg_other_listings, count));
        }
    }

    /**
     * View holder for the results header row.
     */
    static class ResultsHeaderViewHolder extends RecyclerView.ViewHolder {

        private ArrayAdapter<String> sortAdapter;

        @BindView(R.id.sort_options)
        Spinner sortOptionSpinner;

        @BindView(R.id.total_results_count)
        TextView totalResultsCount;

        private Context context;
        private SortListener sortListener;

        /**
         * Constructor.
         */
        ResultsHeaderViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.result_header_row, parent, false));

            ButterKnife.bind(this, itemView);

            context = parent.getContext();
            sortAdapter = new ArrayAdapter<>(context, R.layout.list_item_sort_option);
            sortAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            sortOptionSpinner.setAdapter(sortAdapter);
            // Labels follow Sort.values() order, so spinner index equals Sort ordinal.
            sortAdapter.addAll(getSortLabels(context));
        }

        /**
         * Binds the data to this view holder so it get display on the screen.
         * @param total        total results display in the total results count
         * @param sortOrder    sort order to display
         * @param sortListener listener notified when a sort option is selected
         */
        void bind(int total, String sortOrder, SortListener sortListener) {
            totalResultsCount.setText(context.getString(R.string.msg_total_vehicles, total));
            // Relies on label order matching ordinals; an unknown sortOrder name throws
            // IllegalArgumentException.
            sortOptionSpinner.setSelection(Sort.valueOf(sortOrder).ordinal(), false);
            this.sortListener = sortListener;
            // Replaced on every bind so a recycled header reports to the current listener.
            sortOptionSpinner.setOnItemSelectedListener(new SortSelectionListener(this, sortListener));
        }

        /**
         * This list all the sort options display in the sort spinner.
         * @return List of sort labels.
         */
        List<String> getSortLabels(Context context) {
            List<String> sortLabels = new ArrayList<>();
            for(Sort sort: Sort.values()) {
                sortLabels.add(context.getString(sort.getResid()));
            }
            return sortLabels;
        }
    }

    public interface SortListener {
        void onSortChanged(String sort);
    }
}
