/*
 * Declares the typed binding for the prescription row layout. It holds the bound
 * PrescriptionItemViewModel and sends each inflate and bind overload to ViewDataBinding with the
 * item_track_prescription layout id. The concrete subclass implements the setter and the view
 * updates.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.track.viewmodel.PrescriptionItemViewModel;
import com.priridex.order.R;

public abstract class ItemTrackPrescriptionBinding extends ViewDataBinding {

  @Bindable
  public PrescriptionItemViewModel mPrescriptionViewModel;

  public ItemTrackPrescriptionBinding(View _root, Object _bindingComponent) {
    // This constructor takes the root before the component, the reverse of the superclass order,
    // so callers must pass them that way. The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
  }

  public abstract void setPrescriptionViewModel(
      @Nullable PrescriptionItemViewModel prescriptionViewModel);

  @Nullable
  public final PrescriptionItemViewModel getPrescriptionViewModel() {
    // Null until the subclass setter has stored a view model.
    return mPrescriptionViewModel;
  }

  @NonNull
  public static ItemTrackPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrackPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrackPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_track_prescription, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemTrackPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with a null parent and no attach, so the caller adds the returned root to
    // a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_track_prescription, null, false, bindingComponent);
  }

  public static ItemTrackPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrackPrescriptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view inflated from item_track_prescription and casts the looked-up binding to this
    // type.
    return (ItemTrackPrescriptionBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_track_prescription);
  }
}
