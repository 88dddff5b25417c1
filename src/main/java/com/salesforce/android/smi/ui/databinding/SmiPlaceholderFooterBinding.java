/*
 * Gives typed access to the views of the smi_placeholder_footer layout: two text views and the
 * constraint layout that holds them. The inflate overloads build a new view tree from that layout,
 * and the bind overloads wrap a tree that is already inflated. Every overload ends in
 * ViewDataBinding, which picks the concrete subclass. The shorter forms only fill in the default
 * binding component. The class declares no bindable variables, so the three view fields are its
 * whole surface.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;

public abstract class SmiPlaceholderFooterBinding extends ViewDataBinding {
  /**
   * Shows the entry's date text and is passed in by the concrete subclass, which looks it up by
   * id.
   */
  @NonNull
  public final TextView conversationEntryDate;

  /**
   * The root of the layout, which holds the date and the status.
   */
  @NonNull
  public final ConstraintLayout conversationEntryFooterContainer;

  /**
   * Shows the entry's status text and is looked up by id like the date.
   */
  @NonNull
  public final TextView conversationEntryStatus;

  public SmiPlaceholderFooterBinding(Object _bindingComponent, View _root, TextView conversationEntryDate,
      ConstraintLayout conversationEntryFooterContainer, TextView conversationEntryStatus) {
    // The 0 is the count of observed local fields, so no observable field change can trigger a
    // rebind of this binding.
    super(_bindingComponent, _root, 0);
    this.conversationEntryDate = conversationEntryDate;
    this.conversationEntryFooterContainer = conversationEntryFooterContainer;
    this.conversationEntryStatus = conversationEntryStatus;
  }

  @NonNull
  public static SmiPlaceholderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiPlaceholderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiPlaceholderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
    // The cast holds only because the layout id resolves to this binding's concrete class.
    return (SmiPlaceholderFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_placeholder_footer, root, attachToRoot, _component);
  }

  @Deprecated
  @NonNull
  public static SmiPlaceholderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    return (SmiPlaceholderFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_placeholder_footer, null, false, _component);
  }

  public static SmiPlaceholderFooterBinding bind(@NonNull View view) {
    // The view must be the root of a smi_placeholder_footer tree, or the cast that follows cannot
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiPlaceholderFooterBinding bind(@NonNull View view, @Nullable Object _component) {
    return (SmiPlaceholderFooterBinding)ViewDataBinding.bind(_component, view, R.layout.smi_placeholder_footer);
  }
}
