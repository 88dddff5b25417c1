/*
 * Declares the binding for an inbound text message row: an included avatar binding, a
 * ConstraintLayout container and an included text-message binding. It also holds four bindable
 * inputs: the message, the typing-indicator and selection flags, and the conversation view model.
 * Setters are abstract and left to a subclass, and the getters return the stored fields. The
 * static inflate and bind methods produce a binding for the inbound message layout, or attach one
 * to an existing view, and cast it to this type.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiInboundMessageBinding extends ViewDataBinding {
  @NonNull
  public final SmiInboundAvatarBinding imageMessageProfile;

  /**
   * The container comes between the avatar and text bindings in the constructor's parameter order,
   * and subclasses must pass the views in that order.
   */
  @NonNull
  public final ConstraintLayout inboundStaticContentTextContainer;

  @NonNull
  public final SmiInboundMessageTextBinding textInboundMessageContainer;

  @Bindable
  public UIConversationEntry.InboundMessage inboundMessage;

  /**
   * Boxed Boolean, so an unset flag is null rather than false.
   */
  @Bindable
  public Boolean isTypingIndicator;

  @Bindable
  public Boolean isSelected;

  @Bindable
  public ConversationViewModel viewModel;

  public SmiInboundMessageBinding(Object _bindingComponent, View _root,
      SmiInboundAvatarBinding imageMessageProfile,
      ConstraintLayout inboundStaticContentTextContainer,
      SmiInboundMessageTextBinding textInboundMessageContainer) {
    // 2 reserves two slots for observed local fields in the data binding base class.
    super(_bindingComponent, _root, 2);
    this.imageMessageProfile = imageMessageProfile;
    this.inboundStaticContentTextContainer = inboundStaticContentTextContainer;
    this.textInboundMessageContainer = textInboundMessageContainer;
  }

  public abstract void setInboundMessage(@Nullable UIConversationEntry.InboundMessage inboundMessage);

  @Nullable
  public UIConversationEntry.InboundMessage getInboundMessage() {
    return inboundMessage;
  }

  public abstract void setIsTypingIndicator(@Nullable Boolean isTypingIndicator);

  @Nullable
  public Boolean getIsTypingIndicator() {
    return isTypingIndicator;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return isSelected;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public ConversationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SmiInboundMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiInboundMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiInboundMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the cast assumes that layout
    // maps to this type.
    return (SmiInboundMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmiInboundMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SmiInboundMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_message, null, false, component);
  }

  public static SmiInboundMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiInboundMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view of this layout instead of inflating a new one.
    return (SmiInboundMessageBinding)ViewDataBinding.bind(component, view, R.layout.smi_inbound_message);
  }
}
