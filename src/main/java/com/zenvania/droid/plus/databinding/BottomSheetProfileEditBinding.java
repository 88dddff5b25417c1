/*
 * Declares the data binding for the bottom_sheet_profile_edit layout. It exposes fifteen views:
 * name and date-of-birth inputs with their layouts, a gender radio group with three buttons, a
 * close image, a divider, title, subtext, gender and age-error texts, and a save button. There are
 * no binding variables, so reading the inputs and handling clicks is left to code that holds this
 * binding. Every static inflate and bind overload ends in ViewDataBinding with this layout's ID
 * and DataBindingUtil's default component when none is given.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvania.droid.plus.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priridex.fabric.core.ui.widgets.RadioButton;

public abstract class BottomSheetProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSave;

  @NonNull
  public final View divider;

  /**
   * These buttons use the imported RadioButton class, not android.widget.RadioButton, so the
   * layout must use that class or the cast in the subclass fails.
   */
  @NonNull
  public final RadioButton femaleRadioButton;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final RadioButton maleRadioButton;

  @NonNull
  public final RadioButton otherRadioButton;

  /**
   * Group containing the male, female and other buttons.
   */
  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final TextView textAgeInfoError;

  @NonNull
  public final TextView textGender;

  @NonNull
  public final TextInputEditText textInputDob;

  @NonNull
  public final TextInputLayout textInputLayoutDob;

  @NonNull
  public final TextInputLayout textInputLayoutFullName;

  @NonNull
  public final TextInputEditText textInputName;

  @NonNull
  public final TextView textViewSubtext;

  @NonNull
  public final TextView textViewTitle;

  public BottomSheetProfileEditBinding(Object _bindingComponent, View _root,
      Button buttonSave, View divider, RadioButton femaleRadioButton,
      AppCompatImageView imageViewClose, RadioButton maleRadioButton, RadioButton otherRadioButton,
      RadioGroup radioGroupGender, TextView textAgeInfoError, TextView textGender,
      TextInputEditText textInputDob, TextInputLayout textInputLayoutDob,
      TextInputLayout textInputLayoutFullName, TextInputEditText textInputName,
      TextView textViewSubtext, TextView textViewTitle) {
    // 0 observable local fields are declared, so no field changes are watched.
    super(_bindingComponent, _root, 0);
    this.buttonSave = buttonSave;
    this.divider = divider;
    this.femaleRadioButton = femaleRadioButton;
    this.imageViewClose = imageViewClose;
    this.maleRadioButton = maleRadioButton;
    this.otherRadioButton = otherRadioButton;
    this.radioGroupGender = radioGroupGender;
    this.textAgeInfoError = textAgeInfoError;
    this.textGender = textGender;
    this.textInputDob = textInputDob;
    this.textInputLayoutDob = textInputLayoutDob;
    this.textInputLayoutFullName = textInputLayoutFullName;
    this.textInputName = textInputName;
    this.textViewSubtext = textViewSubtext;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static BottomSheetProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not given a parent or attached; the caller adds it to the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root, so root must be non-null then.
    return ViewDataBinding.<BottomSheetProfileEditBinding>inflateInternal(inflater, R.layout.bottom_sheet_profile_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, using the given component.
    return ViewDataBinding.<BottomSheetProfileEditBinding>inflateInternal(inflater, R.layout.bottom_sheet_profile_edit, null, false, component);
  }

  public static BottomSheetProfileEditBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a bottom_sheet_profile_edit layout.
    return (BottomSheetProfileEditBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_profile_edit);
  }
}
