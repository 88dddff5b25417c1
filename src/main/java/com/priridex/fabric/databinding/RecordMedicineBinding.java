/*
 * Declares the typed binding for the record_medicine layout: final references to the six views the
 * code works with, the bindable medicine variable, and static factories. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call the
 * library and cast its result to this type. The concrete subclass supplies setMedicine and does
 * the actual binding.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.phr.records.recorddetails.RecordViewModels;

public abstract class RecordMedicineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout instructionBtn;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView medDuration;

  @NonNull
  public final TextView medFrequency;

  @NonNull
  public final TextView medName;

  @NonNull
  public final TextView medUnit;

  @Bindable
  public RecordViewModels.Medicine medicine;

  public RecordMedicineBinding(Object _bindingComponent, View _root,
      LinearLayout instructionBtn, TextView instructions, TextView medDuration,
      TextView medFrequency, TextView medName, TextView medUnit) {
    // 7 is the number of observable slots the subclass registers, one for each watched Medicine
    // field, matching onFieldChange cases 0 to 6.
    super(_bindingComponent, _root, 7);
    this.instructionBtn = instructionBtn;
    this.instructions = instructions;
    this.medDuration = medDuration;
    this.medFrequency = medFrequency;
    this.medName = medName;
    this.medUnit = medUnit;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; getMedicine below only
   * reads the stored field.
   */
  public abstract void setMedicine(@Nullable RecordViewModels.Medicine medicine);

  @Nullable
  public final RecordViewModels.Medicine getMedicine() {
    return medicine;
  }

  @NonNull
  public static RecordMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library builds the binding generated for
    // R.layout.record_medicine.
    return (RecordMedicineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.record_medicine, root, attachToRoot, component);
  }

  @NonNull
  public static RecordMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element's layout params have no
    // parent to be resolved against.
    return (RecordMedicineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.record_medicine, null, false, component);
  }

  public static RecordMedicineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordMedicineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from record_medicine, or the library's result will not be
    // this binding.
    return (RecordMedicineBinding) ViewDataBinding.bind(component, view, R.layout.record_medicine);
  }
}
