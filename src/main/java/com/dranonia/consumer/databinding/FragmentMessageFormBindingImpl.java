/*
 * Binds a message-form layout to a MessageFormViewModel, in both directions. The view model's
 * name, email, phone and zip fields fill five text inputs, and listeners on those inputs write
 * typed text back. Its message-sent flag, lead source and vehicle subject decide which sections
 * are shown. Every observable change sets a bit in mDirtyFlags, and executeBindings later reads
 * and clears those bits, then refreshes only the views whose inputs changed. All entry points
 * (setDataContext, onFieldChange, invalidateAll) feed that one bit mask, and the view model is the
 * only variable.
 */
package com.dranonia.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.emaillead.viewmodel.LeadSource;
import com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel;
import com.dranonia.consumer.vdp.VehicleEntity;

/**
 * Each dirty bit tracks one source: 0x1 last name, 0x2 first name, 0x4 email, 0x8 phone, 0x10 zip,
 * 0x20 the view model itself, 0x40 message-sent flag, 0x80 vehicle subject, 0x100 lead source, and
 * 0x200 full refresh. Bits from 0x400 up are set only on the local copy inside executeBindings, to
 * record which side of a conditional was taken.
 */
public class FragmentMessageFormBindingImpl extends FragmentMessageFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to their slots (13 to 36) in the
     * bindings array, so the constructor can still hand them to the base class.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 12 are left for views found through their binding tags, so the two ranges
        // must not overlap within the 37 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.callDealerPhoneDivider, 13);
        sViewsWithIds.put(R.id.sendToDealerName, 14);
        sViewsWithIds.put(R.id.myNameIs, 15);
        sViewsWithIds.put(R.id.firstNameInputlayout, 16);
        sViewsWithIds.put(R.id.lastNameInputlayout, 17);
        sViewsWithIds.put(R.id.verticalBarrier, 18);
        sViewsWithIds.put(R.id.vehicleNameAndYear, 19);
        sViewsWithIds.put(R.id.iAmInThe, 20);
        sViewsWithIds.put(R.id.zipCodeInputLayout, 21);
        sViewsWithIds.put(R.id.reachMeAt, 22);
        sViewsWithIds.put(R.id.emailInputLayout, 23);
        sViewsWithIds.put(R.id.or, 24);
        sViewsWithIds.put(R.id.phoneInputLayout, 25);
        sViewsWithIds.put(R.id.checkboxStillAvailable, 26);
        sViewsWithIds.put(R.id.checkboxWhatPayments, 27);
        sViewsWithIds.put(R.id.checkboxTestDrive, 28);
        sViewsWithIds.put(R.id.personalizeMessage, 29);
        sViewsWithIds.put(R.id.commentEditText, 30);
        sViewsWithIds.put(R.id.bottomBarButton, 31);
        sViewsWithIds.put(R.id.subscribeToSearch, 32);
        sViewsWithIds.put(R.id.disclaimerText, 33);
        sViewsWithIds.put(R.id.leadFormLayout, 34);
        sViewsWithIds.put(R.id.leadTitleAndPhoneNumber, 35);
        sViewsWithIds.put(R.id.optionalMessageGroup, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Null when slot 12 was not found in the inflated layout.
     */
    @Nullable
    private final LeadThankYouBinding mboundView11;
    // listeners
    private InverseBindingListener emailAutocompleteandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the email view's current text into the view model's email field when the user
        // edits it; the write is skipped when either the view model or the field is null. The
        // other four listeners below work the same way for their own view and field.
        @Override
        public void onChange() {
            // Inverse of dataContext.EmailObservable
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailAutocomplete);
            // localize variables for thread safety
            // dataContext.EmailObservable
            androidx.databinding.ObservableField<java.lang.String> dataContextEmailObservable = null;
            // dataContext
            com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel dataContext = mDataContext;
            // dataContext != null
            boolean dataContextJavaLangObjectNull = false;
            // dataContext.EmailObservable != null
            boolean dataContextEmailObservableJavaLangObjectNull = false;

            dataContextJavaLangObjectNull = (dataContext) != (null);
            if (dataContextJavaLangObjectNull) {

                dataContextEmailObservable = dataContext.getEmailObservable();

                dataContextEmailObservableJavaLangObjectNull = (dataContextEmailObservable) != (null);
                if (dataContextEmailObservableJavaLangObjectNull) {

                    dataContextEmailObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse path for the first-name input: the typed text goes into getFirstNameObservable()
     * unless the view model or the field is null.
     */
    private InverseBindingListener firstNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataContext.FirstNameObservable
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEditText);
            // localize variables for thread safety
            // dataContext.FirstNameObservable
            androidx.databinding.ObservableField<java.lang.String> dataContextFirstNameObservable = null;
            // dataContext
            com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel dataContext = mDataContext;
            // dataContext != null
            boolean dataContextJavaLangObjectNull = false;
            // dataContext.FirstNameObservable != null
            boolean dataContextFirstNameObservableJavaLangObjectNull = false;

            dataContextJavaLangObjectNull = (dataContext) != (null);
            if (dataContextJavaLangObjectNull) {

                dataContextFirstNameObservable = dataContext.getFirstNameObservable();

                dataContextFirstNameObservableJavaLangObjectNull = (dataContextFirstNameObservable) != (null);
                if (dataContextFirstNameObservableJavaLangObjectNull) {

                    dataContextFirstNameObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse path for the last-name input, guarded the same way against a null view model or
     * field.
     */
    private InverseBindingListener lastNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataContext.LastNameObservable
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEditText);
            // localize variables for thread safety
            // dataContext.LastNameObservable
            androidx.databinding.ObservableField<java.lang.String> dataContextLastNameObservable = null;
            // dataContext
            com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel dataContext = mDataContext;
            // dataContext != null
            boolean dataContextJavaLangObjectNull = false;
            // dataContext.LastNameObservable != null
            boolean dataContextLastNameObservableJavaLangObjectNull = false;

            dataContextJavaLangObjectNull = (dataContext) != (null);
            if (dataContextJavaLangObjectNull) {

                dataContextLastNameObservable = dataContext.getLastNameObservable();

                dataContextLastNameObservableJavaLangObjectNull = (dataContextLastNameObservable) != (null);
                if (dataContextLastNameObservableJavaLangObjectNull) {

                    dataContextLastNameObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse path for the phone input; the text is stored as typed, with no formatting or checks
     * here.
     */
    private InverseBindingListener phoneEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataContext.PhoneObservable
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEditText);
            // localize variables for thread safety
            // dataContext.PhoneObservable
            androidx.databinding.ObservableField<java.lang.String> dataContextPhoneObservable = null;
            // dataContext
            com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel dataContext = mDataContext;
            // dataContext != null
            boolean dataContextJavaLangObjectNull = false;
            // dataContext.PhoneObservable != null
            boolean dataContextPhoneObservableJavaLangObjectNull = false;

            dataContextJavaLangObjectNull = (dataContext) != (null);
            if (dataContextJavaLangObjectNull) {

                dataContextPhoneObservable = dataContext.getPhoneObservable();

                dataContextPhoneObservableJavaLangObjectNull = (dataContextPhoneObservable) != (null);
                if (dataContextPhoneObservableJavaLangObjectNull) {

                    dataContextPhoneObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse path for the zip input; a null view model or field drops the edit silently.
     */
    private InverseBindingListener zipCodeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataContext.ZipObservable
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zipCodeEditText);
            // localize variables for thread safety
            // dataContext.ZipObservable
            androidx.databinding.ObservableField<java.lang.String> dataContextZipObservable = null;
            // dataContext
            com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel dataContext = mDataContext;
            // dataContext != null
            boolean dataContextJavaLangObjectNull = false;
            // dataContext.ZipObservable != null
            boolean dataContextZipObservableJavaLangObjectNull = false;

            dataContextJavaLangObjectNull = (dataContext) != (null);
            if (dataContextJavaLangObjectNull) {

                dataContextZipObservable = dataContext.getZipObservable();

                dataContextZipObservableJavaLangObjectNull = (dataContextZipObservable) != (null);
                if (dataContextZipObservableJavaLangObjectNull) {

                    dataContextZipObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x200.
     */
    private long mDirtyFlags = -1L;
    /**
     * Scans the layout under root into a 37-slot array, using the tagged views and the id map
     * above, then passes the array to the private constructor.
     */
    public FragmentMessageFormBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentMessageFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots (0 to 8) that onFieldChange dispatches on. Each
        // cast picks a fixed slot out of the mapped array, so the slot indices must match the
        // layout.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.EditText) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            );
        // Clears the tag that mapBindings used to find each bound view, leaving the tag free once
        // the reference is held in a field.
        this.callDealerPhone.setTag(null);
        this.checkAvailabilityTitle.setTag(null);
        this.emailAutocomplete.setTag(null);
        this.firstNameEditText.setTag(null);
        this.lastNameEditText.setTag(null);
        this.layoutMessageForm.setTag(null);
        this.leadThankYouLayout.setTag(null);
        this.mainContent.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Binds the included thank-you layout only when its view exists, so mboundView11 may be
        // null.
        this.mboundView11 = (bindings[12] != null) ? LeadThankYouBinding.bind((android.view.View) bindings[12]) : null;
        this.phoneEditText.setTag(null);
        this.similarVehiclesLayout.setTag(null);
        this.zipCodeEditText.setTag(null);
        // Attaches this binding to the root view before the first rebind is requested.
        setRootTag(root);
        // Queues the first pass with only bit 0x200 set, which every mask in executeBindings
        // contains, so all views are filled and the text watchers get installed.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x200 instead of OR-ing it in. That drops any narrower bits already
     * pending, but 0x200 alone selects every branch in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; the lock pairs with the writers, so a bit set on another
     * thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 (the view model) is accepted; any other id returns false so the
        // caller knows it was not applied.
        boolean variableSet = true;
        // 2 is the dataContext variable id
        if (2 == variableId) {
            setDataContext((com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps in a new view model (or null) and marks bit 0x20. Every mask in executeBindings
     * includes 0x20, so each field is re-read and re-registered against the new model on the next
     * pass.
     */
    @Override
    public void setDataContext(@Nullable com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel DataContext) {
        // Registers slot 5 on the view model itself, so its own property notifications reach
        // onChangeDataContext; passing null drops the old listener.
        updateRegistration(5, DataContext);
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of this binding that property 2 changed before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Routes a change from registration slot N to its handler; the slot numbers match the
     * updateRegistration calls in executeBindings and setDataContext. An unknown slot returns
     * false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler acts only on property id 0, which a plain ObservableField or
        // ObservableBoolean reports on every set. Any other id is ignored, except on the view
        // model.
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
                return onChangeDataContextZipObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataContext((com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel) object, fieldId);
            case 6 :
                return onChangeDataContextMessageSentSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeDataContextObservableVehicleSubject((androidx.databinding.ObservableField<com.dranonia.consumer.vdp.VehicleEntity>) object, fieldId);
            case 8 :
                return onChangeDataContextObservableLeadSource((androidx.databinding.ObservableField<com.dranonia.consumer.emaillead.viewmodel.LeadSource>) object, fieldId);
        }
        return false;
    }
    /**
     * A new last-name value sets bit 0x1; returning true tells the base class to schedule a
     * rebind.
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
    private boolean onChangeDataContextZipObservable(androidx.databinding.ObservableField<java.lang.String> DataContextZipObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property id 0 means the whole model changed and marks 0x20, which refreshes everything. Ids
     * 4, 7 and 8 mark only the bits for the message-sent flag (0x40), lead source (0x100) and
     * vehicle subject (0x80), so a model that swaps one of those fields refreshes just the
     * dependent views.
     */
    private boolean onChangeDataContext(com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel DataContext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x40; this feeds the thank-you/main-content toggle and the similar-vehicles
     * visibility.
     */
    private boolean onChangeDataContextMessageSentSuccess(androidx.databinding.ObservableBoolean DataContextMessageSentSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x80, which only the call-dealer-phone visibility depends on, through the vehicle's
     * backfill flag.
     */
    private boolean onChangeDataContextObservableVehicleSubject(androidx.databinding.ObservableField<com.dranonia.consumer.vdp.VehicleEntity> DataContextObservableVehicleSubject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x100; the lead source drives three visibilities (availability title, call-dealer
     * phone, similar vehicles).
     */
    private boolean onChangeDataContextObservableLeadSource(androidx.databinding.ObservableField<com.dranonia.consumer.emaillead.viewmodel.LeadSource> DataContextObservableLeadSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every value from the view model, then writes only to views whose mask meets a dirty
     * bit. Observables are re-registered as they are read, so later changes come back through
     * onFieldChange. With a null view model, all texts become null, both booleans false and the
     * lead source null. That shows the main content and hides the thank-you layout, the
     * availability title, the call-dealer phone and similar vehicles.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears the field under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dataContext
        MessageFormViewModel dataContext = mDataContext;
        // dataContext.LastNameObservable.get()
        String dataContextLastNameObservableGet = null;
        // dataContext.FirstNameObservable.get()
        String dataContextFirstNameObservableGet = null;
        // dataContext.EmailObservable.get()
        String dataContextEmailObservableGet = null;
        // dataContext.PhoneObservable.get()
        String dataContextPhoneObservableGet = null;
        // dataContext.ZipObservable.get()
        String dataContextZipObservableGet = null;
        // dataContext.MessageSentSuccess.get()
        boolean dataContextMessageSentSuccessGet = false;
        // dataContext.MessageSentSuccess.get() ? View.VISIBLE : View.GONE
        int leadThankYouLayoutVisibility = 0;
        // dataContext.MessageSentSuccess.get() ? View.GONE : View.VISIBLE
        int mainContentVisibility = 0;
        // dataContext.ObservableLeadSource
        ObservableField<LeadSource> dataContextObservableLeadSource = null;
        // dataContext.ObservableLeadSource.get()
        LeadSource dataContextObservableLeadSourceGet = null;
        // dataContext.ObservableLeadSource.get() != LeadSource.VDP_INLINE
        boolean dataContextObservableLeadSourceGetNotVdpInline = false;
        // dataContext.ObservableLeadSource.get() != LeadSource.VDP_INLINE ? View.GONE : View.VISIBLE
        int checkAvailabilityTitleVisibility = 0;

        // 0x3ff covers bits 0 to 9, which are all the bits set from outside this method.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x221 means last name, view model or full refresh. For example, after setDataContext
            // the mask 0x20 passes here and in each block below, because all of them include 0x20.
            if ((dirtyFlags & 0x221L) != 0) {
                ObservableField<String> dataContextLastNameObservable = null;
                if (dataContext != null) {
                    dataContextLastNameObservable = dataContext.getLastNameObservable();
                }
                updateRegistration(0, dataContextLastNameObservable);
                if (dataContextLastNameObservable != null) {
                    dataContextLastNameObservableGet = dataContextLastNameObservable.get();
                }
            }
            if ((dirtyFlags & 0x222L) != 0) {
                ObservableField<String> dataContextFirstNameObservable = null;
                if (dataContext != null) {
                    dataContextFirstNameObservable = dataContext.getFirstNameObservable();
                }
                updateRegistration(1, dataContextFirstNameObservable);
                if (dataContextFirstNameObservable != null) {
                    dataContextFirstNameObservableGet = dataContextFirstNameObservable.get();
                }
            }
            if ((dirtyFlags & 0x224L) != 0) {
                ObservableField<String> dataContextEmailObservable = null;
                if (dataContext != null) {
                    dataContextEmailObservable = dataContext.getEmailObservable();
                }
                updateRegistration(2, dataContextEmailObservable);
                if (dataContextEmailObservable != null) {
                    dataContextEmailObservableGet = dataContextEmailObservable.get();
                }
            }
            if ((dirtyFlags & 0x228L) != 0) {
                ObservableField<String> dataContextPhoneObservable = null;
                if (dataContext != null) {
                    dataContextPhoneObservable = dataContext.getPhoneObservable();
                }
                updateRegistration(3, dataContextPhoneObservable);
                if (dataContextPhoneObservable != null) {
                    dataContextPhoneObservableGet = dataContextPhoneObservable.get();
                }
            }
            if ((dirtyFlags & 0x230L) != 0) {
                ObservableField<String> dataContextZipObservable = null;
                if (dataContext != null) {
                    dataContextZipObservable = dataContext.getZipObservable();
                }
                updateRegistration(4, dataContextZipObservable);
                if (dataContextZipObservable != null) {
                    dataContextZipObservableGet = dataContextZipObservable.get();
                }
            }
            // 0x360 collects everything that uses the message-sent flag: the flag itself (0x40),
            // the view model (0x20), lead source (0x100, needed for similar vehicles) and full
            // refresh.
            if ((dirtyFlags & 0x360L) != 0) {
                ObservableBoolean dataContextMessageSentSuccess = null;
                if (dataContext != null) {
                    dataContextMessageSentSuccess = dataContext.getMessageSentSuccess();
                }
                updateRegistration(6, dataContextMessageSentSuccess);
                if (dataContextMessageSentSuccess != null) {
                    dataContextMessageSentSuccessGet = dataContextMessageSentSuccess.get();
                }
                // These bits record which branch the thank-you/main-content toggle took on the
                // local copy only; no later test in this method reads 0x400, 0x800, 0x10000 or
                // 0x20000.
                if ((dirtyFlags & 0x260L) != 0) {
                    if (dataContextMessageSentSuccessGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // When the message was sent, 0x800000 asks the later block to read the lead
                // source, because similar vehicles then depend on it. When it was not sent, the
                // ternary at the similar-vehicles step yields false without needing the lead
                // source.
                if ((dirtyFlags & 0x360L) != 0) {
                    if (dataContextMessageSentSuccessGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // The two visibilities are always opposite: sent=true gives thank-you VISIBLE and
                // main content GONE, and sent=false gives the reverse.
                if ((dirtyFlags & 0x260L) != 0) {
                    leadThankYouLayoutVisibility = ((dataContextMessageSentSuccessGet) ? (View.VISIBLE) : (View.GONE));
                    mainContentVisibility = ((dataContextMessageSentSuccessGet) ? (View.GONE) : (View.VISIBLE));
                }
            }
            // 0x3a0 covers lead source, vehicle subject, view model and full refresh. A vehicle
            // change (0x80) also lands here, since the phone visibility needs the lead-source
            // result computed in this block.
            if ((dirtyFlags & 0x3a0L) != 0) {
                if (dataContext != null) {
                    dataContextObservableLeadSource = dataContext.getObservableLeadSource();
                }
                updateRegistration(8, dataContextObservableLeadSource);
                if (dataContextObservableLeadSource != null) {
                    dataContextObservableLeadSourceGet = dataContextObservableLeadSource.get();
                }
                // A null lead source counts as not VDP_INLINE, which hides the availability title
                // and the call-dealer phone.
                dataContextObservableLeadSourceGetNotVdpInline = (dataContextObservableLeadSourceGet) != (LeadSource.VDP_INLINE);
                // Bits 0x8000 and 0x4000 record the availability-title branch; no later test in
                // this method reads them.
                if ((dirtyFlags & 0x320L) != 0) {
                    if (dataContextObservableLeadSourceGetNotVdpInline) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // 0x40000 (lead source is VDP_INLINE) is the only case where the vehicle's
                // backfill flag is read below. When the source is anything else, the phone is
                // hidden no matter what backfill is.
                if ((dirtyFlags & 0x3a0L) != 0) {
                    if (dataContextObservableLeadSourceGetNotVdpInline) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    checkAvailabilityTitleVisibility = ((dataContextObservableLeadSourceGetNotVdpInline) ? (View.GONE) : (View.VISIBLE));
                }
            }
        }
        // Set when the message was sent. This recomputes the lead-source test for a pass that
        // changed only the message-sent flag (for example mask 0x40), where the block above did
        // not run and the value would otherwise keep its default of false.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (dataContext != null) {
                dataContextObservableLeadSource = dataContext.getObservableLeadSource();
            }
            updateRegistration(8, dataContextObservableLeadSource);
            // When the lead-source field is null, the value read earlier (or null) is used, so the
            // result is still true for a missing source.
            dataContextObservableLeadSourceGetNotVdpInline = ((dataContextObservableLeadSource != null) ? (dataContextObservableLeadSource.get()) : (dataContextObservableLeadSourceGet)) != (LeadSource.VDP_INLINE);
            if ((dirtyFlags & 0x320L) != 0) {
                if (dataContextObservableLeadSourceGetNotVdpInline) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3a0L) != 0) {
                if (dataContextObservableLeadSourceGetNotVdpInline) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // dataContext.MessageSentSuccess.get() ? dataContext.ObservableLeadSource.get() != LeadSource.VDP_INLINE : false
        int similarVehiclesLayoutVisibility = 0;
        // Similar vehicles show only when the message was sent and the lead source is not
        // VDP_INLINE. For example, sent=true with VDP_INLINE gives GONE, and sent=true with any
        // other source gives VISIBLE.
        if ((dirtyFlags & 0x360L) != 0) {
            boolean showSimilarVehicles = ((dataContextMessageSentSuccessGet) ? (dataContextObservableLeadSourceGetNotVdpInline) : (false));
            if ((dirtyFlags & 0x360L) != 0) {
                if (showSimilarVehicles) {
                        // 0x2000 and 0x1000 record the branch taken for similar vehicles; no later
                        // test here reads them.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Runs under the same mask as the block above, so this value is computed whenever the
            // similar-vehicles view is written at the end.
            similarVehiclesLayoutVisibility = ((showSimilarVehicles) ? (View.VISIBLE) : (View.GONE));
        }
        // dataContext.ObservableVehicleSubject.get().getBackfill()
        boolean dataContextObservableVehicleSubjectGetGetBackfill = false;
        // Reads the vehicle's backfill flag only when the lead source was VDP_INLINE. Registration
        // slot 7 is set up there as well, so vehicle changes are watched only while they can
        // matter.
        if ((dirtyFlags & 0x40000L) != 0) {
            ObservableField<VehicleEntity> dataContextObservableVehicleSubject = null;
            if (dataContext != null) {
                dataContextObservableVehicleSubject = dataContext.getObservableVehicleSubject();
            }
            updateRegistration(7, dataContextObservableVehicleSubject);
            VehicleEntity dataContextObservableVehicleSubjectGet = null;
            if (dataContextObservableVehicleSubject != null) {
                dataContextObservableVehicleSubjectGet = dataContextObservableVehicleSubject.get();
            }
            // A missing vehicle leaves backfill false, which keeps the phone visible when the
            // source is VDP_INLINE.
            if (dataContextObservableVehicleSubjectGet != null) {
                dataContextObservableVehicleSubjectGetGetBackfill = dataContextObservableVehicleSubjectGet.getBackfill();
            }
        }
        // dataContext.ObservableLeadSource.get() != LeadSource.VDP_INLINE || backfill ? View.GONE : View.VISIBLE
        int callDealerPhoneVisibility = 0;
        if ((dirtyFlags & 0x3a0L) != 0) {
            // The phone is hidden when the source is not VDP_INLINE or the vehicle is a backfill.
            // It shows only for VDP_INLINE with backfill false, such as VDP_INLINE with no vehicle
            // set.
            boolean hideCallDealerPhone = ((dataContextObservableLeadSourceGetNotVdpInline) ? (true) : (dataContextObservableVehicleSubjectGetGetBackfill));
            if ((dirtyFlags & 0x3a0L) != 0) {
                if (hideCallDealerPhone) {
                        // 0x200000 and 0x100000 record the call-dealer-phone branch; no later test
                        // here reads them.
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            callDealerPhoneVisibility = ((hideCallDealerPhone) ? (View.GONE) : (View.VISIBLE));
        }
        // Each write below uses the same mask as the block that computed its value, so a view is
        // never set from a default that was not computed this pass.
        if ((dirtyFlags & 0x3a0L) != 0) {
            this.callDealerPhone.setVisibility(callDealerPhoneVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.checkAvailabilityTitle.setVisibility(checkAvailabilityTitleVisibility);
        }
        // Pushes the model's email into the view. The inverse listener writes the same text back
        // on user edits, so the two paths meet at one string.
        if ((dirtyFlags & 0x224L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailAutocomplete, dataContextEmailObservableGet);
        }
        // Text watchers are installed only on a full refresh, which comes from the constructor or
        // invalidateAll. Swapping the view model leaves them in place, and they read mDataContext
        // at edit time, so they follow the current model.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailAutocomplete, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailAutocompleteandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipCodeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zipCodeEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditText, dataContextFirstNameObservableGet);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, dataContextLastNameObservableGet);
        }
        // Thank-you and main content are written together from the one flag, so both change in the
        // same pass.
        if ((dirtyFlags & 0x260L) != 0) {
            this.leadThankYouLayout.setVisibility(leadThankYouLayoutVisibility);
            this.mainContent.setVisibility(mainContentVisibility);
        }
        if ((dirtyFlags & 0x228L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, dataContextPhoneObservableGet);
        }
        // Written whenever the message flag, lead source or view model changes, using the value
        // worked out from both flags above.
        if ((dirtyFlags & 0x360L) != 0) {
            this.similarVehiclesLayout.setVisibility(similarVehiclesLayoutVisibility);
        }
        if ((dirtyFlags & 0x230L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipCodeEditText, dataContextZipObservableGet);
        }
    }

}
