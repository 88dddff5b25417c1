/*
 * Holds the two views of the outbound image attachment layout, a container and an image view,
 * along with two bound values: the attachment and the conversation view model. Both setters are
 * abstract, and a subclass stores the value. The getters return the fields as they were last
 * stored. The static inflate and bind methods either build the view tree from
 * R.layout.smi_outbound_image_attachment or wrap an existing one, and each returns this type.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiOutboundImageAttachmentBinding extends ViewDataBinding {
  /**
   * The container that wraps the image view.
   */
  @NonNull
  public final ConstraintLayout outboundImageAttachmentContainer;

  /**
   * The view the attachment image is shown in.
   */
  @NonNull
  public final ImageView outboundImageAttachmentView;

  /**
   * The attachment is an OutboundAttachment, not a message type. It stays null until its setter
   * runs.
   */
  @Bindable
  public UIConversationEntry.OutboundAttachment mOutboundImageAttachment;

  /**
   * Kept for actions on the attachment rather than for drawing it. It is null until set.
   */
  @Bindable
  public ConversationViewModel mViewModel;

  /**
   * The binding component comes first, then the root and then the two views in field order. The 0
   * passed to super means the binding watches no observable fields.
   */
  public SmiOutboundImageAttachmentBinding(Object _bindingComponent, View _root,
      ConstraintLayout outboundImageAttachmentContainer,
      ImageView outboundImageAttachmentView) {
    super(_bindingComponent, _root, 0);
    this.outboundImageAttachmentContainer = outboundImageAttachmentContainer;
    this.outboundImageAttachmentView = outboundImageAttachmentView;
  }

  /**
   * Passing null is allowed. It clears the attachment this binding shows.
   */
  public abstract void setOutboundImageAttachment(
      @Nullable UIConversationEntry.OutboundAttachment outboundImageAttachment);

  @Nullable
  public final UIConversationEntry.OutboundAttachment getOutboundImageAttachment() {
    return mOutboundImageAttachment;
  }

  /**
   * Passing null is allowed. Actions that need the view model then have nothing to call.
   */
  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. The root joins parent only when
   * attachToParent is true.
   */
  @NonNull
  public static SmiOutboundImageAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiOutboundImageAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SmiOutboundImageAttachmentBinding>inflateInternal(inflater, R.layout.smi_outbound_image_attachment, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters stay unresolved until the caller adds
   * the view.
   */
  @NonNull
  public static SmiOutboundImageAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiOutboundImageAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmiOutboundImageAttachmentBinding>inflateInternal(inflater, R.layout.smi_outbound_image_attachment, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated from this layout.
   */
  public static SmiOutboundImageAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiOutboundImageAttachmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SmiOutboundImageAttachmentBinding)ViewDataBinding.bind(component, view, R.layout.smi_outbound_image_attachment);
  }
}
