/*
 * Declares the binding for the choices list layout, which is a single RecyclerView. It holds two
 * bindable variables, the inbound message and the conversation view model, which a concrete
 * subclass hands to the list. The static inflate and bind helpers inflate or attach to that layout
 * and return the binding typed as this class. The constructor passes 0 tracked observable fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiInboundChoicesListBinding extends ViewDataBinding {
  /**
   * This is the only view in the layout, and it is also the layout's root.
   */
  @NonNull
  public final RecyclerView smiInboundList;

  /**
   * Holds the message whose choices fill the list. It is nullable and only written through the
   * subclass's setter.
   */
  @Bindable
  public UIConversationEntry.InboundMessage mInboundMessage;

  /**
   * Holds the view model given to the list together with the message. It is nullable.
   */
  @Bindable
  public ConversationViewModel mViewModel;

  public SmiInboundChoicesListBinding(Object _bindingComponent, View _root,
      RecyclerView smiInboundList) {
    super(_bindingComponent, _root, 0);
    this.smiInboundList = smiInboundList;
  }

  public abstract void setInboundMessage(@Nullable UIConversationEntry.InboundMessage inboundMessage);

  @Nullable
  public final UIConversationEntry.InboundMessage getInboundMessage() {
    return mInboundMessage;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiInboundChoicesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates the layout without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiInboundChoicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiInboundChoicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SmiInboundChoicesListBinding>inflateInternal(inflater, R.layout.smi_inbound_choices_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmiInboundChoicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmiInboundChoicesListBinding>inflateInternal(inflater, R.layout.smi_inbound_choices_list, null, false, component);
  }

  /**
   * Wraps a view that already uses the choices list layout. The cast assumes it was inflated from
   * that layout.
   */
  public static SmiInboundChoicesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiInboundChoicesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SmiInboundChoicesListBinding) ViewDataBinding.bind(component, view, R.layout.smi_inbound_choices_list);
  }
}
