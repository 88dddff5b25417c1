/*
 * Binds a ProviderProfileViewModelV1 to the provider info section layout. It holds the inflated
 * views, watches three LiveData sources on the view model, and copies their values into texts,
 * images and visibilities. Setting the view model or a LiveData change ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock
 * and updates only the view groups whose bits are set. Bits 0 to 2 track doctor info images, the
 * chronic-care flag and the provider view; bit 3 tracks the view model itself and bit 4 a full
 * refresh, so each LiveData section also reruns when the view model is replaced or everything is
 * invalidated.
 */
package com.priridex.provider.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.core.databinding.TextViewBindingAttribute;
import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.data.model.DoctorInfoImage;
import com.priridex.provider.profile.ui.ProviderProfileView;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;

import java.util.List;

public final class ItemProviderInfoSectionNewBindingImpl extends ItemProviderInfoSectionNewBinding {

    /**
     * Maps the resource ids of views that have an id but no binding expression to their slots in
     * the bindings array. Slots 14 to 17 are the ones the constructor later reads as bindings[14]
     * to bindings[17].
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier_recommendation_and_feedback_count, 14);
        sViewsWithIds.put(R.id.divider_top_hospitals, 15);
        sViewsWithIds.put(R.id.text_view_associated_hospitals, 16);
        sViewsWithIds.put(R.id.button_top_hospitals_info, 17);
    }

    public ItemProviderInfoSectionNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots are allocated, one for each view the private constructor reads, from
        // bindings[0] (the root ConstraintLayout) up to bindings[17].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ItemProviderInfoSectionNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor: barrier, hospitals info button,
        // divider, hospitals group, then the image and text views. Each one is cast from its slot
        // in the mapped array, so changing the layout's view types means changing these casts too.
        super(bindingComponent, root
            , (Barrier) bindings[14]
            , (AppCompatImageView) bindings[17]
            , (View) bindings[15]
            , (Group) bindings[13]
            , (AppCompatImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[12]
            );
        // Clears the tags left on the bound views during lookup. The root then gets this binding
        // as its dataBinding tag, which lets the binding be found again from the root view.
        this.groupAssociatedHospitals.setTag(null);
        this.imageViewDoctorPhoto.setTag(null);
        this.imgChronicCare.setTag(null);
        this.infoIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textViewDoctorName.setTag(null);
        this.textViewDoctorSpecialInterest.setTag(null);
        this.textViewDoctorSpeciality.setTag(null);
        this.textViewDoctorSpecialityExperience.setTag(null);
        this.textViewDoctorTotalExperience.setTag(null);
        this.textViewProEducation.setTag(null);
        this.textViewRecommendationPercent.setTag(null);
        this.textViewSpecialityStream.setTag(null);
        this.textViewTotalPatientStories.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with only the full-refresh bit set. The first executeBindings therefore reads
        // every source and writes every view, including the one-time underline on the patient
        // stories text.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // mDirtyFlags is written from setters and LiveData callbacks, so every read and write goes
        // through this lock. Assigning instead of ORing is enough here, because every section mask
        // (0x19, 0x1a, 0x1c, 0x10) includes 0x10.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings rather than running the bindings inline here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is left, that is, until executeBindings has taken
            // and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares. Any other id returns false to
        // report that it was not handled.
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
        // The field is stored before the dirty bit is set, so the rebind that follows reads the
        // new view model. Bit 0x8 makes all three LiveData sections fetch their sources again from
        // it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // doctor info, 1 for chronic care, 2 for the provider view. Unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetProviderDoctorInfo((androidx.lifecycle.LiveData<java.util.List<com.priridex.provider.profile.data.model.DoctorInfoImage>>) object, fieldId);
            case 1 :
                return onChangeViewModelGetHasDiabeticChronicCare((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelGetProviderView((androidx.lifecycle.LiveData<com.priridex.provider.profile.ui.ProviderProfileView>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetProviderDoctorInfo(androidx.lifecycle.LiveData<java.util.List<com.priridex.provider.profile.data.model.DoctorInfoImage>> ViewModelGetProviderDoctorInfo, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and returns true, which schedules a
        // rebind. Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetHasDiabeticChronicCare(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGetHasDiabeticChronicCare, int fieldId) {
        // Same rule for the chronic-care LiveData, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetProviderView(androidx.lifecycle.LiveData<com.priridex.provider.profile.ui.ProviderProfileView> ViewModelGetProviderView, int fieldId) {
        // Same rule for the provider view LiveData, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and clears them under the lock. A change that arrives while binding
        // runs sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0. A section skipped by its mask leaves these
        // defaults, but they are never written, because the view writes below are gated by the
        // same masks.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetHasDiabeticChronicCare = null;
        Boolean viewModelGetHasDiabeticChronicCareValue = null;
        boolean safeUnboxViewModelGetHasDiabeticChronicCareValue = false;
        java.lang.String viewModelGetProviderViewOverallExperience = null;
        androidx.lifecycle.LiveData<com.priridex.provider.profile.ui.ProviderProfileView> viewModelGetProviderView = null;
        java.lang.String viewModelDoctorInfoImageImgUrl = null;
        java.lang.String viewModelGetProviderViewFullName = null;
        java.lang.String viewModelGetProviderViewSpecialityExperience = null;
        java.lang.String viewModelGetProviderViewEducationsText = null;
        // Reads the view model once into a local, so every section in this pass sees the same
        // instance even if mViewModel is replaced meanwhile.
        com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1 viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.priridex.provider.profile.data.model.DoctorInfoImage>> viewModelGetProviderDoctorInfo = null;
        boolean viewModelGetProviderViewIsSpecialityExperienceAvailable = false;
        java.lang.String viewModelGetProviderViewSpeciality = null;
        com.priridex.provider.profile.data.model.DoctorInfoImage viewModelDoctorInfoImage = null;
        com.priridex.provider.profile.ui.ProviderProfileView viewModelGetProviderViewValue = null;
        int viewModelGetHasDiabeticChronicCareViewVisibility = 0;
        java.util.List<com.priridex.provider.profile.data.model.DoctorInfoImage> viewModelGetProviderDoctorInfoValue = null;
        String viewModelGetProviderViewPhotoUrl = null;
        String viewModelGetProviderViewSpecialInterest = null;
        boolean viewModelGetProviderViewIsSpecialInterestAvailable = false;
        int viewModelGetProviderViewIsSpecialInterestAvailableViewVisibility = 0;
        String viewModelGetProviderViewRecommendationPercent = null;
        int viewModelGetProviderViewRecommendationPercentVisibility = 0;
        String viewModelGetProviderViewSpecialityStream = null;
        int viewModelGetProviderViewSpecialityStreamVisibility = 0;
        String viewModelGetProviderViewTotalPatientStories = null;
        int viewModelGetProviderViewTotalPatientStoriesVisibility = 0;
        int viewModelGetProviderViewAssociatedHospitalsVisibility = 0;

        // 0x1f covers bits 0 to 4. When none of them is set, no source needs reading.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: refresh all, a new view model, or a doctor info change.
            // For example, a new doctor info list sets only 0x1, so this section runs while the
            // 0x1a and 0x1c sections are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProviderDoctorInfo
                        viewModelGetProviderDoctorInfo = viewModel.getProviderDoctorInfo();
                    }
                    // Points observer slot 0 at the current LiveData, null included. A source that
                    // belonged to a replaced view model then stops feeding onFieldChange.
                    updateLiveDataRegistration(0, viewModelGetProviderDoctorInfo);


                    if (viewModelGetProviderDoctorInfo != null) {
                        // read viewModel.getProviderDoctorInfo().getValue()
                        viewModelGetProviderDoctorInfoValue = viewModelGetProviderDoctorInfo.getValue();
                    }


                    // Only the first image of the list is used. A null or empty list leaves the
                    // URL null, and that null is passed on to the image helper unchanged.
                    if (viewModelGetProviderDoctorInfoValue != null && !viewModelGetProviderDoctorInfoValue.isEmpty()) {
                        // read viewModel.getProviderDoctorInfo().getValue().get(0)
                        viewModelDoctorInfoImage = viewModelGetProviderDoctorInfoValue.get(0);
                    }


                    if (viewModelDoctorInfoImage != null) {
                        // read viewModel.getProviderDoctorInfo().getValue().get(0).imgUrl
                        viewModelDoctorInfoImageImgUrl = viewModelDoctorInfoImage.getImgUrl();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2: refresh all, a new view model, or a chronic-care change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHasDiabeticChronicCare
                        viewModelGetHasDiabeticChronicCare = viewModel.getHasDiabeticChronicCare();
                    }
                    updateLiveDataRegistration(1, viewModelGetHasDiabeticChronicCare);


                    // A missing LiveData or a null value unboxes to false below. The chronic-care
                    // image is therefore GONE unless the value is exactly true.
                    if (viewModelGetHasDiabeticChronicCare != null) {
                        // read viewModel.getHasDiabeticChronicCare().getValue()
                        viewModelGetHasDiabeticChronicCareValue = viewModelGetHasDiabeticChronicCare.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasDiabeticChronicCare().getValue())
                    safeUnboxViewModelGetHasDiabeticChronicCareValue = ViewDataBinding.safeUnbox(viewModelGetHasDiabeticChronicCareValue);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(safeUnboxViewModelGetHasDiabeticChronicCareValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasDiabeticChronicCare().getValue())? View.VISIBLE : View.GONE
                    viewModelGetHasDiabeticChronicCareViewVisibility = (safeUnboxViewModelGetHasDiabeticChronicCareValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x1c is 0x10 | 0x8 | 0x4: refresh all, a new view model, or a provider view change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProviderView
                        viewModelGetProviderView = viewModel.getProviderView();
                    }
                    updateLiveDataRegistration(2, viewModelGetProviderView);


                    if (viewModelGetProviderView != null) {
                        // read viewModel.getProviderView().getValue()
                        viewModelGetProviderViewValue = viewModelGetProviderView.getValue();
                    }


                    // With no provider view value, every text stays null, every visibility int
                    // stays 0 (View.VISIBLE) and both availability flags stay false. So before
                    // data arrives, the recommendation, stories, speciality stream and hospital
                    // views show empty, while the special-interest text and the info icon are
                    // GONE.
                    if (viewModelGetProviderViewValue != null) {
                        // read viewModel.getProviderView().getValue().specialityStreamVisibility
                        viewModelGetProviderViewSpecialityStreamVisibility = viewModelGetProviderViewValue.getSpecialityStreamVisibility();
                        // read viewModel.getProviderView().getValue().fullName
                        viewModelGetProviderViewFullName = viewModelGetProviderViewValue.getFullName();
                        // read viewModel.getProviderView().getValue().specialityExperience
                        viewModelGetProviderViewSpecialityExperience = viewModelGetProviderViewValue.getSpecialityExperience();
                        // read viewModel.getProviderView().getValue().totalPatientStories
                        viewModelGetProviderViewTotalPatientStories = viewModelGetProviderViewValue.getTotalFeedbackCount();
                        // read viewModel.getProviderView().getValue().specialInterest
                        viewModelGetProviderViewSpecialInterest = viewModelGetProviderViewValue.getSpecialInterest();
                        // read viewModel.getProviderView().getValue().photoUrl
                        viewModelGetProviderViewPhotoUrl = viewModelGetProviderViewValue.getImageUrl();
                        // read viewModel.getProviderView().getValue().overallExperience
                        viewModelGetProviderViewOverallExperience = viewModelGetProviderViewValue.getOverallExperience();
                        // read viewModel.getProviderView().getValue().recommendationPercentVisibility
                        viewModelGetProviderViewRecommendationPercentVisibility = viewModelGetProviderViewValue.getRecommendationVisibility();
                        // read viewModel.getProviderView().getValue().totalPatientStoriesVisibility
                        viewModelGetProviderViewTotalPatientStoriesVisibility = viewModelGetProviderViewValue.getFeedbackCountVisibility();
                        // read viewModel.getProviderView().getValue().isSpecialInterestAvailable
                        viewModelGetProviderViewIsSpecialInterestAvailable = viewModelGetProviderViewValue.getHasSpecialInterest();
                        // read viewModel.getProviderView().getValue().associatedHospitalsVisibility
                        viewModelGetProviderViewAssociatedHospitalsVisibility = viewModelGetProviderViewValue.isAssociatedWithTopHospitalsVisibility();
                        // read viewModel.getProviderView().getValue().educationsText
                        viewModelGetProviderViewEducationsText = viewModelGetProviderViewValue.getEducationsText();
                        // read viewModel.getProviderView().getValue().isSpecialityExperienceAvailable
                        viewModelGetProviderViewIsSpecialityExperienceAvailable = viewModelGetProviderViewValue.isSpecialityExperienceAvailable();
                        // read viewModel.getProviderView().getValue().speciality
                        viewModelGetProviderViewSpeciality = viewModelGetProviderViewValue.getSpeciality();
                        // read viewModel.getProviderView().getValue().recommendationPercent
                        viewModelGetProviderViewRecommendationPercent = viewModelGetProviderViewValue.getRecommendationPercentage();
                        // read viewModel.getProviderView().getValue().specialityStream
                        viewModelGetProviderViewSpecialityStream = viewModelGetProviderViewValue.getSpecialityStream();
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelGetProviderViewIsSpecialInterestAvailable) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read viewModel.getProviderView().getValue().isSpecialInterestAvailable ? View.VISIBLE : View.GONE
                    viewModelGetProviderViewIsSpecialInterestAvailableViewVisibility = (viewModelGetProviderViewIsSpecialInterestAvailable) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // View writes use the same masks as the reads, so each view is touched only when the data
        // it shows may have changed.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.imgChronicCare.setVisibility(viewModelGetHasDiabeticChronicCareViewVisibility);
        }
        // The chronic-care image takes its picture from the first doctor info URL, but its
        // visibility from the separate chronic-care flag. Different bits drive the two, so they
        // update independently.
        if ((dirtyFlags & 0x19L) != 0) {

            ImageViewBindingAttribute.setImageUsingGlide(this.imgChronicCare, viewModelDoctorInfoImageImgUrl, null, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.groupAssociatedHospitals.setVisibility(viewModelGetProviderViewAssociatedHospitalsVisibility);
            // Unlike the chronic-care image, the doctor photo gets a placeholder drawable,
            // resolved through the photo view's own context.
            ImageViewBindingAttribute.setImageUsingGlide(this.imageViewDoctorPhoto, viewModelGetProviderViewPhotoUrl, AppCompatResources.getDrawable(this.imageViewDoctorPhoto.getContext(), R.drawable.ic_doctor_placeholder_new), true);
            // The info icon and the special-interest text share one visibility value, so both are
            // GONE unless the provider view reports a special interest.
            this.infoIcon.setVisibility(viewModelGetProviderViewIsSpecialInterestAvailableViewVisibility);
            TextViewBindingAdapter.setText(this.textViewDoctorName, viewModelGetProviderViewFullName);
            TextViewBindingAdapter.setText(this.textViewDoctorSpecialInterest, viewModelGetProviderViewSpecialInterest);
            this.textViewDoctorSpecialInterest.setVisibility(viewModelGetProviderViewIsSpecialInterestAvailableViewVisibility);
            TextViewBindingAdapter.setText(this.textViewDoctorSpeciality, viewModelGetProviderViewSpeciality);
            TextViewBindingAdapter.setText(this.textViewDoctorSpecialityExperience, viewModelGetProviderViewSpecialityExperience);
            TextViewBindingAdapter.setText(this.textViewDoctorTotalExperience, viewModelGetProviderViewOverallExperience);
            // Underlining of the total experience text follows whether a speciality experience is
            // available, not the content of the experience text itself.
            TextViewBindingAttribute.setUnderlinedText(this.textViewDoctorTotalExperience, viewModelGetProviderViewIsSpecialityExperienceAvailable);
            TextViewBindingAdapter.setText(this.textViewProEducation, viewModelGetProviderViewEducationsText);
            TextViewBindingAdapter.setText(this.textViewRecommendationPercent, viewModelGetProviderViewRecommendationPercent);
            this.textViewRecommendationPercent.setVisibility(viewModelGetProviderViewRecommendationPercentVisibility);
            TextViewBindingAdapter.setText(this.textViewSpecialityStream, viewModelGetProviderViewSpecialityStream);
            this.textViewSpecialityStream.setVisibility(viewModelGetProviderViewSpecialityStreamVisibility);
            TextViewBindingAdapter.setText(this.textViewTotalPatientStories, viewModelGetProviderViewTotalPatientStories);
            this.textViewTotalPatientStories.setVisibility(viewModelGetProviderViewTotalPatientStoriesVisibility);
        }
        // Bit 0x10 is set only by invalidateAll, so the patient stories underline is applied on
        // the first pass and on full refreshes, never from data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setUnderlinedText(this.textViewTotalPatientStories, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.providerDoctorInfo
        flag 1 (0x2L): viewModel.hasDiabeticChronicCare
        flag 2 (0x4L): viewModel.providerView
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.getProviderView().getValue().isSpecialInterestAvailable ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.getProviderView().getValue().isSpecialInterestAvailable ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.getHasDiabeticChronicCare().getValue()? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.getHasDiabeticChronicCare().getValue()? View.VISIBLE : View.GONE
    flag mapping end*/
}
