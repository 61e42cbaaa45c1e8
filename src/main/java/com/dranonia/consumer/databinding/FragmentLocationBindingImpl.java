/*
 * Concrete binding for the location layout. The public constructor has mapBindings walk the tree
 * into a 17-slot array, using sViewsWithIds to put each view with an id at a fixed index. It then
 * passes those entries to the FragmentLocationBinding constructor. The binding cycle sets and
 * clears mDirtyFlags under a lock but updates no view, and setVariable and onFieldChange do not
 * act on their arguments.
 */
package com.dranonia.consumer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranonia.consumer.R;

public class FragmentLocationBindingImpl extends FragmentLocationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zipCodeContainer, 2);
        sViewsWithIds.put(R.id.locationScrollView, 3);
        sViewsWithIds.put(R.id.radioButtonsGroupText, 4);
        sViewsWithIds.put(R.id.locationMilesGroup, 5);
        sViewsWithIds.put(R.id.milesItem10, 6);
        sViewsWithIds.put(R.id.milesItem25, 7);
        sViewsWithIds.put(R.id.milesItem50, 8);
        sViewsWithIds.put(R.id.milesItem75, 9);
        sViewsWithIds.put(R.id.milesItem100, 10);
        sViewsWithIds.put(R.id.milesItem150, 11);
        sViewsWithIds.put(R.id.milesItem200, 12);
        sViewsWithIds.put(R.id.milesItem250, 13);
        sViewsWithIds.put(R.id.milesItem500, 14);
        sViewsWithIds.put(R.id.milesItemNationwide, 15);
        sViewsWithIds.put(R.id.btnDoneLocation, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 17 must exceed the highest slot index, 16, or the read of bindings[16]
        // below would go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example,
        // milesItem100 is slot 10 but the fifth radio-button argument, so each index must match
        // its put in the static block.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.TextView) bindings[4]
            , bindings[2] != null ? ViewZipcodeSuggestionBinding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts the cycle once at construction: the dirty flag is set and a rebind is requested,
        // so executeBindings runs afterwards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside synchronized(this) blocks, which keeps
        // invalidateAll, hasPendingBindings and executeBindings consistent with one another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, matching the 0 local field count
        // passed to super.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll
            // sets the flag to 0x1 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
