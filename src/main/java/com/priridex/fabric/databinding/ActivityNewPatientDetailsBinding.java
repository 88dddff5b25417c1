/*
 * Types the views of the new-patient-details layout, a frame container and an included
 * progress-bar layout, and supplies static factories that inflate that layout or attach to a view
 * already inflated from it. Each factory without a component argument forwards to its twin with
 * DataBindingUtil's default component. Those twins hand the layout id to ViewDataBinding, which
 * produces the concrete subclass that fills these fields.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.databinding.LayoutProgressBarBinding;

public abstract class ActivityNewPatientDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LayoutProgressBarBinding progressBar;

  public ActivityNewPatientDetailsBinding(Object _bindingComponent, View _root,
      FrameLayout fragmentContainer, LayoutProgressBarBinding progressBar) {
    // Zero observable local fields, because the layout has no bindable variables and nothing here
    // is watched for changes.
    super(_bindingComponent, _root, 0);
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityNewPatientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityNewPatientDetailsBinding>inflateInternal(inflater, R.layout.activity_new_patient_details, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityNewPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityNewPatientDetailsBinding>inflateInternal(inflater, R.layout.activity_new_patient_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNewPatientDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewPatientDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of activity_new_patient_details.
    return (ActivityNewPatientDetailsBinding)bind(bindingComponent, view, R.layout.activity_new_patient_details);
  }
}
