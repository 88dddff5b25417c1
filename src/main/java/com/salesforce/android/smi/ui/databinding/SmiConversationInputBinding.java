/*
 * Abstract binding for the smi_conversation_input layout, obtained only through its static inflate
 * and bind methods. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads. Those hand the layout id to ViewDataBinding's internal inflate or
 * bind, which returns the concrete binding instance.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;

public abstract class SmiConversationInputBinding extends ViewDataBinding {
  protected SmiConversationInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SmiConversationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiConversationInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.smi_conversation_input; with attachToRoot false the root only supplies
    // layout params.
    return ViewDataBinding.<SmiConversationInputBinding>inflateInternal(inflater, R.layout.smi_conversation_input, root, attachToRoot, component);
  }

  @NonNull
  public static SmiConversationInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiConversationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<SmiConversationInputBinding>inflateInternal(inflater, R.layout.smi_conversation_input, null, false, component);
  }

  public static SmiConversationInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiConversationInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from smi_conversation_input instead of inflating a new one.
    return (SmiConversationInputBinding)bind(component, view, R.layout.smi_conversation_input);
  }
}
