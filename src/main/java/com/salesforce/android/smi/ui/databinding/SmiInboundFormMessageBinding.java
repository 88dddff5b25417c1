/*
 * Binds the smi_inbound_form_message layout, which nests an avatar binding and a footer binding
 * alongside the form button, its icon and several containers. Four bindable inputs are held here:
 * a selection flag, the inbound message, a typing-indicator flag and the conversation view model.
 * The concrete subclass implements their setters and decides how each one reaches the views.
 * Static factories either inflate the layout, with or without a parent, or wrap an existing view
 * of that layout, using the DataBindingUtil default component unless one is supplied.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiInboundFormMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView formMessageButton;

  @NonNull
  public final FrameLayout formMessageButtonContainer;

  @NonNull
  public final ImageView formMessageButtonIcon;

  @NonNull
  public final ConstraintLayout formMessageContainer;

  /**
   * Child binding for the included footer; the subclass forwards the message to it and runs its
   * bindings as part of its own pass.
   */
  @NonNull
  public final SmiInboundFooterBinding formMessageFooter;

  /**
   * Child binding for the included avatar, which receives the message and a visibility flag from
   * the parent binding.
   */
  @NonNull
  public final SmiInboundAvatarBinding imageMessageProfile;

  @NonNull
  public final ConstraintLayout inboundStaticContentTextContainer;

  @NonNull
  public final ConstraintLayout textInboundFormMessageButton;

  @Bindable
  public Boolean mIsSelected;

  @Bindable
  public UIConversationEntry.InboundMessage mInboundMessage;

  /**
   * May be null; the concrete subclass unboxes a null value as false when it derives avatar
   * visibility.
   */
  @Bindable
  public Boolean mIsTypingIndicator;

  /**
   * Read only when the form button is clicked, so it may be set or replaced at any time.
   */
  @Bindable
  public ConversationViewModel mViewModel;

  public SmiInboundFormMessageBinding(Object _bindingComponent, View _root,
      TextView formMessageButton, FrameLayout formMessageButtonContainer,
      ImageView formMessageButtonIcon, ConstraintLayout formMessageContainer,
      SmiInboundFooterBinding formMessageFooter, SmiInboundAvatarBinding imageMessageProfile,
      ConstraintLayout inboundStaticContentTextContainer,
      ConstraintLayout textInboundFormMessageButton) {
    // Two local field slots, which the subclass uses to watch the avatar and footer child bindings
    // for changes.
    super(_bindingComponent, _root, 2);
    this.formMessageButton = formMessageButton;
    this.formMessageButtonContainer = formMessageButtonContainer;
    this.formMessageButtonIcon = formMessageButtonIcon;
    this.formMessageContainer = formMessageContainer;
    this.formMessageFooter = formMessageFooter;
    this.imageMessageProfile = imageMessageProfile;
    this.inboundStaticContentTextContainer = inboundStaticContentTextContainer;
    this.textInboundFormMessageButton = textInboundFormMessageButton;
  }

  /**
   * The subclass only stores this value; nothing in its bind pass reads it.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public final Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setInboundMessage(@Nullable UIConversationEntry.InboundMessage inboundMessage);

  @Nullable
  public final UIConversationEntry.InboundMessage getInboundMessage() {
    return mInboundMessage;
  }

  public abstract void setIsTypingIndicator(@Nullable Boolean isTypingIndicator);

  @Nullable
  public final Boolean getIsTypingIndicator() {
    return mIsTypingIndicator;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiInboundFormMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiInboundFormMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached: there is no parent and attachToRoot is false.
    return (SmiInboundFormMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_form_message, null, false, component);
  }

  @NonNull
  public static SmiInboundFormMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiInboundFormMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SmiInboundFormMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_form_message, root, attachToRoot, component);
  }

  public static SmiInboundFormMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiInboundFormMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated smi_inbound_form_message view instead of creating one.
    return (SmiInboundFormMessageBinding) ViewDataBinding.bind(component, view, R.layout.smi_inbound_form_message);
  }
}
