/*
 * Keeps the unverified-medical-registration row in step with the view model. The root's
 * visibility, the title text and the message's visibility are all read from the
 * ProviderProfileView held in viewModel.getProviderView(). setViewModel and LiveData change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and rewrites all three views. Both checks there mask with 0x7, so any
 * dirty bit leads to the same full rewrite.
 */
package com.priridex.provider.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.priridex.provider.profile.BR;

public final class ItemMedicalRegUnverifiedBindingImpl extends ItemMedicalRegUnverifiedBinding {

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    // 0x1: viewModel.providerView, 0x2: viewModel, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public ItemMedicalRegUnverifiedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into an array indexed by their binding tags; index 2
        // becomes medicalRegistrationUnverifiedMsg in the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemMedicalRegUnverifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[2]);
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate each view, leaving the view tags
        // free for other use.
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        this.medicalRegistrationUnverifiedMsg.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets a later bind or
        // DataBindingUtil.getBinding on that view return this same instance.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind; without it the views keep their layout defaults until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so other pending bits are dropped; 0x4 alone still
                // passes the 0x7 mask, so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and the value is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1 ViewModel) {
        // The field is written before the rebind request so executeBindings reads the new value;
        // null is allowed and leaves both visibilities at 0 (View.VISIBLE) and the title null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // Local field 0 is the observed viewModel.providerView
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, by updateLiveDataRegistration in executeBindings, so
        // other ids report not handled.
        if (localFieldId != 0) {
            return false;
        }
        // LiveData emissions arrive as BR._all; returning true makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set while the views are being
            // written starts a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProviderViewMedicalRegistrationUnverifiedTitle = null;
        com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1 viewModel = mViewModel;
        int viewModelProviderViewMedicalRegistrationUnverifiedVisibility = 0;
        com.priridex.provider.profile.ui.ProviderProfileView viewModelProviderViewGetValue = null;
        int viewModelProviderViewUploadDocumentsVisibility = 0;
        androidx.lifecycle.LiveData<com.priridex.provider.profile.ui.ProviderProfileView> viewModelProviderView = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelProviderView = viewModel.getProviderView();
                }
                // Re-registering on each pass moves the slot 0 observer to the current LiveData,
                // or drops it when providerView is null.
                updateLiveDataRegistration(0, viewModelProviderView);


                if (viewModelProviderView != null) {
                    viewModelProviderViewGetValue = viewModelProviderView.getValue();
                }
                // Example: before any value is posted, getValue returns null, so the row and
                // message stay visible (0) with an empty title.
                if (viewModelProviderViewGetValue != null) {
                    viewModelProviderViewMedicalRegistrationUnverifiedVisibility = viewModelProviderViewGetValue.getMedicalRegistrationUnverifiedVisibility();
                    viewModelProviderViewMedicalRegistrationUnverifiedTitle = viewModelProviderViewGetValue.getMedicalRegistrationUnverifiedTitle();
                    viewModelProviderViewUploadDocumentsVisibility = viewModelProviderViewGetValue.getUploadDocumentsVisibility();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The root's visibility shows or hides the whole row, while the message's visibility
            // is set on its own, so the title can show without the message.
            this.mboundView0.setVisibility(viewModelProviderViewMedicalRegistrationUnverifiedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelProviderViewMedicalRegistrationUnverifiedTitle);
            this.medicalRegistrationUnverifiedMsg.setVisibility(viewModelProviderViewUploadDocumentsVisibility);
        }
    }
}
