/*
 * Declares the typed view holder for the doctor details card layout: one final field per view that
 * has an id, plus a single bindable DoctorDetailsView variable. Every static bind and inflate
 * method resolves through ViewDataBinding.bind or inflateInternal with
 * R.layout.doctor_details_card. Each returns whatever binding instance the library produces for
 * that layout, cast to this type. Data enters only through setDoctorDetails, which a subclass
 * implements to store the model and schedule a rebind of the card's views.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.models.DoctorDetailsView;

public abstract class DoctorDetailsCardBinding extends ViewDataBinding {
    /**
     * Current model for the card, read by the subclass on each rebind. Set it through
     * setDoctorDetails rather than by assignment, because writing the field alone schedules no
     * rebind.
     */
    @Bindable
    public DoctorDetailsView doctorDetails;
    /**
     * The four guidelines are ConstraintLayout anchors that carry no bound data; they are held
     * only so callers can reach them.
     */
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final TextView changeDoctor;
    @NonNull
    public final TextView consultationWith;
    @NonNull
    public final TextView doctorFeedbackCount;
    @NonNull
    public final ImageView doctorImage;
    @NonNull
    public final TextView doctorLanguages;
    @NonNull
    public final TextView doctorName;
    @NonNull
    public final TextView doctorPatientExperienceScore;
    @NonNull
    public final TextView doctorRatingWithExperience;
    @NonNull
    public final TextView doctorRecommendedFor;
    @NonNull
    public final TextView doctorSpecialInterest;
    @NonNull
    public final TextView doctorSpeciality;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final TextView videoConsultTag;

    /**
     * The final 0 tells ViewDataBinding that this layout observes no fields, so changes inside a
     * DoctorDetailsView reach the views only after a fresh setDoctorDetails or invalidateAll.
     */
    public DoctorDetailsCardBinding(Object bindingComponent, View root, Guideline bottomGuideline,
            TextView changeDoctor, TextView consultationWith, TextView doctorFeedbackCount, ImageView doctorImage,
            TextView doctorLanguages, TextView doctorName, TextView doctorPatientExperienceScore,
            TextView doctorRatingWithExperience, TextView doctorRecommendedFor, TextView doctorSpecialInterest,
            TextView doctorSpeciality, Guideline leftGuideline, Guideline rightGuideline, Guideline topGuideline,
            TextView videoConsultTag) {
        super(bindingComponent, root, 0);
        this.bottomGuideline = bottomGuideline;
        this.changeDoctor = changeDoctor;
        this.consultationWith = consultationWith;
        this.doctorFeedbackCount = doctorFeedbackCount;
        this.doctorImage = doctorImage;
        this.doctorLanguages = doctorLanguages;
        this.doctorName = doctorName;
        this.doctorPatientExperienceScore = doctorPatientExperienceScore;
        this.doctorRatingWithExperience = doctorRatingWithExperience;
        this.doctorRecommendedFor = doctorRecommendedFor;
        this.doctorSpecialInterest = doctorSpecialInterest;
        this.doctorSpeciality = doctorSpeciality;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.videoConsultTag = videoConsultTag;
    }

    /**
     * Wraps a view already inflated from doctor_details_card, using the default binding component.
     */
    public static DoctorDetailsCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a detached card: the returned root has no parent until the caller adds it.
     */
    @NonNull
    public static DoctorDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public final DoctorDetailsView getDoctorDetails() {
        return doctorDetails;
    }

    /**
     * Lets a caller supply an explicit binding component instead of the default one.
     */
    @Deprecated
    public static DoctorDetailsCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (DoctorDetailsCardBinding) ViewDataBinding.bind(component, view, R.layout.doctor_details_card);
    }

    /**
     * When attachToParent is false, parent only supplies layout params and the caller must add the
     * returned root itself.
     */
    @NonNull
    public static DoctorDetailsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DoctorDetailsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        return (DoctorDetailsCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.doctor_details_card,
                parent, attachToParent, component);
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not applied until it is added
     * to one.
     */
    @Deprecated
    @NonNull
    public static DoctorDetailsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DoctorDetailsCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.doctor_details_card,
                null, false, component);
    }

    /**
     * Implementations store the model and request a rebind; the views change on the next
     * executeBindings pass, not during this call.
     */
    public abstract void setDoctorDetails(@Nullable DoctorDetailsView doctorDetails);
}
