/*
 * Shows a list of price records in a RecyclerView, one row per record. The RecyclerView asks for
 * the count and creates holders that inflate the row layout and have their views bound. It then
 * calls bind with the record at each position to fill the date, price and price-change texts.
 */
package com.dranonia.consumer.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonia.consumer.R;
import com.dranonia.consumer.uimodel.UiPriceRecord;

import java.util.List;

public class PriceHistoryAdapter extends RecyclerView.Adapter<PriceHistoryAdapter.PriceHistoryViewHolder> {

    private List<UiPriceRecord> records;

    public PriceHistoryAdapter(List<UiPriceRecord> records) {
        // The list is kept by reference, so the count and rows follow whatever the caller's list
        // holds.
        this.records = records;
    }

    @Override
    public void onBindViewHolder(PriceHistoryViewHolder holder, int position) {
        holder.bind(records.get(position));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public PriceHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PriceHistoryViewHolder(parent);
    }

    static class PriceHistoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.price_date)
        TextView date;

        @BindView(R.id.price_price_value)
        TextView price;

        @BindView(R.id.price_map)
        TextView priceChange;

        void bind(UiPriceRecord record) {
            date.setText(record.getDate());
            price.setText(record.getPrice());
            priceChange.setText(record.getPriceChange());
            // A null price change hides the view with GONE, so it takes no space in the row.
            priceChange.setVisibility(record.getPriceChange() != null ? View.VISIBLE : View.GONE);
        }


        private PriceHistoryViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.price_history_row, parent, false));
            ButterKnife.bind(this, itemView);
        }
    }
}
