/*
 * Gives typed access to the smi_placeholder_system_message layout: a header text view with a start
 * divider and an end divider. Inflate creates the tree from the layout, and bind wraps a tree that
 * already exists. Both go through ViewDataBinding, which returns the matching concrete subclass.
 * The overloads without a component use the default binding component. No bindable variables are
 * declared, so callers only read the three view fields.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;

public abstract class SmiPlaceholderSystemMessageBinding extends ViewDataBinding {
  /**
   * The divider after the header. It is typed as a plain View because only its presence and layout
   * matter here.
   */
  @NonNull
  public final View dividerEnd;

  /**
   * The divider before the header, also typed as a plain View.
   */
  @NonNull
  public final View dividerStart;

  /**
   * The text view for the system message header.
   */
  @NonNull
  public final TextView placeholderSystemHeader;

  public SmiPlaceholderSystemMessageBinding(Object _bindingComponent, View _root,
      View dividerEnd, View dividerStart, TextView placeholderSystemHeader) {
    // Passes zero observed local fields, so no observable can mark this binding dirty.
    super(_bindingComponent, _root, 0);
    this.dividerEnd = dividerEnd;
    this.dividerStart = dividerStart;
    this.placeholderSystemHeader = placeholderSystemHeader;
  }

  @NonNull
  public static SmiPlaceholderSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only takes layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiPlaceholderSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiPlaceholderSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
    // The cast relies on the system message layout id mapping to this class's concrete subclass.
    return (SmiPlaceholderSystemMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_placeholder_system_message, root, attachToRoot, _component);
  }

  @Deprecated
  @NonNull
  public static SmiPlaceholderSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    return (SmiPlaceholderSystemMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_placeholder_system_message, null, false, _component);
  }

  public static SmiPlaceholderSystemMessageBinding bind(@NonNull View view) {
    // Expects the root view of a tree inflated from smi_placeholder_system_message.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiPlaceholderSystemMessageBinding bind(@NonNull View view,
      @Nullable Object _component) {
    return (SmiPlaceholderSystemMessageBinding)ViewDataBinding.bind(_component, view, R.layout.smi_placeholder_system_message);
  }
}
