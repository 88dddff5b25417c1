/*
 * Exposes the doctor-not-assigned layout as typed fields: a circular image, the root
 * ConstraintLayout and three plain View children v1 to v3. Each static inflate or bind overload
 * forwards to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_doctor_not_assigned. When no component is supplied,
 * DataBindingUtil.getDefaultComponent() is used. The subclass constructor assigns all five final
 * fields once.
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
import com.priridex.fabric.ui.CircularImageView;

public abstract class LayoutDoctorNotAssignedBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView image;

  @NonNull
  public final ConstraintLayout layoutDoctorInfo;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  public LayoutDoctorNotAssignedBinding(Object _bindingComponent, View _root,
      CircularImageView image, ConstraintLayout layoutDoctorInfo, View v1,
      View v2, View v3) {
    // With 0 observable local fields, nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.layoutDoctorInfo = layoutDoctorInfo;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @NonNull
  public static LayoutDoctorNotAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged to the four-argument overload, with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDoctorNotAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutDoctorNotAssignedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_doctor_not_assigned, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDoctorNotAssignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDoctorNotAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a parent and stays detached.
    return (LayoutDoctorNotAssignedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_doctor_not_assigned, null, false, component);
  }

  public static LayoutDoctorNotAssignedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDoctorNotAssignedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind. The view is expected to be the root of
    // R.layout.layout_doctor_not_assigned.
    return (LayoutDoctorNotAssignedBinding) ViewDataBinding.bind(component, view, R.layout.layout_doctor_not_assigned);
  }
}
