/*
 * Exposes the views of smi_outbound_url_preview, namely an image container, a frame container and
 * the binding of an included rich link layout. It also holds the outbound URL preview and the
 * conversation view model as bindable values. Instances come from the inflate overloads, which
 * build the layout, or from bind, which wraps an existing view. The overloads without a component
 * pass DataBindingUtil's default component. The setters are abstract so the concrete subclass can
 * raise its own dirty bits and schedule rebinding.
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

public abstract class SmiOutboundUrlPreviewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout outboundImageContainer;

  /**
   * This field is a nested binding rather than a view. Its root view receives the click listener
   * that the subclass installs.
   */
  @NonNull
  public final com.salesforce.android.smi.ui.databinding.SmiRichLinkBinding outboundRichLinkContainer;

  @NonNull
  public final android.widget.FrameLayout outboundUrlPreviewContainer;

  /**
   * Read by the subclass while binding the preview and its rich link. The getter returns the value
   * as last set, which may be null.
   */
  @Bindable
  protected com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundUrlPreview mOutboundUrlPreview;

  /**
   * Read by the subclass when the rich link is clicked, not while binding views.
   */
  @Bindable
  protected com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel mViewModel;

  public SmiOutboundUrlPreviewBinding(Object _bindingComponent, View _root,
      ConstraintLayout outboundImageContainer,
      SmiRichLinkBinding outboundRichLinkContainer, FrameLayout outboundUrlPreviewContainer) {
    // One observable field is declared here, and the subclass uses it to watch the nested rich
    // link binding.
    super(_bindingComponent, _root, 1);
    this.outboundImageContainer = outboundImageContainer;
    this.outboundRichLinkContainer = outboundRichLinkContainer;
    this.outboundUrlPreviewContainer = outboundUrlPreviewContainer;
  }

  public abstract void setOutboundUrlPreview(
      @Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundUrlPreview outboundUrlPreview);

  @Nullable
  public com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundUrlPreview getOutboundUrlPreview() {
    return mOutboundUrlPreview;
  }

  public abstract void setViewModel(
      @Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel);

  @Nullable
  public com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiOutboundUrlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the root view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiOutboundUrlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.smi_outbound_url_preview and returns the binding created
    // for its root, cast to this type.
    return ViewDataBinding.<SmiOutboundUrlPreviewBinding>inflateInternal(inflater, R.layout.smi_outbound_url_preview, root, attachToRoot, component);
  }

  @NonNull
  public static SmiOutboundUrlPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiOutboundUrlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view that has no container layout parameters.
    return ViewDataBinding.<SmiOutboundUrlPreviewBinding>inflateInternal(inflater, R.layout.smi_outbound_url_preview, null, false, component);
  }

  public static SmiOutboundUrlPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiOutboundUrlPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from smi_outbound_url_preview, because the
    // layout id decides which binding the base class creates.
    return (SmiOutboundUrlPreviewBinding)bind(component, view, R.layout.smi_outbound_url_preview);
  }
}
