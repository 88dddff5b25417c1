/*
 * Fills an establishment detail card from a ProviderProfileViewModelV1: clinic name, locality,
 * type, rating, fee text, logo and photos, static map, prime card and a count-based "view more
 * centers" label. Setting the view model, or a change in either of its two LiveData values
 * (relation view and provider view), sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and rewrites only the
 * groups of views whose source changed. Bits 0x1 to 0x8 mark the sources; bits 0x10 to 0x2000 are
 * set only on a local copy inside executeBindings, to record which branch a derived value took.
 */
package com.priridex.provider.profile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.core.databinding.TextViewBindingAttribute;
import com.priridex.fabric.core.databinding.ViewBindingAttribute;
import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.ui.ProviderProfileView;
import com.priridex.provider.profile.ui.ProviderRelationView;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;

/**
 * Each view reference passed to the base class comes from the bindings array that mapBindings
 * fills from the root view.
 */
public final class ItemEstablishmentDetailsNewBindingImpl extends ItemEstablishmentDetailsNewBinding  {

    /**
     * Maps each view id that is found only by id to its slot in the 34-entry bindings array, slots
     * 19 to 33; the lower slots hold the root and the views that carry binding expressions.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prov_left_guideline, 19);
        sViewsWithIds.put(R.id.prov_right_guideline, 20);
        sViewsWithIds.put(R.id.barrier_locality, 21);
        sViewsWithIds.put(R.id.text_view_establishment_info_title, 22);
        sViewsWithIds.put(R.id.card_clinic_logo, 23);
        sViewsWithIds.put(R.id.text_view_timings_title, 24);
        sViewsWithIds.put(R.id.clinic_slots_carousel_recycler_view, 25);
        sViewsWithIds.put(R.id.button_contact_clinic, 26);
        sViewsWithIds.put(R.id.view_divider_location, 27);
        sViewsWithIds.put(R.id.text_view_title_loc, 28);
        sViewsWithIds.put(R.id.card_view_map, 29);
        sViewsWithIds.put(R.id.text_view_map_subtext, 30);
        sViewsWithIds.put(R.id.text_view_prime_details, 31);
        sViewsWithIds.put(R.id.image_view_prime_icon, 32);
        sViewsWithIds.put(R.id.barrier_prime_view, 33);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView12;
    /**
     * Clinic photo 2 image, taken from bindings slot 14.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView14;
    /**
     * Clinic logo image, taken from bindings slot 2.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ItemEstablishmentDetailsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root once for all 34 views and hands the filled array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private ItemEstablishmentDetailsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the base class in its parameter order; each cast fails with
        // ClassCastException if the layout holds a different view type in that slot.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (MaterialCardView) bindings[11]
            , (MaterialCardView) bindings[13]
            , (MaterialCardView) bindings[23]
            , (MaterialCardView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[27]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.buttonGetDirection.setTag(null);
        this.cardClinicImage1.setTag(null);
        this.cardClinicImage2.setTag(null);
        this.groupMapView.setTag(null);
        this.groupPrime.setTag(null);
        this.imageViewMap.setTag(null);
        this.imageViewPrimeCard.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewAllPractices.setTag(null);
        this.textViewClinicFees.setTag(null);
        this.textViewEstablishmentLocality.setTag(null);
        this.textViewEstablishmentName.setTag(null);
        this.textViewMoreImages.setTag(null);
        this.textViewSpecialityClinic.setTag(null);
        this.textViewStarRating.setTag(null);
        this.textViewTitlePhotos.setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding(root) can return
        // it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones start value of mDirtyFlags with 0x8 and schedules the first full
        // bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because each update block in executeBindings tests a mask
                // (0xd, 0xe or 0x8) that contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a source changed since the last executeBindings and its views are
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout takes; any other id returns false so the
        // caller knows nothing was applied, and a value of the wrong type throws
        // ClassCastException.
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
        // The field is written before the 0x4 bit so the next pass reads the new model; 0x4 is in
        // both masks 0xd and 0xe, so both LiveData sources are fetched again and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration in executeBindings: 0
        // for the relation view, 1 for the provider view.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRelationView((LiveData<ProviderRelationView>) object, fieldId);
            case 1 :
                return onChangeViewModelProviderView((LiveData<ProviderProfileView>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRelationView(androidx.lifecycle.LiveData<com.priridex.provider.profile.ui.ProviderRelationView> ViewModelRelationView, int fieldId) {
        // A LiveData change arrives as BR._all; returning true tells the base class that a rebind
        // is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProviderView(androidx.lifecycle.LiveData<com.priridex.provider.profile.ui.ProviderProfileView> ViewModelProviderView, int fieldId) {
        // Sets 0x2, which only the provider-view block (mask 0xe) tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any change that arrives during this
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a setViewModel call during this pass affects only the next
        // one.
        ProviderProfileViewModelV1 viewModel = this.mViewModel;
        String viewModelRelationViewFeeText = null;
        String viewModelRelationViewClinicImage1 = null;
        String viewModelRelationViewClinicImage2 = null;
        String viewModelRelationViewClinicLogoImage = null;
        String viewModelRelationViewStaticMapImage = null;
        String viewModelRelationViewPrimeCardImage = null;
        String viewModelRelationViewClinicImageSeeMoreText = null;
        String viewModelRelationViewClinicLocality = null;
        String viewModelRelationViewClinicName = null;
        String viewModelRelationViewClinicTypeText = null;
        String viewModelRelationViewClinicRating = null;
        // These stay 0 when the relation view has no value; 0 is View.VISIBLE, so the views they
        // drive are shown in that case.
        int viewModelRelationViewGetDirectionsVisibility = 0;
        int viewModelRelationViewPrimeTextViewVisibility = 0;
        int viewModelRelationViewPrimeCardImageVisibility = 0;
        int viewModelRelationViewClinicTypeVisibility = 0;
        int viewModelRelationViewClinicRatingVisibility = 0;
        int viewModelRelationViewPhotosTitleVisibility = 0;
        int viewModelRelationViewPrimeHeight = 0;
        int viewModelRelationViewStaticMapVisibility = 0;
        int clinicImage1Visibility = 0;
        int clinicImage2Visibility = 0;
        int clinicImageSeeMoreVisibility = 0;
        boolean viewModelRelationViewFeeTextEmpty = false;
        int viewModelProviderViewSeeAllClinicsVisibility = 0;
        String stringPluralsViewMoreCenters = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is a relation-view change (0x1), a view model set (0x4) or a full invalidation
            // (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<ProviderRelationView> viewModelRelationView = null;
                if (viewModel != null) {
                    viewModelRelationView = viewModel.getRelationView();
                }
                // Moves slot 0's observer to the current LiveData; a null model passes null, which
                // drops the old observer.
                updateLiveDataRegistration(0, viewModelRelationView);

                ProviderRelationView viewModelRelationViewValue = null;
                if (viewModelRelationView != null) {
                    viewModelRelationViewValue = viewModelRelationView.getValue();
                }

                Integer viewModelRelationViewPrimeCardImageHeight = null;
                Integer viewModelRelationViewStaticMapVisibilityBoxed = null;
                // Without a value, every string stays null and every visibility int stays 0.
                if (viewModelRelationViewValue != null) {
                    viewModelRelationViewClinicRatingVisibility = viewModelRelationViewValue.getClinicRatingVisibility();
                    viewModelRelationViewFeeText = viewModelRelationViewValue.getFeeText();
                    viewModelRelationViewClinicLogoImage = viewModelRelationViewValue.getClinicDetailLogoImageUrl();
                    viewModelRelationViewPrimeTextViewVisibility = viewModelRelationViewValue.getPrimeTextViewVisibility();
                    viewModelRelationViewClinicTypeText = viewModelRelationViewValue.getClinicTypeText();
                    viewModelRelationViewClinicRating = viewModelRelationViewValue.getClinicRating();
                    viewModelRelationViewPrimeCardImageVisibility = viewModelRelationViewValue.getPrimeCardImageVisibility();
                    viewModelRelationViewClinicImage2 = viewModelRelationViewValue.getClinicImageUrl2();
                    viewModelRelationViewClinicLocality = viewModelRelationViewValue.getClinicLocalityDistance();
                    viewModelRelationViewPrimeCardImage = viewModelRelationViewValue.getPrimeCardImageUrl();
                    viewModelRelationViewClinicTypeVisibility = viewModelRelationViewValue.getClinicTypeTextVisibility();
                    viewModelRelationViewPrimeCardImageHeight = viewModelRelationViewValue.getPrimeCardImageHeight();
                    viewModelRelationViewClinicImageSeeMoreText = viewModelRelationViewValue.getClinicImageSeeMoreText();
                    viewModelRelationViewGetDirectionsVisibility = viewModelRelationViewValue.getGetDirectionsVisibility();
                    viewModelRelationViewClinicName = viewModelRelationViewValue.getClinicName();
                    viewModelRelationViewClinicImage1 = viewModelRelationViewValue.getClinicImageUrl1();
                    viewModelRelationViewPhotosTitleVisibility = viewModelRelationViewValue.getClinicPhotosVisibilityPcd();
                    viewModelRelationViewStaticMapImage = viewModelRelationViewValue.getStaticMapImageUrl();
                    viewModelRelationViewStaticMapVisibilityBoxed = viewModelRelationViewValue.getStaticMapVisibility();
                }

                // TextUtils.isEmpty treats both null and "" as empty, so a missing value counts as
                // empty.
                viewModelRelationViewFeeTextEmpty = TextUtils.isEmpty(viewModelRelationViewFeeText);
                boolean viewModelRelationViewClinicImage2Empty = TextUtils.isEmpty(viewModelRelationViewClinicImage2);
                // safeUnbox turns a null Integer into 0, so a missing height binds as 0 and a
                // missing map visibility binds as View.VISIBLE.
                viewModelRelationViewPrimeHeight = ViewDataBinding.safeUnbox(viewModelRelationViewPrimeCardImageHeight);
                boolean viewModelRelationViewClinicImageSeeMoreTextEmpty = TextUtils.isEmpty(viewModelRelationViewClinicImageSeeMoreText);
                boolean viewModelRelationViewClinicImage1Empty = TextUtils.isEmpty(viewModelRelationViewClinicImage1);
                viewModelRelationViewStaticMapVisibility = ViewDataBinding.safeUnbox(viewModelRelationViewStaticMapVisibilityBoxed);

                    // Records which side of each emptiness test was taken; of these bits only the
                    // non-empty fee bit 0x100 is read later, to decide whether to compare the fee
                    // with "0".
                    if ((dirtyFlags & 0xdL) != 0) {
                        dirtyFlags |= ((viewModelRelationViewFeeTextEmpty) ? 0x200L : 0x100L);
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        dirtyFlags |= ((viewModelRelationViewClinicImage2Empty) ? 0x20L : 0x10L);
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        dirtyFlags |= ((viewModelRelationViewClinicImageSeeMoreTextEmpty) ? 0x80L : 0x40L);
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        dirtyFlags |= ((viewModelRelationViewClinicImage1Empty) ? 0x800L : 0x400L);
                    }
                // Example: a null or "" URL for clinic image 2 gives GONE; any other string gives
                // VISIBLE, and mboundView14 then loads that URL.
                clinicImage2Visibility = ((viewModelRelationViewClinicImage2Empty) ? View.GONE : View.VISIBLE);
                clinicImageSeeMoreVisibility = ((viewModelRelationViewClinicImageSeeMoreTextEmpty) ? View.GONE : View.VISIBLE);
                clinicImage1Visibility = ((viewModelRelationViewClinicImage1Empty) ? View.GONE : View.VISIBLE);
            }
            // 0xe is a provider-view change (0x2), a view model set (0x4) or a full invalidation
            // (0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<ProviderProfileView> viewModelProviderView = null;
                if (viewModel != null) {
                    viewModelProviderView = viewModel.getProviderView();
                }
                updateLiveDataRegistration(1, viewModelProviderView);

                ProviderProfileView viewModelProviderViewValue = null;
                if (viewModelProviderView != null) {
                    viewModelProviderViewValue = viewModelProviderView.getValue();
                }

                // The count defaults to 0 when there is no value, so the plural text is still
                // formatted.
                int viewModelProviderViewClinicCount = 0;
                if (viewModelProviderViewValue != null) {
                    viewModelProviderViewClinicCount = viewModelProviderViewValue.getClinicCount();
                    viewModelProviderViewSeeAllClinicsVisibility = viewModelProviderViewValue.getSeeAllClinicVisibility();
                }

                textViewAllPractices.getResources().getQuantityString(R.plurals.view_more_centers, viewModelProviderViewClinicCount, viewModelProviderViewClinicCount);
                // getQuantityString picks the plural form for the count under the locale's plural
                // rules and also passes the count as the format argument; for example, a count of
                // 3 selects the form for 3 and inserts 3.
                stringPluralsViewMoreCenters = textViewAllPractices.getResources().getQuantityString(R.plurals.view_more_centers, viewModelProviderViewClinicCount, viewModelProviderViewClinicCount);
            }
        }

        // free consultation when the fee is empty or zero
        boolean freeConsultation = false;
        // 0x100 means the fee text is non-empty; "0" matches and counts as free, "500" does not,
        // and only the exact string "0" matches, so "0.00" is not free.
        if ((dirtyFlags & 0x100L) != 0 && viewModelRelationViewFeeText != null) {
            freeConsultation = viewModelRelationViewFeeText.equals("0");
        }
        // When the relation view was not rebound in this pass, freeConsultation is forced to false
        // and the fee view is left untouched below.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModelRelationViewFeeTextEmpty) {
                freeConsultation = true;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // 0x2000 marks a free consultation and 0x1000 a paid one; only 0x1000 causes the
                // currency string to be built.
                if (freeConsultation) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            freeConsultation = false;
        }
        String viewModelRelationViewFeeText0 = null;
        if ((dirtyFlags & 0x1000L) != 0) {
                // Example: a fee of "500" is passed as the single format argument of
                // in_clinic_fees_with_currency.
                viewModelRelationViewFeeText0 = textViewClinicFees.getResources().getString(R.string.in_clinic_fees_with_currency, viewModelRelationViewFeeText);
        }
        String clinicFeesText = null;
        if ((dirtyFlags & 0xdL) != 0) {
                // Empty fee text or "0" shows free_consultation; any other fee shows the formatted
                // string built above.
                clinicFeesText = ((freeConsultation) ? textViewClinicFees.getResources().getString(R.string.free_consultation) : viewModelRelationViewFeeText0);
        }

        // Whenever any bit in 0xd is set, every relation-view view is written, including views
        // whose value did not change.
        if ((dirtyFlags & 0xdL) != 0) {
            this.buttonGetDirection.setVisibility(viewModelRelationViewGetDirectionsVisibility);
            this.cardClinicImage1.setVisibility(clinicImage1Visibility);
            this.cardClinicImage2.setVisibility(clinicImage2Visibility);
            this.groupMapView.setVisibility(viewModelRelationViewStaticMapVisibility);
            this.groupPrime.setVisibility(viewModelRelationViewPrimeTextViewVisibility);
            // The map, clinic photos and logo load through Glide with a placeholder drawable, and
            // a null URL is still passed to the helper.
            ImageViewBindingAttribute.setImageUsingGlide(this.imageViewMap, viewModelRelationViewStaticMapImage, AppCompatResources.getDrawable(this.imageViewMap.getContext(), R.drawable.ic_map_placeholder_with_marker), false);
            this.imageViewPrimeCard.setVisibility(viewModelRelationViewPrimeCardImageVisibility);
            // The height comes from getPrimeCardImageHeight, or 0 when that is null or the value
            // is missing.
            ViewBindingAttribute.bindHeight(this.imageViewPrimeCard, viewModelRelationViewPrimeHeight);
            ImageViewBindingAttribute.loadImage(this.imageViewPrimeCard, viewModelRelationViewPrimeCardImage, null, false, null, false, false, null);
            ImageViewBindingAttribute.setImageUsingGlide(this.mboundView12, viewModelRelationViewClinicImage1, AppCompatResources.getDrawable(this.mboundView12.getContext(), R.drawable.ic_clinics_placeholder), false);
            ImageViewBindingAttribute.setImageUsingGlide(this.mboundView14, viewModelRelationViewClinicImage2, AppCompatResources.getDrawable(this.mboundView14.getContext(), R.drawable.ic_clinics_placeholder), false);
            ImageViewBindingAttribute.setImageUsingGlide(this.mboundView2, viewModelRelationViewClinicLogoImage, AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.ic_clinics_placeholder), false);
            TextViewBindingAdapter.setText(this.textViewClinicFees, clinicFeesText);
            TextViewBindingAdapter.setText(this.textViewEstablishmentLocality, viewModelRelationViewClinicLocality);
            TextViewBindingAdapter.setText(this.textViewEstablishmentName, viewModelRelationViewClinicName);
            TextViewBindingAdapter.setText(this.textViewMoreImages, viewModelRelationViewClinicImageSeeMoreText);
            this.textViewMoreImages.setVisibility(clinicImageSeeMoreVisibility);
            TextViewBindingAdapter.setText(this.textViewSpecialityClinic, viewModelRelationViewClinicTypeText);
            this.textViewSpecialityClinic.setVisibility(viewModelRelationViewClinicTypeVisibility);
            TextViewBindingAdapter.setText(this.textViewStarRating, viewModelRelationViewClinicRating);
            this.textViewStarRating.setVisibility(viewModelRelationViewClinicRatingVisibility);
            this.textViewTitlePhotos.setVisibility(viewModelRelationViewPhotosTitleVisibility);
        }
        // Runs on a provider-view change, a model change or a full invalidation, and sets the
        // plural label and its visibility together.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.textViewAllPractices, stringPluralsViewMoreCenters);
            this.textViewAllPractices.setVisibility(viewModelProviderViewSeeAllClinicsVisibility);
        }
        // The underline depends on no variable, so it is applied only on a full invalidation
        // (0x8); setting a new view model does not apply it again.
        if ((dirtyFlags & 0x8L) != 0) {
                TextViewBindingAttribute.setUnderlinedText(this.textViewMoreImages, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
