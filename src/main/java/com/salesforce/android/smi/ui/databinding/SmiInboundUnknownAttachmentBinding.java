/*
 * Declares the typed binding for the inbound unknown-attachment layout, whose root
 * ConstraintLayout holds four included layouts: an avatar, a footer and two message-text bindings.
 * It has two bindable variables, the attachment entry and a nullable typing flag. The
 * implementation's setters store them, mark them dirty and request a rebind. The static inflate
 * and bind methods create or look up the binding for that layout with the default component or a
 * given one.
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
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiInboundUnknownAttachmentBinding extends ViewDataBinding {
  /**
   * Included avatar binding, whose visibility the implementation sets from the typing flag and the
   * entry's grouping.
   */
  @NonNull
  public final SmiInboundAvatarBinding imageMessageProfile;

  @NonNull
  public final ConstraintLayout inboundImageAttachmentLayoutContainer;

  /**
   * Included message-text binding that is given the first file asset's URL as its text override.
   */
  @NonNull
  public final SmiInboundMessageTextBinding inboundUnknownAttachmentContainer;

  @NonNull
  public final SmiInboundFooterBinding smiInboundFooter;

  /**
   * Included message-text binding that is shown only when the entry's text is non-null.
   */
  @NonNull
  public final SmiInboundMessageTextBinding textInboundMessageContainer;

  @Bindable
  public UIConversationEntry.InboundAttachments mInboundAttachment;

  /**
   * Kept boxed so that null is allowed, and a null flag counts as false when avatar visibility is
   * worked out.
   */
  @Bindable
  public Boolean mIsTypingIndicator;

  public SmiInboundUnknownAttachmentBinding(Object _bindingComponent, View _root,
      SmiInboundAvatarBinding imageMessageProfile,
      ConstraintLayout inboundImageAttachmentLayoutContainer,
      SmiInboundMessageTextBinding inboundUnknownAttachmentContainer,
      SmiInboundFooterBinding smiInboundFooter,
      SmiInboundMessageTextBinding textInboundMessageContainer) {
    // Passes four observable local fields, matching the four local ids that onFieldChange handles.
    super(_bindingComponent, _root, 4);
    this.imageMessageProfile = imageMessageProfile;
    this.inboundImageAttachmentLayoutContainer = inboundImageAttachmentLayoutContainer;
    this.inboundUnknownAttachmentContainer = inboundUnknownAttachmentContainer;
    this.smiInboundFooter = smiInboundFooter;
    this.textInboundMessageContainer = textInboundMessageContainer;
  }

  public abstract void setInboundAttachment(
      @Nullable UIConversationEntry.InboundAttachments inboundAttachment);

  @Nullable
  public final UIConversationEntry.InboundAttachments getInboundAttachment() {
    return mInboundAttachment;
  }

  public abstract void setIsTypingIndicator(@Nullable Boolean isTypingIndicator);

  @Nullable
  public final Boolean getIsTypingIndicator() {
    return mIsTypingIndicator;
  }

  @NonNull
  public static SmiInboundUnknownAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiInboundUnknownAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiInboundUnknownAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout resource maps to this binding type.
    return (SmiInboundUnknownAttachmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_unknown_attachment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmiInboundUnknownAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SmiInboundUnknownAttachmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_unknown_attachment, null, false, component);
  }

  /**
   * Finds or creates the binding for an already inflated view of this layout, using the default
   * component.
   */
  public static SmiInboundUnknownAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiInboundUnknownAttachmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SmiInboundUnknownAttachmentBinding) ViewDataBinding.bind(component, view, R.layout.smi_inbound_unknown_attachment);
  }
}
