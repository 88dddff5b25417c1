/*
 * Binds the smi_inbound_list_picker layout, which nests three child bindings (an avatar, a footer
 * and a choices list) inside a constraint container and a frame container. It holds two bindable
 * inputs, the inbound message and the conversation view model. The concrete subclass implements
 * their setters, and the getters return the stored fields. Static factories inflate the layout,
 * detached or under a parent, or wrap an existing view of it, using the DataBindingUtil default
 * component unless one is supplied.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiInboundListPickerBinding extends ViewDataBinding {
  @NonNull
  public final SmiInboundAvatarBinding imageMessageProfile;

  @NonNull
  public final SmiInboundFooterBinding smiFooter;

  @NonNull
  public final ConstraintLayout smiInboundListMessageContainer;

  @NonNull
  public final SmiInboundChoicesListBinding smiListPickerMessage;

  @NonNull
  public final FrameLayout smiListPickerMessageContainer;

  /**
   * May be null; it is set through the subclass setter.
   */
  @Bindable
  public UIConversationEntry.InboundMessage mInboundMessage;

  /**
   * May be null; it is stored for use by the concrete subclass.
   */
  @Bindable
  public ConversationViewModel mViewModel;

  public SmiInboundListPickerBinding(Object _bindingComponent, View _root,
      SmiInboundAvatarBinding imageMessageProfile,
      SmiInboundFooterBinding smiFooter, ConstraintLayout smiInboundListMessageContainer,
      SmiInboundChoicesListBinding smiListPickerMessage, FrameLayout smiListPickerMessageContainer) {
    // Three local field slots for change tracking, one more than the form message binding
    // reserves.
    super(_bindingComponent, _root, 3);
    this.imageMessageProfile = imageMessageProfile;
    this.smiFooter = smiFooter;
    this.smiInboundListMessageContainer = smiInboundListMessageContainer;
    this.smiListPickerMessage = smiListPickerMessage;
    this.smiListPickerMessageContainer = smiListPickerMessageContainer;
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
  public static SmiInboundListPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiInboundListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached: there is no parent and attachToRoot is false.
    return (SmiInboundListPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_list_picker, null, false, component);
  }

  @NonNull
  public static SmiInboundListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the four-argument variant does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiInboundListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root supplies the layout params, and attachToRoot decides whether the view is also
    // added to it.
    return (SmiInboundListPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_list_picker, root, attachToRoot, component);
  }

  public static SmiInboundListPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiInboundListPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated smi_inbound_list_picker view instead of creating one.
    return (SmiInboundListPickerBinding) ViewDataBinding.bind(component, view, R.layout.smi_inbound_list_picker);
  }
}
