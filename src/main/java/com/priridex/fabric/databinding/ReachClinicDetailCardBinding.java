/*
 * Connects the reach_clinic_detail_card layout to typed view fields. inflate() inflates the
 * layout, attaches it to the parent only when asked, and passes the root to bind(). bind() looks
 * up each required child by id in a fixed order and builds the binding only when all eleven are
 * found. If any lookup fails it throws a NullPointerException naming the missing id. The root
 * itself must be a ConstraintLayout, because bind() casts it.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class ReachClinicDetailCardBinding implements ViewBinding {
    /**
     * The inflated layout root that getRoot() returns. The other fields are its descendants, found
     * by id.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final TextView clinicFeedbackCount;

    @NonNull
    public final ImageView clinicImage;

    @NonNull
    public final TextView clinicLocation;

    @NonNull
    public final TextView clinicName;

    @NonNull
    public final TextView clinicPatientExperienceScore;

    @NonNull
    public final TextView doctorExperience;

    @NonNull
    public final AppCompatImageView iconNext;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final Guideline topGuideline;

    /**
     * Stores the given views without any lookup or null check. bind() is the path that checks each
     * view exists before calling this.
     */
    public ReachClinicDetailCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline bottomGuideline, @NonNull TextView clinicFeedbackCount,
            @NonNull ImageView clinicImage, @NonNull TextView clinicLocation,
            @NonNull TextView clinicName, @NonNull TextView clinicPatientExperienceScore,
            @NonNull TextView doctorExperience, @NonNull AppCompatImageView iconNext,
            @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
            @NonNull Guideline topGuideline) {
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.clinicFeedbackCount = clinicFeedbackCount;
        this.clinicImage = clinicImage;
        this.clinicLocation = clinicLocation;
        this.clinicName = clinicName;
        this.clinicPatientExperienceScore = clinicPatientExperienceScore;
        this.doctorExperience = doctorExperience;
        this.iconNext = iconNext;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReachClinicDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the view detached. The root then gets no layout params
        // from a parent, because the inflater has none to create them from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReachClinicDetailCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach always false, so the inflater returns the inflated view rather than
        // the parent. The parent is still used to create the root's layout params. Attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.reach_clinic_detail_card, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReachClinicDetailCardBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step. After a break it still names the view that
        // was not found, which the error message reports.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw after it. Only the path
        // where every view is found returns from inside the block.
        missingId: {
            id = R.id.bottom_guideline;
            // findChildViewById returns null when no view with this id is found. That null
            // triggers the break.
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = R.id.clinic_feedback_count;
            TextView clinicFeedbackCount = ViewBindings.findChildViewById(rootView, id);
            if (clinicFeedbackCount == null) {
                break missingId;
            }

            id = R.id.clinic_image;
            ImageView clinicImage = ViewBindings.findChildViewById(rootView, id);
            if (clinicImage == null) {
                break missingId;
            }

            id = R.id.clinic_location;
            TextView clinicLocation = ViewBindings.findChildViewById(rootView, id);
            if (clinicLocation == null) {
                break missingId;
            }

            id = R.id.clinic_name;
            TextView clinicName = ViewBindings.findChildViewById(rootView, id);
            if (clinicName == null) {
                break missingId;
            }

            id = R.id.clinic_patient_experience_score;
            TextView clinicPatientExperienceScore = ViewBindings.findChildViewById(rootView, id);
            if (clinicPatientExperienceScore == null) {
                break missingId;
            }

            id = R.id.doctor_experience;
            TextView doctorExperience = ViewBindings.findChildViewById(rootView, id);
            if (doctorExperience == null) {
                break missingId;
            }

            id = R.id.icon_next;
            AppCompatImageView iconNext = ViewBindings.findChildViewById(rootView, id);
            if (iconNext == null) {
                break missingId;
            }

            id = R.id.left_guideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = R.id.right_guideline;
            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = R.id.top_guideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout. Any other root type throws
            // ClassCastException even when every child was found.
            return new ReachClinicDetailCardBinding((ConstraintLayout) rootView, bottomGuideline,
                    clinicFeedbackCount, clinicImage, clinicLocation, clinicName,
                    clinicPatientExperienceScore, doctorExperience, iconNext, leftGuideline,
                    rightGuideline, topGuideline);
        }
        // getResourceName turns the numeric id into its package:type/name form. For example, a
        // missing clinic_name view yields a message ending in id/clinic_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
