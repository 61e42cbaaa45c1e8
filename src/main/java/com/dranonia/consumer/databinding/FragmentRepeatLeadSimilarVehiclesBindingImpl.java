/*
 * Shows the sell-my-car button of the repeat-lead similar-vehicles layout only when a nullable
 * Boolean unboxes to true. The constructors sort the inflated views into five slots, hand four of
 * them to the base class, and then mark every binding dirty. Setters set bits in mDirtyFlags under
 * the object's lock and ask for a rebind. executeBindings later takes and clears those bits and
 * updates only the views they cover. The view model is only held, and no view here reads it.
 */
package com.dranonia.consumer.databinding;
import com.dranonia.consumer.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentRepeatLeadSimilarVehiclesBindingImpl extends FragmentRepeatLeadSimilarVehiclesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are found by view id. The root (slot 0) and sellMyCar (slot 1) are not
        // listed here, so mapBindings finds them by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.instructionText, 2);
        sViewsWithIds.put(R.id.similarCarsRecyclerView, 3);
        sViewsWithIds.put(R.id.viewDealerInventory, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentRepeatLeadSimilarVehiclesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRepeatLeadSimilarVehiclesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used to find the bound views are cleared once those views are found. setRootTag
        // then records this binding on the root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        this.sellMyCar.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit, and executeBindings tests the mask 0x6, so this bit
                // alone makes the next pass recompute visibility. It also replaces the all-ones
                // starting value.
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
        // Each numeric id is routed to one setter. A value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false without storing
        // anything.
        if (1 == variableId) {
            setDataConext((com.dranonia.consumer.emaillead.viewmodel.SimilarVehiclesViewModel) variable);
        }
        else if (11 == variableId) {
            setSellMyCarEligible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataConext(@Nullable com.dranonia.consumer.emaillead.viewmodel.SimilarVehiclesViewModel DataConext) {
        // The value is only stored: no dirty bit is set and no rebind is requested, so changing
        // the view model changes no view.
        this.mDataConext = DataConext;
    }
    @Override
    public void setSellMyCarEligible(@Nullable java.lang.Boolean SellMyCarEligible) {
        this.mSellMyCarEligible = SellMyCarEligible;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so the next pass reapplies visibility.
            // notifyPropertyChanged uses the same id that setVariable routes to this setter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock matters: a setter that runs during this pass
        // sets fresh bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxSellMyCarEligible = false;
        java.lang.Boolean sellMyCarEligible = mSellMyCarEligible;
        int sellMyCarEligibleViewVISIBLEViewGONE = 0;

        // This branch is entered on invalidateAll (0x4) or on a new eligibility value (0x2).
        // safeUnbox turns null into false, so TRUE gives View.VISIBLE, while FALSE and null both
        // give View.GONE, which also frees the button's space.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(sellMyCarEligible)
                androidxDatabindingViewDataBindingSafeUnboxSellMyCarEligible = androidx.databinding.ViewDataBinding.safeUnbox(sellMyCarEligible);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSellMyCarEligible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(sellMyCarEligible) ? View.VISIBLE : View.GONE
                sellMyCarEligibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSellMyCarEligible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.sellMyCar.setVisibility(sellMyCarEligibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataConext
        flag 1 (0x2L): sellMyCarEligible
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(sellMyCarEligible) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(sellMyCarEligible) ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
