/*
 * Binds a provider profile view model to the info section layout: doctor photo, name, speciality,
 * experience, education, recommendation figures, clinic audit rows, branding image, both footers
 * and the video button. The view model's six LiveData properties are observed under local ids 0 to
 * 5. Each of their changes, a new view model and a full rebind set bits in mDirtyFlags.
 * executeBindings takes and clears those bits, recomputes only the sections whose mask meets them,
 * records branch choices in higher bits of its local copy, and then pushes values to the views.
 * Some outputs need more than one source: the video footer needs both isVideoProfile and the
 * provider view's feedback count.
 */
package com.priridex.provider.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.core.databinding.TextViewBindingAttribute;
import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.data.model.MediaContent;
import com.priridex.provider.profile.data.model.ProviderRelations;
import com.priridex.provider.profile.ui.ProviderProfileView;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;

public final class ItemProviderInfoSectionPcdBindingImpl extends ItemProviderInfoSectionPcdBinding {

    /**
     * Maps IDs of layout views that have no binding expression to their slots 20 to 24 in the
     * bindings array, after the bound views in slots 0 to 19.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_root, 20);
        sViewsWithIds.put(R.id.pcd_profile_guideline, 21);
        sViewsWithIds.put(R.id.pcd_divider_2, 22);
        sViewsWithIds.put(R.id.pcd_profile_guideline_video, 23);
        sViewsWithIds.put(R.id.text_view_cta_view_patient_stories, 24);
    }

    /**
     * Pending-change bits, read and written only while holding the lock on this. The constructor's
     * invalidateAll replaces the initial -1 with the full-rebind bit 0x80.
     */
    public long mDirtyFlags = -1L;

