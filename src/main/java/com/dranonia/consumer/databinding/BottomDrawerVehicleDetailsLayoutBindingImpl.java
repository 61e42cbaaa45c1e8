/*
 * Implements the vehicle-details drawer binding by tracking dirty flags. setDataContext stores the
 * entity, sets a dirty flag and asks for a rebind. executeBindings later reads and clears the
 * flags under a lock. If any flag is set, it derives the vehicle name, the price-and-mileage text
 * and the first medium image URL from the entity and pushes them to the views. invalidateAll
 * forces the same path without a new entity, and it is called once at the end of construction so
 * the first pass always runs.
 */
package com.dranonia.consumer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.util.extensions.EntityExtKt;

public class BottomDrawerVehicleDetailsLayoutBindingImpl extends BottomDrawerVehicleDetailsLayoutBinding {

    /**
     * A null value means this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have plain ids and are placed in the fixed slots 4 and 5 of the bindings
        // array; slots 0 to 3 belong to the views that take bound values.
        sViewsWithIds.put(R.id.vehicle_text_start_guideline, 4);
        sViewsWithIds.put(R.id.check_availability_message, 5);
    }

    public BottomDrawerVehicleDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, one slot for each of the six views, indexed 0
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomDrawerVehicleDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is 0 for the root ConstraintLayout, 1 for the image, 2 for the name text
        // and 3 for the price text. The 0 passed as the local field count means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // Clears the tags on the bound views, tags that mapBindings used to find them; the root
        // tag is then replaced with this binding by setRootTag.
        this.vehicleDetails.setTag(null);
        this.vehicleDetailsImage.setTag(null);
        this.vehicleDetailsLayout.setTag(null);
        this.vehiclePriceMileage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with the single
                // invalidate flag, 0x2. Either flag is enough to make executeBindings refresh the
                // views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any flag is still set, meaning a rebind has been requested but
            // has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the same id passed to notifyPropertyChanged in setDataContext; any
        // other id is declined by returning false.
        if (2 == variableId) {
            setDataContext((com.dranonia.consumer.vdp.VehicleEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable com.dranonia.consumer.vdp.VehicleEntity DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear it,
            // so a set racing a rebind is not lost: it stays set and the next pass picks it up.
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners are told about the change before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed atomically, so changes made during this pass mark a
        // fresh rebind instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dranonia.consumer.vdp.VehicleEntity dataContext = mDataContext;
        java.lang.String dataContextImagesMedium0 = null;
        java.lang.String vehiclePriceMileageAndroidStringVdpVehiclePriceMileageComposePriceAndMileageDataContext = null;
        java.lang.String vehicleDetailsContext = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read EntityExtKt.composePriceAndMileage(dataContext)
                    vehiclePriceMileageAndroidStringVdpVehiclePriceMileageComposePriceAndMileageDataContext = EntityExtKt.composePriceAndMileage(dataContext);
                    // read EntityExtKt.composeVehicleName(dataContext)
                    vehicleDetailsContext = EntityExtKt.composeVehicleName(dataContext);

                    // read (dataContext != null) ? dataContext.getImages() : null
                    com.dranonia.consumer.api.ImagesUrl dataContextImages = null;
                    java.lang.String[] dataContextImagesMedium = null;
                // Each step is null-guarded, so a null entity, null images or a null medium array
                // all leave the image URL null.
                if (dataContext != null) {
                    dataContextImages = dataContext.getImages();
                }

                if((dataContextImages) != (null)) {
                    // read dataContextImages.medium
                    dataContextImagesMedium = dataContextImages.medium;
                }

                if (dataContextImagesMedium != null) {
                    // read dataContextImages.medium[0]
                    dataContextImagesMedium0 = getFromArray(dataContextImagesMedium, 0);
                }
        }
        // The same 0x3 mask as above, so the views are written only on passes where the entity or
        // the invalidate flag changed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleDetails, vehicleDetailsContext);
            // bindUrlImage receives the URL even when it is null, so the image view is updated on
            // every such pass.
            com.dranonia.consumer.util.BindingsKt.bindUrlImage(this.vehicleDetailsImage, dataContextImagesMedium0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehiclePriceMileage, vehiclePriceMileageAndroidStringVdpVehiclePriceMileageComposePriceAndMileageDataContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext
        flag 1 (0x2L): null
    flag mapping end*/
}
