/*
 * Implements the repeat-lead bottom sheet binding: it locates the layout's views, listens to
 * observables on a MessageFormViewModel, and writes names, contact details, dealer text and
 * visibilities into those views. Changes arrive through onFieldChange, which sets bits in
 * mDirtyFlags so that requestRebind schedules executeBindings. That method snapshots and clears
 * the bits, recomputes only the values whose bits are set, re-registers listeners on the
 * observables it reads, and then pushes the results to the views. The included vehicle-details
 * binding is kept in step because invalidation, pending checks, the lifecycle owner and execution
 * are forwarded to it, and it is handed the current vehicle.
 */
package com.dranonia.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dranonia.consumer.R;
import com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel;
import com.dranonia.consumer.util.extensions.EntityExtKt;
import com.dranonia.consumer.util.extensions.StringKt;
import com.dranonia.consumer.vdp.DealerListing;
import com.dranonia.consumer.vdp.VehicleEntity;
import com.google.common.base.Strings;

import java.util.Locale;

public class BottomSheetRepeatLeadBindingImpl extends BottomSheetRepeatLeadBinding  {

    /**
     * The include table has twenty-seven slots; the include found inside the view at index 1 is
     * stored at index 13 as a bottom_drawer_vehicle_details_layout binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"bottom_drawer_vehicle_details_layout"},
            new int[] {13},
            new int[] {R.layout.bottom_drawer_vehicle_details_layout});
        // Views that have ids but no bound expression are placed at indices 14 through 26 of the
        // bindings array; mapBindings finds indices 0 to 12 without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 14);
        sViewsWithIds.put(R.id.check_availability_title, 15);
        sViewsWithIds.put(R.id.close_bottom_sheet_button, 16);
        sViewsWithIds.put(R.id.header_divider, 17);
        sViewsWithIds.put(R.id.user_contact_info_layout, 18);
        sViewsWithIds.put(R.id.user_text_start_guideline, 19);
        sViewsWithIds.put(R.id.from_icon, 20);
        sViewsWithIds.put(R.id.from_text, 21);
        sViewsWithIds.put(R.id.edit_info, 22);
        sViewsWithIds.put(R.id.send_to_info_layout, 23);
        sViewsWithIds.put(R.id.send_to_text_start_guideline, 24);
        sViewsWithIds.put(R.id.send_to_icon, 25);
        sViewsWithIds.put(R.id.send_to_text, 26);
    }
    /**
     * This is the root at index 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Container at index 10 with no id; it is shown and hidden together with the thank-you views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    /**
     * Binding for the view at index 12, built with RepeatLeadThankYouBinding.bind; it is null when
     * nothing was found at that index.
     */
    @Nullable
    private final com.dranonia.consumer.databinding.RepeatLeadThankYouBinding mboundView101;

