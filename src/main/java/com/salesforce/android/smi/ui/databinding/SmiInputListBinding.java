/*
 * Exposes the single RecyclerView of the smi_input_list layout along with a bindable
 * ConversationViewModel whose image attachment list drives it. The inflate and bind factories all
 * resolve to that one layout through the data binding library. The concrete setViewModel stores
 * mViewModel and schedules a rebind, which is what getViewModel then reflects.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public abstract class SmiInputListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView smiInputList;

  @Bindable
  public ConversationViewModel mViewModel;

  public SmiInputListBinding(Object _bindingComponent, View _root,
      RecyclerView smiInputList) {
    // One observable local field is reserved. The subclass uses it at id 0 for the attachment
    // preview flow.
    super(_bindingComponent, _root, 1);
    this.smiInputList = smiInputList;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiInputListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiInputListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the root only supplies layout parameters, and the caller must add
    // the view itself.
    return (SmiInputListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_input_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SmiInputListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiInputListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SmiInputListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_input_list, null, false, bindingComponent);
  }

  public static SmiInputListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiInputListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from the smi_input_list layout, or the cast to this type fails.
    return (SmiInputListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.smi_input_list);
  }
}
