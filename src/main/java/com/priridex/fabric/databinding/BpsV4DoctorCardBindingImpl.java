/*
 * Concrete binding for the doctor card. It copies the text fields of a DoctorCardView into nine
 * TextViews and loads the doctor's image URL into the ImageView with a placeholder. Each text view
 * is shown (0) when its text is non-empty and removed (8) when its text is null or empty, so
 * absent data collapses that row. setDoctorCardView or invalidateAll set a bit in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock and writes the views,
 * and it never touches the four guidelines or the badge image.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.models.DoctorCardView;

public final class BpsV4DoctorCardBindingImpl extends BpsV4DoctorCardBinding {

    /**
     * Views found by id rather than by a binding tag: the four guidelines and the badge, placed in
     * slots 11 to 15 of the 16-slot array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 11);
        sViewsWithIds.put(R.id.right_guideline, 12);
        sViewsWithIds.put(R.id.top_guideline, 13);
        sViewsWithIds.put(R.id.bottom_guideline, 14);
        sViewsWithIds.put(R.id.img_badge, 15);
    }

    /**
     * Bit 0x1 means a new model was set; bit 0x2 means a full invalidation. It starts at -1, but
     * the constructor's invalidateAll replaces it with 0x2. This class touches it only inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public BpsV4DoctorCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 16 slots from the view tree; the null means this layout has no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private BpsV4DoctorCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameter order. For example, slot 14 is
        // passed first because bottomGuideline is the first parameter.
        super(bindingComponent, root
            , (Guideline) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (AppCompatImageView) bindings[15]
            , (Guideline) bindings[11]
            , (Guideline) bindings[12]
            , (TextView) bindings[9]
            , (Guideline) bindings[13]
            );
        // Resets the plain tag on the container and on each view that executeBindings writes; the
        // guidelines and the badge, found by id, are left as they are.
        this.changeDoctor.setTag(null);
        this.consultationWith.setTag(null);
        this.doctorCardContainer.setTag(null);
        this.doctorFeedbackCount.setTag(null);
        this.doctorFeedbackScore.setTag(null);
        this.doctorImage.setTag(null);
        this.doctorName.setTag(null);
        this.doctorRatingWithExperience.setTag(null);
        this.doctorRecommendedFor.setTag(null);
        this.doctorSpecialization.setTag(null);
        this.speakingLanguages.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules a first full pass. With no model yet, every text view is hidden and the image
        // receives a null URL.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already makes executeBindings rewrite
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own flags count, since the layout has no included bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the base class was built with zero observed fields, so there is
        // nothing here to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 51 is the only variable accepted and is forwarded to setDoctorCardView. Returning
        // false for any other id tells the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (51 == variableId) {
            setDoctorCardView((DoctorCardView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDoctorCardView(@Nullable DoctorCardView DoctorCardView) {
        // Null is allowed and hides every text view on the next pass. The method sets 0x1,
        // notifies property 51, then schedules a rebind; the writes themselves happen later in
        // executeBindings.
        this.mDoctorCardView = DoctorCardView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a model set during this pass raises
        // new bits and another pass, rather than being swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String doctorCardViewChangeDoctorText = null;
        java.lang.String doctorCardViewFeedbackCount = null;
        java.lang.String doctorCardViewDoctorImageUrl = null;
        java.lang.String doctorCardViewSpecialization = null;
        java.lang.String doctorCardViewDoctorName = null;
        java.lang.String doctorCardViewRatingWithExperience = null;
        java.lang.String doctorCardViewFeedbackScore = null;
        java.lang.String doctorCardViewSpeakingLanguages = null;
        java.lang.String doctorCardViewConsultationWithText = null;
        java.lang.String doctorCardViewRecommendedFor = null;
        int changeDoctorVisibility = 0;
        int feedbackCountVisibility = 0;
        int specializationVisibility = 0;
        int doctorNameVisibility = 0;
        int ratingWithExperienceVisibility = 0;
        int feedbackScoreVisibility = 0;
        int speakingLanguagesVisibility = 0;
        int consultationWithVisibility = 0;
        int recommendedForVisibility = 0;

        // Read once, so every view in this pass comes from one model instance.
        DoctorCardView doctorCardView = mDoctorCardView;

        // 0x1 marks a changed doctorCardView, 0x2 a full invalidation
        if ((dirtyFlags & 0x3L) != 0) {
                // Fields are read straight off the model; with a null model every string stays
                // null.
                if (doctorCardView != null) {
                    // read doctorCardView.changeDoctorText
                    doctorCardViewChangeDoctorText = doctorCardView.changeDoctorText;
                    // read doctorCardView.feedbackCount
                    doctorCardViewFeedbackCount = doctorCardView.feedbackCount;
                    // read doctorCardView.doctorImageUrl
                    doctorCardViewDoctorImageUrl = doctorCardView.doctorImageUrl;
                    // read doctorCardView.specialization
                    doctorCardViewSpecialization = doctorCardView.specialization;
                    // read doctorCardView.doctorName
                    doctorCardViewDoctorName = doctorCardView.doctorName;
                    // read doctorCardView.ratingWithExperience
                    doctorCardViewRatingWithExperience = doctorCardView.ratingWithExperience;
                    // read doctorCardView.feedbackScore
                    doctorCardViewFeedbackScore = doctorCardView.feedbackScore;
                    // read doctorCardView.speakingLanguages
                    doctorCardViewSpeakingLanguages = doctorCardView.speakingLanguages;
                    // read doctorCardView.consultationWithText
                    doctorCardViewConsultationWithText = doctorCardView.consultationWithText;
                    // read doctorCardView.recommendedFor
                    doctorCardViewRecommendedFor = doctorCardView.recommendedFor;
                }

                // TextUtils.isEmpty is true for both null and "".
                boolean changeDoctorTextEmpty = TextUtils.isEmpty(doctorCardViewChangeDoctorText);
                boolean feedbackCountEmpty = TextUtils.isEmpty(doctorCardViewFeedbackCount);
                boolean specializationEmpty = TextUtils.isEmpty(doctorCardViewSpecialization);
                boolean doctorNameEmpty = TextUtils.isEmpty(doctorCardViewDoctorName);
                boolean ratingWithExperienceEmpty = TextUtils.isEmpty(doctorCardViewRatingWithExperience);
                boolean feedbackScoreEmpty = TextUtils.isEmpty(doctorCardViewFeedbackScore);
                boolean speakingLanguagesEmpty = TextUtils.isEmpty(doctorCardViewSpeakingLanguages);
                boolean consultationWithTextEmpty = TextUtils.isEmpty(doctorCardViewConsultationWithText);
                boolean recommendedForEmpty = TextUtils.isEmpty(doctorCardViewRecommendedFor);
            if((dirtyFlags & 0x3L) != 0) {
                if(changeDoctorTextEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(feedbackCountEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(specializationEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(doctorNameEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ratingWithExperienceEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(feedbackScoreEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(speakingLanguagesEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(consultationWithTextEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(recommendedForEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // Worked example: feedbackScore "4.5" gives feedbackScoreEmpty false and visibility 0
            // (shown), while recommendedFor "" gives true and 8 (gone). The image URL has no
            // visibility of its own.
            feedbackScoreVisibility = feedbackScoreEmpty ? 8 : 0;
            recommendedForVisibility = recommendedForEmpty ? 8 : 0;
            changeDoctorVisibility = changeDoctorTextEmpty ? 8 : 0;
            specializationVisibility = specializationEmpty ? 8 : 0;
            ratingWithExperienceVisibility = ratingWithExperienceEmpty ? 8 : 0;
            speakingLanguagesVisibility = speakingLanguagesEmpty ? 8 : 0;
            feedbackCountVisibility = feedbackCountEmpty ? 8 : 0;
            doctorNameVisibility = doctorNameEmpty ? 8 : 0;
            consultationWithVisibility = consultationWithTextEmpty ? 8 : 0;
        }
        // Same condition as the block above, so views are only written when the model changed or
        // everything was invalidated; with neither bit set the pass changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.changeDoctor, doctorCardViewChangeDoctorText);
            this.changeDoctor.setVisibility(changeDoctorVisibility);
            TextViewBindingAdapter.setText(this.consultationWith, doctorCardViewConsultationWithText);
            this.consultationWith.setVisibility(consultationWithVisibility);
            TextViewBindingAdapter.setText(this.doctorFeedbackCount, doctorCardViewFeedbackCount);
            this.doctorFeedbackCount.setVisibility(feedbackCountVisibility);
            TextViewBindingAdapter.setText(this.doctorFeedbackScore, doctorCardViewFeedbackScore);
            this.doctorFeedbackScore.setVisibility(feedbackScoreVisibility);
            // Passes the URL along with the ic_doctor_placeholder drawable, resolved from the
            // image view's own context. The URL is null when the model is null.
            ImageView doctorImage = this.doctorImage;
            ImageViewBindingAttribute.setImageUsingGlide(doctorImage, doctorCardViewDoctorImageUrl,
                    AppCompatResources.getDrawable(doctorImage.getContext(), R.drawable.ic_doctor_placeholder), true);
            TextViewBindingAdapter.setText(this.doctorName, doctorCardViewDoctorName);
            this.doctorName.setVisibility(doctorNameVisibility);
            TextViewBindingAdapter.setText(this.doctorRatingWithExperience, doctorCardViewRatingWithExperience);
            this.doctorRatingWithExperience.setVisibility(ratingWithExperienceVisibility);
            TextViewBindingAdapter.setText(this.doctorRecommendedFor, doctorCardViewRecommendedFor);
            this.doctorRecommendedFor.setVisibility(recommendedForVisibility);
            TextViewBindingAdapter.setText(this.doctorSpecialization, doctorCardViewSpecialization);
            this.doctorSpecialization.setVisibility(specializationVisibility);
            TextViewBindingAdapter.setText(this.speakingLanguages, doctorCardViewSpeakingLanguages);
            this.speakingLanguages.setVisibility(speakingLanguagesVisibility);
        }
    }
}