    public BottomSheetRepeatLeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an Object array of 27 entries, guided by the
        // include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private BottomSheetRepeatLeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots and matches ids 0 to 8 in onFieldChange;
        // each array entry is cast to the view type of the matching constructor parameter.
        super(bindingComponent, root, 9
            , (TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (TextView) bindings[21]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (TextView) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (com.dranonia.consumer.databinding.BottomDrawerVehicleDetailsLayoutBinding) bindings[13]
            );
        // Clears the tags that marked these views as bound, because mapBindings has already
        // matched them.
        this.dealerLocation.setTag(null);
        this.dealerName.setTag(null);
        this.editInfoContainer.setTag(null);
        this.leadDetailsLayout.setTag(null);
        this.leadThankYouLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = bindings[12] != null ? com.dranonia.consumer.databinding.RepeatLeadThankYouBinding.bind((android.view.View) bindings[12]) : null;
        this.sendLeadButton.setTag(null);
        this.thankYouMessageContainer.setTag(null);
        this.userEmail.setTag(null);
        this.userFirstLastName.setTag(null);
        this.userPhoneNumber.setTag(null);
        // Registers the included binding as a child, so its changes and rebinds are tied to this
        // binding.
        setContainedBinding(this.vehicleDetailsLayout);
        setRootTag(root);
        // Starts with every value dirty so that the first executeBindings fills all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed in, because 0x200 is part of every group
                // mask in executeBindings and is enough on its own to recompute all values.
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated too, since its values come from its own data
        // context.
        vehicleDetailsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if any bit is set here or if the included binding has
            // pending bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vehicleDetailsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the same id that setDataContext passes to notifyPropertyChanged; any other id
        // returns false, so callers know the variable does not belong to this layout.
        if (2 == variableId) {
            setDataContext((com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel DataContext) {
        // Moves the slot-4 listener from the old model to the new one, so property changes on the
        // model arrive through onChangeDataContext.
        updateRegistration(4, DataContext);
        this.mDataContext = DataContext;
        synchronized(this) {
            // 0x10 appears in every group mask, so a new model recomputes every value read from
            // it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        vehicleDetailsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local slot id given to updateRegistration. Ids 0 to 3 are the last name,
        // first name, e-mail and phone fields, 4 is the model itself, 5 the sent flag, 6 the
        // vehicle, 7 the included binding and 8 the one-click flag. Each handler returns true only
        // when it marked a bit, which tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextLastNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataContextFirstNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataContextEmailObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataContextPhoneObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataContext((com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel) object, fieldId);
            case 5 :
                return onChangeDataContextMessageSentSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeDataContextObservableVehicleSubject((androidx.databinding.ObservableField<com.dranonia.consumer.vdp.VehicleEntity>) object, fieldId);
            case 7 :
                return onChangeVehicleDetailsLayout((com.dranonia.consumer.databinding.BottomDrawerVehicleDetailsLayoutBinding) object, fieldId);
            case 8 :
                return onChangeDataContextOneClickEnabledObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observable's whole value changed, and the last name maps to bit 0x1; the
     * handlers below follow the same pattern with their own bits.
     */
    private boolean onChangeDataContextLastNameObservable(androidx.databinding.ObservableField<java.lang.String> DataContextLastNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextFirstNameObservable(androidx.databinding.ObservableField<java.lang.String> DataContextFirstNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextEmailObservable(androidx.databinding.ObservableField<java.lang.String> DataContextEmailObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextPhoneObservable(androidx.databinding.ObservableField<java.lang.String> DataContextPhoneObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property ids on the model reuse the bits of the matching observables: 4 marks 0x20 like the
     * sent flag, 8 marks 0x40 like the vehicle, and 9 marks 0x100 like one-click. Id 0 marks 0x10,
     * so every model value is recomputed.
     */
    private boolean onChangeDataContext(com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel DataContext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextMessageSentSuccess(androidx.databinding.ObservableBoolean DataContextMessageSentSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextObservableVehicleSubject(androidx.databinding.ObservableField<com.dranonia.consumer.vdp.VehicleEntity> DataContextObservableVehicleSubject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVehicleDetailsLayout(com.dranonia.consumer.databinding.BottomDrawerVehicleDetailsLayoutBinding VehicleDetailsLayout, int fieldId) {
        // Bit 0x80 is in none of the masks in executeBindings, so a change in the included binding
        // only triggers a pass that ends in executeBindingsOn for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextOneClickEnabledObservable(androidx.databinding.ObservableBoolean DataContextOneClickEnabledObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock, so a change that arrives while views
        // are being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses a single model even if
        // setDataContext runs meanwhile.
        MessageFormViewModel dataContext = mDataContext;
        java.lang.String dataContextFirstNameLastName = null;
        java.lang.String dataContextEmailObservableGet = null;
        boolean dataContextEmailObservableGetNullOrEmpty = false;
        java.lang.String stringKtPhoneObservableGetUS = null;
        int dataContextMessageSentSuccessViewVISIBLEViewGONE = 0;
        int dataContextMessageSentSuccessViewGONEViewVISIBLE = 0;
        int dataContextMessageSentSuccessViewINVISIBLEViewVISIBLE = 0;
        VehicleEntity dataContextObservableVehicleSubjectGet = null;
        java.lang.String dataContextObservableVehicleSubjectSimpleDealerLocation = null;
        boolean dataContextObservableVehicleSubjectBackfill = false;
        int dataContextObservableVehicleSubjectBackfillViewINVISIBLEViewVISIBLE = 0;
        ObservableBoolean dataContextOneClickEnabledObservable = null;
        boolean dataContextOneClickEnabledObservableGet = false;
        int dataContextOneClickEnabledObservableGetViewVISIBLEViewGONE = 0;

        // 0x37f covers every input bit except 0x80; bits above 0x200 are set only on the local
        // copy, to record which branch of a condition was taken.
        if ((dirtyFlags & 0x37fL) != 0) {

            // Runs for last name (0x1), first name (0x2), model (0x10) or a full refresh (0x200);
            // with a null model both observables stay null and slots 0 and 1 are registered with
            // null.
            if ((dirtyFlags & 0x213L) != 0) {
                    ObservableField<java.lang.String> dataContextLastNameObservable = null;
                    ObservableField<java.lang.String> dataContextFirstNameObservable = null;
                    if (dataContext != null) {
                        dataContextLastNameObservable = dataContext.getLastNameObservable();
                        dataContextFirstNameObservable = dataContext.getFirstNameObservable();
                    }
                    updateRegistration(0, dataContextLastNameObservable);
                    updateRegistration(1, dataContextFirstNameObservable);

                    java.lang.String dataContextLastNameObservableGet = dataContextLastNameObservable != null ? dataContextLastNameObservable.get() : null;
                    // The first name, a space and the last name are joined, so "Ann" and "Lee"
                    // give "Ann Lee".
                    java.lang.String dataContextFirstNameObservableGet = (dataContextFirstNameObservable != null ? dataContextFirstNameObservable.get() : null) + " ";

                    // read ((dataContext.firstNameObservable.get()) + (" ")) + (dataContext.lastNameObservable.get())
                    dataContextFirstNameLastName = dataContextFirstNameObservableGet + dataContextLastNameObservableGet;
            }
            // Mask 0x314 adds the one-click bit 0x100 to the e-mail inputs, because the visibility
            // of the e-mail row depends on both.
            if ((dirtyFlags & 0x314L) != 0) {
                    ObservableField<java.lang.String> dataContextEmailObservable = null;
                    if (dataContext != null) {
                        dataContextEmailObservable = dataContext.getEmailObservable();
                    }
                    updateRegistration(2, dataContextEmailObservable);

                    if (dataContextEmailObservable != null) {
                        dataContextEmailObservableGet = dataContextEmailObservable.get();
                    }

                    // Guava's isNullOrEmpty treats null and zero length alike; 0x20000 marks an
                    // empty e-mail and 0x10000 a non-empty one, and only 0x10000 leads to the
                    // one-click read further down.
                    dataContextEmailObservableGetNullOrEmpty = Strings.isNullOrEmpty(dataContextEmailObservableGet);
                    if (dataContextEmailObservableGetNullOrEmpty) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
            }
            if ((dirtyFlags & 0x218L) != 0) {
                    ObservableField<java.lang.String> dataContextPhoneObservable = null;
                    if (dataContext != null) {
                        dataContextPhoneObservable = dataContext.getPhoneObservable();
                    }
                    updateRegistration(3, dataContextPhoneObservable);

                    // The raw phone value goes through StringKt.formatPhoneNumber with Locale.US
                    // before display; without a model that value is null.
                    stringKtPhoneObservableGetUS = StringKt.formatPhoneNumber(dataContextPhoneObservable != null ? dataContextPhoneObservable.get() : null, Locale.US);
            }
            // One boolean drives three visibilities, and a null model or a null observable counts
            // as not sent.
            if ((dirtyFlags & 0x230L) != 0) {
                    ObservableBoolean dataContextMessageSentSuccess = null;
                    if (dataContext != null) {
                        dataContextMessageSentSuccess = dataContext.getMessageSentSuccess();
                    }
                    updateRegistration(5, dataContextMessageSentSuccess);

                    boolean dataContextMessageSentSuccessGet = false;
                    if (dataContextMessageSentSuccess != null) {
                        dataContextMessageSentSuccessGet = dataContextMessageSentSuccess.get();
                    }
                    if (dataContextMessageSentSuccessGet) {
                            dirtyFlags |= 0x8000L | 0x80000L | 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L | 0x40000L | 0x100000L;
                    }
                    // When the lead is sent, the thank-you views get VISIBLE, the edit container
                    // GONE and the details layout INVISIBLE; when it is not sent they get GONE,
                    // VISIBLE and VISIBLE. INVISIBLE, unlike GONE, keeps the details layout's
                    // space.
                    dataContextMessageSentSuccessViewVISIBLEViewGONE = dataContextMessageSentSuccessGet ? View.VISIBLE : View.GONE;
                    dataContextMessageSentSuccessViewGONEViewVISIBLE = dataContextMessageSentSuccessGet ? View.GONE : View.VISIBLE;
                    dataContextMessageSentSuccessViewINVISIBLEViewVISIBLE = dataContextMessageSentSuccessGet ? View.INVISIBLE : View.VISIBLE;
            }
            // The vehicle is read once per pass and reused for the dealer location, the backfill
            // flag, the dealer name and the included binding; without a vehicle, backfill stays
            // false.
            if ((dirtyFlags & 0x250L) != 0) {
                    ObservableField<VehicleEntity> dataContextObservableVehicleSubject = null;
                    if (dataContext != null) {
                        dataContextObservableVehicleSubject = dataContext.getObservableVehicleSubject();
                    }
                    updateRegistration(6, dataContextObservableVehicleSubject);

                    if (dataContextObservableVehicleSubject != null) {
                        dataContextObservableVehicleSubjectGet = dataContextObservableVehicleSubject.get();
                    }

                    dataContextObservableVehicleSubjectSimpleDealerLocation = EntityExtKt.composeSimpleDealerLocation(dataContextObservableVehicleSubjectGet);

                    if (dataContextObservableVehicleSubjectGet != null) {
                        dataContextObservableVehicleSubjectBackfill = dataContextObservableVehicleSubjectGet.getBackfill();
                    }
                    // 0x1000000 is set only for a vehicle that is not backfill, and it gates the
                    // dealer-listing read below.
                    if (dataContextObservableVehicleSubjectBackfill) {
                            dirtyFlags |= 0x2000L | 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L | 0x1000000L;
                    }
                    dataContextObservableVehicleSubjectBackfillViewINVISIBLEViewVISIBLE = dataContextObservableVehicleSubjectBackfill ? View.INVISIBLE : View.VISIBLE;
            }
            // One-click enabled maps to VISIBLE and disabled to GONE for the send button; bits
            // 0x800 and 0x400 record which case applied.
            if ((dirtyFlags & 0x310L) != 0) {
                    if (dataContext != null) {
                        dataContextOneClickEnabledObservable = dataContext.getOneClickEnabledObservable();
                    }
                    updateRegistration(8, dataContextOneClickEnabledObservable);

                    if (dataContextOneClickEnabledObservable != null) {
                        dataContextOneClickEnabledObservableGet = dataContextOneClickEnabledObservable.get();
                    }
                    if (dataContextOneClickEnabledObservableGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                    dataContextOneClickEnabledObservableGetViewVISIBLEViewGONE = dataContextOneClickEnabledObservableGet ? View.VISIBLE : View.GONE;
            }
        }
        // dealer name is only read when the vehicle is not a backfill listing
        java.lang.String dataContextObservableVehicleSubjectDealerListingName = null;
        // A missing vehicle or a missing listing leaves the name null.
        if ((dirtyFlags & 0x1000000L) != 0) {
                DealerListing dealerListing = null;
                if (dataContextObservableVehicleSubjectGet != null) {
                    dealerListing = dataContextObservableVehicleSubjectGet.getDealerListing();
                }
                if (dealerListing != null) {
                    dataContextObservableVehicleSubjectDealerListingName = dealerListing.getName();
                }
        }
        // the e-mail row is hidden when the e-mail is empty or one click is disabled
        boolean userEmailHidden = false;
        // Runs only when this pass found a non-empty e-mail. The one-click flag is read again here
        // because the earlier read happens only when mask 0x310 matched, which a lone e-mail
        // change (0x4) does not.
        if ((dirtyFlags & 0x10000L) != 0) {
                if (dataContext != null) {
                    dataContextOneClickEnabledObservable = dataContext.getOneClickEnabledObservable();
                }
                updateRegistration(8, dataContextOneClickEnabledObservable);
                if (dataContextOneClickEnabledObservable != null) {
                    dataContextOneClickEnabledObservableGet = dataContextOneClickEnabledObservable.get();
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    dirtyFlags |= dataContextOneClickEnabledObservableGet ? 0x800L : 0x400L;
                }
                // With a non-empty e-mail, the row is hidden exactly when one-click is disabled.
                userEmailHidden = !dataContextOneClickEnabledObservableGet;
        }
        int userEmailVisibility = 0;
        // For example, an empty e-mail gives GONE whatever one-click is set to, while a non-empty
        // e-mail gives VISIBLE with one-click on and GONE with it off.
        if ((dirtyFlags & 0x314L) != 0) {
                if (dataContextEmailObservableGetNullOrEmpty) {
                    userEmailHidden = true;
                }
                dirtyFlags |= userEmailHidden ? 0x800000L : 0x400000L;
                userEmailVisibility = userEmailHidden ? View.GONE : View.VISIBLE;
        }
        java.lang.String dealerNameText = null;
        if ((dirtyFlags & 0x250L) != 0) {
                // Backfill listings show the label_selling_dealer string instead of a dealer name;
                // otherwise the listing name is used, which may be null.
                dealerNameText = dataContextObservableVehicleSubjectBackfill ? this.dealerName.getResources().getString(R.string.label_selling_dealer) : dataContextObservableVehicleSubjectDealerListingName;
        }
        // For backfill the location gets INVISIBLE rather than GONE, which keeps its space. The
        // included binding receives the vehicle here and binds it when executeBindingsOn runs at
        // the end.
        if ((dirtyFlags & 0x250L) != 0) {
            TextViewBindingAdapter.setText(this.dealerLocation, dataContextObservableVehicleSubjectSimpleDealerLocation);
            this.dealerLocation.setVisibility(dataContextObservableVehicleSubjectBackfillViewINVISIBLEViewVISIBLE);
            TextViewBindingAdapter.setText(this.dealerName, dealerNameText);
            this.vehicleDetailsLayout.setDataContext(dataContextObservableVehicleSubjectGet);
        }
        // All five views switch together from the single sent flag computed above.
        if ((dirtyFlags & 0x230L) != 0) {
                this.editInfoContainer.setVisibility(dataContextMessageSentSuccessViewGONEViewVISIBLE);
                this.leadDetailsLayout.setVisibility(dataContextMessageSentSuccessViewINVISIBLEViewVISIBLE);
                this.leadThankYouLayout.setVisibility(dataContextMessageSentSuccessViewVISIBLEViewGONE);
                this.mboundView10.setVisibility(dataContextMessageSentSuccessViewVISIBLEViewGONE);
                this.thankYouMessageContainer.setVisibility(dataContextMessageSentSuccessViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.sendLeadButton.setVisibility(dataContextOneClickEnabledObservableGetViewVISIBLEViewGONE);
        }
        // The text uses 0x214, which lacks the one-click bit, so toggling one-click changes only
        // the row's visibility and never rewrites its text.
        if ((dirtyFlags & 0x214L) != 0) {
            TextViewBindingAdapter.setText(this.userEmail, dataContextEmailObservableGet);
        }
        if ((dirtyFlags & 0x314L) != 0) {
            this.userEmail.setVisibility(userEmailVisibility);
        }
        if ((dirtyFlags & 0x213L) != 0) {
            TextViewBindingAdapter.setText(this.userFirstLastName, dataContextFirstNameLastName);
        }
        if ((dirtyFlags & 0x218L) != 0) {
            TextViewBindingAdapter.setText(this.userPhoneNumber, stringKtPhoneObservableGetUS);
        }
        // Runs the included binding's pending work last, after its data context was set above.
        executeBindingsOn(vehicleDetailsLayout);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x200; the
     * initializer runs after the super constructor returns and before the rest of the constructor
     * body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
