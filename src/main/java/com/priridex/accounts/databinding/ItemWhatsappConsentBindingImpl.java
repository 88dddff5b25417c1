/*
 * Keeps the consent check box and its FrameLayout container in step with a
 * WhatsAppConsentViewModel. Setting the view model, or a change in either observed LiveData, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * updates only the view properties whose inputs changed. The check box text and click listener
 * depend on the view model itself, its checked state depends on one LiveData, and the container
 * visibility on the other; invalidateAll forces all three.
 */
package com.priridex.accounts.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;

import com.priridex.accounts.BR;
import com.priridex.accounts.whatsapp.WhatsAppConsentViewModel;

public final class ItemWhatsappConsentBindingImpl extends ItemWhatsappConsentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final FrameLayout mboundView0;
    // variables
    @Nullable
    public OnClickListenerImpl mWhatAppConsentOnViewClickedAndroidViewViewOnClickListener;

    public ItemWhatsappConsentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root with room for two views: index 0 becomes the root FrameLayout
        // and index 1 the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWhatsappConsentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatCheckBox) bindings[1]
            );
        // Clearing the tags drops the layout markers used to locate the views, and tagging the
        // root with this binding lets DataBindingUtil find the binding from the view later.
        this.checkBoxWhatsappConsent.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first pass binds all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; every mask tested in executeBindings (0xc, 0xd,
                // 0xe) includes it, so all three view updates run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value the field starts with, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id so the caller knows this layout did not accept
        // it; a value of the wrong type for this id fails the cast.
        boolean variableSet = true;
        if (BR.whatsAppConsentViewModel == variableId) {
            setWhatsAppConsentViewModel((WhatsAppConsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWhatsAppConsentViewModel(@Nullable WhatsAppConsentViewModel WhatsAppConsentViewModel) {
        this.mWhatsAppConsentViewModel = WhatsAppConsentViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc, 0xd and 0xe, so a new view model refreshes the text,
            // listener, visibility and checked state, and also re-points both LiveData observers
            // at the new model's values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.whatsAppConsentViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration, 0 for visibility
        // and 1 for the checked state, and returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeWhatsAppConsentViewModelWhatAppConsentVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeWhatsAppConsentViewModelWhatAppConsentChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWhatsAppConsentViewModelWhatAppConsentVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> WhatsAppConsentViewModelWhatAppConsentVisibility, int fieldId) {
        // A LiveData change arrives with BR._all, which is the only id that marks this value
        // dirty; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhatsAppConsentViewModelWhatAppConsentChecked(androidx.lifecycle.LiveData<java.lang.Boolean> WhatsAppConsentViewModelWhatAppConsentChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change that lands while the views
            // are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int whatAppConsentViewModelWhatAppConsentVisibilityViewVISIBLEViewGONE = 0;
        boolean whatAppConsentViewModelWhatAppConsentCheckedGetValue = false;
        java.lang.String checkBoxWhatsappConsentGetResourcesGetStringWhatsappConsentMessage = null;
        OnClickListenerImpl WhatAppConsentOnViewClickedAndroidViewViewOnClickListener = null;
        WhatsAppConsentViewModel whatsAppConsentViewModel = mWhatsAppConsentViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // With no view model the listener stays null and the format argument for the mobile
            // number is null, but the string is still formatted.
            if ((dirtyFlags & 0xcL) != 0) {
                java.lang.String stringValueOfWhatAppConsentViewModelGetUserMobileNumber = null;
                if (whatsAppConsentViewModel != null) {
                    // read whatsAppConsentViewModel::setUserWhatAppConsent
                    WhatAppConsentOnViewClickedAndroidViewViewOnClickListener = mWhatAppConsentOnViewClickedAndroidViewViewOnClickListener;
                    // The listener object is created once and reused; setValue only swaps the view
                    // model it forwards clicks to.
                    if (WhatAppConsentOnViewClickedAndroidViewViewOnClickListener == null) {
                        WhatAppConsentOnViewClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mWhatAppConsentOnViewClickedAndroidViewViewOnClickListener = WhatAppConsentOnViewClickedAndroidViewViewOnClickListener;
                    }
                    WhatAppConsentOnViewClickedAndroidViewViewOnClickListener = WhatAppConsentOnViewClickedAndroidViewViewOnClickListener.setValue(whatsAppConsentViewModel);

                    // read whatsAppConsentViewModel.userMobileNumber
                    stringValueOfWhatAppConsentViewModelGetUserMobileNumber = whatsAppConsentViewModel.getUserMobileNumber();
                }

                // read checkBoxWhatsappConsent.getResources().getString(whatsapp_consent_message, userMobileNumber)
                checkBoxWhatsappConsentGetResourcesGetStringWhatsappConsentMessage = checkBoxWhatsappConsent.getResources().getString(com.priridex.accounts.R.string.whatsapp_consent_message, stringValueOfWhatAppConsentViewModelGetUserMobileNumber);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> whatAppConsentViewModelWhatAppConsentVisibility = null;
                if (whatsAppConsentViewModel != null) {
                    // read whatsAppConsentViewModel.whatsAppConsentVisibility
                    whatAppConsentViewModelWhatAppConsentVisibility = whatsAppConsentViewModel.getWhatsAppConsentVisibility();
                }
                // Re-registers observer slot 0 on the current LiveData, or on null when there is
                // no view model, so later visibility changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, whatAppConsentViewModelWhatAppConsentVisibility);

                // A missing view model, a missing LiveData or an unset value all unbox to false,
                // which leaves the container VISIBLE.
                Boolean whatAppConsentViewModelWhatAppConsentVisibilityGetValue = null;
                if (whatAppConsentViewModelWhatAppConsentVisibility != null) {
                    // read whatsAppConsentViewModel.whatsAppConsentVisibility.getValue()
                    whatAppConsentViewModelWhatAppConsentVisibilityGetValue = whatAppConsentViewModelWhatAppConsentVisibility.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(whatsAppConsentViewModel.whatsAppConsentVisibility.getValue())
                boolean safeUnboxWhatAppConsentViewModelWhatAppConsentVisibility = ViewDataBinding.safeUnbox(whatAppConsentViewModelWhatAppConsentVisibilityGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(safeUnboxWhatAppConsentViewModelWhatAppConsentVisibility) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // the container is hidden while the visibility value is true
                whatAppConsentViewModelWhatAppConsentVisibilityViewVISIBLEViewGONE = ((safeUnboxWhatAppConsentViewModelWhatAppConsentVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> whatAppConsentViewModelWhatAppConsentChecked = null;
                if (whatsAppConsentViewModel != null) {
                    // read whatsAppConsentViewModel.whatsAppConsentChecked
                    whatAppConsentViewModelWhatAppConsentChecked = whatsAppConsentViewModel.getWhatsAppConsentChecked();
                }
                // Slot 1 tracks the checked-state LiveData; as with visibility, a null view model,
                // LiveData or value unboxes to false and leaves the box unchecked.
                updateLiveDataRegistration(1, whatAppConsentViewModelWhatAppConsentChecked);

                Boolean whatAppConsentViewModelWhatAppConsentCheckedGetValueR = null;
                if (whatAppConsentViewModelWhatAppConsentChecked != null) {
                    // read whatsAppConsentViewModel.whatsAppConsentChecked.getValue()
                    whatAppConsentViewModelWhatAppConsentCheckedGetValueR = whatAppConsentViewModelWhatAppConsentChecked.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(whatsAppConsentViewModel.whatsAppConsentChecked.getValue())
                whatAppConsentViewModelWhatAppConsentCheckedGetValue = ViewDataBinding.safeUnbox(whatAppConsentViewModelWhatAppConsentCheckedGetValueR);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: if only the checked LiveData changes, the bits are 0x2; 0x2 & 0xc and 0x2 &
            // 0xd are both zero, so only this setChecked call runs.
            CompoundButtonBindingAdapter.setChecked(this.checkBoxWhatsappConsent, whatAppConsentViewModelWhatAppConsentCheckedGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // When there is no view model the listener is null here, which clears the click
            // listener on the check box.
            this.checkBoxWhatsappConsent.setOnClickListener(WhatAppConsentOnViewClickedAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.checkBoxWhatsappConsent, checkBoxWhatsappConsentGetResourcesGetStringWhatsappConsentMessage);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView0.setVisibility(whatAppConsentViewModelWhatAppConsentVisibilityViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public WhatsAppConsentViewModel value;
        public OnClickListenerImpl setValue(WhatsAppConsentViewModel value) {
            this.value = value;
            // Returning null for a null view model means the caller sets no listener, rather than
            // one that would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to setUserWhatAppConsent on the view model captured at the
            // last binding pass.
            this.value.setUserWhatAppConsent(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): whatsAppConsentViewModel.whatsAppConsentVisibility
        flag 1 (0x2L): whatsAppConsentViewModel.whatsAppConsentChecked
        flag 2 (0x4L): whatsAppConsentViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): whatsAppConsentVisibility false ? View.GONE : View.VISIBLE
        flag 5 (0x20L): whatsAppConsentVisibility true ? View.GONE : View.VISIBLE
    flag mapping end*/
}
