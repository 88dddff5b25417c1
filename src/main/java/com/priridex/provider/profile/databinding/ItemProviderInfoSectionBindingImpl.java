/*
 * Fills the provider info section's views from a ProviderProfileViewModelV1, using mDirtyFlags as
 * a bit mask of what needs refreshing. The constructor maps the layout's views, clears their tags
 * and marks everything dirty. setViewModel sets the view-model bit, and onFieldChange sets the bit
 * of whichever observed LiveData changed. executeBindings takes a snapshot of the mask, reads the
 * providerDoctorInfo, hasDiabeticChronicCare and providerView LiveData sources, and writes only
 * the groups of views whose bits are set. Every access to the mask happens while synchronized on
 * the binding.
 */
package com.priridex.provider.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.data.model.DoctorInfoImage;
import com.priridex.provider.profile.ui.ProviderProfileView;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;

import java.util.List;

public final class ItemProviderInfoSectionBindingImpl extends ItemProviderInfoSectionBinding {

    /**
     * Puts the two icon view ids at fixed slots 16 and 17 of the array that mapBindings fills,
     * which is where the constructor reads the education and speciality icons.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view_education_icon, 16);
        sViewsWithIds.put(R.id.image_view_speciality_icon, 17);
    }

    // 0x1 providerDoctorInfo, 0x2 hasDiabeticChronicCare, 0x4 providerView, 0x8 viewModel, 0x10 invalidate all
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an 18-slot array, indices 0 to 17, with the layout's views;
     * slot 0 holds the ConstraintLayout.
     */
    public ItemProviderInfoSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ItemProviderInfoSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast and passed in the parameter order of the superclass constructor, so
        // changing this order would give views to the wrong fields or fail a cast.
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[16], (ImageView) bindings[17],
                (ImageView) bindings[10], (ImageView) bindings[7], (ImageView) bindings[6], (TextView) bindings[15],
                (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[9],
                (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[3]);
        imageViewDoctorPhoto.setTag(null);
        imageViewThumbUpIcon.setTag(null);
        imgChronicCare.setTag(null);
        infoIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        textViewCouncilVerifiedPractitioner.setTag(null);
        textViewDoctorName.setTag(null);
        textViewDoctorSpecialInterest.setTag(null);
        textViewDoctorSpeciality.setTag(null);
        textViewDoctorSpecialityExperience.setTag(null);
        textViewDoctorTotalExperience.setTag(null);
        textViewPatientExperience.setTag(null);
        textViewProEducation.setTag(null);
        textViewRecommendationPercent.setTag(null);
        textViewRecommendationVotes.setTag(null);
        textViewSpecialityStream.setTag(null);
        // Storing the binding under the dataBinding tag on root lets the data binding library find
        // this binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with the all-dirty bit 0x10, so the first executeBindings writes every view even
        // if no view model has been set yet.
        invalidateAll();
    }

