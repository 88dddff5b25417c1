/*
 * Binds the smi_inbound_footer layout. It exposes the date, divider and name TextViews plus one
 * bindable inbound message, and offers static factories that either inflate a new view tree or
 * wrap an existing one. The concrete subclass implements the setter, which stores the message and
 * schedules a rebind, and the getter returns the stored field.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiInboundFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView conversationEntryDate;

  @NonNull
  public final TextView conversationEntryFooterDivider;

  @NonNull
  public final TextView conversationEntryName;

  /**
   * Written by the subclass setter and may be null, in which case the subclass binds default
   * values.
   */
  @Bindable
  public UIConversationEntry.InboundMessage mInboundMessage;

  public SmiInboundFooterBinding(Object _bindingComponent, View _root,
      TextView conversationEntryDate, TextView conversationEntryFooterDivider,
      TextView conversationEntryName) {
    // Zero observable local fields: the footer watches no observable objects, so only setter calls
    // mark it for rebinding.
    super(_bindingComponent, _root, 0);
    this.conversationEntryDate = conversationEntryDate;
    this.conversationEntryFooterDivider = conversationEntryFooterDivider;
    this.conversationEntryName = conversationEntryName;
  }

  public abstract void setInboundMessage(@Nullable UIConversationEntry.InboundMessage inboundMessage);

  @Nullable
  public final UIConversationEntry.InboundMessage getInboundMessage() {
    return mInboundMessage;
  }

  @NonNull
  public static SmiInboundFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiInboundFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated footer is returned detached and without
    // parent layout params.
    return (SmiInboundFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_footer, null, false, component);
  }

  @NonNull
  public static SmiInboundFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiInboundFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root supplies the layout params, and attachToRoot decides whether the inflated view is
    // also added to it.
    return (SmiInboundFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_footer, root, attachToRoot, component);
  }

  public static SmiInboundFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiInboundFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds the smi_inbound_footer layout instead of inflating a new
    // one.
    return (SmiInboundFooterBinding) ViewDataBinding.bind(component, view, R.layout.smi_inbound_footer);
  }
}
