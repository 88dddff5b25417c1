/*
 * Declares the typed holder for item_verified_doctor: nine views (profile and rating images, a
 * dot, text fields and an inner ConstraintLayout) plus a bindable Doctors variable. The static
 * bind and inflate overloads all finish in ViewDataBinding.bind or inflateInternal with that
 * layout id; those without a component use DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads that accept one. The doctor is set only through the abstract setDoctor,
 * so any rebinding of the views depends on the subclass that implements it.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.consult.R;
import com.priridex.fabric.module.consult.model.Doctors;

/**
 * 	com.priridex.fabric.module.consult.databinding.ItemVerifiedDoctorBinding
 */
public abstract class ItemVerifiedDoctorBinding extends ViewDataBinding {
  /**
    * 获取ItemVerifiedDoctorBinding实例
    * @param root 根布局
    * @return ItemVerifiedDoctorBinding
    */
  public static ItemVerifiedDoctorBinding bind(@NonNull View root) {
        // Binds an already inflated view with the default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVerifiedDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot false, root still supplies layout params but the view is not added.
      return (ItemVerifiedDoctorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_verified_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerifiedDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the deprecated component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerifiedDoctorBinding bind(@NonNull View root, @Nullable Object component) {
      // The component may be null and is forwarded as is.
      return (ItemVerifiedDoctorBinding)ViewDataBinding.bind(component, root, R.layout.item_verified_doctor);
  }

  /**
    * 获取ItemVerifiedDoctorBinding实例
    * @param inflater 布局加载器
    * @param root 根布局 
    * @param attachToRoot 如果attachToRoot为true，那么inflater将根布局作为parent，并且可以拿到layoutParams
    * @return ItemVerifiedDoctorBinding
    */
  @NonNull
  public static ItemVerifiedDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVerifiedDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the inflated root gets no container layout params.
    return (ItemVerifiedDoctorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_verified_doctor, null, false, component);
  }

  /**
    * dot
    */
  @NonNull public final AppCompatImageView dot;
  /**
    * experience
    */
  @NonNull public final AppCompatTextView experience;
  /**
    * layout2
    */
  @NonNull public final ConstraintLayout layout2;
  /**
    * noOfConsultantsDone
    */
  @NonNull public final AppCompatTextView noOfConsultantsDone;
  /**
    * profileImage
    */
  @NonNull public final AppCompatImageView profileImage;
  /**
    * rating
    */
  @NonNull public final AppCompatImageView rating;
  /**
    * ratingValue
    */
  @NonNull public final AppCompatTextView ratingValue;
  /**
    * subtitle
    */
  @NonNull public final AppCompatTextView subtitle;
  /**
    * title
    */
  @NonNull public final AppCompatTextView title;

  /**
   * Sets the variable doctor to doctor.
   */
  public abstract void setDoctor(@Nullable Doctors doctor);

  /**
   * Gets the variable doctor.
   */
  @Nullable
  public final Doctors getDoctor() {
    // Null until a doctor is supplied.
    return doctor;
  }

  /**
   * Bindable so a property change can be signalled for it; nullable, since no doctor exists before
   * the first set.
   */
  @Bindable
  @Nullable
  public Doctors doctor;

  /**
   * The views come already found in the inflated tree, in the order declared here, and each is
   * assigned once.
   */
  public ItemVerifiedDoctorBinding(Object component, View root, AppCompatImageView dot,
      AppCompatTextView experience, ConstraintLayout layout2, AppCompatTextView noOfConsultantsDone,
      AppCompatImageView profileImage, AppCompatImageView rating, AppCompatTextView ratingValue,
      AppCompatTextView subtitle, AppCompatTextView title) {
    // Zero declares no observable local fields for the parent to track.
    super(component, root, 0);
    this.dot = dot;
    this.experience = experience;
    this.layout2 = layout2;
    this.noOfConsultantsDone = noOfConsultantsDone;
    this.profileImage = profileImage;
    this.rating = rating;
    this.ratingValue = ratingValue;
    this.subtitle = subtitle;
    this.title = title;
  }
}
