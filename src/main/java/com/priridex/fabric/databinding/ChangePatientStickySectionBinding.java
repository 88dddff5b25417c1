/*
 * Declares the views of the change-patient sticky section (the button, patientPhoto and the two
 * text lines) together with the ChangePatientSectionViewModel the layout binds to. The view model
 * is set through the abstract setViewModel and read back through getViewModel, which returns
 * mViewModel. The static inflate and bind methods create the binding from
 * R.layout.change_patient_sticky_section, and each short form passes DataBindingUtil's default
 * component.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.viewmodels.ChangePatientSectionViewModel;

public abstract class ChangePatientStickySectionBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonChangePatient;

  @NonNull
  public final TextView patientPhoto;

  @NonNull
  public final TextView tvAppointmentFor;

  @NonNull
  public final TextView tvPatientName;

  @Bindable
  public ChangePatientSectionViewModel mViewModel;

  /**
   * Unlike the other bindings here, this passes 1 as the local field count, reserving one slot for
   * an observable the binding can watch. The root comes first and the component last.
   */
  public ChangePatientStickySectionBinding(View _root, Button buttonChangePatient,
      TextView patientPhoto, TextView tvAppointmentFor, TextView tvPatientName,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 1);
    this.buttonChangePatient = buttonChangePatient;
    this.patientPhoto = patientPhoto;
    this.tvAppointmentFor = tvAppointmentFor;
    this.tvPatientName = tvPatientName;
  }

  public abstract void setViewModel(@Nullable ChangePatientSectionViewModel viewModel);

  @Nullable
  public final ChangePatientSectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChangePatientStickySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangePatientStickySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePatientStickySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChangePatientStickySectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.change_patient_sticky_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChangePatientStickySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller attaches the returned root.
    return (ChangePatientStickySectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.change_patient_sticky_section, null, false, component);
  }

  public static ChangePatientStickySectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePatientStickySectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that is the root of the sticky section layout.
    return (ChangePatientStickySectionBinding) ViewDataBinding.bind(component, view, R.layout.change_patient_sticky_section);
  }
}
