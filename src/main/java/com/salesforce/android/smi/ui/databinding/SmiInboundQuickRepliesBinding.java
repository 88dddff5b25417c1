/*
 * Declares the typed binding for the inbound quick replies layout, which nests a message binding
 * and a choices list binding inside a constraint layout. It exposes three bindable values:
 * selection state, the inbound message and the conversation view model. The concrete subclass
 * implements their setters to pass the values down to the nested bindings. Static inflate and bind
 * methods tie instances to smi_inbound_quick_replies.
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

public abstract class SmiInboundQuickRepliesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout smiInboundQuickReplies;

  /**
   * Nested binding for the choices list; the subclass hands it the inbound message and the view
   * model.
   */
  @NonNull
  public final SmiInboundChoicesListBinding smiQuickRepliesList;

  /**
   * Nested binding for the message text; the subclass hands it the inbound message and the
   * selection state.
   */
  @NonNull
  public final SmiInboundMessageBinding smiQuickRepliesText;

  @Bindable
  public Boolean mIsSelected;

  @Bindable
  public UIConversationEntry.InboundMessage mInboundMessage;

  @Bindable
  public ConversationViewModel mViewModel;

  public SmiInboundQuickRepliesBinding(Object _bindingComponent, View _root,
      ConstraintLayout smiInboundQuickReplies,
      SmiInboundChoicesListBinding smiQuickRepliesList,
      SmiInboundMessageBinding smiQuickRepliesText) {
    // Passes two as the count of observed local fields, matching the two nested bindings whose
    // changes the subclass tracks under ids 0 and 1.
    super(_bindingComponent, _root, 2);
    this.smiInboundQuickReplies = smiInboundQuickReplies;
    this.smiQuickRepliesList = smiQuickRepliesList;
    this.smiQuickRepliesText = smiQuickRepliesText;
  }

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

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiInboundQuickRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiInboundQuickRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_quick_replies, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SmiInboundQuickRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiInboundQuickRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching; the caller adds the root view to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_quick_replies, null, false, bindingComponent);
  }

  public static SmiInboundQuickRepliesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiInboundQuickRepliesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from smi_inbound_quick_replies.
    return (SmiInboundQuickRepliesBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.smi_inbound_quick_replies);
  }
}
