/*
 * Shows one vehicle as a card. newInstance stores the VehicleEntity as a serializable argument;
 * onCreateView inflates the layout, binds views with ButterKnife, reads the vehicle back, and
 * fills name, image, mileage and price. The Unbinder kept from binding is released in
 * onDestroyView, so the bound view fields are only usable between those two callbacks.
 */
package com.dranonia.consumer.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dranonia.consumer.R;
import com.dranonia.consumer.persistence.db.entity.VehicleEntity;
import com.dranonia.consumer.util.ArgsJoiner;
import com.dranonia.consumer.util.AppSettingsNavigator;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class ConvertFollowFragment extends Fragment {

    @BindView(R.id.vehicleName)
    TextView vehicleName;
    @BindView(R.id.vehicleImage)
    SimpleDraweeView vehicleImage;
    @BindView(R.id.mileage)
    TextView mileage;
    @BindView(R.id.vehiclePrice)
    TextView vehiclePrice;
    private Unbinder unbinder;

    public static ConvertFollowFragment newInstance(VehicleEntity vehicleEntity) {
        ConvertFollowFragment fragment = new ConvertFollowFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onCreateView, and the entity must be Serializable to
        // go into the Bundle.
        args.putSerializable("vehicle_extra", vehicleEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_convert_follow, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        VehicleEntity vehicleEntity = (VehicleEntity) getArguments().getSerializable("vehicle_extra");

        vehicleImage.getHierarchy().a(R.drawable.placeholder, ScalingUtils.ScaleType.c);
        // With an image count of zero no URL is set; otherwise the URL is the base image URL with
        // the fixed suffix "/1//344x258" appended.
        if (vehicleEntity.getImageCount() > 0) {
            String imageUrl = vehicleEntity.getBaseImageUrl() + "/1//344x258";
            vehicleImage.setImageURI(imageUrl);
        }
        vehicleName.setText(AppSettingsNavigator.getVehicleTitle(vehicleEntity));
        // Mileage is formatted first and then passed as the format argument of the
        // car_details_mileage string resource.
        mileage.setText(getString(R.string.car_details_mileage, AppSettingsNavigator.formatMileage(vehicleEntity.getMileage())));
        vehiclePrice.setText(ArgsJoiner.formatPrice(vehicleEntity.getListPrice()));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the binder throws on a second unbind, so this must run once
        // per onCreateView.
        unbinder.unbind();
    }
}
