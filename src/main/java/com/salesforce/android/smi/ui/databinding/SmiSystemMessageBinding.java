/*
 * Declares the typed binding for the smi_system_message layout. It holds the divider view, the
 * system-message text view and a bindable UIConversationEntry item whose setter the implementation
 * supplies. Its constructor takes the root first and the binding component last, unlike the other
 * bindings, which take the component first. The static inflate and bind overloads all resolve to
 * R.layout.smi_system_message.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiSystemMessageBinding extends ViewDataBinding {
  /**
   * Set it through setItem so the text view is refreshed; writing the field directly does not
   * request a rebind.
   */
  @Bindable
  public UIConversationEntry mItem;

  @NonNull
  public final View dividerRule;

  @NonNull
  public final TextView systemMessageTextView;

  public SmiSystemMessageBinding(View _root, View dividerRule, TextView systemMessageTextView,
      Object _bindingComponent) {
    // Zero observable fields; the entry is pushed in only through setItem.
    super(_bindingComponent, _root, 0);
    this.dividerRule = dividerRule;
    this.systemMessageTextView = systemMessageTextView;
  }

  public abstract void setItem(@Nullable UIConversationEntry item);

  @Nullable
  public final UIConversationEntry getItem() {
    return mItem;
  }

  @NonNull
  public static SmiSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is also added to root.
    return (SmiSystemMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_system_message, root, attachToRoot, component);
  }

  @NonNull
  public static SmiSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving placement to the caller.
    return (SmiSystemMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_system_message, null, false, component);
  }

  public static SmiSystemMessageBinding bind(@NonNull View view) {
    // The view must be the root of a smi_system_message layout for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiSystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmiSystemMessageBinding)ViewDataBinding.bind(component, view, R.layout.smi_system_message);
  }
}
