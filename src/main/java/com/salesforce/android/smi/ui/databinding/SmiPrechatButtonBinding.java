/*
 * Gives typed access to the smi_prechat_button layout: one button, plus a ConversationViewModel
 * variable held in mViewModel. The concrete class supplies setViewModel and must store the value
 * in mViewModel, because getViewModel reads only that field. The inflate and bind overloads
 * resolve the layout through ViewDataBinding, and the shorter forms fill in the default binding
 * component.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public abstract class SmiPrechatButtonBinding extends ViewDataBinding {
  /**
   * The button whose click is routed to the view model by the concrete binding.
   */
  @NonNull
  public final Button preChatButtonConversation;

  @Bindable
  public ConversationViewModel mViewModel;

  public SmiPrechatButtonBinding(Object _bindingComponent, View _root,
      Button preChatButtonConversation) {
    // Zero observed local fields: the model is a plain variable, not an observable field.
    super(_bindingComponent, _root, 0);
    this.preChatButtonConversation = preChatButtonConversation;
  }

  /**
   * Implementations must assign mViewModel, since getViewModel returns only what is stored there.
   */
  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiPrechatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiPrechatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiPrechatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
    // The cast holds because the layout id resolves to this binding's concrete subclass.
    return (SmiPrechatButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_prechat_button, root, attachToRoot, _component);
  }

  @Deprecated
  @NonNull
  public static SmiPrechatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    return (SmiPrechatButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_prechat_button, null, false, _component);
  }

  public static SmiPrechatButtonBinding bind(@NonNull View view) {
    // The view must be the root of a smi_prechat_button tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiPrechatButtonBinding bind(@NonNull View view, @Nullable Object _component) {
    return (SmiPrechatButtonBinding)ViewDataBinding.bind(_component, view, R.layout.smi_prechat_button);
  }
}
