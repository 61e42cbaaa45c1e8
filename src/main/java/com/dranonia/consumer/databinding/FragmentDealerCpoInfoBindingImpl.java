/*
 * Implements the CPO info bindings. Setting the partnership set or the single partner marks a
 * dirty bit and requests a rebind, and executeBindings later reads the bits to update only the
 * affected views. A set with exactly one entry shows the single logo image and hides the logo
 * list; any other size, including null or empty, does the reverse. The partner string is applied
 * to the single logo image separately, and the set is passed to the list adapter helper.
 */
package com.dranonia.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranonia.consumer.R;

public class FragmentDealerCpoInfoBindingImpl extends FragmentDealerCpoInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 are views found by ID. Slots 0 to 2 (root, logo list, single logo) are the
        // tagged views whose tags the constructor clears, giving five slots for mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cpo_label, 3);
        sViewsWithIds.put(R.id.close_btn, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDealerCpoInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDealerCpoInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.cpoLogoSingle.setTag(null);
        this.cpoLogosList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-variables bit. The masks 0x5 and 0x6 in executeBindings both
                // include it, so the next pass refreshes every view; it also replaces the initial
                // all-ones value.
                mDirtyFlags = 0x4L;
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
        // Variable IDs 3 and 10 match the property IDs passed to notifyPropertyChanged in the
        // setters; any other ID is ignored and reported as not set.
        if (3 == variableId) {
            setFranchisePartnerships((java.util.Set<java.lang.String>) variable);
        }
        else if (10 == variableId) {
            setPartnerSingle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFranchisePartnerships(@Nullable java.util.Set<java.lang.String> FranchisePartnerships) {
        this.mFranchisePartnerships = FranchisePartnerships;
        synchronized(this) {
            // Bit 0x1 marks the partnership set as changed; it is set under the same lock
            // executeBindings uses when it reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPartnerSingle(@Nullable java.lang.String PartnerSingle) {
        this.mPartnerSingle = PartnerSingle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags under the lock, so changes made during this pass set
            // fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Set<java.lang.String> FranchisePartnerships = mFranchisePartnerships;
        java.lang.String partnerSingle = mPartnerSingle;
        int containerLogosVisibility = 0;
        int cpoLogoVisibility = 0;

        // 0x5 is 0x1 | 0x4, true after the set changed or after invalidateAll. Example: a set of
        // two brands gives partnershipCount 2 and singlePartnership false, so the single logo is
        // GONE and the list VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
                int partnershipCount = 0;
                if (FranchisePartnerships != null) {
                    partnershipCount = FranchisePartnerships.size();
                }

            // a single partnership shows one logo, otherwise the list is shown
            boolean singlePartnership = partnershipCount == 1;
            if (((dirtyFlags & 0x5L) != 0)) {
                if(singlePartnership) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            cpoLogoVisibility = ((singlePartnership) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            containerLogosVisibility = ((singlePartnership) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.cpoLogoSingle.setVisibility(cpoLogoVisibility);
            com.dranonia.consumer.vdp.dealerinventory.DealerCpoLogosAdapterKt.bindDealerCpoLogosAdapter(this.cpoLogosList, FranchisePartnerships);
            this.cpoLogosList.setVisibility(containerLogosVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is 0x2 | 0x4, so the partner image is reloaded only after setPartnerSingle or
            // invalidateAll, independently of the set.
            com.dranonia.consumer.util.BindingsKt.setCpoLogoImage(this.cpoLogoSingle, partnerSingle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