    /**
     * Collects the inflated layout's views into a 25-slot array and hands it to the private
     * constructor. The slot count must cover the highest index used, 24.
     */
    public ItemProviderInfoSectionPcdBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    /**
     * Casts each array slot to the view type the superclass expects, in the superclass parameter
     * order. It then clears tags on the bound views, registers this binding on the root and
     * schedules the first full bind.
     */
    private ItemProviderInfoSectionPcdBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[21]
                , (androidx.constraintlayout.widget.Guideline) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (android.widget.TextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.compose.ui.platform.ComposeView) bindings[3]
        );
        // Once mapBindings has collected them into the array, the bound views no longer need the
        // tags the layout gave them.
        this.imageViewDoctorPhoto.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.pcdBranding.setTag(null);
        this.pcdDivider2Video.setTag(null);
        this.pcdFooter.setTag(null);
        this.pcdFooterVideo.setTag(null);
        this.textViewClinicExcellenceAudit.setTag(null);
        this.textViewClinicExcellenceRating.setTag(null);
        this.textViewClinicExcellenceScore.setTag(null);
        this.textViewDoctorName.setTag(null);
        this.textViewDoctorSpeciality.setTag(null);
        this.textViewDoctorTotalExperience.setTag(null);
        this.textViewPatientStoriesCount.setTag(null);
        this.textViewProEducation.setTag(null);
        this.textViewRecommendationPercent.setTag(null);
        this.textViewRecommendationPercentVideo.setTag(null);
        this.textViewRecommendationVotes.setTag(null);
        this.textViewTotalPatientStories.setTag(null);
        this.textViewTotalPatientStoriesVideo.setTag(null);
        this.videoButton.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-rebind bit, so the first executeBindings fills every view, including the
        // underlined texts that are applied only under 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here. 0x80 is part of every section mask, so
            // all sections run and any pending per-source bits add nothing.
            mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it, so several changes in a row fold into
        // one pass.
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
    public boolean onFieldChange(int localFieldId, @Nullable final Object variable, int fieldId) {
        // localFieldId is the id under which executeBindings registered each LiveData through
        // updateLiveDataRegistration, 0 to 5. Any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelMedia((androidx.lifecycle.LiveData<com.priridex.provider.profile.data.model.MediaContent>) variable, fieldId);
            }
            case 1: {
                return onChangeViewModelProfileBranding((androidx.lifecycle.LiveData<java.lang.String>) variable, fieldId);
            }
            case 2: {
                return onChangeViewModelIsPcdV1((androidx.lifecycle.LiveData<java.lang.Boolean>) variable, fieldId);
            }
            case 3: {
                return onChangeViewModelIsVideoProfile((androidx.lifecycle.LiveData<java.lang.Boolean>) variable, fieldId);
            }
            case 4: {
                return onChangeViewModelAuditPreview((androidx.lifecycle.LiveData<com.priridex.provider.profile.data.model.ProviderRelations.Relation.Establishment.AuditPreview>) variable, fieldId);
            }
            case 5: {
                return onChangeViewModelProviderView((androidx.lifecycle.LiveData<com.priridex.provider.profile.ui.ProviderProfileView>) variable, fieldId);
            }
        }
        return false;
    }

    /**
     * Only a whole-value change (BR._all) marks bit 0x1. Returning true tells the base class to
     * schedule a rebind. The five handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelMedia(androidx.lifecycle.LiveData<com.priridex.provider.profile.data.model.MediaContent> ViewModelMedia, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the branding image section (mask 0xc2).
     */
    private boolean onChangeViewModelProfileBranding(androidx.lifecycle.LiveData<java.lang.String> ViewModelProfileBranding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the pcdFooter visibility (mask 0xc4).
     */
    private boolean onChangeViewModelIsPcdV1(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPcdV1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the video footer section (mask 0xe8).
     */
    private boolean onChangeViewModelIsVideoProfile(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVideoProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the clinic audit rows (mask 0xd0).
     */
    private boolean onChangeViewModelAuditPreview(androidx.lifecycle.LiveData<com.priridex.provider.profile.data.model.ProviderRelations.Relation.Establishment.AuditPreview> ViewModelAuditPreview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds both the provider fields (mask 0xe0) and the video footer (mask 0xe8),
     * because that footer depends on the feedback count.
     */
    private boolean onChangeViewModelProviderView(androidx.lifecycle.LiveData<com.priridex.provider.profile.ui.ProviderProfileView> ViewModelProviderView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is in every section mask. A new view model therefore makes each section read its
     * LiveData again and move its observer registration from the old LiveData to the new one.
     */
    @Override
    public void setViewModel(@Nullable com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its viewModel property changed; by itself it
        // updates no view.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    /**
     * Returns false for any id other than BR.viewModel, so the caller can tell that the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the bits and clears them under the lock. A change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults (0, which is View.VISIBLE, null and false) and keep them when
        // their section does not run. Each apply step below uses the same mask as its section, so
        // a skipped section never pushes a default to a view.
        ProviderProfileViewModelV1 viewModel = this.mViewModel;
        int videoButtonVisibility = 0;
        String profileBranding = null;
        int pcdFooterVisibility = 0;
        boolean isVideoProfile = false;
        boolean auditPreviewNull = false;
        ProviderRelations.Relation.Establishment.Score auditScore = null;
        String auditHeader = null;
        CharSequence auditFinalScore = null;
        LiveData<ProviderProfileView> viewModelProviderView = null;
        ProviderProfileView providerView = null;
        String careOneImageUrl = null;
        boolean careOneImageUrlNotNull = false;
        String doctorName = null;
        String votes = null;
        String totalExperience = null;
        int recommendationVisibility = 0;
        String proEducationText = null;
        int feedbackCount = 0;
        String specialitiesText = null;
        String recommendationPercent = null;
        String feedbackCountText = null;

        // 0xff covers every source bit and the full-rebind bit. Bits above 0x80 are only ever set
        // inside this pass.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                // A null view model gives a null LiveData. Registering null under id 0 drops any
                // earlier observer, and the button is then hidden.
                LiveData<MediaContent> viewModelMedia = viewModel != null ? viewModel.getMedia() : null;
                updateLiveDataRegistration(0, viewModelMedia);
                MediaContent media = viewModelMedia != null ? viewModelMedia.getValue() : null;
                boolean mediaNotNull = media != null;
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (mediaNotNull) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // The video button shows only when a MediaContent value exists; its content is not
                // inspected.
                videoButtonVisibility = mediaNotNull ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<String> viewModelProfileBranding = viewModel != null ? viewModel.getProfileBranding() : null;
                updateLiveDataRegistration(1, viewModelProfileBranding);
                profileBranding = viewModelProfileBranding != null ? viewModelProfileBranding.getValue() : null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Boolean> viewModelIsPcdV1 = viewModel != null ? viewModel.isPcdV1() : null;
                updateLiveDataRegistration(2, viewModelIsPcdV1);
                // safeUnbox turns a missing LiveData or a null value into false, so with no value
                // the pcdFooter is GONE.
                boolean isPcdV1 = ViewDataBinding.safeUnbox(viewModelIsPcdV1 != null ? viewModelIsPcdV1.getValue() : null);
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (isPcdV1) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                pcdFooterVisibility = isPcdV1 ? View.VISIBLE : View.GONE;
            }
            // Mask 0xe8 also contains bit 0x20, so a change to the provider view also re-evaluates
            // the video footer, whose rule reads the feedback count.
            if ((dirtyFlags & 0xe8L) != 0) {
                LiveData<Boolean> viewModelIsVideoProfile = viewModel != null ? viewModel.isVideoProfile() : null;
                updateLiveDataRegistration(3, viewModelIsVideoProfile);
                isVideoProfile = ViewDataBinding.safeUnbox(viewModelIsVideoProfile != null ? viewModelIsVideoProfile.getValue() : null);
                if ((dirtyFlags & 0xe8L) != 0) {
                    // Bit 0x200000 asks the later block to read the feedback count. It stays clear
                    // for non-video profiles, which never show the video footer.
                    if (isVideoProfile) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<ProviderRelations.Relation.Establishment.AuditPreview> viewModelAuditPreview = viewModel != null ? viewModel.getAuditPreview() : null;
                updateLiveDataRegistration(4, viewModelAuditPreview);
                ProviderRelations.Relation.Establishment.AuditPreview auditPreview = viewModelAuditPreview != null ? viewModelAuditPreview.getValue() : null;
                auditPreviewNull = auditPreview == null;
                // Bits 0x100 and 0x400000 mark a present preview, so the header and the score are
                // each tested against null further down. Bits 0x200 and 0x800000 mark an absent
                // preview.
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (auditPreviewNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400000L;
                    }
                }
                if (auditPreview != null) {
                    auditScore = auditPreview.getScore();
                    auditHeader = auditPreview.getHeader();
                }
                // The score is only reached through a present preview. With no preview, or a
                // preview without a score, auditFinalScore stays null.
                if (auditScore != null) {
                    auditFinalScore = auditScore.getFinalScore();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                viewModelProviderView = viewModel != null ? viewModel.getProviderView() : null;
                updateLiveDataRegistration(5, viewModelProviderView);
                providerView = viewModelProviderView != null ? viewModelProviderView.getValue() : null;
                // Provider fields are read only when a value exists. Otherwise the texts stay
                // null, recommendationVisibility stays 0 (VISIBLE) and feedbackCount stays 0.
                if (providerView != null) {
                    careOneImageUrl = providerView.getCareOneImageUrl();
                    doctorName = providerView.getFullName();
                    votes = String.valueOf(providerView.getTotalVotes());
                    totalExperience = providerView.getOverallExperience();
                    recommendationVisibility = providerView.getRecommendationVisibility();
                    proEducationText = providerView.getEducationsText();
                    feedbackCount = providerView.getFeedbackCount();
                    specialitiesText = providerView.getSpecialitiesText();
                    recommendationPercent = providerView.getRecommendationPercentage();
                }
                careOneImageUrlNotNull = careOneImageUrl != null;
                // With no provider view feedbackCount is 0, so the stories count reads "0"; a
                // count of 42 gives "42".
                feedbackCountText = Integer.toString(feedbackCount);
                if ((dirtyFlags & 0xe0L) != 0) {
                    // Bit 0x400 (no CareOne image) makes the next block fetch the plain image URL
                    // as a fallback.
                    if (careOneImageUrlNotNull) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        // score is only checked when an audit preview is present
        boolean auditScoreNull = (dirtyFlags & 0x400000L) != 0 && auditScore == null;
        String profileImageUrl = null;
        boolean showPcdFooterVideo = false;

        // Runs when either the photo fallback (0x400) or the video footer rule (0x200000) needs
        // provider data. Both read the same LiveData, so it is fetched once here and registered
        // again under id 5.
        if ((dirtyFlags & 0x200400L) != 0) {
            if (viewModel != null) {
                // Fetched again from the view model because this block can run in a pass where the
                // 0xe0 section did not. For instance, when only isVideoProfile changed (bit 0x8),
                // the local provider copies are still null.
                viewModelProviderView = viewModel.getProviderView();
            }
            updateLiveDataRegistration(5, viewModelProviderView);
            if (viewModelProviderView != null) {
                providerView = viewModelProviderView.getValue();
            }
            if ((dirtyFlags & 0x400L) != 0 && providerView != null) {
                profileImageUrl = providerView.getImageUrl();
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                if (providerView != null) {
                    feedbackCount = providerView.getFeedbackCount();
                }
                // Example: a video profile with 12 stories gives true and one with 9 gives false.
                // With no provider view the count stays 0 and the footer stays hidden.
                showPcdFooterVideo = feedbackCount >= 10;
            }
        }

        // header is only checked when an audit preview is present
        boolean auditHeaderNull = (dirtyFlags & 0x100L) != 0 && auditHeader == null;
        int auditVisibility = 0;
        int auditScoreVisibility = 0;

        // A missing preview hides both the header row and the score. auditHeaderNull and
        // auditScoreNull were only tested against a present preview, so they are forced true here.
        if ((dirtyFlags & 0xd0L) != 0) {
            if (auditPreviewNull) {
                auditHeaderNull = true;
            }
            if (auditPreviewNull) {
                auditScoreNull = true;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (auditHeaderNull) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (auditScoreNull) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // The audit label and the rating header share one visibility. The score row can be
            // hidden on its own when a preview has a header but no score.
            auditVisibility = auditHeaderNull ? View.GONE : View.VISIBLE;
            auditScoreVisibility = auditScoreNull ? View.GONE : View.VISIBLE;
        }

        // The CareOne image wins when present. Otherwise the plain image URL from the block above
        // is used, and it stays null when no provider view exists. Outside mask 0xe0 the value is
        // not used.
        String doctorPhotoUrl = (dirtyFlags & 0xe0L) != 0 ? (careOneImageUrlNotNull ? careOneImageUrl : profileImageUrl) : null;
        int pcdFooterVideoVisibility = 0;

        if ((dirtyFlags & 0xe8L) != 0) {
            // A non-video profile never shows the video footer, whatever its feedback count. A
            // missing isVideoProfile LiveData or value also counts as non-video.
            if (!isVideoProfile) {
                showPcdFooterVideo = false;
            }
            if ((dirtyFlags & 0xe8L) != 0) {
                if (showPcdFooterVideo) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            pcdFooterVideoVisibility = showPcdFooterVideo ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The placeholder drawable is passed together with the URL, which is null when neither
            // image URL is known.
            ImageViewBindingAttribute.setImageUsingGlide(this.imageViewDoctorPhoto, doctorPhotoUrl, AppCompatResources.getDrawable(imageViewDoctorPhoto.getContext(), R.drawable.ic_doctor_placeholder_new), false);
            // One recommendation visibility from the provider view drives the divider, both
            // percentages, the votes and both patient-story labels together.
            this.pcdDivider2Video.setVisibility(recommendationVisibility);
            TextViewBindingAdapter.setText(this.textViewDoctorName, doctorName);
            TextViewBindingAdapter.setText(this.textViewDoctorSpeciality, specialitiesText);
            TextViewBindingAdapter.setText(this.textViewDoctorTotalExperience, totalExperience);
            TextViewBindingAdapter.setText(this.textViewPatientStoriesCount, feedbackCountText);
            TextViewBindingAdapter.setText(this.textViewProEducation, proEducationText);
            TextViewBindingAdapter.setText(this.textViewRecommendationPercent, recommendationPercent);
            this.textViewRecommendationPercent.setVisibility(recommendationVisibility);
            TextViewBindingAdapter.setText(this.textViewRecommendationPercentVideo, recommendationPercent);
            this.textViewRecommendationPercentVideo.setVisibility(recommendationVisibility);
            TextViewBindingAdapter.setText(this.textViewRecommendationVotes, votes);
            this.textViewRecommendationVotes.setVisibility(recommendationVisibility);
            this.textViewTotalPatientStories.setVisibility(recommendationVisibility);
            this.textViewTotalPatientStoriesVideo.setVisibility(recommendationVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Branding is loaded with no placeholder, unlike the doctor photo.
            ImageViewBindingAttribute.setImageUsingGlide(this.pcdBranding, profileBranding, null, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                this.pcdFooter.setVisibility(pcdFooterVisibility);
        }
        if ((dirtyFlags & 0xe8L) != 0) {

                this.pcdFooterVideo.setVisibility(pcdFooterVideoVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                this.textViewClinicExcellenceAudit.setVisibility(auditVisibility);
                TextViewBindingAdapter.setText(this.textViewClinicExcellenceRating, auditHeader);
                this.textViewClinicExcellenceRating.setVisibility(auditVisibility);
                TextViewBindingAdapter.setText(this.textViewClinicExcellenceScore, auditFinalScore);
                this.textViewClinicExcellenceScore.setVisibility(auditScoreVisibility);
        }
        // Underlining depends on no variable, so it is applied only on a full rebind (0x80), as in
        // the first pass after construction. Setting a view model does not reapply it.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAttribute.setUnderlinedText(this.textViewClinicExcellenceAudit, Boolean.TRUE);
            TextViewBindingAttribute.setUnderlinedText(this.textViewRecommendationVotes, Boolean.TRUE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                this.videoButton.setVisibility(videoButtonVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.media
        flag 1 (0x2L): viewModel.profileBranding
        flag 2 (0x4L): viewModel.isPcdV1
        flag 3 (0x8L): viewModel.isVideoProfile
        flag 4 (0x10L): viewModel.auditPreview
        flag 5 (0x20L): viewModel.providerView
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): full rebind (underlined texts)
        flag 8 (0x100L): auditPreview != null, header checked
        flag 9 (0x200L): auditPreview == null
        flag 10 (0x400L): careOneImageUrl == null, profileImageUrl read
        flag 11 (0x800L): careOneImageUrl != null
        flag 12 (0x1000L): media == null
        flag 13 (0x2000L): media != null
        flag 14 (0x4000L): audit header shown
        flag 15 (0x8000L): audit header hidden
        flag 16 (0x10000L): isPcdV1 false
        flag 17 (0x20000L): isPcdV1 true
        flag 18 (0x40000L): audit score shown
        flag 19 (0x80000L): audit score hidden
        flag 20 (0x100000L): isVideoProfile false
        flag 21 (0x200000L): isVideoProfile true, feedbackCount checked
        flag 22 (0x400000L): auditPreview != null, score checked
        flag 23 (0x800000L): auditPreview == null
        flag 24 (0x1000000L): pcdFooterVideo hidden
        flag 25 (0x2000000L): pcdFooterVideo shown
    flag mapping end*/
}