    /**
     * Called on rebind; computes values per section and then writes them, each section gated by
     * its own mask so unrelated views are left untouched.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so a bit set by onFieldChange or
        // setViewModel during this pass lands in a fresh mask and triggers another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // mViewModel is read once, so all three sections of this pass use the same view-model
        // reference.
        ProviderProfileViewModelV1 viewModel = mViewModel;
        String recommendationPercent;
        String patientExperience;
        String specialityExperience;
        String doctorName;
        int recommendationVisibility;
        String totalExperience;
        String photoUrl;
        int specialInterestVisibility;
        String education;
        String specialInterest;
        String chronicCareImageUrl;
        int chronicCareVisibility;
        String speciality;
        String councilVerification;
        int specialityStreamVisibility;
        String specialityStream;
        String votesText;

        // 0x1f covers bits 0x1 through 0x10; when none of them is set, every local takes the
        // defaults in the else branch below.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x19 is 0x1, 0x8 and 0x10, so the chronic-care image URL is recomputed when its
            // LiveData changed, the view model was replaced, or all views were invalidated.
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData<List<DoctorInfoImage>> viewModelProviderDoctorInfo = null;
                if (viewModel != null) {
                    // read viewModel.providerDoctorInfo
                    viewModelProviderDoctorInfo = viewModel.getProviderDoctorInfo();
                }
                // Registers this LiveData as local field 0, the id that onFieldChange maps to bit
                // 0x1.
                updateLiveDataRegistration(0, viewModelProviderDoctorInfo);
                List<DoctorInfoImage> doctorInfoImages = null;
                if (viewModelProviderDoctorInfo != null) {
                    doctorInfoImages = viewModelProviderDoctorInfo.getValue();
                }
                DoctorInfoImage firstImage = null;
                // Only the first list entry is used; a null LiveData, a null value or an empty
                // list leaves chronicCareImageUrl null.
                if (doctorInfoImages != null && !doctorInfoImages.isEmpty()) {
                    // read viewModel.providerDoctorInfo.getValue().get(0)
                    firstImage = doctorInfoImages.get(0);
                }
                chronicCareImageUrl = null;
                if (firstImage != null) {
                    chronicCareImageUrl = firstImage.getImgUrl();
                }
            } else {
                chronicCareImageUrl = null;
            }

            // 0x1a is 0x2, 0x8 and 0x10, the triggers for the chronic-care visibility.
            long chronicCareDirty = dirtyFlags & 0x1aL;
            if (chronicCareDirty != 0L) {
                LiveData<Boolean> viewModelHasDiabeticChronicCare = null;
                if (viewModel != null) {
                    // read viewModel.hasDiabeticChronicCare
                    viewModelHasDiabeticChronicCare = viewModel.getHasDiabeticChronicCare();
                }
                updateLiveDataRegistration(1, viewModelHasDiabeticChronicCare);
                // safeUnbox turns a missing Boolean into false, so without a value imgChronicCare
                // is set to GONE.
                boolean hasDiabeticChronicCare = ViewDataBinding.safeUnbox(
                        viewModelHasDiabeticChronicCare != null ? viewModelHasDiabeticChronicCare.getValue() : null);
                if (chronicCareDirty != 0L) {
                    dirtyFlags |= hasDiabeticChronicCare ? 0x100L : 0x80L;
                }
                // read viewModel.hasDiabeticChronicCare.getValue() ? View.VISIBLE : View.GONE
                chronicCareVisibility = hasDiabeticChronicCare ? View.VISIBLE : View.GONE;
            } else {
                chronicCareVisibility = 0;
            }

            // 0x1c is 0x4, 0x8 and 0x10; the photo, all texts and the remaining visibilities
            // depend on providerView and are recomputed together.
            long providerViewDirty = dirtyFlags & 0x1cL;
            if (providerViewDirty != 0L) {
                LiveData<ProviderProfileView> viewModelProviderView = null;
                if (viewModel != null) {
                    // read viewModel.providerView
                    viewModelProviderView = viewModel.getProviderView();
                }
                updateLiveDataRegistration(2, viewModelProviderView);
                ProviderProfileView providerView = null;
                if (viewModelProviderView != null) {
                    // read viewModel.providerView.getValue()
                    providerView = viewModelProviderView.getValue();
                }
                int voteCount;
                boolean hasSpecialInterest;
                // With no providerView, texts become null and voteCount becomes 0. Both
                // visibilities become 0, which equals View.VISIBLE, while hasSpecialInterest
                // becomes false and so hides the special-interest views.
                if (providerView != null) {
                    specialityStreamVisibility = providerView.getSpecialityStreamVisibility();
                    doctorName = providerView.getFullName();
                    specialityExperience = providerView.getSpecialityExperience();
                    patientExperience = providerView.getTotalFeedbackCount();
                    specialInterest = providerView.getSpecialInterest();
                    photoUrl = providerView.getImageUrl();
                    totalExperience = providerView.getOverallExperience();
                    recommendationVisibility = providerView.getRecommendationVisibility();
                    voteCount = providerView.getTotalVotes();
                    hasSpecialInterest = providerView.getHasSpecialInterest();
                    education = providerView.getEducationsText();
                    speciality = providerView.getSpeciality();
                    councilVerification = providerView.getCouncilVerification();
                    recommendationPercent = providerView.getRecommendationPercentage();
                    specialityStream = providerView.getSpecialityStream();
                } else {
                    specialityStream = null;
                    specialInterest = null;
                    recommendationPercent = null;
                    photoUrl = null;
                    totalExperience = null;
                    recommendationVisibility = 0;
                    specialityStreamVisibility = 0;
                    doctorName = null;
                    specialityExperience = null;
                    patientExperience = null;
                    hasSpecialInterest = false;
                    voteCount = 0;
                    education = null;
                    speciality = null;
                    councilVerification = null;
                }
                dirtyFlags = providerViewDirty != 0L ? dirtyFlags | (hasSpecialInterest ? 0x40L : 0x20L) : dirtyFlags;
                // voteCount is the single format argument of R.string.votes; with no providerView
                // this still runs and formats 0.
                votesText = textViewRecommendationVotes.getResources().getString(R.string.votes, Integer.valueOf(voteCount));
                // read viewModel.providerView.getValue().hasSpecialInterest ? View.VISIBLE : View.GONE
                specialInterestVisibility = hasSpecialInterest ? View.VISIBLE : View.GONE;
            } else {
                // These defaults are never written to views, because the write block below uses
                // the same 0x1c mask as the computation above.
                specialityStream = null;
                votesText = null;
                specialInterestVisibility = 0;
                specialInterest = null;
                recommendationPercent = null;
                speciality = null;
                photoUrl = null;
                totalExperience = null;
                recommendationVisibility = 0;
                specialityStreamVisibility = 0;
                doctorName = null;
                specialityExperience = null;
                patientExperience = null;
                education = null;
                councilVerification = null;
            }
        } else {
            specialityStream = null;
            votesText = null;
            specialInterestVisibility = 0;
            specialInterest = null;
            recommendationPercent = null;
            speciality = null;
            photoUrl = null;
            totalExperience = null;
            recommendationVisibility = 0;
            specialityStreamVisibility = 0;
            doctorName = null;
            specialityExperience = null;
            patientExperience = null;
            education = null;
            councilVerification = null;
            chronicCareImageUrl = null;
            chronicCareVisibility = 0;
        }

        // The doctor photo goes through the shared Glide helper with ic_doctor_placeholder_new as
        // the placeholder drawable.
        if ((dirtyFlags & 0x1cL) != 0L) {
            ImageViewBindingAttribute.setImageUsingGlide(this.imageViewDoctorPhoto, photoUrl,
                    AppCompatResources.getDrawable(this.imageViewDoctorPhoto.getContext(),
                            R.drawable.ic_doctor_placeholder_new), true);
            // recommendationVisibility drives the thumb-up icon, the percent text and the votes
            // text, so all three show or hide together; specialInterestVisibility does the same
            // for infoIcon and the special-interest text.
            this.imageViewThumbUpIcon.setVisibility(recommendationVisibility);
            this.infoIcon.setVisibility(specialInterestVisibility);
            TextViewBindingAdapter.setText(this.textViewCouncilVerifiedPractitioner, councilVerification);
            TextViewBindingAdapter.setText(this.textViewDoctorName, doctorName);
            TextViewBindingAdapter.setText(this.textViewDoctorSpecialInterest, specialInterest);
            this.textViewDoctorSpecialInterest.setVisibility(specialInterestVisibility);
            TextViewBindingAdapter.setText(this.textViewDoctorSpeciality, speciality);
            TextViewBindingAdapter.setText(this.textViewDoctorSpecialityExperience, specialityExperience);
            TextViewBindingAdapter.setText(this.textViewDoctorTotalExperience, totalExperience);
            TextViewBindingAdapter.setText(this.textViewPatientExperience, patientExperience);
            TextViewBindingAdapter.setText(this.textViewProEducation, education);
            TextViewBindingAdapter.setText(this.textViewRecommendationPercent, recommendationPercent);
            this.textViewRecommendationPercent.setVisibility(recommendationVisibility);
            TextViewBindingAdapter.setText(this.textViewRecommendationVotes, votesText);
            this.textViewRecommendationVotes.setVisibility(recommendationVisibility);
            TextViewBindingAdapter.setText(this.textViewSpecialityStream, specialityStream);
            this.textViewSpecialityStream.setVisibility(specialityStreamVisibility);
        }
        // imgChronicCare takes its visibility from hasDiabeticChronicCare (mask 0x1a) and its
        // image from providerDoctorInfo (mask 0x19), so a change to one source neither reloads nor
        // re-hides through the other.
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.imgChronicCare.setVisibility(chronicCareVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            ImageViewBindingAttribute.setImageUsingGlide(this.imgChronicCare, chronicCareImageUrl, null, false);
        }
    }

    /**
     * Any nonzero mask counts as a pending rebind; it is read under the same lock the writers use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the mask with 0x10 rather than OR-ing it in. 0x10 lies in all three section masks
     * (0x19, 0x1a, 0x1c), so every section is recomputed.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Local field ids 0, 1 and 2 match the registrations made in executeBindings. Only a BR._all
     * notification sets a bit and returns true; any other fieldId, or an unknown local id, returns
     * false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                // viewModel.providerView
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            // viewModel.hasDiabeticChronicCare
            if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        // viewModel.providerDoctorInfo
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false. A value that is not a
     * ProviderProfileViewModelV1 fails the cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ProviderProfileViewModelV1 viewModel) {
        // The field is assigned before the bit is set. 0x8 lies in all three section masks, so a
        // new view model is re-read and all three LiveData registrations are redone.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
