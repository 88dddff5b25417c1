/*
 * Declares the views and the doctor variable of the item_verified_doctor_details layout, plus the
 * factory methods that create a binding for it. inflate builds the view tree from that layout and
 * returns its binding, while bind wraps a view tree already inflated from it. The overloads
 * without a component use DataBindingUtil's default component. setDoctor is abstract:
 * ItemVerifiedDoctorDetailsBindingImpl stores the doctor in mDoctor and schedules a rebind.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.module.consult.R;
import com.priridex.fabric.module.consult.model.Doctors;

public abstract class ItemVerifiedDoctorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView experience;

  @NonNull
  public final AppCompatTextView labelDrBadges;

  @NonNull
  public final AppCompatTextView labelExperience;

  @NonNull
  public final AppCompatTextView labelQualification;

  @NonNull
  public final AppCompatTextView noOfConsultantsDone;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final AppCompatTextView qualification;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView rlDrBadges;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Holds the last doctor passed to setDoctor, or null before the first call; getDoctor returns it
   * unchanged.
   */
  @Bindable
  public Doctors mDoctor;

  /**
   * The views arrive already looked up from the inflated tree. The 0 passed up means this binding
   * observes no fields.
   */
  public ItemVerifiedDoctorDetailsBinding(Object _bindingComponent, View _root,
      AppCompatTextView experience, AppCompatTextView labelDrBadges,
      AppCompatTextView labelExperience, AppCompatTextView labelQualification,
      AppCompatTextView noOfConsultantsDone, AppCompatImageView profileImage,
      AppCompatTextView qualification, RatingBar ratingBar, RecyclerView rlDrBadges,
      AppCompatTextView subtitle, AppCompatTextView title) {
    super(_bindingComponent, _root, 0);
    this.experience = experience;
    this.labelDrBadges = labelDrBadges;
    this.labelExperience = labelExperience;
    this.labelQualification = labelQualification;
    this.noOfConsultantsDone = noOfConsultantsDone;
    this.profileImage = profileImage;
    this.qualification = qualification;
    this.ratingBar = ratingBar;
    this.rlDrBadges = rlDrBadges;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setDoctor(@Nullable Doctors Doctor);

  @Nullable
  public final Doctors getDoctor() {
    return mDoctor;
  }

  @NonNull
  public static ItemVerifiedDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVerifiedDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_verified_doctor_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerifiedDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVerifiedDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached and the caller has to add its root
    // to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_verified_doctor_details, null, false, component);
  }

  /**
   * Creates the binding for a view tree already inflated from item_verified_doctor_details, using
   * the default component.
   */
  public static ItemVerifiedDoctorDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerifiedDoctorDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding registered for this layout id, which is cast to
    // this type.
    return (ItemVerifiedDoctorDetailsBinding) ViewDataBinding.bind(component, view, R.layout.item_verified_doctor_details);
  }
}
