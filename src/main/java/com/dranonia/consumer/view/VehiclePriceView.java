/*
 * Shows a vehicle's price by inflating R.layout.vehicle_price_view into this LinearLayout and
 * binding its child views with ButterKnife at construction. bindPrice picks the full or the
 * simplified layout depending on whether the price has a below-price value. It then fills the
 * chosen layout's price, monthly payment, badge, background and info icon from a UiPrice. A null
 * InfoClickListener marks list mode, which is the only mode that updates the monthly payment and
 * the only one that never shows the info icon.
 */
package com.dranonia.consumer.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonia.consumer.R;
import com.dranonia.consumer.display.PriceDisplay;
import com.dranonia.consumer.uimodel.UiPrice;
import com.dranonia.consumer.util.ArgsJoiner;

public class VehiclePriceView extends LinearLayout implements PriceDisplay {

    /**
     * VehiclePriceView_ViewBinding fills these fields. Each ...Simplified view is the counterpart
     * used when the price has no below-price value.
     */
    @BindView(R.id.priceLayout)
    View priceLayout;
    @BindView(R.id.price_container)
    View priceContainer;
    @BindView(R.id.price_container_simplified)
    View priceContainerSimplified;
    @BindView(R.id.monthly_payment)
    TextView monthlyPayment;
    @BindView(R.id.monthly_payment_simplified)
    TextView monthlyPaymentSimplified;
    @BindView(R.id.badge_value)
    TextView badgeValue;
    @BindView(R.id.value_badge_simplified)
    TextView valueBadgeSimplified;
    @BindView(R.id.vehicle_price)
    TextView vehiclePrice;
    @BindView(R.id.vehicle_price_simplified)
    TextView vehiclePriceSimplified;
    @BindView(R.id.vehicle_price_below)
    TextView vehiclePriceBelow;
    @BindView(R.id.info_icon)
    ImageView infoIcon;

    public VehiclePriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews(context);
    }

    private void bindViews(Context context) {
        // With this view as root, inflate attaches the layout to it and returns it, so the
        // bindings are found among its own children.
        ButterKnife.bind(this, inflate(context, R.layout.vehicle_price_view, this));
    }

    public void bindPrice(UiPrice price, InfoClickListener infoClickListener) {

        boolean listViewMode = infoClickListener == null;

        // Without a "below" price the simplified layout is used
        boolean simplifiedPriceMode = price.getBelowPrice() == null;

        priceContainer.setVisibility(simplifiedPriceMode ? GONE : VISIBLE);
        priceContainerSimplified.setVisibility(simplifiedPriceMode ? VISIBLE : GONE);

        TextView simpleVehiclePrice = simplifiedPriceMode ? vehiclePriceSimplified : vehiclePrice;
        simpleVehiclePrice.setText(price.getPrice());

        TextView monthlyPaymentText = simplifiedPriceMode ? monthlyPaymentSimplified : monthlyPayment;
        // The monthly payment is written only in list mode; otherwise the view keeps whatever
        // visibility and text it already had.
        if (listViewMode) {
            monthlyPaymentText.setVisibility(price.isMonthlyPaymentVisible() && price.getMonthlyPayment() != null ? VISIBLE : GONE);
            monthlyPaymentText.setText(price.getMonthlyPayment());
        }

        TextView valueBadge = simplifiedPriceMode ? valueBadgeSimplified : badgeValue;
        // With a badge, the price loses its left padding. Without one, it gets 16 pixels of left
        // padding and zero on the other sides, because setPadding takes pixel values.
        if (price.getBadgeText() != null) {
            valueBadge.setVisibility(VISIBLE);
            valueBadge.setText(price.getBadgeText());
            valueBadge.setBackground(ArgsJoiner.tintDrawable(getContext(),R.drawable.bg_corners_bottom_tl_br, price.getBadgeColor()));
            simpleVehiclePrice.setPadding(0, simpleVehiclePrice.getPaddingTop(), simpleVehiclePrice.getPaddingRight(), simpleVehiclePrice.getPaddingBottom());
        } else {
            valueBadge.setVisibility(GONE);
            simpleVehiclePrice.setPadding(16, 0, 0, 0);

        }

        priceLayout.setBackgroundColor(ContextCompat.c(valueBadge.getContext(), price.getBackgroundColor()));

        infoIcon.setVisibility(price.isInfoIconVisible() && !listViewMode ? VISIBLE : GONE);
        // The null check keeps a click harmless in list mode, where the icon is hidden anyway.
        infoIcon.setOnClickListener(view -> {
            if (infoClickListener != null) {
                infoClickListener.onInfoClick();
            }
        });

        vehiclePriceBelow.setVisibility(simplifiedPriceMode ? GONE : VISIBLE);
        vehiclePriceBelow.setText(ArgsJoiner.toDisplayText(price.getBelowPrice()));
    }

    public interface InfoClickListener {
        void onInfoClick();
    }
}
