/*
 * Binds a DoctorDetailsView to the card's views. Setting the model or invalidating sets bits in
 * dirtyFlags and requests a rebind. executeBindings later reads and clears those bits under the
 * object lock, copies each text into its TextView, and hides any view whose text is empty. With no
 * model, every text is null and every view whose visibility is bound is set to GONE. The image
 * view is loaded from the model's URL with a placeholder drawable, and the two change-doctor views
 * share one visibility taken from isChoiceOnlineConsult.
 */
package com.priridex.fabric.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.R;
import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.patientdetails.models.DoctorDetailsView;

public final class DoctorDetailsCardBindingImpl extends DoctorDetailsCardBinding {
    // Views that have ids but no binding expressions, mapped to their binding slots.
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new model and bit 2 a full invalidation; executeBindings acts only when one of
     * them (mask 3) is set. Starting at -1 makes every bit pending until the constructor's
     * invalidateAll narrows the value to 2.
     */
    public long dirtyFlags = -1L;

    static {
        // The four guidelines have ids but no expressions, so they take slots 13-16, after the
        // root at 0 and the twelve bound views at 1-12.
        sViewsWithIds.put(R.id.left_guideline, 13);
        sViewsWithIds.put(R.id.right_guideline, 14);
        sViewsWithIds.put(R.id.top_guideline, 15);
        sViewsWithIds.put(R.id.bottom_guideline, 16);
    }

