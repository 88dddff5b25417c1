/*
 * Declares the binding type for the smi_inbound_url_preview layout. It holds the avatar, rich-link
 * and footer sub-bindings, the two container views, and two bindable inputs: a URL-preview entry
 * and the conversation view model. Static inflate and bind methods create or attach an instance
 * through ViewDataBinding and DataBindingUtil. The setters are left abstract for the concrete
 * subclass, which marks its dirty bits and requests rebinds.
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

public abstract class SmiInboundUrlPreviewBinding extends ViewDataBinding {
  @NonNull
  public final SmiInboundAvatarBinding imageMessageProfile;

  @NonNull
  public final SmiRichLinkBinding richLinkContainer;

  @NonNull
  public final ConstraintLayout urlPreviewContainer;

  @NonNull
  public final SmiInboundFooterBinding urlPreviewFooter;

  @NonNull
  public final FrameLayout urlPreviewMessageContainer;

  /**
   * Written by the subclass's setter and read back by getInboundUrlPreview.
   */
  @Bindable
  public UIConversationEntry.InboundUrlPreview mInboundUrlPreview;

  /**
   * Written by the subclass's setter. In the implementation it is read only when a click is
   * handled.
   */
  @Bindable
  public ConversationViewModel mViewModel;

  public SmiInboundUrlPreviewBinding(Object _bindingComponent, View _root,
      SmiInboundAvatarBinding imageMessageProfile, SmiRichLinkBinding richLinkContainer,
      ConstraintLayout urlPreviewContainer, SmiInboundFooterBinding urlPreviewFooter,
      FrameLayout urlPreviewMessageContainer) {
    // The 3 is the number of observed local fields. In the implementation these are the three
    // sub-bindings, numbered 0 to 2 in onFieldChange.
    super(_bindingComponent, _root, 3);
    this.imageMessageProfile = imageMessageProfile;
    this.richLinkContainer = richLinkContainer;
    this.urlPreviewContainer = urlPreviewContainer;
    this.urlPreviewFooter = urlPreviewFooter;
    this.urlPreviewMessageContainer = urlPreviewMessageContainer;
  }

  public abstract void setInboundUrlPreview(@Nullable UIConversationEntry.InboundUrlPreview inboundUrlPreview);

  @Nullable
  public final UIConversationEntry.InboundUrlPreview getInboundUrlPreview() {
    return mInboundUrlPreview;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiInboundUrlPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiInboundUrlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the new row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiInboundUrlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This overload passes a null root and attachToRoot false, so the new view tree is not
    // attached to any parent.
    return ViewDataBinding.<SmiInboundUrlPreviewBinding>inflateInternal(inflater, R.layout.smi_inbound_url_preview, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SmiInboundUrlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SmiInboundUrlPreviewBinding>inflateInternal(inflater, R.layout.smi_inbound_url_preview, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of an inflated smi_inbound_url_preview layout, since binding looks
   * it up by that layout id.
   */
  public static SmiInboundUrlPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiInboundUrlPreviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SmiInboundUrlPreviewBinding)bind(bindingComponent, view, R.layout.smi_inbound_url_preview);
  }
}
