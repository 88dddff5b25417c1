/*
 * Holds the views of the smi_conversation_notification_badge layout and the ConversationViewModel
 * bound to them, on top of the AndroidX data binding ViewDataBinding base. Every static inflate
 * and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one
 * layout id, then casts the result to this type. The abstract setViewModel is left to a subclass,
 * which stores the model in mViewModel and schedules a rebind.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public abstract class SmiConversationNotificationBadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView notificationButton;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ConstraintLayout smiConversationNotificationBadge;

  @Bindable
  public ConversationViewModel mViewModel;

  public SmiConversationNotificationBadgeBinding(Object _bindingComponent, View _root,
      TextView notificationButton, ImageView notificationIcon,
      ConstraintLayout smiConversationNotificationBadge) {
    // The last argument is the number of local observable slots, here 1; the subclass uses slot 0
    // for the view model's notificationBadge LiveData.
    super(_bindingComponent, _root, 1);
    this.notificationButton = notificationButton;
    this.notificationIcon = notificationIcon;
    this.smiConversationNotificationBadge = smiConversationNotificationBadge;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiConversationNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default DataBindingComponent set through DataBindingUtil, which is null unless
    // one was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiConversationNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the returned root
    // view to a hierarchy itself.
    return (SmiConversationNotificationBadgeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.smi_conversation_notification_badge, null, false, component);
  }

  @NonNull
  public static SmiConversationNotificationBadgeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiConversationNotificationBadgeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (SmiConversationNotificationBadgeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.smi_conversation_notification_badge, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static SmiConversationNotificationBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiConversationNotificationBadgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated smi_conversation_notification_badge
    // layout.
    return (SmiConversationNotificationBadgeBinding) ViewDataBinding.bind(component, view, R.layout.smi_conversation_notification_badge);
  }
}
