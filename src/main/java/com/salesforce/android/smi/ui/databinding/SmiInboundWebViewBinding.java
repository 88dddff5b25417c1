/*
 * Declares the binding type for the smi_inbound_web_view layout. It holds a root container, a
 * message container and an included web-view sub-binding, plus two bindable inputs: a web-view
 * entry and the conversation view model. Static inflate and bind methods create or attach an
 * instance through ViewDataBinding and DataBindingUtil, and the setters are left abstract for the
 * concrete subclass.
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

public abstract class SmiInboundWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout urlPreviewContainer;

  @NonNull
  public final SmiWebViewBinding webViewContainer;

  @NonNull
  public final FrameLayout webViewMessageContainer;

  /**
   * Written by the subclass's setter and read back by getInboundWebView. The implementation also
   * reads it when a tap is handled.
   */
  @Bindable
  public UIConversationEntry.InboundWebView mInboundWebView;

  /**
   * Written by the subclass's setter. In the implementation it is read only when a tap is handled.
   */
  @Bindable
  public ConversationViewModel mViewModel;

  public SmiInboundWebViewBinding(Object _bindingComponent, View _root,
      ConstraintLayout urlPreviewContainer, SmiWebViewBinding webViewContainer,
      FrameLayout webViewMessageContainer) {
    // The 1 is the number of observed local fields, which is the web-view sub-binding at local id
    // 0.
    super(_bindingComponent, _root, 1);
    this.urlPreviewContainer = urlPreviewContainer;
    this.webViewContainer = webViewContainer;
    this.webViewMessageContainer = webViewMessageContainer;
  }

  public abstract void setInboundWebView(@Nullable UIConversationEntry.InboundWebView inboundWebView);

  @Nullable
  public final UIConversationEntry.InboundWebView getInboundWebView() {
    return mInboundWebView;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiInboundWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the root view gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiInboundWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiInboundWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null root and attachToRoot false, so the inflated tree stands alone until the caller
    // adds it to a parent.
    return ViewDataBinding.<SmiInboundWebViewBinding>inflateInternal(inflater, R.layout.smi_inbound_web_view, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SmiInboundWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SmiInboundWebViewBinding>inflateInternal(inflater, R.layout.smi_inbound_web_view, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of an inflated smi_inbound_web_view layout, since binding looks it
   * up by that layout id.
   */
  public static SmiInboundWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiInboundWebViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SmiInboundWebViewBinding)bind(bindingComponent, view, R.layout.smi_inbound_web_view);
  }
}
