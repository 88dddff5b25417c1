/*
 * Declares the data-binding contract for the smi_prechat_choice_list layout. It exposes a
 * TextInputLayout and the MaterialAutoCompleteTextView inside it, plus four bindable variables:
 * the pre-chat field, an IME option, an error type and an enabled flag. Callers get an instance
 * through the static inflate or bind factories and then call the abstract setters, which a
 * concrete subclass implements. The getters only read the m-prefixed fields that those setters
 * write, so they return null until a setter has run.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField;
import com.salesforce.android.smi.ui.R;

/**
 * The subclass constructor supplies the two views. When a setter pushes values into them depends
 * on the subclass's rebind logic.
 */
public abstract class SmiPrechatChoiceListBinding extends ViewDataBinding {
  /**
   * This is the layout's root view. The subclass takes it from slot 0 of the mapped bindings array
   * and hands it to the pre-chat binding adapters.
   */
  @NonNull
  public final TextInputLayout preChatChoiceListLayout;

  /**
   * This is the child view that the subclass locates by its id in slot 1. No binding expression
   * reaches it directly.
   */
  @NonNull
  public final MaterialAutoCompleteTextView preChatTextAutoComplete;

  /**
   * Holds the field whose data the subclass feeds to the adapter and the hint text of the layout.
   */
  @Bindable
  public PreChatField mPreChatField;

  @Bindable
  public Integer mImeOption;

  /**
   * A null value is passed through unchanged to the error adapter.
   */
  @Bindable
  public PreChatErrorType mPreChatErrorType;

  /**
   * This is a boxed Boolean, so it can be null. The subclass unboxes it with safeUnbox, which
   * turns null into false.
   */
  @Bindable
  public Boolean mIsEnabled;

  public SmiPrechatChoiceListBinding(Object _bindingComponent, View _root,
      TextInputLayout preChatChoiceListLayout, MaterialAutoCompleteTextView preChatTextAutoComplete) {
    // The third argument is the number of observable local fields. Zero means this binding watches
    // no observables and changes only when a setter is called.
    super(_bindingComponent, _root, 0);
    this.preChatChoiceListLayout = preChatChoiceListLayout;
    this.preChatTextAutoComplete = preChatTextAutoComplete;
  }

  public abstract void setPreChatField(@Nullable PreChatField preChatField);

  public abstract void setImeOption(@Nullable Integer imeOption);

  public abstract void setPreChatErrorType(@Nullable PreChatErrorType preChatErrorType);

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @Nullable
  public final PreChatField getPreChatField() {
    return mPreChatField;
  }

  @Nullable
  public final Integer getImeOption() {
    return mImeOption;
  }

  @Nullable
  public final PreChatErrorType getPreChatErrorType() {
    return mPreChatErrorType;
  }

  @Nullable
  public final Boolean getIsEnabled() {
    return mIsEnabled;
  }

  @NonNull
  public static SmiPrechatChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the app-wide default
    // DataBindingComponent, so every entry point ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiPrechatChoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiPrechatChoiceListBinding bind(@NonNull View view) {
    // Wraps an already inflated view by using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SmiPrechatChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates smi_prechat_choice_list and returns the binding object that data binding creates
    // for that layout id.
    return ViewDataBinding.<SmiPrechatChoiceListBinding>inflateInternal(inflater, R.layout.smi_prechat_choice_list, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SmiPrechatChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attachToRoot means layout params from a parent are not
    // applied, and the caller must add the view itself.
    return ViewDataBinding.<SmiPrechatChoiceListBinding>inflateInternal(inflater, R.layout.smi_prechat_choice_list, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SmiPrechatChoiceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view through the layout id and casts it. If the view is not
    // from this layout, the cast can fail.
    return (SmiPrechatChoiceListBinding)bind(component, view, R.layout.smi_prechat_choice_list);
  }
}
