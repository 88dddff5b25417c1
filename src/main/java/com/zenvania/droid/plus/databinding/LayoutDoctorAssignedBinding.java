/*
 * Holds typed references to the four views of the doctor-assigned layout and provides static
 * factories that produce such a binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_doctor_assigned.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() instead. The
 * result is cast to this type, and the subclass constructor fills the final view fields once.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvania.droid.plus.R;
import com.google.android.material.textview.MaterialTextView;
import com.priridex.fabric.ui.CircularImageView;

public abstract class LayoutDoctorAssignedBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView imageDoctorPhoto;

  @NonNull
  public final ConstraintLayout layoutDoctorInfo;

  @NonNull
  public final MaterialTextView textDoctorExperience;

  @NonNull
  public final MaterialTextView textDoctorName;

  public LayoutDoctorAssignedBinding(Object _bindingComponent, View _root,
      CircularImageView imageDoctorPhoto, ConstraintLayout layoutDoctorInfo,
      MaterialTextView textDoctorExperience, MaterialTextView textDoctorName) {
    // The 0 tells ViewDataBinding that this binding observes no local fields, so no LiveData or
    // Observable registrations are kept for this layout.
    super(_bindingComponent, _root, 0);
    this.imageDoctorPhoto = imageDoctorPhoto;
    this.layoutDoctorInfo = layoutDoctorInfo;
    this.textDoctorExperience = textDoctorExperience;
    this.textDoctorName = textDoctorName;
  }

  @NonNull
  public static LayoutDoctorAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDoctorAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot go straight through, and the cast assumes that the
    // binding made for R.layout.layout_doctor_assigned is this type.
    return (LayoutDoctorAssignedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_doctor_assigned, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDoctorAssignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDoctorAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false. The returned root is detached, so the
    // caller must add it to a hierarchy.
    return (LayoutDoctorAssignedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_doctor_assigned, null, false, component);
  }

  public static LayoutDoctorAssignedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDoctorAssignedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated, which is expected to be the root of
    // R.layout.layout_doctor_assigned.
    return (LayoutDoctorAssignedBinding) ViewDataBinding.bind(component, view, R.layout.layout_doctor_assigned);
  }
}
