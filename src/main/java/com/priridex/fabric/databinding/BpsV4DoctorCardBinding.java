/*
 * Declares the binding for the doctor card layout. It holds final references to the layout's
 * views, set once through the constructor, and the bindable DoctorCardView model that a subclass
 * writes into them. The static inflate and bind methods build an instance from bps_v4_doctor_card,
 * either by inflating the layout or by wrapping a view already inflated from it. The variants
 * without a component argument supply DataBindingUtil's default component. setDoctorCardView is
 * left abstract, so storing the model and scheduling a rebind are left to the concrete subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.models.DoctorCardView;

public abstract class BpsV4DoctorCardBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView changeDoctor;

  @NonNull
  public final TextView consultationWith;

  @NonNull
  public final ConstraintLayout doctorCardContainer;

  @NonNull
  public final TextView doctorFeedbackCount;

  @NonNull
  public final TextView doctorFeedbackScore;

  @NonNull
  public final ImageView doctorImage;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView doctorRatingWithExperience;

  @NonNull
  public final TextView doctorRecommendedFor;

  @NonNull
  public final TextView doctorSpecialization;

  @NonNull
  public final AppCompatImageView imgBadge;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView speakingLanguages;

  @NonNull
  public final Guideline topGuideline;

  /**
   * The current model, null until set. Writing this field directly skips the dirty flag and rebind
   * that the subclass's setDoctorCardView performs.
   */
  @Bindable
  public DoctorCardView mDoctorCardView;

  public BpsV4DoctorCardBinding(Object _bindingComponent, View _root, Guideline bottomGuideline,
      TextView changeDoctor, TextView consultationWith, ConstraintLayout doctorCardContainer,
      TextView doctorFeedbackCount, TextView doctorFeedbackScore, ImageView doctorImage,
      TextView doctorName, TextView doctorRatingWithExperience, TextView doctorRecommendedFor,
      TextView doctorSpecialization, AppCompatImageView imgBadge, Guideline leftGuideline,
      Guideline rightGuideline, TextView speakingLanguages, Guideline topGuideline) {
    // The 0 is the number of observable fields this binding watches, so the card reacts to a new
    // model being set but not to changes inside it.
    super(_bindingComponent, _root, 0);
    this.bottomGuideline = bottomGuideline;
    this.changeDoctor = changeDoctor;
    this.consultationWith = consultationWith;
    this.doctorCardContainer = doctorCardContainer;
    this.doctorFeedbackCount = doctorFeedbackCount;
    this.doctorFeedbackScore = doctorFeedbackScore;
    this.doctorImage = doctorImage;
    this.doctorName = doctorName;
    this.doctorRatingWithExperience = doctorRatingWithExperience;
    this.doctorRecommendedFor = doctorRecommendedFor;
    this.doctorSpecialization = doctorSpecialization;
    this.imgBadge = imgBadge;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.speakingLanguages = speakingLanguages;
    this.topGuideline = topGuideline;
  }

  public abstract void setDoctorCardView(@Nullable DoctorCardView doctorCardView);

  /**
   * Returns the field as last set, possibly null, without copying it.
   */
  @Nullable
  public final DoctorCardView getDoctorCardView() {
    return mDoctorCardView;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static BpsV4DoctorCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view has no parent layout params until it is added
   * somewhere.
   */
  @NonNull
  public static BpsV4DoctorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BpsV4DoctorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a plain ViewDataBinding; the cast holds only because this layout
    // resource maps to this binding type.
    return (BpsV4DoctorCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_doctor_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BpsV4DoctorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BpsV4DoctorCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_doctor_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from bps_v4_doctor_card; the view must come from that layout for
   * the cast to hold.
   */
  public static BpsV4DoctorCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BpsV4DoctorCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (BpsV4DoctorCardBinding) ViewDataBinding.bind(component, view, R.layout.bps_v4_doctor_card);
  }
}
