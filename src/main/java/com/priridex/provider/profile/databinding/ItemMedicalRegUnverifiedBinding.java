/*
 * Declares a typed binding for the item_medical_reg_unverified layout. It exposes the one
 * referenced TextView and the viewModel variable, and offers static inflate and bind factories.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed on the same
 * layout resource, so the data binding runtime decides which concrete binding comes back. Setting
 * the view model goes through the abstract setViewModel, which the concrete class implements to
 * mark state dirty and schedule a rebind.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.R;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;

public abstract class ItemMedicalRegUnverifiedBinding extends ViewDataBinding {
  @NonNull
  public final TextView medicalRegistrationUnverifiedMsg;

  /**
   * Only the concrete setViewModel both writes this field and schedules a rebind, so assigning the
   * field directly changes getViewModel without refreshing any view.
   */
  @Bindable
  public ProviderProfileViewModelV1 mViewModel;

  public ItemMedicalRegUnverifiedBinding(Object _bindingComponent, View _root,
      TextView medicalRegistrationUnverifiedMsg) {
    // The 1 reserves one observable slot; the concrete class uses slot 0 for the view model's
    // providerView LiveData.
    super(_bindingComponent, _root, 1);
    this.medicalRegistrationUnverifiedMsg = medicalRegistrationUnverifiedMsg;
  }

  public abstract void setViewModel(@Nullable ProviderProfileViewModelV1 viewModel);

  @Nullable
  public final ProviderProfileViewModelV1 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMedicalRegUnverifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), so binding
    // adapters resolve against the app-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMedicalRegUnverifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMedicalRegUnverifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMedicalRegUnverifiedBinding>inflateInternal(inflater, R.layout.item_medical_reg_unverified, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMedicalRegUnverifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and gets no layout params
    // from a container.
    return ViewDataBinding.<ItemMedicalRegUnverifiedBinding>inflateInternal(inflater, R.layout.item_medical_reg_unverified, null, false, component);
  }

  public static ItemMedicalRegUnverifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMedicalRegUnverifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding registered for this layout id; a view inflated from
    // any other layout makes the cast fail.
    return (ItemMedicalRegUnverifiedBinding)ViewDataBinding.bind(component, view, R.layout.item_medical_reg_unverified);
  }
}
