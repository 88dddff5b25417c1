/*
 * Holds the four views of the selected patient section layout, plus the view model they are bound
 * to. The views are a change-patient button, a text view that shows the patient's initial, an
 * appointment line and the patient name. Subclasses implement setViewModel so that a new model
 * triggers a rebind. The static inflate and bind helpers forward to the layout resource, using the
 * default component when none is given.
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
import com.priridex.fabric.patientdetails.viewmodels.BpsV4SelectedPatientSectionViewModel;

public abstract class BpsV4SelectedPatientSectionBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonChangePatient;

  @NonNull
  public final TextView patientPhoto;

  @NonNull
  public final TextView tvAppointmentFor;

  @NonNull
  public final TextView tvPatientName;

  /**
   * Set by the subclass's setViewModel, which also marks the binding dirty; writing the field
   * directly skips that, and no rebind follows.
   */
  @Bindable
  public BpsV4SelectedPatientSectionViewModel mViewModel;

  /**
   * Unlike the other bindings here, the root comes first and the component last, so callers must
   * pass them in this order.
   */
  public BpsV4SelectedPatientSectionBinding(View _root, Button buttonChangePatient,
      TextView patientPhoto, TextView tvAppointmentFor, TextView tvPatientName,
      Object _bindingComponent) {
    // The 1 reserves one observed-field slot, which the subclass uses for the view model's
    // LiveData.
    super(_bindingComponent, _root, 1);
    this.buttonChangePatient = buttonChangePatient;
    this.patientPhoto = patientPhoto;
    this.tvAppointmentFor = tvAppointmentFor;
    this.tvPatientName = tvPatientName;
  }

  public abstract void setViewModel(
      @Nullable BpsV4SelectedPatientSectionViewModel viewModel);

  @Nullable
  public final BpsV4SelectedPatientSectionViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static BpsV4SelectedPatientSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BpsV4SelectedPatientSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BpsV4SelectedPatientSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BpsV4SelectedPatientSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_selected_patient_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BpsV4SelectedPatientSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_selected_patient_section, null, false, component);
  }

  @Deprecated
  public static BpsV4SelectedPatientSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BpsV4SelectedPatientSectionBinding)bind(component, view, R.layout.bps_v4_selected_patient_section);
  }
}
