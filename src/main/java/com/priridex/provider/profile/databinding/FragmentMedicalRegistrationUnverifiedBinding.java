/*
 * Describes the views and the one bindable value of the fragment_medical_registration_unverified
 * layout: two buttons, two message text views and a ProviderProfileViewModelV1. Callers get an
 * instance through the static inflate or bind methods, and each overload passes down to one that
 * gives the layout id to the data binding library, which returns the concrete binding for that
 * layout. The subclass implements setViewModel to store the model, mark it dirty and schedule a
 * rebind, while getViewModel only reads the stored field.
 */
package com.priridex.provider.profile.databinding;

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

import com.priridex.provider.profile.R;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;

public abstract class FragmentMedicalRegistrationUnverifiedBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonContinueToProfile;

  @NonNull
  public final Button buttonViewVerifiedDoctors;

  @NonNull
  public final TextView medicalRegistrationUnverifiedMsg;

  @NonNull
  public final TextView medicalRegistrationUnverifiedMsgLong;

  /**
   * The subclass's executeBindings reads this field. Assign it through setViewModel, because
   * writing the field directly marks nothing dirty and schedules no rebind.
   */
  @Bindable
  public ProviderProfileViewModelV1 mViewModel;

  public FragmentMedicalRegistrationUnverifiedBinding(Object _bindingComponent, View _root,
      Button buttonContinueToProfile, Button buttonViewVerifiedDoctors,
      TextView medicalRegistrationUnverifiedMsg, TextView medicalRegistrationUnverifiedMsgLong) {
    // The 1 is the number of observable local field slots this binding tracks. The subclass uses
    // slot 0 for the view model's provider-view LiveData.
    super(_bindingComponent, _root, 1);
    this.buttonContinueToProfile = buttonContinueToProfile;
    this.buttonViewVerifiedDoctors = buttonViewVerifiedDoctors;
    this.medicalRegistrationUnverifiedMsg = medicalRegistrationUnverifiedMsg;
    this.medicalRegistrationUnverifiedMsgLong = medicalRegistrationUnverifiedMsgLong;
  }

  public abstract void setViewModel(@Nullable ProviderProfileViewModelV1 viewModel);

  @Nullable
  public final ProviderProfileViewModelV1 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMedicalRegistrationUnverifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMedicalRegistrationUnverifiedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so no per-call component has to be supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedicalRegistrationUnverifiedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and binds it in one step. When attachToRoot is true the new view is
    // added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentMedicalRegistrationUnverifiedBinding>inflateInternal(inflater, R.layout.fragment_medical_registration_unverified, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMedicalRegistrationUnverifiedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the inflated view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentMedicalRegistrationUnverifiedBinding>inflateInternal(inflater, R.layout.fragment_medical_registration_unverified, null, false, component);
  }

  public static FragmentMedicalRegistrationUnverifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedicalRegistrationUnverifiedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated. The layout id tells the library which binding to
    // build, and the cast assumes the view really came from this layout.
    return (FragmentMedicalRegistrationUnverifiedBinding)ViewDataBinding.bind(component, view, R.layout.fragment_medical_registration_unverified);
  }
}
