/*
 * Gives typed references to the patient list screen's views: an add button, a close icon, a
 * divider, a RecyclerView and a title. All the inflate and bind overloads resolve to
 * R.layout.fragment_bps_v4_patient_list through ViewDataBinding, and the shorter ones supply
 * DataBindingUtil's default component. The constructor only stores the views that a subclass hands
 * to it.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;

public abstract class FragmentBpsV4PatientListBinding extends ViewDataBinding {
  @NonNull
  public final Button addPatientCta;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvPatientList;

  @NonNull
  public final TextView title;

  /**
   * Every field is final and set only here, so the references stay fixed for the life of the
   * binding.
   */
  public FragmentBpsV4PatientListBinding(Object _bindingComponent, View _root,
      Button addPatientCta, ImageView close, View divider,
      RecyclerView rvPatientList, TextView title) {
    // Zero observable slots means nothing in this binding is watched for changes.
    super(_bindingComponent, _root, 0);
    this.addPatientCta = addPatientCta;
    this.close = close;
    this.divider = divider;
    this.rvPatientList = rvPatientList;
    this.title = title;
  }

  @NonNull
  public static FragmentBpsV4PatientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBpsV4PatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBpsV4PatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and with attachToRoot true the inflated view is
    // also added to that parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bps_v4_patient_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBpsV4PatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bps_v4_patient_list, null, false, component);
  }

  public static FragmentBpsV4PatientListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBpsV4PatientListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBpsV4PatientListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_bps_v4_patient_list);
  }
}
