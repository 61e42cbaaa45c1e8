/*
 * Keeps the edit-contact form in step with a MessageFormViewModel in both directions.
 * executeBindings pushes the view model's first name, last name, email, phone, email-me checkbox
 * state and vehicle into the views and into the included vehicle-details layout. The inverse
 * listeners copy what the user types or checks back into the view model. Setters and observable
 * callbacks record what changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and refreshes only the views whose masks they
 * hit, while the newUser Boolean drives the visibility of one Group.
 */
package com.dranonia.consumer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEditLeadInfoBindingImpl extends FragmentEditLeadInfoBinding  {

    /**
     * Describes the one included layout: the root at index 0 holds the vehicle-details layout,
     * whose binding lands in slot 7 of the 17-entry bindings array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_drawer_vehicle_details_layout"},
            new int[] {7},
            new int[] {com.dranonia.consumer.R.layout.bottom_drawer_vehicle_details_layout});
        // Maps view ids to slots 8 to 16 of the bindings array, so mapBindings knows where to
        // store each of those views; the constructor then casts each slot to its view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranonia.consumer.R.id.header_divider, 8);
        sViewsWithIds.put(com.dranonia.consumer.R.id.edit_info_title, 9);
        sViewsWithIds.put(com.dranonia.consumer.R.id.first_last_name_layout, 10);
        sViewsWithIds.put(com.dranonia.consumer.R.id.first_name_layout, 11);
        sViewsWithIds.put(com.dranonia.consumer.R.id.last_name_layout, 12);
        sViewsWithIds.put(com.dranonia.consumer.R.id.email_layout, 13);
        sViewsWithIds.put(com.dranonia.consumer.R.id.phone_layout, 14);
        sViewsWithIds.put(com.dranonia.consumer.R.id.send_lead_button, 15);
        sViewsWithIds.put(com.dranonia.consumer.R.id.disclaimer_text, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1, mboundView3 and mboundView4 show the first name, email and phone, and each has
     * an inverse listener below that writes edits back into the matching ObservableField.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    /**
     * Group whose visibility follows newUser: VISIBLE when it unboxes to true, GONE otherwise,
     * including when newUser is null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailMeCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the checkbox's checked state changes and copies the new state into the view
        // model; it does nothing while no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewmodel.emailMeCheckboxState
            //         is viewmodel.setEmailMeCheckboxState((boolean) callbackArg_0)
            boolean callbackArg_0 = emailMeCheckbox.isChecked();
            // localize variables for thread safety
            // viewmodel
            com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel viewmodel = mDataContext;
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                // Writing the state back does not touch mDirtyFlags, because the checkbox is
                // re-set from getEmailMeCheckboxState only when bit 0x4 or 0x100 is raised.
                viewmodel.setEmailMeCheckboxState(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the last-name field's text into viewmodel.lastNameObservable after each text change,
     * and skips silently if either the view model or that observable is null.
     */
    private androidx.databinding.InverseBindingListener lastNameEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.lastNameObservable.get()
            //         is viewmodel.lastNameObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEdittext);
            // localize variables for thread safety
            // viewmodel.lastNameObservable != null
            boolean viewmodelLastNameObservableJavaLangObjectNull = false;
            // viewmodel.lastNameObservable
            androidx.databinding.ObservableField<java.lang.String> viewmodelLastNameObservable = null;
            // viewmodel
            com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel viewmodel = mDataContext;



            viewmodelLastNameObservableJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelLastNameObservableJavaLangObjectNull) {




                // The observable is fetched again on every edit, so if the view model hands out a
                // different ObservableField, that one receives the text.
                viewmodelLastNameObservable = viewmodel.getLastNameObservable();

                viewmodelLastNameObservableJavaLangObjectNull = (viewmodelLastNameObservable) != (null);
                if (viewmodelLastNameObservableJavaLangObjectNull) {



                    // Setting the observable reports a change on local field 0, which raises bit
                    // 0x1; the rebind that follows writes the same text back into
                    // lastNameEdittext.
                    viewmodelLastNameObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the first name: text from mboundView1 goes into firstNameObservable, whose
     * change raises bit 0x8.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.firstNameObservable.get()
            //         is viewmodel.firstNameObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewmodel
            com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel viewmodel = mDataContext;
            // viewmodel.firstNameObservable != null
            boolean viewmodelFirstNameObservableJavaLangObjectNull = false;
            // viewmodel.firstNameObservable
            androidx.databinding.ObservableField<java.lang.String> viewmodelFirstNameObservable = null;



            viewmodelFirstNameObservableJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelFirstNameObservableJavaLangObjectNull) {




                viewmodelFirstNameObservable = viewmodel.getFirstNameObservable();

                viewmodelFirstNameObservableJavaLangObjectNull = (viewmodelFirstNameObservable) != (null);
                if (viewmodelFirstNameObservableJavaLangObjectNull) {



                    viewmodelFirstNameObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the email: text from mboundView3 goes into emailObservable, whose change
     * raises bit 0x10.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.emailObservable.get()
            //         is viewmodel.emailObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewmodel.emailObservable != null
            boolean viewmodelEmailObservableJavaLangObjectNull = false;
            // viewmodel.emailObservable
            androidx.databinding.ObservableField<java.lang.String> viewmodelEmailObservable = null;
            // viewmodel
            com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel viewmodel = mDataContext;



            viewmodelEmailObservableJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelEmailObservableJavaLangObjectNull) {




                viewmodelEmailObservable = viewmodel.getEmailObservable();

                viewmodelEmailObservableJavaLangObjectNull = (viewmodelEmailObservable) != (null);
                if (viewmodelEmailObservableJavaLangObjectNull) {



                    viewmodelEmailObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the phone: text from mboundView4 goes into phoneObservable, whose change
     * raises bit 0x20.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.phoneObservable.get()
            //         is viewmodel.phoneObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewmodel
            com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel viewmodel = mDataContext;
            // viewmodel.phoneObservable != null
            boolean viewmodelPhoneObservableJavaLangObjectNull = false;
            // viewmodel.phoneObservable
            androidx.databinding.ObservableField<java.lang.String> viewmodelPhoneObservable = null;



            viewmodelPhoneObservableJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelPhoneObservableJavaLangObjectNull) {




                viewmodelPhoneObservable = viewmodel.getPhoneObservable();

                viewmodelPhoneObservableJavaLangObjectNull = (viewmodelPhoneObservable) != (null);
                if (viewmodelPhoneObservableJavaLangObjectNull) {



                    viewmodelPhoneObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentEditLeadInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 17-slot array using sIncludes and
        // sViewsWithIds, and the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentEditLeadInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching the local field ids 0 to 6 handled in
        // onFieldChange; the other arguments are the views the base class exposes by name, each
        // cast from its slot.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (com.dranonia.consumer.databinding.BottomDrawerVehicleDetailsLayoutBinding) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            );
        // Registers the included vehicle-details binding as a child of this binding.
        setContainedBinding(this.editVehicleDetailsLayout);
        // Clears the tag of each bound view now that the view is held in a field.
        this.emailMeCheckbox.setTag(null);
        this.lastNameEdittext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind, and bit 0x100 makes every block of executeBindings run,
        // listener setup included.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x100 rather than OR-ing it in, because 0x100 is part of
     * every mask in executeBindings and so already forces a full refresh; the include is
     * invalidated too, so its views refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        editVehicleDetailsLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit of this binding is set or if the included layout has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (editVehicleDetailsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by id: 2 goes to setDataContext and 6 to setNewUser, while any other id is
     * ignored and reported as not set by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setDataContext((com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel) variable);
        }
        else if (6 == variableId) {
            setNewUser((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the view model in slot 2 so its property notifications reach onChangeDataContext.
     * Bit 0x4 lies in the mask of every block derived from the view model, so all text fields, the
     * checkbox and the vehicle are re-read on the next pass.
     */
    @Override
    public void setDataContext(@Nullable com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel DataContext) {
        updateRegistration(2, DataContext);
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * newUser is a plain field that is not observed, so only this setter raises bit 0x80; the
     * Group's visibility changes only when a new value is passed in here.
     */
    @Override
    public void setNewUser(@Nullable java.lang.Boolean NewUser) {
        this.mNewUser = NewUser;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the include as well, so both bindings use the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        editVehicleDetailsLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches an observable callback by slot: 0 last name, 1 include, 2 view model, 3 first
     * name, 4 email, 5 phone, 6 vehicle subject. Each handler sets its dirty bit and returns true
     * only for the field ids it handles; false means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextLastNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEditVehicleDetailsLayout((com.dranonia.consumer.databinding.BottomDrawerVehicleDetailsLayoutBinding) object, fieldId);
            case 2 :
                return onChangeDataContext((com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel) object, fieldId);
            case 3 :
                return onChangeDataContextFirstNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataContextEmailObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataContextPhoneObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataContextObservableVehicleSubject((androidx.databinding.ObservableField<com.dranonia.consumer.vdp.VehicleEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the library's id for "all properties", which an ObservableField reports when
     * its value is set; here it raises bit 0x1, which only the last-name mask 0x105 covers.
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
    /**
     * The include's own views are refreshed by executeBindingsOn at the end of executeBindings,
     * whichever bits are set.
     */
    private boolean onChangeEditVehicleDetailsLayout(com.dranonia.consumer.databinding.BottomDrawerVehicleDetailsLayoutBinding EditVehicleDetailsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 raises 0x4, so every value derived from the view model is re-read; field id 8
     * raises only 0x40, which re-reads the vehicle subject and passes it to the include.
     */
    private boolean onChangeDataContext(com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel DataContext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises bit 0x8, which only the first-name mask 0x10c covers.
     */
    private boolean onChangeDataContextFirstNameObservable(androidx.databinding.ObservableField<java.lang.String> DataContextFirstNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises bit 0x10, which only the email mask 0x114 covers.
     */
    private boolean onChangeDataContextEmailObservable(androidx.databinding.ObservableField<java.lang.String> DataContextEmailObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises bit 0x20, which only the phone mask 0x124 covers.
     */
    private boolean onChangeDataContextPhoneObservable(androidx.databinding.ObservableField<java.lang.String> DataContextPhoneObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises bit 0x40, the same bit field id 8 on the view model raises, so both paths re-read the
     * vehicle.
     */
    private boolean onChangeDataContextObservableVehicleSubject(androidx.databinding.ObservableField<com.dranonia.consumer.vdp.VehicleEntity> DataContextObservableVehicleSubject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and resets them under the lock, so a change arriving
     * while views are being updated sets fresh bits for the next pass instead of being lost. Only
     * values whose masks meet the snapshot are read, and only the matching views are written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContextLastNameObservableGet = null;
        com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel dataContext = mDataContext;
        com.dranonia.consumer.vdp.VehicleEntity dataContextObservableVehicleSubjectGet = null;
        java.lang.String dataContextFirstNameObservableGet = null;
        java.lang.Boolean newUser = mNewUser;
        java.lang.String dataContextEmailObservableGet = null;
        boolean dataContextEmailMeCheckboxState = false;
        int newUserViewGONEViewVISIBLE = 0;
        java.lang.String dataContextPhoneObservableGet = null;
        androidx.databinding.ObservableField<com.dranonia.consumer.vdp.VehicleEntity> dataContextObservableVehicleSubject = null;
        androidx.databinding.ObservableField<java.lang.String> dataContextLastNameObservable = null;
        androidx.databinding.ObservableField<java.lang.String> dataContextFirstNameObservable = null;
        androidx.databinding.ObservableField<java.lang.String> dataContextEmailObservable = null;
        androidx.databinding.ObservableField<java.lang.String> dataContextPhoneObservable = null;

        // 0x17d is the union of every view-model mask (0x1, 0x4, 0x8, 0x10, 0x20, 0x40 and 0x100),
        // so a pass that carries only bit 0x2 or 0x80 skips all view-model reads.
        if ((dirtyFlags & 0x17dL) != 0) {


            // Example: after only the last-name observable fires, dirtyFlags is 0x1. 0x1 & 0x105
            // is non-zero, so this block runs, while 0x104, 0x144, 0x10c, 0x114 and 0x124 all give
            // zero and those views are left untouched.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.lastNameObservable
                        dataContextLastNameObservable = dataContext.getLastNameObservable();
                    }
                    // Re-registering on every pass that reads the observable keeps slot 0 tied to
                    // whichever ObservableField the view model returns now, so later set calls on
                    // it reach onChangeDataContextLastNameObservable.
                    updateRegistration(0, dataContextLastNameObservable);


                    if (dataContextLastNameObservable != null) {
                        // read dataContext.lastNameObservable.get()
                        dataContextLastNameObservableGet = dataContextLastNameObservable.get();
                    }
            }
            // The checkbox state comes from a plain getter with no observable of its own, so it is
            // re-read only on a full bind (0x100) or a view-model change (0x4).
            if ((dirtyFlags & 0x104L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.emailMeCheckboxState
                        dataContextEmailMeCheckboxState = dataContext.getEmailMeCheckboxState();
                    }
            }
            // The vehicle subject is also re-read on bit 0x40, which either its observable in slot
            // 6 or view-model field id 8 raises.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.observableVehicleSubject
                        dataContextObservableVehicleSubject = dataContext.getObservableVehicleSubject();
                    }
                    updateRegistration(6, dataContextObservableVehicleSubject);


                    if (dataContextObservableVehicleSubject != null) {
                        // read dataContext.observableVehicleSubject.get()
                        dataContextObservableVehicleSubjectGet = dataContextObservableVehicleSubject.get();
                    }
            }
            // With no view model, the observable stays null and the text read stays null, which
            // the setText call below then shows in the first-name field.
            if ((dirtyFlags & 0x10cL) != 0) {

                    if (dataContext != null) {
                        // read dataContext.firstNameObservable
                        dataContextFirstNameObservable = dataContext.getFirstNameObservable();
                    }
                    updateRegistration(3, dataContextFirstNameObservable);


                    if (dataContextFirstNameObservable != null) {
                        // read dataContext.firstNameObservable.get()
                        dataContextFirstNameObservableGet = dataContextFirstNameObservable.get();
                    }
            }
            if ((dirtyFlags & 0x114L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.emailObservable
                        dataContextEmailObservable = dataContext.getEmailObservable();
                    }
                    updateRegistration(4, dataContextEmailObservable);


                    if (dataContextEmailObservable != null) {
                        // read dataContext.emailObservable.get()
                        dataContextEmailObservableGet = dataContextEmailObservable.get();
                    }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.phoneObservable
                        dataContextPhoneObservable = dataContext.getPhoneObservable();
                    }
                    updateRegistration(5, dataContextPhoneObservable);


                    if (dataContextPhoneObservable != null) {
                        // read dataContext.phoneObservable.get()
                        dataContextPhoneObservableGet = dataContextPhoneObservable.get();
                    }
            }
        }
        // newUser is unboxed with safeUnbox, so null counts as false and the Group is hidden.
        // Example: setNewUser(null) raises 0x80, 0x80 & 0x180 is non-zero, and mboundView5 becomes
        // GONE.
        if ((dirtyFlags & 0x180L) != 0) {

                // read ViewDataBinding.safeUnbox(newUser)
                boolean newUserBoolean = androidx.databinding.ViewDataBinding.safeUnbox(newUser);
            if((dirtyFlags & 0x180L) != 0) {
                if(newUserBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read ViewDataBinding.safeUnbox(newUser) ? View.VISIBLE : View.GONE
                newUserViewGONEViewVISIBLE = ((newUserBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Pushes the current vehicle into the include; the value is null when the view model or
        // its observable is missing.
        if ((dirtyFlags & 0x144L) != 0) {

            this.editVehicleDetailsLayout.setDataContext(dataContextObservableVehicleSubjectGet);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailMeCheckbox, dataContextEmailMeCheckboxState);
        }
        // Listeners are attached only when 0x100 is set, which only invalidateAll does; attaching
        // the inverse listeners here is what lets user edits flow back into the view model.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.emailMeCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener) null, emailMeCheckboxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameEdittextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // The last-name text is written only when the last-name observable, the view model or a
        // full bind marked it dirty.
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEdittext, dataContextLastNameObservableGet);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContextFirstNameObservableGet);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataContextEmailObservableGet);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataContextPhoneObservableGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView5.setVisibility(newUserViewGONEViewVISIBLE);
        }
        // Runs the include's pending bindings after its data context was set above, so it shows
        // the new vehicle in this same pass.
        executeBindingsOn(editVehicleDetailsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
