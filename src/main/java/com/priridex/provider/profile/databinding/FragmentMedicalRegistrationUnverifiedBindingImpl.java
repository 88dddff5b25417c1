/*
 * Copies a title, a long message and a visibility value from the view model's provider-view
 * LiveData into three views of the medical-registration-unverified screen. Changes arrive by three
 * routes: setViewModel sets bit 0x2, a whole-value LiveData update routed through onFieldChange
 * sets bit 0x1, and invalidateAll sets bit 0x4. Each route leads to a rebind, and executeBindings
 * then takes and clears the bits and reapplies all three views. Every read and write of
 * mDirtyFlags happens inside synchronized(this), so the UI thread and whatever thread sets the
 * view model agree on which work is pending.
 */
package com.priridex.provider.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.ui.ProviderProfileView;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;

public final class FragmentMedicalRegistrationUnverifiedBindingImpl extends FragmentMedicalRegistrationUnverifiedBinding  {

    /**
     * Maps view ids to slots in the bindings array for views that take no binding expression. Here
     * those are the two buttons, in slots 4 and 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_view_verified_doctors, 4);
        sViewsWithIds.put(R.id.button_continue_to_profile, 5);
    }
    /**
     * Bit 0x1 means the provider-view LiveData changed, 0x2 means the view model was replaced, and
     * 0x4 means refresh everything. The field starts at -1, with all bits set, until the
     * constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView mboundView1;

    public FragmentMedicalRegistrationUnverifiedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 6-slot array. Slot 0 is the root ScrollView,
        // slots 1 to 3 are the text views found by their binding tags, and slots 4 and 5 are the
        // buttons found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentMedicalRegistrationUnverifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[5]
            , (Button) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clears the lookup tags that mapBindings relied on, which frees the plain tag slot for
        // app code. The two message views below are cleared the same way.
        this.mboundView1.setTag(null);
        this.medicalRegistrationUnverifiedMsg.setTag(null);
        this.medicalRegistrationUnverifiedMsgLong.setTag(null);
        // Stores this binding under the dataBinding key so that a later bind on the same root
        // finds this instance instead of building a second one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass. Until it runs, the views show whatever the layout file set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone satisfies the 0x7 mask in
                // executeBindings and so already covers every other bit.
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

    // Marks the provider view LiveData (local field 0) as dirty when it changes
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                LiveData<ProviderProfileView> viewModelProviderView = (LiveData<ProviderProfileView>) object;
                // Only whole-value changes (BR._all) set the bit. Returning true tells the library
                // to schedule a rebind, while any other field id is ignored.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProviderProfileViewModelV1) variable);
        }
        else {
            // An unknown variable id returns false, so generic callers can tell that this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ProviderProfileViewModelV1 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs the bit in so that any other pending bits survive until the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change callbacks registered on this binding first, then schedules the
        // view update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // while the views are being updated sets a fresh bit and triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProviderProfileViewModelV1 viewModel = mViewModel;
        int viewModelUploadDocumentsVisibility = 0;
        String viewModelProviderViewMedicalRegistrationUnverifiedTitleGetValue = null;
        ProviderProfileView viewModelProviderViewGetValue = null;
        String viewModelProviderViewMedicalRegistrationUnverifiedMessageLongGetValue = null;
        LiveData<ProviderProfileView> viewModelProviderView = null;

        // Any of the three bits re-reads the whole chain, because all three outputs come from the
        // same LiveData value.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {


                    // read viewModel.getProviderView()
                    viewModelProviderView = viewModel.getProviderView();
                }

                // Moves the observer in slot 0 to the current LiveData, or removes it when that
                // LiveData is null, so replacing the view model stops updates from the old one.
                // Updates reach onFieldChange only while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelProviderView);


                if (viewModelProviderView != null) {
                    // read viewModel.providerView.getValue()
                    viewModelProviderViewGetValue = viewModelProviderView.getValue();
                }


                // With a null view model, a null LiveData or a value not yet posted, the locals
                // keep their defaults: both texts are null and visibility is 0, which is
                // View.VISIBLE.
                if (viewModelProviderViewGetValue != null) {
                    // read viewModel.providerView.getValue().medicalRegistrationUnverifiedTitle
                    viewModelProviderViewMedicalRegistrationUnverifiedTitleGetValue = viewModelProviderViewGetValue.getMedicalRegistrationUnverifiedTitle();
                    // read viewModel.providerView.getValue().uploadDocumentsVisibility
                    viewModelUploadDocumentsVisibility = viewModelProviderViewGetValue.getUploadDocumentsVisibility();
                    // read viewModel.providerView.getValue().medicalRegistrationUnverifiedMessageLong
                    viewModelProviderViewMedicalRegistrationUnverifiedMessageLongGetValue = viewModelProviderViewGetValue.getMedicalRegistrationUnverifiedMessageLong();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelProviderViewMedicalRegistrationUnverifiedTitleGetValue);
            // The short message's visibility comes from the provider view's
            // uploadDocumentsVisibility int, which is passed to setVisibility unchanged.
            this.medicalRegistrationUnverifiedMsg.setVisibility(viewModelUploadDocumentsVisibility);
            TextViewBindingAdapter.setText(this.medicalRegistrationUnverifiedMsgLong, viewModelProviderViewMedicalRegistrationUnverifiedMessageLongGetValue);
        }
    }
}
