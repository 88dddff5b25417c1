/*
 * Declares the conversation fragment's views: the entry list, its container, the input area and
 * four nested bindings for the chat box, prechat button, connectivity banner and notification
 * badge. It also declares one bindable conversation view model variable. A subclass implements
 * setViewModel, and getViewModel returns the stored field. Every static inflate or bind method
 * works against the smi_conversation_fragment layout, using the default component when none is
 * given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public abstract class SmiConversationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView conversationEntries;

  @NonNull
  public final FrameLayout conversationEntriesContainer;

  @NonNull
  public final ConstraintLayout conversationFragmentContainer;

  @NonNull
  public final ConstraintLayout inputFieldContainer;

  /**
   * These four fields are full binding objects in their own right. Their variables are set through
   * their own setters; setting this binding's view model does not set theirs.
   */
  @NonNull
  public final SmiConversationInputBinding layoutChatbox;

  @NonNull
  public final SmiPrechatButtonBinding layoutPrechatButton;

  @NonNull
  public final SmiConnectivityBannerBinding networkConnectivityView;

  @NonNull
  public final SmiConversationNotificationBadgeBinding notificationBadge;

  @Bindable
  public ConversationViewModel mViewModel;

  /**
   * The 9 passed to the superclass reserves nine observable-field slots for the implementing
   * subclass, unlike the banner binding's zero.
   */
  public SmiConversationFragmentBinding(Object _bindingComponent, View _root,
      RecyclerView conversationEntries,
      FrameLayout conversationEntriesContainer, ConstraintLayout conversationFragmentContainer,
      ConstraintLayout inputFieldContainer, SmiConversationInputBinding layoutChatbox,
      SmiPrechatButtonBinding layoutPrechatButton,
      SmiConnectivityBannerBinding networkConnectivityView,
      SmiConversationNotificationBadgeBinding notificationBadge) {
    super(_bindingComponent, _root, 9);
    this.conversationEntries = conversationEntries;
    this.conversationEntriesContainer = conversationEntriesContainer;
    this.conversationFragmentContainer = conversationFragmentContainer;
    this.inputFieldContainer = inputFieldContainer;
    this.layoutChatbox = layoutChatbox;
    this.layoutPrechatButton = layoutPrechatButton;
    this.networkConnectivityView = networkConnectivityView;
    this.notificationBadge = notificationBadge;
  }

  /**
   * Implemented by the subclass, which stores the model in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent; the view is not attached.
   */
  @NonNull
  public static SmiConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the overloads without one pass DataBindingUtil's default
   * component here.
   */
  @NonNull
  @Deprecated
  public static SmiConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmiConversationFragmentBinding>inflateInternal(inflater, R.layout.smi_conversation_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmiConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmiConversationFragmentBinding>inflateInternal(inflater, R.layout.smi_conversation_fragment, null, false, component);
  }

  /**
   * The view must have been inflated from smi_conversation_fragment, because the result is cast to
   * this type.
   */
  @NonNull
  public static SmiConversationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiConversationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmiConversationFragmentBinding)bind(component, view, R.layout.smi_conversation_fragment);
  }
}
