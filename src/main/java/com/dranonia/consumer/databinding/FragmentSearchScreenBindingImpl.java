/*
 * Concrete binding for fragment_search_screen that finds its views by id and tracks whether a
 * rebind is pending. A static table maps each id to a slot in the array filled by mapBindings. The
 * constructor casts those slots into the base-class fields, wraps included layouts in their own
 * bindings, then marks itself dirty. With no variables and no observed fields, executeBindings
 * only clears the dirty flag.
 */
package com.dranonia.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranonia.consumer.R;

public class FragmentSearchScreenBindingImpl extends FragmentSearchScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared; each id below gets its own slot in the bindings array,
        // and slot 0 holds mboundView0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zipCodeContainer, 1);
        sViewsWithIds.put(R.id.savedSearchesEmptyView, 2);
        sViewsWithIds.put(R.id.searchScreenEmptyView, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.makesTab, 5);
        sViewsWithIds.put(R.id.bodyTypeTab, 6);
        sViewsWithIds.put(R.id.savedSearchesTab, 7);
        sViewsWithIds.put(R.id.recyclerContainer, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSearchScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root LinearLayout and 1 through 8 for the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSearchScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered. If an included
        // layout's slot is null, its nested binding is passed as null.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabItem) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (bindings[2] != null) ? SavedSearchesEmptyViewBinding.bind((android.view.View) bindings[2]) : null
            , (com.google.android.material.tabs.TabItem) bindings[7]
            , (bindings[3] != null) ? EmptyViewBinding.bind((android.view.View) bindings[3]) : null
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (bindings[1] != null) ? ViewZipcodeSuggestionBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag after mapping; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by this, like every read and write of mDirtyFlags, and replaces the
                // initial all-ones value with a single bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones initial value, counts as pending.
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
        // No fields are observed, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so executing only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
