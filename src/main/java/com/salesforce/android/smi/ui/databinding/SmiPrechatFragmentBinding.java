/*
 * Declares the data-binding contract for the smi_prechat_fragment layout. It exposes a nested
 * terms-and-conditions binding, a button, a RecyclerView of entries and the LinearLayout that
 * contains them. It has a single bindable variable, the PreChatViewModel, which a concrete
 * subclass turns into view updates. Static inflate and bind factories resolve the layout through
 * ViewDataBinding with the default component or a supplied one.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel;

public abstract class SmiPrechatFragmentBinding extends ViewDataBinding {
  /**
   * Read back by getViewModel. It stays null until setViewModel is called.
   */
  @Nullable
  @Bindable
  public PreChatViewModel mViewModel;

  /**
   * This is the binding of the included terms layout. The subclass pushes the terms data, error
   * type, visibility and enabled state into it.
   */
  @NonNull
  public final SmiTermsAndConditionsBinding legalTermsLayout;

  @NonNull
  public final Button preChatButton;

  /**
   * The subclass fills this list from the view model's visible elements on each relevant rebind.
   */
  @NonNull
  public final RecyclerView preChatEntries;

  @NonNull
  public final LinearLayout preChatEntriesContainer;

  public SmiPrechatFragmentBinding(Object _bindingComponent, View _root,
      SmiTermsAndConditionsBinding legalTermsLayout, Button preChatButton,
      RecyclerView preChatEntries, LinearLayout preChatEntriesContainer) {
    // One observable local field is declared. The subclass registers the included terms binding as
    // local field 0 and reacts to its changes in onFieldChange.
    super(_bindingComponent, _root, 1);
    this.legalTermsLayout = legalTermsLayout;
    this.preChatButton = preChatButton;
    this.preChatEntries = preChatEntries;
    this.preChatEntriesContainer = preChatEntriesContainer;
  }

  public abstract void setViewModel(@Nullable PreChatViewModel viewModel);

  @Nullable
  public final PreChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiPrechatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and ends in the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiPrechatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiPrechatFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SmiPrechatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates smi_prechat_fragment and returns the binding object that data
    // binding creates for that layout.
    return ViewDataBinding.<SmiPrechatFragmentBinding>inflateInternal(inflater, R.layout.smi_prechat_fragment, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SmiPrechatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent layout params are applied, so the caller must attach the
    // returned root itself.
    return ViewDataBinding.<SmiPrechatFragmentBinding>inflateInternal(inflater, R.layout.smi_prechat_fragment, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SmiPrechatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from smi_prechat_fragment.
    return (SmiPrechatFragmentBinding)bind(component, view, R.layout.smi_prechat_fragment);
  }
}
