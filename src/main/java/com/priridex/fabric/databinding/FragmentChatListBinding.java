/*
 * Declares the typed view fields of the chat list layout as an abstract data-binding holder. The
 * concrete instance comes from ViewDataBinding, which creates the binding class for
 * R.layout.fragment_chat_list. The inflate and bind overloads that take no component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
 * Alongside plain views it exposes loader as a nested LoadMoreBinding, so the views inside that
 * part of the tree are reached through their own holder.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvania.droid.plus.common.view.PlusUpSellView;
import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.MultiStateView;

public abstract class FragmentChatListBinding extends ViewDataBinding {
  @NonNull
  public final Button chatNowBtn;

  @NonNull
  public final PlusUpSellView layoutPlusUpsell;

  @NonNull
  public final LoadMoreBinding loader;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final MultiStateView multiView;

  @NonNull
  public final TextView ongoingConsultHeading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewUpcoming;

  @NonNull
  public final TextView upcomingConsultHeading;

  /**
   * The constructor takes views that are already resolved and keeps them as they are. A subclass
   * supplies them after walking the tree.
   */
  public FragmentChatListBinding(Object _bindingComponent, View _root,
      Button chatNowBtn, PlusUpSellView layoutPlusUpsell, LoadMoreBinding loader,
      NestedScrollView mScrollView, MultiStateView multiView, TextView ongoingConsultHeading,
      RecyclerView recyclerView, RecyclerView recyclerViewUpcoming,
      TextView upcomingConsultHeading) {
    // The 0 is the number of local observable fields, so this binding tracks no observables. This
    // matches onFieldChange in the implementation always returning false.
    super(_bindingComponent, _root, 0);
    this.chatNowBtn = chatNowBtn;
    this.layoutPlusUpsell = layoutPlusUpsell;
    this.loader = loader;
    this.mScrollView = mScrollView;
    this.multiView = multiView;
    this.ongoingConsultHeading = ongoingConsultHeading;
    this.recyclerView = recyclerView;
    this.recyclerViewUpcoming = recyclerViewUpcoming;
    this.upcomingConsultHeading = upcomingConsultHeading;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers without a custom DataBindingComponent can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it. The cast relies on that binding belonging to fragment_chat_list.
    return (FragmentChatListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root has no container LayoutParams.
    return (FragmentChatListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_list, null, false, component);
  }

  public static FragmentChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view against fragment_chat_list. The cast expects that
    // layout's binding class.
    return (FragmentChatListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_chat_list);
  }
}
