/*
 * Fills the privacy consent screen from a PrivacyViewModel. It copies seven strings from the
 * model's page info and its two group infos into text views, and routes taps on the learn-more
 * view to the model's handlePrivacyClick. State flows through mDirtyFlags. setDataContext and
 * invalidateAll set bits and request a rebind, then executeBindings takes and clears those bits
 * under the same lock and writes only the views those bits cover. No observable fields are
 * tracked, so changes inside the model reach the screen only when setDataContext, setVariable or
 * invalidateAll is called again.
 */
package com.dranonia.consumer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranonia.consumer.R;

public class FragmentOneTrustBindingImpl extends FragmentOneTrustBinding implements com.dranonia.consumer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the four views that no expression writes (the logo, both dividers and
        // the switch) to fixed slots 9 to 12 in the bindings array. Slot 0 is the root, and slots
        // 1 to 8 are the eight expression-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dranonia_logo_image, 9);
        sViewsWithIds.put(R.id.ccpa_strictly_necessary_cookies_divider, 10);
        sViewsWithIds.put(R.id.ccpa_sale_of_personal_info_switch, 11);
        sViewsWithIds.put(R.id.ccpa_sale_of_personal_info_divider, 12);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentOneTrustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, indices 0 to 12, from the view tree. The private
        // constructor then casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOneTrustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must line up with the parent constructor's parameter order; for example,
        // slot 5 becomes ccpaAlwaysActiveText and slot 1 becomes ccpaMainTextTitle. The 0 local
        // field count matches onFieldChange never tracking fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the eight expression-bound text views and, below, on the root once
        // they are captured. The four views found through sViewsWithIds keep their tags.
        this.ccpaAlwaysActiveText.setTag(null);
        this.ccpaLearnMore.setTag(null);
        this.ccpaMainTextDescription.setTag(null);
        this.ccpaMainTextTitle.setTag(null);
        this.ccpaSaleOfPersonalInfoDescription.setTag(null);
        this.ccpaSaleOfPersonalInfoTitle.setTag(null);
        this.ccpaStrictlyNecessaryCookiesDescription.setTag(null);
        this.ccpaStrictlyNecessaryCookiesTitle.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new com.dranonia.consumer.generated.callback.OnClickListener(this, 1);
        // Placed after mCallback1 is created, because the 0x2 flag this sets makes executeBindings
        // attach that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), yet the texts are rewritten too, because executeBindings
                // tests them against the mask 0x3, which covers both flags. Any bits set earlier
                // are overwritten rather than merged.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones start value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the data context, is recognised. Any other id leaves the binding
        // untouched and returns false, and a value that is not a PrivacyViewModel makes the cast
        // throw ClassCastException.
        if (2 == variableId) {
            setDataContext((com.dranonia.consumer.viewmodel.PrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable com.dranonia.consumer.viewmodel.PrivacyViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Sets flag 0 (0x1), which reaches the 0x3 text block but not the 0x2 listener block.
            // Changing the model therefore rewrites all seven texts without re-attaching the click
            // listener.
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id that setVariable accepts for the data context.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means that a setDataContext landing
            // while the views are being written sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uiModelMainTextTitle = null;
        com.dranonia.consumer.uimodel.GroupInfo uiModelNecessaryCookies = null;
        com.dranonia.consumer.uimodel.GroupInfo uiModelSaleOfPersonalInformation = null;
        java.lang.String uiModelMainTextDescription = null;
        java.lang.String uiModelNecessaryCookiesDescription = null;
        java.lang.String uiModelAlwaysActiveText = null;
        com.dranonia.consumer.uimodel.OneTrustPageInfo uiModel = null;
        // The model is read once into a local, so the whole pass works on one instance even if
        // mDataContext is replaced meanwhile.
        com.dranonia.consumer.viewmodel.PrivacyViewModel dataContext = mDataContext;
        java.lang.String uiModelSaleOfPersonalInformationTitle = null;
        java.lang.String uiModelSaleOfPersonalInformationDescription = null;
        java.lang.String uiModelNecessaryCookiesTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every string null, and a null group or page info leaves only
                // its own strings null. For example, with a model whose necessaryCookies is null,
                // both cookie text views receive null while the other five texts are set.
                if (dataContext != null) {
                    // read dataContext.necessaryCookies
                    uiModelNecessaryCookies = dataContext.getNecessaryCookies();
                    // read dataContext.saleOfPersonalInformation
                    uiModelSaleOfPersonalInformation = dataContext.getSaleOfPersonalInformation();
                    // read dataContext.oneTrustPageInfo
                    uiModel = dataContext.getOneTrustPageInfo();
                }


                if (uiModelNecessaryCookies != null) {
                    // read dataContext.necessaryCookies.groupDescription
                    uiModelNecessaryCookiesDescription = uiModelNecessaryCookies.getGroupDescription();
                    // read dataContext.necessaryCookies.groupTitle
                    uiModelNecessaryCookiesTitle = uiModelNecessaryCookies.getGroupTitle();
                }
                if (uiModelSaleOfPersonalInformation != null) {
                    // read dataContext.saleOfPersonalInformation.groupTitle
                    uiModelSaleOfPersonalInformationTitle = uiModelSaleOfPersonalInformation.getGroupTitle();
                    // read dataContext.saleOfPersonalInformation.groupDescription
                    uiModelSaleOfPersonalInformationDescription = uiModelSaleOfPersonalInformation.getGroupDescription();
                }
                if (uiModel != null) {
                    // read dataContext.oneTrustPageInfo.mainTextDescription
                    uiModelMainTextDescription = uiModel.getMainTextDescription();
                    // read dataContext.oneTrustPageInfo.mainTextTitle
                    uiModelMainTextTitle = uiModel.getMainTextTitle();
                    // read dataContext.oneTrustPageInfo.alwaysActiveText
                    uiModelAlwaysActiveText = uiModel.getAlwaysActiveText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ccpaAlwaysActiveText, uiModelAlwaysActiveText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ccpaMainTextDescription, uiModelMainTextDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ccpaMainTextTitle, uiModelMainTextTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ccpaSaleOfPersonalInfoDescription, uiModelSaleOfPersonalInformationDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ccpaSaleOfPersonalInfoTitle, uiModelSaleOfPersonalInformationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ccpaStrictlyNecessaryCookiesDescription, uiModelNecessaryCookiesDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ccpaStrictlyNecessaryCookiesTitle, uiModelNecessaryCookiesTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on passes with flag 1 set, as after the constructor's invalidateAll.
            // setDataContext alone never re-attaches it.
            this.ccpaLearnMore.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mDataContext is read at click time, so a click goes to whichever model is current and is
        // dropped when none is set. sourceId is not checked because mCallback1 is the only
        // callback.
        com.dranonia.consumer.viewmodel.PrivacyViewModel dataContext = mDataContext;
        // dataContext.handlePrivacyClick()
        boolean dataContextJavaLangObjectNull = false;



        dataContextJavaLangObjectNull = (dataContext) != (null);
        if (dataContextJavaLangObjectNull) {


            dataContext.handlePrivacyClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext
        flag 1 (0x2L): null
    flag mapping end*/
}
