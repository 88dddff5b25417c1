/*
 * Holds the views of the outbound message footer layout and the one message it shows: a date line,
 * a divider, a status line and the container that wraps them. The concrete binding class stores
 * the message through the abstract setter, and the getter reads it back. The static inflate and
 * bind methods either build the view tree from R.layout.smi_outbound_footer or attach to a view
 * tree that already exists. Each returns an instance of this type.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiOutboundFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView conversationEntryDate;

  @NonNull
  public final ConstraintLayout conversationEntryFooterContainer;

  @NonNull
  public final TextView conversationEntryFooterDivider;

  @NonNull
  public final TextView conversationEntryStatus;

  @Bindable
  public UIConversationEntry.OutboundMessage mOutboundMessage;

  /**
   * The parameter order differs from the field order: the divider comes before the status, and the
   * container comes last. Callers must pass views in this order. The 0 given to super means the
   * binding watches no observable fields.
   */
  public SmiOutboundFooterBinding(View _root, TextView conversationEntryDate,
      TextView conversationEntryFooterDivider, TextView conversationEntryStatus,
      ConstraintLayout conversationEntryFooterContainer, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.conversationEntryDate = conversationEntryDate;
    this.conversationEntryFooterContainer = conversationEntryFooterContainer;
    this.conversationEntryFooterDivider = conversationEntryFooterDivider;
    this.conversationEntryStatus = conversationEntryStatus;
  }

  /**
   * Passing null is allowed. The footer then binds with default values.
   */
  public abstract void setOutboundMessage(@Nullable UIConversationEntry.OutboundMessage outboundMessage);

  @Nullable
  public final UIConversationEntry.OutboundMessage getOutboundMessage() {
    return mOutboundMessage;
  }

  /**
   * Uses the default component from DataBindingUtil. The layout's root is attached to parent only
   * when attachToParent is true.
   */
  @NonNull
  public static SmiOutboundFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static SmiOutboundFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SmiOutboundFooterBinding>inflateInternal(inflater, R.layout.smi_outbound_footer, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so LayoutInflater cannot resolve the root's layout parameters against
   * a container until the caller adds the view.
   */
  @NonNull
  public static SmiOutboundFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiOutboundFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmiOutboundFooterBinding>inflateInternal(inflater, R.layout.smi_outbound_footer, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated from this layout, instead of inflating a new one.
   */
  public static SmiOutboundFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiOutboundFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmiOutboundFooterBinding)ViewDataBinding.bind(component, view, R.layout.smi_outbound_footer);
  }
}
