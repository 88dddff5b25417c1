/*
 * Holds the views of the outbound form response layout and three variables that feed it: a
 * selection flag, the message and the conversation view model. The setters are abstract, and the
 * concrete binding class stores each value and rebinds. The static inflate and bind methods either
 * build the view tree from R.layout.smi_outbound_form_response or attach to an existing one. The
 * getters return the stored value, which is null until its setter has run.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class SmiOutboundFormResponseBinding extends ViewDataBinding {
  /**
   * Container kept as a field so callers can reach it, even though no variable feeds it.
   */
  @NonNull
  public final ConstraintLayout formResponseContainer;

  @NonNull
  public final ConstraintLayout outboundStaticContentTextContainer;

  /**
   * The message text view that the bound values are drawn into.
   */
  @NonNull
  public final TextView textOutboundMessageBody;

  /**
   * Holder for URL preview content, exposed for callers to fill. No variable in this class writes
   * to it.
   */
  @NonNull
  public final FrameLayout urlPreviewMessageContainer;

  /**
   * A boxed Boolean, so it can be null. That is a separate state from false until the concrete
   * class unboxes it.
   */
  @Bindable
  public Boolean mIsSelected;

  @Bindable
  public UIConversationEntry.OutboundMessage mOutboundMessage;

  /**
   * Kept for user actions, such as a tap on the message, rather than for drawing the views.
   */
  @Bindable
  public ConversationViewModel mViewModel;

  /**
   * The binding component comes first here, unlike the footer binding, whose constructor takes it
   * last. The 0 passed to super means the binding watches no observable fields.
   */
  public SmiOutboundFormResponseBinding(Object _bindingComponent, View _root,
      ConstraintLayout formResponseContainer,
      ConstraintLayout outboundStaticContentTextContainer, TextView textOutboundMessageBody,
      FrameLayout urlPreviewMessageContainer) {
    super(_bindingComponent, _root, 0);
    this.formResponseContainer = formResponseContainer;
    this.outboundStaticContentTextContainer = outboundStaticContentTextContainer;
    this.textOutboundMessageBody = textOutboundMessageBody;
    this.urlPreviewMessageContainer = urlPreviewMessageContainer;
  }

  /**
   * Accepts null, so callers can clear the selection state without picking a value.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public final Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setOutboundMessage(@Nullable UIConversationEntry.OutboundMessage outboundMessage);

  @Nullable
  public final UIConversationEntry.OutboundMessage getOutboundMessage() {
    return mOutboundMessage;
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
   * Uses the default component from DataBindingUtil. The view is added to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static SmiOutboundFormResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiOutboundFormResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SmiOutboundFormResponseBinding>inflateInternal(inflater, R.layout.smi_outbound_form_response, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved until the caller
   * adds the view.
   */
  @NonNull
  public static SmiOutboundFormResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiOutboundFormResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmiOutboundFormResponseBinding>inflateInternal(inflater, R.layout.smi_outbound_form_response, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated from this layout.
   */
  public static SmiOutboundFormResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiOutboundFormResponseBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmiOutboundFormResponseBinding)ViewDataBinding.bind(component, view, R.layout.smi_outbound_form_response);
  }
}
