/*
 * Binds one establishment's details card (name, locality, speciality, fees, star rating and clinic
 * logo) to the relation view that the profile view model holds as LiveData. Setting the view
 * model, or a change in that LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, subscribes to the current LiveData and copies
 * each field of its value into the views. Any set bit rewrites the whole card, because there is no
 * partial update path.
 */
package com.priridex.provider.profile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.ui.ProviderRelationView;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;

public final class ItemEstablishmentDetailsPcdBindingImpl
        extends ItemEstablishmentDetailsPcdBinding {

    /**
     * Maps the ids of views that carry no binding expression to their slots: the locality barrier
     * goes to 8, the info title to 9 and the plain text view to 10. mapBindings fills slots 0 to 7
     * from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier_locality, 8);
        sViewsWithIds.put(R.id.text_view_establishment_info_title, 9);
        sViewsWithIds.put(R.id.text_view, 10);
    }

    @NonNull
    public final AppCompatImageView mboundView3;
    // bit 0x1: relationView changed, 0x2: viewModel changed, 0x4: full rebind
    public long mDirtyFlags = -1;

    @Override
    public void setViewModel(@Nullable ProviderProfileViewModelV1 viewModel) {
        // The field is stored before bit 0x2 is set under the lock, so the rebind requested next
        // finds both the new view model and a non-zero flag.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    /**
     * mapBindings walks root and fills an 11-slot array, which the private constructor then
     * spreads over the fields.
     */
    public ItemEstablishmentDetailsPcdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                  @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                null, sViewsWithIds));
    }

    private ItemEstablishmentDetailsPcdBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots 2 and 4 to 10 go to the base class in its parameter order. Slot 3 stays here as
        // mboundView3, and slot 0 is the root layout.
        super(bindingComponent, root,
                (androidx.constraintlayout.widget.Barrier) bindings[8],
                (com.google.android.material.card.MaterialCardView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        // Clears the binding tags that mapBindings used to locate these views, leaving each view's
        // tag free.
        this.mboundView3.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.textViewClinicFees.setTag(null);
        this.textViewEstablishmentLocality.setTag(null);
        this.textViewEstablishmentName.setTag(null);
        this.textViewSpecialityClinic.setTag(null);
        this.textViewStarRating.setTag(null);
        this.cardClinicLogo.setTag(null);
        // Stores this binding on the root under the data binding tag id, so a later lookup from
        // the root view returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind, so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x4, which the 0x7 mask
            // still treats as a full rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRelationViewV(
                        (LiveData<ProviderRelationView>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRelationViewV(LiveData<ProviderRelationView> ViewModelRelationViewV, int fieldId) {
        // A LiveData value change arrives as BR._all, and only then is bit 0x1 set and true
        // returned so the binding is treated as dirty. Any other field id leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A variable of another type under this id fails at the cast with ClassCastException. Any
        // other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ProviderProfileViewModelV1) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and zeroed in one locked step. A change that arrives while views are
        // being updated therefore sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProviderProfileViewModelV1 viewModel = this.mViewModel;

        // These defaults hold when the view model, its LiveData or the value is null. Text stays
        // null and visibilities stay 0, which is View.VISIBLE, so the fee, type and rating views
        // remain shown.
        int viewModelRelationViewClinicRatingVisibility = 0;
        int viewModelRelationViewClinicTypeTextVisibility = 0;
        String viewModelRelationViewValueFeeText = null;
        int viewModelRelationViewFeeVisibility = 0;
        String viewModelRelationViewValueClinicTypeText = null;
        String viewModelRelationViewValueClinicImageUrl1 = null;
        String viewModelRelationViewValueClinicRating = null;
        LiveData<ProviderRelationView> viewModelRelationView = null;
        String viewModelRelationViewValueClinicName = null;
        ProviderRelationView viewModelRelationViewValue = null;
        String viewModelRelationViewValueClinicLocalityDistance = null;
        String viewModelRelationViewValueClinicDetailLogoImageUrl = null;
        String textViewClinicFeesFeeText = null;
        int cardClinicLogoVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.relationView()
                viewModelRelationView = viewModel.getRelationView();
            }
            // Registering on every pass moves observation to whatever LiveData the view model now
            // returns. With a null view model this passes null and stops observing the previous
            // one.
            updateLiveDataRegistration(0, viewModelRelationView);

            if (viewModelRelationView != null) {
                // read viewModel.relationView().getValue()
                viewModelRelationViewValue = viewModelRelationView.getValue();
            }

            if (viewModelRelationViewValue != null) {
                viewModelRelationViewClinicRatingVisibility = viewModelRelationViewValue.getClinicRatingVisibility();
                viewModelRelationViewClinicTypeTextVisibility = viewModelRelationViewValue.getClinicTypeTextVisibility();
                viewModelRelationViewValueFeeText = viewModelRelationViewValue.getFeeText();
                viewModelRelationViewValueClinicDetailLogoImageUrl = viewModelRelationViewValue.getClinicDetailLogoImageUrl();
                viewModelRelationViewFeeVisibility = viewModelRelationViewValue.getFeeVisibility();
                viewModelRelationViewValueClinicTypeText = viewModelRelationViewValue.getClinicTypeText();
                viewModelRelationViewValueClinicName = viewModelRelationViewValue.getClinicName();
                viewModelRelationViewValueClinicImageUrl1 = viewModelRelationViewValue.getClinicImageUrl1();
                viewModelRelationViewValueClinicRating = viewModelRelationViewValue.getClinicRating();
                viewModelRelationViewValueClinicLocalityDistance = viewModelRelationViewValue.getClinicLocalityDistance();
            }

            // The fee text is put into the in_clinic_fees_with_currency string on every pass,
            // whatever the fee visibility is.
            textViewClinicFeesFeeText = (this.textViewClinicFees.getResources().getString(R.string.in_clinic_fees_with_currency, viewModelRelationViewValueFeeText));

            // TextUtils.isEmpty is true for both null and "", so either one gives View.GONE (8),
            // and any other string gives View.VISIBLE (0).
            boolean androidTextTextUtilsIsEmptyViewModelRelationViewValueUiImageUrl1 = TextUtils.isEmpty(viewModelRelationViewValueClinicImageUrl1);

            if ((dirtyFlags & 0x7L) != 0) {
                if (androidTextTextUtilsIsEmptyViewModelRelationViewValueUiImageUrl1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x08L;
                }
            }

            // the logo card is hidden when there is no clinic image
            cardClinicLogoVisibility = ((androidTextTextUtilsIsEmptyViewModelRelationViewValueUiImageUrl1) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.cardClinicLogo.setVisibility(cardClinicLogoVisibility);
            ImageViewBindingAttribute.setImageUsingGlide(this.mboundView3, viewModelRelationViewValueClinicDetailLogoImageUrl, AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.ic_clinics_placeholder), false);
            TextViewBindingAdapter.setText(this.textViewClinicFees, textViewClinicFeesFeeText);
            this.textViewClinicFees.setVisibility(viewModelRelationViewFeeVisibility);
            TextViewBindingAdapter.setText(this.textViewEstablishmentLocality, viewModelRelationViewValueClinicLocalityDistance);
            TextViewBindingAdapter.setText(this.textViewEstablishmentName, viewModelRelationViewValueClinicName);
            TextViewBindingAdapter.setText(this.textViewSpecialityClinic, viewModelRelationViewValueClinicTypeText);
            this.textViewSpecialityClinic.setVisibility(viewModelRelationViewClinicTypeTextVisibility);
            TextViewBindingAdapter.setText(this.textViewStarRating, viewModelRelationViewValueClinicRating);
            this.textViewStarRating.setVisibility(viewModelRelationViewClinicRatingVisibility);
        }
    }
}
