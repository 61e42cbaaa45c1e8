/*
 * Implements the cpo logo binding: setName stores a name and marks it dirty, and executeBindings
 * later pushes it to the logo ImageView through BindingsKt.setCpoLogoImage. A long of dirty bits,
 * guarded by synchronizing on this, records what changed between rebinds. invalidateAll and
 * setName set bits, and executeBindings reads and clears them in one locked step. The root
 * FrameLayout and the ImageView come from mapBindings in the public constructor.
 */
package com.dranonia.consumer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranonia.consumer.util.BindingsKt;

public class ListItemCpoLogoBindingImpl extends ListItemCpoLogoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ListItemCpoLogoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects two views into the array: index 0 is the root
        // FrameLayout and index 1 is the logo image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 0 is passed because no observable objects are tracked, which is also why
     * onFieldChange always returns false.
     */
    private ListItemCpoLogoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.logoImage.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit and requests a rebind, so the image is bound once even if setName is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits rather than adding to them; 0x2 alone still
                // passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of the "name" variable
        if (5 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            // Unknown variable IDs are ignored, and the method reports that by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // There is no equality check, so setting the same name again still marks it dirty and
        // schedules a rebind.
        notifyPropertyChanged(5);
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
            // Copying and zeroing under the lock means a setName that races with this call sets a
            // fresh bit, which the next rebind will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;

        // The 0x3 mask matches either bit: dirtyFlags 0x1 after setName or 0x2 after invalidateAll
        // both rebind the image, while 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingsKt.setCpoLogoImage(this.logoImage, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): null
    flag mapping end*/
}
