/*
 * Declares the typed binding for a single quick reply button, with three bindable values: a click
 * handler for choices, the inbound message, and the option item the button shows. The concrete
 * subclass implements the setters, and the static inflate and bind methods tie instances to
 * smi_inbound_quick_reply_item.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder.ChoicesItemClickHandler;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiInboundQuickReplyItemBinding extends ViewDataBinding {
  /**
   * The button is the only view; the subclass sets its text, click action and option state from
   * the three bindable values.
   */
  @NonNull
  public final Button smiQuickReplyItem;

  /**
   * Click handler that the subclass wraps in a reusable listener; while it is null, the subclass
   * passes a null action to the click adapter.
   */
  @Bindable
  public ChoicesItemClickHandler mChoicesHandler;

  @Bindable
  public UIConversationEntry.InboundMessage mInboundMessage;

  /**
   * Option item that supplies the button text and, together with the inbound message, its option
   * state.
   */
  @Bindable
  public OptionItem mOptionItem;

  public SmiInboundQuickReplyItemBinding(Object _bindingComponent, View _root,
      Button smiQuickReplyItem) {
    // Zero observed local fields: all three values are plain variables pushed in through setters.
    super(_bindingComponent, _root, 0);
    this.smiQuickReplyItem = smiQuickReplyItem;
  }

  public abstract void setChoicesHandler(@Nullable ChoicesItemClickHandler choicesHandler);

  @Nullable
  public final ChoicesItemClickHandler getChoicesHandler() {
    return mChoicesHandler;
  }

  public abstract void setInboundMessage(@Nullable UIConversationEntry.InboundMessage inboundMessage);

  @Nullable
  public final UIConversationEntry.InboundMessage getInboundMessage() {
    return mInboundMessage;
  }

  public abstract void setOptionItem(@Nullable OptionItem optionItem);

  @Nullable
  public final OptionItem getOptionItem() {
    return mOptionItem;
  }

  @NonNull
  public static SmiInboundQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiInboundQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_quick_reply_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SmiInboundQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiInboundQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching; the caller adds the button to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_quick_reply_item, null, false, bindingComponent);
  }

  public static SmiInboundQuickReplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiInboundQuickReplyItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from smi_inbound_quick_reply_item.
    return (SmiInboundQuickReplyItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.smi_inbound_quick_reply_item);
  }
}