    public DoctorDetailsCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 17 slots: 0 is the ConstraintLayout root,
        // 1-12 are the bound views, and 13-16 are the guidelines located by id through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private DoctorDetailsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the superclass parameter order; for example, slot 16 is
        // the bottom guideline and slot 2 the video tag. A mismatch would fail a cast or bind data
        // to the wrong view.
        super(bindingComponent, root, (Guideline) bindings[16], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[10], (ImageView) bindings[1], (TextView) bindings[11], (TextView) bindings[5],
                (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[7],
                (TextView) bindings[6], (Guideline) bindings[13], (Guideline) bindings[14],
                (Guideline) bindings[15], (TextView) bindings[2]);
        // Clears the binding tags now that each view is held in a field.
        changeDoctor.setTag(null);
        consultationWith.setTag(null);
        doctorFeedbackCount.setTag(null);
        doctorImage.setTag(null);
        doctorLanguages.setTag(null);
        doctorName.setTag(null);
        doctorPatientExperienceScore.setTag(null);
        doctorRatingWithExperience.setTag(null);
        doctorRecommendedFor.setTag(null);
        doctorSpecialInterest.setTag(null);
        doctorSpeciality.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        videoConsultTag.setTag(null);
        // Stores this binding on the root under the data binding library's own id, so
        // DataBindingUtil.getBinding(root) returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules a first pass so the views get filled even if no model is ever set; with a null
        // model, that pass hides every bound view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshots and clears the flags under the lock, so a setDoctorDetails that races with
        // this pass sets its bit again and causes another pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        DoctorDetailsView details = this.doctorDetails;
        // Nonzero when the model was replaced (bit 1) or everything was invalidated (bit 2); when
        // both are clear, no view is touched.
        long detailsDirty = dirty & 3L;
        String name;
        String feedbackCount;
        String recommendedFor;
        String languages;
        String ratingWithExperience;
        String imageUrl;
        String specialInterest;
        String patientExperienceScore;
        String speciality;
        int videoConsultVisibility;
        int recommendedForVisibility;
        int languagesVisibility;
        int feedbackCountVisibility;
        int nameVisibility;
        int changeDoctorVisibility;
        int ratingVisibility;
        int experienceScoreVisibility;
        int specialityVisibility;
        if (detailsDirty != 0L) {
            boolean videoConsult;
            boolean showChangeDoctor;
            // A null model leaves null texts and false flags, which the rules below turn into GONE
            // for every bound visibility.
            if (details != null) {
                name = details.getName();
                videoConsult = details.isVideoTagVisible();
                recommendedFor = details.getRecommendedForText();
                languages = details.getLanguagesText();
                feedbackCount = details.getFeedbackCountText();
                ratingWithExperience = details.getRatingWithExperienceText();
                speciality = details.getSpeciality();
                imageUrl = details.getImageUrl();
                specialInterest = details.getSpecialInterest();
                showChangeDoctor = details.isChoiceOnlineConsult();
                patientExperienceScore = details.getPatientExperienceScoreText();
            } else {
                name = null;
                patientExperienceScore = null;
                imageUrl = null;
                specialInterest = null;
                speciality = null;
                recommendedFor = null;
                languages = null;
                feedbackCount = null;
                ratingWithExperience = null;
                showChangeDoctor = false;
                videoConsult = false;
            }
            if (detailsDirty != 0L) {
                dirty |= videoConsult ? 8L : 4L;
            }
            if ((dirty & 3L) != 0L) {
                dirty |= showChangeDoctor ? 8192L : 4096L;
            }
            // TextUtils.isEmpty treats both null and "" as empty. For example, a languages text of
            // "" gives languagesVisibility 8, while "English" gives 0.
            boolean nameEmpty = TextUtils.isEmpty(name);
            // The values follow View: 0 is VISIBLE and 8 is GONE, so a false video flag removes
            // the tag from the layout instead of leaving a blank gap.
            videoConsultVisibility = videoConsult ? 0 : 8;
            boolean recommendedForEmpty = TextUtils.isEmpty(recommendedFor);
            boolean languagesEmpty = TextUtils.isEmpty(languages);
            boolean feedbackCountEmpty = TextUtils.isEmpty(feedbackCount);
            boolean ratingEmpty = TextUtils.isEmpty(ratingWithExperience);
            boolean specialityEmpty = TextUtils.isEmpty(speciality);
            // Drives both the change-doctor view and the consultation-with view, so the two always
            // appear and disappear together.
            changeDoctorVisibility = showChangeDoctor ? 0 : 8;
            boolean experienceScoreEmpty = TextUtils.isEmpty(patientExperienceScore);
            if ((dirty & 3L) != 0L) {
                dirty |= nameEmpty ? 131072L : 65536L;
            }
            if ((dirty & 3L) != 0L) {
                dirty |= recommendedForEmpty ? 32768L : 16384L;
            }
            if ((dirty & 3L) != 0L) {
                dirty |= languagesEmpty ? 512L : 256L;
            }
            if ((dirty & 3L) != 0L) {
                dirty |= feedbackCountEmpty ? 32L : 16L;
            }
            if ((dirty & 3L) != 0L) {
                dirty |= ratingEmpty ? 2048L : 1024L;
            }
            if ((dirty & 3L) != 0L) {
                dirty |= specialityEmpty ? 128L : 64L;
            }
            if ((dirty & 3L) != 0L) {
                dirty |= experienceScoreEmpty ? 524288L : 262144L;
            }
            ratingVisibility = ratingEmpty ? 8 : 0;
            experienceScoreVisibility = experienceScoreEmpty ? 8 : 0;
            recommendedForVisibility = recommendedForEmpty ? 8 : 0;
            languagesVisibility = languagesEmpty ? 8 : 0;
            feedbackCountVisibility = feedbackCountEmpty ? 8 : 0;
            specialityVisibility = specialityEmpty ? 8 : 0;
            nameVisibility = nameEmpty ? 8 : 0;
        } else {
            name = null;
            feedbackCount = null;
            imageUrl = null;
            patientExperienceScore = null;
            recommendedFor = null;
            languages = null;
            ratingWithExperience = null;
            speciality = null;
            specialInterest = null;
            ratingVisibility = 0;
            changeDoctorVisibility = 0;
            feedbackCountVisibility = 0;
            experienceScoreVisibility = 0;
            languagesVisibility = 0;
            nameVisibility = 0;
            recommendedForVisibility = 0;
            specialityVisibility = 0;
            videoConsultVisibility = 0;
        }
        if ((dirty & 3L) != 0L) {
            changeDoctor.setVisibility(changeDoctorVisibility);
            consultationWith.setVisibility(changeDoctorVisibility);
            TextViewBindingAdapter.setText(doctorFeedbackCount, feedbackCount);
            doctorFeedbackCount.setVisibility(feedbackCountVisibility);
            // The placeholder drawable is resolved from the view's own context on each pass and
            // passed to setImageUsingGlide with the URL, which is null when there is no model.
            ImageView doctorImage = this.doctorImage;
            ImageViewBindingAttribute.setImageUsingGlide(doctorImage, imageUrl,
                    AppCompatResources.getDrawable(doctorImage.getContext(), R.drawable.ic_doctor_placeholder), true);
            TextViewBindingAdapter.setText(doctorLanguages, languages);
            doctorLanguages.setVisibility(languagesVisibility);
            TextViewBindingAdapter.setText(doctorName, name);
            doctorName.setVisibility(nameVisibility);
            TextViewBindingAdapter.setText(doctorPatientExperienceScore, patientExperienceScore);
            doctorPatientExperienceScore.setVisibility(experienceScoreVisibility);
            TextViewBindingAdapter.setText(doctorRatingWithExperience, ratingWithExperience);
            doctorRatingWithExperience.setVisibility(ratingVisibility);
            TextViewBindingAdapter.setText(doctorRecommendedFor, recommendedFor);
            doctorRecommendedFor.setVisibility(recommendedForVisibility);
            TextViewBindingAdapter.setText(doctorSpecialInterest, specialInterest);
            // Special interest uses the same empty-means-GONE rule as the other texts, computed
            // inline here.
            doctorSpecialInterest.setVisibility(TextUtils.isEmpty(specialInterest) ? 8 : 0);
            TextViewBindingAdapter.setText(doctorSpeciality, speciality);
            doctorSpeciality.setVisibility(specialityVisibility);
            videoConsultTag.setVisibility(videoConsultVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the initial -1, means a pass is still owed.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since bit 2 alone already forces every view to be
            // rebound.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout registers no observables, so there is never a field change to report.
        return false;
    }

    @Override
    public final void setDoctorDetails(@Nullable DoctorDetailsView doctorDetails) {
        // The field is written before the flag, so the pass the flag triggers reads the new model.
        this.doctorDetails = doctorDetails;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies listeners of the bindable property, then requests the rebind that applies it.
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Generic entry for setting variables by id. Only the doctor-details id is accepted; any
        // other id returns false so the caller knows it was not consumed, and a value of the wrong
        // type for this id fails the cast.
        if (52 == variableId) {
            setDoctorDetails((DoctorDetailsView) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
