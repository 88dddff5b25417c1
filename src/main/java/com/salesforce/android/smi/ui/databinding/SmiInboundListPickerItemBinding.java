/*
 * Declares the binding for one list-picker option: a single Button plus four bindable inputs,
 * namely the inbound message, the item's position, the option item and the click handler. The
 * setters are abstract, and the implementing subclass stores each value, marks it dirty and
 * schedules a rebind; the getters here return the stored fields. The static inflate and bind
 * methods create a binding for the list-picker item layout, or attach one to an existing view, and
 * cast the result to this type.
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
import com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder.ListPickerItemsViewHolder;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiInboundListPickerItemBinding extends ViewDataBinding {
  @NonNull
  public final Button smiListPickerItem;

  /**
   * Each bindable field is written only by a subclass setter, so reading it through its getter
   * before any set gives null.
   */
  @Bindable
  public UIConversationEntry.InboundMessage inboundMessage;

  /**
   * In the implementation, position decides the text alignment and whether the button gets a click
   * action.
   */
  @Bindable
  public ListPickerItemsViewHolder.ListPickerItemPosition position;

  @Bindable
  public OptionItem optionItem;

  @Bindable
  public ChoicesItemClickHandler choicesHandler;

  public SmiInboundListPickerItemBinding(Object _bindingComponent, View _root,
      Button smiListPickerItem) {
    // 0 means this binding watches no observable fields, which matches the implementation's
    // onFieldChange always returning false.
    super(_bindingComponent, _root, 0);
    this.smiListPickerItem = smiListPickerItem;
  }

  public abstract void setInboundMessage(@Nullable UIConversationEntry.InboundMessage inboundMessage);

  @Nullable
  public UIConversationEntry.InboundMessage getInboundMessage() {
    return inboundMessage;
  }

  public abstract void setPosition(@Nullable ListPickerItemsViewHolder.ListPickerItemPosition position);

  @Nullable
  public ListPickerItemsViewHolder.ListPickerItemPosition getPosition() {
    return position;
  }

  public abstract void setOptionItem(@Nullable OptionItem optionItem);

  @Nullable
  public OptionItem getOptionItem() {
    return optionItem;
  }

  public abstract void setChoicesHandler(@Nullable ChoicesItemClickHandler choicesHandler);

  @Nullable
  public ChoicesItemClickHandler getChoicesHandler() {
    return choicesHandler;
  }

  @NonNull
  public static SmiInboundListPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component fall back to the default DataBindingComponent held by
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiInboundListPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiInboundListPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the usual LayoutInflater rule: true adds the button to root, false uses
    // root only for layout parameters.
    return (SmiInboundListPickerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_list_picker_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmiInboundListPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the button to a container itself.
    return (SmiInboundListPickerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_list_picker_item, null, false, component);
  }

  public static SmiInboundListPickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiInboundListPickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout; the cast assumes the view
    // came from that layout.
    return (SmiInboundListPickerItemBinding)ViewDataBinding.bind(component, view, R.layout.smi_inbound_list_picker_item);
  }
}
