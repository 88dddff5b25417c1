/*
 * Binds one establishment details item to a ProviderProfileViewModelV1. It reads two LiveData
 * values from the view model, a relation view and a provider view, and writes the clinic name,
 * address, fee, timing, rating, prime offer and photo texts, urls and visibilities into the
 * layout's views. The constructor resolves 41 views from the inflated root into the base class
 * fields and then marks everything dirty. Setting the view model, or a change in either LiveData,
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears
 * those bits, re-reads only the affected source and writes only the views that depend on it.
 */
package com.priridex.provider.profile.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.ui.ProviderProfileView;
import com.priridex.provider.profile.ui.ProviderRelationView;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;

public final class ItemEstablishmentDetailsBindingImpl extends ItemEstablishmentDetailsBinding {

    /**
     * Maps layout view ids to slots 26 to 40 of the bindings array so mapBindings can find these
     * views, which receive no values, by id; the remaining slots are filled by mapBindings from
     * the inflated layout itself.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 26 holds an included layout, which the constructor wraps with
        // LayoutContextualBannerBinding.bind only when the view was found.
        sViewsWithIds.put(R.id.tv_contextual_banner, 26);
        sViewsWithIds.put(R.id.left_guideline, 27);
        sViewsWithIds.put(R.id.middle_guideline, 28);
        sViewsWithIds.put(R.id.right_guideline, 29);
        sViewsWithIds.put(R.id.text_view_establishment_info_title, 30);
        sViewsWithIds.put(R.id.divider_clinic_title, 31);
        sViewsWithIds.put(R.id.text_view_get_direction, 32);
        sViewsWithIds.put(R.id.divider_get_direction, 33);
        sViewsWithIds.put(R.id.image_view_fees, 34);
        sViewsWithIds.put(R.id.text_view_fee_title, 35);
        sViewsWithIds.put(R.id.divider_fees, 36);
        sViewsWithIds.put(R.id.image_view_timings, 37);
        sViewsWithIds.put(R.id.text_view_timings_title, 38);
        sViewsWithIds.put(R.id.text_view_all_timings, 39);
        sViewsWithIds.put(R.id.divider_timings, 40);
    }
    // views
    @NonNull
    public final Group mboundView12;
    /**
     * The groups at slots 12, 24 and 8 are kept in this class and get the fee section, photo block
     * and prime offer visibilities in executeBindings; a ConstraintLayout Group passes its
     * visibility on to the views it references.
     */
    @NonNull
    public final Group mboundView24;
    @NonNull
    public final Group mboundView8;

