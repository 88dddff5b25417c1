/*
 * Gives typed access to the smi_prechat_checkbox_field layout: an error text view and a checkbox.
 * It also declares three bindable inputs: the pre-chat field, its error type and an enabled flag.
 * Each input has an abstract setter for the concrete class and a final getter that reads only the
 * matching m-field, so each setter must store its value there. The inflate and bind overloads
 * resolve the layout through ViewDataBinding, and the shorter forms add the default binding
 * component.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField;
import com.salesforce.android.smi.ui.R;

public abstract class SmiPrechatCheckboxFieldBinding extends ViewDataBinding {
  /**
   * Text view where the binding shows the field's error type.
   */
  @NonNull
  public final TextView checkboxErrorText;

  /**
   * The checkbox whose hint, checked state, enabled state and focusable state come from the bound
   * inputs.
   */
  @NonNull
  public final CheckBox prechatCheckboxInput;

  /**
   * The field that drives the checkbox's hint and checked state. It is null until set.
   */
  @Bindable
  public PreChatField mPreChatField;

  /**
   * The error that drives the error text. It is null until set.
   */
  @Bindable
  public PreChatErrorType mPreChatErrorType;

  /**
   * Boxed so it can stay null before it is set. The concrete binding turns null into false.
   */
  @Bindable
  public Boolean mIsEnabled;

  public SmiPrechatCheckboxFieldBinding(Object _bindingComponent, View _root,
      TextView checkboxErrorText, CheckBox prechatCheckboxInput) {
    // Zero observed local fields: the three inputs are plain variables, so only their setters
    // cause rebinding.
    super(_bindingComponent, _root, 0);
    this.checkboxErrorText = checkboxErrorText;
    this.prechatCheckboxInput = prechatCheckboxInput;
  }

  /**
   * The implementation must store into mPreChatField, because getPreChatField reads only that
   * field.
   */
  public abstract void setPreChatField(@Nullable PreChatField preChatField);

  @Nullable
  public final PreChatField getPreChatField() {
    return mPreChatField;
  }

  /**
   * The implementation must store into mPreChatErrorType, which is the field getPreChatErrorType
   * returns.
   */
  public abstract void setPreChatErrorType(@Nullable PreChatErrorType preChatErrorType);

  @Nullable
  public final PreChatErrorType getPreChatErrorType() {
    return mPreChatErrorType;
  }

  /**
   * The implementation must store into mIsEnabled, which is read back by getIsEnabled.
   */
  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @Nullable
  public final Boolean getIsEnabled() {
    return mIsEnabled;
  }

  @NonNull
  public static SmiPrechatCheckboxFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiPrechatCheckboxFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiPrechatCheckboxFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
    // The cast holds because the checkbox field layout id maps to this binding's concrete class.
    return (SmiPrechatCheckboxFieldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_prechat_checkbox_field, root, attachToRoot, _component);
  }

  @Deprecated
  @NonNull
  public static SmiPrechatCheckboxFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    // No parent is given, so the returned tree is detached.
    return (SmiPrechatCheckboxFieldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_prechat_checkbox_field, null, false, _component);
  }

  public static SmiPrechatCheckboxFieldBinding bind(@NonNull View view) {
    // The view must be the root of a smi_prechat_checkbox_field tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiPrechatCheckboxFieldBinding bind(@NonNull View view,
      @Nullable Object _component) {
    return (SmiPrechatCheckboxFieldBinding)ViewDataBinding.bind(_component, view, R.layout.smi_prechat_checkbox_field);
  }
}