    /**
     * Asks mapBindings for 41 slots, covering every index from 0 to 40 used below; a slot whose
     * view is not in the layout stays null.
     */
    public ItemEstablishmentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }
    /**
     * Hands each slot to the base class in that constructor's parameter order, so each index must
     * match the slot the layout gave that view; a wrong index yields a ClassCastException or the
     * wrong view in a field.
     */
    private ItemEstablishmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[31]
            , (View) bindings[36]
            , (View) bindings[33]
            , (View) bindings[23]
            , (View) bindings[7]
            , (View) bindings[40]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[34]
            , (ImageView) bindings[16]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[37]
            , (Guideline) bindings[27]
            , (Guideline) bindings[28]
            , (Guideline) bindings[29]
            , (TextView) bindings[25]
            , (TextView) bindings[39]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[30]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[35]
            , (TextView) bindings[32]
            , (TextView) bindings[22]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[38]
            , (TextView) bindings[17]
            , (bindings[26] != null) ? LayoutContextualBannerBinding.bind((View) bindings[26]) : null
            );
        // Resets the tag to null on each view that executeBindings writes to, and on the root at
        // slot 0; views found through sViewsWithIds keep their tags.
        dividerImages.setTag(null);
        dividerPrime.setTag(null);
        imageViewEstablishmentPhoto1.setTag(null);
        imageViewEstablishmentPhoto2.setTag(null);
        imageViewEstablishmentPhoto3.setTag(null);
        imageViewEstablishmentPhoto4.setTag(null);
        imageViewIconPhotos.setTag(null);
        imageViewPrimeIcon.setTag(null);
        imageViewStarRating.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The three groups are cast and stored here rather than passed to the base class, then
        // cleared like the other bound views.
        this.mboundView12 = (Group) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView24 = (Group) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView8 = (Group) bindings[8];
        this.mboundView8.setTag(null);
        textViewAllPractices.setTag(null);
        textViewAvailability.setTag(null);
        textViewAvailableSessions.setTag(null);
        textViewDay.setTag(null);
        textViewEstablishmentAddress.setTag(null);
        textViewEstablishmentTitle.setTag(null);
        textViewFeeAmount.setTag(null);
        textViewFeeDisclaimer.setTag(null);
        textViewFeeInfo.setTag(null);
        textViewMoreImages.setTag(null);
        textViewPrimeOffer.setTag(null);
        textViewStarRating.setTag(null);
        textViewTitlePhotos.setTag(null);
        // Storing this binding under the dataBinding tag of the root lets the library hand back
        // this same binding for that root later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks every source dirty so the first executeBindings reads both LiveData values and
        // fills every view.
        invalidateAll();
    }

    /**
     * Sets flag 3 (0x8), which both masks in executeBindings include (0xd is 0b1101 and 0xe is
     * 0b1110), so the relation and provider branches both run on the next pass; the plain
     * assignment drops earlier bits, all of which 0x8 already covers.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a change has been recorded that executeBindings has not
     * yet consumed.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, telling the caller the
     * variable does not belong to this layout; a non-null value of another type fails the cast
     * with a ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProviderProfileViewModelV1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, then sets flag 2 (0x4), which lies in both 0xd and 0xe, so the next
     * pass calls both LiveData getters on the new instance and moves both registrations to them;
     * with null, both LiveData references stay null and every bound value falls back to its
     * default.
     */
    @Override
    public final void setViewModel(@Nullable ProviderProfileViewModelV1 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered LiveData by its local slot: 0 is the relation view and 1
     * the provider view, matching the ids passed to updateLiveDataRegistration; any other slot
     * returns false and no rebind follows.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClinicRelationView((LiveData<ProviderRelationView>) object, fieldId);
            case 1 :
                return onChangeViewModelProviderView((LiveData<ProviderProfileView>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId BR._all) sets flag 0 and returns true; a change reported
     * with any other field id is ignored.
     */
    private boolean onChangeViewModelClinicRelationView(LiveData<ProviderRelationView> ViewModelClinicRelationView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 1 (0x2) under the same rule; only the 0xe mask includes it, so a provider change
     * leaves every relation-driven view untouched.
     */
    private boolean onChangeViewModelProviderView(LiveData<ProviderProfileView> ViewModelProviderView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it reads the sources whose flags are set into locals, then writes only
     * the views tied to those flags, so a provider-only change (0x2) skips every relation read and
     * write. Locals start at null or 0, and 0 equals View.VISIBLE.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        LiveData<ProviderRelationView> viewModelClinicRelationView = null;
        ProviderRelationView viewModelClinicRelationViewValue = null;
        LiveData<ProviderProfileView> viewModelProviderView = null;
        ProviderProfileView viewModelProviderViewValue = null;
        int viewModelClinicRelationViewRatingViewVisibility = 0;
        String viewModelClinicRelationViewWeekdayWord = null;
        int viewModelClinicRelationViewPrimeOfferVisibility = 0;
        String viewModelClinicRelationViewFeeText = null;
        String viewModelClinicRelationViewAvailabilityText = null;
        String viewModelClinicRelationViewStarRating = null;
        String viewModelClinicRelationViewImage2 = null;
        String viewModelClinicRelationViewImage4 = null;
        String viewModelClinicRelationViewMorePhotos = null;
        int viewModelClinicRelationViewFeeSectionVisibility = 0;
        String viewModelClinicRelationViewTimingsOneLine = null;
        String viewModelClinicRelationViewOneLineLocation = null;
        int viewModelClinicRelationViewIsFeeAbsentVisibility = 0;
        String viewModelClinicRelationViewImage1 = null;
        String viewModelClinicRelationViewPrimeOfferText = null;
        int viewModelClinicRelationViewPhotoBlockVisibility = 0;
        String viewModelClinicRelationViewImage3 = null;
        String viewModelClinicRelationViewClinicName = null;
        int viewModelClinicRelationViewAvailabilityVisibility = 0;
        int viewModelClinicRelationViewImage1Visibility = 0;
        int viewModelClinicRelationViewImage2Visibility = 0;
        int viewModelClinicRelationViewImage3Visibility = 0;
        int viewModelClinicRelationViewImage4Visibility = 0;
        int viewModelClinicRelationViewMorePhotosVisibility = 0;
        int viewModelPrimeSessionWithinXDays = 0;

        // Takes and zeroes the flags in one locked step, so a change recorded while views are
        // being written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProviderProfileViewModelV1 viewModel = mViewModel;

        // 0xf covers flags 0 to 3; the higher bits set below are added only to this local
        // snapshot.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd (flags 0, 2 and 3) means the relation view changed, the view model was
                // replaced, or everything was invalidated.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.relationView
                            viewModelClinicRelationView = viewModel.getRelationView();
                        }
                        // Moves slot 0's registration to the LiveData the view model holds now, so
                        // later changes to it reach onFieldChange; null drops any registration for
                        // the slot.
                        updateLiveDataRegistration(0, viewModelClinicRelationView);


                        // getValue gives the current value, which is null until the LiveData has
                        // been given one.
                        if (viewModelClinicRelationView != null) {
                            // read ViewModel.relationView.getValue()
                            viewModelClinicRelationViewValue = viewModelClinicRelationView.getValue();
                        }


                        // Without a value every string stays null and every visibility stays 0
                        // (View.VISIBLE). As a result, the rating, prime and fee sections show,
                        // while the four photos, the more-photos label and the availability text
                        // are hidden by the emptiness tests below.
                        if (viewModelClinicRelationViewValue != null) {
                            viewModelClinicRelationViewRatingViewVisibility = viewModelClinicRelationViewValue.getClinicRatingVisibility();
                            viewModelClinicRelationViewWeekdayWord = viewModelClinicRelationViewValue.getDayOfWeek();
                            viewModelClinicRelationViewPrimeOfferVisibility = viewModelClinicRelationViewValue.getPrimeVisibility();
                            viewModelClinicRelationViewFeeText = viewModelClinicRelationViewValue.getFeeText();
                            viewModelClinicRelationViewAvailabilityText = viewModelClinicRelationViewValue.getAvailabilityText();
                            viewModelClinicRelationViewStarRating = viewModelClinicRelationViewValue.getClinicRating();
                            viewModelClinicRelationViewImage2 = viewModelClinicRelationViewValue.getClinicImageUrl2();
                            viewModelClinicRelationViewImage4 = viewModelClinicRelationViewValue.getClinicImageUrl4();
                            viewModelClinicRelationViewMorePhotos = viewModelClinicRelationViewValue.getClinicImageSeeMoreText();
                            viewModelClinicRelationViewFeeSectionVisibility = viewModelClinicRelationViewValue.getFeeVisibility();
                            viewModelClinicRelationViewTimingsOneLine = viewModelClinicRelationViewValue.getTimingText();
                            viewModelClinicRelationViewOneLineLocation = viewModelClinicRelationViewValue.getClinicAddress();
                            viewModelClinicRelationViewIsFeeAbsentVisibility = viewModelClinicRelationViewValue.getFeeDisclaimerVisibility();
                            viewModelClinicRelationViewImage1 = viewModelClinicRelationViewValue.getClinicImageUrl1();
                            viewModelClinicRelationViewPrimeOfferText = viewModelClinicRelationViewValue.getPrimeText();
                            viewModelClinicRelationViewPhotoBlockVisibility = viewModelClinicRelationViewValue.getClinicPhotosVisibility();
                            viewModelClinicRelationViewImage3 = viewModelClinicRelationViewValue.getClinicImageUrl3();
                            viewModelClinicRelationViewClinicName = viewModelClinicRelationViewValue.getClinicName();
                        }

                    // TextUtils.isEmpty treats null and "" alike; e.g. a null or empty second
                    // image url gives View.GONE for imageViewEstablishmentPhoto2, while any
                    // non-empty url gives View.VISIBLE.
                    boolean textUtilsIsEmptyViewModelClinicRelationViewAvailabilityText = TextUtils.isEmpty(viewModelClinicRelationViewAvailabilityText);
                    boolean textUtilsIsEmptyViewModelClinicRelationViewImage2 = TextUtils.isEmpty(viewModelClinicRelationViewImage2);
                    boolean textUtilsIsEmptyViewModelClinicRelationViewImage4 = TextUtils.isEmpty(viewModelClinicRelationViewImage4);
                    boolean textUtilsIsEmptyViewModelClinicRelationViewMorePhotos = TextUtils.isEmpty(viewModelClinicRelationViewMorePhotos);
                    boolean textUtilsIsEmptyViewModelClinicRelationViewImage1 = TextUtils.isEmpty(viewModelClinicRelationViewImage1);
                    boolean textUtilsIsEmptyViewModelClinicRelationViewImage3 = TextUtils.isEmpty(viewModelClinicRelationViewImage3);
                    // Each pair of bits records which side of one emptiness test was taken, as in
                    // the flag mapping; e.g. empty availability text adds 0x800 and non-empty text
                    // adds 0x400.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(textUtilsIsEmptyViewModelClinicRelationViewAvailabilityText) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(textUtilsIsEmptyViewModelClinicRelationViewImage2) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(textUtilsIsEmptyViewModelClinicRelationViewImage4) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(textUtilsIsEmptyViewModelClinicRelationViewMorePhotos) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(textUtilsIsEmptyViewModelClinicRelationViewImage1) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(textUtilsIsEmptyViewModelClinicRelationViewImage3) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // empty text or image url hides its view
                        viewModelClinicRelationViewAvailabilityVisibility = textUtilsIsEmptyViewModelClinicRelationViewAvailabilityText ? View.GONE : View.VISIBLE;
                        viewModelClinicRelationViewImage2Visibility = textUtilsIsEmptyViewModelClinicRelationViewImage2 ? View.GONE : View.VISIBLE;
                        viewModelClinicRelationViewImage4Visibility = textUtilsIsEmptyViewModelClinicRelationViewImage4 ? View.GONE : View.VISIBLE;
                        viewModelClinicRelationViewMorePhotosVisibility = textUtilsIsEmptyViewModelClinicRelationViewMorePhotos ? View.GONE : View.VISIBLE;
                        viewModelClinicRelationViewImage1Visibility = textUtilsIsEmptyViewModelClinicRelationViewImage1 ? View.GONE : View.VISIBLE;
                        viewModelClinicRelationViewImage3Visibility = textUtilsIsEmptyViewModelClinicRelationViewImage3 ? View.GONE : View.VISIBLE;
                }

                // 0xe (flags 1, 2 and 3) means the provider view changed, the view model was
                // replaced, or everything was invalidated.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.providerView
                            viewModelProviderView = viewModel.getProviderView();
                        }
                        // Same registration step for slot 1 on the provider LiveData.
                        updateLiveDataRegistration(1, viewModelProviderView);


                        if (viewModelProviderView != null) {
                            // read ViewModel.providerView.getValue()
                            viewModelProviderViewValue = viewModelProviderView.getValue();
                        }


                        // Only getSeeAllClinicVisibility is read from the provider value; it stays
                        // 0 (View.VISIBLE) when the value is null.
                        if (viewModelProviderViewValue != null) {
                            // read ViewModel.providerView.getValue().primeSessionWithinXDays
                            viewModelPrimeSessionWithinXDays = viewModelProviderViewValue.getSeeAllClinicVisibility();
                        }
                }
        }

        // Several views share one visibility value so they appear and vanish as a unit; e.g. the
        // photo block value drives dividerImages, imageViewIconPhotos, mboundView24 and
        // textViewTitlePhotos together.
        if ((dirtyFlags & 0xdL) != 0) {
                dividerImages.setVisibility(viewModelClinicRelationViewPhotoBlockVisibility);
                dividerPrime.setVisibility(viewModelClinicRelationViewPrimeOfferVisibility);
                // Each photo takes its own visibility from its url test, and its url is passed to
                // ImageViewBindingAttribute.setImageUsingGlide even when it is empty and the view
                // hidden.
                this.imageViewEstablishmentPhoto1.setVisibility(viewModelClinicRelationViewImage1Visibility);
                ImageViewBindingAttribute.setImageUsingGlide(this.imageViewEstablishmentPhoto1, viewModelClinicRelationViewImage1, null, false);
                this.imageViewEstablishmentPhoto2.setVisibility(viewModelClinicRelationViewImage2Visibility);
                ImageViewBindingAttribute.setImageUsingGlide(this.imageViewEstablishmentPhoto2, viewModelClinicRelationViewImage2, null, false);
                this.imageViewEstablishmentPhoto3.setVisibility(viewModelClinicRelationViewImage3Visibility);
                ImageViewBindingAttribute.setImageUsingGlide(this.imageViewEstablishmentPhoto3, viewModelClinicRelationViewImage3, null, false);
                this.imageViewEstablishmentPhoto4.setVisibility(viewModelClinicRelationViewImage4Visibility);
                ImageViewBindingAttribute.setImageUsingGlide(this.imageViewEstablishmentPhoto4, viewModelClinicRelationViewImage4, null, false);
                this.imageViewIconPhotos.setVisibility(viewModelClinicRelationViewPhotoBlockVisibility);
                this.imageViewPrimeIcon.setVisibility(viewModelClinicRelationViewPrimeOfferVisibility);
                this.imageViewStarRating.setVisibility(viewModelClinicRelationViewRatingViewVisibility);
                // The fee section value drives mboundView12, textViewFeeAmount and
                // textViewFeeDisclaimer; the prime offer value drives dividerPrime,
                // imageViewPrimeIcon, mboundView8 and textViewPrimeOffer.
                this.mboundView12.setVisibility(viewModelClinicRelationViewFeeSectionVisibility);
                this.mboundView24.setVisibility(viewModelClinicRelationViewPhotoBlockVisibility);
                this.mboundView8.setVisibility(viewModelClinicRelationViewPrimeOfferVisibility);
                TextViewBindingAdapter.setText(this.textViewAvailability, viewModelClinicRelationViewAvailabilityText);
                this.textViewAvailability.setVisibility(viewModelClinicRelationViewAvailabilityVisibility);
                TextViewBindingAdapter.setText(this.textViewAvailableSessions, viewModelClinicRelationViewTimingsOneLine);
                TextViewBindingAdapter.setText(this.textViewDay, viewModelClinicRelationViewWeekdayWord);
                TextViewBindingAdapter.setText(this.textViewEstablishmentAddress, viewModelClinicRelationViewOneLineLocation);
                TextViewBindingAdapter.setText(this.textViewEstablishmentTitle, viewModelClinicRelationViewClinicName);
                TextViewBindingAdapter.setText(this.textViewFeeAmount, viewModelClinicRelationViewFeeText);
                this.textViewFeeAmount.setVisibility(viewModelClinicRelationViewFeeSectionVisibility);
                this.textViewFeeDisclaimer.setVisibility(viewModelClinicRelationViewFeeSectionVisibility);
                // textViewFeeInfo follows getFeeDisclaimerVisibility, whereas
                // textViewFeeDisclaimer above follows getFeeVisibility.
                this.textViewFeeInfo.setVisibility(viewModelClinicRelationViewIsFeeAbsentVisibility);
                TextViewBindingAdapter.setText(this.textViewMoreImages, viewModelClinicRelationViewMorePhotos);
                // The more-photos label hides on empty text on its own, apart from the photo block
                // visibility.
                this.textViewMoreImages.setVisibility(viewModelClinicRelationViewMorePhotosVisibility);
                TextViewBindingAdapter.setText(this.textViewPrimeOffer, viewModelClinicRelationViewPrimeOfferText);
                this.textViewPrimeOffer.setVisibility(viewModelClinicRelationViewPrimeOfferVisibility);
                TextViewBindingAdapter.setText(this.textViewStarRating, viewModelClinicRelationViewStarRating);
                this.textViewStarRating.setVisibility(viewModelClinicRelationViewRatingViewVisibility);
                this.textViewTitlePhotos.setVisibility(viewModelClinicRelationViewPhotoBlockVisibility);
        }
        // Only the provider branch writes textViewAllPractices, so a relation change never resets
        // it.
        if ((dirtyFlags & 0xeL) != 0) {
                this.textViewAllPractices.setVisibility(viewModelPrimeSessionWithinXDays);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.relationView
        flag 1 (0x2L): viewModel.providerView
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4, 5 (0x10L, 0x20L): imageUrl2 empty check
        flags 6, 7 (0x40L, 0x80L): imageUrl4 empty check
        flags 8, 9 (0x100L, 0x200L): morePhotos empty check
        flags 10, 11 (0x400L, 0x800L): availabilityText empty check
        flags 12, 13 (0x1000L, 0x2000L): imageUrl1 empty check
        flags 14, 15 (0x4000L, 0x8000L): imageUrl3 empty check
    flag mapping end*/
}
